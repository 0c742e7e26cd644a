/*
 * Special requirements tab. The requirement list starts from the host's SpecialNonStandard value
 * split at commas and grows through an input dialog. It is handed back joined by commas through
 * getSelectParams when the host saves. The attached paths from SpecialNonStandardPath are shown
 * read-only. This tab has no parameter arguments and reads only from the host.
 */
package com.welretor.ecs.ui.home.scheme.detail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welretor.ecs.R;
import com.welretor.ecs.adapter.TextAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Special non-standard requirements: the ones the scheme holds ("SpecialNonStandard", joined by
 * commas) and the attached files ("SpecialNonStandardPath"); more can be added.
 */
public class RequireFragment extends BaseSchemeDetailFragment {
    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    @BindView(R.id.image_rv)
    RecyclerView image_rv;

    /**
     * Backs requireAdapter directly, so additions show after a notify.
     */
    private List<String> requires = new ArrayList<>();
    private TextAdapter requireAdapter;

    public static RequireFragment newInstance() {
        return new RequireFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_require;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        requires.addAll(split(callBackValue.getParamsValue("SpecialNonStandard")));
        content_rv.setLayoutManager(new LinearLayoutManager(mContext));
        requireAdapter = new TextAdapter(requires);
        content_rv.setAdapter(requireAdapter);
        image_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        image_rv.setAdapter(new TextAdapter(split(callBackValue.getParamsValue("SpecialNonStandardPath"))));
    }

    private static List<String> split(String joined) {
        // Null or empty gives an empty list; otherwise the pieces are kept, except that
        // String.split drops trailing empty ones: "a,b," gives [a, b] but ",a" gives ["", a]. The
        // copy makes the list resizable, which Arrays.asList alone is not.
        return TextUtils.isEmpty(joined) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(joined.split(",")));
    }

    /**
     * The requirements joined by commas, as the host saves them.
     */
    public String getSelectParams() {
        // An empty list gives an empty string.
        return TextUtils.join(",", requires);
    }

    @OnClick(R.id.add_require_btn)
    void addRequire() {
        final EditText input = new EditText(mContext);
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.add_require)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty entry is ignored; otherwise the text is kept as typed, spaces
                        // included.
                        if (TextUtils.isEmpty(input.getText())) return;
                        requires.add(input.getText().toString());
                        requireAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
