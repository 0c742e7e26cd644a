// Stand-in for SmartTable's com.bin.david.form.data.format.title.TitleImageDrawFormat (no registry serves that library).
package com.bin.david.form.data.format.title;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.Column;

/**
 * Draws a column title as its text plus a drawable resource chosen per column by getResourceID,
 * placed on one side of the text (direction 0 left, 1 top, 2 right, 3 bottom) with drawPadding
 * between them. Resource 0 draws the text only.
 */
public abstract class TitleImageDrawFormat implements ITitleDrawFormat {

    private final int imageWidth;
    private final int imageHeight;
    private final int direction;
    private final int drawPadding;

    public TitleImageDrawFormat(int imageWidth, int imageHeight, int direction, int drawPadding) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.direction = direction;
        this.drawPadding = drawPadding;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(Column column);

    private boolean horizontal() {
        return direction == 0 || direction == 2;
    }

    private Paint paint(TableConfig config) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        config.getColumnTitleStyle().fillPaint(paint);
        return paint;
    }

    private static int textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    public int measureWidth(Column column, TableConfig config) {
        int textWidth = (int) Math.ceil(paint(config).measureText(column.getColumnName()));
        return horizontal() ? textWidth + drawPadding + imageWidth : Math.max(textWidth, imageWidth);
    }

    @Override
    public int measureHeight(Column column, TableConfig config) {
        int textHeight = textHeight(paint(config));
        return horizontal() ? Math.max(textHeight, imageHeight) : textHeight + drawPadding + imageHeight;
    }

    @Override
    public void draw(Canvas canvas, Column column, Rect rect, TableConfig config) {
        Paint paint = paint(config);
        paint.setTextAlign(Paint.Align.CENTER);
        String text = column.getColumnName();
        int textWidth = (int) Math.ceil(paint.measureText(text));
        int textHeight = textHeight(paint);
        int resId = getResourceID(column);
        // Centre of the text, and top-left of the image, around the centre of the cell.
        int cx = rect.centerX();
        int cy = rect.centerY();
        int imageLeft = cx - imageWidth / 2;
        int imageTop = cy - imageHeight / 2;
        if (resId != 0) {
            int half;
            switch (direction) {
                case 0:
                    half = (imageWidth + drawPadding) / 2;
                    imageLeft = cx - (textWidth + drawPadding + imageWidth) / 2;
                    cx += half;
                    break;
                case 1:
                    half = (imageHeight + drawPadding) / 2;
                    imageTop = cy - (textHeight + drawPadding + imageHeight) / 2;
                    cy += half;
                    break;
                case 2:
                    half = (imageWidth + drawPadding) / 2;
                    imageLeft = cx + (textWidth + drawPadding + imageWidth) / 2 - imageWidth;
                    cx -= half;
                    break;
                default:
                    half = (imageHeight + drawPadding) / 2;
                    imageTop = cy + (textHeight + drawPadding + imageHeight) / 2 - imageHeight;
                    cy -= half;
                    break;
            }
            Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
            drawable.setBounds(imageLeft, imageTop, imageLeft + imageWidth, imageTop + imageHeight);
            drawable.draw(canvas);
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, paint);
    }
}
