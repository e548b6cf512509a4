/*
 * Adds and removes bookmarks through the bookmark web service, keeps the local bookmark table in
 * step, and tells callers and EventBus subscribers about the change. Adding posts the request in
 * the background; when the response arrives, a background task hands the returned "bookmark" JSON
 * object to BookmarkParser and then reports the result to the callback. Removing starts the server
 * request without waiting for it, deletes the matching local row at once, and posts the same
 * events. The shorter overloads pass dayId 0 and either no callback or isFromBookmark false.
 */
package com.wellatia.main.shared.util;

import com.artifex.mupdfdemo.AsyncTask;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.greendao.CDBookmark;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.shared.event.OnBookmarkClickEvent;
import com.wellatia.main.shared.event.OnBookmarkInSearchSelected;
import com.wellatia.main.webservice.parser.BookmarkParser;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class Bookmarker {

    public static final String TYPE_SCHEDULE = "schedule";
    public static final String TYPE_ATTENDEE = "attendee";
    public static final String TYPE_DOCUMENT = "project";
    public static final String TYPE_PERSONNEL = "personnel";

    public static final String PROFILE = "Profiles";
    public static final String DOCUMENT = "Documents";
    public static final String ATTENDEE = "Attendees";
    public static final String SCHEDULE = "Schedule";

    /**
     * The callback receives true after an add response is parsed, and false when parsing fails or
     * after a local row has been deleted.
     */
    public interface BookmarkListener {
        public void onBookmarked(boolean bookmarked);
    }

    public static void add(String type, int objectid) {
        add(type, objectid, 0, null, false);
    }

    public static void add(String type, int objectid, boolean isFromBookmark) {
        add(type, objectid, 0, null, isFromBookmark);
    }

    public static void add(String type, int objectid, BookmarkListener mCallback) {
        add(type, objectid, 0, mCallback, false);
    }

    public static void add(final String type, final int objectid, final int dayId, final BookmarkListener mCallback, final boolean isFromBookmark) {

        // A null type returns before any request is made, so no callback or event follows.
        if (type == null) return;

        try {

            // The api key and instance id are read from local storage on every call. The page
            // value is always 0 and tonotify is always 1.
            RestUtil.post()
                    .atUrl(Urls.Bookmark)
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("type", type)
                    .putInputParams("objectid", objectid)
                    .putInputParams("page", 0)
                    .putInputParams("tonotify", 1)
                    .forString()
                    .onResponseListener(new RestUtil.ResponseListener() {
                        @Override
                        public void onResponse(final Object response) {

                            // parse the response off the calling thread
                            new AsyncTask<Void, Void, Boolean>() {
                                @Override
                                protected Boolean doInBackground(Void... params) {
                                    try {
                                        // The response must be JSON with a "bookmark" object. A
                                        // missing key or bad text throws JSONException, which
                                        // leads to the false result.
                                        JSONObject bookmarkResponse = new JSONObject(response.toString())
                                                .getJSONObject("bookmark");

                                        new BookmarkParser().parse(bookmarkResponse);

                                        // A dayId of 0 means no search-day event is posted.
                                        if (dayId != 0) {
                                            EventBus.getDefault().post(new OnBookmarkInSearchSelected(dayId));
                                        }

                                        if (isFromBookmark) {
                                            EventBus.getDefault().post(new OnBookmarkClickEvent());
                                        }
                                        return true;
                                    } catch (JSONException e) {
                                        // A malformed response posts no events, and the callback
                                        // below reports false.
                                        e.printStackTrace();
                                    }
                                    return false;
                                }

                                @Override
                                protected void onPostExecute(Boolean parsed) {
                                    // The callback runs after the parse task has finished.
                                    if (mCallback != null) {
                                        mCallback.onBookmarked(parsed);
                                    }
                                }
                            }.execute();
                        }
                    })
                    .onErrorListener(new RestUtil.ErrorListener() {
                        @Override
                        public void onErrorResponse(Exception error, String body) {
                            // On a request error only the generic toast appears. The callback is
                            // not called and no events are posted.
                            GeneralUtil.toastGenericRestError();
                        }
                    })
                    .callInBackground();
        } catch(Exception e) {
            // Exceptions while building or sending the request are only printed, and the caller is
            // not told.
            e.printStackTrace();
        }
    }

    public static void remove(String type, int objectid) {
        remove(type, objectid, 0, null, false);
    }

    public static void remove(String type, int objectid, boolean isFromBookmark) {
        remove(type, objectid, 0, null, isFromBookmark);
    }

    public static void remove(String type, int objectid, BookmarkListener mCallback) {
        remove(type, objectid, 0, mCallback, false);
    }

    /**
     * The server call here starts without any response or error listener, so a server failure does
     * not stop the local deletion and is not reported.
     */
    public static void remove(String type, int objectid, final int dayId, final BookmarkListener mCallback, final boolean isFromBookmark) {

        if (type == null) return;

        try {
            RestUtil.post()
                    .atUrl(Urls.RemoveBookmark)
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("type", type)
                    .putInputParams("objectid", objectid)
                    .putInputParams("page", 0)
                    .putInputParams("tonotify", 1)
                    .forString()
                    .callInBackground();
        } catch(Exception e) {
            e.printStackTrace();
        }

        // The row is matched on type, object id and the current instance id. limit(1).unique()
        // yields at most one row, or null when nothing matches.
        CDBookmark toDelete = Dao.daoSession.getCDBookmarkDao().queryBuilder().where(
                CDBookmarkDao.Properties.Type.eq(type),
                CDBookmarkDao.Properties.Objectid.eq(objectid),
                CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1).unique();

        if (toDelete != null) {
            Dao.daoSession.delete(toDelete);

            // The callback runs only when a local row was found and deleted; if none existed the
            // caller gets no call.
            if (mCallback != null) {
                mCallback.onBookmarked(false);
            }
        }

        // Both events are posted whether or not a local row existed.
        if (dayId != 0) {
            EventBus.getDefault().post(new OnBookmarkInSearchSelected(dayId));
        }

        if (isFromBookmark) {
            EventBus.getDefault().post(new OnBookmarkClickEvent());
        }
    }
}
