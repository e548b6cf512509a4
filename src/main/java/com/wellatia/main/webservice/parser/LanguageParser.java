/*
 * Maps one language JSON object to a CDLanguage row keyed by "id" and lists the server's language
 * file as the one to fetch. After BaseParser's completion handling, it deletes the stored file
 * name of each deleted language.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.shared.util.FileUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageParser extends BaseParser<CDLanguageDao, CDLanguage> {

    @Override
    protected CDLanguageDao getEntityDao() {
        return Dao.daoSession.getCDLanguageDao();
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }

    @Override
    protected CDLanguage setupEntity(JSONObject json, CDLanguage entity) throws JSONException {
        CDLanguage language = new CDLanguage();
        language.setId(json.getLong("id"));
        language.setLangid(json.getInt("id"));
        language.setInstanceid(json.getInt("instanceid"));
        language.setLangcode(json.getString("langcode"));
        language.setLangname(json.getString("langname"));
        language.setLinkedinstanceid(json.getInt("linkedinstanceid"));
        language.setDisplayorder(json.getInt("displayorder"));
        language.setTimestamp_updated(json.getInt("timestamp_updated"));
        // When "langfile" is present, its extension is swapped for ".txt", so "en.json" becomes
        // "en.txt". A name with no dot, or whose last dot is at index 0 such as ".json", is kept
        // as is. Without the key, the field is left unset.
        if (json.has("langfile")) {
            String langFile = json.getString("langfile");
            int indexOfDot = langFile.lastIndexOf(".");
            if (indexOfDot > 0 && langFile.length() > 0) {
                String newFileName = langFile.substring(0, indexOfDot) + ".txt";
                language.setLangfile(newFileName);
            } else {
                language.setLangfile(langFile);
            }
        }
        return language;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject json) throws JSONException {
        Set<String> set = new HashSet<String>();
        // The raw server name is queued for download, not the ".txt" name stored on the entity. An
        // empty or absent langfile adds nothing and yields an empty set.
        if (json.has("langfile") && !json.getString("langfile").isEmpty()) {
            set.add(json.getString("langfile"));
        }
        return set;
    }

    @Override
    protected void onParseCompleted(List<CDLanguage> delete, List<CDLanguage> insert, List<CDLanguage> update) {
        super.onParseCompleted(delete, insert, update);
        if (delete.size() > 0) {
            for (CDLanguage language : delete) {
                // Deletion uses the stored ".txt" name produced by setupEntity, not the downloaded
                // name.
                FileUtils.deleteFile(language.getLangfile());
            }
        }
    }

}
