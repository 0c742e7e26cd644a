/*
 * Stateless helpers that turn server and form text into checked numbers, fixed decimals, option
 * beans and server language codes.
 */
package com.welretor.ecs.util;

import com.welretor.ecs.model.DropDownBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Small text helpers for numbers, server option lists and the request language.
 */
public class Util {

    /**
     * True for a plain decimal number such as "12", "-3" or "4.50"; false for null or empty.
     */
    public static boolean isNumeric(String str) {
        // The pattern allows no "+", exponent or bare fraction, so "+1", "1e3", ".5" and "1." are
        // all false.
        return str != null && str.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * Two decimals, no grouping: "12345.6" gives "12345.60".
     */
    public static String numberFormat(String number) {
        // Non-numeric text makes BigDecimal throw NumberFormatException. DecimalFormat rounds
        // half-even, so "2.345" gives "2.34", and it uses the default locale's decimal separator.
        return new DecimalFormat("0.00").format(new BigDecimal(number));
    }

    /**
     * Parses a server option list "key:value,key:value". An entry without ":" is its own key and
     * value; null or empty gives an empty list.
     */
    public static List<DropDownBean> spStrConvertDropBean(String str) {
        List<DropDownBean> list = new ArrayList<>();
        if (str == null || str.isEmpty()) return list;
        for (String item : str.split(",")) {
            // Splits at the first ':' only, so "a:b:c" gives "a" and "b:c".
            int index = item.indexOf(':');
            if (index < 0) {
                list.add(new DropDownBean(item, item));
            } else {
                list.add(new DropDownBean(item.substring(0, index), item.substring(index + 1)));
            }
        }
        return list;
    }

    /**
     * The app language ("zh"/"en") as the server's System_lang value.
     */
    public static String convertEcsLanguage(String language) {
        // Any value other than "en", null included, gives "zh-CN".
        return "en".equals(language) ? "en-US" : "zh-CN";
    }
}
