// Stand-in for SmartTable's com.bin.david.form.data.ColumnInfo (no registry serves that library).
package com.bin.david.form.data;

/** The column whose title was tapped. */
public class ColumnInfo {
    public Column column;

    public ColumnInfo(Column column) {
        this.column = column;
    }
}
