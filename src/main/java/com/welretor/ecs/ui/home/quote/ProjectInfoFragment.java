package com.welretor.ecs.ui.home.quote;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.common.Forms;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.gks.model.bean.District;
import com.welretor.gks.model.bean.DistrictBean;

import java.util.HashMap;

/**
 * The quote's project: header, address (province, city, area pickers), contract, bidding (its bid
 * bond), free insurance (with its explanation), agent, transport, installation, delivery, fee;
 * the bid bond, performance bond and payment method dialogs; save.
 */
public class ProjectInfoFragment extends BaseFragment {
    private static final String[] KEYS = {"ProjectNo", "SaleMan", "SaleBranch", "ProjectBranch", "ProjectName", "Customer",
            "Province", "City", "Area", "Other", "EqContract", "IsBidding", "AgentName", "Transportation", "InstallContract",
            "InstallCompany", "InstallRate", "DeliveryAddress", "BidFee", "Explain"};

    @BindView(R.id.prject_no_tv)
    TextView prject_no_tv;
    @BindView(R.id.saleman_tv)
    TextView saleman_tv;
    @BindView(R.id.sale_branch_tv)
    TextView sale_branch_tv;
    @BindView(R.id.prject_branch_tv)
    TextView prject_branch_tv;
    @BindView(R.id.prject_name_tv)
    TextView prject_name_tv;
    @BindView(R.id.customer_tv)
    TextView customer_tv;
    @BindView(R.id.fieldProvince)
    TextView fieldProvince;
    @BindView(R.id.fieldCity)
    TextView fieldCity;
    @BindView(R.id.fieldArea)
    TextView fieldArea;
    @BindView(R.id.fieldOther)
    EditText fieldOther;
    @BindView(R.id.eq_contract_tv)
    TextView eq_contract_tv;
    @BindView(R.id.is_bidding_tv)
    TextView is_bidding_tv;
    @BindView(R.id.free_insurance_cb)
    CheckBox free_insurance_cb;
    @BindView(R.id.agent_name_tv)
    TextView agent_name_tv;
    @BindView(R.id.transportation_tv)
    TextView transportation_tv;
    @BindView(R.id.install_contract_tv)
    TextView install_contract_tv;
    @BindView(R.id.install_company_tv)
    TextView install_company_tv;
    @BindView(R.id.install_rate_tv)
    TextView install_rate_tv;
    @BindView(R.id.delivery_address_tv)
    TextView delivery_address_tv;
    @BindView(R.id.bid_fee_et)
    EditText bid_fee_et;
    @BindView(R.id.agent_search_iv)
    ImageView agent_search_iv;
    @BindView(R.id.explain_et)
    EditText explain_et;
    @BindView(R.id.explain_layout)
    LinearLayout explain_layout;
    @BindView(R.id.save_btn)
    TextView save_btn;
    @BindView(R.id.bid_info_fl)
    FrameLayout bid_info_fl;

    HashMap<String, String> quote;

    public static ProjectInfoFragment newInstance(HashMap<String, String> quote) {
        ProjectInfoFragment fragment = new ProjectInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", quote);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_info;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        quote = (HashMap<String, String>) getArguments().getSerializable("data");
        fill();
        free_insurance_cb.setChecked(Boolean.parseBoolean(quote.get("FreeInsurance")));
        onCheckedChanged();
    }

    private void fill() {
        Forms.fill(quote, KEYS, prject_no_tv, saleman_tv, sale_branch_tv, prject_branch_tv, prject_name_tv, customer_tv,
                fieldProvince, fieldCity, fieldArea, fieldOther, eq_contract_tv, is_bidding_tv, agent_name_tv, transportation_tv,
                install_contract_tv, install_company_tv, install_rate_tv, delivery_address_tv, bid_fee_et, explain_et);
        showBidding();
    }

    private void showBidding() {
        bid_info_fl.setVisibility(getString(R.string.bid_yes).equals(is_bidding_tv.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    @OnCheckedChanged(R.id.free_insurance_cb)
    void onCheckedChanged() {
        quote.put("FreeInsurance", String.valueOf(free_insurance_cb.isChecked()));
        explain_layout.setVisibility(free_insurance_cb.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * Drops the areas under parentCode below the field; the pick keeps its code under codeKey and
     * empties the fields below it.
     */
    private void pickDistrict(String parentCode, final TextView field, final String codeKey, final TextView... below) {
        HttpFactory.getApiService().getDistrictList(parentCode)
                .compose(this.<BaseResponse<DistrictBean>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<DistrictBean>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<DistrictBean>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<DistrictBean> response) {
                        Forms.showOptions(mContext, field, response.getData().getAreaList(), new Forms.OnPicked() {
                            @Override
                            public void onPicked(Object item) {
                                quote.put(codeKey, ((District) item).getCode());
                                for (TextView view : below) view.setText("");
                            }
                        });
                    }
                });
    }

    @OnClick({R.id.fieldProvince, R.id.fieldCity, R.id.fieldArea, R.id.eq_contract_tv, R.id.is_bidding_tv, R.id.transportation_tv,
            R.id.install_contract_tv, R.id.install_company_tv, R.id.install_rate_tv, R.id.delivery_address_tv, R.id.agent_search_iv,
            R.id.save_btn, R.id.bid_bond_iv, R.id.performance_bond_iv, R.id.payment_method_iv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fieldProvince:
                pickDistrict("", fieldProvince, "ProvinceCode", fieldCity, fieldArea);
                break;
            case R.id.fieldCity:
                pickDistrict(quote.get("ProvinceCode"), fieldCity, "CityCode", fieldArea);
                break;
            case R.id.fieldArea:
                pickDistrict(quote.get("CityCode"), fieldArea, "AreaCode");
                break;
            case R.id.eq_contract_tv:
                Forms.pickOption(mContext, eq_contract_tv, "EqContract", null);
                break;
            case R.id.is_bidding_tv:
                Forms.pickOption(mContext, is_bidding_tv, "YesNo", new Forms.OnPicked() {
                    @Override
                    public void onPicked(Object item) {
                        showBidding();
                    }
                });
                break;
            case R.id.transportation_tv:
                Forms.pickOption(mContext, transportation_tv, "Transportation", null);
                break;
            case R.id.install_contract_tv:
                Forms.pickOption(mContext, install_contract_tv, "InstallContract", null);
                break;
            case R.id.install_company_tv:
                Forms.pickOption(mContext, install_company_tv, "InstallCompany", null);
                break;
            case R.id.install_rate_tv:
                Forms.pickOption(mContext, install_rate_tv, "InstallRate", null);
                break;
            case R.id.delivery_address_tv:
                Forms.pickOption(mContext, delivery_address_tv, "DeliveryAddress", null);
                break;
            case R.id.agent_search_iv:
                Forms.pickOption(mContext, agent_name_tv, "Agent", null);
                break;
            case R.id.bid_bond_iv:
                BidBondDialogFragment.newInstance(quote).show(getActivity().getFragmentManager(), "bid_bond");
                break;
            case R.id.performance_bond_iv:
                PerformanceBondDialogFragment.newInstance(quote).show(getActivity().getFragmentManager(), "performance_bond");
                break;
            case R.id.payment_method_iv:
                PaymentMethodDialogFragment.newInstance(quote).show(getActivity().getFragmentManager(), "payment_method");
                break;
            case R.id.save_btn:
                save();
                break;
        }
    }

    private void save() {
        Forms.keep(quote, KEYS, prject_no_tv, saleman_tv, sale_branch_tv, prject_branch_tv, prject_name_tv, customer_tv,
                fieldProvince, fieldCity, fieldArea, fieldOther, eq_contract_tv, is_bidding_tv, agent_name_tv, transportation_tv,
                install_contract_tv, install_company_tv, install_rate_tv, delivery_address_tv, bid_fee_et, explain_et);
        baseResponseObservable = HttpFactory.getApiService().saveQuote(new Gson().toJson(quote));
        baseResponseObservable.compose(this.<BaseResponse<HashMap<String, String>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<HashMap<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<HashMap<String, String>>>(mContext, true) {
                    @Override
                    public void onSuccess(BaseResponse<HashMap<String, String>> response) {
                        ToastUtil.showLong(getString(R.string.quote_saved));
                    }
                });
    }
}
