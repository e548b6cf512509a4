/*
 * Drives login against the server through RxJava: each request runs on the IO scheduler, and its
 * result is handled on the Android main thread. validateUsername looks up the e-mail and, based on
 * the response flags, either sends an empty password through validatePassword or asks the view to
 * show the password dialog. loginAsGuest registers an ad hoc account and feeds the returned
 * credentials into the same validatePassword. validatePassword stores the login response and
 * routes the view to onboarding or to the post-login screen. The only shared state is mView, which
 * onViewInactive clears.
 */
package com.wellatia.main.v7_mvp.login;

import android.os.Build;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.model.LoginResponse;
import com.wellatia.main.shared.util.LocalStorageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Set in the constructor and in onViewActive and cleared by onViewInactive; callbacks can
     * arrive after it has been cleared.
     */
    private LoginContract.View mView;

    public LoginPresenter(LoginContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(LoginContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        // After this, mView is null. The guest error-body path and the username callbacks check for that.
        mView = null;
    }

    //validate user name and redirect to password dialog / register page
    @Override
    public void validateUsername(String givenUsername) {
        // Shows the progress state first; the end of the success callback, or the error callback,
        // flips it back.
        mView.toggleLoginButtonState();

        //expand the "@mp" shorthand to the full e-mail domain
        if (givenUsername.endsWith("@mp")) {
            givenUsername = givenUsername.split("@")[0].concat("@events.example");
        }
        // givenUsername is reassigned above, so the lambda needs this effectively final copy; it
        // holds the expanded address that is saved as user_email.
        String form = givenUsername;

        Injection.provideRetrofitService().validateLoginUsername(givenUsername)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mView == null) {
                        return;
                    }
                    if (response.body() != null) {
                        // The body is read once as text, checked as JSON, then parsed by
                        // LoganSquare into LoginResponse and stored before any branch runs.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        LoginResponse loginResponse = LoganSquare.parse(jsonObject.toString(), LoginResponse.class);
                        LocalStorageUtil.updateLoginResponse(loginResponse);
                        //direct to next page according to page requirement
                        String userId = String.valueOf(loginResponse.getUserId());
                        // isNoPassword is checked before isSkipPassword; both send an empty
                        // password, and isSavePassword is true only in the no-password case.
                        if (loginResponse.isNoPassword()) {
                            //direct to register form
                            validatePassword(userId, true);
                        } else if (loginResponse.isSkipPassword()) {
                            //direct to feature page
                            validatePassword(userId, false);
                        } else {
                            //show password dialog
                            LocalStorageUtil.updateVariable("user_email", form);
                            // The password dialog gets the stored response, including the user id
                            // it needs.
                            mView.showPasswordDialog(loginResponse);
                        }

                    } else if (response.errorBody() != null) {
                        // Any error body shows the fixed text "Email address not registered",
                        // whatever its error value; a missing error key throws a JSONException,
                        // which RxJava hands to the error callback.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = jsonObject.getString("error");
                        if (error.equalsIgnoreCase("Email address not registered")) {
                        }
                        mView.showErrorMessage("Email address not registered");
                    }
                    // Example, with the progress flag false before the click: the first toggle
                    // sets it true, a no-password branch toggles it inside validatePassword to
                    // false, this line sets it true, and the password callback later sets it
                    // false.
                    mView.toggleLoginButtonState();
                }, error -> {
                    // Network and parse failures land here; the view is touched only if it is
                    // still attached, and the exception is sent to Crashlytics.
                    error.printStackTrace();
                    if (mView != null) {
                        mView.toggleLoginButtonState();
                    }
                    FirebaseCrashlytics.getInstance().recordException(error);
                });
    }

    //validate password and redirect to register page / feature page
    private void validatePassword(String userId, boolean isSavePassword) {
        // Used for accounts that the server lets through without a typed password.
        validatePassword(userId, isSavePassword, "");
    }

    @Override
    public void validatePassword(String userId, boolean isSavePassword, String password) {
        //show toggle btn
        mView.toggleLoginButtonState();

        // Sends the stored apikey, the user id, the password, Constant.firebaseToken and a device
        // label made of "Android " plus Build.MODEL.
        Injection.provideRetrofitService().validateLoginPassword(LocalStorageUtil.getStringVariable("apikey"), String.valueOf(userId), password,
                Constant.firebaseToken, "Android " + Build.MODEL, "YOUR_APPLICATION_ID")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        LoginResponse loginResponse = LoganSquare.parse(jsonObject.toString(), LoginResponse.class);
                        LocalStorageUtil.updateLoginResponse(loginResponse);
                        // isSavePassword picks the route: true opens onboarding and false
                        // completes the login.
                        if (isSavePassword) {//direct user to register page
                            mView.showOnBoardView(loginResponse, isSavePassword);
                        } else {//direct user to feature page
                            mView.afterSuccessfulLogin(loginResponse);
                        }
                    } else if (response.errorBody() != null) {
                        // With an error body, only the toggle below runs.
                    }
                    //hide toggle button
                    mView.toggleLoginButtonState();
                }, error -> {
                    error.printStackTrace();
                    if (mView != null) {
                        mView.toggleLoginButtonState();
                    }
                    FirebaseCrashlytics.getInstance().recordException(error);
                });
    }

    @Override
    public void loginAsGuest(String eventId) {
        // No progress toggle happens here because the fragment has already shown the loading
        // dialog.
        Injection.provideRetrofitService().adhocRegister(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // Both userid and password must be present; the view is marked as guest
                        // before they become a normal password login.
                        if (jsonObject.has("userid") && jsonObject.has("password")) {
                            mView.isGuest(true);
                            validatePassword(jsonObject.getString("userid"), false, jsonObject.getString("password"));
                        } else {
                            // A body without credentials shows only a toast.
                            mView.showToastMessage(R.string.error_message_rest);
                        }
                    } else if (response.errorBody() != null) {
                        // On an error body, shows a toast, flips the button state and hides the
                        // loading dialog.
                        if (mView != null) {
                            mView.showToastMessage(R.string.error_message_rest);
                            mView.toggleLoginButtonState();
                            mView.hideLoading();
                        }
                    }
                }, error -> {
                    // Transport failures are printed and recorded, and the view is left as it is.
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);
                });
    }
}
