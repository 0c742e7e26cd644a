/*
 * Shows the same stage progress as ProjectProcessFragment and changes only which layout is
 * inflated.
 */
package com.welretor.ecs.ui.home.projecttrack;

import com.welretor.ecs.R;

/**
 * 项目进度（无售前入口）：同 ProjectProcessFragment，售前六个阶段只显示不可点
 */
public class ProjectProcessCopyFragment extends ProjectProcessFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_process_copy;
    }
}
