/*
 * Binds the feedback detail screen's views to the activity's fields, using ButterKnife's lookup
 * helpers on a given source view. The constructor looks up each required view by id and casts it
 * into the target's field. It also attaches debouncing click listeners to five LinearLayout rows,
 * all of which forward to the activity's single onClick method. unbind undoes this: it nulls each
 * field and detaches the five listeners through private references kept for that purpose. unbind
 * works once only, and a second call throws.
 */
package com.welretor.ecs.ui.home.qmsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

/**
 * The type parameter lets one binding class fill the fields of QmsMyFeedBackDetailActivity or any
 * subclass passed as target.
 */
public class QmsMyFeedBackDetailActivity_ViewBinding<T extends QmsMyFeedBackDetailActivity> implements Unbinder {
  /**
   * Holds the activity from the constructor until unbind. A null value doubles as the marker that
   * bindings were already cleared.
   */
  protected T target;

  /**
   * This and the next four fields keep the five clickable rows as plain Views, so unbind can
   * remove their listeners after the target's own fields for those rows have been nulled.
   */
  private View view2131755716;

  private View view2131755725;

  private View view2131755734;

  private View view2131755743;

  private View view2131755739;

  /**
   * Each findRequiredViewAsType looks the id up under source and casts it to the given class. If
   * the view is absent or of another type, the helper throws, and the quoted description names the
   * field in the message. So every id here must exist in the inflated layout with a matching type
   * before the activity is constructed around it.
   */
  @UiThread
  public QmsMyFeedBackDetailActivity_ViewBinding(final T target, View source) {
    // The field is stored for unbind. The anonymous listeners below capture the final parameter
    // target instead, so they do not depend on this field.
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRecyclerViewQmsPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_view_qms_photo, "field 'mRecyclerViewQmsPhoto'", RecyclerView.class);
    target.mIvQmsContractStatus = Utils.findRequiredViewAsType(source, R.id.iv_qms_contract_status, "field 'mIvQmsContractStatus'", ImageView.class);
    target.mTvQmsContractNo = Utils.findRequiredViewAsType(source, R.id.tv_qms_contract_no, "field 'mTvQmsContractNo'", TextView.class);
    target.mTvQmsElevatorSource = Utils.findRequiredViewAsType(source, R.id.tv_qms_elevator_source, "field 'mTvQmsElevatorSource'", TextView.class);
    target.mTvQmsServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_qms_service_status, "field 'mTvQmsServiceStatus'", TextView.class);
    target.mTvQmsOpenBoxTime = Utils.findRequiredViewAsType(source, R.id.tv_qms_open_box_time, "field 'mTvQmsOpenBoxTime'", TextView.class);
    target.mTvQmsProductNo = Utils.findRequiredViewAsType(source, R.id.tv_qms_product_no, "field 'mTvQmsProductNo'", TextView.class);
    target.mTvQmsSupportType = Utils.findRequiredViewAsType(source, R.id.tv_qms_support_type, "field 'mTvQmsSupportType'", TextView.class);
    target.mIvQmsInvalidStatus = Utils.findRequiredViewAsType(source, R.id.iv_qms_invalid_status, "field 'mIvQmsInvalidStatus'", ImageView.class);
    target.mTvQmsSubSystem = Utils.findRequiredViewAsType(source, R.id.tv_qms_sub_system, "field 'mTvQmsSubSystem'", TextView.class);
    target.mTvQmsAssembly = Utils.findRequiredViewAsType(source, R.id.tv_qms_assembly, "field 'mTvQmsAssembly'", TextView.class);
    target.mTvQmsParts = Utils.findRequiredViewAsType(source, R.id.tv_qms_parts, "field 'mTvQmsParts'", TextView.class);
    target.mTvQmsSpareParts = Utils.findRequiredViewAsType(source, R.id.tv_qms_spare_parts, "field 'mTvQmsSpareParts'", TextView.class);
    target.mTvQmsInvalidMode = Utils.findRequiredViewAsType(source, R.id.tv_qms_invalid_mode, "field 'mTvQmsInvalidMode'", TextView.class);
    target.mIvQmsUnMaterielStatus = Utils.findRequiredViewAsType(source, R.id.iv_qms_un_materiel_status, "field 'mIvQmsUnMaterielStatus'", ImageView.class);
    target.mTvQmsCauseFeedback = Utils.findRequiredViewAsType(source, R.id.tv_qms_cause_feedback, "field 'mTvQmsCauseFeedback'", TextView.class);
    target.mTvQmsHappenRate = Utils.findRequiredViewAsType(source, R.id.tv_qms_happen_rate, "field 'mTvQmsHappenRate'", TextView.class);
    target.mTvQmsSeverity = Utils.findRequiredViewAsType(source, R.id.tv_qms_severity, "field 'mTvQmsSeverity'", TextView.class);
    target.mIvQmsPatchStatus = Utils.findRequiredViewAsType(source, R.id.iv_qms_patch_status, "field 'mIvQmsPatchStatus'", ImageView.class);
    target.mTvQmsSiteContact = Utils.findRequiredViewAsType(source, R.id.tv_qms_site_contact, "field 'mTvQmsSiteContact'", TextView.class);
    target.mTvQmsSiteContactMobile = Utils.findRequiredViewAsType(source, R.id.tv_qms_site_contact_mobile, "field 'mTvQmsSiteContactMobile'", TextView.class);
    target.mTvQmsPatchAddress = Utils.findRequiredViewAsType(source, R.id.tv_qms_patch_address, "field 'mTvQmsPatchAddress'", TextView.class);
    target.mTvQmsPatchContact = Utils.findRequiredViewAsType(source, R.id.tv_qms_patch_contact, "field 'mTvQmsPatchContact'", TextView.class);
    target.mTvQmsPatchContactMobile = Utils.findRequiredViewAsType(source, R.id.tv_qms_patch_contact_mobile, "field 'mTvQmsPatchContactMobile'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCommonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'mCommonLayout'", LinearLayout.class);
    target.mTvQmsMaterielArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_qms_materiel_arrival_time, "field 'mTvQmsMaterielArrivalTime'", TextView.class);
    target.mTvQmsRectifyFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_qms_rectify_finish_time, "field 'mTvQmsRectifyFinishTime'", TextView.class);
    target.mTvQmsSolve = Utils.findRequiredViewAsType(source, R.id.tv_qms_solve, "field 'mTvQmsSolve'", TextView.class);
    target.tv_qms_question_desc = Utils.findRequiredViewAsType(source, R.id.tv_qms_question_desc, "field 'tv_qms_question_desc'", TextView.class);
    target.mRatingBarQms = Utils.findRequiredViewAsType(source, R.id.rating_bar_qms, "field 'mRatingBarQms'", RatingBar.class);
    target.mTvQmsDetailEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_qms_detail_evaluate, "field 'mTvQmsDetailEvaluate'", TextView.class);
    target.mTlContract = Utils.findRequiredViewAsType(source, R.id.tl_contract, "field 'mTlContract'", TableLayout.class);
    target.mTlInvalid = Utils.findRequiredViewAsType(source, R.id.tl_invalid, "field 'mTlInvalid'", TableLayout.class);
    target.mTlUnMateriel = Utils.findRequiredViewAsType(source, R.id.tl_un_materiel, "field 'mTlUnMateriel'", TableLayout.class);
    target.mTlPatch = Utils.findRequiredViewAsType(source, R.id.tl_patch, "field 'mTlPatch'", TableLayout.class);
    // Clickable rows use two steps instead of one: findRequiredView returns the plain View, which
    // is kept for listener cleanup, and castView then checks it is a LinearLayout for the activity
    // field. The description names both the field and onClick so that a failure explains both
    // uses.
    View view = Utils.findRequiredView(source, R.id.ll_qms_contract_status, "field 'mLlQmsContractStatus' and method 'onClick'");
    target.mLlQmsContractStatus = Utils.castView(view, R.id.ll_qms_contract_status, "field 'mLlQmsContractStatus'", LinearLayout.class);
    view2131755716 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After one click it ignores further clicks until a posted reset runs, so a quick second tap
    // on this or any other debounced row is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows call the same onClick with the tapped view, so the activity has to tell
        // the rows apart from p0 itself.
        target.onClick(p0);
      }
    });
    // The failure-status row is bound the same way as the contract row: the View is kept in
    // view2131755725 and clicks go to onClick.
    view = Utils.findRequiredView(source, R.id.ll_qms_invalid_status, "field 'mLlQmsInvalidStatus' and method 'onClick'");
    target.mLlQmsInvalidStatus = Utils.castView(view, R.id.ll_qms_invalid_status, "field 'mLlQmsInvalidStatus'", LinearLayout.class);
    view2131755725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row holding mIvQmsUnMaterielStatus is clickable. The container mLlUnMateriel, bound just
    // below, gets no listener.
    view = Utils.findRequiredView(source, R.id.ll_qms_un_materiel_status, "field 'mLlQmsUnMaterielStatus' and method 'onClick'");
    target.mLlQmsUnMaterielStatus = Utils.castView(view, R.id.ll_qms_un_materiel_status, "field 'mLlQmsUnMaterielStatus'", LinearLayout.class);
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is bound as a plain lookup with no listener, so taps on this container reach onClick
    // only if they land inside the clickable row above.
    target.mLlUnMateriel = Utils.findRequiredViewAsType(source, R.id.ll_un_materiel, "field 'mLlUnMateriel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_qms_patch_status, "field 'mLlQmsPatchStatus' and method 'onClick'");
    target.mLlQmsPatchStatus = Utils.castView(view, R.id.ll_qms_patch_status, "field 'mLlQmsPatchStatus'", LinearLayout.class);
    view2131755743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvQmsMateriel = Utils.findRequiredViewAsType(source, R.id.iv_qms_materiel, "field 'mIvQmsMateriel'", ImageView.class);
    // mTlMateriel is cast to LinearLayout, while the other tl_ fields are cast to TableLayout. The
    // class given here must match the view type the layout actually declares for tl_materiel.
    target.mTlMateriel = Utils.findRequiredViewAsType(source, R.id.tl_materiel, "field 'mTlMateriel'", LinearLayout.class);
    // The last of the five clickable rows. Its View is stored in view2131755739, which unbind
    // clears last.
    view = Utils.findRequiredView(source, R.id.ll_qms_materiel, "field 'mLlQmsMateriel' and method 'onClick'");
    target.mLlQmsMateriel = Utils.castView(view, R.id.ll_qms_materiel, "field 'mLlQmsMateriel'", LinearLayout.class);
    view2131755739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name recycleView differs from its id recycleView_mr. Renaming either side means
    // updating this lookup together with it.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView_mr, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree. Any activity
    // code that reads these fields after unbind sees null and must guard for it.
    target.mToolbarTitle = null;
    target.mRecyclerViewQmsPhoto = null;
    target.mIvQmsContractStatus = null;
    target.mTvQmsContractNo = null;
    target.mTvQmsElevatorSource = null;
    target.mTvQmsServiceStatus = null;
    target.mTvQmsOpenBoxTime = null;
    target.mTvQmsProductNo = null;
    target.mTvQmsSupportType = null;
    target.mIvQmsInvalidStatus = null;
    target.mTvQmsSubSystem = null;
    target.mTvQmsAssembly = null;
    target.mTvQmsParts = null;
    target.mTvQmsSpareParts = null;
    target.mTvQmsInvalidMode = null;
    target.mIvQmsUnMaterielStatus = null;
    target.mTvQmsCauseFeedback = null;
    target.mTvQmsHappenRate = null;
    target.mTvQmsSeverity = null;
    target.mIvQmsPatchStatus = null;
    target.mTvQmsSiteContact = null;
    target.mTvQmsSiteContactMobile = null;
    target.mTvQmsPatchAddress = null;
    target.mTvQmsPatchContact = null;
    target.mTvQmsPatchContactMobile = null;
    target.mToolbar = null;
    target.mCommonLayout = null;
    target.mTvQmsMaterielArrivalTime = null;
    target.mTvQmsRectifyFinishTime = null;
    target.mTvQmsSolve = null;
    target.tv_qms_question_desc = null;
    target.mRatingBarQms = null;
    target.mTvQmsDetailEvaluate = null;
    target.mTlContract = null;
    target.mTlInvalid = null;
    target.mTlUnMateriel = null;
    target.mTlPatch = null;
    target.mLlQmsContractStatus = null;
    target.mLlQmsInvalidStatus = null;
    target.mLlQmsUnMaterielStatus = null;
    target.mLlUnMateriel = null;
    target.mLlQmsPatchStatus = null;
    target.mIvQmsMateriel = null;
    target.mTlMateriel = null;
    target.mLlQmsMateriel = null;
    target.recycleView = null;

    // Listeners are removed through the stored Views because the matching target fields are
    // already null. Each anonymous listener captured the activity, so detaching them stops the
    // views from keeping the activity reachable or calling onClick on it.
    view2131755716.setOnClickListener(null);
    view2131755716 = null;
    view2131755725.setOnClickListener(null);
    view2131755725 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755743.setOnClickListener(null);
    view2131755743 = null;
    view2131755739.setOnClickListener(null);
    view2131755739 = null;
  }
}
