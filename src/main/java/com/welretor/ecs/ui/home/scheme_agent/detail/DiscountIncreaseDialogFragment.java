/*
 * Dialog that edits two per-user rates, a discount and a markup, kept in shared preferences under
 * keys built from the user number. initUI shows the stored values, or 1.0 and 0.0 when none are
 * stored. The confirm button checks the discount and then the markup, and only when both pass does
 * it write both values and close. SchemeDetailAgentActivity reads the same keys when it prices or
 * saves a scheme.
 */
package com.welretor.ecs.ui.home.scheme_agent.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.util.SPUtils;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.ecs.util.Util;

public class DiscountIncreaseDialogFragment extends BaseDialogFragment {

    @BindView(R.id.discount_et)
    EditText discount_et;
    @BindView(R.id.increase_et)
    EditText increase_et;
    /**
     * Field initializers run when the fragment object is constructed, so the key uses the user
     * number at that moment.
     */
    private String discountKey = getUserNo()+"discount";
    private String increaseKey = getUserNo()+"increase";

    public static DiscountIncreaseDialogFragment newInstance(){
        return new DiscountIncreaseDialogFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_discount_increase;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(0.8f);
        String discount = "1.0";
        String increase = "0.0";
        if(SPUtils.contains(mContext,discountKey)){
            discount = SPUtils.get(mContext,discountKey,"1.0").toString();
        }
        if(SPUtils.contains(mContext,increaseKey)){
            increase = SPUtils.get(mContext,increaseKey,"0.0").toString();
        }
        discount_et.setText(discount);
        // Puts the cursor after the discount text so typing appends to it.
        discount_et.setSelection(discount.length());
        increase_et.setText(increase);
    }

    @Override
    public boolean isBottomShow() {
        return false;
    }
    @OnClick(R.id.btn_confirm)
    public void onClick(View view){
        if(TextUtils.isEmpty(discount_et.getText().toString())){
            ToastUtil.showLong("折扣不能为空");
            return;
        }else {
            // Text that isNumeric rejects becomes 0, which the range check below turns into an
            // error toast.
            double discount = Util.isNumeric(discount_et.getText().toString()) ? Double.parseDouble(discount_et.getText().toString()) : 0;
            // The accepted range is greater than 0 and at most 1. For example, 0.85 passes, while
            // 0, 1.2 and text that is not a number (".", "-") are rejected.
            if (discount > 1 || discount <= 0) {
                ToastUtil.showLong("折扣不能大于1或为0");
                return;
            }
        }
        //同时保存折扣率 和 加价率
        if(!TextUtils.isEmpty(increase_et.getText().toString())){
            SPUtils.put(mContext,discountKey, discount_et.getText().toString());
            SPUtils.put(mContext,increaseKey,increase_et.getText().toString());
        }else{
            ToastUtil.showLong("加价不能为空");
            return;
        }


        this.dismiss();
    }
}
