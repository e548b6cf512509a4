/*
 * Maps one info page JSON object to a CDInfoPage row keyed by "infopageid" and lists the page
 * picture as the file to fetch. After BaseParser's own completion handling, it deletes that
 * picture locally for each page in the delete list.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDInfoPage;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.shared.util.FileUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoPageParser extends BaseParser<CDInfoPageDao, CDInfoPage> {

    @Override
    protected CDInfoPageDao getEntityDao() {
        return Dao.daoSession.getCDInfoPageDao();
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "infopageid";
    }

    @Override
    protected CDInfoPage setupEntity(JSONObject json, CDInfoPage entity) throws JSONException {
        CDInfoPage infoPage = new CDInfoPage();
        infoPage.setId(json.getLong("infopageid"));
        infoPage.setInfopageid(json.getInt("infopageid"));
        infoPage.setInstanceid(json.getInt("instanceid"));
        infoPage.setPagetitle(json.getString("pagetitle"));
        infoPage.setPagesubtitle(json.getString("pagesubtitle"));
        infoPage.setPagepicture(json.getString("pagepicture"));
        infoPage.setPagelefthand(json.getString("pagelefthand"));
        infoPage.setTag(json.getString("tag"));
        infoPage.setType(json.getInt("type"));
        infoPage.setIsWelcome(json.getInt("isWelcome"));
        // displayorder and timestamp_updated are read as text and converted with Integer.parseInt,
        // so "3" becomes 3. A non-numeric value throws NumberFormatException, which is not a
        // JSONException.
        infoPage.setDisplayorder(Integer.parseInt(json.getString("displayorder")));
        infoPage.setTimestamp_updated(Integer.parseInt(json.getString("timestamp_updated")));
        // moduleid, hidden and contentCount are optional: when the key is absent the setter is
        // skipped and the field keeps the new entity's default.
        if (json.has("moduleid")) {
            infoPage.setModuleid(Integer.parseInt(json.getString("moduleid")));
        }
        if (json.has("hidden")) {
            infoPage.setHidden(Integer.parseInt(json.getString("hidden")));
        }
        if (json.has("contentCount")) {
            infoPage.setContentCount(json.getInt("contentCount"));
        }
        return infoPage;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        Set<String> set = new HashSet<String>();
        set.add(json.getString("pagepicture"));
        return set;
    }

    @Override
    protected void onParseCompleted(List<CDInfoPage> delete, List<CDInfoPage> insert, List<CDInfoPage> update) {
        super.onParseCompleted(delete, insert, update);
        if (delete.size() > 0) {
            for (CDInfoPage infoPage : delete) {
                FileUtils.deleteFile(infoPage.getPagepicture());
            }
        }
    }

}
