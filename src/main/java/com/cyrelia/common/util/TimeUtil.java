/*
 * Converts between millisecond timestamps, calendar fields and text, counts full years of age, and
 * checks whether the current wall-clock time falls in a daily window. Each method builds its own
 * SimpleDateFormat, Calendar or Time objects per call, so no formatter is shared between calls or
 * threads.
 */
package com.cyrelia.common.util;

import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    private final static String TAG = "TimeUtil";

    public static String format(String format,long timestampMills){
        // The pattern is applied in the device's default time zone; the locale only affects
        // locale-sensitive text such as month and weekday names.
        SimpleDateFormat spf = new SimpleDateFormat(format, Locale.CHINESE);
        Date data = new Date(timestampMills);
        return spf.format(data);
    }

    /**
     * A calendar date as text, e.g. format("yyyy-MM-dd", 2000, 0, 31) gives "2000-01-31"; month
     * counts from 0, as a date picker gives it.
     */
    public static String format(String format, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day, so the formatted date is midnight of the given
        // day.
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return new SimpleDateFormat(format, Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * Full years from a birthday (month counting from 1) to today.
     */
    public static int calculateAge(int year, int month, int dayOfMonth) {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - year;
        int thisMonth = today.get(Calendar.MONTH) + 1;
        // A birthday not yet reached this year takes one off, so someone born 2000-06-15 is 24 - 1
        // = 23 on 2024-06-14.
        if (thisMonth < month || (thisMonth == month && today.get(Calendar.DAY_OF_MONTH) < dayOfMonth)) {
            age--;
        }
        return age;
    }

    //UTC时间解析
    public static long UTCToLong(String UTCStr) {
        // Null or empty text gives -1, while unparseable text gives 0 because time keeps its
        // initial value after the logged ParseException.
        if (TextUtils.isEmpty(UTCStr)) {
            return -1;
        }
        long time = 0;
        try {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            // The trailing 'Z' is matched as a literal, so the zone must be set explicitly for the
            // text to be read as UTC.
            sf.setTimeZone(TimeZone.getTimeZone("UTC"));
            time = sf.parse(UTCStr).getTime();
        } catch (ParseException e) {
            Log.e(TAG, "parse UTC to long failed meet parse exception");
        }
        return time;
    }

    //long时间转为标准UTC格式
    public static String longToUTC(long time){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf1.format(new Date(time));
    }

    // 判断当前时间是否在区间内, 区间可跨天
    public static boolean atTheCurrentTime(int beginHour, int beginMin, int endHour, int endMin) {
        long nowLong = System.currentTimeMillis();
        Time now = new Time();
        now.set(nowLong);

        Time start = new Time();
        start.set(nowLong);
        start.hour = beginHour;
        start.minute = beginMin;

        Time end = new Time();
        end.set(nowLong);
        end.hour = endHour;
        end.minute = endMin;

        // A start that is not before the end, including an equal one, is treated as a window that
        // crosses midnight.
        boolean isOneDay = start.before(end);
        boolean atTheCurrentTime = false;
        if (isOneDay) {
            // Both bounds are inclusive.
            atTheCurrentTime = !now.before(start) && !now.after(end);
        } else {
            // Moving start back one day makes a 22:00–06:00 window match 03:00 as yesterday 22:00
            // ≤ now ≤ today 06:00.
            long startNextDayLong = start.toMillis(true) - 24 * 60 * 60 * 1000;
            start.set(startNextDayLong);
            if (!now.before(start) && !now.after(end)) {
                atTheCurrentTime = true;
            }
            // Adding a day back gives today's start time, despite the name nextEnd, so a
            // 22:00–06:00 window also matches 23:00, which is at or after today's 22:00.
            long endNextDayLong = start.toMillis(true) + 24 * 60 * 60 * 1000;
            Time nextEnd = new Time();
            nextEnd.set(endNextDayLong);
            if (!now.before(nextEnd)) {
                atTheCurrentTime = true;
            }
        }
        return atTheCurrentTime;
    }
}
