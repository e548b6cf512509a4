/*
 * Converts JSON objects into CDOrganisation entities. Missing keys get default values instead of
 * raising errors, and the DAO comes from the shared static daoSession.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDOrganisation;
import com.wellatia.main.greendao.CDOrganisationDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class OrganisationParser extends BaseParser<CDOrganisationDao, CDOrganisation> {

    @Override
    protected CDOrganisationDao getEntityDao() {
        return Dao.daoSession.getCDOrganisationDao();
    }

    @Override
    protected CDOrganisation setupEntity(JSONObject rawData, CDOrganisation item) throws JSONException {
        CDOrganisation entity = new CDOrganisation();
        // Each field checks has before reading, so a missing key gives 0L, 0 or the empty string
        // rather than a JSONException; an object with no id gets id 0L, and several such objects
        // would all carry that same id.
        entity.setId(rawData.has("id")?  rawData.getLong("id") : 0L);
        entity.setName(rawData.has("name")? rawData.getString("name") : "");
        entity.setDescription(rawData.has("description")? rawData.getString("description") : "");
        entity.setNumEvent(rawData.has("numEvent")? rawData.getInt("numEvent") : 0);
        entity.setLogoPath(rawData.has("logoPath")? rawData.getString("logoPath") : "");
        entity.setSubscriptionStatus(rawData.has("subscriptionStatus")? rawData.getInt("subscriptionStatus") : 0);

        return entity;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject rawData) throws JSONException {
        // Returns null rather than a set of file names.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
