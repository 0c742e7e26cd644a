// Stand-in for SmartTable's com.bin.david.form.utils.DensityUtils (no registry serves that library).
package com.bin.david.form.utils;

import android.content.Context;

/** dp and sp to pixels, rounded. */
public class DensityUtils {
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
