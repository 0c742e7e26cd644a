/*
 * Connects the views of a price-approval detail layout to the fields of a
 * ProjectPriceApprovalDetailActivity, or a subclass of it, and routes the views' events to the
 * activity's methods. The constructor looks up each view by ID under the source view and stores it
 * on the target. It then attaches click, text and checked-change listeners that forward to
 * target.onClick, afterPriceChanged, afterCommissionRateChanged and onSwitchCheck. Each view that
 * gets a listener is also kept in this object's own fields, so unbind can detach exactly those
 * listeners. unbind must be called once, after the constructor, and it clears both the target's
 * fields and this object's references.
 */
package com.welretor.gks.ui.pa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

/**
 * The type parameter lets a subclass of the activity reuse this binding. The constructor writes
 * directly into the activity's view fields, so those fields must be visible to this package and
 * must keep these names and types.
 */
public class ProjectPriceApprovalDetailActivity_ViewBinding<T extends ProjectPriceApprovalDetailActivity> implements Unbinder {
  /**
   * This stays non-null from construction until unbind. unbind uses it as the "still bound" flag.
   */
  protected T target;

  /**
   * Each view field like this one holds a view that has a listener attached. It is kept only so
   * unbind can remove that listener; the activity does not read it.
   */
  private View view2131755273;

  private View view2131755589;

  private View view2131755591;

  private View view2131755603;

  private View view2131755585;

  private View view2131755610;

  /**
   * The same TextWatcher instance has to be kept, because removeTextChangedListener only removes
   * the exact object that was added.
   */
  private TextWatcher view2131755610TextWatcher;

  private View view2131755611;

  private TextWatcher view2131755611TextWatcher;

  private View view2131755525;

  private View view2131755619;

  private View view2131755617;

  private View view2131755258;

  private View view2131756261;

  /**
   * This must run on the main thread, after the layout containing every listed ID has been
   * inflated under source. A missing ID, or a view of the wrong class, makes the Utils lookup
   * throw an IllegalStateException naming the field, and binding stops at that point.
   */
  @UiThread
  public ProjectPriceApprovalDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The quoted string is used
    // only in the error message when the view is absent.
    target.tv_float_rate = Utils.findRequiredViewAsType(source, R.id.tv_float_rate, "field 'tv_float_rate'", TextView.class);
    // Views that need a listener are looked up as plain Views first. castView then assigns the
    // typed field, while the untyped reference is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131755273 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one's handling
    // has returned to the main loop. A fast double tap on save therefore reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here forwards to the same target.onClick. The activity must tell
        // the buttons apart by the clicked view's ID.
        target.onClick(p0);
      }
    });
    // The two RecyclerViews are only assigned here. Their adapters and layout managers must be set
    // by the activity before they show anything.
    target.frontServiceFeeRv = Utils.findRequiredViewAsType(source, R.id.lv_front_fwf, "field 'frontServiceFeeRv'", RecyclerView.class);
    target.flowReviewRv = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'flowReviewRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_tb, "field 'tv_open_tb' and method 'onClick'");
    target.tv_open_tb = Utils.castView(view, R.id.tv_open_tb, "field 'tv_open_tb'", ImageView.class);
    view2131755589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_ht_xx, "field 'tv_open_ht_xx' and method 'onClick'");
    target.tv_open_ht_xx = Utils.castView(view, R.id.tv_open_ht_xx, "field 'tv_open_ht_xx'", ImageView.class);
    view2131755591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_ht_pc, "field 'tv_open_ht_pc' and method 'onClick'");
    target.tv_open_ht_pc = Utils.castView(view, R.id.tv_open_ht_pc, "field 'tv_open_ht_pc'", ImageView.class);
    view2131755603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_fk, "field 'tv_open_fk' and method 'onClick'");
    target.tv_open_fk = Utils.castView(view, R.id.tv_open_fk, "field 'tv_open_fk'", ImageView.class);
    view2131755585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These panels get no listeners. The arrow image views bound above are what the activity's
    // onClick uses to act on them.
    target.tb_panel = Utils.findRequiredViewAsType(source, R.id.tb_panel, "field 'tb_panel'", LinearLayout.class);
    target.ht_xx_panel = Utils.findRequiredViewAsType(source, R.id.ht_xx_panel, "field 'ht_xx_panel'", LinearLayout.class);
    target.ht_pc_panel = Utils.findRequiredViewAsType(source, R.id.ht_pc_panel, "field 'ht_pc_panel'", LinearLayout.class);
    target.fk_panel = Utils.findRequiredViewAsType(source, R.id.fk_panel, "field 'fk_panel'", LinearLayout.class);
    target.fwfsp_panel = Utils.findRequiredViewAsType(source, R.id.fwfsp_panel, "field 'fwfsp_panel'", LinearLayout.class);
    target.panel_toubiaoxinxi = Utils.findRequiredViewAsType(source, R.id.panel_toubiaoxinxi, "field 'panel_toubiaoxinxi'", LinearLayout.class);
    target.et_opinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'et_opinion'", EditText.class);
    // The ID and the method name in the description must match what the activity declares.
    // afterPriceChanged receives the live Editable, not a copy.
    view = Utils.findRequiredView(source, R.id.et_price, "field 'et_price' and method 'afterPriceChanged'");
    target.et_price = Utils.castView(view, R.id.et_price, "field 'et_price'", EditText.class);
    view2131755610 = view;
    // afterTextChanged runs after every change to the text, including setText calls made from
    // code, so target.afterPriceChanged also sees programmatic updates.
    view2131755610TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterPriceChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131755610TextWatcher);
    // The commission-rate field follows the same pattern as the price field, with its own watcher,
    // so each field's callback sees only its own text.
    view = Utils.findRequiredView(source, R.id.et_agentCommissionRate, "field 'et_agentCommissionRate' and method 'afterCommissionRateChanged'");
    target.et_agentCommissionRate = Utils.castView(view, R.id.et_agentCommissionRate, "field 'et_agentCommissionRate'", EditText.class);
    view2131755611 = view;
    // A watcher stays attached until unbind. Any text that afterCommissionRateChanged writes back
    // into this same field invokes it again.
    view2131755611TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable passed in is the field's own buffer. Changing it from inside the callback
        // changes what is shown on screen.
        target.afterCommissionRateChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131755611TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131755525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tv_refuse' and method 'onClick'");
    target.tv_refuse = Utils.castView(view, R.id.tv_refuse, "field 'tv_refuse'", TextView.class);
    view2131755619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", LinearLayout.class);
    // The switch gets a checked-change listener rather than a click listener, so it has no
    // debouncing.
    view = Utils.findRequiredView(source, R.id.switch_btn, "field 'switch_btn' and method 'onSwitchCheck'");
    target.switch_btn = Utils.castView(view, R.id.switch_btn, "field 'switch_btn'", SwitchCompat.class);
    view2131755617 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded. The listener fires on any change of state,
        // including a setChecked call made from code.
        target.onSwitchCheck(p1);
      }
    });
    target.input_panel = Utils.findRequiredViewAsType(source, R.id.input_panel, "field 'input_panel'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.l_layout = Utils.findRequiredViewAsType(source, R.id.l_layout, "field 'l_layout'", FrameLayout.class);
    // The close icon and the detail link are bound only for their click. The activity has no field
    // for them, so these fields are the only references to them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131755258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fl_detail, "method 'onClick'");
    view2131756261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The array order is fixed: index 0 is project_name and index 29 is promisesCount, 30 entries
    // in all. Inserting or removing an entry shifts the index of every later view the activity
    // reads from tvs.
    target.tvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.project_name, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_attribute, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.product_total, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.bid_cost, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.deposit_type, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.recovery_time, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.PerformanceBondBidCost, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.PayType, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ReturnCondition, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.EqContractTotal, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.inst_contract_total, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.TotalPrice, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.EquiObligatePriceForSale, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.InstOtherPriceForSale, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.FloatRate, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.flcm2_rate, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.fccm2_rate, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_real_rate, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_fl_eq_cm2, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_fl_inst_cm2, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.project_fl_cm2, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_approve_person, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_BidPoundage, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.flcm2_price, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.FCCMIIRateEqui, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.FCCMIIRate, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.FCCMII, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.promisesCount, "field 'tvs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, before any view is touched. Because this.target is cleared only at
    // the very end, an exception partway through leaves the bindings marked as still active.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields drops its references to the view tree. Any later access
    // to them throws a NullPointerException, so the activity must not use them after unbinding.
    target.tv_float_rate = null;
    target.tv_save = null;
    target.frontServiceFeeRv = null;
    target.flowReviewRv = null;
    target.tv_open_tb = null;
    target.tv_open_ht_xx = null;
    target.tv_open_ht_pc = null;
    target.tv_open_fk = null;
    target.tb_panel = null;
    target.ht_xx_panel = null;
    target.ht_pc_panel = null;
    target.fk_panel = null;
    target.fwfsp_panel = null;
    target.panel_toubiaoxinxi = null;
    target.et_opinion = null;
    target.et_price = null;
    target.et_agentCommissionRate = null;
    target.tv_ok = null;
    target.tv_refuse = null;
    target.report = null;
    target.switch_btn = null;
    target.input_panel = null;
    target.toolbar = null;
    target.l_layout = null;
    target.tvs = null;

    // Each stored view has its listener cleared before the reference is dropped, so the listener
    // can no longer call into the target. The switch is cleared the same way with
    // setOnCheckedChangeListener(null).
    view2131755273.setOnClickListener(null);
    view2131755273 = null;
    view2131755589.setOnClickListener(null);
    view2131755589 = null;
    view2131755591.setOnClickListener(null);
    view2131755591 = null;
    view2131755603.setOnClickListener(null);
    view2131755603 = null;
    view2131755585.setOnClickListener(null);
    view2131755585 = null;
    ((TextView) view2131755610).removeTextChangedListener(view2131755610TextWatcher);
    // The watcher field is cleared only after it was used to remove the listener on the line
    // above. Nulling it first would make that removal remove nothing.
    view2131755610TextWatcher = null;
    view2131755610 = null;
    ((TextView) view2131755611).removeTextChangedListener(view2131755611TextWatcher);
    view2131755611TextWatcher = null;
    view2131755611 = null;
    view2131755525.setOnClickListener(null);
    view2131755525 = null;
    view2131755619.setOnClickListener(null);
    view2131755619 = null;
    ((CompoundButton) view2131755617).setOnCheckedChangeListener(null);
    view2131755617 = null;
    view2131755258.setOnClickListener(null);
    view2131755258 = null;
    view2131756261.setOnClickListener(null);
    view2131756261 = null;

    // Clearing the target last marks the binding as finished and arms the check at the top for any
    // repeated call.
    this.target = null;
  }
}
