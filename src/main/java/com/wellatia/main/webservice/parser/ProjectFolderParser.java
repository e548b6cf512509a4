/*
 * Maps JSON objects onto CDProjectFolder entities keyed by projectfolderid. The DAO comes from the
 * shared static daoSession.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDProjectFolder;
import com.wellatia.main.greendao.CDProjectFolderDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectFolderParser extends BaseParser<CDProjectFolderDao, CDProjectFolder> {

    @Override
    protected CDProjectFolderDao getEntityDao() {
        return Dao.daoSession.getCDProjectFolderDao();
    }

    @Override
    protected CDProjectFolder setupEntity(JSONObject rawData, CDProjectFolder item) throws JSONException {
        CDProjectFolder entity = new CDProjectFolder();
        // projectfolderid fills both the long entity id and the int projectfolderid field, so the
        // two always match.
        entity.setId(rawData.getLong("projectfolderid"));
        entity.setProjectfolderid(rawData.getInt("projectfolderid"));
        // From here to displayorder, every key is required; password in particular must be
        // present, even if empty, or JSONException is thrown.
        entity.setName(rawData.getString("name"));
        entity.setDescription(rawData.getString("description"));
        entity.setInstanceid(rawData.getInt("instanceid"));
        entity.setHidden(rawData.getInt("hidden"));
        entity.setPassword(rawData.getString("password"));
        entity.setGroupid(rawData.getInt("groupid"));
        entity.setPrivateid(rawData.getInt("privateid"));
        entity.setDisplayorder(rawData.getInt("displayorder"));
        // moduleid is optional; when it is absent the setter is skipped.
        if (rawData.has("moduleid")) {
            entity.setModuleid(rawData.getInt("moduleid"));
        }

        return entity;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject rawData) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "projectfolderid";
    }
}
