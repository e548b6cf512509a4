/*
 * Converts room JSON into CDRoom entities for the room DAO, keyed by "id". After each parse run it
 * posts a side-menu badge update on the default EventBus so that subscribers can refresh. Some
 * numeric fields arrive as strings and are converted with Integer.parseInt, while others are read
 * with getInt. The optional message counters default to 0.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.event.OnUpdateSideMenuBadgeEvent;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomParser extends BaseParser<CDRoomDao, CDRoom> {
    @Override
    protected CDRoomDao getEntityDao() {
        return Dao.daoSession.getCDRoomDao();
    }

    @Override
    protected CDRoom setupEntity(JSONObject jsonObject, CDRoom currentEntity) throws JSONException {
        CDRoom room = new CDRoom();
        // "id" fills both the long database id and the int roomid.
        room.setId(jsonObject.getLong("id"));
        room.setRoomid(jsonObject.getInt("id"));
        room.setRoomname(jsonObject.getString("roomname"));
        room.setInstanceid(jsonObject.getInt("instanceid"));
        room.setRoomdescription(jsonObject.getString("roomdescription"));
        // deleted, timestamp_updated and displayorder are read as strings and parsed, so a value
        // such as "3" works. A non-numeric or empty string throws NumberFormatException, which is
        // unchecked and not the declared JSONException.
        room.setDeleted(Integer.parseInt(jsonObject.getString("deleted")));
        // password is optional; when the key is absent its setter is skipped.
        if (jsonObject.has("password"))
            room.setPassword(jsonObject.getString("password"));
        room.setTimestamp_updated(Integer.parseInt(jsonObject.getString("timestamp_updated")));
        room.setDisplayorder(Integer.parseInt(jsonObject.getString("displayorder")));
        room.setType(jsonObject.getString("type"));
        room.setHidden(jsonObject.getInt("hidden"));
        room.setTimestart(jsonObject.getInt("timestart"));
        room.setTimeend(jsonObject.getInt("timeend"));
        room.setStatus(jsonObject.getInt("status"));
        room.setModerated(jsonObject.getInt("moderated"));
        room.setNocomment(jsonObject.getInt("nocomment"));
        room.setClosed(jsonObject.getInt("closed"));
        room.setScreenid(jsonObject.getInt("screenid"));
        // totalMessages and unread are stored as 0 when absent. A present value that is not a
        // number still throws from getInt.
        room.setTotalMessages(jsonObject.has("totalMessages") ? jsonObject.getInt("totalMessages") : 0);
        room.setUnread(jsonObject.has("unread") ? jsonObject.getInt("unread") : 0);
        return room;
    }

    @Override
    protected void onParseCompleted(List<CDRoom> toDelete,
                                    List<CDRoom> toInsert,
                                    List<CDRoom> toUpdate) {
        // The base handling of the delete, insert and update lists runs first, so the badge event
        // is posted only after it returns.
        super.onParseCompleted(toDelete, toInsert, toUpdate);
        try {
            // Any exception from posting is printed and swallowed, so a failed post does not
            // propagate out of onParseCompleted.
            EventBus.getDefault().post(new OnUpdateSideMenuBadgeEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
