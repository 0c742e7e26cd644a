/*
 * Binds a ProjectInfoFragment to its layout: the constructor finds twenty-eight views under source
 * and stores twenty-five of them on the target's fields. Taps on fifteen of the views go to the
 * target's single onClick with the tapped view, and changes to the insurance checkbox go to
 * onCheckedChanged. Every view that gets a listener is also kept in a private field here, since
 * three of them have no field on the target and unbind needs all sixteen to detach them. unbind
 * then nulls the target fields, removes the listeners and clears target, so it works once per
 * binding.
 */
package com.welretor.ecs.ui.home.quote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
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

public class ProjectInfoFragment_ViewBinding<T extends ProjectInfoFragment> implements Unbinder {
  protected T target;

  /**
   * There is one field for each view that got a listener; the declaration order differs from the
   * binding order, so match the fields through the assignments in the constructor.
   */
  private View view2131756279;

  private View view2131756280;

  private View view2131756281;

  private View view2131756181;

  private View view2131755996;

  private View view2131756182;

  private View view2131756185;

  private View view2131756262;

  private View view2131756264;

  private View view2131756263;

  private View view2131756186;

  private View view2131756184;

  private View view2131755237;

  private View view2131756098;

  private View view2131756253;

  private View view2131756187;

  @UiThread
  public ProjectInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These display-only views are looked up and cast in one step with no listener; a missing id
    // or a wrong type throws, naming the field.
    target.prject_no_tv = Utils.findRequiredViewAsType(source, R.id.prject_no_tv, "field 'prject_no_tv'", TextView.class);
    target.saleman_tv = Utils.findRequiredViewAsType(source, R.id.saleman_tv, "field 'saleman_tv'", TextView.class);
    target.sale_branch_tv = Utils.findRequiredViewAsType(source, R.id.sale_branch_tv, "field 'sale_branch_tv'", TextView.class);
    target.prject_branch_tv = Utils.findRequiredViewAsType(source, R.id.prject_branch_tv, "field 'prject_branch_tv'", TextView.class);
    target.prject_name_tv = Utils.findRequiredViewAsType(source, R.id.prject_name_tv, "field 'prject_name_tv'", TextView.class);
    target.customer_tv = Utils.findRequiredViewAsType(source, R.id.customer_tv, "field 'customer_tv'", TextView.class);
    // A view that is both stored and clickable is found once and then cast to the field's type;
    // the description names both uses, so the error for a missing view says why it was required.
    view = Utils.findRequiredView(source, R.id.fieldProvince, "field 'fieldProvince' and method 'onClick'");
    target.fieldProvince = Utils.castView(view, R.id.fieldProvince, "field 'fieldProvince'", TextView.class);
    view2131756279 = view;
    // All fifteen click listeners forward to the same target.onClick with the tapped view, so that
    // one method receives every click here and has only the view to tell them apart; each listener
    // is debounced and drops a tap that comes before clicks are enabled again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fieldCity, "field 'fieldCity' and method 'onClick'");
    target.fieldCity = Utils.castView(view, R.id.fieldCity, "field 'fieldCity'", TextView.class);
    view2131756280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fieldArea, "field 'fieldArea' and method 'onClick'");
    target.fieldArea = Utils.castView(view, R.id.fieldArea, "field 'fieldArea'", TextView.class);
    view2131756281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fieldOther is an editable field with no listener attached, so typing in it triggers nothing
    // in this class.
    target.fieldOther = Utils.findRequiredViewAsType(source, R.id.fieldOther, "field 'fieldOther'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eq_contract_tv, "field 'eq_contract_tv' and method 'onClick'");
    target.eq_contract_tv = Utils.castView(view, R.id.eq_contract_tv, "field 'eq_contract_tv'", TextView.class);
    view2131756181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_bidding_tv, "field 'is_bidding_tv' and method 'onClick'");
    target.is_bidding_tv = Utils.castView(view, R.id.is_bidding_tv, "field 'is_bidding_tv'", TextView.class);
    view2131755996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets a checked-change listener, not a click listener, so it is neither
    // debounced nor routed to onClick, and it also fires when its checked state is changed from
    // code rather than by a tap.
    view = Utils.findRequiredView(source, R.id.free_insurance_cb, "field 'free_insurance_cb' and method 'onCheckedChanged'");
    target.free_insurance_cb = Utils.castView(view, R.id.free_insurance_cb, "field 'free_insurance_cb'", CheckBox.class);
    view2131756182 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Neither the button nor the new state is passed on, so any use of the new state has to
        // come from reading free_insurance_cb.
        target.onCheckedChanged();
      }
    });
    target.agent_name_tv = Utils.findRequiredViewAsType(source, R.id.agent_name_tv, "field 'agent_name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transportation_tv, "field 'transportation_tv' and method 'onClick'");
    target.transportation_tv = Utils.castView(view, R.id.transportation_tv, "field 'transportation_tv'", TextView.class);
    view2131756185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.install_contract_tv, "field 'install_contract_tv' and method 'onClick'");
    target.install_contract_tv = Utils.castView(view, R.id.install_contract_tv, "field 'install_contract_tv'", TextView.class);
    view2131756262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.install_company_tv, "field 'install_company_tv' and method 'onClick'");
    target.install_company_tv = Utils.castView(view, R.id.install_company_tv, "field 'install_company_tv'", TextView.class);
    view2131756264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.install_rate_tv, "field 'install_rate_tv' and method 'onClick'");
    target.install_rate_tv = Utils.castView(view, R.id.install_rate_tv, "field 'install_rate_tv'", TextView.class);
    view2131756263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_address_tv, "field 'delivery_address_tv' and method 'onClick'");
    target.delivery_address_tv = Utils.castView(view, R.id.delivery_address_tv, "field 'delivery_address_tv'", TextView.class);
    view2131756186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bid_fee_et = Utils.findRequiredViewAsType(source, R.id.bid_fee_et, "field 'bid_fee_et'", EditText.class);
    // agent_search_iv is cast to ImageView, unlike the TextView casts around it; if the layout
    // gives this id another view type, castView throws.
    view = Utils.findRequiredView(source, R.id.agent_search_iv, "field 'agent_search_iv' and method 'onClick'");
    target.agent_search_iv = Utils.castView(view, R.id.agent_search_iv, "field 'agent_search_iv'", ImageView.class);
    view2131756184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.explain_et = Utils.findRequiredViewAsType(source, R.id.explain_et, "field 'explain_et'", EditText.class);
    target.explain_layout = Utils.findRequiredViewAsType(source, R.id.explain_layout, "field 'explain_layout'", LinearLayout.class);
    // save_btn is bound as a TextView, so the layout may use any view type that extends TextView
    // for this id.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClick'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", TextView.class);
    view2131755237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bid_info_fl = Utils.findRequiredViewAsType(source, R.id.bid_info_fl, "field 'bid_info_fl'", FrameLayout.class);
    // These three images are found only for their click listeners and are never stored on the
    // target, so the private fields are the only references that let unbind detach them.
    view = Utils.findRequiredView(source, R.id.bid_bond_iv, "method 'onClick'");
    view2131756098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.performance_bond_iv, "method 'onClick'");
    view2131756253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_method_iv, "method 'onClick'");
    view2131756187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target was nulled at the end of the previous unbind, so a second call throws here instead of
    // failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the views be collected once the layout is gone, even while
    // the fragment object itself lives on.
    target.prject_no_tv = null;
    target.saleman_tv = null;
    target.sale_branch_tv = null;
    target.prject_branch_tv = null;
    target.prject_name_tv = null;
    target.customer_tv = null;
    target.fieldProvince = null;
    target.fieldCity = null;
    target.fieldArea = null;
    target.fieldOther = null;
    target.eq_contract_tv = null;
    target.is_bidding_tv = null;
    target.free_insurance_cb = null;
    target.agent_name_tv = null;
    target.transportation_tv = null;
    target.install_contract_tv = null;
    target.install_company_tv = null;
    target.install_rate_tv = null;
    target.delivery_address_tv = null;
    target.bid_fee_et = null;
    target.agent_search_iv = null;
    target.explain_et = null;
    target.explain_layout = null;
    target.save_btn = null;
    target.bid_info_fl = null;

    // Removing each listener drops the anonymous class holding target, so the views no longer keep
    // the fragment reachable; the checkbox among them is cast back to CompoundButton so that its
    // checked-change listener is the one removed.
    view2131756279.setOnClickListener(null);
    view2131756279 = null;
    view2131756280.setOnClickListener(null);
    view2131756280 = null;
    view2131756281.setOnClickListener(null);
    view2131756281 = null;
    view2131756181.setOnClickListener(null);
    view2131756181 = null;
    view2131755996.setOnClickListener(null);
    view2131755996 = null;
    ((CompoundButton) view2131756182).setOnCheckedChangeListener(null);
    view2131756182 = null;
    view2131756185.setOnClickListener(null);
    view2131756185 = null;
    view2131756262.setOnClickListener(null);
    view2131756262 = null;
    view2131756264.setOnClickListener(null);
    view2131756264 = null;
    view2131756263.setOnClickListener(null);
    view2131756263 = null;
    view2131756186.setOnClickListener(null);
    view2131756186 = null;
    view2131756184.setOnClickListener(null);
    view2131756184 = null;
    view2131755237.setOnClickListener(null);
    view2131755237 = null;
    view2131756098.setOnClickListener(null);
    view2131756098 = null;
    view2131756253.setOnClickListener(null);
    view2131756253 = null;
    view2131756187.setOnClickListener(null);
    view2131756187 = null;

    // Clearing target last marks this binding as used up, and the guard at the top of unbind
    // relies on it.
    this.target = null;
  }
}
