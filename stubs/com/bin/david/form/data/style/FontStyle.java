// Stand-in for SmartTable's com.bin.david.form.data.style.FontStyle (no registry serves that library).
package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.bin.david.form.utils.DensityUtils;

/** Text size (px) and colour of table text. */
public class FontStyle {

    /** Pixels; used by styles made without a size. */
    private static int defaultTextSize = 12;

    private final int textSize;
    private final int textColor;

    /** The default size, in black. */
    public FontStyle() {
        this.textSize = defaultTextSize;
        this.textColor = Color.BLACK;
    }

    public FontStyle(Context context, int sp, int textColor) {
        this.textSize = DensityUtils.sp2px(context, sp);
        this.textColor = textColor;
    }

    public static void setDefaultTextSize(int textSize) {
        defaultTextSize = textSize;
    }

    /**
     * Sets size and colour only; the library's fillPaint also sets the text alignment and the fill
     * style.
     */
    public void fillPaint(Paint paint) {
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }
}
