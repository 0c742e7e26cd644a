package com.welretor.gks.ui.record;

import com.welretor.gks.model.vo.RecordApproval;

/**
 * Notified with the closed item and its position; implementations get both together.
 */
interface CloseListener {
    void closed(RecordApproval item, int position);
}
