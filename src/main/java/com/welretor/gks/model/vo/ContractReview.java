/*
 * Contract review returned by getContractReviewDetail. The detail screen gives Products to
 * ApprovalItemAdapter and passes Progress straight to a ProgressBar.
 */
package com.welretor.gks.model.vo;

import java.util.List;

/**
 * 合同评审：its products and the percentage of its approval flow done.
 */
public class ContractReview extends Approval {
    /**
     * Passed to ProgressBar.setProgress unchanged, so it should lie within the bar's range.
     */
    private int Progress;
    private List<ApprovalItem> Products;

    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public List<ApprovalItem> getProducts() {
        return Products;
    }

    public void setProducts(List<ApprovalItem> products) {
        Products = products;
    }
}
