/*
 * Converts booth JSON into CDBooth records for the base parser, keyed by boothid. Name, position,
 * size, colour and timestamps are required, so a missing one throws JSONException. Symbol,
 * symbolText and type are optional, and symbolText depends on symbol.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBooth;
import com.wellatia.main.greendao.CDBoothDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BoothParser extends BaseParser<CDBoothDao, CDBooth> {
    @Override
    protected CDBoothDao getEntityDao() {
        return Dao.daoSession.getCDBoothDao();
    }

    @Override
    protected CDBooth setupEntity(JSONObject object, CDBooth item) throws JSONException {
        CDBooth record = new CDBooth();
        // The value of boothid is stored twice: as the long key and as the int boothid column.
        record.setId(object.getLong("boothid"));
        record.setBoothid(object.getInt("boothid"));
        record.setName(object.getString("name"));
        record.setDescription(object.getString("description"));
        record.setInstanceid(object.getInt("instanceid"));
        record.setFloorplanid(object.getInt("floorplanid"));
        // getInt truncates fractional numbers, so a width of 12.7 is stored as 12.
        record.setX(object.getInt("x"));
        record.setY(object.getInt("y"));
        record.setWidth(object.getInt("width"));
        record.setHeight(object.getInt("height"));
        record.setDeleted(object.getInt("deleted"));
        record.setTimestamp_created(object.getInt("timestamp_created"));
        record.setTimestamp_updated(object.getInt("timestamp_updated"));
        record.setColor(object.getString("color"));
        if (object.has("symbol")) {
            record.setSymbol(object.getString("symbol"));
        }
        if (object.has("symbolText")) {
            // symbolText is kept only when symbol exists and is non-empty, because matches("") is
            // true only for an empty string. With "symbol":"" and "symbolText":"A", the stored
            // symbolText is "". When symbolText is absent it is left unset.
            if (object.has("symbol") && !object.getString("symbol").matches("")) {
                record.setSymbolText(object.getString("symbolText"));
            } else {
                record.setSymbolText("");
            }
        }
        if (object.has("type")) {
            record.setType(object.getString("type"));
        }
        return record;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject object) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "boothid";
    }
}
