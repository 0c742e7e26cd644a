package com.welretor.gks.ui.record;

import com.welretor.gks.model.vo.RecordApproval;

/**
 * Asked to close a row's record; given the record and the row's position.
 */
interface CloseListener {
    void close(RecordApproval item, int position);
}
