/*
 * Static helpers that read the current epoch time and turn epoch-second timestamps into display
 * strings for chat lists, dates, times and durations. Most formatters build a Calendar from
 * seconds times 1000 and pick its zone one way: GMT when parseAllTimezoneWithSettings is set or
 * the caller passes force, otherwise the device zone. Several look up the current language row in
 * the database so that zh-Hans and zh-Hant put the am/pm marker first, and they take words from
 * GeneralUtil.getTranslation. getChatTimeStamp and getSmartDate use isToday and isYesterday to
 * choose between time-only, "Yesterday" and full-date output.
 */
package com.wellatia.main.shared.util;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;

public class TimeUtil {

    /**
     * baseNano and baseMillis form a pair that getCurrentTime reads together once isInitiated is
     * true. The result is baseMillis plus the nanoTime elapsed since baseNano, so a wall-clock
     * change made after the base is set does not move it.
     */
    private static Long baseNano = 0L;
    private static Long baseMillis = baseNano;
    /**
     * Set to 0 when the monotonic calculation in getCurrentTime throws.
     */
    private static int isTimeTrustable = 0;
    /**
     * While false, getCurrentTime reads the wall clock directly.
     */
    public static Boolean isInitiated = false;

    /**
     * Indexed by Calendar.MONTH, which runs from 0 for January to 11 for December. The short form
     * uses "Sept" for September.
     */
    private final static String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    private final static String[] monthsShort = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"};
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because that field runs from 1 for Sunday to 7
     * for Saturday.
     */
    private final static String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    private final static String[] daysShort = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private Long delay;
    private JSONObject extras;
    private Boolean isAdded;
    private Boolean isPaused;
    private Boolean isStarted;
    private Boolean isTimetracked;
    private static final String TAG = "TimeUtil";
    private static final int MIN_TIME = -1;
    public static final String SHARE_CONTENT = "shareContent";
    public static final String SHARE_FEED = "shareFeed";
    public static final String SHARE_TWEET = "shareTweet";
    public static final String VIEW_FEED = "viewFeed";
    public static final String VIEW_CONTENT = "viewContent";
    public static final String VIEW_PROFILE = "viewProfile";
    public static final String VIEW_SOCIALMEDIA_PROFILE = "viewSocialMediaProfile";
    public static final String DATE_FORMAT_2 = "yyyy-MM-dd HH:mm:ss";

    /**
     * When true, isToday, isYesterday, getChatTimeStamp and the formatters that take force read
     * their fields in GMT, and isMoreThan5Min sets the zone from the event_timezone setting. When
     * false they use the device zone.
     */
    private static boolean parseAllTimezoneWithSettings = false;

    /**
     * Returns epoch seconds, truncated by integer division. For example, baseMillis 1000000 with
     * 2500000000 ns elapsed gives (1000000 + 2500) / 1000 = 1002.
     */
    public static Long getCurrentTime() {

        if (!isInitiated) {
            return getCurrentTimeMillis() / 1000L;
        }

        try {
            return ((baseMillis + TimeUnit.MILLISECONDS.convert(System.nanoTime() - baseNano, TimeUnit.NANOSECONDS)) / 1000L);
        } catch (Exception e) {
            // Any failure falls back to the wall clock and marks time as not trustable.
            e.printStackTrace();
            isTimeTrustable = 0;
            return getCurrentTimeMillis() / 1000L;
        }

    }

    public static long getCurrentTimeMillis() {
        // getMillis is epoch milliseconds, which do not depend on the UTC zone chosen here.
        DateTime result = new DateTime(DateTimeZone.UTC);
        return result.getMillis();
    }

    /**
     * Return time in hh:mm format
     */
    public static String getFormattedTime(int since) {
        // since packs a time of day as hours * 100 plus minutes, so 1430 gives minutes 30 and
        // hours 14.
        int minutes = since % 100;
        int hours = since / 100;

        // Looks up the language row for the current instance. It only decides whether the am/pm
        // marker comes first.
        CDLanguage cdLanguage = Dao.daoSession.getCDLanguageDao().queryBuilder().where(CDLanguageDao.Properties.Id.eq(Constant.languageid)).where(CDLanguageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();

        String ampm = GeneralUtil.getTranslation("am");
        // Noon and later take pm. Hours 13 to 23 drop 12 and hour 0 becomes 12, so 1430 gives
        // "02:30 pm", 5 gives "12:05 am" and 1200 stays "12:00 pm", with the marker translated.
        if (hours >= 12) {
            ampm = GeneralUtil.getTranslation("pm");
        }

        if (hours >= 13) {
            hours -= 12;
        } else if (hours == 0) {
            hours = 12;
        }

        // matches requires the whole code to equal the pattern. These two codes put the marker
        // first and end the string with a space.
        if (cdLanguage != null && (cdLanguage.getLangcode().matches("zh-Hans") || cdLanguage.getLangcode().matches("zh-Hant"))) {
            return String.format("%s %02d:%02d ", ampm, hours, minutes);
        } else {
            return String.format("%02d:%02d %s", hours, minutes, ampm);
        }
    }

    /**
     * Return time in mm:ss format
     */
    public static String getFormattedTimeLeft(int timeLeft) {
        // timeLeft is in seconds, so 125 gives "2:05". %01d adds no padding, so 600 gives "10:00".
        int minutes = timeLeft / 60;
        int seconds = timeLeft % 60;

        return String.format("%01d:%02d", minutes, seconds);
    }

    /**
     * Get chat timestamp
     * Today - h:mm  AM/PM
     * Yesterday - Yesterday
     * Others - MMM d, yyyy (Eg: Nov 25, 2017)
     */
    public static String getChatTimeStamp(int timestamp) {
        Calendar cal = Calendar.getInstance();
        if (parseAllTimezoneWithSettings) {
            cal.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        // The cast to long happens before the multiply, so timestamps above about 2147483 seconds
        // do not overflow int.
        cal.setTimeInMillis((long) timestamp * 1000);

        if (isToday(timestamp)) {
            // Calendar.HOUR runs from 0 to 11, so midnight and noon print as 12. The minute is
            // zero-padded and two spaces come before the untranslated AM/PM.
            return (cal.get(Calendar.HOUR) == 0 ? "12" : cal.get(Calendar.HOUR))
                    + ":" + String.format("%02d", cal.get(Calendar.MINUTE)) + "  "
                    + (cal.get(Calendar.AM_PM) == 0 ? "AM" : "PM");
        } else if (isYesterday(timestamp)) {
            return GeneralUtil.getTranslation("Yesterday");
        } else {
            return monthsShort[cal.get(Calendar.MONTH)] + " " + cal.get(Calendar.DAY_OF_MONTH) + ", " + cal.get(Calendar.YEAR);
        }
    }

    /**
     * paramTimeStamp is in epoch seconds. The test compares the day, month and year fields of now
     * and of the timestamp, so it checks the calendar day, not a 24-hour window.
     */
    public static boolean isToday(long paramTimeStamp) {
        Calendar calSys = Calendar.getInstance();
        // "Today" and the timestamp are both read in the device zone unless
        // parseAllTimezoneWithSettings is set.
        if (parseAllTimezoneWithSettings) {
            calSys.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        Calendar calParam = Calendar.getInstance();
        if (parseAllTimezoneWithSettings) {
            calParam.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        calParam.setTimeInMillis(paramTimeStamp * 1000);
        return calSys.get(Calendar.DAY_OF_MONTH) == calParam.get(Calendar.DAY_OF_MONTH) &&
                calSys.get(Calendar.MONTH) == calParam.get(Calendar.MONTH) &&
                calSys.get(Calendar.YEAR) == calParam.get(Calendar.YEAR);
    }

    public static boolean isYesterday(long paramTimeStamp) {
        Calendar calSys = Calendar.getInstance();
        if (parseAllTimezoneWithSettings) {
            calSys.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        // Calendar.add normalises across month and year edges, so on the first of January this
        // moves to the thirty-first of December of the previous year.
        calSys.add(Calendar.DAY_OF_YEAR, -1);

        Calendar calParam = Calendar.getInstance();
        if (parseAllTimezoneWithSettings) {
            calParam.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        calParam.setTimeInMillis(paramTimeStamp * 1000);

        return calSys.get(Calendar.DAY_OF_MONTH) == calParam.get(Calendar.DAY_OF_MONTH) &&
                calSys.get(Calendar.MONTH) == calParam.get(Calendar.MONTH) &&
                calSys.get(Calendar.YEAR) == calParam.get(Calendar.YEAR);
    }

    /**
     * Despite its name, dateMillis is treated as epoch seconds. The zone is always GMT, whatever
     * parseAllTimezoneWithSettings holds.
     */
    public static String getDateFromTimeMillis(long dateMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        cal.setTimeInMillis(dateMillis * 1000);
        return monthsShort[cal.get(Calendar.MONTH)] + " " + cal.get(Calendar.DAY_OF_MONTH) + ", " + cal.get(Calendar.YEAR);
    }

    public static String getDateTimeFromTimeMillis(long dateMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        cal.setTimeInMillis(dateMillis * 1000);
        // Output is the short day, short month, day and year, then " - " and the 12-hour time,
        // with lowercase am/pm attached without a space.
        return daysShort[cal.get(Calendar.DAY_OF_WEEK) - 1] + " " + monthsShort[cal.get(Calendar.MONTH)] + " " + cal.get(Calendar.DAY_OF_MONTH) + ", "
                + cal.get(Calendar.YEAR) + " - " + (cal.get(Calendar.HOUR) == 0 ? "12" : cal.get(Calendar.HOUR)) + ":"
                + String.format("%02d", cal.get(Calendar.MINUTE)) + (cal.get(Calendar.AM_PM) == 0 ? "am" : "pm");
    }

    /**
     * force reads the fields in GMT even when parseAllTimezoneWithSettings is false.
     */
    public static String getFullDateFromTimeMillis(long dateMillis, boolean force) {
        Calendar cal = Calendar.getInstance();
        if (parseAllTimezoneWithSettings || force) {
            cal.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        cal.setTimeInMillis(dateMillis * 1000);

        CDLanguage cdLanguage = Dao.daoSession.getCDLanguageDao().queryBuilder().where(CDLanguageDao.Properties.Id.eq(Constant.languageid)).where(CDLanguageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();

        // For the two Chinese codes, the full day name is translated and the year, one-based month
        // and day are joined with translated unit words. Other languages get the short English
        // form.
        if (cdLanguage != null && (cdLanguage.getLangcode().matches("zh-Hans") || cdLanguage.getLangcode().matches("zh-Hant"))) {
            // Calendar.MONTH is zero-based
            return GeneralUtil.getTranslation(days[cal.get(Calendar.DAY_OF_WEEK) - 1]) + " " + cal.get(Calendar.YEAR) + GeneralUtil.getTranslation("yr") + (cal.get(Calendar.MONTH) + 1) + GeneralUtil.getTranslation("MNTH") + " " + cal.get(Calendar.DAY_OF_MONTH) + "日";
        } else {
            return daysShort[cal.get(Calendar.DAY_OF_WEEK) - 1] + " " + monthsShort[cal.get(Calendar.MONTH)] + " " + cal.get(Calendar.DAY_OF_MONTH) + ", " + cal.get(Calendar.YEAR);
        }
    }

    public static Calendar getCalendarFromTimestamp(long timestamp, boolean force) {
        Calendar cal = Calendar.getInstance();
        // The zone is set after the instant, and Calendar recomputes its fields for the new zone,
        // so the instant stays the same and only the field values shift.
        cal.setTimeInMillis(timestamp * 1000);
        if (parseAllTimezoneWithSettings || force) {
            cal.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        return cal;
    }

    public static String getDateFromTimestamp(long timestamp, boolean force) {
        Calendar cal = getCalendarFromTimestamp(timestamp, force);
        // Uses full month names, unlike the short-name formatters.
        return months[cal.get(Calendar.MONTH)] + " " + cal.get(Calendar.DAY_OF_MONTH) + ", " + cal.get(Calendar.YEAR);
    }

    public static String getDayOfWeekFromTimestamp(long timestamp, boolean force) {
        Calendar cal = getCalendarFromTimestamp(timestamp, force);
        // Returns the English day name without translation.
        return days[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getFullDateTimeFromTimeMillis(long dateMillis, boolean force) {
        Calendar cal = Calendar.getInstance();
        if (parseAllTimezoneWithSettings || force) {
            cal.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        cal.setTimeInMillis(dateMillis * 1000);
        // Here the day comes before the month. The time part is always 12-hour and gets the same
        // force value, so the date and the time share a zone.
        return daysShort[cal.get(Calendar.DAY_OF_WEEK) - 1] + " " + cal.get(Calendar.DAY_OF_MONTH) + " "
                + monthsShort[cal.get(Calendar.MONTH)] + " " + cal.get(Calendar.YEAR) + " " +
                getTimeFromTimeMillis(true, dateMillis, force);
    }

    /**
     * force12h selects the 12-hour branch. Otherwise the 24-hour hour is not padded, so 9:05
     * prints as "9:05" and 15:30 as "15:30".
     */
    public static String getTimeFromTimeMillis(boolean force12h, long dateMillis, boolean force) {
        Calendar cal = Calendar.getInstance();
        if (parseAllTimezoneWithSettings || force) {
            cal.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        cal.setTimeInMillis(dateMillis * 1000);

        CDLanguage cdLanguage = Dao.daoSession.getCDLanguageDao().queryBuilder().where(CDLanguageDao.Properties.Id.eq(Constant.languageid)).where(CDLanguageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();

        if (force12h) {
            if (cdLanguage != null && (cdLanguage.getLangcode().matches("zh-Hans") || cdLanguage.getLangcode().matches("zh-Hant"))) {
                // This branch zero-pads the hour, puts the translated marker first and ends with a
                // space. The other 12-hour branch leaves the hour unpadded and uses lowercase
                // am/pm.
                return String.format("%s %02d:%02d ", (cal.get(Calendar.AM_PM) == 0 ? GeneralUtil.getTranslation("am") : GeneralUtil.getTranslation("pm")), (cal.get(Calendar.HOUR) == 0 ? 12 : cal.get(Calendar.HOUR)), cal.get(Calendar.MINUTE));
            } else {
                return (cal.get(Calendar.HOUR) == 0 ? "12" : cal.get(Calendar.HOUR)) + ":" + String.format("%02d", cal.get(Calendar.MINUTE)) + " " + (cal.get(Calendar.AM_PM) == 0 ? "am" : "pm");
            }
        } else
            return cal.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", cal.get(Calendar.MINUTE));
    }

    /**
     * Both arguments are epoch seconds. Zones do not change getTimeInMillis, so the test is
     * (timeMillis - since) * 1000 > 240000, strictly four minutes. since 1000 with timeMillis 1241
     * gives true, and with 1240 gives false.
     */
    public static boolean isMoreThan5Min(long since, long timeMillis) {
        Calendar calSince = Calendar.getInstance();
        if (parseAllTimezoneWithSettings) {
            calSince.setTimeZone(TimeZone.getTimeZone(GeneralUtil.getSetting("event_timezone")));
        }
        calSince.setTimeInMillis(since * 1000);

        Calendar calTimeMillis = Calendar.getInstance();
        if (parseAllTimezoneWithSettings) {
            calTimeMillis.setTimeZone(TimeZone.getTimeZone(GeneralUtil.getSetting("event_timezone")));
        }
        calTimeMillis.setTimeInMillis(timeMillis * 1000);

        long fire = TimeUnit.MILLISECONDS.convert(4, TimeUnit.MINUTES);
        return calTimeMillis.getTimeInMillis() - calSince.getTimeInMillis() > fire;
    }

    /**
     * The today and yesterday checks and every getTimeFromTimeMillis call here use force false, so
     * every part follows parseAllTimezoneWithSettings.
     */
    public static String getSmartDate(boolean force12h, long timestamp) {
        Calendar cal = Calendar.getInstance();
        if (parseAllTimezoneWithSettings) {
            cal.setTimeZone(TimeZone.getTimeZone(GeneralUtil.getSetting("event_timezone")));
        }
        cal.setTimeInMillis(timestamp * 1000);

        // Today shows the time only and yesterday shows the translated word plus the time.
        // Anything else shows the date plus the time, both in the same zone.
        if (isToday(timestamp)) {
            return getTimeFromTimeMillis(force12h, timestamp, false);
        } else if (isYesterday(timestamp)) {
            return GeneralUtil.getTranslation("Yesterday") + " " + getTimeFromTimeMillis(force12h, timestamp, false);
        } else {
            Calendar dateCal = getCalendarFromTimestamp(timestamp, false);
            return monthsShort[dateCal.get(Calendar.MONTH)] + " " + dateCal.get(Calendar.DAY_OF_MONTH) + ", " + dateCal.get(Calendar.YEAR) + " " + getTimeFromTimeMillis(force12h, timestamp, false);
        }
    }

    /**
     * duration is in minutes. 90 gives "1 hour 30 minutes", and 60 gives "1 hour" once trim drops
     * the trailing space. 0 or any negative value gives an empty string.
     */
    public static String convertDurationToString(int duration) {
        String string = "";
        int hours = duration / 60;
        int minutes = duration % 60;

        if (hours > 0) {
            string += hours + " " + GeneralUtil.getTranslation(hours == 1 ? "hour" : "hours") + " ";
        }

        if (minutes > 0) {
            string += minutes + " " + GeneralUtil.getTranslation(minutes == 1 ? "minute" : "minutes");

        }
        return string.trim();
    }

    /**
     * Plain holder of three public int fields with no behaviour of its own.
     */
    public static class PdfPageView {
        public int page;
        public int sessionstart;
        public int sessionend;
    }

    /**
     * Reorders space-separated tokens: the ones between the first and the last are reversed, then
     * the first and the last follow, so "a b c d" becomes "c b a d". A null input is caught and
     * gives an empty string.
     */
    public static String convertDateTimeToChinese(String dateTime) {
        String result = "";
        try {
            String[] array = dateTime.split(" ");
            StringBuilder stringBuilder = new StringBuilder();
            if (array.length > 0) {
                for (int i = array.length - 2; i > 0; i--) {
                    stringBuilder.append(array[i] + " ");
                }
                stringBuilder.append(array[0] + " ").append(array[array.length - 1]);
                result = stringBuilder.toString();
            } else {
                result = dateTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * format is a SimpleDateFormat pattern such as DATE_FORMAT_2, applied in the device's default
     * zone and locale. An invalid pattern throws IllegalArgumentException. Creating a formatter
     * per call avoids sharing SimpleDateFormat, which is not thread-safe.
     */
    public static String getNowDateFormat(String format) {
        Date now = new Date();
        SimpleDateFormat f = new SimpleDateFormat(format);


        return f.format(now);
    }
}
