/*
 * Draws STEPS concentric polygons, one spoke per axis, the value polygon and the labels, all from
 * the fields that setData and the setters fill; each setter invalidates to repaint. On ACTION_DOWN
 * a touch picks the axis nearest the finger's angle and keeps it in touchAxis. Every following
 * event rewrites that axis's score, and ACTION_UP reports the axis and clears it. setData must
 * supply at least axisCount values and titles, since drawing and touch index both arrays by axis.
 */
package com.welretor.ecs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Radar chart whose axes are dragged: each axis has 5 steps, step s showing the score (s+1)*2.
 * Releasing a drag reports the axis and its step to the listener.
 */
public class SeekSpiderWeb extends View {
    private static final int STEPS = 5;
    private int axisCount;
    private int[] values = new int[0];
    private String[] titles = new String[0];
    private int areaLineColor = Color.BLUE;
    private boolean showThumbDrawable;
    private int textSize = 30;
    private TouchUpListener listener;
    /**
     * The index of the axis being dragged, or -1 when no drag is running.
     */
    private int touchAxis = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeekSpiderWeb(Context context) {
        super(context);
    }

    public SeekSpiderWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * values are scores 2..10, one per axis.
     */
    public void setData(int axisCount, int[] values, String[] titles) {
        this.axisCount = axisCount;
        // The values are copied because touch edits write into this array; titles are kept as
        // passed.
        this.values = values.clone();
        this.titles = titles;
        invalidate();
    }

    public void setAreaLineColor(int color) {
        areaLineColor = color;
        invalidate();
    }

    public void setShowThumbDrawable(boolean show) {
        showThumbDrawable = show;
        invalidate();
    }

    public void setTextSize(int size) {
        textSize = size;
        invalidate();
    }

    public void setListener(TouchUpListener listener) {
        this.listener = listener;
    }

    private float radius() {
        // Leaves a margin of two text sizes for the labels, which sit at radius plus textSize. A
        // 400×300 px view with textSize 30 gives 150 − 60 = 90.
        return Math.min(getWidth(), getHeight()) / 2f - textSize * 2;
    }

    private double angle(int axis) {
        // Axis 0 points straight up and later axes go clockwise on screen, since y grows downward;
        // with 5 axes they sit 72° apart.
        return -Math.PI / 2 + 2 * Math.PI * axis / axisCount;
    }

    private float x(int axis, float r) {
        return getWidth() / 2f + (float) (r * Math.cos(angle(axis)));
    }

    private float y(int axis, float r) {
        return getHeight() / 2f + (float) (r * Math.sin(angle(axis)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (axisCount == 0) return;
        float radius = radius();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        for (int level = 1; level <= STEPS; level++) {
            Path web = new Path();
            for (int i = 0; i < axisCount; i++) {
                float r = radius * level / STEPS;
                if (i == 0) web.moveTo(x(i, r), y(i, r));
                else web.lineTo(x(i, r), y(i, r));
            }
            web.close();
            canvas.drawPath(web, paint);
        }
        Path area = new Path();
        for (int i = 0; i < axisCount; i++) {
            // A score maps to score/10 of the radius, so 2 lands on the innermost ring and 10 on
            // the outermost.
            float r = radius * values[i] / (STEPS * 2);
            canvas.drawLine(getWidth() / 2f, getHeight() / 2f, x(i, radius), y(i, radius), paint);
            if (i == 0) area.moveTo(x(i, r), y(i, r));
            else area.lineTo(x(i, r), y(i, r));
        }
        area.close();
        paint.setColor(areaLineColor);
        canvas.drawPath(area, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < axisCount; i++) {
            float r = radius * values[i] / (STEPS * 2);
            // Thumbs and labels are filled in areaLineColor, the colour still set on the paint
            // from drawing the value polygon.
            if (showThumbDrawable) canvas.drawCircle(x(i, r), y(i, r), textSize / 3f, paint);
            canvas.drawText(titles[i], x(i, radius + textSize), y(i, radius + textSize), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            double touch = Math.atan2(dy, dx);
            double best = Double.MAX_VALUE;
            for (int i = 0; i < axisCount; i++) {
                // atan2 of sin and cos wraps the angle difference into −π..π, so an axis just
                // across the ±π seam still counts as near.
                double diff = Math.abs(Math.atan2(Math.sin(touch - angle(i)), Math.cos(touch - angle(i))));
                if (diff < best) {
                    best = diff;
                    touchAxis = i;
                }
            }
        }
        // With no axes, or with no axis picked by ACTION_DOWN, the event is consumed and nothing
        // changes.
        if (touchAxis < 0) return true;
        // The touch is projected on the axis and rounded to a step.
        double along = dx * Math.cos(angle(touchAxis)) + dy * Math.sin(angle(touchAxis));
        // With radius 200 and a projection of 130, 130/200×5 = 3.25 rounds to 3, giving step 2 and
        // score 6. A touch behind the centre projects negative and clamps to step 0, score 2.
        int step = (int) Math.round(along / radius() * STEPS) - 1;
        step = Math.max(0, Math.min(STEPS - 1, step));
        values[touchAxis] = (step + 1) * 2;
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The listener gets the axis index and the step 0..4, not the score.
            if (listener != null) listener.onProgressValue(touchAxis, step);
            touchAxis = -1;
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }

    public interface TouchUpListener {
        void onProgressValue(int ability_id, int val);
    }
}
