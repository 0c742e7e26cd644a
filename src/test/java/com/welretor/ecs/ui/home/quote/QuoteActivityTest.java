/*
 * Exercises the quote screen. The project info tab is filled through option pickers and two dialog
 * fragments, for bid bond and payment method. The product tab leads to the product edit and price
 * list screens. Each test calls open(), which starts the activity from its menu entry and waits
 * for ProjectInfoFragment, the sign that the quote has loaded. Results are checked in the stub
 * server's records, keyed quotes QT-2026-031 and quoteproducts QP-1. Screens the activity starts
 * are built by hand from the intent its shadow recorded, since Robolectric only records started
 * activities and does not launch them.
 */
package com.welretor.ecs.ui.home.quote;

import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.ecs.ui.home.scheme.detail.ParametersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.welretor.ecs.ui.home.FormTestUtil.click;
import static com.welretor.ecs.ui.home.FormTestUtil.pickOption;
import static com.welretor.ecs.ui.home.FormTestUtil.type;
import static com.welretor.ecs.ui.home.MenuTestUtil.clickRow;
import static com.welretor.ecs.ui.home.MenuTestUtil.menuIntent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuoteActivityTest extends StubServerTestBase {

    /**
     * Set by open() and read by dialog(), so each test must call open() first.
     */
    private QuoteActivity activity;

    private void open() throws Exception {
        activity = Robolectric.buildActivity(QuoteActivity.class, menuIntent(R.string.menu_quote)).setup().get();
        idleUntil(() -> activity.findFragment(ProjectInfoFragment.class) != null);
    }

    /**
     * Returns the decor view of the dialog window shown by the platform DialogFragment with this
     * tag. If no fragment has the tag, getDialog() is called on null and throws
     * NullPointerException.
     */
    private View dialog(String tag) {
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    @Test
    public void projectInfoFilledThroughPickersAndDialogsIsSaved() throws Exception {
        open();
        ProjectInfoFragment info = activity.findFragment(ProjectInfoFragment.class);
        assertEquals("滨江花园二期", info.prject_name_tv.getText().toString());
        pickOption(info.fieldProvince, 1);
        pickOption(info.fieldCity, 0);
        pickOption(info.is_bidding_tv, 0);
        // The bid info block, which holds the bid bond icon tapped next, is visible after this
        // choice.
        assertEquals(View.VISIBLE, info.bid_info_fl.getVisibility());
        click(info.getView().findViewById(R.id.bid_bond_iv));
        pickOption(dialog("bid_bond").findViewById(R.id.bid_bond_tv), 0);
        // The bid cost typed here is the BidCost read back after saving.
        type(dialog("bid_bond"), R.id.bid_cost_et, "20000");
        click(dialog("bid_bond").findViewById(R.id.save_tv));
        click(info.getView().findViewById(R.id.payment_method_iv));
        pickOption(dialog("payment_method").findViewById(R.id.method_tv), 0);
        pickOption(dialog("payment_method").findViewById(R.id.type_tv), 1);
        RecyclerView eq_rv = (RecyclerView) dialog("payment_method").findViewById(R.id.eq_rv);
        // The payment type choice loads the equipment list, and the test waits for its three rows
        // before saving the dialog.
        idleUntil(() -> eq_rv.getAdapter() != null && eq_rv.getAdapter().getItemCount() == 3);
        click(dialog("payment_method").findViewById(R.id.save_tv));
        click(info.save_btn);

        JsonObject saved = server.get("quotes", "QT-2026-031");
        // The record is fetched before the save has finished and then polled until Province reads
        // 浙江省, so the store is expected to update this same object.
        idleUntil(() -> "浙江省".equals(saved.get("Province").getAsString()));
        assertEquals("杭州市", saved.get("City").getAsString());
        assertEquals("330100", saved.get("CityCode").getAsString());
        // No area was picked, so Area is saved as an empty string.
        assertEquals("", saved.get("Area").getAsString());
        assertEquals("20000", saved.get("BidCost").getAsString());
        // PayType is the split chosen as option 1 of the payment type picker.
        assertEquals("20/70/10", saved.get("PayType").getAsString());
    }

    @Test
    public void priceListCountsAndProductEditAreSaved() throws Exception {
        open();
        click(activity.custom_tablayout.getChildAt(2));
        ProductInfoFragment products = activity.findFragment(ProductInfoFragment.class);
        // The product list loads after the tab switch, so the test waits until both products are
        // bound.
        idleUntil(() -> products.recycleViewContent.getAdapter().getItemCount() == 2);

        // lets the choreographer lay the rows out
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        clickRow(products.recycleViewContent, 0);
        // The product row starts its editor for a result, and the recorded request's intent is
        // reused to build ProductEditActivity.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        ProductEditActivity edit = Robolectric.buildActivity(ProductEditActivity.class, request).setup().get();
        idleUntil(() -> edit.findFragment(ParametersFragment.class) != null);
        ParametersFragment params = edit.findFragment(ParametersFragment.class);
        pickOption(((android.view.ViewGroup) params.getView().findViewById(R.id.basic_params_layout)).getChildAt(0).findViewById(R.id.param_value_tv), 0);
        shadowOf(edit).clickMenuItem(R.id.item_save);
        idleUntil(edit::isFinishing);
        // Option 0 of the first basic parameter saves as a Load of 400 on the product.
        assertEquals("400", server.get("quoteproducts", "QP-1").get("Load").getAsString());

        clickRow(products.recycleViewTool, 0);
        PriceListActivity prices = Robolectric.buildActivity(PriceListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        idleUntil(() -> prices.equi_total_tv.getText().length() > 0);
        // The equipment total is shown through the quote_equi_total format string, so the expected
        // text is built with the same resource.
        assertEquals(prices.getString(R.string.quote_equi_total, "603000"), prices.equi_total_tv.getText().toString());
        assertEquals("390000", prices.totalTvs[0].getText().toString());
        // The first tool row puts the list into editing, and complete_btn ends it by hiding
        // edit_layout.
        clickRow(prices.recycleViewTool, 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        ((EditText) prices.recycleViewContent.getChildAt(1).findViewById(R.id.count_et)).setText("3");
        click(prices.findViewById(R.id.complete_btn));
        idleUntil(() -> prices.edit_layout.getVisibility() == View.GONE);
        // Worked numbers: setting the second row's count to 3 raises the equipment total from
        // 603000 to 1049000, an increase of 446000. It raises the first group total from 390000 to
        // 690000, an increase of 300000.
        assertEquals(prices.getString(R.string.quote_equi_total, "1049000"), prices.equi_total_tv.getText().toString());
        assertEquals("690000", prices.totalTvs[0].getText().toString());
    }
}
