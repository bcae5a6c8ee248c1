/*
 * Formats and parses dates with SimpleDateFormat in the default locale. Full timestamps use
 * yyyy-MM-dd HH:mm:ss and clock times use HH:mm. getNewsCommonTime chains stringToENLongDate into
 * getShowTimeStringByDate, which turns the gap to now into a relative label and calls isThisYear
 * to choose a short or full date. Each method that formats builds its own formatter per call, so
 * no formatter is shared. getRecently lists the last six months, oldest first.
 */
package com.melvovo.wcjs.utils;

import com.melvovo.wcjs.model.DateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtil {
    /**
     * 获得当前系统时间中文-长时间
     * <p>
     * 2016年05月08日 17:03:10
     */
    public static String getCNLongDate() {
        // This pattern puts two spaces between date and time, unlike getENLongDate.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss",
                Locale.getDefault());
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获得当前系统时间英文-长时间
     * <p>
     * 2016-05-08 17:13:01
     */
    public static String getENLongDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /***
     * 获得当前系统时间中文-短时间
     * <p>
     * 17:22
     */
    public static String getShortTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static Date stringToENLongDate(String string) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // parse reads from the start of the text and may ignore trailing characters. On a
            // ParseException it prints the trace and returns null, so callers must check for null.
            return format.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike stringToENLongDate, a parse failure returns the current time instead of null, so bad
     * input reads as a timestamp of now.
     */
    public static long stringToTimeMillis(String string) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date parse = null;
        try {
            parse = format.parse(string);
            return parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    /**
     * 把HH:mm格式的时间解析为Date后转成字符串
     */
    public static String getShowTimeStringByString(String date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            // Only hour and minute come from the input; the other fields keep the formatter
            // defaults. The result is Date.toString of that time on the epoch day in the default
            // zone.
            Date parse = format.parse(date);
            return parse.toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getNewsCommonTime(String string) {
        // A failed parse yields null, which getShowTimeStringByDate returns unchanged.
        Date date = stringToENLongDate(string);
        return getShowTimeStringByDate(date);
    }

    /**
     * 显示相对于系统的时间
     */
    public static String getShowTimeStringByDate(Date date) {
        if (date == null) return null;
        SimpleDateFormat HH_mmFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String HH_mm = HH_mmFormat.format(date);
        long current = System.currentTimeMillis();
        long before = date.getTime();
        // The gap is an absolute difference, so a future date gets the same label as a past one
        // equally far away.
        long time = Math.abs(current - before);
        //当前系统时间
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTimeInMillis(current);
        //要显示的时间
        Calendar dateDate = Calendar.getInstance();
        dateDate.setTime(date);
        // Integer division by 3600000 gives whole hours. A 3 h 20 min gap gives 3 and returns
        // 3小时前. A 40-minute gap gives 0 hours, then 40 minutes, and returns 40分钟前. A gap of 5
        // whole minutes or fewer returns 刚刚.
        if (time / (3600 * 1000) < 24) {//小于一天
            if (time / (3600 * 1000) == 0) {
                long time1 = time / (60 * 1000);
                if (time1 <= 5) {
                    return "刚刚";
                } else {
                    return time1 + "分钟前";//5分钟以上
                }
            }
            return time / (3600 * 1000) + "小时前";//一个小时到24小时

        } else {//一天以上
            // From 24 hours up, the label is M-dd plus HH:mm within the current calendar year, and
            // yyyy-M-dd plus HH:mm otherwise. The check compares calendar years, not a 365-day
            // window.
            if (isThisYear(nowTime, dateDate)) {//今年 5-9
                SimpleDateFormat MMdformat = new SimpleDateFormat("M-dd", Locale.getDefault());
                return MMdformat.format(date) + " " + HH_mm;
            } else {
                SimpleDateFormat ddmMyyformat = new SimpleDateFormat("yyyy-M-dd", Locale.getDefault());
                return ddmMyyformat.format(date) + " " + HH_mm;
            }
        }
    }

    /**
     * 是否是昨天
     */
    public static boolean isYesterday(Calendar nowTime, Calendar date) {
        // The day before now is compared by year and day-of-year.
        Calendar yesterday = (Calendar) nowTime.clone();
        // The subtraction works on a copy so nowTime is not changed. It rolls across year ends, so
        // on a year's first day the result is the previous year's last day.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return yesterday.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 是否是本周（按月内周数比较）
     */
    public static boolean isThisWeek(Calendar nowTime, Calendar date) {
        // The week-of-month numbers are compared within the same month and year.
        return nowTime.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                && nowTime.get(Calendar.MONTH) == date.get(Calendar.MONTH)
                && nowTime.get(Calendar.WEEK_OF_MONTH) == date.get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * 是否是周一
     */
    public static boolean isMonday(long time) {
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTimeInMillis(time);
        // Calendar counts Sunday as 1, so 2 is Calendar.MONDAY.
        return nowTime.get(Calendar.DAY_OF_WEEK) == 2;
    }

    /**
     * 是否是本月
     */
    public static boolean isThisMonth(Calendar nowTime, Calendar date) {
        return nowTime.get(Calendar.MONTH) == date.get(Calendar.MONTH);
    }

    /**
     * 是否是本年
     */
    public static boolean isThisYear(Calendar nowTime, Calendar date) {
        return nowTime.get(Calendar.YEAR) == date.get(Calendar.YEAR);
    }

    public static Date getShowTimeDate(String time) {
        // Returns null when the text is not HH:mm; a parsed value holds that time on the epoch
        // day.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            return timeFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String dateENToString(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(date);
    }


    /**
     * 获取当前年
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 获取当前月
     */
    public static int getMonth() {
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * Steps back from the current month six times, then reverses the list so it runs oldest to
     * newest. Each bean gets its yyyy.MM text and the month number parsed from it.
     */
    public static List<DateBean> getRecently() {
        List<DateBean> list = new ArrayList<>();
        List<String> dateList = new ArrayList<>();
        List<Integer> dateList1 = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
        Date nowDate = new Date();
        String dateStr = sdf.format(calendar.getTime());

        for (int i = 0; i < 6; i++) {
            DateBean mData = new DateBean();
            dateStr = sdf.format(calendar.getTime());
            // substring(5, 7) relies on the yyyy.MM layout: positions 5 and 6 hold the two-digit
            // month, so "03" parses to 3.
            dateList.add(dateStr.substring(5, 7));
            dateList1.add(Integer.parseInt(dateStr.substring(5, 7)));
            mData.setRequestDate(dateStr);
            String substring = dateStr.substring(5, 7);
            mData.setMonth(Integer.parseInt(substring));
            list.add(mData);
            // Calendar.add rolls the year back when it crosses January, so starting from March the
            // six entries reach October of the year before.
            calendar.add(Calendar.MONTH, -1);
        }
        Collections.reverse(list);
        return list;
    }

}
