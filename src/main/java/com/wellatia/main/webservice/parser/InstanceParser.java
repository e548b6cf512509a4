/*
 * Maps one event instance JSON object to a CDInstance row keyed by "id", then derives display
 * strings for the start and end: month, padded day, a full date line and a clock time. These are
 * computed in GMT from second-based timestamps, using string resources read through the shared
 * Constant.context. Missing keys default to 0 or an empty string, except the status flags, which
 * keep the stored entity's values. No files are fetched for instances.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.greendao.CDInstanceDao;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class InstanceParser extends BaseParser<CDInstanceDao, CDInstance> {

    @Override
    protected CDInstanceDao getEntityDao() {
        return Dao.daoSession.getCDInstanceDao();
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }

    @Override
    protected CDInstance setupEntity(JSONObject json, CDInstance entity) throws JSONException {
        CDInstance instance = new CDInstance();
        instance.setId(json.has("id") ? json.getLong("id") : 0);
        instance.setInstanceid(json.has("id") ? json.getInt("id") : 0);
        instance.setAccountid(json.has("accountid") ? json.getInt("accountid") : 0);
        instance.setStatus(json.has("status") ? json.getInt("status") : 0);
        instance.setName(json.has("name") ? json.getString("name") : "");
        instance.setIdescription(json.has("idescription") ? json.getString("idescription") : "");
        instance.setVenue(json.has("venue") ? json.getString("venue") : "");
        instance.setAddress(json.has("address") ? json.getString("address") : "");
        instance.setTimestamp_start(json.has("timestamp_start") ? json.getInt("timestamp_start") : 0);
        instance.setTimestamp_end(json.has("timestamp_end") ? json.getInt("timestamp_end") : 0);
        instance.setMainlogo(json.has("mainlogo") ? json.getString("mainlogo") : "");
        instance.setRegistrationUrl(json.has("registrationUrl") ? json.getString("registrationUrl") : "");
        instance.setVisibility(json.has("visibility") ? json.getInt("visibility") : 0);
        instance.setPrivacy(json.has("privacy") ? json.getInt("privacy") : 0);
        // For the flags from isOngoing to isPreviewAvailable, an absent key keeps the value from
        // the stored entity passed in, or 0 when there is none. For example, a response without
        // isRegistered over a stored row with 1 keeps 1.
        instance.setIsOngoing(json.has("isOngoing") ? json.getInt("isOngoing") : (entity != null) ? entity.getIsOngoing() : 0);
        instance.setIsPast(json.has("isPast") ? json.getInt("isPast") : (entity != null) ? entity.getIsPast() : 0);
        instance.setIsRegistered(json.has("isRegistered") ? json.getInt("isRegistered") : (entity != null) ? entity.getIsRegistered() : 0);
        instance.setIsActivated(json.has("isActivated") ? json.getInt("isActivated") : (entity != null) ? entity.getIsActivated() : 0);
        instance.setIsAllowGuest(json.has("isAllowGuest") ? json.getInt("isAllowGuest") : (entity != null) ? entity.getIsAllowGuest() : 0);
        instance.setIsRegistrationOpened(json.has("isRegistrationOpened") ? json.getInt("isRegistrationOpened") : (entity != null) ? entity.getIsRegistrationOpened() : 0);
        instance.setIsLoginEnabled(json.has("isLoginEnabled") ? json.getInt("isLoginEnabled") : (entity != null) ? entity.getIsLoginEnabled() : 0);
        instance.setIsPreviewAvailable(json.has("isPreviewAvailable") ? json.getInt("isPreviewAvailable") : (entity != null) ? entity.getIsPreviewAvailable() : 0);
        instance.setEventTimezoneOffset(json.has("eventTimezoneOffset") ? json.getString("eventTimezoneOffset") : "");

        instance.setIsHeader(false);     // always false
        instance.setHeaderTitle("");

        // Event dates & time
        String[] dayArray = Constant.context.getResources().getStringArray(R.array.dayInWeek);
        String[] shortMonthArray = Constant.context.getResources().getStringArray(R.array.shortMonths);
        String dayString = Constant.context.getString(R.string.day);
        String yearString = Constant.context.getString(R.string.year);

        // Pads the day of month to two digits, so 5 becomes "05".
        DecimalFormat df = new DecimalFormat("00");

        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
        sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));

        Calendar cal = Calendar.getInstance();

        // The cast to long comes before multiplying by 1000, because an int product would overflow
        // for any timestamp above about 2,147,483 seconds. Setting the GMT zone afterwards keeps
        // the instant and recomputes the fields in GMT.
        cal.setTimeInMillis((long) instance.getTimestamp_start() * 1000);
        cal.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        instance.setStartDateMonth(shortMonthArray[cal.get(Calendar.MONTH)]);
        instance.setStartDateDayOfMonth("" + df.format(cal.get(Calendar.DAY_OF_MONTH)));
        // The date line is weekday, a comma, the day number plus the day suffix, the month, then
        // the year plus the year suffix. Unlike the padded field above, the day here is not
        // zero-padded.
        String startDate = dayArray[cal.get(Calendar.DAY_OF_WEEK) - 1] + ", " + cal.get(Calendar.DAY_OF_MONTH) + dayString + " "
                + shortMonthArray[cal.get(Calendar.MONTH)] + " " + cal.get(Calendar.YEAR) + yearString;
        instance.setStartDate(startDate);
        String startTime = sdf.format(cal.getTime());
        instance.setStartTime(startTime);

        // The same Calendar is reused for the end timestamp; only a date line and a time are
        // derived for the end, not separate month and day fields.
        cal.setTimeInMillis((long) instance.getTimestamp_end() * 1000);
        cal.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        String endDate = dayArray[cal.get(Calendar.DAY_OF_WEEK) - 1] + ", " + cal.get(Calendar.DAY_OF_MONTH) + dayString + " "
                + shortMonthArray[cal.get(Calendar.MONTH)] + " " + cal.get(Calendar.YEAR) + yearString;
        instance.setEndDate(endDate );
        String endTime = sdf.format(cal.getTime());
        instance.setEndTime(endTime);

        // With a non-empty offset, the start time gets " (offset) - " and the end time "
        // (offset)", so the two read as a range when joined. matches("") is true only for an empty
        // string.
        if (instance.getEventTimezoneOffset() != null && !instance.getEventTimezoneOffset().matches("")) {
            instance.setStartTime(instance.getStartTime() + " (" + instance.getEventTimezoneOffset() + ") - ");
            instance.setEndTime(instance.getEndTime() + " (" + instance.getEventTimezoneOffset() + ")");
        }

        return instance;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        return null;
    }
}
