/*
 * Maps chat participant JSON into CDChatParticipant records for the base parser, keyed by id.
 * Channel, user and status are required. The created and updated timestamps default to 0.
 * timestamp_blocked and timestamp_clear fall back first to the item passed in, then to 0.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDChatParticipant;
import com.wellatia.main.greendao.CDChatParticipantDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatParticipantParser extends BaseParser<CDChatParticipantDao, CDChatParticipant> {
    @Override
    protected CDChatParticipantDao getEntityDao() {
        return Dao.daoSession.getCDChatParticipantDao();
    }

    @Override
    protected CDChatParticipant setupEntity(JSONObject object, CDChatParticipant item) throws JSONException {
        CDChatParticipant participant = new CDChatParticipant();
        participant.setId(object.getLong("id"));
        participant.setChatparticipantid(object.getInt("id"));
        participant.setInstanceid(object.getInt("instanceid"));
        participant.setChannelid(object.getInt("channelid"));
        // A missing created or updated timestamp becomes 0 instead of throwing, unlike userid and
        // status.
        participant.setTimestamp_created(object.optInt("timestamp_created", 0));
        participant.setTimestamp_updated(object.optInt("timestamp_updated", 0));
        participant.setUserid(object.getInt("userid"));
        participant.setStatus(object.getInt("status"));

        // keep the stored values when the response leaves them out
        if (object.has("timestamp_blocked")) {
            int timestamp_blocked = object.getInt("timestamp_blocked");
            participant.setTimestamp_blocked(timestamp_blocked);
        } else if (item != null) {
            // When the item holds timestamp_blocked 500 and the response omits it, the record
            // keeps 500. With no item, the value is 0.
            participant.setTimestamp_blocked(item.getTimestamp_blocked().intValue());
        } else {
            participant.setTimestamp_blocked(0);
        }

        if (object.has("timestamp_clear")) {
            int timestamp_clear = object.getInt("timestamp_clear");
            participant.setTimestamp_clear(timestamp_clear);
        } else if (item != null) {
            // This uses the same fallback as timestamp_blocked: the item's value when one is
            // given, otherwise 0.
            participant.setTimestamp_clear(item.getTimestamp_clear().intValue());
        } else {
            participant.setTimestamp_clear(0);
        }
        return participant;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject object) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
