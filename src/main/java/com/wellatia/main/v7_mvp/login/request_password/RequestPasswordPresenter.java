/*
 * Runs the network side of the login dialog: password validation, sending a one-time code, and
 * validating that code. Each call runs on the io scheduler and is observed on the main thread. The
 * view reference is set in the constructor, replaced by onViewActive and cleared by
 * onViewInactive, and most callbacks check it for null before use. A successful login of either
 * kind goes through loginUser, which stores the login, posts EventBus events and picks the next
 * screen from the view's redirect flags. start must run before validatePassword, because start
 * obtains the main-thread handler that validatePassword posts to.
 */
package com.wellatia.main.v7_mvp.login.request_password;

import android.content.Context;
import android.os.Build;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.event.OnForceRefreshEvent;
import com.wellatia.main.shared.event.OnForceSubscribeOrganisation;
import com.wellatia.main.shared.event.OnUpdateLoginStatusEvent;
import com.wellatia.main.shared.model.LoginResponse;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.threading.MainUiThread;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RequestPasswordPresenter implements RequestPasswordContract.Presenter {
    private final Context mContext;
    private RequestPasswordContract.View mView;
    /**
     * Assigned only in start; until then it is null.
     */
    private MainUiThread mainUiThread;

    public RequestPasswordPresenter(Context context, RequestPasswordContract.View view) {
        mView = view;
        mContext = context;
    }

    @Override
    public void onViewActive(RequestPasswordContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void start() {
        // With no view attached, start does nothing, and mainUiThread stays null.
        if (mView == null) return;
        mainUiThread = MainUiThread.getInstance();
        mView.initDialogView();
    }

    @Override
    public void validatePassword() {
        if (mView == null) return;
        // Inputs are read now, before the delay, so the values sent are those present at the tap.
        String userId = mView.getUserId(), currentPassword = mView.getPassword();
        mView.hideKeyboard();
        // Waits 300 ms after hiding the keyboard. The view is checked again because the dialog may
        // have been dismissed in the meantime.
        mainUiThread.postDelayed(() -> {
            if (mView != null) {
                // This first toggle shows the spinner. loginUser, showError or the failure handler
                // makes the matching second toggle.
                mView.toggleSubmitButtonState();
                // Sends the stored API key, user id, password, Firebase token and an "Android
                // <model>" device label.
                Injection.provideRetrofitService().validateLoginPassword(LocalStorageUtil.getStringVariable("apikey"), userId + "", currentPassword, Constant.firebaseToken, "Android " + Build.MODEL, "com.wellatia.tdac18")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                            // Retrofit fills body() for successful HTTP codes and errorBody()
                            // otherwise.
                            if (response.body() != null) {
                                // A body that is not a JSON object throws here. RxJava then routes
                                // the exception to the failure handler below, which toggles the
                                // button back.
                                JSONObject jObject = new JSONObject(response.body().string());
                                loginUser(LoganSquare.parse(jObject.toString(), LoginResponse.class));
                            } else if (response.errorBody() != null) {
                                String responseError= response.errorBody().string();
                                JSONObject jObj = new JSONObject(responseError);
                                // The error body must be JSON with an "error" key; that message
                                // goes to showError.
                                mView.showError(jObj.getString("error"));
                            }
                        },
                        throwable -> {
                            if (mView != null) mView.toggleSubmitButtonState();
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        });
            }
        }, 300);
    }

    private void loginUser(LoginResponse response){
        try {
            if (mView == null) return;
            // The login is stored before the events are posted, so subscribers that read local
            // storage see the new session.
            LocalStorageUtil.updateLoginResponse(response);

            EventBus.getDefault().post(new OnForceSubscribeOrganisation(true));
            EventBus.getDefault().post(new OnUpdateLoginStatusEvent(true));

            if (response.getUserProfile() != null)
                mView.setUserProfile(response.getUserProfile());
            if (response.getUserProfile() != null)
                mView.setUserProfile(response.getUserProfile());

            // Second toggle of the pair begun by the validate call, hiding the spinner before
            // navigating.
            mView.toggleSubmitButtonState();
            // The onboarding flag wins over redirect. With both flags true, only
            // showOnboardFragment runs; with neither, featured content is shown.
            if (mView.isRedirectOnboardScreen()) {
                mView.showOnboardFragment();
            } else if (mView.isRedirect()) {
                // Posts a refresh request before returning to the previous screen, so that screen
                // reloads with the logged-in state.
                EventBus.getDefault().post(new OnForceRefreshEvent(true));
                mView.onPopBackStack();
            } else {
                mView.showFeaturedFragment();
            }
        }catch (Exception e){
            // Any exception from storing, posting or navigating is printed and swallowed, so the
            // caller sees no error.
            e.printStackTrace();
        }
    }

    @Override
    public void validateLoginOTP(String username, String otp) {
        // Shows the spinner. An error response marks the code invalid and toggles back; a success
        // passes on to loginUser.
        mView.toggleSubmitButtonState();
        Injection.provideRetrofitService().validateLoginOTP(username, otp, "Android " + Build.MODEL, "com.wellatia.tdac18", Constant.firebaseToken)
                 .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                     if (response.body() != null) {
                         // The OTP response body is parsed straight into LoginResponse, without
                         // the JSONObject step used for passwords.
                         loginUser(LoganSquare.parse(response.body().string(), LoginResponse.class));
                     } else if (response.errorBody() != null) {
                         mView.renderInvalidOTP();
                         mView.toggleSubmitButtonState();
                     }
                 }, throwable -> {
                     if (mView != null) mView.toggleSubmitButtonState();
                     throwable.printStackTrace();
                     FirebaseCrashlytics.getInstance().recordException(throwable);
                 });
    }

    @Override
    public void sendOTP(String username){
        Injection.provideRetrofitService().sendOTP(username).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (response.body() != null) {
                        // The countdown starts only when the response has a body. Otherwise the
                        // dialog keeps the state onSendOTPClicked set, with no countdown running.
                        mView.renderOTPView();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }
}
