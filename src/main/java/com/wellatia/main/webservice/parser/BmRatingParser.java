/*
 * Stores rating JSON as CDBmRating rows keyed by "bmratingid", with every field required;
 * BaseParser skips an item missing any key.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBmRating;
import com.wellatia.main.greendao.CDBmRatingDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BmRatingParser extends BaseParser<CDBmRatingDao, CDBmRating> {

    @Override
    protected CDBmRatingDao getEntityDao() {
        return Dao.daoSession.getCDBmRatingDao();
    }

    @Override
    protected CDBmRating setupEntity(JSONObject json, CDBmRating existingValue) throws JSONException {

        CDBmRating cdBmRating = new CDBmRating();
        // Lookup matches on the Long key, and the int bmratingid column holds the same value.
        cdBmRating.setId(json.getLong("bmratingid"));
        cdBmRating.setBmratingid(json.getInt("bmratingid"));
        cdBmRating.setBmmeetingid(json.getInt("bmmeetingid"));
        cdBmRating.setRatingvalue(json.getInt("ratingvalue"));
        // BmFeedbackParser uses the same id key with its own DAO, but here comment is read with
        // getString and is required. No update event is posted after the batch.
        cdBmRating.setComment(json.getString("comment"));
        cdBmRating.setInstanceid(json.getInt("instanceid"));
        cdBmRating.setUserid(json.getInt("userid"));
        cdBmRating.setAttended(json.getInt("attended"));
        cdBmRating.setTimestamp_created(json.getInt("timestamp_created"));
        cdBmRating.setTimestamp_updated(json.getInt("timestamp_updated"));

        return cdBmRating;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "bmratingid";
    }
}
