/*
 * Fetches the attendee list JSON through the data repository and parses it into profiles on a
 * background thread. A caller first calls getAttendeeList with its own callback, then passes the
 * JSON it receives to handleAttendeeList. The parsed list, sorted by name, is delivered to the
 * AttendeeListDataListener given to the constructor.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import android.content.Context;
import android.os.AsyncTask;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.data.DataRepository;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class AttendeeListInteractor {

    private AttendeeListDataListener mCallback;
    private Context mContext;
    private DataRepository dataRepository;

    private ParseAttendeeListTask parseAttendeeListTask;

    public AttendeeListInteractor(Context context, AttendeeListDataListener callback){
        mContext = context;
        mCallback = callback;
        dataRepository = Injection.provideDataRepository();
    }

    public void getAttendeeList(BaseCallback<JSONObject> callback){
        // With no repository, nothing is requested and the callback is never called.
        if(dataRepository != null)
            dataRepository.getAttendeeList(mContext, callback);
    }

    public void handleAttendeeList(JSONObject jsonObject){
        parseAttendeeListTask = new ParseAttendeeListTask(jsonObject);
        // THREAD_POOL_EXECUTOR lets this parse run alongside other tasks instead of queuing behind
        // them on the serial default executor.
        parseAttendeeListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class ParseAttendeeListTask extends AsyncTask<Void, List<V7Profile>, List<V7Profile>> {

        JSONObject jsonObject;

        public ParseAttendeeListTask(JSONObject obj){
            jsonObject = obj;
        }

        @Override
        protected List<V7Profile> doInBackground(Void... voids) {
            List<V7Profile> list = new ArrayList<>();
            try{
                // A response without "profiles" leaves the list empty, and the empty list is still
                // delivered.
                if (jsonObject.has("profiles")) {
                    list = LoganSquare.parseList(jsonObject.getJSONArray("profiles").toString(), V7Profile.class);
                }
                // Orders by trimmed, lower-cased name, so " bob" sorts before "Carl". Any
                // exception here is printed, and the list as it stood at that point is returned.
                Collections.sort(list, new Comparator<V7Profile>() {
                    public int compare(V7Profile obj1, V7Profile obj2) {
                        return obj1.getName().trim().toLowerCase().compareTo(obj2.getName().trim().toLowerCase());
                    }
                });
            }catch(Exception e){
                e.printStackTrace();
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<V7Profile> attendeeList) {
            super.onPostExecute(attendeeList);

            // onPostExecute runs on the main thread, so the listener receives the list there.
            if(mCallback != null)
                mCallback.onReturnAttendeeList(attendeeList);
        }
    }
}
