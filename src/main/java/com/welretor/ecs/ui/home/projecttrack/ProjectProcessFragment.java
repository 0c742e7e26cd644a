/*
 * Reads a ProjectProcess from the fragment arguments. For each of fifteen stages it shows the
 * node's name, with a checked or unchecked mark depending on whether the node has a date. A stage
 * letter finds its node by its offset from 'a' in the project's node list, so the list must hold
 * at least fifteen nodes in letter order. A tap either toasts a stage's name and date or opens an
 * approval screen. Stage b opens the project's record approvals by project name; stages d and f
 * open a detail screen by the guid stored on their node.
 */
package com.welretor.ecs.ui.home.projecttrack;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import com.welretor.ecs.BaseFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.model.ProjectProcess;
import com.welretor.ecs.util.ToastUtil;
import com.welretor.gks.ui.cr.ContractReviewDetailActivity;
import com.welretor.gks.ui.pa.ProjectPriceApprovalDetailActivity;
import com.welretor.gks.ui.record.RecordApprovalSearchActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 项目进度：阶段 a 至 o 的名称与完成标记；点阶段行显示其完成日期。售前的项目审批打开该项目的报备
 * 审批，报价审批与合同评审打开阶段所记的审批单
 */
public class ProjectProcessFragment extends BaseFragment {
    // The stage of each index of imageViews/textViews (h before g) and of views (rows g, i to o).
    private static final String STAGES = "abcdefhgijklmno";
    /**
     * Example: a tap on row j is found at index 2 of views, ROWS.charAt(2) is 'j', and node('j')
     * reads nodes.get(9).
     */
    private static final String ROWS = "gijklmno";

    /**
     * initUI pairs this array, textViews and STAGES by index, so moving any id here needs the same
     * move in the other two.
     */
    @BindViews({R.id.project_process_iv_a, R.id.project_process_iv_b, R.id.project_process_iv_c, R.id.project_process_iv_d, R.id.project_process_iv_e, R.id.project_process_iv_f, R.id.project_process_iv_h, R.id.project_process_iv_g, R.id.project_process_iv_i, R.id.project_process_iv_j, R.id.project_process_iv_k, R.id.project_process_iv_l, R.id.project_process_iv_m, R.id.project_process_iv_n, R.id.project_process_iv_o})
    ImageView[] imageViews;
    @BindViews({R.id.project_process_tv_a, R.id.project_process_tv_b, R.id.project_process_tv_c, R.id.project_process_tv_d, R.id.project_process_tv_e, R.id.project_process_tv_f, R.id.project_process_tv_h, R.id.project_process_tv_g, R.id.project_process_tv_i, R.id.project_process_tv_j, R.id.project_process_tv_k, R.id.project_process_tv_l, R.id.project_process_tv_m, R.id.project_process_tv_n, R.id.project_process_tv_o})
    TextView[] textViews;
    @BindViews({R.id.project_process_row_g, R.id.project_process_row_i, R.id.project_process_row_j, R.id.project_process_row_k, R.id.project_process_row_l, R.id.project_process_row_m, R.id.project_process_row_n, R.id.project_process_row_o})
    View[] views;
    /**
     * Set in initUI and read by every click handler, so they hold values only after initUI has
     * run.
     */
    private ProjectProcess project;
    private List<ProjectProcess.Node> nodes;

    /**
     * Takes an already built fragment so the caller can pick this class or a subclass, and stores
     * the project under "data" for initUI to read back. A fragment not passed through here has no
     * arguments to read.
     */
    public static <T extends ProjectProcessFragment> T newInstance(T fragment, ProjectProcess project) {
        Bundle args = new Bundle();
        args.putSerializable("data", project);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_process;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        project = (ProjectProcess) getArguments().getSerializable("data");
        nodes = project.getNodes();
        // Example: i = 6 gives 'h', so textViews[6] and imageViews[6] show nodes.get(7).
        for (int i = 0; i < STAGES.length(); i++) {
            ProjectProcess.Node node = node(STAGES.charAt(i));
            textViews[i].setText(node.getName());
            imageViews[i].setImageResource(isDone(node) ? R.drawable.match_check : R.drawable.match);
        }
    }

    private ProjectProcess.Node node(char stage) {
        // 'a' maps to index 0 and 'o' to 14; with a shorter node list, get throws.
        return nodes.get(stage - 'a');
    }

    private static boolean isDone(ProjectProcess.Node node) {
        // A node counts as done only when its date is non-null and non-empty; showStage then
        // prints that date text unchanged.
        return node.getDate() != null && !node.getDate().isEmpty();
    }

    private void showStage(char stage) {
        ProjectProcess.Node node = node(stage);
        ToastUtil.showLong(node.getName() + " " + (isDone(node) ? node.getDate() : getString(R.string.stage_not_done)));
    }

    /** Opens the stage's approval record, or tells the stage's date when it names none. */
    private void openApproval(char stage, Class<?> screen) {
        String guid = node(stage).getGuid();
        if (guid == null || guid.isEmpty()) {
            showStage(stage);
        } else {
            // The receiving screen gets the node's guid under the extra key "guid".
            startActivity(new Intent(mContext, screen).putExtra("guid", guid));
        }
    }

    @OnClick({R.id.project_application_layout, R.id.project_approval_layout, R.id.proj_quotatoin_applicatoin_layout, R.id.quotatoin_approval_layout, R.id.contract_apply_layout, R.id.contract_review_layout})
    void onClickPreSale(View view) {
        switch (view.getId()) {
            case R.id.project_application_layout:
                showStage('a');
                break;
            case R.id.project_approval_layout:
                // Stage b does not use its node at all: the search screen is opened with the
                // project's name instead.
                startActivity(new Intent(mContext, RecordApprovalSearchActivity.class).putExtra("projectName", project.getProjectName()));
                break;
            case R.id.proj_quotatoin_applicatoin_layout:
                showStage('c');
                break;
            case R.id.quotatoin_approval_layout:
                openApproval('d', ProjectPriceApprovalDetailActivity.class);
                break;
            case R.id.contract_apply_layout:
                showStage('e');
                break;
            case R.id.contract_review_layout:
                openApproval('f', ContractReviewDetailActivity.class);
                break;
        }
    }

    @OnClick({R.id.project_process_row_g, R.id.project_process_row_i, R.id.project_process_row_j, R.id.project_process_row_k, R.id.project_process_row_l, R.id.project_process_row_m, R.id.project_process_row_n, R.id.project_process_row_o})
    void onClick(View view) {
        showStage(ROWS.charAt(Arrays.asList(views).indexOf(view)));
    }
}
