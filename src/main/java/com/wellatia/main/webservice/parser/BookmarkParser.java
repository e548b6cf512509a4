/*
 * Maps bookmark JSON from the web service into CDBookmark records for the base parser. The
 * overrides supply the parser's DAO, its id key and the per-object mapping. Each field is copied
 * only when its key is present, so a partial object yields a record whose missing fields stay at
 * the entity defaults. No files are named for download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBookmark;
import com.wellatia.main.greendao.CDBookmarkDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BookmarkParser extends BaseParser<CDBookmarkDao, CDBookmark> {
    @Override
    protected CDBookmarkDao getEntityDao() {
        return Dao.daoSession.getCDBookmarkDao();
    }

    @Override
    protected CDBookmark setupEntity(JSONObject object, CDBookmark item) throws JSONException {
        // A fresh record is built on every call, and the passed item is never read, so no locally
        // held value survives an update.
        CDBookmark record = new CDBookmark();
        if (object.has("bookmarkid")) {
            // The value of bookmarkid fills two fields: the long database key and the int
            // bookmarkid column.
            record.setId(object.getLong("bookmarkid"));
        }
        if (object.has("bookmarkid")) {
            record.setBookmarkid(object.getInt("bookmarkid"));
        }
        if (object.has("checkinid")) {
            // optInt returns 0 when the value cannot be read as an int, such as a JSON null, where
            // getInt would throw.
            record.setCheckinid(object.optInt("checkinid", 0));
        }
        if (object.has("instanceid")) {
            record.setInstanceid(object.getInt("instanceid"));
        }
        if (object.has("userid")) {
            record.setUserid(object.getInt("userid"));
        }
        if (object.has("type")) {
            record.setType(object.getString("type"));
        }
        if (object.has("objectid")) {
            record.setObjectid(object.getInt("objectid"));
        }
        if (object.has("page")) {
            record.setPage(object.getInt("page"));
        }
        if (object.has("comment")) {
            record.setComment(object.getString("comment"));
        }
        if (object.has("tonotify")) {
            record.setTonotify(object.getInt("tonotify"));
        }
        if (object.has("timestamp_updated")) {
            record.setTimestamp_updated(object.getInt("timestamp_updated"));
        }
        if (object.has("timestamp_scanned")) {
            record.setTimestamp_scanned(object.getInt("timestamp_scanned"));
        }
        return record;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject object) throws JSONException {
        // Returning null means this parser names no files to fetch.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        // This is the same key that setupEntity reads for setId.
        return "bookmarkid";
    }
}
