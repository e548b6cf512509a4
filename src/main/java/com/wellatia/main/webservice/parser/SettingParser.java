/*
 * Converts setting JSON, a variable and value pair, into CDSetting entities keyed by "id", through
 * the shared DAO session. Unlike its sibling parsers, which return null, addFilesToDownload always
 * returns a set. That set holds the setting's value when the variable marks an asset entry.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSetting;
import com.wellatia.main.greendao.CDSettingDao;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingParser extends BaseParser<CDSettingDao, CDSetting> {
    @Override
    protected CDSettingDao getEntityDao() {
        return Dao.daoSession.getCDSettingDao();
    }

    @Override
    protected CDSetting setupEntity(JSONObject jsonObject, CDSetting currentEntity) throws JSONException {
        CDSetting setting = new CDSetting();

        // "id" fills both the long database id and the int settingid.
        setting.setId(jsonObject.getLong("id"));
        setting.setSettingid(jsonObject.getInt("id"));
        setting.setValue(jsonObject.getString("value"));
        setting.setVariable(jsonObject.getString("variable"));
        setting.setInstanceid(jsonObject.getInt("instanceid"));

        return setting;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        Set<String> files = new HashSet<String>();

        // For example, {"variable":"ipad_assets_v2","value":"x"} yields the set {"x"}, while any
        // other variable yields an empty set. A missing variable or value key throws
        // JSONException.
        if (jsonObject.getString("variable").equals("ipad_assets_v2")) {
            files.add(jsonObject.getString("value"));
        }

        return files;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
