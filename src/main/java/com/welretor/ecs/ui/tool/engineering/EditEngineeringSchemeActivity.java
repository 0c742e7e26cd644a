/*
 * Lets the user build an elevator scheme: pick a well count, then a product, an elevator type and
 * two parameters, and pass the choices on to SchemeToolDetailActivity. The count buttons swap the
 * integer arrays that drive the two well grids, and a cell holding 0 stays hidden. The dropdowns
 * chain three server requests. Loading the products calls getProductType with the first product,
 * and that calls getParam with the first type returned. Each step fills shared lists that later
 * dropdown clicks read. A product change re-enters this chain at getProductType, and a type change
 * re-enters it at getParam.
 */
package com.welretor.ecs.ui.tool.engineering;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.DropDown;
import com.welretor.ecs.model.NewProductDropDown;
import com.welretor.ecs.model.ProductInfo;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.widget.DropDownWindow;
import com.welretor.ecs.widget.ItemDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改工程方案
 */

public class EditEngineeringSchemeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView_btn)
    RecyclerView recycleView_btn;
    @BindView(R.id.recycleViewA)
    RecyclerView recyclerViewA;
    @BindView(R.id.recycleViewB)
    RecyclerView recyclerViewB;
    @BindView(R.id.model_tv)
    TextView model_tv;
    @BindView(R.id.product_tv)
    TextView product_tv;
    @BindView(R.id.param1_tv)
    TextView param1_tv;
    @BindView(R.id.param2_tv)
    TextView param2_tv;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    /**
     * Every automatic default below (first product, first type, first param) is written to the
     * text views only while this is null.
     */
    private ProductInfo productInfo;
    private MyAdapter mAdapterA;
    private MyAdapter mAdapterB;
    /**
     * Picks which response lists feed param1List and param2List in getParam; set to "Elevator" in
     * initView.
     */
    private String type;
    /**
     * Filled by getParam, so both stay empty until the first type request succeeds, and a dropdown
     * opened before then has no rows.
     */
    private List<DropDown> param1List = new ArrayList<DropDown>();
    private List<DropDown> param2List = new ArrayList<DropDown>();
    /**
     * Appended to, not cleared, by initDropDown; its entries are the keys of productNames.
     */
    private List<String> productList = new ArrayList<String>();
    private List<String> typeList = new ArrayList<String>();
    /**
     * Well layouts for 1 to 8 wells; entry 1 shows a well and entry 0 leaves a hidden cell. With 8
     * columns, the B arrays split n wells over two rows, ceil(n/2) on top and floor(n/2) below.
     * For 5 that is indices 0-2 then 8-9.
     */
    Integer[] scheme1 = new Integer[]{1};
    Integer[] scheme2A = new Integer[]{1, 1};
    Integer[] scheme2B = new Integer[]{1, 0, 0, 0, 0, 0, 0, 0, 1};
    Integer[] scheme3A = new Integer[]{1, 1, 1};
    Integer[] scheme3B = new Integer[]{1, 1, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0};
    Integer[] scheme4A = new Integer[]{1, 1, 1, 1};
    Integer[] scheme4B = new Integer[]{1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0};
    Integer[] scheme5A = new Integer[]{1, 1, 1, 1, 1};
    Integer[] scheme5B = new Integer[]{1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0};
    Integer[] scheme6A = new Integer[]{1, 1, 1, 1, 1, 1};
    Integer[] scheme6B = new Integer[]{1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0};
    Integer[] scheme7A = new Integer[]{1, 1, 1, 1, 1, 1, 1};
    Integer[] scheme7B = new Integer[]{1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0};
    Integer[] scheme8A = new Integer[]{1, 1, 1, 1, 1, 1, 1, 1};
    Integer[] scheme8B = new Integer[]{1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0};
    /**
     * Maps the English product names shown in product_tv to the names sent to the server and
     * passed on by the OK button.
     */
    private Map<String, String> productNames = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineering_scheme;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.new_scheme));
        type = "Elevator";
        // Eight columns, so the eight count buttons sit in one row.
        GridLayoutManager buttonLayoutManager = new GridLayoutManager(mContext, 8, GridLayoutManager.VERTICAL, false);
        recycleView_btn.setLayoutManager(buttonLayoutManager);

        MyAdapter buttonAdapter = new MyAdapter(R.layout.aa_button, Arrays.asList(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8}));
        recycleView_btn.addItemDecoration(new ItemDivider());
        recycleView_btn.setAdapter(buttonAdapter);
        // Registered before mAdapterA and mAdapterB are created further down; this works because a
        // click can only arrive after initView has returned.
        buttonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((MyAdapter) adapter).setSelection(position);
                // Redraws all buttons so that the old selection loses the highlight colour and the
                // new one gains it.
                adapter.notifyDataSetChanged();
                switch (position) {
                    // A single well has no second layout, so grid B is removed and radio2 is
                    // hidden but keeps its space.
                    case 0:
                        mAdapterA.setNewData(Arrays.asList(scheme1));
                        mAdapterA.notifyDataSetChanged();
                        recyclerViewB.setVisibility(View.GONE);
                        radio2.setVisibility(View.INVISIBLE);
                        break;
                    // Cases 1 to 7 all show grid B and radio2 again, then load the matching A and
                    // B arrays for position + 1 wells.
                    case 1:
                        mAdapterA.setNewData(Arrays.asList(scheme2A));
                        mAdapterA.notifyDataSetChanged();
                        recyclerViewB.setVisibility(View.VISIBLE);
                        radio2.setVisibility(View.VISIBLE);
                        mAdapterB.setNewData(Arrays.asList(scheme2B));
                        mAdapterB.notifyDataSetChanged();
                        break;
                    case 2:
                        mAdapterA.setNewData(Arrays.asList(scheme3A));
                        mAdapterA.notifyDataSetChanged();
                        recyclerViewB.setVisibility(View.VISIBLE);
                        radio2.setVisibility(View.VISIBLE);
                        mAdapterB.setNewData(Arrays.asList(scheme3B));
                        mAdapterB.notifyDataSetChanged();
                        break;
                    case 3:
                        mAdapterA.setNewData(Arrays.asList(scheme4A));
                        mAdapterA.notifyDataSetChanged();
                        recyclerViewB.setVisibility(View.VISIBLE);
                        radio2.setVisibility(View.VISIBLE);
                        mAdapterB.setNewData(Arrays.asList(scheme4B));
                        mAdapterB.notifyDataSetChanged();
                        break;
                    case 4:
                        mAdapterA.setNewData(Arrays.asList(scheme5A));
                        mAdapterA.notifyDataSetChanged();
                        recyclerViewB.setVisibility(View.VISIBLE);
                        radio2.setVisibility(View.VISIBLE);
                        mAdapterB.setNewData(Arrays.asList(scheme5B));
                        mAdapterB.notifyDataSetChanged();
                        break;
                    case 5:
                        mAdapterA.setNewData(Arrays.asList(scheme6A));
                        mAdapterA.notifyDataSetChanged();
                        recyclerViewB.setVisibility(View.VISIBLE);
                        radio2.setVisibility(View.VISIBLE);
                        mAdapterB.setNewData(Arrays.asList(scheme6B));
                        mAdapterB.notifyDataSetChanged();
                        break;
                    case 6:
                        mAdapterA.setNewData(Arrays.asList(scheme7A));
                        mAdapterA.notifyDataSetChanged();
                        recyclerViewB.setVisibility(View.VISIBLE);
                        radio2.setVisibility(View.VISIBLE);
                        mAdapterB.setNewData(Arrays.asList(scheme7B));
                        mAdapterB.notifyDataSetChanged();
                        break;
                    case 7:
                        mAdapterA.setNewData(Arrays.asList(scheme8A));
                        mAdapterA.notifyDataSetChanged();
                        recyclerViewB.setVisibility(View.VISIBLE);
                        radio2.setVisibility(View.VISIBLE);
                        mAdapterB.setNewData(Arrays.asList(scheme8B));
                        mAdapterB.notifyDataSetChanged();
                        break;
                }
            }
        });

        GridLayoutManager gridLayoutManagerA = new GridLayoutManager(mContext, 8, GridLayoutManager.VERTICAL, false);
        recyclerViewA.setLayoutManager(gridLayoutManagerA);
        // Starts on scheme1, matching the default selection 0 in the button adapter.
        mAdapterA = new MyAdapter(R.layout.aa_test2, Arrays.asList(scheme1));
        recyclerViewA.addItemDecoration(new ItemDivider());
        recyclerViewA.setAdapter(mAdapterA);

        GridLayoutManager gridLayoutManagerB = new GridLayoutManager(mContext, 8, GridLayoutManager.VERTICAL, false);
        recyclerViewB.setLayoutManager(gridLayoutManagerB);
        mAdapterB = new MyAdapter(R.layout.aa_test2, Arrays.asList(scheme1));
        recyclerViewB.addItemDecoration(new ItemDivider());
        recyclerViewB.setAdapter(mAdapterB);
        // Starts the product, type and parameter loading chain once the grids are set up.
        initDropDown();
    }

    public void initDropDown() {
        productNames.put("Passenger Elevator", "乘客电梯");
        productNames.put("Home Lift", "家用电梯");
        productNames.put("Versatile Elevator", "通用客梯");
        // The response is not read. Only its success triggers the fixed product list below.
        baseResponseObservable = HttpFactory.getApiService().getProductDropDownList(type);
        baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.<BaseResponse<NewProductDropDown>>rxSchedulerHelper()).subscribe(new DefaultObserver<BaseResponse<NewProductDropDown>>(this, true) {
            @Override
            public void onSuccess(BaseResponse<NewProductDropDown> response) {
                List<String> datas = new ArrayList<>();
                datas.add("Passenger Elevator");
                datas.add("Home Lift");
                datas.add("Versatile Elevator");
                // addAll appends, so calling this method a second time would list each product
                // twice.
                EditEngineeringSchemeActivity.this.productList.addAll(datas);
                if (EditEngineeringSchemeActivity.this.productList.size() > 0) {
                    if (productInfo == null) {
                        EditEngineeringSchemeActivity.this.product_tv.setText(EditEngineeringSchemeActivity.this.productList.get(0));
                    }
                    // Loads types for the first product, mapped through productNames, whether or
                    // not its name was written to product_tv.
                    getProductType(productNames.get(productList.get(0)));
                }
            }
        });
    }

    @OnClick({R.id.product_tv, R.id.param1_tv, R.id.param2_tv, R.id.model_tv, R.id.ok_btn})
    public void onClick(View view) {
        // product_tv and model_tv show String lists, the two param views show DropDown lists, and
        // the OK button gathers the current texts.
        switch (view.getId()) {
            case R.id.product_tv:
                dropDownStrings(view, productList);
                break;
            case R.id.param1_tv:
                dropDown(view, param1List);
                break;
            case R.id.param2_tv:
                dropDown(view, param2List);
                break;
            case R.id.model_tv:
                dropDownStrings(view, typeList);
                break;
            case R.id.ok_btn:
                Map<String, String> paramMap = new HashMap<>();
                // Null when the product_tv text is not one of the three productNames keys.
                paramMap.put("ElevatorProduct", productNames.get(product_tv.getText().toString()));
                paramMap.put("ElevatorType", model_tv.getText().toString());
                // Reuses the launching intent with its extras, retargets it to the detail screen,
                // then adds the fields below.
                Intent intent = getIntent();
                intent.setClass(this,SchemeToolDetailActivity.class);
                // The cast selects the Serializable putExtra overload, so the HashMap is passed as
                // a whole.
                intent.putExtra("datas",(Serializable) paramMap);
                // param2 holds the speed and param1 the load while type is "Elevator", hence the
                // keys V and Load.
                intent.putExtra("V",param2_tv.getText().toString());
                intent.putExtra("Load",param1_tv.getText().toString());
                // Request code 1; onActivityResult ignores the request code and looks only at the
                // result code.
                startActivityForResult(intent, 1);
                break;
        }
    }

    //点击弹出下拉框
    public void dropDown(final View view, final List<DropDown> list) {
        // Points the arrow up while the window is open; dismissEvents points it back down.
        if (list != null) {
            final TextView textView = (TextView) view;
            Drawable image = getResources().getDrawable(R.drawable.up);
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            textView.setCompoundDrawables(null, null, image, null);
            new DropDownWindow(mContext, view, list, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                @Override
                public void initEvents(int position) {
                    String shown = textView.getText().toString();
                    String selectText = list.get(position).getText();
                    // Choosing the entry already shown does nothing and leaves the window open.
                    // Only a different entry changes the text and closes it.
                    if (!shown.equals(selectText)) {
                        textView.setText(selectText);
                        // The tag holds the entry's value next to its display text; the OK button
                        // reads only the text.
                        textView.setTag(list.get(position).getValue());
                        dismiss();
                    }
                }

                @Override
                public void dismissEvents() {
                    // Runs when the window closes for any reason, so the arrow is reset even when
                    // nothing was chosen.
                    Drawable image = EditEngineeringSchemeActivity.this.getResources().getDrawable(R.drawable.down);
                    image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, image, null);
                }
            };
        }
    }

    //点击弹出下拉框
    public void dropDownStrings(final View view, final List<String> list) {
        // Same window handling as dropDown, but over plain strings. It also starts the reload
        // chain when the shown value changes.
        if (list != null) {
            final TextView textView = (TextView) view;
            Drawable image = getResources().getDrawable(R.drawable.up);
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            textView.setCompoundDrawables(null, null, image, null);
            new DropDownWindow(mContext, view, list, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) {
                @Override
                public void initEvents(int position) {
                    String shown = textView.getText().toString();
                    String selectValue = list.get(position);
                    if (!shown.equals(selectValue)) {
                        textView.setText(selectValue);
                        // A product change reloads the types, and through them the params. A type
                        // change reloads params for the product currently shown, mapped through
                        // productNames.
                        if (view.getId() == R.id.product_tv) {
                            getProductType(productNames.get(selectValue));
                        } else {
                            getParam(productNames.get(product_tv.getText().toString()), selectValue);
                        }
                        dismiss();
                    }
                }

                @Override
                public void dismissEvents() {
                    Drawable image = EditEngineeringSchemeActivity.this.getResources().getDrawable(R.drawable.down);
                    image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, image, null);
                }
            };
        }
    }

    /**
     * 获取所选产品的电梯类型列表
     */
    private void getProductType(String elevatorProduct) {
        // Reassigns the shared baseResponseObservable, so the field always holds the latest
        // request. The nation code is sent along with the mapped product name.
        baseResponseObservable = HttpFactory.getApiService().getElevatorTypeDropDownList(elevatorProduct, getNationCode());
        baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.<BaseResponse<NewProductDropDown>>rxSchedulerHelper()).subscribe(new DefaultObserver<BaseResponse<NewProductDropDown>>(this, true) {
            @Override
            public void onSuccess(BaseResponse<NewProductDropDown> response) {
                NewProductDropDown data = response.getData();
                // Cleared first, so each product replaces the previous type list instead of adding
                // to it.
                EditEngineeringSchemeActivity.this.typeList.clear();
                EditEngineeringSchemeActivity.this.typeList.addAll(data.getElevatorTypeList());
                if (EditEngineeringSchemeActivity.this.typeList.size() > 0) {
                    if (productInfo == null) {
                        EditEngineeringSchemeActivity.this.model_tv.setText(EditEngineeringSchemeActivity.this.typeList.get(0));
                    }
                    // Always loads params for the first type, even when model_tv was left
                    // unchanged because productInfo is set.
                    getParam(elevatorProduct, EditEngineeringSchemeActivity.this.typeList.get(0));

                }
            }
        });
    }

    /**
     * 获取载重、速度（电梯）或踏级宽度、角度列表
     */
    private void getParam(String elevatorProduct, String elevatorType) {
        // Called by getProductType with the first type, or by a model dropdown choice with the
        // product currently shown.
        baseResponseObservable = HttpFactory.getApiService().getTypeIdAndOptionList(elevatorProduct, elevatorType);
        baseResponseObservable.compose(bindToLifecycle()).compose(RxHelper.<BaseResponse<NewProductDropDown>>rxSchedulerHelper()).subscribe(new DefaultObserver<BaseResponse<NewProductDropDown>>(this, true) {
            @Override
            public void onSuccess(BaseResponse<NewProductDropDown> response) {
                NewProductDropDown data = response.getData();
                // Both lists are cleared before refilling, so params from the previous product or
                // type never stay.
                EditEngineeringSchemeActivity.this.param1List.clear();
                EditEngineeringSchemeActivity.this.param2List.clear();
                // With type "Elevator", param1 takes the load list and param2 the speed list.
                // Otherwise they take rung width and angle.
                EditEngineeringSchemeActivity.this.param1List.addAll("Elevator".equals(type) ? data.getElevatorLoadList() : data.getRungsWidthList());
                EditEngineeringSchemeActivity.this.param2List.addAll("Elevator".equals(type) ? data.getSpeedList() : data.getAngleList());
                // Each view gets the first entry's text and value tag, but only when its list is
                // not empty and productInfo is null.
                if (EditEngineeringSchemeActivity.this.param1List.size() > 0 && productInfo == null) {
                    EditEngineeringSchemeActivity.this.param1_tv.setText(EditEngineeringSchemeActivity.this.param1List.get(0).getText());
                    EditEngineeringSchemeActivity.this.param1_tv.setTag(EditEngineeringSchemeActivity.this.param1List.get(0).getValue());
                }
                if (EditEngineeringSchemeActivity.this.param2List.size() > 0 && productInfo == null) {
                    EditEngineeringSchemeActivity.this.param2_tv.setText(EditEngineeringSchemeActivity.this.param2List.get(0).getText());
                    EditEngineeringSchemeActivity.this.param2_tv.setTag(EditEngineeringSchemeActivity.this.param2List.get(0).getValue());
                }
            }
        });
    }


    /**
     * Shared by the count buttons and both well grids. convert tells them apart by the kind of
     * view the item layout holds.
     */
    private class MyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        /**
         * Index of the highlighted count button. It starts at 0 so that button 1 is lit, matching
         * the scheme1 grids.
         */
        private int selection = 0;

        public MyAdapter(int layoutResId, @Nullable List<Integer> data) {
            super(layoutResId, data);
        }

        /**
         * Only stores the index. The caller must notify the adapter for the highlight to redraw.
         */
        public void setSelection(int selection) {
            this.selection = selection;
        }

        @Override
        protected void convert(final BaseViewHolder helper, Integer item) {
            // A non-Button item_tv means a well cell and a Button means a count button.
            if (!(helper.getView(R.id.item_tv) instanceof Button)) {
                // In an 8-column grid, positions 8 and above form the second row and get the top
                // well drawable. In scheme2B, index 0 gets ic_well and index 8 gets ic_well_top.
                if (helper.getLayoutPosition() > 7) {
                    helper.setBackgroundRes(R.id.item_tv, R.drawable.ic_well_top);
                } else {
                    helper.setBackgroundRes(R.id.item_tv, R.drawable.ic_well);
                }
            } else {
                // Buttons show their number, 1 to 8, with the selected one in the main colour.
                helper.setText(R.id.item_tv, item + "");
                if (this.selection == helper.getLayoutPosition()) {
                    helper.setBackgroundColor(R.id.item_tv, getResources().getColor(R.color.main));
                } else {
                    helper.setBackgroundColor(R.id.item_tv, getResources().getColor(R.color.colorAccent));
                }
            }
            // Visibility is set both ways because item views are recycled. INVISIBLE keeps the
            // cell's space so the grid columns stay aligned.
            if (item == 0) {
                helper.getConvertView().setVisibility(View.INVISIBLE);
            } else {
                helper.getConvertView().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 from the started detail screen closes this screen too; any other result
        // leaves it open.
        if (resultCode == 1) {
            finish();
        }
    }
}
