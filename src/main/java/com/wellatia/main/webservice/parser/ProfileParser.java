/*
 * Maps JSON user objects onto CDProfile entities keyed by userid. Once the base completion step
 * has run, it deletes the photo files of removed profiles and posts an OnUpdateProfileEvent. Only
 * userid is required; every other field falls back to a default.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDProfileDao;
import com.wellatia.main.shared.event.OnUpdateProfileEvent;
import com.wellatia.main.shared.util.FileUtils;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileParser extends BaseParser<CDProfileDao, CDProfile> {

    @Override
    protected CDProfileDao getEntityDao() {
        return Dao.daoSession.getCDProfileDao();
    }

    @Override
    protected CDProfile setupEntity(JSONObject rawData, CDProfile item) throws JSONException {
        CDProfile entity = new CDProfile();
        // userid is the single required key; when it is missing, getLong throws JSONException and
        // the object is rejected.
        entity.setId(rawData.getLong("userid"));
        // Each string field here defaults to the empty string when its key is missing.
        entity.setEmail(rawData.optString("email", ""));
        entity.setFirstname(rawData.optString("firstname", ""));
        entity.setLastname(rawData.optString("lastname", ""));
        entity.setTitle(rawData.optString("title", ""));
        entity.setCompany(rawData.optString("company", ""));
        entity.setProfilephoto(rawData.optString("profilephoto", ""));
        entity.setBiography(rawData.optString("biography", ""));
        entity.setPhotoPath(rawData.optString("photoPath", ""));
        entity.setBusinessCardPath(rawData.optString("businessCardPath", ""));
        entity.setFullName(rawData.optString("fullName", ""));
        // userid is read again as an int; since getLong above already succeeded, the 0 default
        // applies only when the value cannot be read as an int.
        entity.setUserid(rawData.optInt("userid", 0));
        entity.setInstanceid(rawData.optInt("instanceid", 0));
        // optBoolean gives false when the key is missing or its value is not a boolean.
        entity.setShowEmail(rawData.optBoolean("showEmail", false));
        entity.setIsOnline(rawData.optBoolean("isOnline", false));

        return entity;
    }

    @Override
    protected void onParseCompleted(List<CDProfile> toDelete, List<CDProfile> toInsert, List<CDProfile> toUpdate) {
        // The base step runs first, so file deletion and the event happen only after it returns.
        super.onParseCompleted(toDelete, toInsert, toUpdate);

        //delete old files
        if (toDelete.size() > 0) {
            for (CDProfile profile : toDelete) {
                // The path comes from photoPath on each profile in toDelete, so a profile's photo
                // file is removed along with that profile.
                FileUtils.deleteFile(profile.getPhotoPath());
            }
        }

        // This event is posted on every completion, even when nothing was inserted, updated or
        // deleted.
        EventBus.getDefault().post(new OnUpdateProfileEvent(true));
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject rawData) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "userid";
    }
}
