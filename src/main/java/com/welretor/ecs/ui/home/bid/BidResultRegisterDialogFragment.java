/*
 * Records whether the bid was won and, for a won bid, whether it is an update and its result
 * attachments, plus a remark. Both choice fields take their text from the server's YesNo list.
 * Picking the won field reruns showWon, which shows the update and attachment sections only when
 * the text equals the bid_yes string. Attachments reuse the helpers of BidAttachmentDialogFragment
 * under their own key, ResultAttachments, and unlike there they reach the map only when save runs.
 */
package com.welretor.ecs.ui.home.bid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welretor.ecs.BaseDialogFragment;
import com.welretor.ecs.R;
import com.welretor.ecs.ui.common.Forms;

import java.util.HashMap;
import java.util.List;

/**
 * The bid's result: won or not, and for a won bid whether it is an update and the award's
 * attachments; a remark.
 */
public class BidResultRegisterDialogFragment extends BaseDialogFragment {
    /**
     * Order matches the three views in fill and keep; the attachments are stored separately.
     */
    private static final String[] KEYS = {"IsBidding", "IsUpdate", "BidRemark"};

    @BindView(R.id.is_bidding_tv)
    TextView is_bidding_tv;
    @BindView(R.id.id_update_tv)
    TextView id_update_tv;
    @BindView(R.id.bid_remark_et)
    EditText bid_remark_et;
    @BindView(R.id.save_tv)
    TextView save_tv;
    @BindView(R.id.is_update_layout)
    LinearLayout is_update_layout;
    @BindView(R.id.attachment_layout)
    LinearLayout attachment_layout;
    @BindView(R.id.attachment_rv)
    RecyclerView attachment_rv;
    @BindView(R.id.upload_photo_tv)
    TextView upload_photo_tv;

    private HashMap<String, String> bid;
    /**
     * Working list for ResultAttachments; photos are appended here and joined into the map on
     * save.
     */
    private List<String> attachments;

    public static BidResultRegisterDialogFragment newInstance(HashMap<String, String> bid) {
        BidResultRegisterDialogFragment fragment = new BidResultRegisterDialogFragment();
        fragment.bid = bid;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bid_result_register;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setwScale(1f);
        Forms.fill(bid, KEYS, is_bidding_tv, id_update_tv, bid_remark_et);
        attachments = BidAttachmentDialogFragment.attachmentsOf(bid, "ResultAttachments");
        BidAttachmentDialogFragment.showAttachments(attachment_rv, attachments);
        // Runs after fill, so the sections match the stored choice when the dialog opens.
        showWon();
    }

    private void showWon() {
        // A plain text comparison: any value other than bid_yes, empty included, hides both
        // sections.
        int visibility = getString(R.string.bid_yes).equals(is_bidding_tv.getText().toString()) ? View.VISIBLE : View.GONE;
        is_update_layout.setVisibility(visibility);
        attachment_layout.setVisibility(visibility);
    }

    @OnClick({R.id.is_bidding_tv, R.id.id_update_tv, R.id.save_tv, R.id.upload_photo_tv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.is_bidding_tv:
                Forms.pickOption(mContext, is_bidding_tv, "YesNo", new Forms.OnPicked() {
                    @Override
                    public void onPicked(Object item) {
                        // Runs after the field already shows the pick, so the comparison sees the
                        // new value.
                        showWon();
                    }
                });
                break;
            case R.id.id_update_tv:
                Forms.pickOption(mContext, id_update_tv, "YesNo", null);
                break;
            case R.id.upload_photo_tv:
                // Same request code as the attachment dialog; the reply comes back to this
                // fragment's onActivityResult.
                startActivityForResult(BidAttachmentDialogFragment.photoIntent(), BidAttachmentDialogFragment.REQUEST_PHOTO);
                break;
            case R.id.save_tv:
                Forms.keep(bid, KEYS, is_bidding_tv, id_update_tv, bid_remark_et);
                // Written even while the sections are hidden, so a bid set to not won keeps its
                // result attachments and update value.
                bid.put("ResultAttachments", TextUtils.join(",", attachments));
                dismiss();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BidAttachmentDialogFragment.REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            // Not written to the map here; if the dialog is closed without saving, the added photo
            // is lost.
            attachments.add(data.getData().toString());
            attachment_rv.getAdapter().notifyDataSetChanged();
        }
    }
}
