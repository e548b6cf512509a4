package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDFloorplan;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.shared.util.FileUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps floorplan records, keyed by "floorplanid", to CDFloorplan rows and keeps each row's local
 * file in step with it.
 */
public class FloorplanParser extends BaseParser<CDFloorplanDao, CDFloorplan> {

    @Override
    protected CDFloorplanDao getEntityDao() {
        return Dao.daoSession.getCDFloorplanDao();
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "floorplanid";
    }

    @Override
    protected CDFloorplan setupEntity(JSONObject json, CDFloorplan entity) throws JSONException {
        CDFloorplan sponsor = new CDFloorplan();
        sponsor.setId(json.getLong("floorplanid"));
        sponsor.setName(json.getString("name"));
        sponsor.setDescription(json.getString("description"));
        sponsor.setFilename(json.getString("filename"));
        sponsor.setInstanceid(json.getInt("instanceid"));
        sponsor.setFloorplanid(json.getInt("floorplanid"));
        sponsor.setDisplayorder(json.getInt("displayorder"));
        sponsor.setDeleted(json.getInt("deleted"));
        sponsor.setTimestamp_updated(json.getInt("timestamp_updated"));
        return sponsor;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        Set<String> set = new HashSet<String>();
        set.add(json.getString("filename"));
        return set;
    }

    @Override
    protected void onParseCompleted(List<CDFloorplan> delete, List<CDFloorplan> insert, List<CDFloorplan> update) {
        super.onParseCompleted(delete, insert, update);
        // Runs after the base handling of the three lists and removes the local file of every
        // deleted floorplan.
        if (delete.size() > 0) {
            for (CDFloorplan user : delete) {
                FileUtils.deleteFile(user.getFilename());
            }
        }
    }

}
