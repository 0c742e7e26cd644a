// Stand-in for SmartTable's com.bin.david.form.data.table.TableData (no registry serves that library).
package com.bin.david.form.data.table;

import com.bin.david.form.data.Column;
import com.bin.david.form.data.format.title.ITitleDrawFormat;

import java.util.Arrays;
import java.util.List;

/** A table: its title, the caller's row list (kept, not copied) and its columns. */
public class TableData<T> {

    private final String tableName;
    private final List<T> t;
    private final List<Column> columns;
    private boolean showCount;
    private ITitleDrawFormat titleDrawFormat;

    public TableData(String tableName, List<T> t, Column... columns) {
        this.tableName = tableName;
        this.t = t;
        this.columns = Arrays.asList(columns);
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    /** Kept only: the stand-in never draws a count row. */
    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    public ITitleDrawFormat getTitleDrawFormat() {
        return titleDrawFormat;
    }

    /** How column titles are drawn; plain text when none is set. */
    public void setTitleDrawFormat(ITitleDrawFormat titleDrawFormat) {
        this.titleDrawFormat = titleDrawFormat;
    }
}
