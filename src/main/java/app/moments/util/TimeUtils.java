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
        int years = nowYear - thenYear;
        int months = nowMonth - thenMonth;
        int days = nowDay - thenDay;
        int hours = nowHour - thenHour;
        int minutes = nowMinute - thenMinute;
        // Borrow from the next larger field so each value is part of the total elapsed time.
        if (minutes < 0) {
            minutes += 60;
            hours--;
        }
        if (hours < 0) {
            hours += 24;
            days--;
        }
        if (days < 0) {
            days += then.getActualMaximum(Calendar.DAY_OF_MONTH);
            months--;
        }
        if (months < 0) {
            months += 12;
            years--;
        }
        // A time in a later minute than now borrows down to a negative year and gets this label.
        if (years < 0) {
            return "\u521a\u521a";
        }
        // A full year or more returns the fixed label.
        if (years > 0) {
            return "\u5f88\u4e45\u4ee5\u524d";
        }
        if (months > 0) {
            return months + "\u6708\u524d";
        }
        if (days > 0) {
            return days + "\u5929\u524d";
        }
        if (hours > 0) {
            return hours + "\u5c0f\u65f6\u524d";
        }
        if (minutes > 0) {
            return minutes + "\u5206\u949f\u524d";
        }
        // Differences under a minute fall through to this fixed label.
        return "\u521a\u521a";
    }
}
