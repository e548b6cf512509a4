/*
 * Maps one message JSON object to a CDMessage row keyed by "id" and fetches no files. After every
 * parse, it posts a side-menu badge update event on the default EventBus.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDMessage;
import com.wellatia.main.greendao.CDMessageDao;
import com.wellatia.main.shared.event.OnUpdateSideMenuBadgeEvent;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageParser extends BaseParser<CDMessageDao, CDMessage> {

    @Override
    protected CDMessageDao getEntityDao() {
        return Dao.daoSession.getCDMessageDao();
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }

    @Override
    protected CDMessage setupEntity(JSONObject json, CDMessage entity) throws JSONException {
        CDMessage message = new CDMessage();
        // The id fills both the primary key and messageid; parentid is read as a long like the id.
        message.setId(json.getLong("id"));
        message.setMessageid(json.getLong("id"));
        message.setDisplayid(json.getInt("displayid"));
        message.setUserid(json.getInt("userid"));
        message.setMessage(json.getString("message"));
        message.setTimestamp_answered(json.getInt("timestamp_answered"));
        message.setTimestamp_created(json.getInt("timestamp_created"));
        message.setTimestamp_updated(json.getInt("timestamp_updated"));
        message.setParentid(json.getLong("parentid"));
        message.setInstanceid(json.getInt("instanceid"));
        message.setRoomid(json.getInt("roomid"));
        message.setApprovalstatus(json.getInt("approvalstatus"));
        message.setAnonymous(json.getInt("anonymous"));
        message.setActive(json.has("active") ? json.getInt("active") : 0);
        // The like count comes from "likes" if present, otherwise from "numLikes", and is 0 when
        // neither key exists.
        String likekey = "likes";
        if (!json.has("likes")) {
            likekey = "numLikes";
        }
        message.setLikes(json.has(likekey) ? json.getInt(likekey) : 0);
        // liked and isScreening are read with getBoolean and default to false when the key is
        // absent.
        if (json.has("liked")) {
            message.setLiked(json.getBoolean("liked"));
        } else {
            message.setLiked(false);
        }

        // Any timestamp_shallowread above 0 marks the message read (1); 0, a negative value or an
        // absent key gives 0.
        if (json.has("timestamp_shallowread")) {
            int readStatus = json.getInt("timestamp_shallowread") > 0 ? 1 : 0;
            message.setUserRead(readStatus);
        } else {
            message.setUserRead(0);
        }

        message.setIsScreening(json.has("isScreening") ? json.getBoolean("isScreening") : false);
        return message;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        return null;
    }

    @Override
    protected void onParseCompleted(List<CDMessage> delete, List<CDMessage> insert, List<CDMessage> update) {
        super.onParseCompleted(delete, insert, update);
        // The event is posted whatever the three lists contain, even when all are empty. Any
        // exception from posting is caught and printed, so it does not propagate after super has
        // run.
        try {
            EventBus.getDefault().post(new OnUpdateSideMenuBadgeEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
