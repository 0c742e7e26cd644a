/*
 * Shows a list of qualification documents fetched from the server, and downloads and opens one
 * when a child view in its row is tapped. initView wires the pull-to-refresh header, the list and
 * the adapter, then calls loadData. loadData posts a query for the first page of up to 100
 * entries, filtered by the title typed in the search panel, and replaces mDatas with the reply. A
 * tap first asks the server for a download address for the row's guid. downloadDoc then saves that
 * file in app-private storage behind a progress dialog, stores a flag in shared preferences under
 * FILE_FLAG plus the guid, refreshes that row and opens the file.
 */
package com.welretor.ecs.ui.tool.aptitudedocument;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.AptitudeDocumentAdapter;
import com.welretor.ecs.model.AptitudeDocument;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.util.OfficePoiUtil;
import com.welretor.ecs.util.SPUtils;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.ecs.widget.BGARefreshHeaderUtil;
import com.welretor.ecs.widget.MyItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AptitudeDocumentActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Prefix of the shared-preferences key that is set to true when a download completes; the full
     * key is this prefix followed by the document guid, e.g. AptitudeDocument#abc for guid abc.
     */
    public final static String FILE_FLAG = "AptitudeDocument#";

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //查询面板
    @BindView(R.id.ll_panel)
    LinearLayout ll_panel;
    @BindView(R.id.filename_et)
    EditText filename_et;

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout rl_refresh;

    private AptitudeDocumentAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place so the adapter keeps
     * the same list object, and the positions passed to onItemChildClick index into it.
     */
    private List<AptitudeDocument> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aptitude_document;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.qualification_files));

        //下拉头
        BGARefreshViewHolder refreshViewHolder = BGARefreshHeaderUtil.getNormalHeader(mContext, true);
        rl_refresh.setRefreshViewHolder(refreshViewHolder);
        rl_refresh.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // Refresh re-runs the same query, so any title still in filename_et is applied;
                // endRefreshing follows the call that starts the request rather than the reply
                // callback.
                loadData();
                refreshLayout.endRefreshing();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Returning false declines load-more, so the list never grows beyond the single
                // page that loadData requests.
                return false;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new AptitudeDocumentAdapter(R.layout.item_aptitude_document, mDatas);
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.addItemDecoration(new MyItemDecoration(15));
        recyclerView.setAdapter(mAdapter);

        // The first load runs after the adapter is attached, so its reply is shown through
        // notifyDataSetChanged.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //加载数据
    private void loadData() {
        // The query always has PageIndex 1 and PageSize 100, and has TitleIndex only when the
        // field has text; typing cert gives {"PageIndex":1,"PageSize":100,"TitleIndex":"cert"},
        // with key order set by the HashMap.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", 1);
        paramsMap.put("PageSize", 100);
        if (!TextUtils.isEmpty(filename_et.getText().toString()))
            paramsMap.put("TitleIndex", filename_et.getText().toString()); //文件标题

        // serializeNulls would keep null-valued entries in the JSON, though every value put above
        // is non-null.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String json = gson.toJson(paramsMap);
        baseResponseObservable = HttpFactory.getApiService().getAptitudeDocumentList(json);
        // bindToLifecycle disposes the subscription at the matching lifecycle event, so onSuccess
        // does not run for an activity that has ended.
        baseResponseObservable.compose(this.<BaseResponse<List<AptitudeDocument>>>bindToLifecycle())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<AptitudeDocument>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<AptitudeDocument>> response) {
                        // Clearing before adding makes a new search replace the old rows rather
                        // than append to them.
                        mDatas.clear();
                        mDatas.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    //展开或者关闭面板
    @OnClick(R.id.rl_search)
    public void openView() {
        // isShown serves as the toggle state and is also false when an ancestor is hidden; the
        // arrow icon is swapped to match the new visibility.
        if (ll_panel.isShown()) {
            ll_panel.setVisibility(View.GONE);
            iv_close.setImageResource(R.drawable.open);
        } else {
            ll_panel.setVisibility(View.VISIBLE);
            iv_close.setImageResource(R.drawable.close);
        }
    }

    //查询
    @OnClick(R.id.search_btn)
    public void search() {
        // Runs the query with the current title, then collapses the panel and resets the icon, as
        // in the collapse branch of openView.
        loadData();
        ll_panel.setVisibility(View.GONE);
        iv_close.setImageResource(R.drawable.open);
    }

    //清除
    @OnClick(R.id.clear_btn)
    public void clear() {
        // Only empties the field; the list keeps its rows until the next search or refresh.
        filename_et.setText("");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The guid is sent to get a download address, and it also names the local file and the
        // preference key.
        AptitudeDocument aptitudeDocument = mDatas.get(position);
        String guid = aptitudeDocument.getGuid();
        baseResponseObservable = HttpFactory.getApiService().downloadDrawingFile(guid);
        baseResponseObservable.compose(this.<BaseResponse<String>>bindToLifecycle())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<String>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Every double-quote character is stripped from the returned address
                        // before use, so a value wrapped in quotes loses them.
                        downloadDoc(response.getData().replace("\"", ""), guid, position);
                    }
                });
    }

    /**
     * 下载文件
     */
    private void downloadDoc(final String url, final String fileId, final int position) {
        // The extension runs from the last dot of the URL to its end, dot included; a URL ending
        // in /doc.pdf gives .pdf.
        String ext = url.substring(url.lastIndexOf("."));
        // The current time in milliseconds goes into the name, so each download of the same guid
        // gets a new file instead of overwriting an earlier one.
        long timestamp = System.currentTimeMillis();
        showProgress();
        progressDialog.setTint(getString(R.string.downloading));
        final File file = new File(getFilesDir(), fileId + timestamp + ext);
        // setCallbackProgressTimes(300) caps how many progress callbacks arrive, and
        // setMinIntervalUpdateSpeed(400) sets the minimum interval in milliseconds between speed
        // updates.
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(url)
                .setPath(file.getAbsolutePath())
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Multiplying by 100L does the arithmetic in long, so large byte counts do
                        // not overflow int; 30000000 of 60000000 bytes gives 50%.
                        progressDialog.setProgress(soFarBytes * 100L / totalBytes + "%");
                    }
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        dismissProgress();
                        // The flag is stored before notifyItemChanged, so the row is rebound after
                        // the flag exists; the file is then handed to OfficePoiUtil.openFile.
                        SPUtils.put(mContext, FILE_FLAG + fileId, true);
                        mAdapter.notifyItemChanged(position);
                        OfficePoiUtil.openFile(mContext, file);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // On failure the dialog closes, the failure is shown, and nothing is stored
                        // or opened.
                        dismissProgress();
                        ToastUtil.showLong(getString(R.string.net_fail));
                    }
                });
        // Nothing is fetched until start; the listener above handles progress, completion and
        // failure.
        baseDownloadTask.start();
    }
}
