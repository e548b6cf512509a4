/*
 * Drives the network steps of the sign-up screen and reports each outcome to the view. The methods
 * map to the steps in turn. validateUsername checks whether the address is free and opens OTP
 * entry when it is not registered. sendOTP sends the code and passes on its resend delay, and
 * validateSignUpOTP moves on to the sign-up form. signUp creates or completes the account, and the
 * private login call then signs the user in and stores the login response. Every request runs on
 * the io scheduler and delivers results on the Android main thread, and a failure thrown anywhere
 * in a chain is printed and recorded to Crashlytics.
 */
package com.wellatia.main.v7_mvp.sign_up;

import android.os.Build;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.model.LoginResponse;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class SignUpPresenter implements SignUpContract.Presenter {

    /**
     * Set only by the constructor. onViewActive and onViewInactive leave it untouched, so every
     * callback below talks to the view passed in at construction.
     */
    private final SignUpContract.View mView;

    public SignUpPresenter(SignUpContract.View view) {
        mView = view;
    }

    @Override
    public void validateUsername(String username) {

        // expand the "@mp" shorthand to the full mail domain
        if (username.endsWith("@mp")){
            // split takes the text before the first '@', so a name ending in "@mp" keeps its local
            // part and gets the full domain appended. Any other input is sent unchanged.
            username = username.split("@")[0].concat("@app-mail.example");
        }

        // A response body means the name is already registered. Only the exact "Email address not
        // registered" error moves on to OTP entry, and any other error body produces no view call.
        Injection.provideRetrofitService().validateLoginUsername(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response-> {
                            if(response.body() != null) {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                LoginResponse loginStatus = LoganSquare.parse(jsonObject.toString(), LoginResponse.class);
                                // The parsed login response is stored even though the user is only
                                // told that the email is taken.
                                LocalStorageUtil.updateLoginResponse(loginStatus);
                                mView.showToastMessage(R.string.email_used);
                            } else if(response.errorBody() != null) {
                                String errorStr = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorStr);

                                // The match ignores case but needs the whole message. getString
                                // throws JSONException when the error object has no "error" key,
                                // and RxJava then routes that to the error consumer.
                                if(jsonObject.getString("error").equalsIgnoreCase("Email address not registered")) {
                                    mView.initOTPView();
                                }
                            }
                        }, e -> {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                );
    }

    @Override
    public void sendOTP(String email) {
        if(mView == null) return;

        // The server's resendIn integer is passed unchanged to renderOTPView. An error body
        // produces no view call.
        Injection.provideRetrofitService().sendOTP(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response->{
                            if(response.body() != null) {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                int resendIn = jsonObject.getInt("resendIn");
                                mView.renderOTPView(resendIn);
                            }
                        }, e -> {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                );
    }

    @Override
    public void validateSignUpOTP(String email, String smsCode) {
        if(mView == null) return;

        Injection.provideRetrofitService().validateSignupOTP(email, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response->{
                            // Only the presence of an error body is checked, so any response
                            // without one counts as a valid code.
                            if(response.errorBody() != null) {
                                mView.renderInvalidOTP();
                            } else {
                                mView.renderSignUpView();
                            }
                        }, e -> {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                );
    }

    @Override
    public void signUp(String email, String username, String password, String phone, boolean isPhone) {
        if(mView == null) return;

        // The phone path sends no signUp request. It saves the password against the apikey already
        // held in local storage and then logs in with the userid also read from local storage. The
        // email path creates the account and takes the userid from the server reply instead.
        if(isPhone) {
            String apiKey = LocalStorageUtil.getStringVariable("apikey");
            Injection.provideRetrofitService().savePassword(apiKey, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response-> {
                                if(response.isSuccessful()){
                                    int userid = LocalStorageUtil.getIntVariable("userid");
                                    login(userid, password);
                                } else {
                                    // A failed save only toggles the submit button and shows no
                                    // message.
                                    mView.toggleSubmitButtonState();
                                }
                            }, e -> {
                                // Network or parsing failures show the generic error and toggle
                                // the button, like the error paths in login, so every attempt that
                                // does not reach login still ends with a toggle.
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                                mView.showToastMessage(R.string.error_message_rest);
                                mView.toggleSubmitButtonState();
                            }
                    );
        } else {
            Injection.provideRetrofitService().signUp(email, username, password, phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response->{
                                if(response.body() != null) {
                                    JSONObject jsonObject = new JSONObject(response.body().string());
                                    // getInt throws if the body lacks "userid", and that sends
                                    // control to the error consumer below.
                                    int userid = jsonObject.getInt("userid");
                                    login(userid, password);
                                    return;
                                } else if (response.errorBody() != null) {
                                    String errorStr = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(errorStr);
                                    mView.displayError(jsonObject.getString("error"));
                                }
                                // This runs after the error branch only. On success, login
                                // re-enables the button when its own response arrives.
                                mView.toggleSubmitButtonState();
                            }, e -> {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                                mView.showToastMessage(R.string.error_message_rest);
                                mView.toggleSubmitButtonState();
                            }
                    );
        }
    }

    /**
     * Second half of every successful signUp: it authenticates with the new userid and password,
     * and also sends the stored apikey, the Firebase token and an "Android " plus device model
     * label. After an account request succeeds, this is the only place the submit button is
     * toggled.
     */
    private void login(int userid, String password) {
        if(mView == null) return;

        Injection.provideRetrofitService().validateLoginPassword(
                LocalStorageUtil.getStringVariable("apikey"),
                String.valueOf(userid),
                password,
                Constant.firebaseToken,
                "Android ".concat(Build.MODEL),
                "YOUR_APP_ID"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response ->{
                            if(response.body() != null) {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                LoginResponse loginResponse = LoganSquare.parse(jsonObject.toString(), LoginResponse.class);
                                // tempLogin is reset to 0 before the login response is stored, and
                                // only then is the view told the account is ready.
                                LocalStorageUtil.updateVariable("tempLogin", 0);
                                LocalStorageUtil.updateLoginResponse(loginResponse);
                                mView.afterAccountCreated();
                            } else if (response.errorBody() != null) {
                                String errorStr = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorStr);
                                // Only the three listed error types show the server's own message.
                                // Every other type falls back to the generic string.
                                switch (ErrorUtil.getErrorType(errorStr)) {
                                    case UNAUTHORISED:
                                    case INVALID_OBJECT:
                                    case INVALID_OBJECT_ACCESS:
                                        mView.showToastMessage(jsonObject.getString("error"));
                                        break;
                                    default:
                                        mView.showToastMessage(R.string.error_message_rest);
                                }
                            }
                            // Runs after success and after an error body alike, so each login
                            // attempt that returns a response ends with one toggle.
                            mView.toggleSubmitButtonState();
                        }, e -> {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            mView.showToastMessage(R.string.error_message_rest);
                            mView.toggleSubmitButtonState();
                        }
                );
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(SignUpContract.View view) {

    }

    @Override
    public void onViewInactive() {

    }
}
