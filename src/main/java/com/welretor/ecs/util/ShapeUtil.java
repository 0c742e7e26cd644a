/*
 * Builds GradientDrawables whose corner radius and stroke width are in pixels. The filled variant
 * starts from the outline drawable of getRoundBG and adds a fill.
 */
package com.welretor.ecs.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Rounded rectangle backgrounds drawn in code.
 */
public class ShapeUtil {

    /**
     * Filled with color, with a border of the same color.
     */
    public static Drawable getFillRoundBG(int strokeWidth, int radius, int color) {
        // The cast holds because getRoundBG always returns a new GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) getRoundBG(strokeWidth, radius, color);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Only the border, in color; the inside stays transparent.
     */
    public static Drawable getRoundBG(int strokeWidth, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, color);
        return drawable;
    }
}
