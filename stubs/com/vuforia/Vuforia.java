// Stand-in for the Vuforia SDK's com.vuforia.Vuforia licence check (no registry serves that SDK).
package com.vuforia;

import android.app.Activity;

/**
 * Licence check stand-in: init() always refuses with a negative licence error code, whatever key
 * is given. Nothing makes it succeed.
 */
public class Vuforia {

    private static final int INIT_LICENSE_ERROR_MISSING_KEY = -4;
    private static final int INIT_LICENSE_ERROR_INVALID_KEY = -5;

    private static String licenseKey;

    /**
     * The activity and flags are ignored here; the real SDK uses them when it starts.
     */
    public static void setInitParameters(Activity activity, int flags, String key) {
        licenseKey = key;
    }

    /** Never returns progress: a missing key gives -4, any other key -5. */
    public static int init() {
        return licenseKey == null || licenseKey.isEmpty()
                ? INIT_LICENSE_ERROR_MISSING_KEY : INIT_LICENSE_ERROR_INVALID_KEY;
    }
}
