/*
 * Drives beacon-based check-ins through the AltBeacon library using static shared state. start
 * registers an extra beacon layout parser and, for a CBaseActivity on a device with Bluetooth LE,
 * may ask for coarse location permission and bind the consumer once granted. setUp starts one
 * monitored and ranged region per distinct minor in the check-in list and installs the callbacks;
 * refreshCheckinList stops all recorded regions and rebuilds them. Entering or leaving a region
 * posts a check-in for every CDCheckin under that minor, ranging periodically posts a last-seen
 * time, and results are saved through Dao.daoSession and announced with FEED_UPDATE broadcasts.
 * beaconManager must be assigned before start, setUp or refreshCheckinList is called.
 */
package com.wellatia.main.event;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.util.Log;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.base.CBasicActivity;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.greendao.CDCheckin;
import com.wellatia.main.shared.misc.HttpCallback;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.NotificationUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.webservice.UpdateTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.json.JSONException;
import org.json.JSONObject;

public class BeaconHelper {
    /**
     * Used both as the log tag and as the SharedPreferences key that counts how many times the
     * location permission was denied.
     */
    public static String TAG = "BeaconManager";

    public static BeaconManager beaconManager;
    /**
     * Gets every region passed through addRegion, including ones whose minor was already present,
     * so it can hold more entries than regionMap has keys; setUp appends to it without clearing
     * it.
     */
    public static ArrayList<Region> regionList = new ArrayList<>();
    /**
     * Keyed by the check-in's minor as a string, and each list holds all check-ins sharing that
     * minor. The callbacks look entries up by the region's third identifier as a string, so that
     * must print the same as the minor.
     */
    private static Map<Object, ArrayList<CDCheckin>> regionMap = new HashMap<Object, ArrayList<CDCheckin>>();
    /**
     * Set at the end of every start call that passes the guard, whether or not binding happened,
     * so later calls do nothing until stop clears it.
     */
    public static boolean isStarted = false;
    public static int MIN_SEC = 30 * 60;


    public static void start(BeaconConsumer beaconConsumer){
        if(isStarted)
            return;
        // The parser is added only while exactly one is registered; afterwards the count is two,
        // so a later start after stop does not add a duplicate.
        if(beaconManager.getBeaconParsers().size() == 1) {
            beaconManager.getBeaconParsers().add(new BeaconParser().
                    setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
        }

        boolean checkedBLE = GeneralUtil.getSharedPreferences().getBoolean("checkedBLE", false);

        // Without Bluetooth LE support nothing is bound, and only the checkedBLE flag is stored.
        if(Constant.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)){
            // Permission is requested, and binding can happen, only when the consumer is a
            // CBaseActivity; any other consumer is just marked as started.
            if(beaconConsumer instanceof CBaseActivity) {
                CBaseActivity activity = ((CBaseActivity) beaconConsumer);

                int numberRejected = GeneralUtil.getSharedPreferences().getInt(TAG, 0);
                // After two stored denials the request is no longer made. Example: a stored count
                // of 0 asks, a denial stores 1, the next start asks again, a second denial stores
                // 2, and later starts skip the request.
                if(numberRejected < 2) {

                    activity.requestPermission(new CBasicActivity.PermissionCallback() {
                        @Override
                        public String getRationale() {
                            return activity.getString(R.string.permission_location_rationale);
                        }
                        @Override
                        public void onRequestGranted() {
                            // Binding happens only in this grant path, so a denied or
                            // never-answered request leaves the consumer unbound even though
                            // isStarted becomes true.
                            if(!beaconManager.isBound(beaconConsumer))
                                beaconManager.bind(beaconConsumer);
                            Log.d(TAG, "Beacon successfully bound.");
                        }
                        @Override
                        public void onRequestDenied() {
                            GeneralUtil.toastShort(activity.getString(R.string.permission_location_denied));
                            // numberRejected was captured when start ran, so the stored value
                            // becomes that count plus one rather than an increment of whatever is
                            // stored now.
                            GeneralUtil.getSharedPreferences().edit().putInt(TAG, numberRejected + 1).apply();
                        }
                    }, Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }



        } else {
            if (!checkedBLE) {
                GeneralUtil.getSharedPreferences().edit().putBoolean("checkedBLE", true).apply();
            }
        }

        isStarted = true;
    }

    public static void stop(BeaconConsumer consumer){
        // Cleared first so the next start runs its full path again; regions and regionMap are left
        // untouched.
        isStarted = false;
        if(beaconManager != null && beaconManager.isBound(consumer))
            beaconManager.unbind(consumer);
    }
    /**
     * Rebuilds regionMap from the list through addRegion, which also stamps and persists each
     * check-in, then replaces the monitor and range notifiers on the shared BeaconManager.
     */
    public static void setUp(ArrayList<CDCheckin> list) {
        regionMap.clear();

        for (int i = 0; i < list.size(); i++) {
            addRegion(list.get(i));
        }

        beaconManager.setMonitorNotifier(new MonitorNotifier() {
            @Override
            public void didEnterRegion(Region region) {

                Log.w(TAG, "****** Enter the region: " + region.getId3().toString() + " ******");

                // Each check-in under this minor has its record id reset to 0 before posting, so
                // the enter request sends an empty checkinrecordid and the id the server returns
                // is kept for the matching exit.
                if (regionMap.containsKey(region.getId3().toString())) {
                    for (int i = 0; i < regionMap.get(region.getId3().toString()).size(); i++) {
                        CDCheckin checkin = regionMap.get(region.getId3().toString()).get(i);
                        checkin.setCheckinrecordid(0);
                        registerBeacon(checkin, 1);
                    }
                }
            }

            @Override
            public void didExitRegion(Region region) {

                Log.w(TAG, "****** Exit the region: " + region.getId3().toString() + " ******");

                if (regionMap.containsKey(region.getId3().toString())) {
                    for (int i = 0; i < regionMap.get(region.getId3().toString()).size(); i++) {
                        CDCheckin checkin = regionMap.get(region.getId3().toString()).get(i);
                        // Exit posts with the record id stored from the earlier enter response; if
                        // none was stored, 0 is sent as an empty string.
                        registerBeacon(checkin, 0);
                    }
                }
            }

            @Override
            public void didDetermineStateForRegion(int i, Region region) {
                // The state value is only logged here; it does not trigger any check-in.
                Log.i(TAG, "Switched from seeing/not seeing beacons: " + i);
            }
        });

        beaconManager.setRangeNotifier(new RangeNotifier() {
            @Override
            public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
                // Only the region's minor is used to find check-ins; the ranged beacons collection
                // itself is not inspected.
                if (regionMap.containsKey(region.getId3().toString())) {
                    for (int j = 0; j < regionMap.get(region.getId3().toString()).size(); j++) {
                        final CDCheckin checkin = regionMap.get(region.getId3().toString()).get(j);

                        // The last-seen update is throttled to at most one per checkin every 60
                        // seconds, and only when the previous update has completed. isUpdated is
                        // cleared before posting so that overlapping ranging callbacks skip this
                        // checkin. It is set again when the response or error arrives.
                        if (System.currentTimeMillis()/1000 - checkin.getTimestamp_lastseen() > 60 * 1
                                && checkin.getIsUpdated()) {

                            // Example: with lastseen 1000 and isUpdated true, a pass at second
                            // 1061 gives 61 > 60 and sends an update, while a pass at second 1060
                            // is skipped.
                            try {
                                Log.d(TAG, "region: sending update to server");
                                checkin.setIsUpdated(false);
                                // The cleared flag is persisted before the request, so the stored
                                // record matches the in-memory state while the post is
                                // outstanding.
                                Dao.daoSession.update(checkin);

                                RestUtil.post().atUrl(Urls.UpdateCheckIn)
                                        .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                                        .putInputParams("checkinrecordid", checkin.getCheckinrecordid())
                                        .putInputParams("lastseen", System.currentTimeMillis()/1000)
                                        .forString()
                                        .onResponseListener(new RestUtil.ResponseListener() {
                                            @Override
                                            public void onResponse(Object result) {
                                                // Last-seen is stamped when the response arrives, so
                                                // the next 60-second window counts from the server's
                                                // answer, not from when the request was sent.
                                                checkin.setTimestamp_lastseen(System.currentTimeMillis()/1000);
                                                checkin.setIsUpdated(true);
                                                Dao.daoSession.update(checkin);
                                            }
                                        })
                                        .onErrorListener(new RestUtil.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(Exception error, String rawResponse) {
                                                // On error only the flag is restored and lastseen
                                                // stays old, so the next ranging pass is already
                                                // past 60 seconds and retries straight away.
                                                checkin.setIsUpdated(true);
                                                Dao.daoSession.update(checkin);
                                                GeneralUtil.toastLong("There is a connection problem. Please check your connection");
                                            }
                                        })
                                        .callInBackground();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // This return leaves the whole ranging callback, so check-ins
                                // later in this region's list are not processed until the next
                                // pass.
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Stamps lastseen in epoch seconds, sets isUpdated and persists the checkin. Monitoring and
     * ranging start only for the first checkin with a given minor. The region is still appended to
     * regionList each time.
     */
    private static void addRegion(CDCheckin checkin) {
        // The title becomes the region's unique id, and the uuid, major and minor become its three
        // identifiers, so the minor is the id3 the callbacks use for lookups.
        Region region = new Region(checkin.getTitle(), Identifier.parse(checkin.getUuid()),
                Identifier.fromInt(checkin.getMajor()), Identifier.fromInt(checkin.getMinor()));

        checkin.setTimestamp_lastseen(System.currentTimeMillis() / 1000);
        checkin.setIsUpdated(true);
        Dao.daoSession.update(checkin);

        // Check-ins that share a minor but differ in uuid or major land in one list, so callbacks
        // for the single monitored region act on every one of them.
        if (regionMap.containsKey(checkin.getMinor().toString())) {
            regionMap.get(checkin.getMinor().toString()).add(checkin);
        } else {
            regionMap.put(checkin.getMinor().toString(), new ArrayList<CDCheckin>());
            regionMap.get(checkin.getMinor().toString()).add(checkin);
            try {
                beaconManager.startMonitoringBeaconsInRegion(region);
                beaconManager.startRangingBeaconsInRegion(region);
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.e(TAG, beaconManager.toString());
            }
        }
        regionList.add(region);

        Log.d(TAG, "Added new Region: " + checkin.getTitle());
    }

    private static void registerBeacon(final CDCheckin checkin, final int isEntering) {
        // A record id of 0 means none is held yet and is sent as an empty string.
        String checkinRecordId = checkin.getCheckinrecordid() == 0 ? "" : String.valueOf(checkin.getCheckinrecordid());
        // Example: immediate 4 gives genfeed 1 and immediate 3 gives 0; the trigger check below
        // can still force 0.
        int genFeed = checkin.getImmediate() % 2 == 0 ? 1 : 0;
        // No feed is generated when the trigger matches the direction of this event
        if(checkin.getTrigger() != 2 && isEntering == checkin.getTrigger()) {
            // Example: trigger 1 on an enter (isEntering 1) or trigger 0 on an exit forces 0,
            // while trigger 2 never does.
            genFeed = 0;
        }

        try {
            RestUtil.post().atUrl(Urls.CheckIn)
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("checkinid", checkin.getCheckinid())
                    .putInputParams("genfeed", genFeed)
                    .putInputParams("checkinrecordid", checkinRecordId)
                    .forJsonObject()
                    .onResponseListener(new RestUtil.ResponseListener() {
                        @Override
                        public void onResponse(Object result) {
                            JSONObject json = (JSONObject) result;
                            try {
                                // If checkinrecordid is missing or not an integer, the previous id
                                // is kept and the rest of the response handling still runs.
                                checkin.setCheckinrecordid(json.getInt("checkinrecordid"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The follow-up runs only for trigger 2 or an event opposite to the
                            // trigger, and only once resettime seconds have passed since the last
                            // check-in. Example: with resettime 3600 and the last check-in 1000
                            // seconds ago, only a skip is logged.
                            if((checkin.getTrigger() == 2 || isEntering != checkin.getTrigger())
                                    && System.currentTimeMillis()/1000 - checkin.getTimestamp_lastcheckin() >= checkin.getResettime()) {
                                // UpdateTask runs on its own, and its success sends another
                                // FEED_UPDATE on top of the one always sent below.
                                new UpdateTask(Constant.context, new HttpCallback() {
                                    @Override
                                    public void success(Object object) {
                                        BroadcastUtil.send(BroadcastUtil.Type.FEED_UPDATE);
                                    }

                                    @Override
                                    public void failure(String message) {
                                        GeneralUtil.toastShort("Error encountered: " + message);
                                        Log.e(TAG, message);
                                    }
                                }).execute();

                                if(checkin.getNotify() == 1) {
                                    NotificationUtil.sendNotification(checkin);
                                }

                                // Constant.topActivity must be set whenever ModuleUtil returns an
                                // intent for this check-in, since it is used to start it.
                                Intent intent = ModuleUtil.getCheckinIntent(checkin);
                                if(intent != null)
                                    Constant.topActivity.startActivity(intent);

                                // Stamped only on this path, so skipped events do not restart the
                                // resettime window.
                                checkin.setTimestamp_lastcheckin(System.currentTimeMillis() / 1000);
                            } else {
                                Log.i(TAG, "Checkin is skipped: " +
                                        (System.currentTimeMillis()/1000 - (long)checkin.getTimestamp_lastcheckin()));
                            }

                            // Persists the new record id in both branches, and FEED_UPDATE is
                            // broadcast even when the follow-up was skipped.
                            Dao.daoSession.update(checkin);

                            BroadcastUtil.send(BroadcastUtil.Type.FEED_UPDATE);
                        }

                    }).onErrorListener(new RestUtil.ErrorListener() {
                @Override
                public void onErrorResponse(Exception error, String rawResponse) {
                    error.printStackTrace();
                    Log.e(TAG, rawResponse);

                    // The check-in is not changed on error, so a failed enter leaves record id 0
                    // and the next exit sends an empty id.
                    GeneralUtil.toastLong("There is a connection problem. Please check your connection");
                }
            })
                    .callInBackground();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops monitoring and ranging for every recorded region, clears both collections and adds the
     * new list. The notifiers are not replaced, so callbacks are handled only if setUp has already
     * installed them.
     */
    public static void refreshCheckinList(ArrayList<CDCheckin> list) {

        for (int i = 0; i < regionList.size(); i++) {
            try {
                beaconManager.stopMonitoringBeaconsInRegion(regionList.get(i));
                beaconManager.stopRangingBeaconsInRegion(regionList.get(i));
            } catch (RemoteException e) {
                // A failure to stop one region is only logged, and the loop goes on with the rest.
                e.printStackTrace();
            }
        }
        regionMap.clear();
        regionList.clear();

        for (int i = 0; i < list.size(); i++) {
            addRegion(list.get(i));
        }
    }
}
