/*
 * Loads the project list, hands it to SelectModalActivity as a picker, and waits for the choice in
 * onActivityResult. A picked project comes back as the serializable extra "data". Its name becomes
 * the toolbar title, and its progress is shown in the container by a fragment chosen on isPreSale.
 * Any other outcome of the picker closes this screen.
 */
package com.welretor.ecs.ui.home.projecttrack;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.welretor.ecs.BaseActivity;
import com.welretor.ecs.R;
import com.welretor.ecs.model.ProjectProcess;
import com.welretor.ecs.net.BaseResponse;
import com.welretor.ecs.net.DefaultObserver;
import com.welretor.ecs.net.HttpFactory;
import com.welretor.ecs.net.RxHelper;
import com.welretor.ecs.ui.common.SelectModalActivity;

import java.util.List;

/**
 * 项目跟踪：选择项目后显示其进度页（有售前阶段的项目用 ProjectProcessFragment，否则用
 * ProjectProcessCopyFragment）；不选则关闭
 */
public class ProjectTrackActivity extends BaseActivity {
    private static final int REQUEST_PROJECT = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_track;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, getString(R.string.project_track));
        baseResponseObservable = HttpFactory.getApiService().getProjectProcessList();
        baseResponseObservable
                .compose(this.<BaseResponse<List<ProjectProcess>>>bindToLifecycle())
                .compose(RxHelper.<BaseResponse<List<ProjectProcess>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<List<ProjectProcess>>>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<ProjectProcess>> response) {
                        // The picker is started for a result with REQUEST_PROJECT, the only
                        // request code onActivityResult acts on.
                        SelectModalActivity.startActivity(mContext, response.getData(), getString(R.string.project_track), REQUEST_PROJECT);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PROJECT) {
            return;
        }
        // Only result code 10088 carries a picked project; any other result, including backing out
        // of the picker, finishes the activity.
        if (resultCode != 10088) {
            finish();
            return;
        }
        ProjectProcess project = (ProjectProcess) data.getSerializableExtra("data");
        toolbar.setTitle(project.getProjectName());
        ProjectProcessFragment fragment = project.isPreSale() ? new ProjectProcessFragment() : new ProjectProcessCopyFragment();
        // replace swaps out any fragment already in the container. commitAllowingStateLoss keeps
        // the commit from throwing if it runs after the activity has saved its state.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ProjectProcessFragment.newInstance(fragment, project))
                .commitAllowingStateLoss();
    }
}
