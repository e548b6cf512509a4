/*
 * Builds CDModule entities from JSON objects, with most keys required and a few optional. Once the
 * base completion step has run, it posts the string "OnParsedModules" on the default EventBus. The
 * DAO comes from the shared static daoSession.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleParser extends BaseParser<CDModuleDao, CDModule> {

    @Override
    protected CDModuleDao getEntityDao() {
        return Dao.daoSession.getCDModuleDao();
    }

    @Override
    protected CDModule setupEntity(JSONObject rawData, CDModule item) throws JSONException {
        CDModule entity = new CDModule();
        entity.setId(rawData.getLong("id"));
        entity.setTimestamp_created(rawData.getInt("timestamp_created"));
        entity.setTimestamp_updated(rawData.getInt("timestamp_updated"));
        entity.setTimestamp_deleted(rawData.getInt("timestamp_deleted"));
        entity.setInstanceid(rawData.getInt("instanceid"));
        entity.setModuleid(rawData.getInt("moduleid"));
        entity.setModulename(rawData.getString("modulename"));
        entity.setDisplayorder(rawData.getInt("displayorder"));
        entity.setActivated(rawData.getInt("activated"));
        entity.setSettingname(rawData.getString("settingname"));
        entity.setOptions(rawData.getString("options"));
        entity.setIconid(rawData.getInt("iconid"));
        // icon_color is read twice, feeding both setIconcolor here and setIcon_color below, so the
        // two fields always hold the same string.
        entity.setIconcolor(rawData.getString("icon_color"));
        entity.setIsduplicated(rawData.getInt("isduplicated"));
        entity.setFeatured(rawData.getInt("featured"));
        //only set this if it exists in the response
        if (rawData.has("unreadCount")) {
            entity.setUnreadCount(rawData.getInt("unreadCount"));
        }
        entity.setIcon_color(rawData.getString("icon_color"));
        // When pngLink is absent the setter is skipped and the new entity keeps its initial value
        // for that field.
        if(rawData.has("pngLink")) {
            entity.setPngLink(rawData.getString("pngLink"));
        }

        return entity;
    }

    @Override
    protected void onParseCompleted(List<CDModule> toDelete, List<CDModule> toInsert, List<CDModule> toUpdate) {
        // The superclass step runs first, so the event below is posted only after it returns; if
        // it throws, nothing is posted.
        super.onParseCompleted(toDelete, toInsert, toUpdate);

        // The payload is a plain String, so only subscribers registered for String events receive
        // it.
        EventBus.getDefault().post("OnParsedModules");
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
