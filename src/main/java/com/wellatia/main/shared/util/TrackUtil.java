/*
 * Singleton that records usage events as CDTrack rows, each with CDTrackTime spans of start and
 * end seconds, in the local database, and uploads them. createTrackSession inserts a track with a
 * zero-length span and uploads it. resumeTracking opens a new span whose end time ticks every 10
 * seconds on the Handler until pauseTracking stops it and stores it. stopTracking marks the
 * current track final, uploads, and resumes the track most recently pushed by addToQueue.
 * sendTracking posts every row flagged updated with its spans, and on a 204 deletes the ones that
 * were final. The current track, span and extras JSON are shared across all these calls.
 */
package com.wellatia.main.shared.util;

import android.os.Handler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDTrack;
import com.wellatia.main.greendao.CDTrackDao;
import com.wellatia.main.greendao.CDTrackTime;
import com.wellatia.main.greendao.CDTrackTimeDao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedDeque;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackUtil {

    private static TrackUtil trackUtil;
    private Handler handler = new Handler();
    /**
     * Current track. Each createTrack replaces it, and so does stopTracking when it resumes a
     * queued track.
     */
    private CDTrack track;
    /**
     * Open time span of the current track.
     */
    private CDTrackTime trackTime;
    /**
     * Shared by every track created until a successful upload resets it. Each new track stores a
     * copy of this JSON text.
     */
    private JSONObject extras = new JSONObject();

    /**
     * Used as a stack: addToQueue pushes to the front and stopTracking pops from the front.
     */
    private Deque<CDTrack> queueTrack = new ConcurrentLinkedDeque<>();

    /**
     * Lazy singleton, synchronized so that concurrent first calls create only one instance. The
     * Handler binds to the calling thread's Looper, so the first call must come from a thread that
     * has one.
     */
    public static synchronized TrackUtil getInstance() {
        if (trackUtil == null) {
            trackUtil = new TrackUtil();
        }

        return trackUtil;
    }

    /**
     * Inserts the track, records a zero-length span, then uploads. The span only grows after
     * resumeTracking.
     */
    public void createTrackSession(String action, String type, int objectId) {
        createTrack(action, type, objectId);
        startTracking();
        sendTracking();
    }

    public void createOpenTrackSession(String type, int objectId) {
        // Acts only when a track already exists. The new "open" track then becomes the current
        // track and is marked final at once.
        if (track != null) {
            createTrack("open", type, objectId);
            track.setIsfinal(1);
            Dao.daoSession.getCDTrackDao().update(track);
            startTracking();
            sendTracking();
        }
    }

    private void createTrack(String action, String type, int objectId) {
        //Load instanceid based on trackInstanceId
        String instanceId = LocalStorageUtil.getStringVariable("trackInstanceId");
        String currentInstanceId = LocalStorageUtil.getStringVariable("instanceid");
        // The instance id falls back from trackInstanceId to instanceid to "0". Integer.valueOf
        // throws NumberFormatException on a non-numeric value.
        if (instanceId.isEmpty()) {
            if (!currentInstanceId.isEmpty()) {
                instanceId = currentInstanceId;
            } else {
                instanceId = "0";
            }
        }

        track = new CDTrack();
        track.setUid(UUID.randomUUID().toString());
        track.setInstanceid(Integer.valueOf(instanceId));
        track.setAction(action);
        track.setType(type);
        track.setObjectid(objectId);
        // updated 1 makes sendTracking include this row.
        track.setUpdated(1);
        track.setExtras(extras.toString());
        // insert assigns the row id, which createTrackTime needs as the span's parent id.
        Dao.daoSession.getCDTrackDao().insert(track);
    }

    private void createTrackTime() {
        if (track == null)
            return;

        trackTime = new CDTrackTime();
        trackTime.setParentid(track.getId());
        // The start time is in device-clock epoch seconds.
        trackTime.setStarttime(System.currentTimeMillis() / 1000);
        Dao.daoSession.getCDTrackTimeDao().insert(trackTime);
    }

    private void startTracking() {
        createTrackTime();
        if (trackTime != null) {
            // End equals start, so the span stays zero-length until the runnable or pauseTracking
            // extends it.
            trackTime.setEndtime(trackTime.getStarttime());
            trackTime.setTrust(isTimeTrustable());
            Dao.daoSession.getCDTrackTimeDao().update(trackTime);
        }
    }

    public void resumeTracking() {
        createTrackTime();
        // Running the runnable now sets the first end time and schedules repeats every 10 seconds.
        updateEndTimeRunnable.run();
    }

    public void pauseTracking() {
        if (trackTime != null && track != null) {
            trackTime.setEndtime(System.currentTimeMillis() / 1000);
            trackTime.setTrust(isTimeTrustable());
            track.setUpdated(1);
            // The runnable's ticks change only memory, so this write is what stores the span's
            // last end time.
            Dao.daoSession.getCDTrackTimeDao().update(trackTime);
        }

        if (handler != null) {
            handler.removeCallbacks(updateEndTimeRunnable);
        }
    }

    /**
     * Pausing first stores the span's final end time before the upload reads it.
     */
    public void stopTracking() {
        if (track != null) {
            //update final
            pauseTracking();
            track.setIsfinal(1);
            Dao.daoSession.getCDTrackDao().update(track);
            sendTracking();

            // The most recently queued track resumes with a fresh span.
            if (queueTrack != null && queueTrack.size() > 0) {
                track = queueTrack.getFirst();
                queueTrack.removeFirst();
                resumeTracking();
            }
        }
    }

    /**
     * Marks every stored track updated and final, so a successful upload deletes all of them with
     * their spans. Nothing is sent when the table is empty.
     */
    public void clearExistingTracks() {
        List<CDTrack> items = Dao.daoSession.getCDTrackDao().queryBuilder().list();
        if (items.size() > 0) {
            for (CDTrack data : items) {
                data.setUpdated(1);
                data.setIsfinal(1);
            }
            Dao.daoSession.getCDTrackDao().updateInTx(items);
            sendTracking();
        }
    }

    private void sendTracking() {
        try {
            if (LocalStorageUtil.getStringVariable("apikey").isEmpty() || LocalStorageUtil.getStringVariable("trackInstanceId").isEmpty()) //if apikey or instanceid is empty, then do not send track
                return;

            Gson gson = new Gson();
            JSONArray mainArray = new JSONArray();
            // Holds only the tracks that are final at query time, so a track finalised after this
            // call is not deleted by this response.
            List<CDTrack> sentFinal = new ArrayList<>();
            List<CDTrack> listTrack = Dao.daoSession.getCDTrackDao().queryBuilder().where(CDTrackDao.Properties.Updated.eq(1)).list();
            for (CDTrack cdTrack : listTrack) {
                List<CDTrackTime> listTrackTime = Dao.daoSession.getCDTrackTimeDao().queryBuilder().where(CDTrackTimeDao.Properties.Parentid.eq(cdTrack.getId())).list();
                // Gson serialises the entity's fields. Times are added as [start, end, trust]
                // triples, extras are parsed back into an object, and isfinal is renamed to final.
                JSONObject trackObj = new JSONObject(gson.toJson(cdTrack));

                JSONArray timesArray = new JSONArray();
                for (CDTrackTime cdTrackTime : listTrackTime) {
                    JSONArray timeObj = new JSONArray();
                    timeObj.put(cdTrackTime.getStarttime());
                    timeObj.put(cdTrackTime.getEndtime());
                    timeObj.put(cdTrackTime.getTrust());
                    timesArray.put(timeObj);
                }

                trackObj.put("times", timesArray);
                // Extras text that does not parse throws JSONException, which abandons the whole
                // upload.
                trackObj.put("extras", new JSONObject(cdTrack.getExtras()));
                if (trackObj.has("isfinal")) {
                    int isFinal = trackObj.getInt("isfinal");
                    if (isFinal == 1)
                        sentFinal.add(cdTrack);
                    trackObj.remove("isfinal");
                    trackObj.put("final", isFinal);
                }

                mainArray.put(trackObj);
            }

            JSONObject requestObj = new JSONObject();
            requestObj.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
            requestObj.put("instanceid", LocalStorageUtil.getStringVariable("trackInstanceId"));
            requestObj.put("stats", mainArray);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestObj.toString());

            // subscribeOn io keeps the request off the main thread. Results arrive on the main
            // thread, where the deletion and the extras reset run.
            Injection.provideRetrofitService().sendTracking(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseTrack -> {
                        // Only 204 counts as success. Then the tracks sent as final and their
                        // spans are deleted and the shared extras reset. Non-final tracks remain
                        // and are sent again.
                        if (responseTrack != null && responseTrack.code() == 204) {
                            deleteFinalisedTrack(sentFinal);

                            extras = new JSONObject();
                        }
                    }, throwable -> {
                        // On failure nothing is deleted, so the rows are sent again on the next
                        // upload.
                        throwable.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Spans are collected by parent id and deleted before their tracks, each batch in one
     * transaction.
     */
    private void deleteFinalisedTrack(List<CDTrack> listTrack) {
        List<CDTrackTime> listTrackTime = new ArrayList<>();
        for (CDTrack track : listTrack) {
            listTrackTime.addAll(Dao.daoSession.getCDTrackTimeDao().queryBuilder().where(CDTrackTimeDao.Properties.Parentid.eq(track.getId())).list());
        }

        if (listTrackTime != null)
            Dao.daoSession.getCDTrackTimeDao().deleteInTx(listTrackTime);
        Dao.daoSession.getCDTrackDao().deleteInTx(listTrack);
    }

    /**
     * Updates the span's end time and trust in memory only, and reposts itself every 10000 ms
     * while both a track and a span exist.
     */
    private Runnable updateEndTimeRunnable = new Runnable() {
        @Override
        public void run() {

            if (trackTime != null && track != null) {
                trackTime.setEndtime(System.currentTimeMillis() / 1000);
                trackTime.setTrust(isTimeTrustable());
                track.setUpdated(1);
                handler.postDelayed(updateEndTimeRunnable, 10000);
            }
        }
    };

    /**
     * Replaces any existing key. When a track is current, its extras column is rewritten at once;
     * otherwise the value waits for the next createTrack.
     */
    public void addExtra(String key, Object object) {
        try {
            if (extras.has(key))
                extras.remove(key);
            extras.put(key, object);
            if (track != null) {
                track.setExtras(extras.toString());
                Dao.daoSession.getCDTrackDao().update(track);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses the current track and pushes it, but it stays current until something replaces it.
     * ConcurrentLinkedDeque rejects null, so a call with no track throws NullPointerException.
     */
    public void addToQueue() {
        pauseTracking();

        queueTrack.addFirst(track);
    }

    /**
     * Returns 1 when device seconds are within 60 of Constant.serverUnixTime either way. Server
     * 1000 with device 1060 gives 1; device 1061 gives 0.
     */
    private int isTimeTrustable() {
        if (Constant.serverUnixTime - (System.currentTimeMillis() / 1000) > 60 || Constant.serverUnixTime - (System.currentTimeMillis() / 1000) < -60)
            return 0;
        return 1;
    }
}
