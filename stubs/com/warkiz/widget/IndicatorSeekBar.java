// Stand-in for the warkiz IndicatorSeekBar 2.0 widget, com.warkiz.widget.IndicatorSeekBar (no registry serves that library).
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal seek bar over [min, max] (layout attributes isb_min and isb_max, default 0 to 100)
 * with a text under each end. The progress is kept clamped to the range. setProgress notifies the
 * listener with fromUserTouch false; a drag notifies with true, between onStartTrackingTouch and
 * onStopTrackingTouch.
 */
public class IndicatorSeekBar extends View {

    private float min = 0;
    private float max = 100;
    private float progress = 0;
    private String leftEndText;
    private String rightEndText;
    private OnSeekBarChangeListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        // Only isb_min and isb_max are read here; the library also reads its other isb_
        // attributes, such as isb_progress, which this stub ignores.
        min = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, min);
        max = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, max);
        a.recycle();
    }

    public void setOnSeekChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, Math.round(this.progress), this.progress, false);
        }
    }

    public float getProgressFloat() {
        return progress;
    }

    public Builder getBuilder() {
        return new Builder(this);
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float trackY() {
        return getPaddingTop() + thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + 2 * thumbRadius() + paint.getFontSpacing() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Only the track, thumb and end texts are drawn; the library's indicator above the thumb and
     * its tick marks are never drawn here.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        float y = trackY();
        float thumbX = max > min ? left + (right - left) * (progress - min) / (max - min) : left;
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left, y, thumbX, y, paint);
        canvas.drawCircle(thumbX, y, thumbRadius(), paint);
        float textY = y + thumbRadius() - paint.ascent();
        if (leftEndText != null) {
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(leftEndText, getPaddingLeft(), textY, paint);
        }
        if (rightEndText != null) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(rightEndText, getWidth() - getPaddingRight(), textY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, -1);
                }
                dragTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                dragTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dragTo(event.getX());
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the thumb to x, with the progress rounded to one decimal; notifies only a change. */
    private void dragTo(float x) {
        float left = trackLeft();
        float right = trackRight();
        float fraction = right > left ? (x - left) / (right - left) : 0;
        float value = clamp(Math.round((min + fraction * (max - min)) * 10) / 10f);
        if (value != progress) {
            progress = value;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, Math.round(progress), progress, true);
            }
        }
    }

    /** Collects new range and end texts; apply() sets them on the bar and re-clamps its progress. */
    public static class Builder {
        private final IndicatorSeekBar seekBar;
        private float min;
        private float max;
        private String leftEndText;
        private String rightEndText;

        Builder(IndicatorSeekBar seekBar) {
            this.seekBar = seekBar;
            this.min = seekBar.min;
            this.max = seekBar.max;
            this.leftEndText = seekBar.leftEndText;
            this.rightEndText = seekBar.rightEndText;
        }

        public Builder setLeftEndText(String leftEndText) {
            this.leftEndText = leftEndText;
            return this;
        }

        public Builder setRightEndText(String rightEndText) {
            this.rightEndText = rightEndText;
            return this;
        }

        public Builder setMin(float min) {
            this.min = min;
            return this;
        }

        public Builder setMax(float max) {
            this.max = max;
            return this;
        }

        public IndicatorSeekBar apply() {
            seekBar.min = min;
            seekBar.max = max;
            seekBar.leftEndText = leftEndText;
            seekBar.rightEndText = rightEndText;
            seekBar.progress = seekBar.clamp(seekBar.progress);
            seekBar.invalidate();
            return seekBar;
        }
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        /**
         * Never called by this stub, which has no ticks; the library calls it when the thumb moves
         * into another section.
         */
        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }
}
