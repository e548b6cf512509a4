/*
 * Stores business-matching feedback JSON as CDBmFeedback rows keyed by "bmratingid". Once each
 * non-empty batch has been handled, it posts an OnBusinessMatchingUpdateEvent on the default
 * EventBus. BmMeetingParser also runs this parser on the feedback object nested in each meeting.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBmFeedback;
import com.wellatia.main.greendao.CDBmFeedbackDao;
import com.wellatia.main.shared.event.OnBusinessMatchingUpdateEvent;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BmFeedbackParser extends BaseParser<CDBmFeedbackDao, CDBmFeedback> {

    @Override
    protected CDBmFeedbackDao getEntityDao() {
        return Dao.daoSession.getCDBmFeedbackDao();
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "bmratingid";
    }

    @Override
    protected CDBmFeedback setupEntity(JSONObject json, CDBmFeedback existingValue) throws JSONException {

        CDBmFeedback cdBmFeedback = new CDBmFeedback();
        cdBmFeedback.setId(json.getLong("bmratingid"));
        cdBmFeedback.setBmratingid(json.getInt("bmratingid"));
        cdBmFeedback.setBmmeetingid(json.getInt("bmmeetingid"));
        cdBmFeedback.setRatingvalue(json.getInt("ratingvalue"));
        cdBmFeedback.setInstanceid(json.getInt("instanceid"));
        cdBmFeedback.setUserid(json.getInt("userid"));
        cdBmFeedback.setAttended(json.getInt("attended"));
        // Comment is the only optional field, and a missing one is stored as an empty string. Any
        // other missing key makes BaseParser skip the item.
        cdBmFeedback.setComment(json.optString("comment", ""));
        cdBmFeedback.setTimestamp_created(json.getInt("timestamp_created"));
        cdBmFeedback.setTimestamp_updated(json.getInt("timestamp_updated"));
        return cdBmFeedback;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        return null;
    }

    @Override
    protected void onParseCompleted(List<CDBmFeedback> entitiesToDelete, List<CDBmFeedback> entitiesToInsert, List<CDBmFeedback> entitiesToUpdate) {
        super.onParseCompleted(entitiesToDelete, entitiesToInsert, entitiesToUpdate);
        try{
            // This runs after the write step even when that step failed, because BaseParser only
            // prints database errors. An exception from posting is printed and not passed on to
            // the caller of parse.
            EventBus.getDefault().post(new OnBusinessMatchingUpdateEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
