/*
 * Formats money strings for display. It reads a stored code under the key user_tel, which defaults
 * to cn. For some codes it converts with a fixed dollar rate. It renders the amount with two
 * decimals through formatFloatNumber.
 */
package com.welretor.module.common.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.DecimalFormat;

public class MoneyUtils {
    //美元汇率
    private static final double USD_EXC_RATE = 6.8367;

    /**
     * 人民币转外汇
     */
    public static String getRMBToForeign(Context context, String money) {
        String moneyStr = "0.00";
        if (TextUtils.isEmpty(money)) {
            return moneyStr;
        }
        // Only null or empty text returns 0.00 early; non-numeric text makes parseDouble throw
        // NumberFormatException.
        double moneyDouble = Double.parseDouble(money);
        //获取用户所在的国家
        String userCountry = SPUtils.get(context, "user_tel", "cn").toString();
        String symbol = "";
        // Only en divides by the rate: 68.367 becomes $10.00. KRW and any unlisted code leave the
        // symbol empty.
        switch (userCountry) {
            case "en":
                symbol = "$";
                moneyDouble = moneyDouble / USD_EXC_RATE;
                break;
            case "JPY":
                symbol = "￥";
                break;
            case "EUR":
                symbol = "€";
                break;
            case "KRW":
                break;
            case "cn":
                symbol = "¥";
                break;
        }
        moneyStr = symbol + formatFloatNumber(moneyDouble);
        return moneyStr;
    }

    /**
     * 外汇转人民币
     */
    public static String getForeignToRMB(Context context, String money) {
        String moneyStr = "0.00";
        if (TextUtils.isEmpty(money)) {
            return moneyStr;
        }
        double moneyDouble = Double.parseDouble(money);
        //获取用户所在的国家
        String country = SPUtils.get(context, "user_tel", "cn").toString();
        switch (country) {
            case "EUR":
                break;
            case "JPY":
                break;
            case "KRW":
                break;
            case "en":
            case "us":
                // en and us multiply by the rate: 10 becomes 68.367, formatted as 68.37 with no
                // symbol.
                moneyDouble = USD_EXC_RATE * moneyDouble;
                break;
            case "cn":
                break;
        }
        moneyStr = formatFloatNumber(moneyDouble);
        return moneyStr;
    }

    /**
     * 保留两位小数
     */
    public static String formatFloatNumber(double f) {
        String result = "0.00";
        // Exact zero returns 0.00 here, before the pattern is applied.
        if(f==0){
            return result;
        }
        // The pattern has no required integer digit, so 0.5 formats as .50 and 1234.5 as 1234.50.
        DecimalFormat df = new DecimalFormat("########.00");
        result = df.format(f);
        return result;
    }
}
