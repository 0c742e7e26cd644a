/*
 * Each onDraw paints three layers in order: a light gray track over the full size, the
 * colorPrimary fill up to the percentage, then the black label. setPercent stores the value and
 * invalidates to repaint. One Paint is recoloured between layers, and the constructor sets its
 * text size to 14sp through scaledDensity.
 */
package com.welretor.ecs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.welretor.ecs.R;

/**
 * A horizontal bar filled to a percentage (0 to 100; more fills it), with the percentage written
 * in its middle.
 */
public class PercentBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percent;

    public PercentBar(Context context) {
        this(context, null);
    }

    public PercentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 14);
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // Only the fill is capped at 100; the label uses the raw value, so 120.4 draws a full bar
        // labelled "120%".
        canvas.drawRect(0, 0, width * Math.min(percent, 100f) / 100f, height, paint);
        paint.setColor(Color.BLACK);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Subtracting half of ascent plus descent from the middle centres the glyphs vertically,
        // since ascent is negative and descent positive.
        canvas.drawText(Math.round(percent) + "%", width / 2f, height / 2f - (fm.ascent + fm.descent) / 2, paint);
    }
}
