/*
 * Opens the device calendar's insert screen prefilled with a schedule session or a meeting,
 * converting the stored event-local times into instants using the event_timezone setting. Schedule
 * sessions combine a day timestamp with HHMM start and end values through getRealTimeMillis, while
 * meetings convert their second-based timestamps directly. Agenda items are first resolved to a
 * schedule row of the current instance.
 */
package com.wellatia.main.shared.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;

import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.greendao.CDDay;
import com.wellatia.main.greendao.CDDayDao;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.shared.model.AgendaItem;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtil {

    public static void addEventsIntent(Activity mActivity, CDSchedule schedule) {

        // The session's day row supplies the date, and the schedule's start and end values supply
        // the clock times on that date.
        CDDay day = Dao.daoSession.getCDDayDao().queryBuilder().where(
                CDDayDao.Properties.Id.eq(schedule.getDay())).unique();

        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setType("vnd.android.cursor.item/event")
                .putExtra(CalendarContract.Events.TITLE, schedule.getTitle())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, schedule.getVenue())
                .putExtra(CalendarContract.Events.DESCRIPTION, schedule.getSubtitle())
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, getRealTimeMillis(day.getTimestamp_real(), schedule.getStarttime()))
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, getRealTimeMillis(day.getTimestamp_real(), schedule.getEndtime()));

        mActivity.startActivity(intent);
    }

    public static void addEventsIntent(Activity mActivity, AgendaItem item) {

        // The agenda item is resolved by schedule id within the current instance only.
        CDSchedule schedule = Dao.daoSession.getCDScheduleDao().queryBuilder().where(
                CDScheduleDao.Properties.Id.eq(item.getScheduleId()),
                CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
        ).unique();

        // If no schedule matches, nothing opens.
        if (schedule != null) {
            addEventsIntent(mActivity, schedule);
        }
    }

    // adds to external calendar app
    public static void addBmIntent(CBaseActivity mActivity, CDBmMeeting req) {

        try {
            // get other user's user id
            int userId = req.getRequestor_userid()
                    == LocalStorageUtil.getIntVariable("userid") ?
                    req.getRequestee_userid() :
                    req.getRequestor_userid();

            // An exception anywhere in this block, including this profile lookup, is caught below
            // and no calendar screen opens.
            String name = PeopleUtil.getUserProfile(userId).getFullName();

            // the event's time zone
            TimeZone eventTimeZone = TimeZone.getTimeZone(
                    GeneralUtil.getSetting("event_timezone"));

            // remove the event time zone's offset
            long start = (long) req.getTimestamp_start() * 1000 - eventTimeZone.getOffset(
                    (long) req.getTimestamp_start() * 1000);
            // Casting to long before multiplying by 1000 keeps second-based timestamps from
            // overflowing int.
            long end = (long) req.getTimestamp_end() * 1000 - eventTimeZone.getOffset(
                    (long) req.getTimestamp_end() * 1000);

            // Setting a zone on a Calendar leaves its instant unchanged, so getTimeInMillis later
            // returns start and end exactly as computed above.
            Calendar startTime = Calendar.getInstance();
            startTime.setTimeZone(eventTimeZone);
            startTime.setTimeInMillis(start);

            Calendar endTime = Calendar.getInstance();
            startTime.setTimeZone(eventTimeZone);
            endTime.setTimeInMillis(end);

            mActivity.startActivity(new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, "Meeting with " + name)
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, req.getVenue())
                    .putExtra(CalendarContract.Events.DESCRIPTION, req.getMessage())
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.getTimeInMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis()));
        } catch (Exception e) {
            // A failure is only printed, and the user sees no calendar screen.
            e.printStackTrace();
        }
    }

    private static long getRealTimeMillis(int timestamp, int time) {

        // The time is an HHMM integer: 1430 gives hour 14 and minute 30.
        int hour = time/100;
        int min = time%100;

        // the event's time zone, whose offset at that wall time is subtracted below
        TimeZone eventTimeZone = TimeZone.getTimeZone(
                GeneralUtil.getSetting("event_timezone"));

        // Africa/Abidjan has a zero offset and no daylight saving, so the fields set below act as
        // UTC clock values on the timestamp's UTC date.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Africa/Abidjan"));
        // The timestamp is in seconds, so the millisecond field is already 0 and only seconds need
        // clearing.
        calendar.setTimeInMillis( (long) timestamp * 1000);

        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.HOUR_OF_DAY, hour);

        // Subtracting the event zone's offset turns event-local wall time into an instant.
        // With +8h, 14:30 becomes 06:30 UTC. The offset includes daylight saving when in effect.
        long wallTime = calendar.getTime().getTime();
        // The offset is looked up at wallTime minus the raw offset, an estimate of the real
        // instant, so the daylight-saving state used is the one for the event's local date.
        return wallTime - eventTimeZone.getOffset(wallTime - eventTimeZone.getRawOffset());
    }
}
