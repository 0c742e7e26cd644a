// Stand-in for SmartTable's com.bin.david.form.data.Column (no registry serves that library).
package com.bin.david.form.data;

import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;

/**
 * A table column: its title, the name of the row field it shows (read by reflection on a field
 * the row's class itself declares) and how its cells are drawn (text when no format is given).
 */
public class Column<T> {

    private final String columnName;
    private final String fieldName;
    private final IDrawFormat<T> drawFormat;
    private boolean fixed;
    private OnColumnItemClickListener<T> onColumnItemClickListener;

    public Column(String columnName, String fieldName) {
        this(columnName, fieldName, null);
    }

    public Column(String columnName, String fieldName, IDrawFormat<T> drawFormat) {
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.drawFormat = drawFormat;
    }

    public String getColumnName() {
        return columnName;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    /** Kept only: the stand-in does not scroll, so every column stays in place. */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    /** The stand-in has no grouped columns, so no column is a parent. */
    public boolean isParent() {
        return false;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> listener) {
        this.onColumnItemClickListener = listener;
    }

    /** The value of this column's field in the given row. */
    @SuppressWarnings("unchecked")
    public T getValue(Object row) {
        try {
            Field field = row.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return (T) field.get(row);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("Column field " + fieldName + " not readable in " + row.getClass(), e);
        }
    }
}
