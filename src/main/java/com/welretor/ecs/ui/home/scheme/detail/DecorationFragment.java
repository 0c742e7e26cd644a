/*
 * Car decoration tab. bindPartLists fills the part strip and option grid from this fragment's
 * parameters, with the grid width taken from the "span" argument, and the price comes from the
 * host. The rest is view handling: folding the option grid, swapping the car toolbar for the AR
 * toolbar and back, switching between the 3D view and the plain picture, saving a screenshot,
 * opening a search dialog, and asking the server for a decoration drawing built from all the
 * host's values.
 */
package com.welretor.ecs.ui.home.scheme.detail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welretor.ecs.R;
import com.welretor.ecs.model.Parameters;
import com.welretor.ecs.model.UserManager;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Car decoration (Tag6): the parts in a row, the options of the chosen part in a grid of spanCount
 * columns (4, or the count given to newInstance). A picked option is written back to the host.
 */
public class DecorationFragment extends BaseSchemeDetailFragment {
    /**
     * Column count for the option grid, read back in initUI.
     */
    private static final String ARG_SPAN = "span";

    @BindView(R.id.part_rv)
    RecyclerView part_rv;
    @BindView(R.id.part_content_rv)
    RecyclerView part_content_rv;
    @BindView(R.id.vr_layout)
    RelativeLayout vr_layout;
    @BindView(R.id.part_expand_btn)
    ImageView part_expand_btn;
    @BindView(R.id.default_car_iv)
    ImageView default_car_iv;
    @BindView(R.id.ar_btn)
    Button ar_btn;
    @BindView(R.id.ar_door_btn)
    Button ar_door_btn;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.car_toolbtn_layout)
    LinearLayout car_toolbtn_layout;
    @BindView(R.id.ar_toolbtn_layout)
    LinearLayout ar_toolbtn_layout;
    @BindView(R.id.price_tv)
    TextView price_tv;

    public static DecorationFragment newInstance(List<Parameters> params) {
        // Four columns when no count is given.
        return newInstance(params, 4);
    }

    public static DecorationFragment newInstance(List<Parameters> params, int spanCount) {
        DecorationFragment fragment = new DecorationFragment();
        Bundle bundle = paramsBundle(params);
        // Stored beside the parameters so it survives the fragment being recreated from its
        // arguments.
        bundle.putInt(ARG_SPAN, spanCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_decoration;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        bindPartLists(part_rv, part_content_rv, getArguments().getInt(ARG_SPAN));
        showPrice(price_tv);
    }

    @OnClick({R.id.part_expand_btn, R.id.ar_btn, R.id.ar_door_btn, R.id.search_btn, R.id.back_car_btn, R.id.ar_photograph_screenshot_btn, R.id.ar_show_car_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.part_expand_btn:
                toggle(part_content_rv, part_expand_btn);
                break;
            case R.id.ar_btn:
            case R.id.ar_door_btn:
                // Both AR buttons show the same AR toolbar; only one of the two toolbars is
                // visible afterwards.
                car_toolbtn_layout.setVisibility(View.GONE);
                ar_toolbtn_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.back_car_btn:
            case R.id.ar_show_car_btn:
                ar_toolbtn_layout.setVisibility(View.GONE);
                car_toolbtn_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.ar_photograph_screenshot_btn:
                screenshot();
                break;
            case R.id.search_btn:
                SmartSearchDialogFragment dialog = SmartSearchDialogFragment.newInstance();
                // Shown through the activity's fragment manager, with this tab's parameters and
                // the host callback.
                dialog.setData(getParams(), callBackValue);
                dialog.show(getActivity().getFragmentManager(), "search");
                break;
        }
    }

    /**
     * Saves a picture of the car view as a PNG in the app's files and names it.
     */
    private void screenshot() {
        // The bitmap matches vr_layout's current size, so the view must already be laid out:
        // Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(vr_layout.getWidth(), vr_layout.getHeight(), Bitmap.Config.ARGB_8888);
        vr_layout.draw(new Canvas(bitmap));
        // The file goes in the app's own external files directory, and the millisecond stamp gives
        // each shot its own name.
        File file = new File(mContext.getExternalFilesDir(null), "car_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect, and try-with-resources closes
            // the stream on both paths.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // On success the toast shows the saved path; on an IOException it shows the error
            // message instead.
            ToastUtil.showLong(file.getPath());
        } catch (IOException e) {
            ToastUtil.showLong(e.getMessage());
        }
    }

    /**
     * Switches between the 3D car view and the plain car picture.
     */
    @OnClick(R.id.switch_btn)
    void switchAction() {
        // Whichever of the two views is visible now is hidden, and the other is shown.
        boolean vr = vr_layout.getVisibility() == View.VISIBLE;
        vr_layout.setVisibility(vr ? View.GONE : View.VISIBLE);
        default_car_iv.setVisibility(vr ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies for the decoration (CAD) drawing of the current choices; it is sent by email.
     */
    @OnClick(R.id.cad_btn)
    void cadAction() {
        // The drawing goes to the user's email, so without an email the request is not sent.
        if (UserManager.getInstance().getUserEmail().isEmpty()) {
            ToastUtil.showLong(getString(R.string.msg30));
            return;
        }
        // A copy, so the keys added below never reach the host's own map.
        Map<String, String> map = new HashMap<>(callBackValue.getAllParams());
        map.put("UserEmail", UserManager.getInstance().getUserEmail());
        map.put("UserGuid", UserManager.getInstance().getUserId());
        map.put("TypeId", "Elevator");
        // The whole map travels as one JSON string, and only a successful response shows the
        // confirmation toast.
        baseResponseObservable = HttpFactory.getApiService().applyDecorationDesign(new Gson().toJson(map));
        // bindToLifecycle drops the subscription when the fragment's lifecycle ends, so a late
        // response does not touch a dead view.
        baseResponseObservable.compose(this.<BaseResponse<String>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<String>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<String>>(getActivity(), true) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        ToastUtil.showLong(getString(R.string.msg31));
                    }
                });
    }
}
