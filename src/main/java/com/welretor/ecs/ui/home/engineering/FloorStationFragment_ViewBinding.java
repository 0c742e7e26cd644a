/*
 * Binds a FloorStationFragment to its layout. The constructor resolves a RecyclerView, a
 * RelativeLayout and three EditTexts for start floor, end floor and floor height. Each EditText
 * gets a focus-change listener that passes the view and its new focus state to
 * target.onEditChange. The three EditTexts are also held in this object's own fields, so unbind
 * can detach their listeners after clearing the target's fields. A second unbind throws
 * IllegalStateException.
 */
package com.welretor.ecs.ui.home.engineering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretor.ecs.R;

public class FloorStationFragment_ViewBinding<T extends FloorStationFragment> implements Unbinder {
  protected T target;

  private View view2131756141;

  private View view2131756142;

  private View view2131756143;

  @UiThread
  public FloorStationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.other_layout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'other_layout'", RelativeLayout.class);
    // Each EditText is fetched once as a plain View and then cast with castView, so one lookup
    // serves both the target field and the listener. If the layout holds a different view type
    // here, the cast fails with an exception that names the field.
    view2131756141 = Utils.findRequiredView(source, R.id.start_floor_et, "field 'start_floor_et' and method 'onEditChange'");
    target.start_floor_et = Utils.castView(view2131756141, R.id.start_floor_et, "field 'start_floor_et'", EditText.class);
    // onEditChange is called both when focus is gained (hasFocus true) and when it is lost
    // (false). The target must check hasFocus itself, for example to react only when the user
    // leaves start_floor_et.
    view2131756141.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        target.onEditChange(view, hasFocus);
      }
    });
    view2131756142 = Utils.findRequiredView(source, R.id.end_floor_et, "field 'end_floor_et' and method 'onEditChange'");
    target.end_floor_et = Utils.castView(view2131756142, R.id.end_floor_et, "field 'end_floor_et'", EditText.class);
    view2131756142.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        target.onEditChange(view, hasFocus);
      }
    });
    view2131756143 = Utils.findRequiredView(source, R.id.floor_height_et, "field 'floor_height_et' and method 'onEditChange'");
    target.floor_height_et = Utils.castView(view2131756143, R.id.floor_height_et, "field 'floor_height_et'", EditText.class);
    view2131756143.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        target.onEditChange(view, hasFocus);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.other_layout = null;
    target.start_floor_et = null;
    target.end_floor_et = null;
    target.floor_height_et = null;

    // Each focus listener is set to null before its reference is dropped, so the EditTexts no
    // longer keep the captured target reachable.
    view2131756141.setOnFocusChangeListener(null);
    view2131756141 = null;
    view2131756142.setOnFocusChangeListener(null);
    view2131756142 = null;
    view2131756143.setOnFocusChangeListener(null);
    view2131756143 = null;

    this.target = null;
  }
}
