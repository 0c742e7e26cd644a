// Stand-in for SmartTable's column-title draw-format type in com.bin.david.form.data.format.title (no registry serves that library).
package com.bin.david.form.data.format.title;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.Column;

/** Measures and draws a column title. */
public interface ITitleDrawFormat {
    int measureWidth(Column column, TableConfig config);

    int measureHeight(Column column, TableConfig config);

    void draw(Canvas canvas, Column column, Rect rect, TableConfig config);
}
