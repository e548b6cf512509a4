/*
 * Builds a CDFeed from each JSON feed record for BaseParser, keyed by "id". Nine keys are
 * required. Most other keys are copied only when present, so an absent key leaves the new entity's
 * starting value. When the record sends a publish time of 0, a publish time is derived, and a
 * stored entity with userid -1 can pass on that userid and its later publish time. No files are
 * queued for download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDFeed;
import com.wellatia.main.greendao.CDFeedDao;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedParser extends BaseParser<CDFeedDao, CDFeed> {
    /**
     * Set only through the one-argument constructor; the no-argument constructor leaves it false.
     */
    private boolean broadcastSignal = false;

    public FeedParser() {
    }

    public FeedParser(boolean broadcastSignal) {
        this.broadcastSignal = broadcastSignal;
    }

    @Override
    protected CDFeedDao getEntityDao() {
        return Dao.daoSession.getCDFeedDao();
    }

    /**
     * The existingEntity argument is the only input read besides the JSON, and it matters only in
     * the userid -1 rule near the end.
     */
    @Override
    protected CDFeed setupEntity(JSONObject jsonObject, CDFeed existingEntity) throws JSONException {
        CDFeed feedTmp = new CDFeed();

        feedTmp.setId(jsonObject.getLong("id"));
        feedTmp.setInstanceid(jsonObject.getInt("instanceid"));
        feedTmp.setUserid(jsonObject.getInt("userid"));
        // The "objectid" value is read as a long and passed to setObjecid.
        feedTmp.setObjecid(jsonObject.getLong("objectid"));
        feedTmp.setRefid(jsonObject.optString("refid", ""));
        feedTmp.setParams(jsonObject.getString("params"));
        feedTmp.setTitle(jsonObject.getString("title"));
        feedTmp.setMessage(jsonObject.getString("message"));
        feedTmp.setType(jsonObject.getString("type"));
        feedTmp.setSubtype(jsonObject.getString("subtype"));
        // From here on each key is guarded by a has check, and the setter is skipped when the key
        // is absent. When the key is present, getInt reads throw on a non-numeric value, while
        // optInt reads fall back to a default, such as 1 for previewhidden.
        if (jsonObject.has("previewtitle"))
            feedTmp.setPreviewtitle(jsonObject.optString("previewtitle", ""));

        if (jsonObject.has("previewmessage"))
            feedTmp.setPreviewmessage(jsonObject.optString("previewmessage", ""));

        if (jsonObject.has("previewimage"))
            feedTmp.setPreviewimage(jsonObject.optString("previewimage", ""));

        if (jsonObject.has("previewhidden"))
            feedTmp.setPreviewhidden(jsonObject.optInt("previewhidden", 1));

        if (jsonObject.has("sharemessage"))
            feedTmp.setSharemessage(jsonObject.optString("sharemessage", ""));

        if (jsonObject.has("sharelink"))
            feedTmp.setSharelink(jsonObject.optString("sharelink", ""));

        if (jsonObject.has("thumbnail"))
            feedTmp.setThumbnail(jsonObject.optString("thumbnail", ""));

        if (jsonObject.has("groupid"))
            feedTmp.setGroupid(jsonObject.getInt("groupid"));

        if (jsonObject.has("privateid"))
            feedTmp.setPrivateid(jsonObject.optInt("privateid", 0));

        if (jsonObject.has("parentid"))
            feedTmp.setParentid(jsonObject.getInt("parentid"));

        if (jsonObject.has("likes"))
            feedTmp.setLikes(jsonObject.getInt("likes"));

        // liked is always set: any value above 0 gives true, and a missing or non-numeric value
        // gives false.
        feedTmp.setLiked(jsonObject.optInt("liked", 0) > 0);
        if (jsonObject.has("sourcelikes"))
            feedTmp.setSourcelikes(jsonObject.optInt("sourcelikes", 0));

        if (jsonObject.has("displayorder"))
            feedTmp.setDisplayorder(jsonObject.getInt("displayorder"));

        if (jsonObject.has("approvalstatus"))
            feedTmp.setApprovalstatus(jsonObject.getInt("approvalstatus"));

        if (jsonObject.has("shareable"))
            feedTmp.setShareable(jsonObject.getInt("shareable"));

        if (jsonObject.has("expirytime"))
            feedTmp.setExpirytime(jsonObject.getInt("expirytime"));

        if (jsonObject.has("pushnotification"))
            feedTmp.setPushnotification(jsonObject.optInt("pushnotification", 0));

        // timestamp_created is read before timestamp_published because the fallback below depends
        // on it.
        if (jsonObject.has("timestamp_created"))
            feedTmp.setTimestamp_created(jsonObject.getInt("timestamp_created"));

        if (jsonObject.has("timestamp_sticky"))
            feedTmp.setTimestamp_sticky(jsonObject.getInt("timestamp_sticky"));

        if (jsonObject.has("timestamp_updated"))
            feedTmp.setTimestamp_updated(jsonObject.getInt("timestamp_updated"));

        if (jsonObject.has("timestamp_moderated"))
            feedTmp.setTimestamp_moderated(jsonObject.getInt("timestamp_moderated"));

        if (jsonObject.has("timestamp_published")) {
            feedTmp.setTimestamp_published(jsonObject.optInt("timestamp_published", 0));
            // A published time of 0 is replaced. With created 500 it becomes 500, and with created
            // 0 it becomes the current Unix time in seconds. When the key is absent, none of this
            // runs.
            if (feedTmp.getTimestamp_published() == 0) {
                if (feedTmp.getTimestamp_created() != 0) {
                    feedTmp.setTimestamp_published(feedTmp.getTimestamp_created());
                } else {
                    feedTmp.setTimestamp_published((int) (System.currentTimeMillis() / 1000));
                }
            }
        }

        if (jsonObject.has("deleted"))
            feedTmp.setDeleted(jsonObject.getInt("deleted"));

        if (jsonObject.has("userread"))
            feedTmp.setUserread(jsonObject.getInt("userread"));

        // keep userid -1 and the later publish time of an existing entity with userid -1
        if (existingEntity != null && existingEntity.getUserid() == -1
                && existingEntity.getTimestamp_published() > feedTmp.getTimestamp_published()) {
            // Example: a stored entity has userid -1 and published 900, and the incoming record
            // has published 800. The result keeps userid -1 and 900. If the incoming time were
            // 950, or an equal 900, the incoming values would stand.
            feedTmp.setUserid(-1);
            feedTmp.setTimestamp_published(existingEntity.getTimestamp_published());
        }

        return feedTmp;
    }

    @Override
    protected void onParseCompleted(List<CDFeed> localEntities,
                                    List<CDFeed> remoteEntities, List<CDFeed> updatedEntities) {
        // Adds nothing beyond the base behaviour.
        super.onParseCompleted(localEntities, remoteEntities, updatedEntities);
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        // Returns null, so no file names are collected for feed records.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
