/*
 * Lists the current user's layout-drawing drafts and shows a horizontal row of four tool buttons
 * (rename, edit, delete, download) that act on the rows selected in the list adapter. The adapter
 * reports each change in selection count through getSelectSize, which sets which buttons are
 * enabled and hides the row when nothing is selected. Each action reads selected positions from
 * mAdapter.getSelectList(); these are indexes into mDatas, so the list and the selection must
 * change together. Every server call is bound to the activity lifecycle and scheduled through
 * RxHelper, and an EventBus event with code 17 reloads the whole list.
 */
package com.welretor.ecs.ui.tool.engineering;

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
import com.welretor.ecs.adapter.LDSProductDraftAdapter;
import com.welretor.ecs.event.EventAction;
import com.welretor.ecs.model.LDSProductDraft;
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
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the tool-button row and as the selection-count callback of the
 * draft adapter, so both widgets report back to this one object.
 */
public class LayoutDrawingToolActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, LDSProductDraftAdapter.OnclickCallBack {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_tool_rv)
    RecyclerView btn_tool_rv;


    private BtnToolAdapter btnToolAdapter;
    /**
     * The order of these beans fixes the button positions that onItemClick switches on and that
     * getSelectSize refers to by index.
     */
    private List<ToolBean> btnToolBeans = null;

    private LDSProductDraftAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * reassigned; replacing it would detach the adapter from the data.
     */
    private List<LDSProductDraft> mDatas = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineering_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.layout_drawing_export_tool));
        initEventBus();
        // The buttons and the adapter are built before loadData, because the load callback calls
        // mAdapter and selection callbacks touch btnToolBeans.
        initToolBtn();
        initRecycleView();
        loadData();
    }

    private void initEventBus() {
        // Paired with the unregister in onDestroy, so events stop reaching a destroyed activity.
        EventBus.getDefault().register(this);
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new LDSProductDraftAdapter(mContext, R.layout.item_decoration_collection, mDatas);
        mAdapter.setListener(this);
        recyclerView.addItemDecoration(new MyItemDecoration());
        recyclerView.setAdapter(mAdapter);
    }

    private void initToolBtn() {
        // Positions are 0 rename, 1 edit, 2 delete, 3 download.
        btnToolBeans = new ArrayList<>(Arrays.asList(
                new ToolBean(getString(R.string.rename), R.color.yellow),
                new ToolBean(getString(R.string.edit), R.color.grass_green),
                new ToolBean(getString(R.string.delete), R.color.main),
                new ToolBean(getString(R.string.download_lds_drawing), R.color.purple)));
        btnToolAdapter = new BtnToolAdapter(mContext, R.layout.item_btn_tool, btnToolBeans);
        btnToolAdapter.setOnItemClickListener(this);
        btn_tool_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        btn_tool_rv.setAdapter(btnToolAdapter);
    }

    private void loadData() {
        // The request is stored in the inherited baseResponseObservable field, which every later
        // call here overwrites with its own request.
        baseResponseObservable = HttpFactory.getApiService().getLDSProductDraftList(getCurrentUserId());
        baseResponseObservable
                .compose(this.<BaseResponse<List<LDSProductDraft>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<LDSProductDraft>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<LDSProductDraft>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<LDSProductDraft>> response) {
                        // The whole list is replaced with the server result rather than merged, and
                        // the selection, whose positions belong to the old list, is cleared.
                        mDatas.clear();
                        mDatas.addAll(response.getData());
                        mAdapter.clearSelect();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A disabled button does nothing; enablement is decided only in getSelectSize.
        if (!btnToolBeans.get(position).isEnable()) {
            return;
        }
        switch (position) {
            case 0:
                renameAction();
                break;
            case 1:
                editAction();
                break;
            case 2:
                deleteAction();
                break;
            case 3:
                downloadAction();
                break;
            default:
                break;
        }
    }


    /**
     * Preference key prefix joined with a draft guid, for example the prefix followed by "abc" for
     * guid "abc"; it is set to true once that draft's PDF finishes downloading.
     */
    public static final String FILE_FLAG = "DownloadLDSDrawingForDraft#";

    /***
     * 下载图纸
     */
    private void downloadAction() {

        @SuppressWarnings("unchecked")
        final int position = ((List<Integer>) mAdapter.getSelectList()).get(0);
        // The guid and position are captured now so the later download callbacks refer to this
        // draft even if the selection changes meanwhile.
        final String guid = mDatas.get(position).getGuid();
        baseResponseObservable = HttpFactory.getApiService().downloadDSDrawingConfiguration(guid);
        baseResponseObservable
                .compose(this.<BaseResponse<Map>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<Map>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map>>(getActivity(), true) {
                    @Override
                    public void onSuccess(BaseResponse<Map> response) {
                        // The "Path" value has every double quote removed before use, so a value
                        // of "\"a/b.pdf\"" becomes a/b.pdf.
                        downloadDoc(response.getData().get("Path").toString().replace("\"", ""), guid, position);
                    }
                });
    }

    private void downloadDoc(final String url, final String fileId, final int position) {
        showProgress();
        progressDialog.setTint(getString(R.string.downloading));
        // Each draft maps to one file in the app's internal files directory, named by its guid
        // plus ".pdf".
        final File file = new File(mContext.getFilesDir(), fileId + ".pdf");
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(url)
                .setPath(file.getAbsolutePath())
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The multiplication is done in long so large byte counts cannot overflow
                        // int; 512000 of 2048000 bytes gives "25%".
                        progressDialog.setProgress((soFarBytes * 100L / totalBytes) + "%");
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        dismissProgress();
                        // The flag is stored before the row is redrawn and the file opened, so the
                        // redraw happens after the download is recorded.
                        SPUtils.put(mContext, FILE_FLAG + fileId, true);
                        mAdapter.notifyItemChanged(position);
                        OfficePoiUtil.openFile(mContext, file);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // On failure only the dialog is closed and a toast shown; no flag is
                        // written, so the draft stays unmarked.
                        dismissProgress();
                        ToastUtil.showLong(getString(R.string.net_fail));
                    }
                });
        baseDownloadTask.start();
    }


    /***
     * 删除收藏
     */
    private void deleteAction() {
        ConfirmDialog.newInstance().setBuilder(mContext, getString(R.string.delete_collection), getString(R.string.msg14), new ConfirmDialog.DialogConfirmCallBack() {
            @Override
            public void confirm() {
                // The selection is checked again when the user confirms, and deletion runs only if
                // at least one row is still selected.
                if (mAdapter.getSelectList().size() > 0) {
                    deleteCollection();
                }
            }
        }).show();

    }

    /***
     * 重命名
     */
    private void renameAction() {
        @SuppressWarnings("unchecked")
        int selectPosition = ((List<Integer>) mAdapter.getSelectList()).get(0);
        EditDialog.newInstance().setBuilder(mContext, getString(R.string.rename), mDatas.get(selectPosition).getPlanName(), new EditDialog.DialogConfirmCallBack() {
            @Override
            public void confirm(String value) {
                // An empty name is rejected with a toast and no request is sent.
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.showLong(getString(R.string.msg29));
                } else {
                    renameCollection(value, ((List<Integer>) mAdapter.getSelectList()).get(0));
                }
            }
        }).show();
    }

    /***
     * 修改名称接口
     */
    private void renameCollection(final String value, final int position) {
        JsonObject paramsJson = new JsonObject();
        // The request body is a JSON string with the draft guid and the new name; the local model
        // is updated only after the server succeeds.
        paramsJson.addProperty("LDSProductDraftGuid", mDatas.get(position).getGuid());
        paramsJson.addProperty("PlanName", value);
        baseResponseObservable = HttpFactory.getApiService().updateLDSProductDraft(paramsJson.toString());
        baseResponseObservable
                .compose(this.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only the name of the in-memory draft changes, and the list is redrawn
                        // without reloading from the server.
                        mDatas.get(position).setPlanName(value);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /***
     * 编辑
     */
    private void editAction() {
        String id = "";
        // With no selection the id stays empty and no request is made.
        if (mAdapter.getSelectList().size() > 0) {
            id = mDatas.get((Integer) mAdapter.getSelectList().get(0)).getGuid();
        }
        if (!TextUtils.isEmpty(id)) {
            final String finalId = id;
            baseResponseObservable = HttpFactory.getApiService().getEscCollectionDetail(id);
            baseResponseObservable
                    .compose(this.<BaseResponse<Map<String, String>>>bindToLifecycle())
                    .compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                    .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(this, true) {
                        @Override
                        public void onSuccess(BaseResponse<Map<String, String>> response) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, SchemeToolDetailActivity.class);
                            Map<String, String> paramMap = response.getData();
                            // The draft guid is added to the detail map from the response, and the
                            // map is passed as the "datas" extra to the scheme detail screen.
                            paramMap.put("LDSProductDraftGuid", finalId);
                            intent.putExtra("datas", (Serializable) paramMap);
                            startActivity(intent);
                        }
                    });

        }
    }

    /***
     * 删除收藏
     */
    private void deleteCollection() {
        String guids = "";
        // Builds a comma-separated guid list with no trailing comma: selected positions 0 and 2
        // holding guids a and c give "a,c".
        for (int i = 0; i < mAdapter.getSelectList().size(); i++) {
            int position = (Integer) mAdapter.getSelectList().get(i);
            guids += mDatas.get(position).getGuid();
            if (i != mAdapter.getSelectList().size() - 1) {
                guids += ",";
            }
        }
        baseResponseObservable = HttpFactory.getApiService().deleteLDSProductDraft(guids);
        baseResponseObservable
                .compose(this.<BaseResponse>bindToLifecycle())
                .compose(RxHelper.<BaseResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The draft objects are collected first and then removed together, because
                        // removing by index one at a time would shift the positions still to be
                        // read.
                        List<LDSProductDraft> collections = new ArrayList<LDSProductDraft>();
                        for (int i = 0; i < mAdapter.getSelectList().size(); i++) {
                            int position = (Integer) mAdapter.getSelectList().get(i);
                            collections.add(mDatas.get(position));
                        }
                        mDatas.removeAll(collections);
                        // The selection is cleared because its positions point into the list as it
                        // was before the removal.
                        mAdapter.clearSelect();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.new_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_btn:
                // Opens the scheme editor for a new entry.
                startActivity(new Intent(mContext, EditEngineeringSchemeActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown runs.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventAction eventAction) {
        // Only code 17 triggers a reload; every other event is ignored.
        if (17 == eventAction.getCode()) {
            loadData();
        }
    }


    /**
     * Applies the button rules for a selection count. With exactly one row, rename, edit and
     * delete are enabled, and download is enabled only if that draft's drawing state equals 500.
     * With more than one row, only delete (index 2) is enabled, so selecting two rows leaves a
     * single active button. With none, every button is disabled and the row is hidden.
     */
    @Override
    public void getSelectSize(int size) {
        for (int i = 0; i < btnToolBeans.size(); i++) {
            ToolBean toolBean = btnToolBeans.get(i);
            if (size == 1) {

                if (i == 3) {
                    @SuppressWarnings("unchecked")
                    int position = ((List<Integer>) mAdapter.getSelectList()).get(0);
                    if (mDatas.get(position).getDrawingState() == 500) {
                        toolBean.setEnable(true);
                    } else {
                        toolBean.setEnable(false);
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
        // The button adapter is told to redraw so the new enabled states are shown.
        btnToolAdapter.notifyDataSetChanged();
        if (size < 1) {
            btn_tool_rv.setVisibility(View.GONE);
        } else {
            btn_tool_rv.setVisibility(View.VISIBLE);
        }
    }


}
