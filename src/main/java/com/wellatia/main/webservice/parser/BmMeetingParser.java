/*
 * Stores business-matching meeting JSON as CDBmMeeting rows keyed by "bmmeetingid". While each
 * meeting is built, any nested "bmfeedback" object is saved through its own BmFeedbackParser.
 * After the batch is written, this parser posts an OnBusinessMatchingUpdateEvent on the default
 * EventBus. Most fields are required; booth, matching interest, private flag, reason, expiry time
 * and user rating are optional.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.shared.event.OnBusinessMatchingUpdateEvent;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BmMeetingParser extends BaseParser<CDBmMeetingDao, CDBmMeeting> {

    @Override
    protected CDBmMeetingDao getEntityDao() {
        return Dao.daoSession.getCDBmMeetingDao();
    }

    @Override
    protected CDBmMeeting setupEntity(JSONObject json, CDBmMeeting existingValue) throws JSONException {

        CDBmMeeting cdBmMeeting = new CDBmMeeting();
        cdBmMeeting.setId(json.getLong("bmmeetingid"));
        cdBmMeeting.setBmmeetingid(json.getInt("bmmeetingid"));
        cdBmMeeting.setInstanceid(json.getInt("instanceid"));
        cdBmMeeting.setTimestamp_start(json.getInt("timestamp_start"));
        cdBmMeeting.setTimestamp_end(json.getInt("timestamp_end"));
        cdBmMeeting.setDuration(json.getInt("duration"));
        cdBmMeeting.setBoothid(json.optInt("boothid", 0));
        cdBmMeeting.setVenue(json.getString("venue"));
        cdBmMeeting.setMessage(json.getString("message"));
        cdBmMeeting.setMatchinginterest(json.optString("matchinginterest", ""));
        cdBmMeeting.setRequestor_userid(json.getInt("requestor_userid"));
        cdBmMeeting.setRequestee_userid(json.getInt("requestee_userid"));
        cdBmMeeting.setStatus(json.getInt("status"));
        cdBmMeeting.setType(json.getString("type"));
        cdBmMeeting.setPrivateVar(json.optInt("private", 0));
        cdBmMeeting.setUniqueid(json.getString("uniqueid"));
        cdBmMeeting.setReason(json.optString("reason", ""));
        cdBmMeeting.setTimestamp_created(json.getInt("timestamp_created"));
        cdBmMeeting.setTimestamp_updated(json.getInt("timestamp_updated"));
        if(json.has("timestamp_expired")){
            cdBmMeeting.setTimestamp_expired(json.getInt("timestamp_expired"));
        }

        cdBmMeeting.setType(json.has("type") ? json.getString("type") : "bm");
        cdBmMeeting.setUniqueid(json.has("uniqueid") ? json.getString("uniqueid") : "");

        // The user rating keeps the stored value when the JSON omits it. With a stored rating of
        // 4, a meeting without "userrating" keeps 4 and one carrying 2 gets 2; a new meeting
        // without the key gets 0.
        cdBmMeeting.setUserrating(json.optInt("userrating", null != existingValue ? existingValue.getUserrating() : 0));

        // Save nested CDBmFeedback
        JSONObject bmfeedback = json.optJSONObject("bmfeedback");
        if (null != bmfeedback) {
            // This parse runs inside the meeting loop, so the feedback is committed in its own
            // transactions before the meeting batch is written. It also posts its own update event
            // and saves the feedback DAO's max timestamp from this one object alone. A failure in
            // the nested parse is handled inside BaseParser and does not stop the meeting.
            BmFeedbackParser bmFeedbackParser = new BmFeedbackParser();
            bmFeedbackParser.parse(bmfeedback);
        }

        return cdBmMeeting;
    }

    @Override
    protected void onParseCompleted(List<CDBmMeeting> entitiesToDelete, List<CDBmMeeting> entitiesToInsert, List<CDBmMeeting> entitiesToUpdate) {
        super.onParseCompleted(entitiesToDelete, entitiesToInsert, entitiesToUpdate);
        try {
            EventBus.getDefault().post(new OnBusinessMatchingUpdateEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "bmmeetingid";
    }
}
