/*
 * Turns an epoch-millisecond timestamp into a relative-age label by comparing the calendar fields
 * of now and of that time in the default time zone.
 */
package app.moments.util;

import java.util.Calendar;

public class TimeUtils {

    // Describes how long ago the given time was, comparing the calendar fields from year down to minute
    public static String getTimeAgo(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        int nowHour = now.get(Calendar.HOUR_OF_DAY);
        int nowMinute = now.get(Calendar.MINUTE);
        int thenYear = then.get(Calendar.YEAR);
        int thenMonth = then.get(Calendar.MONTH);
        int thenDay = then.get(Calendar.DAY_OF_MONTH);
        int thenHour = then.get(Calendar.HOUR_OF_DAY);
        int thenMinute = then.get(Calendar.MINUTE);
        // Any earlier year returns the fixed label, even when the times are a day apart across a
        // year boundary.
        if (nowYear - thenYear > 0) {
            return "\u5f88\u4e45\u4ee5\u524d";
        }
        // Each step compares one field only, not the total elapsed time. For example, now 11:01
        // and then 10:59 on the same day gives hours = 1 and returns "1" plus the hour suffix.
        int months = nowMonth - thenMonth;
        if (months > 0) {
            return months + "\u6708\u524d";
        }
        int days = nowDay - thenDay;
        if (days > 0) {
            return days + "\u5929\u524d";
        }
        int hours = nowHour - thenHour;
        if (hours > 0) {
            return hours + "\u5c0f\u65f6\u524d";
        }
        int minutes = nowMinute - thenMinute;
        if (minutes > 0) {
            return minutes + "\u5206\u949f\u524d";
        }
        // Zero or negative differences at every level, including future times, fall through to
        // this fixed label.
        return "\u521a\u521a";
    }
}
