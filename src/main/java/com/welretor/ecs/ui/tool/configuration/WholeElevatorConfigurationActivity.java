/*
 * Lists whole-elevator configuration records from the server, filtered by four drop-down criteria,
 * and downloads and opens a record's attached file. Each criterion TextView shows the chosen label
 * and keeps the chosen value in its tag. loadData reads those tags into the query, so a null tag
 * means that criterion is not filtered. dropDownView fetches the options for the tapped field,
 * puts an all entry first and shows them in a DropDownWindow. A child tap on a row that has a file
 * name fetches a download address by guid; downloadDoc then saves the file privately, sets a
 * preference flag under FILE_FLAG plus the guid, refreshes the row and opens the file.
 */
package com.welretor.ecs.ui.tool.configuration;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.WholeElevatorConfigAdapter;
import com.welretor.ecs.model.DropDown;
import com.welretor.ecs.model.WholeElevatorConfiguration;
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

public class WholeElevatorConfigurationActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Prefix of the shared-preferences key that is set to true when a configuration file finishes
     * downloading; the record guid follows it, e.g. WholeElevatorConfiguration#abc.
     */
    public final static String FILE_FLAG = "WholeElevatorConfiguration#";

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Filter fields: the text is the label the user sees, and the tag holds the value that
     * loadData sends.
     */
    @BindView(R.id.product_name_tv)
    TextView product_name_tv;

    @BindView(R.id.ProductType_tv)
    TextView ProductType_tv;

    @BindView(R.id.load_tv)
    TextView load_tv;

    @BindView(R.id.speed_tv)
    TextView speed_tv;

    //查询面板
    @BindView(R.id.ll_panel)
    LinearLayout ll_panel;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    private WholeElevatorConfigAdapter mAdapter;
    /**
     * Backing list shared with mAdapter and refilled in place; row positions from onItemChildClick
     * index into it.
     */
    private List<WholeElevatorConfiguration> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_configuration;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.full_elevator_configuration_list));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new WholeElevatorConfigAdapter(R.layout.item_whole_elevator_config, mDatas);
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.addItemDecoration(new MyItemDecoration(15));
        recyclerView.setAdapter(mAdapter);

        // The first load runs after the adapter is attached; no refresh layout is wired here, so
        // later loads come only from search.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //加载数据
    private void loadData() {
        // The query always has PageIndex 1 and PageSize 100, and each filter key is added only
        // when its field's tag is non-null. ProductNameIndex is put as the tag object itself,
        // while the other three are converted with toString, so Gson serializes the first
        // according to its own type.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", 1);
        paramsMap.put("PageSize", 100);
        if (product_name_tv.getTag() != null)
            paramsMap.put("ProductNameIndex", product_name_tv.getTag());
        if (ProductType_tv.getTag() != null)
            paramsMap.put("ProductTypeIndex", ProductType_tv.getTag().toString());
        if (load_tv.getTag() != null)
            paramsMap.put("LoadIndex", load_tv.getTag().toString());
        if (speed_tv.getTag() != null)
            paramsMap.put("SpeedIndex", speed_tv.getTag().toString()); //梯速

        // serializeNulls would emit null values, but the null checks above keep nulls out of the
        // map.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String json = gson.toJson(paramsMap);
        // The server reply replaces mDatas in onSuccess, so a new search never appends to the
        // previous results.
        baseResponseObservable = HttpFactory.getApiService().getConfigurationList(json);
        baseResponseObservable.compose(this.<BaseResponse<List<WholeElevatorConfiguration>>>bindToLifecycle())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<WholeElevatorConfiguration>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<WholeElevatorConfiguration>> response) {
                        mDatas.clear();
                        mDatas.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    //展开或者关闭面板
    @OnClick(R.id.rl_search)
    public void openView() {
        // The arrow icon is swapped to match the panel's new visibility; isShown is also false
        // when an ancestor is hidden.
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
        // Runs the query with the current tags, then collapses the panel and resets the icon.
        loadData();
        ll_panel.setVisibility(View.GONE);
        iv_close.setImageResource(R.drawable.open);
    }

    //清除
    @OnClick(R.id.clear_btn)
    public void clear() {
        // The label and the tag of each field are cleared; nulling the tag is what drops the
        // filter from the next loadData, since only tags are read there.
        product_name_tv.setText("");
        product_name_tv.setTag(null);
        ProductType_tv.setText("");
        ProductType_tv.setTag(null);
        load_tv.setText("");
        load_tv.setTag(null);
        speed_tv.setText("");
        speed_tv.setTag(null);
    }

    // 点击下拉选择控件
    @OnClick({R.id.product_name_tv, R.id.ProductType_tv, R.id.load_tv, R.id.speed_tv})
    public void dropDownView(final View view) {
        // Maps the tapped field to the option-list code sent with the fixed category Elevator; an
        // id outside the four cases leaves code empty.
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
        }
        baseResponseObservable = HttpFactory.getApiService().getDropDownList(code, "Elevator");
        baseResponseObservable.compose(this.<BaseResponse<List<DropDown>>>bindToLifecycle())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<DropDown>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<DropDown>> response) {
                        // The reply list is changed in place: an all entry with the localized
                        // label in both languages is inserted at index 0, so each server option
                        // sits one position later in the window.
                        final List<DropDown> dropDowns = response.getData();
                        // No value is set on the all entry here, so choosing it stores whatever
                        // getValue returns for a new DropDown.
                        DropDown all = new DropDown();
                        all.setText(getString(R.string.all));
                        all.setText_En(getString(R.string.all));
                        dropDowns.add(0, all);
                        // The window is anchored to the tapped view and as wide as it, with
                        // wrap-content height; p is used as an index into dropDowns.
                        new DropDownWindow(mContext, view, ((TextView) view), dropDowns,
                                view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                            @Override
                            public void initEvents(int p) {
                                TextView tv = (TextView) view;
                                // The label follows AppUtil.getAppLanguage: Text_En when it equals
                                // en ignoring case, otherwise Text.
                                if (AppUtil.getAppLanguage().equalsIgnoreCase("en"))
                                    tv.setText(dropDowns.get(p).getText_En());
                                else
                                    tv.setText(dropDowns.get(p).getText());
                                // The tag, not the shown label, is what loadData sends for this
                                // criterion.
                                tv.setTag(dropDowns.get(p).getValue());

                                dismiss();
                            }
                        };
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WholeElevatorConfiguration wholeElevatorConfiguration = mDatas.get(position);
        String filename = wholeElevatorConfiguration.getFileName();
        // Rows whose file name is null or empty do nothing when tapped.
        if (!TextUtils.isEmpty(filename)) {
            String ext = filename.lastIndexOf(".") < 0 ? "" : filename.substring(filename.lastIndexOf("."));
            // The guid is final so the inner observer can use it; it keys both the
            // download-address request and the local file name.
            final String guid = wholeElevatorConfiguration.getGuid();
            baseResponseObservable = HttpFactory.getApiService().downloadDrawingFile(guid);
            baseResponseObservable.compose(this.<BaseResponse<String>>bindToLifecycle())
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribe(new DefaultObserver<BaseResponse<String>>(this, true) {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            // Every double-quote character is stripped from the address before it
                            // is passed on.
                            downloadDoc(response.getData().replace("\"", ""), guid, position);
                        }
                    });
        }
    }

    /**
     * 下载文件
     */
    private void downloadDoc(final String url, final String fileId, final int position) {
        // The extension is everything from the URL's last dot onward, dot included; a URL ending
        // in /plan.docx gives .docx.
        String ext = url.substring(url.lastIndexOf("."));
        // Adding the time in milliseconds gives every download a distinct file name, so older
        // copies stay in place.
        long timestamp = System.currentTimeMillis();
        showProgress();
        progressDialog.setTint(getString(R.string.downloading));
        // The file is placed in getFilesDir, the app's private files directory, and named guid,
        // then timestamp, then extension.
        final File file = new File(getFilesDir(), fileId + timestamp + ext);
        // setCallbackProgressTimes(300) caps the number of progress callbacks, and
        // setMinIntervalUpdateSpeed(400) sets the minimum interval in milliseconds between speed
        // updates.
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(url)
                .setPath(file.getAbsolutePath())
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The 100L factor keeps the percentage in long arithmetic; 30000000 of
                        // 60000000 bytes gives 50% with no int overflow.
                        progressDialog.setProgress(soFarBytes * 100L / totalBytes + "%");
                    }
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        dismissProgress();
                        // The flag is stored before the row is rebound, and the file is opened
                        // last.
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
        // The task starts only here; the callbacks above run as it progresses, completes or fails.
        baseDownloadTask.start();
    }
}
