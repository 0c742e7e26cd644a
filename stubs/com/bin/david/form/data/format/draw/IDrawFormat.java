// Stand-in for SmartTable's cell draw-format type in com.bin.david.form.data.format.draw (no registry serves that library).
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;

/** Measures and draws the content of one cell. */
public interface IDrawFormat<T> {
    int measureWidth(T t, String value, int position, TableConfig config);

    int measureHeight(T t, String value, int position, TableConfig config);

    void draw(Canvas canvas, Rect rect, T t, String value, int position, TableConfig config);
}
