/*
 * Lists the bid's attachments and adds a picked image to them. The list is parsed from a
 * comma-joined value in the bid map and shown through a TextAdapter built on that list. Each pick
 * appends its content URI, notifies the adapter and writes the joined list straight back into the
 * map. The static helpers and the request code are reused by the result register dialog for its
 * own attachment list.
 */
package com.welretor.ecs.ui.home.bid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.adapter.TextAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The bid's attachments: the list, and a photo picked from the gallery added to it. The list is
 * kept in the bid under "Attachments".
 */
public class BidAttachmentDialogFragment extends BaseDialogFragment {
    static final int REQUEST_PHOTO = 1;

    @BindView(R.id.attachment_rv)
    RecyclerView attachment_rv;
    @BindView(R.id.upload_photo_tv)
    TextView upload_photo_tv;

    private HashMap<String, String> bid;
    /**
     * Mutable list given to the adapter; picks are appended here before the adapter is notified.
     */
    private List<String> attachments;

    public static BidAttachmentDialogFragment newInstance(HashMap<String, String> bid) {
        BidAttachmentDialogFragment fragment = new BidAttachmentDialogFragment();
        fragment.bid = bid;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bid_attachment;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(1f);
        attachments = attachmentsOf(bid, "Attachments");
        showAttachments(attachment_rv, attachments);
    }

    /**
     * The bid's attachment list kept under key (comma separated).
     */
    static List<String> attachmentsOf(HashMap<String, String> bid, String key) {
        // A missing or empty value gives an empty list; otherwise "a,b" becomes [a, b].
        // Arrays.asList is fixed-size, so it is copied into an ArrayList that allows add.
        return TextUtils.isEmpty(bid.get(key)) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(bid.get(key).split(",")));
    }

    static void showAttachments(RecyclerView recyclerView, List<String> attachments) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new TextAdapter(attachments));
    }

    static Intent photoIntent() {
        // Any image type is accepted; the data URI of the reply is what gets stored.
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @OnClick(R.id.upload_photo_tv)
    void onClick(View view) {
        startActivityForResult(photoIntent(), REQUEST_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            // The URI is stored as text, and the map is updated at once, so the attachment stays
            // in the bid without a further save.
            attachments.add(data.getData().toString());
            attachment_rv.getAdapter().notifyDataSetChanged();
            bid.put("Attachments", TextUtils.join(",", attachments));
        }
    }
}
