/*
 * Shows a dialog whose text view displays a description string that is supplied before the dialog
 * is shown.
 */
package com.welretor.ecs.ui.home.project_case;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;

import java.util.ArrayList;
import java.util.List;

public class DescDialogFragment extends BaseDialogFragment {
    @BindView(R.id.content_tv)
    TextView content_tv;

    public DescDialogFragment descDialogFragment;
    /**
     * 数据源
     */
    private List<String[]> mData = new ArrayList<>();
    private String desc ;

    /**
     * Must be called before initUI runs. The text is copied into content_tv only there, so a later
     * call does not change what is shown.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public DescDialogFragment() {
        super();
    }

    public static DescDialogFragment newInstance() {
        return new DescDialogFragment();
    }
    @Override
    public int getLayoutId() {
        return R.layout.dailog_desc;
    }
    @Override
    public void initUI(View view, @Nullable Bundle arguments) {
        initView();
    }

    private void initView() {
        // ScrollingMovementMethod lets text longer than the view scroll within the text view's
        // bounds.
        content_tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        content_tv.setText(desc);
    }
    @Override
    public boolean isBottomShow() {
        return false;
    }
}
