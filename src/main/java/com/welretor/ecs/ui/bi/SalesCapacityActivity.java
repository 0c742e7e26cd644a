/*
 * Shows one area's contract and payment completion for one month as two percent bars, and lets the
 * user step the month or change the area. Every change calls load, which asks the server for that
 * area and period. The response replaces capacity and redraws the subtitle, the area text and both
 * bars. Later requests read the area and period back from capacity, so clicks do nothing until the
 * first response has arrived. The area list also comes from that response and is handed to
 * SelectModalActivity, whose reply is read in onActivityResult.
 */
package com.welretor.ecs.ui.bi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.SalesCapacity;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.common.SelectModalActivity;
import com.welretor.ecs.widget.PercentBar;

import java.util.Locale;

/**
 * 销售能力：所选区域当月的签约与回款完成率；上月/下月切换月份，点区域选择区域。
 * 首次打开由服务器给出区域与最近月份。
 */
public class SalesCapacityActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the area picker; onActivityResult acts only on replies that carry it.
     */
    private static final int REQUEST_AREA = 1;

    @BindView(R.id.left)
    PercentBar left;
    @BindView(R.id.right)
    PercentBar right;
    @BindView(R.id.last_tv)
    TextView last_tv;
    @BindView(R.id.next_tv)
    TextView next_tv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.up_down_iv)
    ImageView up_down_iv;
    /**
     * Last server reply, and the source of the current area, period and area list for every later
     * request; it stays null until the first load succeeds.
     */
    private SalesCapacity capacity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_capacity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.sales_capacity));
        last_tv.setOnClickListener(this);
        next_tv.setOnClickListener(this);
        area_tv.setOnClickListener(this);
        // The first request sends an empty area and period; what is shown afterwards is whatever
        // the response names.
        load("", "");
    }

    private void load(String area, String period) {
        baseResponseObservable = HttpFactory.getApiService().getSalesCapacity(area, period);
        baseResponseObservable
                .compose(this.<BaseResponse<SalesCapacity>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<SalesCapacity>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<SalesCapacity>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<SalesCapacity> response) {
                        // The response replaces the stored state whole, so the next month step
                        // starts from the period the server returned, not from the one requested.
                        capacity = response.getData();
                        toolbar.setSubtitle(capacity.getPeriod());
                        area_tv.setText(capacity.getArea());
                        left.setPercent(capacity.getContractPercent());
                        right.setPercent(capacity.getPaymentPercent());
                    }
                });
    }

    /** The month "yyyy-MM" moved by the given number of months. */
    private static String shift(String period, int months) {
        // Counts months from year zero. For January of year Y the index is 12Y + 1 - 1 = 12Y; a
        // step of -1 gives 12Y - 1, which divides to year Y - 1 with remainder 11, printed as
        // month 12. The period must start with a four-digit year, one separator and a two-digit
        // month; shorter or non-numeric text throws.
        int index = Integer.parseInt(period.substring(0, 4)) * 12 + Integer.parseInt(period.substring(5, 7)) - 1 + months;
        return String.format(Locale.US, "%04d-%02d", index / 12, index % 12 + 1);
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until a response exists, since every action needs the loaded area or
        // period.
        if (capacity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.last_tv:
                load(capacity.getArea(), shift(capacity.getPeriod(), -1));
                break;
            case R.id.next_tv:
                load(capacity.getArea(), shift(capacity.getPeriod(), 1));
                break;
            case R.id.area_tv:
                // The arrow points up while the picker is open, and onActivityResult sets it back
                // down whatever the result.
                up_down_iv.setImageResource(R.drawable.ic_arrow_up);
                SelectModalActivity.startActivity(mContext, capacity.getAreas(), getString(R.string.sales_area), capacity.getArea(), REQUEST_AREA);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AREA) {
            up_down_iv.setImageResource(R.drawable.ic_arrow_down);
            if (resultCode == 10088) {
                // Only the result code checked here carries a choice; the chosen area comes from
                // the "data" extra and the current month is kept.
                load(data.getSerializableExtra("data").toString(), capacity.getPeriod());
            }
        }
    }
}
