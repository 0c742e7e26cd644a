// Stand-in for SmartTable's com.bin.david.form.listener.OnColumnClickListener (no registry serves that library).
package com.bin.david.form.listener;

import com.bin.david.form.data.ColumnInfo;

/** Told when a column title is tapped. */
public interface OnColumnClickListener {
    void onClick(ColumnInfo columnInfo);
}
