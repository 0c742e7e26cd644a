/*
 * Fetches the user's quality feedback once. If the response carries data, its fields go into the
 * text views, its score into the rating bar, its photo URLs into a three-column grid and its
 * material items into a list. Five header rows each toggle one section below them, flipping the
 * section between visible and gone and its arrow between up and down. With null data nothing is
 * filled, and every view keeps what the layout gave it. The toggles read the current visibility,
 * so each section's and arrow's starting state comes from the layout.
 */
package com.welretor.ecs.ui.home.qmsmanager;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.QmsFeedBack;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;

/**
 * 我的质量反馈详情：合同、失效、缺料、补发、物料各段可点标题展开或收起，另有照片与评价
 */
public class QmsMyFeedBackDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Text fields for the feedback, each set in show from the getter of the same meaning.
     */
    @BindView(R.id.tv_qms_contract_no)
    TextView mTvQmsContractNo;
    @BindView(R.id.tv_qms_elevator_source)
    TextView mTvQmsElevatorSource;
    @BindView(R.id.tv_qms_service_status)
    TextView mTvQmsServiceStatus;
    @BindView(R.id.tv_qms_open_box_time)
    TextView mTvQmsOpenBoxTime;
    @BindView(R.id.tv_qms_product_no)
    TextView mTvQmsProductNo;
    @BindView(R.id.tv_qms_support_type)
    TextView mTvQmsSupportType;
    @BindView(R.id.tv_qms_sub_system)
    TextView mTvQmsSubSystem;
    @BindView(R.id.tv_qms_assembly)
    TextView mTvQmsAssembly;
    @BindView(R.id.tv_qms_parts)
    TextView mTvQmsParts;
    @BindView(R.id.tv_qms_spare_parts)
    TextView mTvQmsSpareParts;
    @BindView(R.id.tv_qms_invalid_mode)
    TextView mTvQmsInvalidMode;
    @BindView(R.id.tv_qms_cause_feedback)
    TextView mTvQmsCauseFeedback;
    @BindView(R.id.tv_qms_happen_rate)
    TextView mTvQmsHappenRate;
    @BindView(R.id.tv_qms_severity)
    TextView mTvQmsSeverity;
    @BindView(R.id.tv_qms_site_contact)
    TextView mTvQmsSiteContact;
    @BindView(R.id.tv_qms_site_contact_mobile)
    TextView mTvQmsSiteContactMobile;
    @BindView(R.id.tv_qms_patch_address)
    TextView mTvQmsPatchAddress;
    @BindView(R.id.tv_qms_patch_contact)
    TextView mTvQmsPatchContact;
    @BindView(R.id.tv_qms_patch_contact_mobile)
    TextView mTvQmsPatchContactMobile;
    @BindView(R.id.tv_qms_materiel_arrival_time)
    TextView mTvQmsMaterielArrivalTime;
    @BindView(R.id.tv_qms_rectify_finish_time)
    TextView mTvQmsRectifyFinishTime;
    @BindView(R.id.tv_qms_solve)
    TextView mTvQmsSolve;
    @BindView(R.id.tv_qms_question_desc)
    TextView tv_qms_question_desc;
    @BindView(R.id.tv_qms_detail_evaluate)
    TextView mTvQmsDetailEvaluate;
    /**
     * Photo grid, filled from the feedback's photo URLs with one image per cell.
     */
    @BindView(R.id.recycler_view_qms_photo)
    RecyclerView mRecyclerViewQmsPhoto;
    /**
     * List of material items, each shown as a name and a count.
     */
    @BindView(R.id.recycleView_mr)
    RecyclerView recycleView;
    /**
     * Arrow images, one per collapsible section; toggle switches each one to show whether its
     * section is open.
     */
    @BindView(R.id.iv_qms_contract_status)
    ImageView mIvQmsContractStatus;
    @BindView(R.id.iv_qms_invalid_status)
    ImageView mIvQmsInvalidStatus;
    @BindView(R.id.iv_qms_un_materiel_status)
    ImageView mIvQmsUnMaterielStatus;
    @BindView(R.id.iv_qms_patch_status)
    ImageView mIvQmsPatchStatus;
    @BindView(R.id.iv_qms_materiel)
    ImageView mIvQmsMateriel;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_layout)
    LinearLayout mCommonLayout;
    /**
     * Header rows bound to onClick; tapping one toggles the section paired with it there.
     */
    @BindView(R.id.ll_qms_contract_status)
    LinearLayout mLlQmsContractStatus;
    @BindView(R.id.ll_qms_invalid_status)
    LinearLayout mLlQmsInvalidStatus;
    @BindView(R.id.ll_qms_un_materiel_status)
    LinearLayout mLlQmsUnMaterielStatus;
    @BindView(R.id.ll_un_materiel)
    LinearLayout mLlUnMateriel;
    @BindView(R.id.ll_qms_patch_status)
    LinearLayout mLlQmsPatchStatus;
    /**
     * The materiel section, toggled from mLlQmsMateriel; it is a LinearLayout while the other four
     * sections are TableLayouts, and toggle accepts any View.
     */
    @BindView(R.id.tl_materiel)
    LinearLayout mTlMateriel;
    @BindView(R.id.ll_qms_materiel)
    LinearLayout mLlQmsMateriel;
    @BindView(R.id.rating_bar_qms)
    RatingBar mRatingBarQms;
    /**
     * Sections whose visibility toggle flips, each paired in onClick with one header and one
     * arrow.
     */
    @BindView(R.id.tl_contract)
    TableLayout mTlContract;
    @BindView(R.id.tl_invalid)
    TableLayout mTlInvalid;
    @BindView(R.id.tl_un_materiel)
    TableLayout mTlUnMateriel;
    @BindView(R.id.tl_patch)
    TableLayout mTlPatch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qms_my_feed_back_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(mToolbar, "");
        // The visible title is set on this TextView, while initTitleBar is given an empty string.
        mToolbarTitle.setText(R.string.qms_my_feedback);
        baseResponseObservable = HttpFactory.getApiService().getQmsMyFeedBack();
        baseResponseObservable
                .compose(this.<BaseResponse<QmsFeedBack>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<QmsFeedBack>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<QmsFeedBack>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<QmsFeedBack> response) {
                        // Only a response with data is shown; a null body leaves every view as
                        // laid out and raises nothing here.
                        if (response.getData() != null) {
                            show(response.getData());
                        }
                    }
                });
    }

    /**
     * Fills every field straight from the getters, then builds both lists with new adapters, so
     * calling it again replaces the earlier lists.
     */
    private void show(QmsFeedBack feedBack) {
        mTvQmsContractNo.setText(feedBack.getContractNo());
        mTvQmsElevatorSource.setText(feedBack.getElevatorSource());
        mTvQmsServiceStatus.setText(feedBack.getServiceStatus());
        mTvQmsOpenBoxTime.setText(feedBack.getOpenBoxTime());
        mTvQmsProductNo.setText(feedBack.getProductNo());
        mTvQmsSupportType.setText(feedBack.getSupportType());
        mTvQmsSubSystem.setText(feedBack.getSubSystem());
        mTvQmsAssembly.setText(feedBack.getAssembly());
        mTvQmsParts.setText(feedBack.getParts());
        mTvQmsSpareParts.setText(feedBack.getSpareParts());
        mTvQmsInvalidMode.setText(feedBack.getInvalidMode());
        mTvQmsCauseFeedback.setText(feedBack.getCauseFeedback());
        mTvQmsHappenRate.setText(feedBack.getHappenRate());
        mTvQmsSeverity.setText(feedBack.getSeverity());
        mTvQmsSiteContact.setText(feedBack.getSiteContact());
        mTvQmsSiteContactMobile.setText(feedBack.getSiteContactMobile());
        mTvQmsPatchAddress.setText(feedBack.getPatchAddress());
        mTvQmsPatchContact.setText(feedBack.getPatchContact());
        mTvQmsPatchContactMobile.setText(feedBack.getPatchContactMobile());
        mTvQmsMaterielArrivalTime.setText(feedBack.getMaterielArrivalTime());
        mTvQmsRectifyFinishTime.setText(feedBack.getRectifyFinishTime());
        mTvQmsSolve.setText(feedBack.getSolve());
        tv_qms_question_desc.setText(feedBack.getQuestionDesc());
        mTvQmsDetailEvaluate.setText(feedBack.getEvaluate());
        mRatingBarQms.setRating(feedBack.getScore());
        // Three photos per row.
        mRecyclerViewQmsPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter takes the photo list directly, each item being one URL string.
        mRecyclerViewQmsPhoto.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qms_photo, feedBack.getPhotos()) {
            @Override
            protected void convert(BaseViewHolder helper, String url) {
                // Glide loads each cell's URL into photo_iv as the cell is bound, so images appear
                // as rows scroll into view.
                Glide.with(mContext).load(url).into((ImageView) helper.getView(R.id.photo_iv));
            }
        });
        // One material per row, with its name in name_tv and its count in count_tv.
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(new BaseQuickAdapter<QmsFeedBack.Materiel, BaseViewHolder>(R.layout.item_qms_materiel, feedBack.getMateriels()) {
            @Override
            protected void convert(BaseViewHolder helper, QmsFeedBack.Materiel item) {
                helper.setText(R.id.name_tv, item.getName());
                helper.setText(R.id.count_tv, item.getCount());
            }
        });
    }

    @OnClick({R.id.ll_qms_contract_status, R.id.ll_qms_invalid_status, R.id.ll_qms_un_materiel_status, R.id.ll_qms_patch_status, R.id.ll_qms_materiel})
    void onClick(View view) {
        // Each header maps to exactly one section and its arrow; the pairs do not affect each
        // other, so several sections can be open at once.
        switch (view.getId()) {
            case R.id.ll_qms_contract_status:
                toggle(mTlContract, mIvQmsContractStatus);
                break;
            case R.id.ll_qms_invalid_status:
                toggle(mTlInvalid, mIvQmsInvalidStatus);
                break;
            case R.id.ll_qms_un_materiel_status:
                toggle(mTlUnMateriel, mIvQmsUnMaterielStatus);
                break;
            case R.id.ll_qms_patch_status:
                toggle(mTlPatch, mIvQmsPatchStatus);
                break;
            case R.id.ll_qms_materiel:
                toggle(mTlMateriel, mIvQmsMateriel);
                break;
        }
    }

    /** Shows or hides a section's table; the arrow points up while it is open. */
    private static void toggle(View section, ImageView arrow) {
        // Anything but VISIBLE, whether GONE or INVISIBLE, counts as closed. Example: a section
        // laid out GONE turns VISIBLE with ic_arrow_up on the first tap, and back to GONE with
        // ic_arrow_down on the second.
        boolean open = section.getVisibility() != View.VISIBLE;
        section.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setImageResource(open ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    }
}
