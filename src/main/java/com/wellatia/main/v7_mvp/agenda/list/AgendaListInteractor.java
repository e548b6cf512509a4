/*
 * Requests the agenda bookmarks of the current instance over REST and parses the reply off the
 * main thread. downloadBookmark sends the stored apikey and instanceid with type agenda, object id
 * 0 and page 0. The response listener passes the raw reply to a ParseBookmarkObjectTask on the
 * shared AsyncTask thread pool. That task reads the bookmarks array and hands it to
 * BookmarkParser. Nothing is returned to a caller; the only result is what the parser does with
 * the array.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.os.AsyncTask;

import com.wellatia.main.constant.Urls;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.webservice.parser.BookmarkParser;

import java.util.concurrent.RejectedExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgendaListInteractor {
    /**
     * Holds the most recently started parse task; each response replaces it.
     */
    private ParseBookmarkObjectTask parseBookmarkTask;

    AgendaListInteractor() {

    }

    void downloadBookmark() {
        try {
            RestUtil.post()
                    .atUrl(Urls.GetBookmarksForObject)
                    .forJsonObject()
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("type", "agenda")
                    .putInputParams("objectid", 0)
                    .putInputParams("page", 0)
                    .onResponseListener(new RestUtil.ResponseListener() {
                        @Override
                        public void onResponse(Object object) {
                            try {
                                // toString turns the response object into JSON text for the
                                // background parse.
                                parseBookmarkTask = new ParseBookmarkObjectTask(object.toString());
                                // THREAD_POOL_EXECUTOR lets the parse run in parallel with other
                                // AsyncTasks, instead of queuing on the default serial executor.
                                parseBookmarkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } catch (RejectedExecutionException e) {
                                // executor rejected the task; parsing is skipped
                            }
                        }
                    })
                    .callInBackground();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private class ParseBookmarkObjectTask extends AsyncTask<Void, Void, Void> {
        String response;

        public ParseBookmarkObjectTask(String response) {
            this.response = response;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getJSONArray throws JSONException when the key is missing or is not an array.
                // The catch below then ends the task without parsing.
                JSONArray array = jsonObject.getJSONArray("bookmarks");
                new BookmarkParser().parse(array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

    }
}
