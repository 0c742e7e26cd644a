/*
 * Shows the current user's decoration scheme drafts from the server and lets the user select rows
 * and act on them. A horizontal strip of four action buttons sits above the list, and the list
 * adapter reports each selection change through getSelectSize, which decides which buttons are
 * enabled. A button click is routed by its position to rename, edit, delete or download. Each of
 * these sends a request bound to the activity lifecycle and, on success, updates mDatas and
 * refreshes the adapter. Edit and the new button open DecorationMatchingActivity with request code
 * 1. Downloaded documents are cached as guid.docx in the app files directory, and a preferences
 * entry records which task guid the cached copy belongs to.
 */
package com.welretor.ecs.ui.tool.decoration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.BtnToolAdapter;
import com.welretor.ecs.adapter.DecorationToolAdapter;
import com.welretor.ecs.model.DecorationScheme;
import com.welretor.ecs.model.ToolBean;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.OfficePoiUtil;
import com.welretor.ecs.util.SPUtils;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.ecs.widget.ConfirmDialog;
import com.welretor.ecs.widget.EditDialog;
import com.welretor.ecs.widget.MyItemDecoration;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 方案库界面
 */
public class DecorationListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, DecorationToolAdapter.OnclickCallBack {

    /**
     * Prefix of the preferences key FILE_FLAG + scheme guid. The stored value is the task guid the
     * cached .docx was downloaded for, written in downloadDoc and compared in downloadAction.
     */
    public static final String FILE_FLAG = "DownloadDSDrawingConfiguration#";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    BtnToolAdapter btnToolAdapter;
    /**
     * The order of this list is fixed. Indices 0 to 3 are hard-coded in onItemClick and
     * getSelectSize.
     */
    private List<ToolBean> btnToolBeans = null;
    /**
     * Backs mAdapter directly. The positions in mAdapter.getSelectList() index into this list, so
     * every change to it must be followed by an adapter refresh, and the selection must be cleared
     * whenever positions shift.
     */
    private List<DecorationScheme> mDatas = new ArrayList<>();
    private DecorationToolAdapter mAdapter;
    @BindView(R.id.btn_tool_rv)
    RecyclerView btn_tool_rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tool_decoration_list;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.decoration_option));
        initToolBtn();
        initRecycleView();
        loadData();
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new DecorationToolAdapter(mContext, R.layout.item_decoration_collection, mDatas);
        // Registers this activity as the adapter's OnclickCallBack, so selection changes arrive in
        // getSelectSize.
        mAdapter.setListener(this);
        recyclerView.addItemDecoration(new MyItemDecoration());

        recyclerView.setAdapter(mAdapter);
    }

    private void initToolBtn() {
        // The positions here are rename 0, edit 1, delete 2 and download 3, matching the switch in
        // onItemClick.
        btnToolBeans = new ArrayList<>(
                Arrays.asList(
                        new ToolBean(getString(R.string.rename), R.color.yellow),
                        new ToolBean(getString(R.string.edit), R.color.grass_green),
                        new ToolBean(getString(R.string.delete), R.color.main),
                        new ToolBean(getString(R.string.download_ds_drawing_configuration), R.color.purple)
                ));
        btnToolAdapter = new BtnToolAdapter(mContext, R.layout.item_btn_tool, btnToolBeans);
        btnToolAdapter.setOnItemClickListener(this);
        btn_tool_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        btn_tool_rv.setAdapter(btnToolAdapter);
    }

    /**
     * Replaces the whole list from the server. It also runs again when the matching screen returns
     * result 2; the selected positions belong to the old list, so the selection is cleared.
     */
    private void loadData() {
        baseResponseObservable = HttpFactory.getApiService().getDSProductDraftList(getCurrentUserId());
        baseResponseObservable.compose(this.<BaseResponse<List<DecorationScheme>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<DecorationScheme>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<DecorationScheme>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<DecorationScheme>> response) {
                        mDatas.clear();
                        mDatas.addAll(response.getData());
                        mAdapter.clearSelect();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A disabled button ignores the click. The enabled state is set only in getSelectSize,
        // based on the selection.
        if (btnToolBeans.get(position).isEnable()) {
            switch (position) {
                case 0://重命名
                    renameAction();
                    break;
                case 1://编辑
                    editAction();
                    break;
                case 2://删除
                    deleteAction();
                    break;
                case 3:
                    downloadAction();
                    break;
            }
        }
    }

    private void downloadAction() {
        // Takes the first selected row. getSelectSize enables this button only when exactly one
        // row is selected and its DrawingState is 500.
        final int position = (int) mAdapter.getSelectList().get(0);
        final String guid = mDatas.get(position).getGuid();
        String taskGuid = mDatas.get(position).getTaskGuid();
        baseResponseObservable = HttpFactory.getApiService().downloadDSDrawingConfiguration(guid);
        baseResponseObservable.compose(this.<BaseResponse<Map>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map>>(this.getActivity(), true) {
                    @Override
                    public void onSuccess(BaseResponse<Map> response) {
                        // Uses the cached file only when the stored task guid equals the row's
                        // current one. A scheme that was never downloaded reads the default "", so
                        // it goes to the download branch.
                        if (SPUtils.get(mContext,
                                FILE_FLAG + guid,
                                "").equals(taskGuid)) {//未更新过,直接打开
                            File file = new File(mContext.getFilesDir(), guid + ".docx");
                            OfficePoiUtil.openFile(mContext, file);
                        } else {
                            // The Path value is turned into a string and its double quotes are
                            // removed before it is used as the URL. The position is passed along
                            // so the row can be redrawn after the download.
                            downloadDoc(response.getData().get("Path").toString().replace("\"", ""), mDatas.get(position), position);
                        }
                    }
                });
    }

    private void downloadDoc(String url, final DecorationScheme decorationScheme, final int position) {
        showProgress();
        progressDialog.setTint(getString(R.string.downloading));
        // Must use the same name, guid + ".docx", as the cache check in downloadAction, or a
        // cached file would never be found.
        final File file = new File(mContext.getFilesDir(), decorationScheme.getGuid() + ".docx");
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(url)
                .setPath(file.getAbsolutePath())
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Multiplies as a long so the product does not overflow int on large
                        // files. For example, 512 of 2048 bytes gives 51200 / 2048 = 25, shown as
                        // "25%".
                        progressDialog.setProgress(soFarBytes * 100L / totalBytes + "%");
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        dismissProgress();
                        // The task guid is written only after the download completes. After an
                        // error the old marker stays, so the next tap downloads again.
                        SPUtils.put(mContext,
                                FILE_FLAG + decorationScheme.getGuid(),
                                decorationScheme.getTaskGuid());
                        mAdapter.notifyItemChanged(position);
                        OfficePoiUtil.openFile(mContext, file);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        dismissProgress();
                        ToastUtil.showLong(getString(R.string.net_fail));
                    }
                });
        baseDownloadTask.start();
    }

    private void deleteAction() {
        ConfirmDialog.newInstance().setBuilder(mContext, getString(R.string.delete_collection), getString(R.string.msg14), new ConfirmDialog.DialogConfirmCallBack() {
            @Override
            public void confirm() {
                // Deletes nothing when no row is selected at the time of confirmation.
                if (mAdapter.getSelectList().size() > 0) {
                    deleteCollection();
                }
            }
        }).show();
    }

    private void renameAction() {
        // Read only to prefill the dialog with the current name. The confirm callback reads the
        // selection again when the user accepts.
        final int selectPosition = (int) mAdapter.getSelectList().get(0);
        EditDialog.newInstance().setBuilder(mContext, getString(R.string.rename),
                mDatas.get(selectPosition).getPlanName(), new EditDialog.DialogConfirmCallBack() {
                    @Override
                    public void confirm(String value) {
                        // An empty name shows a toast and sends no request.
                        if (TextUtils.isEmpty(value)) {
                            ToastUtil.showLong(getString(R.string.msg29));
                        } else {
                            renameCollection(value, (int) mAdapter.getSelectList().get(0));
                        }
                    }
                }).show();
    }

    /**
     * The local name changes only after the server reports success, so a failed request leaves the
     * old name in the list.
     */
    private void renameCollection(final String value, final int position) {
        JsonObject paramsJson = new JsonObject();
        paramsJson.addProperty("DSProductDraftGuid", mDatas.get(position).getGuid());
        paramsJson.addProperty("PlanName", value);
        baseResponseObservable = HttpFactory.getApiService().updateDSProductDraft(paramsJson.toString());
        baseResponseObservable.compose(this.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mDatas.get(position).setPlanName(value);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void editAction() {
        // With no selection the id stays empty and no request is made.
        String id = "";
        if (mAdapter.getSelectList().size() > 0) {
            id = mDatas.get((int) mAdapter.getSelectList().get(0)).getGuid();
        }
        if (!TextUtils.isEmpty(id)) {
            final String guid = id;
            baseResponseObservable = HttpFactory.getApiService().getEscCollectionDetail(id);
            baseResponseObservable.compose(this.<BaseResponse<Map<String, String>>>bindToLifecycle())
                    .compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                    .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(this, true) {
                        @Override
                        public void onSuccess(BaseResponse<Map<String, String>> response) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, DecorationMatchingActivity.class);
                            Map<String, String> paramMap = response.getData();
                            // Adds the draft guid and the current name to the server's parameter
                            // map. With DSProductDraftGuid set, the matching screen saves without
                            // asking for a name.
                            paramMap.put("DSProductDraftGuid", guid);
                            paramMap.put("PlanName", mDatas.get((int) mAdapter.getSelectList().get(0)).getPlanName());
                            intent.putExtra("datas", (Serializable) paramMap);
                            intent.putExtra("visitor", "tool");
                            startActivityForResult(intent, 1);
                        }
                    });
        }
    }

    private void deleteCollection() {
        // Joins the selected guids with commas. For example, selected positions [0, 2] with guids
        // "a" and "c" give "a,c".
        String guids = "";
        for (int i = 0; i < mAdapter.getSelectList().size(); i++) {
            int position = (int) mAdapter.getSelectList().get(i);
            guids += mDatas.get(position).getGuid();
            if (i != mAdapter.getSelectList().size() - 1) {
                guids += ",";
            }
        }
        baseResponseObservable = HttpFactory.getApiService().deleteDSProductDraft(guids);
        baseResponseObservable.compose(this.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Collects the selected objects before removing anything, because removing
                        // by index would shift the later positions. removeAll then drops each
                        // matching element by equals.
                        List<DecorationScheme> collections = new ArrayList<>();
                        for (int i = 0; i < mAdapter.getSelectList().size(); i++) {
                            int position = (int) mAdapter.getSelectList().get(i);
                            collections.add(mDatas.get(position));
                        }
                        mDatas.removeAll(collections);
                        // Clears the selection because its positions refer to the list as it was
                        // before the removal.
                        mAdapter.clearSelect();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.new_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_btn:
                // A new draft carries only the elevator type and product and has no
                // DSProductDraftGuid. The matching screen therefore asks for a name on its first
                // save.
                Intent intent = new Intent(mContext, DecorationMatchingActivity.class);
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("ElevatorType", "STKJS1000");
                paramMap.put("ElevatorProduct", "乘客电梯");
                intent.putExtra("datas", (Serializable) paramMap);
                intent.putExtra("visitor", "tool");
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The matching screen sets result 2 after a successful save. Any other result leaves the
        // list as it is.
        if (requestCode == 1 && resultCode == 2) {
            loadData();
        }
    }

    @Override
    public void getSelectSize(int size) {
        // With one row selected, every button is enabled, except that download is enabled only
        // when that row's DrawingState is 500. With several rows, only delete (index 2) is
        // enabled. With none, all buttons are disabled and the strip is hidden.
        for (int i = 0; i < btnToolBeans.size(); i++) {
            ToolBean toolBean = btnToolBeans.get(i);
            if (size == 1) {
                if (i == 3) {//check要下载的选项的Drawingstate
                    int position = (int) mAdapter.getSelectList().get(0);
                    if (mDatas.get(position).getDrawingState() == 500) {
                        toolBean.setEnable(true);
                    } else {
                        toolBean.setEnable(false);//Drawingstate!=500
                    }
                } else {
                    toolBean.setEnable(true);
                }
            } else if (size > 1) {
                if (i == 2) {
                    toolBean.setEnable(true);
                } else {
                    toolBean.setEnable(false);
                }
            } else if (size < 1) {
                toolBean.setEnable(false);
            }
        }
        btnToolAdapter.notifyDataSetChanged();
        if (size < 1) {
            btn_tool_rv.setVisibility(View.GONE);
        } else {
            btn_tool_rv.setVisibility(View.VISIBLE);
        }
    }
}
