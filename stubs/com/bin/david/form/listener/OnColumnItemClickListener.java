// Stand-in for SmartTable's com.bin.david.form.listener.OnColumnItemClickListener (no registry serves that library).
package com.bin.david.form.listener;

import com.bin.david.form.data.Column;

/** Told when a cell of the column is tapped: its text, its value and its row index. */
public interface OnColumnItemClickListener<T> {
    void onClick(Column<T> column, String value, T t, int position);
}
