/*
 * Custom view that draws a single row of green squares, one for each unit of its number attribute.
 * Each square's side is an eighth of the view width, and neighbouring squares are separated by a
 * fixed 10-pixel gap.
 */
package com.welretor.ecs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.welretor.ecs.R;

public class GroupBoxView extends View {

    private int number = 1;
    private int lineNumber = 1;
    private int interval = 10;
    private Paint mPaint;
    private Rect mBounds;

    public GroupBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mBounds = new Rect();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GroupBoxView);
        if (typedArray != null) {
            // Missing attributes fall back to 0, overriding the field defaults of 1, so a view
            // without number draws nothing.
            number = typedArray.getInt(R.styleable.GroupBoxView_number, 0);
            lineNumber = typedArray.getInt(R.styleable.GroupBoxView_lineNumber, 0);
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(Color.GREEN);

        // The division is integer division before widening to float, so a width of 100 gives
        // squares of 12, not 12.5.
        float width = getWidth() / 8;

        for (int i = 0; i < number; i++) {
            if (i == 0) {
                canvas.drawRect(0, 0, width, width, mPaint);
            } else {
                // Each square is shifted by one interval more than the one before it. With 12px
                // squares, the second spans 22 to 34 and the third 44 to 56.
                canvas.drawRect(width * i + interval * i, 0, width * (i + 1) + interval * i, width, mPaint);
            }
        }

    }
}
