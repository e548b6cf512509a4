/*
 * Maps check-in definitions from JSON into CDCheckin records for the base parser, keyed by id.
 * Every server field is required and read with getInt or getString, so a missing one throws
 * JSONException. Local tracking fields are never read from the response: last seen, last check-in,
 * the seen and updated flags, and the record id. They come from the item passed in, or start at 0
 * or false.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDCheckin;
import com.wellatia.main.greendao.CDCheckinDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInParser extends BaseParser<CDCheckinDao, CDCheckin> {
    @Override
    protected CDCheckinDao getEntityDao() {
        return Dao.daoSession.getCDCheckinDao();
    }

    @Override
    protected CDCheckin setupEntity(JSONObject object, CDCheckin item) throws JSONException {
        CDCheckin i = new CDCheckin();
        i.setId(object.getLong("id"));
        // The cast keeps only the low 32 bits of the id for checkinid, while setId keeps the full
        // long.
        i.setCheckinid((int)object.getLong("id"));
        i.setInstanceid(object.getInt("instanceid"));
        i.setQrcode(object.getString("qrcode"));
        i.setMessage(object.getString("message"));

        i.setFeedtitle(object.getString("feedtitle"));
        i.setFeedmessage(object.getString("feedmessage"));
        i.setFeedexpire(object.getInt("feedexpire"));

        i.setNotificationmessage(object.getString("notificationmessage"));

        i.setTitle(object.getString("title"));
        i.setType(object.getString("type"));
        i.setObjectid(object.getInt("objectid"));
        i.setParams(object.getString("params"));

        i.setUuid(object.getString("uuid"));
        i.setMinor(object.getInt("minor"));
        i.setMajor(object.getInt("major"));

        i.setMultiple(object.getInt("multiple"));
        i.setImmediate(object.getInt("immediate"));

        i.setNotify(object.getInt("notify"));

        i.setTrigger(object.getInt("trigger"));
        i.setDisplayorder(object.getInt("displayorder"));

        i.setIconnumber(object.getInt("iconnumber"));
        i.setResettime(object.getInt("resettime"));

        i.setTimestamp_created(object.getInt("timestamp_created"));
        i.setTimestamp_updated(object.getInt("timestamp_updated"));

        // New check-ins start with zeroed tracking state. Existing ones keep theirs, so a server
        // update does not reset what the device has recorded.
        if (item == null) {
            i.setTimestamp_lastseen((long)0);
            i.setTimestamp_lastcheckin((long)0);
            i.setIsUserSeen(false);
            i.setIsUpdated(false);
            i.setCheckinrecordid(0);
        } else {
            i.setTimestamp_lastseen(item.getTimestamp_lastseen());
            i.setTimestamp_lastcheckin(item.getTimestamp_lastcheckin());
            i.setIsUserSeen(item.getIsUserSeen());
            i.setIsUpdated(item.getIsUpdated());
            i.setCheckinrecordid(item.getCheckinrecordid());
        }

        return i;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject object) throws JSONException {
        // Null means there are no files to fetch.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
