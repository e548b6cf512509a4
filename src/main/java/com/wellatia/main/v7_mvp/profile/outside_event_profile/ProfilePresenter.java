/*
 * Drives the account screen: start loads the session profile over Retrofit to store the user's
 * email and then calls initView, and updatePassword checks the form and sends the change through
 * ProfileInteractor. The view is the shared state; onViewInactive clears it and cancels the
 * profile request, and each callback returns early when it is null. Only the profile request is
 * held as a Disposable, so the password callbacks depend on the null-view checks alone.
 */
package com.wellatia.main.v7_mvp.profile.outside_event_profile;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class ProfilePresenter implements ProfileContract.Presenter {

    private final Context mContext;
    private ProfileContract.View mView;

    private ProfileInteractor mInteractor;

    private Disposable dposGetProfile;

    ProfilePresenter(Context context, ProfileContract.View view) {
        this.mContext = context;
        this.mView = view;
        this.mInteractor = new ProfileInteractor(mContext);
    }

    @Override
    public void onViewActive(ProfileContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;

        if (dposGetProfile != null) {
            dposGetProfile.dispose();
        }

    }

    @Override
    public void start() {

        if(mView == null){
            return;
        }

        getProfile();

    }

    @Override
    public void updatePassword(String currentPwd, String newPwd, String verifyPwd) {

        if(mView == null){
            return;
        }

        // Empty fields are dropped silently with no message; the save button colour is the only
        // hint to the user.
        if (currentPwd.length() == 0 || newPwd.length() == 0 || verifyPwd.length() == 0) {
            return;
        }

        // For example new "abc1" and verify "abc2" shows the mismatch toast and sends nothing.
        if (!newPwd.equals(verifyPwd)) {
            mView.showToastMessage(R.string.warn_password_not_match);
            return;
        }

        mView.showLoading();

        if (mInteractor != null) {
            mInteractor.postUpdatePassword(LocalStorageUtil.getStringVariable("apikey"), currentPwd, newPwd, new BaseCallback<JSONObject>() {
                @Override
                public void onNetworkFailure() {
                    if (mView == null) return;

                    mView.hideLoading();
                    mView.showToastMessage(R.string.error_message_rest);

                }

                @Override
                public void onFailure(Throwable t, String strErrMsg) {
                    if (mView == null) return;

                    mView.hideLoading();
                    // Server-side failures show the returned message in a dialog, while network
                    // failures above use a generic toast.
                    mView.showErrorDialog(strErrMsg);

                }

                @Override
                public void onSuccess(JSONObject event) {
                    if (mView == null) return;

                    mView.hideLoading();
                    mView.showToastMessage(R.string.password_updated);
                    // On success the screen closes right after the toast.
                    mView.popBackStack();

                }

            });
        }

    }

    @Override
    public void getProfile() {

        if(mView == null){
            return;
        }

        // Only the API key is sent; the instance argument is null.
        dposGetProfile = Injection.provideRetrofitService().getSessionUserProfile(LocalStorageUtil.getStringVariable("apikey")
                , null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {

                    // If the body is null, nothing is stored and initView is not called.
                    if (mView != null && response.body() != null) {

                        // A body without an "email" field throws JSONException, which RxJava
                        // passes to the error handler below.
                        LocalStorageUtil.updateVariable("user_email", new JSONObject(response.body().string()).getString("email"));

                        mView.initView();

                    }

                    } , throwable -> {

                    if(mView == null){
                        return;
                    }

                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    // initView runs on failure too, so the form still becomes usable and shows the
                    // email already in storage.
                    mView.initView();

                });

    }

}
