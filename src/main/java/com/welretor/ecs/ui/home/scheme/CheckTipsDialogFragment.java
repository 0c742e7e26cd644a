package com.welretor.ecs.ui.home.scheme;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.TextAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows a server message as a list of tips, one per line of the message.
 */
public class CheckTipsDialogFragment extends BaseDialogFragment {
    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    @BindView(R.id.close_tv)
    TextView close_tv;
    @BindView(R.id.non_standard_tv)
    TextView non_standard_tv;
    @BindView(R.id.non_standard_bom_tv)
    TextView non_standard_bom_tv;

    private List<String> tips = new ArrayList<>();

    public static CheckTipsDialogFragment newInstance() {
        return new CheckTipsDialogFragment();
    }

    public void setData(String message) {
        tips.clear();
        if (message != null) tips.addAll(Arrays.asList(message.split("\n")));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_check_tips;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(0.8f);
        content_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        content_rv.setAdapter(new TextAdapter(tips));
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public boolean isBottomShow() {
        return false;
    }
}
