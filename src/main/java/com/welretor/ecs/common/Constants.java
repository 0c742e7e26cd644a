/*
 * initMenus rebuilds the whole menu from string resources and screen classes. Each item names its
 * screen by class, and MainActivity acts on that class when an item reaches it: it starts the
 * class above home, shows it as a dialog when it is ShareDialogFragment, and shows the two scheme
 * codes in its own page. Item texts are resolved from the context at call time, so they are in the
 * language active then. They do not follow a later change until initMenus runs again.
 */
package com.welretor.ecs.common;

import android.content.Context;

import com.welretor.ecs.MainActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.AppMenu;
import com.welretor.ecs.ui.TestActivity;
import com.welretor.ecs.ui.bi.SalesCapacityActivity;
import com.welretor.ecs.ui.home.bid.BidDetailActivity;
import com.welretor.ecs.ui.home.contractchange.ContractChangeApprovalActivity;
import com.welretor.ecs.ui.home.milestone.ProjectMilestoneActivity;
import com.welretor.ecs.ui.home.payment.AccountPaymentOtherDetailActivity;
import com.welretor.ecs.ui.home.project_case.ProjectCaseActivity;
import com.welretor.ecs.ui.home.projecttrack.ProjectTrackActivity;
import com.welretor.ecs.ui.home.qmsmanager.QmsMyFeedBackDetailActivity;
import com.welretor.ecs.ui.home.quote.QuoteActivity;
import com.welretor.ecs.ui.tool.aptitudedocument.AptitudeDocumentActivity;
import com.welretor.ecs.ui.tool.configuration.WholeElevatorConfigurationActivity;
import com.welretor.ecs.ui.tool.lds.LDSStandardDrawingActivity;
import com.welretor.ecs.ui.tool.decoration.DecorationListActivity;
import com.welretor.ecs.ui.tool.engineering.LayoutDrawingToolActivity;
import com.welretor.ecs.ui.tool.flowanalysis.FlowAnalysisEditActivity;
import com.welretor.ecs.ui.tool.flowanalysis.NewFlowAnalysisActivity;
import com.welretor.ecs.ui.me.ShareDialogFragment;
import com.welretor.ecs.ui.me.setting.SettingActivity;
import com.welretor.gks.ui.cr.ContractReviewDetailActivity;
import com.welretor.gks.ui.pa.ProjectPriceApprovalDetailActivity;
import com.welretor.gks.ui.record.RecordApprovalSearchActivity;
import com.welretor.ecs.ui.home.business_chance.BusinessChanceActivity;
import com.welretor.ecs.ui.home.scheme.NewSchemeFragment;
import com.welretor.ecs.ui.home.scheme.collection.CollectionActivity;
import com.welretor.ecs.ui.home.scheme_demo.NewSchemeActivity;
import com.welretor.ecs.ui.home.scheme_sale.QuickQuoteActivity;
import com.welretor.ecs.ui.home.escscheme.EscCollectionActivity;
import com.welretor.ecs.ui.home.scheme_agent.QuickSchemeQuoteActivity;
import com.welretor.ecs.ui.home.scheme_agent.collection.CollectionAgentActivity;
import com.welretor.ecs.ui.home.scheme_agent.collection.EscCollectionAgentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The left menu: groups of items, each item opening its screen. LeftMenuDialogFragment inserts
 * Home at the top of a group that holds exactly 4 items, so the first group is meant to hold 4.
 */
public class Constants {
    /**
     * Public, static and mutable. initMenus swaps in a new list rather than clearing this one, so
     * code that holds the old reference keeps the old items.
     */
    public static List<AppMenu> MENUS = new ArrayList<>();

    /**
     * Builds the menu afresh (App.onCreate). Each screen adds its item to its group here.
     */
    public static void initMenus(Context context) {
        // A new list on each call, so calling again, for example after a language change, gives
        // one copy of each group with fresh texts rather than duplicates.
        MENUS = new ArrayList<>();
        // Project group: four items, each passing the same string resource as both of its text
        // arguments. Only the first item uses the opportunity icon. Adding or removing an item
        // here changes the item count of the first group, which the left menu checks.
        MENUS.add(new AppMenu(context.getString(R.string.menu_group_project),
                new AppMenu.Menu("BusinessChance", R.drawable.ic_menu_opportunity, context.getString(R.string.opportunity_management), false, true, null, BusinessChanceActivity.class, context.getString(R.string.opportunity_management)),
                new AppMenu.Menu("ProjectCase", R.drawable.ic_menu_project, context.getString(R.string.example_list), false, true, null, ProjectCaseActivity.class, context.getString(R.string.example_list)),
                new AppMenu.Menu("ProjectMilestone", R.drawable.ic_menu_project, context.getString(R.string.project_milestones), false, true, null, ProjectMilestoneActivity.class, context.getString(R.string.project_milestones)),
                new AppMenu.Menu("ContractChange", R.drawable.ic_menu_project, context.getString(R.string.change_approval), false, true, null, ContractChangeApprovalActivity.class, context.getString(R.string.change_approval))));
        // Scheme group: the first two codes are NewSchemeFragment's constants and point at
        // MainActivity, which tests exactly those two values to show NewSchemeFragment instead of
        // the video list. If either code were changed, that item would fall through to the plain
        // home page, because its class is MainActivity and nothing is started for it.
        MENUS.add(new AppMenu(context.getString(R.string.menu_group_scheme),
                new AppMenu.Menu(NewSchemeFragment.FIND_SOLUTION, R.drawable.ic_menu_project, context.getString(R.string.menu_new_scheme), false, true, null, MainActivity.class, context.getString(R.string.menu_new_scheme)),
                new AppMenu.Menu(NewSchemeFragment.QUICK_QUOTE, R.drawable.ic_menu_project, context.getString(R.string.menu_quick_scheme), false, true, null, MainActivity.class, context.getString(R.string.menu_quick_scheme)),
                new AppMenu.Menu("Collection", R.drawable.ic_menu_project, context.getString(R.string.menu_collection), false, true, null, CollectionActivity.class, context.getString(R.string.menu_collection)),
                new AppMenu.Menu("FindSolution", R.drawable.ic_menu_project, context.getString(R.string.find_solution), false, true, null, NewSchemeActivity.class, context.getString(R.string.find_solution)),
                new AppMenu.Menu("VerticalLiftQuotation", R.drawable.ic_menu_project, context.getString(R.string.vertical_lift_quotation), false, true, null, QuickQuoteActivity.class, context.getString(R.string.vertical_lift_quotation)),
                new AppMenu.Menu("EscCollection", R.drawable.ic_menu_project, context.getString(R.string.menu_esc_collection), false, true, null, EscCollectionActivity.class, context.getString(R.string.menu_esc_collection))));
        // Agent group: three items opening the screens of the scheme_agent package, started by
        // MainActivity like any other activity item.
        MENUS.add(new AppMenu(context.getString(R.string.menu_group_agent),
                new AppMenu.Menu("QuickSchemeQuote", R.drawable.ic_menu_project, context.getString(R.string.menu_agent_quote), false, true, null, QuickSchemeQuoteActivity.class, context.getString(R.string.menu_agent_quote)),
                new AppMenu.Menu("CollectionAgent", R.drawable.ic_menu_project, context.getString(R.string.menu_agent_collection), false, true, null, CollectionAgentActivity.class, context.getString(R.string.menu_agent_collection)),
                new AppMenu.Menu("EscCollectionAgent", R.drawable.ic_menu_project, context.getString(R.string.menu_agent_esc_collection), false, true, null, EscCollectionAgentActivity.class, context.getString(R.string.menu_agent_esc_collection))));
        // Payments group: five items. Every class named here is started directly by MainActivity,
        // so it must be an activity declared in the manifest.
        MENUS.add(new AppMenu(context.getString(R.string.menu_group_payments),
                new AppMenu.Menu("AccountPaymentOther", R.drawable.ic_menu_project, context.getString(R.string.account_payment_other), false, true, null, AccountPaymentOtherDetailActivity.class, context.getString(R.string.account_payment_other)),
                new AppMenu.Menu("PaymentNodes", R.drawable.ic_menu_project, context.getString(R.string.payment_nodes), false, true, null, TestActivity.class, context.getString(R.string.payment_nodes)),
                new AppMenu.Menu("ProjectTrack", R.drawable.ic_menu_project, context.getString(R.string.project_track), false, true, null, ProjectTrackActivity.class, context.getString(R.string.project_track)),
                new AppMenu.Menu("QmsMyFeedBack", R.drawable.ic_menu_project, context.getString(R.string.qms_my_feedback), false, true, null, QmsMyFeedBackDetailActivity.class, context.getString(R.string.qms_my_feedback)),
                new AppMenu.Menu("SalesCapacity", R.drawable.ic_menu_project, context.getString(R.string.sales_capacity), false, true, null, SalesCapacityActivity.class, context.getString(R.string.sales_capacity))));
        // Bid group: two items, from the bid and the quote packages.
        MENUS.add(new AppMenu(context.getString(R.string.menu_group_bid),
                new AppMenu.Menu("Bid", R.drawable.ic_menu_project, context.getString(R.string.menu_bid), false, true, null, BidDetailActivity.class, context.getString(R.string.menu_bid)),
                new AppMenu.Menu("Quote", R.drawable.ic_menu_project, context.getString(R.string.menu_quote), false, true, null, QuoteActivity.class, context.getString(R.string.menu_quote))));
        // Approval group: its three screens come from the com.welretor.gks package rather than
        // from ecs, and they open the same way as the others.
        MENUS.add(new AppMenu(context.getString(R.string.menu_group_approval),
                new AppMenu.Menu("ContractReview", R.drawable.ic_menu_project, context.getString(R.string.contract_review), false, true, null, ContractReviewDetailActivity.class, context.getString(R.string.contract_review)),
                new AppMenu.Menu("PriceApproval", R.drawable.ic_menu_project, context.getString(R.string.price_approval), false, true, null, ProjectPriceApprovalDetailActivity.class, context.getString(R.string.price_approval)),
                new AppMenu.Menu("RecordApproval", R.drawable.ic_menu_project, context.getString(R.string.record_approval), false, true, null, RecordApprovalSearchActivity.class, context.getString(R.string.record_approval))));
        // Flow analysis group: creating an analysis and editing one are two separate activities.
        MENUS.add(new AppMenu(context.getString(R.string.flow_menu_group),
                new AppMenu.Menu("NewFlowAnalysis", R.drawable.ic_menu_project, context.getString(R.string.flow_new_analysis), false, true, null, NewFlowAnalysisActivity.class, context.getString(R.string.flow_new_analysis)),
                new AppMenu.Menu("FlowAnalysisEdit", R.drawable.ic_menu_project, context.getString(R.string.flow_edit_analysis), false, true, null, FlowAnalysisEditActivity.class, context.getString(R.string.flow_edit_analysis))));
        // Documents group: the icons reuse file_download, the drawable that the document adapters
        // show for a file not yet downloaded.
        MENUS.add(new AppMenu(context.getString(R.string.menu_documents),
                new AppMenu.Menu("AptitudeDocument", R.drawable.file_download, context.getString(R.string.qualification_files), false, true, null, AptitudeDocumentActivity.class, context.getString(R.string.qualification_files)),
                new AppMenu.Menu("WholeElevatorConfiguration", R.drawable.file_download, context.getString(R.string.full_elevator_configuration_list), false, true, null, WholeElevatorConfigurationActivity.class, context.getString(R.string.full_elevator_configuration_list)),
                new AppMenu.Menu("LDSStandardDrawing", R.drawable.file_download, context.getString(R.string.standard_layout_drawing_search), false, true, null, LDSStandardDrawingActivity.class, context.getString(R.string.standard_layout_drawing_search))));
        // Tools group: DecorationListActivity and LayoutDrawingToolActivity own the FILE_FLAG
        // prefixes that their draft adapters read for the downloaded mark.
        MENUS.add(new AppMenu(context.getString(R.string.menu_group_tools),
                new AppMenu.Menu("DecorationTool", R.drawable.ic_menu_project, context.getString(R.string.decoration_option), false, true, null, DecorationListActivity.class, context.getString(R.string.decoration_option)),
                new AppMenu.Menu("LayoutDrawingTool", R.drawable.ic_menu_project, context.getString(R.string.layout_drawing_export_tool), false, true, null, LayoutDrawingToolActivity.class, context.getString(R.string.layout_drawing_export_tool))));
        // Me group: Share is the only item whose class is not an activity, and MainActivity shows
        // it as a dialog. Any other non-activity class added here would still be passed to
        // startActivity.
        MENUS.add(new AppMenu(context.getString(R.string.menu_group_me),
                new AppMenu.Menu("Setting", R.drawable.ic_menu_project, context.getString(R.string.setting), false, true, null, SettingActivity.class, context.getString(R.string.setting)),
                new AppMenu.Menu("Share", R.drawable.ic_menu_project, context.getString(R.string.share), false, true, null, ShareDialogFragment.class, context.getString(R.string.share))));
    }
}
