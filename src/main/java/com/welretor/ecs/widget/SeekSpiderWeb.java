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
 * Radar chart whose points can be dragged along their axes. Each axis has 5 steps (0..4) for the
 * scores 2, 4, 6, 8 and 10; releasing a dragged point reports its axis and step.
 */
public class SeekSpiderWeb extends View {

    private static final int STEPS = 5;

    public interface TouchUpListener {
        void onProgressValue(int ability_id, int val);
    }

    private int count;
    private int[] steps = new int[0];
    private String[] titles = new String[0];
    private int areaLineColor = Color.BLUE;
    private boolean showThumbDrawable = true;
    private int textSize = 30;
    private TouchUpListener listener;
    private int dragAxis = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeekSpiderWeb(Context context) {
        super(context);
    }

    public SeekSpiderWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scores are 2..10 per axis, in the order of titles.
     */
    public void setData(int count, int[] values, String[] titles) {
        this.count = count;
        this.titles = titles;
        steps = new int[count];
        for (int i = 0; i < count; i++) {
            steps[i] = Math.max(0, Math.min(STEPS - 1, values[i] / 2 - 1));
        }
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
        return Math.min(getWidth(), getHeight()) / 2f - textSize * 1.5f;
    }

    private double angle(int axis) {
        return -Math.PI / 2 + 2 * Math.PI * axis / count;
    }

    private float x(int axis, float r) {
        return getWidth() / 2f + (float) (r * Math.cos(angle(axis)));
    }

    private float y(int axis, float r) {
        return getHeight() / 2f + (float) (r * Math.sin(angle(axis)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count == 0) return;
        float r = radius();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        for (int level = 1; level <= STEPS; level++) {
            Path web = new Path();
            for (int i = 0; i < count; i++) {
                if (i == 0) web.moveTo(x(i, r * level / STEPS), y(i, r * level / STEPS));
                else web.lineTo(x(i, r * level / STEPS), y(i, r * level / STEPS));
            }
            web.close();
            canvas.drawPath(web, paint);
        }
        Path area = new Path();
        for (int i = 0; i < count; i++) {
            canvas.drawLine(getWidth() / 2f, getHeight() / 2f, x(i, r), y(i, r), paint);
            float ri = r * (steps[i] + 1) / STEPS;
            if (i == 0) area.moveTo(x(i, ri), y(i, ri));
            else area.lineTo(x(i, ri), y(i, ri));
        }
        area.close();
        paint.setColor(areaLineColor);
        paint.setAlpha(80);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(area, paint);
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(area, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            if (showThumbDrawable) {
                float ri = r * (steps[i] + 1) / STEPS;
                canvas.drawCircle(x(i, ri), y(i, ri), textSize / 3f, paint);
            }
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count && i < titles.length; i++) {
            canvas.drawText(titles[i], x(i, r + textSize), y(i, r + textSize) + textSize / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count == 0) return false;
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                double a = Math.atan2(dy, dx) + Math.PI / 2;
                dragAxis = (int) Math.round(a / (2 * Math.PI / count) + count) % count;
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through: the touched point moves at once
            case MotionEvent.ACTION_MOVE:
                if (dragAxis < 0) return false;
                double along = dx * Math.cos(angle(dragAxis)) + dy * Math.sin(angle(dragAxis));
                int step = (int) Math.round(along / radius() * STEPS) - 1;
                steps[dragAxis] = Math.max(0, Math.min(STEPS - 1, step));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragAxis >= 0 && listener != null) {
                    listener.onProgressValue(dragAxis, steps[dragAxis]);
                }
                dragAxis = -1;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
