/*
 * Shows a dialog that lists either BIM model names or project document names, chosen by the tag
 * set before showing, in English when the app language is "en". Tapping a row moves a single check
 * mark between rows. Confirm shows a message, calls the optional callback and closes. Close just
 * dismisses.
 */
package com.welretor.ecs.ui.home.scheme_demo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.util.AppUtil;
import com.welretor.ecs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReadDialogFragment extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Tag values used by setTag. initView compares only against BIM, so any other tag, including
     * null, shows the Word list.
     */
    public static final String BIM = "BIM";
    public static final String WORD = "Word";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView title_tv;
    /**
     * Optional; confirm skips it when null.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    public interface CallBack {
        void makeSure();
    }


    public static ReadDialogFragment newInstance() {
        return new ReadDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_read_file;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    private Adapter mAdapter;

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        boolean english = AppUtil.getAppLanguage().equalsIgnoreCase("en");
        List<String> datas = new ArrayList<>();
        // The tag is read when the view is built, so setTag must be called before the dialog is
        // shown.
        if (BIM.equals(tag)) {
            if (english) {
                datas.add("BIM machine room model");
                datas.add("BIM machine room passenger elevator model");
                datas.add("BIM car model");
                datas.add("BIM model");
                datas.add("BIM small machine room passenger elevator model");
            } else {
                datas.add("BIM机房模型");
                datas.add("BIM有机房客梯模型");
                datas.add("BIM轿厢模型");
                datas.add("BIM模型");
                datas.add("BIM小机房客梯模型");
            }
            title_tv.setText(getString(R.string.next49));
        } else {
            if (english) {
                datas.add("Project bidding documents");
                datas.add("Project documents");
                datas.add("Project technical requirements document");
            } else {
                datas.add("项目招标文件");
                datas.add("项目文件");
                datas.add("项目技术要求文件");
            }
            title_tv.setText(getString(R.string.next50));
        }
        // The lists are fixed and built in code; nothing is loaded from the network.
        mAdapter = new Adapter(R.layout.item_read_file, datas);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Set from outside through setTag rather than fragment arguments, so it is not kept in the
     * fragment's saved state.
     */
    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean isBottomShow() {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only marks the row; nothing is stored outside the adapter or reported to the callback.
        mAdapter.setSelectedPosition(position);
    }


    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Starts at 0, so the first row shows as checked before any tap.
         */
        private int selectedPosition;

        public Adapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_tv, item);
            // getAdapterPosition compares the row being bound with the chosen index to pick the
            // checked or unchecked image.
            if (selectedPosition == helper.getAdapterPosition()) {
                helper.setImageResource(R.id.check_iv, R.drawable.match_check);
            } else {
                helper.setImageResource(R.id.check_iv, R.drawable.match);
            }
        }

        public void setSelectedPosition(int position) {
            // Both the old and the new rows are refreshed, so the check mark moves instead of
            // appearing twice.
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(position);
        }
    }


    @OnClick({R.id.confirm_btn, R.id.close_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // The message is shown and the callback runs whichever row is checked; the
                // selection is not passed on.
                ToastUtil.showLong(getString(R.string.next59));
                if (callBack != null) {
                    callBack.makeSure();
                }
                dismiss();
                break;
            case R.id.close_btn:
                dismiss();
                break;
        }
    }
}
