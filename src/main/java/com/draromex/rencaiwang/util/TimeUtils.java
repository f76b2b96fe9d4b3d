/*
 * Formats and parses date-time strings with SimpleDateFormat, compares two date strings at minute,
 * month or caller-chosen precision, and turns a second count into a clock-style string. Most
 * methods build a new formatter per call. formatUTC instead reuses one static formatter and
 * reapplies the requested pattern each time. The compare methods and getDate catch parse failures
 * and fall back to false, 0 or null rather than throwing.
 */
package com.draromex.rencaiwang.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Created by the first formatUTC call and shared by every later call, each of which overwrites
     * its pattern.
     */
    private static SimpleDateFormat sdf;

    /**
     * 获取时间
     *
     * @param pattern
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCurrentTime(String pattern) {
        // 获取当前的日期
        Date currentTime = new Date();
        // 转换日期格式
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        return formatter.format(currentTime);
    }

    /**
     * 获取时间
     */
    public static String getCurrentTime() {
        // The default pattern puts two spaces between the date and the time.
        return getCurrentTime("yyyy-MM-dd  HH:mm:ss");
    }

    /**
     * 比较時間大小
     *
     * @param start 开始时间
     * @param end   结束时间
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static boolean compareDate(String start, String end) {
        // Minute precision with a strict comparison, so equal times give false. A parse failure is
        // caught and also yields false, so false cannot tell "not earlier" from "unparseable".
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        boolean bl = false;
        try {
            Date dt1 = df.parse(start);
            Date dt2 = df.parse(end);
            if (dt1.getTime() < dt2.getTime()) {
                bl = true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return bl;
    }

    /**
     * 比较時間大小
     *
     * @param start 开始时间
     * @param end   结束时间
     * @return 时间1 <= 时间2-> true || 时间1 > 时间2-> false
     */
    @SuppressLint("SimpleDateFormat")
    public static boolean compareDate2(String start, String end) {
        // Month precision and inclusive: two strings in the same month give true. Unparseable
        // input gives false.
        DateFormat df = new SimpleDateFormat("yyyy-MM");
        boolean bl = false;
        try {
            Date dt1 = df.parse(start);
            Date dt2 = df.parse(end);
            if (dt1.getTime() <= dt2.getTime()) {
                bl = true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return bl;
    }

    /**
     * 比较時間大小
     *
     * @param start
     * @param end
     * @param pattern 时间格式"yyyy-MM-dd",
     * @return -1 代表小当天 ||   0 代表等于当天 ||  1 代表大于当天
     */
    @SuppressLint("SimpleDateFormat")
    public static int compareDate(String start, String end, String pattern) {
        // Built outside the try, so an invalid pattern throws IllegalArgumentException to the
        // caller instead of falling back to 0.
        DateFormat df = new SimpleDateFormat(pattern);

        try {
            Date dt1 = df.parse(start);
            Date dt2 = df.parse(end);
            if (dt1.getTime() < dt2.getTime()) {
                // 小当天
                return -1;
            } else if (dt1.getTime() == dt2.getTime()) {
                // 等于当天
                return 0;
            } else {
                // 大于当天
                return 1;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Reached only when parsing fails, so a parse failure returns 0, the same value as equal
        // dates.
        return 0;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getTimePickerView(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String getTimePickerView(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static Date getDate(String date, String pattern) {

        try {
            // The constructor is inside the try, so a bad pattern as well as unparseable text
            // returns null. timeFormatConversion treats null as failure.
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 日期转换
     *
     * @param date
     * @return
     */
    public static String timeFormatConversion(String date) {
        // Reformats through yyyy-MM-dd, so a single-digit month or day comes back zero-padded and
        // any text after the date is dropped. Text that is no date comes back as it came.
        Date parse = getDate(date, "yyyy-MM-dd");
        return parse == null ? date : getTimePickerView(parse);
    }


    /**
     * 格式化时间戳
     *
     * @param time
     * @return
     */
    public static String formatUTC(long time, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        // Returned unchanged only if the shared formatter could not be created.
        String strTemp = "NULL";
        if (sdf == null) {
            try {
                // Locale.CHINA is fixed at first construction; later calls only change the
                // pattern.
                sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            } catch (Throwable e) {

            }
        } else {
            sdf.applyPattern(pattern);
        }
        if (sdf != null) {
            strTemp = sdf.format(time);
        }
        return strTemp;
    }

    /**
     * 将秒数格式化为 mm:ss 或 HH:mm:ss
     *
     * @param totalTime
     * @return
     */
    public static String convertSecondsToTime(long totalTime) {
        String timeStr = null;
        long diffSecond = totalTime;
        if (diffSecond <= 0) {
            return "00:00";
        } else {
            // Worked example: 3725 seconds gives 62 minutes, so the hour branch runs. That is 1
            // hour, 62 % 60 = 2 minutes and 3725 - 3600 - 120 = 5 seconds, giving 01:02:05. 125
            // seconds stays in the minute branch and gives 02:05.
            long diffMinute = (int) diffSecond / 60;
            //按小时计时
            if (diffMinute >= 60) {
                long diffHour = diffMinute / 60;
                // 100 hours or more (360000 seconds and up) is capped at 99:59:59, keeping the
                // hour field at two digits.
                if (diffHour > 99)
                    return "99:59:59";
                diffMinute = diffMinute % 60;
                diffSecond = diffSecond - (diffHour * 3600) - (diffMinute * 60);
                timeStr = unitFormat((int) diffHour) + ":" + unitFormat((int) diffMinute) + ":" + unitFormat((int) diffSecond);
            } else {
                //按分钟计时
                diffSecond = (int) diffSecond % 60;
                timeStr = unitFormat((int) diffMinute) + ":" + unitFormat((int) diffSecond);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with a leading zero; negatives and values of 10 or more come back as plain
     * decimal.
     */
    private static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }
}
