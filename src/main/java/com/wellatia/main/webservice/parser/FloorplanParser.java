/*
 * Maps one floorplan JSON object to a CDFloorplan row for BaseParser, naming "floorplanid" as the
 * id key and the floorplan's file as the one file to fetch. Once parsing completes, it deletes
 * that local file for each row in the delete list.
 */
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
        CDFloorplan floorplan = new CDFloorplan();
        floorplan.setId(json.getLong("floorplanid"));
        floorplan.setName(json.getString("name"));
        floorplan.setDescription(json.getString("description"));
        floorplan.setFilename(json.getString("filename"));
        floorplan.setInstanceid(json.getInt("instanceid"));
        floorplan.setFloorplanid(json.getInt("floorplanid"));
        floorplan.setDisplayorder(json.getInt("displayorder"));
        floorplan.setDeleted(json.getInt("deleted"));
        floorplan.setTimestamp_updated(json.getInt("timestamp_updated"));
        return floorplan;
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
        if (delete.size() > 0) {
            for (CDFloorplan floorplan : delete) {
                FileUtils.deleteFile(floorplan.getFilename());
            }
        }
    }

}
