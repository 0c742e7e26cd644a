/*
 * Searches standard drawings with a filter panel and lists the results, then downloads and opens a
 * drawing that is tapped. Drop-down filters keep the chosen option's value in the view's tag, and
 * typed filters keep it in their text. loadData reads both, sends only the filled ones as JSON,
 * and replaces mDatas in place so the adapter shows the new rows. A tap on an item child asks the
 * server for the file URL, downloads the file into app storage, marks the guid as downloaded in
 * SPUtils, refreshes that row and opens the file. Each request is stored in the inherited
 * baseResponseObservable before it is subscribed.
 */
package com.welretor.ecs.ui.tool.lds;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.GsonBuilder;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.LDSStandardDrawingAdapter;
import com.welretor.ecs.model.DropDown;
import com.welretor.ecs.model.LDSStandardDrawing;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.AppUtil;
import com.welretor.ecs.util.OfficePoiUtil;
import com.welretor.ecs.util.SPUtils;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.ecs.widget.DropDownWindow;
import com.welretor.ecs.widget.MyItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LDSStandardDrawingActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Prefix of the SPUtils key that is set to true after a download completes; for guid "abc" the
     * key is "LDSStandardDrawing#abc".
     */
    public static final String FILE_FLAG = "LDSStandardDrawing#";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.ll_panel)
    LinearLayout ll_panel;

    @BindView(R.id.product_name_tv)
    TextView product_name_tv;
    @BindView(R.id.ProductType_tv)
    TextView ProductType_tv;
    @BindView(R.id.load_tv)
    TextView load_tv;
    @BindView(R.id.speed_tv)
    TextView speed_tv;
    @BindView(R.id.hoistway_width_tv)
    EditText hoistway_width_tv;
    @BindView(R.id.hoistway_depth_tv)
    EditText hoistway_depth_tv;
    @BindView(R.id.car_width_tv)
    EditText car_width_tv;
    @BindView(R.id.car_depth_tv)
    EditText car_depth_tv;
    @BindView(R.id.open_mode_tv)
    TextView open_mode_tv;
    @BindView(R.id.door_way_width_tv)
    TextView door_way_width_tv;
    @BindView(R.id.door_way_height_tv)
    TextView door_way_height_tv;
    @BindView(R.id.top_height_tv)
    EditText top_height_tv;
    @BindView(R.id.number_of_floors_tv)
    EditText number_of_floors_tv;
    @BindView(R.id.pit_depth_tv)
    EditText pit_depth_tv;
    @BindView(R.id.rise_tv)
    EditText rise_tv;
    @BindView(R.id.perforation_door_tv)
    TextView perforation_door_tv;


    private LDSStandardDrawingAdapter mAdapter;
    /**
     * The adapter is built over this same list, so loadData must change its contents rather than
     * replace the reference, and click positions index into it directly.
     */
    private List<LDSStandardDrawing> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lds_standard;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.standard_layout_drawing_search));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new LDSStandardDrawingAdapter(R.layout.item_lds_standard, mDatas);
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.addItemDecoration(new MyItemDecoration(15));
        recyclerView.setAdapter(mAdapter);

        // Runs once at start with whatever the filter fields hold when the layout is first shown.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadData() {
        // A raw Map lets the Integer paging values sit next to the String filter values in one
        // JSON object.
        Map paramsMap = new HashMap();
        // Only the first page of 100 rows is ever requested; later rows are not fetched.
        paramsMap.put("PageIndex", 1);
        paramsMap.put("PageSize", 100);

        // A null tag means no choice has been made in that drop-down (or clear reset it), so the
        // filter key is left out.
        if (product_name_tv.getTag() != null) {
            paramsMap.put("ProductNameIndex", product_name_tv.getTag().toString());
        }
        if (ProductType_tv.getTag() != null) {
            paramsMap.put("ProductTypeIndex", ProductType_tv.getTag().toString());
        }
        if (load_tv.getTag() != null) {
            paramsMap.put("LoadIndex", load_tv.getTag().toString());
        }
        if (speed_tv.getTag() != null) {
            paramsMap.put("SpeedIndex", speed_tv.getTag().toString());
        }
        // Typed filters are sent as the raw text string, without parsing, and only when not empty.
        if (!TextUtils.isEmpty(hoistway_width_tv.getText().toString())) {
            paramsMap.put("HoistwayWidth", hoistway_width_tv.getText().toString());
        }
        if (!TextUtils.isEmpty(hoistway_depth_tv.getText().toString())) {
            paramsMap.put("HoistwayDepth", hoistway_depth_tv.getText().toString());
        }
        if (!TextUtils.isEmpty(car_width_tv.getText().toString())) {
            paramsMap.put("CarWidth", car_width_tv.getText().toString());
        }
        if (!TextUtils.isEmpty(car_depth_tv.getText().toString())) {
            paramsMap.put("CarDepth", car_depth_tv.getText().toString());
        }
        if (open_mode_tv.getTag() != null) {
            paramsMap.put("OpenType", open_mode_tv.getTag().toString());
        }
        if (door_way_width_tv.getTag() != null) {
            paramsMap.put("DoorwayWidth", door_way_width_tv.getTag().toString());
        }
        if (door_way_height_tv.getTag() != null) {
            paramsMap.put("DoorwayHight", door_way_height_tv.getTag().toString());
        }


        if (!TextUtils.isEmpty(number_of_floors_tv.getText().toString())) {
            paramsMap.put("Floor", number_of_floors_tv.getText().toString());
        }
        if (perforation_door_tv.getTag() != null) {
            paramsMap.put("PerforationDoor", perforation_door_tv.getTag().toString());
        }
        if (!TextUtils.isEmpty(pit_depth_tv.getText().toString())) {
            paramsMap.put("PitDepth", pit_depth_tv.getText().toString());
        }
        if (!TextUtils.isEmpty(top_height_tv.getText().toString())) {
            paramsMap.put("TopHight", top_height_tv.getText().toString());
        }
        if (!TextUtils.isEmpty(rise_tv.getText().toString())) {
            paramsMap.put("PromoteHight", rise_tv.getText().toString());
        }


        // serializeNulls makes Gson write null values rather than drop them; the entries added
        // above are tag strings or non-empty text, plus the two integers.
        String json = new GsonBuilder().serializeNulls().create().toJson(paramsMap);
        baseResponseObservable = HttpFactory.getApiService().getLDSStandardDrawingList(json);
        // bindToLifecycle ends the subscription with the activity's lifecycle, so a late response
        // does not touch a destroyed screen.
        baseResponseObservable.compose(bindToLifecycle())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<LDSStandardDrawing>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<LDSStandardDrawing>> response) {
                        // Clearing and refilling the shared list, then notifying, swaps in the new
                        // results in one step; addAll needs getData to return a non-null list.
                        mDatas.clear();
                        mDatas.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * isShown is false if the panel or any ancestor is hidden; the icon shows "open" while the
     * panel is collapsed and "close" while it is expanded.
     */
    @OnClick(R.id.iv_close)
    public void openView() {
        if (ll_panel.isShown()) {
            ll_panel.setVisibility(View.GONE);
            iv_close.setImageResource(R.drawable.open);
        } else {
            ll_panel.setVisibility(View.VISIBLE);
            iv_close.setImageResource(R.drawable.close);
        }
    }

    /**
     * The request is async, so the panel collapses straight away and the list updates when the
     * response arrives.
     */
    @OnClick(R.id.tv_search)
    public void search() {
        loadData();
        ll_panel.setVisibility(View.GONE);
        iv_close.setImageResource(R.drawable.open);
    }

    /**
     * Resets the text and tag of each drop-down filter and the text of each typed filter, but does
     * not reload; the current results stay until the next search.
     */
    @OnClick(R.id.tv_clear)
    public void clear() {
        product_name_tv.setText("");
        product_name_tv.setTag(null);
        ProductType_tv.setText("");
        ProductType_tv.setTag(null);
        load_tv.setText("");
        load_tv.setTag(null);

        speed_tv.setText("");
        speed_tv.setTag(null);

        open_mode_tv.setText("");
        open_mode_tv.setTag(null);
        door_way_width_tv.setText("");
        door_way_width_tv.setTag(null);
        door_way_height_tv.setText("");
        door_way_height_tv.setTag(null);
        perforation_door_tv.setText("");
        perforation_door_tv.setTag(null);

        hoistway_width_tv.setText("");
        hoistway_depth_tv.setText("");
        car_width_tv.setText("");
        car_depth_tv.setText("");

        top_height_tv.setText("");
        number_of_floors_tv.setText("");
        pit_depth_tv.setText("");
        rise_tv.setText("");


    }

    /**
     * Maps the tapped field's id to the option-list code sent with "Elevator"; only the seven ids
     * in the annotation reach this method, so code is never left empty.
     */
    @OnClick({R.id.product_name_tv, R.id.ProductType_tv, R.id.load_tv, R.id.speed_tv
            , R.id.open_mode_tv, R.id.door_way_width_tv, R.id.door_way_height_tv})
    public void dropDownView(final View view) {
        String code = "";
        switch (view.getId()) {
            case R.id.product_name_tv:
                code = "EL_ATTRIBUTE";
                break;
            case R.id.ProductType_tv:
                code = "Ele_M";
                break;
            case R.id.load_tv:
                code = "Load";
                break;
            case R.id.speed_tv:
                code = "V";
                break;
            case R.id.open_mode_tv:
                code = "OPT";
                break;
            case R.id.door_way_width_tv:
                code = "OPW";
                break;
            case R.id.door_way_height_tv:
                code = "OPH";
                break;
        }

        baseResponseObservable = HttpFactory.getApiService().getDropDownList(code, "Elevator");
        baseResponseObservable.compose(bindToLifecycle())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<DropDown>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<DropDown>> response) {
                        // An "all" entry is put at index 0 of the server's list, which shifts
                        // every server option down by one in the popup positions.
                        final List<DropDown> dropDowns = response.getData();
                        DropDown dropDown = new DropDown();
                        dropDown.setText(getString(R.string.all));
                        dropDown.setText_En(getString(R.string.all));
                        // No value is set on the "all" entry, so picking it stores whatever its
                        // getValue returns by default as the tag.
                        dropDowns.add(0, dropDown);
                        // The popup is as wide as the tapped field; initEvents gets the index of
                        // the chosen row.
                        new DropDownWindow(mContext, view, (TextView) view, dropDowns, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                            @Override
                            public void initEvents(int position) {
                                TextView textView = (TextView) view;
                                // English UI shows getText_En and any other language shows
                                // getText, while the tag always gets the language-neutral value
                                // that loadData sends.
                                if (AppUtil.getAppLanguage().equalsIgnoreCase("en")) {
                                    textView.setText(dropDowns.get(position).getText_En());
                                } else {
                                    textView.setText(dropDowns.get(position).getText());
                                }
                                // This tag is what loadData later reads as the filter value for
                                // this field.
                                textView.setTag(dropDowns.get(position).getValue());
                                dismiss();
                            }
                        };
                    }
                });
    }

    @OnClick(R.id.perforation_door_tv)
    public void perforation(final View view) {
        // The perforation options are built locally instead of fetched: "all" with no value,
        // "True" and "False".
        final List<DropDown> dropDowns = new ArrayList<>();
        DropDown all = new DropDown();
        all.setText(getString(R.string.all));
        all.setText_En(getString(R.string.all));
        dropDowns.add(0, all);
        DropDown yes = new DropDown();
        yes.setText(getString(R.string.yes));
        yes.setText_En(getString(R.string.yes));
        yes.setValue("True");
        dropDowns.add(yes);
        DropDown no = new DropDown();
        no.setText(getString(R.string.no));
        no.setText_En(getString(R.string.no));
        no.setValue("False");
        dropDowns.add(no);
        new DropDownWindow(mContext, view, (TextView) view, dropDowns, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvents(int position) {
                // getText is used regardless of language, which gives the same result here because
                // each option sets both texts from the same resource.
                perforation_door_tv.setText(dropDowns.get(position).getText());
                perforation_door_tv.setTag(dropDowns.get(position).getValue());
                dismiss();
            }
        };
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // The clicked child view is ignored; any child click on a row starts that row's download.
        final LDSStandardDrawing ldsStandardDrawing = mDatas.get(position);
        final String guid = ldsStandardDrawing.getGuid();
        baseResponseObservable = HttpFactory.getApiService().downloadDrawingFile(guid);
        baseResponseObservable.compose(bindToLifecycle())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<String>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The URL may arrive wrapped in quote characters, so they are stripped:
                        // "\"a.pdf\"" becomes a.pdf.
                        String url = response.getData();
                        downloadDoc(url.replace("\"", ""), guid, position);
                    }
                });

    }

    private void downloadDoc(String url, final String fileId, final int position) {
        // The extension is taken from the last dot, dot included: for a.pdf it is ".pdf". A URL
        // with no dot makes substring(-1) throw.
        String ext = url.substring(url.lastIndexOf("."));
        long timestamp = System.currentTimeMillis();
        showProgress();
        progressDialog.setTint(getString(R.string.downloading));
        // The guid plus the current millis plus the extension gives each download its own file
        // name in app-private storage, so repeated downloads do not overwrite each other.
        final File file = new File(getFilesDir(), fileId + timestamp + ext);
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(url)
                .setPath(file.getAbsolutePath())
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The product is computed as a long so that large byte counts times 100 do
                        // not overflow an int. For example, 512 of 2048 bytes gives "25%". A
                        // totalBytes of 0 would make this long division throw.
                        progressDialog.setProgress(soFarBytes * 100L / totalBytes + "%");
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        dismissProgress();
                        // The downloaded mark is saved before the row is refreshed, so the redraw
                        // can see it. The file is then handed to OfficePoiUtil to open.
                        SPUtils.put(mContext, FILE_FLAG + fileId, true);
                        mAdapter.notifyItemChanged(position);
                        OfficePoiUtil.openFile(mContext, file);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // On failure the progress dialog is closed, the failure is shown, and nothing
                        // is recorded, so the row stays unmarked.
                        dismissProgress();
                        ToastUtil.showLong(getString(R.string.net_fail));
                    }
                });
        // start only queues the download; the listener callbacks above run later, as it progresses
        // and finishes.
        baseDownloadTask.start();
    }


}
