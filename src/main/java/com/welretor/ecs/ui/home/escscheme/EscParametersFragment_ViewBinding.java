/*
 * Attaches seven views to an EscParametersFragment's fields and connects three tap targets to its
 * methods, then releases both in unbind. The two parameter layouts, their expand icons, the
 * escalator image and the price label are fields only. The basic area, well area and calculate
 * views are tap targets only and are never assigned to the fragment. Each lookup fails if its id
 * is missing or the view has the wrong type.
 */
package com.welretor.ecs.ui.home.escscheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class EscParametersFragment_ViewBinding<T extends EscParametersFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the basic area layout so unbind can detach its listener; the two fields below hold the
   * well area layout and the calculate label.
   */
  private View view2131756134;

  private View view2131756137;

  private View view2131756133;

  @UiThread
  public EscParametersFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.basic_params_layout = Utils.findRequiredViewAsType(source, R.id.basic_params_layout, "field 'basic_params_layout'", LinearLayout.class);
    target.well_params_layout = Utils.findRequiredViewAsType(source, R.id.well_params_layout, "field 'well_params_layout'", LinearLayout.class);
    target.image_layout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'image_layout'", RelativeLayout.class);
    target.basic_expand_iv = Utils.findRequiredViewAsType(source, R.id.basic_expand_iv, "field 'basic_expand_iv'", ImageView.class);
    target.well_expand_iv = Utils.findRequiredViewAsType(source, R.id.well_expand_iv, "field 'well_expand_iv'", ImageView.class);
    target.escalator_iv = Utils.findRequiredViewAsType(source, R.id.escalator_iv, "field 'escalator_iv'", ImageView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    // Only the click handler is wanted here, so findRequiredView is used without a cast and
    // nothing is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.basic_area_layout, "method 'basicAreaAction'");
    view2131756134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basicAreaAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.well_area_layout, "method 'wellAreaAction'");
    view2131756137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wellAreaAction();
      }
    });
    // Tapping the calculate label calls calculatePrice; the debouncing listener ignores a repeat
    // tap that comes before this one is handled.
    view = Utils.findRequiredView(source, R.id.calculate_tv, "method 'calculatePrice'");
    view2131756133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculatePrice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.basic_params_layout = null;
    target.well_params_layout = null;
    target.image_layout = null;
    target.basic_expand_iv = null;
    target.well_expand_iv = null;
    target.escalator_iv = null;
    target.price_tv = null;

    // The listeners are removed before the views are released, so no listener still refers to the
    // fragment.
    view2131756134.setOnClickListener(null);
    view2131756134 = null;
    view2131756137.setOnClickListener(null);
    view2131756137 = null;
    view2131756133.setOnClickListener(null);
    view2131756133 = null;

    this.target = null;
  }
}
