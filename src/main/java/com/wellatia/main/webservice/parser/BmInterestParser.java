/*
 * Stores interest JSON as CDBmInterest rows keyed by "interestid", each tied to a group through
 * bminterestgroupid. The two user flags are optional. Every other field is required, and a missing
 * one makes BaseParser skip that interest.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBmInterest;
import com.wellatia.main.greendao.CDBmInterestDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BmInterestParser extends BaseParser<CDBmInterestDao, CDBmInterest>
{
    @Override
    protected CDBmInterestDao getEntityDao() {
        return Dao.daoSession.getCDBmInterestDao();
    }

    @Override
    protected CDBmInterest setupEntity(JSONObject json, CDBmInterest existingValue) throws JSONException
    {
        CDBmInterest cdBmInterest = new CDBmInterest();

        // The interest id fills both the Long key that BaseParser queries and the int interestid.
        cdBmInterest.setId(json.getLong("interestid"));
        cdBmInterest.setInterestid(json.getInt("interestid"));
        cdBmInterest.setInstanceid(json.getInt("instanceid"));
        cdBmInterest.setInterestname(json.getString("interestname"));
        // Absent flags become 0 rather than keeping the stored values, since existingValue is not
        // consulted.
        cdBmInterest.setUserlookingfor(json.optInt("userlookingfor", 0));
        cdBmInterest.setUserproviding(json.optInt("userproviding", 0));
        cdBmInterest.setBminterestgroupid(json.getInt("bminterestgroupid"));
        cdBmInterest.setPredefined(json.getInt("predefined"));
        cdBmInterest.setTimestamp_created(json.getInt("timestamp_created"));
        cdBmInterest.setTimestamp_updated(json.getInt("timestamp_updated"));
        cdBmInterest.setDisplayorder(json.getInt("displayorder"));

        return cdBmInterest;
    }

    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException
    {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "interestid";
    }
}
