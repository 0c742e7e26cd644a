/*
 * Formats the current time with a new SimpleDateFormat on each call, in the device's default time
 * zone.
 */
package com.welretor.ecs.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the server takes them.
 */
public class DateUtil {

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
