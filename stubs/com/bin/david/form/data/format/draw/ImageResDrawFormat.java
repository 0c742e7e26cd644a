// Stand-in for SmartTable's com.bin.david.form.data.format.draw.ImageResDrawFormat (no registry serves that library).
package com.bin.david.form.data.format.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.bin.david.form.core.TableConfig;

/**
 * Draws a drawable resource, chosen per cell by getResourceID, centred in the cell at the given
 * size. Resource 0 draws nothing.
 */
public abstract class ImageResDrawFormat<T> implements IDrawFormat<T> {

    private final int imageWidth;
    private final int imageHeight;

    public ImageResDrawFormat(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(T t, String value, int position);

    @Override
    public int measureWidth(T t, String value, int position, TableConfig config) {
        return imageWidth;
    }

    @Override
    public int measureHeight(T t, String value, int position, TableConfig config) {
        return imageHeight;
    }

    @Override
    public void draw(Canvas canvas, Rect rect, T t, String value, int position, TableConfig config) {
        int resId = getResourceID(t, value, position);
        if (resId != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
            int left = rect.centerX() - imageWidth / 2;
            int top = rect.centerY() - imageHeight / 2;
            drawable.setBounds(left, top, left + imageWidth, top + imageHeight);
            drawable.draw(canvas);
        }
    }
}
