/*
 * Fetches the current virtual event room with the stored apikey, instanceid and languageid on an
 * IO thread, and hands the result to the view on the main thread. A success body is split into
 * LiveSettings from eventRoom.settings, LiveDetails from instance, and three integer ids from
 * eventRoom. A server error either opens a dialog with the server's message or shows a generic
 * toast. The view reference set at construction is cleared by onViewInactive, after which replies
 * are ignored.
 */
package com.wellatia.main.v7_mvp.virtual.virtual_home;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.virtual.shared.LiveDetails;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * The presenter that handles the business logic tied to the view "fragment_virtual_home"
 */
public class VirtualHomePresenter implements VirtualHomeContract.Presenter {

    private VirtualHomeContract.View mView;

    VirtualHomePresenter(VirtualHomeContract.View view) {
        mView = view;
    }

    @Override
    public void getVirtualHomeEventRoom() {

        Injection.provideRetrofitService().getVirtualHomeEventRoom(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                LocalStorageUtil.getIntVariable("languageid")
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Once the page has left (onViewInactive), the reply is dropped.
                    if (mView == null) {
                        return;
                    }
                    // If neither a body nor an error body is present, nothing is shown.
                    if (response.body() != null) {
                        // The body is read once as a string and parsed. A missing key makes
                        // getJSONObject or getInt throw, and RxJava routes that exception from
                        // this consumer to the error handler below.
                        JSONObject body = new JSONObject(response.body().string());

                        JSONObject eventRoomJO = body.getJSONObject("eventRoom");

                        LiveSettings liveSettings = LoganSquare.parse(eventRoomJO.getJSONObject("settings").toString(), LiveSettings.class);
                        LiveDetails liveDetails = LoganSquare.parse(body.getJSONObject("instance").toString(), LiveDetails.class);

                        mView.renderVirtualHome(liveDetails, liveSettings, eventRoomJO.getInt("roomId"), eventRoomJO.getInt("eventRoomId"), eventRoomJO.getInt("moderated"));

                    } else if (response.errorBody() != null) {
                        String responseString = response.errorBody().string();

                        JSONObject error = new JSONObject(responseString);

                        // Authorisation and object errors show the server's "error" text in a
                        // dialog, and every other type gets the generic message. The error body
                        // must be JSON with an "error" key for the dialog cases, or parsing throws
                        // into the error handler.
                        switch (ErrorUtil.getErrorType(responseString)) {
                            case UNAUTHORISED:
                            case INVALID_OBJECT:
                            case INVALID_OBJECT_ACCESS:
                                mView.showErrorDialog(error.getString("error"));
                                break;
                            default:
                                mView.showToastMessage(R.string.error_message_rest);
                                break;
                        }
                    }
                }, e -> {
                    // Network and parse failures are logged and recorded, and the view, while the
                    // page is open, shows the generic error message.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (mView != null) {
                        mView.showToastMessage(R.string.error_message_rest);
                    }
                });
    }

    /**
     * Empty because the view is attached through the constructor instead.
     */
    @Override
    public void onViewActive(VirtualHomeContract.View view) {}

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void start() {}
}
