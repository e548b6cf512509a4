/*
 * Handles the result of a QR scan started with request code 6 and turns it into navigation in the
 * landing container. Result codes 330 and 331 build an EventDetailsFragment from the intent's
 * instanceId and eventName and show it. Result code 332 asks for confirmation, then logs out,
 * wipes stored credentials, colours and cached organisation and instance rows, and sends the
 * scanned code to the server. The server's reply is fed back into this same method as a 330
 * result.
 */
package com.wellatia.main.shared.util;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class ScanQrCodeUtil {
    public static void scanMiceQrCode(int requestCode, int resultCode, Intent data, FragmentActivity activity) {
        // Any other request code is ignored, so every activity result can be forwarded here.
        if (requestCode == 6) {
            // 330 / 331: open the scanned event, 332: the QR code requires logging in again
            if (resultCode == 330 || resultCode == 331) {
                // A missing instanceId extra yields 0, and a missing eventName yields null.
                int instanceId = data.getIntExtra("instanceId", 0);
                String eventName = data.getStringExtra("eventName");
                EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isJumpToEvent", false);
                bundle.putBoolean("isShowExitEvent", false);
                bundle.putInt("instanceId", instanceId);
                bundle.putString("eventName", eventName);
                eventDetailsFragment.setArguments(bundle);

                // replace() drops whatever fragment is in container_landing. commit() queues the
                // transaction and throws if the activity has already saved its state.
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container_landing, eventDetailsFragment, "TAG_EVENT_DETAILS").commit();
            } else if (resultCode == 332) {
                // Nothing is cleared until the user taps yes.
                CBaseCustomDialog dialog = new CBaseCustomDialog(activity, R.string.warning, R.string.qr_login_desc);
                dialog.setPositiveButton(R.string.yes, v -> {
                    try {
                        Injection.provideTrackUtil().clearExistingTracks();
                        // The logout request reads the apikey here, before it is blanked below,
                        // and runs asynchronously.
                        RestUtil.post().atUrl(Urls.Logout)
                                .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                                .forString()
                                .onResponseListener(result -> {
                                    Log.d("LogoutUtil", "Logging out...");
                                }).onErrorListener((ex, url) -> {
                            Log.d("LogoutUtil", "An Error has occurred");
                            ex.printStackTrace();
                        }).callInBackground();
                        LocalStorageUtil.updateVariable("apikey", "");
                        LocalStorageUtil.updateVariable("instanceid", "");
                        Injection.provideColorUtil().reset();
                        LocalStorageUtil.clearLocalStorage();
                        // Removing these rows keeps no cached organisation or instance data from
                        // the previous account.
                        Dao.daoSession.getCDOrganisationDao().deleteAll();
                        Dao.daoSession.getCDInstanceDao().deleteAll();

                        String qrCode = data.getStringExtra("qrCode");
                        // The request sends the apikey stored after the wipe, the device model
                        // (for example "Android Pixel 7") and the scanned code. It runs on the io
                        // scheduler, with the reply handled on the main thread, where the fragment
                        // transaction must run.
                        Injection.provideRetrofitService()
                                .queryQRCode(LocalStorageUtil.getStringVariable("apikey"), "Android " + Build.MODEL, qrCode, "com.wellatia.tdac18", Constant.firebaseToken)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    // An empty body ends the flow without navigating.
                                    if (response.body() != null) {
                                        String responseStr = response.body().string();
                                        JSONObject jsonObject = new JSONObject(responseStr);
                                        // A missing key throws JSONException, which RxJava passes
                                        // to the error consumer below.
                                        String action = jsonObject.getString("action");
                                        Intent intent = new Intent();
                                        // For any other action the intent has no extras, so the
                                        // details screen opens with instanceId 0 and a null
                                        // eventName.
                                        switch (action) {
                                            case "eventDetail":
                                                JSONObject jsonObjectParams = jsonObject.getJSONObject("params");
                                                intent.putExtra("instanceId", jsonObjectParams.getInt("instanceId"));
                                                intent.putExtra("eventName", jsonObjectParams.getString("eventName"));
                                                break;

                                            case "eventDetailLogin":
                                                jsonObjectParams = jsonObject.getJSONObject("params");
                                                // Saving these values makes later requests run as
                                                // the account returned for this QR code. eventName
                                                // is not set here, so the fragment receives null.
                                                LocalStorageUtil.updateVariable("apikey", jsonObjectParams.getString("apikey"));
                                                LocalStorageUtil.updateVariable("user_email", jsonObjectParams.getString("username"));
                                                LocalStorageUtil.updateVariable("userid", jsonObjectParams.getInt("userId"));
                                                intent.putExtra("instanceId", jsonObjectParams.getInt("instanceId"));
                                                break;

                                        }
                                        // Re-entering with request 6 and result 330 reuses the
                                        // navigation branch above.
                                        scanMiceQrCode(6, 330, intent, activity);
                                    }
                                }, throwable -> {
                                    throwable.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                    // Let the UI fail silently
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The dialog closes as soon as the requests start, before the server replies.
                    dialog.dismiss();
                });
                dialog.setNegativeButton(R.string.no, v -> {
                    dialog.dismiss();
                });
                dialog.show();
            }
        }
    }
}
