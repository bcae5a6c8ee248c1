/*
 * Rounds numbers and turns them into display text: half-up rounding of doubles to a given scale,
 * fixed-scale plain strings from numeric text, thousands grouping, two-digit padding for date
 * parts, and kilometres scaled to units of ten thousand. Every method is static and no state is
 * kept between calls.
 */
package com.melvovo.wcjs.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtil {

    private static int TEN_THOUSAND = 10000;

    // 获得保留指定小数位数的float
    public static Float getRoundFloat(double numberSrc, int numDigit) {
        // new BigDecimal(double) keeps the exact binary value of numberSrc, so half-up rounding
        // acts on that value; 3.14159 with 2 digits gives 3.14.
        BigDecimal decimal = new BigDecimal(numberSrc);
        return decimal.setScale(numDigit, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * @param numDigit 保留小数的位数
     * @return
     */
    public static Double getRoundDouble(double numberSrc, int numDigit) {
        BigDecimal decimal = new BigDecimal(numberSrc);
        return decimal.setScale(numDigit, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 获取数值保留指定小数位的String类型的转换
     *
     * @param value      数值
     * @param decimalNum 需要保留的小数位
     * @return 数值String类型的转换
     */
    public static String getRoundString(double value, int decimalNum) {
        //自定义格式化的类型
        String pattern = "###.";
        // Each requested place adds a required 0, so 2 gives "###.00"; with 0 the pattern stays
        // "###." and the separator is still shown after the integer part.
        for (int i = 0; i < decimalNum; i++) {
            pattern += "0";
        }
        DecimalFormat df = new DecimalFormat(pattern);

        //format 返回的是字符串
        String returnValue = df.format(value);
        // The pattern requires no integer digit, so 0 with 2 places formats as ".00" and -0.5 as
        // "-.50"; these branches turn them into "0.00" and "-0.50".
        if (!TextUtils.isEmpty(returnValue) && returnValue.startsWith(".")) {
            returnValue = "0" + returnValue;
        } else if (!TextUtils.isEmpty(returnValue) && returnValue.startsWith("-.")) {
            returnValue = "-0" + returnValue.substring(1);
        }
        return returnValue;
    }


    /**
     * 数值文本保留 digits 位小数（四舍五入），例如 "85.25" 保留 1 位为 "85.3"。
     * null 或空文本得到 ""，不是数字的文本原样返回
     */
    public static String getStringByDigits(String number, int digits) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        try {
            // trim lets " 85.25 " parse, and toPlainString avoids exponent form, so "1E+3" at 0
            // digits becomes "1000".
            return new BigDecimal(number.trim()).setScale(digits, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * 保留 digits 位小数（四舍五入），例如 12.5f 保留 0 位为 "13"
     */
    public static String getStringByDigits(float number, int digits) {
        // The float's shortest decimal text is what gets rounded, so 0.15f becomes "0.15" and then
        // "0.2" at 1 digit.
        return getStringByDigits(String.valueOf(number), digits);
    }

    public static String formatPrice(BigDecimal number) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        // longValue drops the fraction first and Locale.US already groups with commas, so
        // 1234567.89 gives "1,234,567".
        return decimalFormat.format(number.longValue());
    }

    /**
     * 日期时间 补零
     *
     * @param data
     * @return
     */
    public static String addLeadingZero(int data) {

        if (data < 10) {
            return "0" + data;
        }

        return String.valueOf(data);
    }

    /**
     * 公里转制为万公里
     *
     * @param source      源数据
     * @param maxDecimals 保留小数最大位数
     */
    public static String conversionTenThousand(int source, int maxDecimals) {
        if (maxDecimals <= 0) {
            return null;
        }

        float targetNum = (float) source / TEN_THOUSAND;
        String s = String.valueOf(targetNum);
        int dotIndex = s.lastIndexOf(".");     //点号的索引位置
        int decimals = s.length() - (dotIndex + 1);    //小数部分的长度
        if (dotIndex == -1) {
            // 若是无小数状态，补充".0"
            return s += ".0";
        } else {
            // Extra digits are cut, not rounded: 123456 with 2 gives "12.3456", which loses 2
            // characters to become "12.34"; 50000 with 1 stays "5.0".
            if (decimals > maxDecimals) {
                int index = decimals - maxDecimals;   //需要减少的小数的位数索引差
                return s.substring(0, s.length() - index);
            }
        }
        return s;
    }


    public static String fmtMicrometer(String text) {

        DecimalFormat df = null;
        String textInt = text;
        // The digits after the first dot pick the pattern: "1234" gives "1,234", "1234." gives
        // "1,234.", "1234.567" gives "1,234.57". A dot at index 0 counts as no fraction, so ".5"
        // gives "0".
        if (textInt.indexOf(".") > 0) {
            if (textInt.length() - textInt.indexOf(".") - 1 == 0) {
                df = new DecimalFormat("###,##0.");
            } else if (textInt.length() - textInt.indexOf(".") - 1 == 1) {
                df = new DecimalFormat("###,##0.0");
            } else {
                df = new DecimalFormat("###,##0.00");
            }
        } else {
            df = new DecimalFormat("###,##0");
        }
        double number = 0.0;
        try {
            number = Double.parseDouble(textInt);
        } catch (Exception e) {
            // Unparsable text is formatted as zero with the chosen pattern, so "abc" gives "0".
            number = 0.0;
        }
        return df.format(number);
    }
}
