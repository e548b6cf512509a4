/*
 * Maps check-in record JSON into CDCheckinRecords rows for the base parser, keyed by id. Each
 * field is required, so a missing one throws JSONException. The item passed in is ignored, so
 * every row is rebuilt entirely from the response.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDCheckinRecords;
import com.wellatia.main.greendao.CDCheckinRecordsDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInRecordParser extends BaseParser<CDCheckinRecordsDao, CDCheckinRecords> {
    @Override
    protected CDCheckinRecordsDao getEntityDao() {
        return Dao.daoSession.getCDCheckinRecordsDao();
    }

    @Override
    protected CDCheckinRecords setupEntity(JSONObject object, CDCheckinRecords item) throws JSONException {
        CDCheckinRecords cr = new CDCheckinRecords();
        cr.setId(object.getLong("id"));
        // checkinid is read as a long and cast to int, which keeps only the low 32 bits.
        cr.setCheckinid((int)object.getLong("checkinid"));
        cr.setInstanceid(object.getInt("instanceid"));
        cr.setUserid(object.getInt("userid"));

        cr.setTimestamp_created(object.getInt("timestamp_created"));

        cr.setTimestamp_checkin(object.getInt("timestamp_checkin"));
        cr.setTimestamp_checkout(object.getInt("timestamp_checkout"));

        // timestamp_lastseen is the only timestamp read as a long; the others are ints.
        cr.setTimestamp_lastseen(object.getLong("timestamp_lastseen"));

        cr.setType(object.getString("type"));

        cr.setTimestamp_deleted(object.getInt("timestamp_deleted"));
        cr.setDeleted(object.getInt("deleted"));

        cr.setObjectDetails(object.getString("objectDetails"));

        return cr;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject object) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        // This is the same key that setupEntity reads for setId.
        return "id";
    }
}
