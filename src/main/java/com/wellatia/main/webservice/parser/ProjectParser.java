/*
 * Maps JSON project objects onto CDProject entities and ties each project to a file. The file name
 * is stored on the entity and also reported for download, and once the base completion step has
 * run, the files of deleted projects are removed. The DAO comes from the shared static daoSession.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.shared.util.FileUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectParser extends BaseParser<CDProjectDao, CDProject> {

    @Override
    protected CDProjectDao getEntityDao() {
        return Dao.daoSession.getCDProjectDao();
    }

    @Override
    protected CDProject setupEntity(JSONObject rawData, CDProject item) throws JSONException {
        CDProject entity = new CDProject();
        // The id key fills both the long entity id and the int projectid field.
        entity.setId(rawData.getLong("id"));
        entity.setProjectid(rawData.getInt("id"));
        entity.setName(rawData.getString("name"));
        entity.setDescription(rawData.getString("description"));
        entity.setInstanceid(rawData.getInt("instanceid"));
        entity.setPrivateid(rawData.getInt("privateid"));
        entity.setGroupid(rawData.getInt("groupid"));
        // The file key is stored as filename; addFilesToDownload reports the same string and
        // onParseCompleted later deletes it.
        entity.setFilename(rawData.getString("file"));
        entity.setPassword(rawData.getString("password"));
        entity.setParentid(rawData.getInt("parentid"));
        entity.setDisableemail(rawData.getInt("disableemail"));
        entity.setType(rawData.getString("type"));
        entity.setSharestatus(rawData.getInt("sharestatus"));
        entity.setDisplayorder(rawData.getInt("displayorder"));
        entity.setHidden(rawData.getInt("hidden"));
        entity.setTimestamp_created(rawData.getInt("timestamp_created"));
        entity.setTimestamp_updated(rawData.getInt("timestamp_updated"));

        return entity;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject rawData) throws JSONException {
        // Builds a set holding exactly the one file name from this object; a missing file key
        // throws JSONException.
        Set<String> files = new HashSet<>();

        files.add(rawData.getString("file"));

        return files;
    }

    @Override
    protected void onParseCompleted(List<CDProject> toDelete, List<CDProject> toInsert, List<CDProject> toUpdate) {
        // The base step runs first, and the file cleanup follows only after it returns.
        super.onParseCompleted(toDelete, toInsert, toUpdate);

        //delete old files
        if (toDelete.size() > 0) {
            for (CDProject project : toDelete) {
                // Each removed project's stored filename is passed to FileUtils.deleteFile, so its
                // file goes along with the project.
                FileUtils.deleteFile(project.getFilename());
            }
        }
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
