/*
 * Converts banner JSON into CDBanner rows keyed by "bannerid". Only the id and instanceid are
 * required; the other fields take defaults, so a sparse banner still saves. Each banner also
 * queues its "filename" for download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBanner;
import com.wellatia.main.greendao.CDBannerDao;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerParser extends BaseParser<CDBannerDao, CDBanner> {

    @Override
    protected CDBannerDao getEntityDao() {
        return Dao.daoSession.getCDBannerDao();
    }

    @Override
    protected CDBanner setupEntity(JSONObject json, CDBanner existingValue) throws JSONException {
        CDBanner cdBanner = new CDBanner();

        // Required values
        cdBanner.setId(json.getLong("bannerid"));
        cdBanner.setBannerid(json.getInt("bannerid"));
        cdBanner.setInstanceid(json.getInt("instanceid"));

        // Values given by default
        cdBanner.setType(json.has("type") ? json.getString("type") : "");
        // A missing objectid is stored as -1 and missing params as the text "{}". Missing strings
        // become empty and displayorder becomes 0, so none of these columns is left null.
        cdBanner.setObjectid(json.has("objectid") ? json.getInt("objectid") : -1);
        cdBanner.setParams(json.has("params") ? json.getString("params") : "{}");
        cdBanner.setDisplayorder(json.has("displayorder") ? json.getInt("displayorder") : 0);
        cdBanner.setFilepath(json.has("filepath") ? json.getString("filepath") : "");

        return cdBanner;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        Set<String> filesToDownload = new HashSet<>();
        // setupEntity does not read "filename". getString throws if the key is absent, and
        // BaseParser catches that for this item after the banner has already been queued for
        // saving.
        filesToDownload.add(json.getString("filename"));
        return filesToDownload;
    }

    @Override
    protected void onParseCompleted(List<CDBanner> entitiesToDelete, List<CDBanner> entitiesToInsert, List<CDBanner> entitiesToUpdate) {
        super.onParseCompleted(entitiesToDelete, entitiesToInsert, entitiesToUpdate);
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "bannerid";
    }
}
