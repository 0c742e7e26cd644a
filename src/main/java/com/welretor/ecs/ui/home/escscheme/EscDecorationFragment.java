/*
 * Shows the decoration parameters of an escalator scheme, the ones whose position starts with
 * EscTag5. The parameter list comes in through the arguments. Drawing the part lists and writing
 * picks back are left to BaseSchemeDetailFragment.
 */
package com.welretor.ecs.ui.home.escscheme;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.welretor.ecs.R;
import com.welretor.ecs.model.Parameters;
import com.welretor.ecs.ui.home.scheme.detail.BaseSchemeDetailFragment;

import java.util.List;

/**
 * Escalator decoration (EscTag5): the parts in a row over the escalator picture, the options of
 * the chosen part in a grid; a picked option is written back to the host.
 */
public class EscDecorationFragment extends BaseSchemeDetailFragment {
    RecyclerView part_rv;
    RecyclerView part_content_rv;
    FrameLayout decoration_framelayout;

    public static EscDecorationFragment newInstance(List<Parameters> params) {
        EscDecorationFragment fragment = new EscDecorationFragment();
        // paramsBundle puts the list into the arguments, so it is kept with the fragment and read
        // back by the base class.
        fragment.setArguments(paramsBundle(params));
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_esc_decoration;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        bindPartLists(part_rv, part_content_rv, 4);
    }
}
