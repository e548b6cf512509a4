/*
 * Forwards profile reads, profile updates and password changes to the DataRepository from
 * Injection, adding the stored Context; results reach the caller only through its BaseCallback.
 * When that repository is null, each method returns without calling the callback, so a caller
 * waiting for a result gets none.
 */
package com.wellatia.main.v7_mvp.profile.outside_event_profile;

import android.content.Context;

import com.wellatia.main.data.DataRepository;
import com.wellatia.main.data.Injection;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import java.io.File;

import org.json.JSONObject;

public class ProfileInteractor {

    private DataRepository dataRepository;
    private Context mContext;

    public ProfileInteractor(Context context) {
        mContext = context;
        dataRepository = Injection.provideDataRepository();
    }

    public void getUserProfile(String apiKey, BaseCallback<JSONObject> callback) {
        if (dataRepository != null) {
            // The third argument is always an empty string here.
            dataRepository.getUserProfile(mContext, apiKey, "", callback);
        }
    }

    public void postUpdateProfile(String apiKey, JSONObject param, File coverImg, File logo, BaseCallback<JSONObject> callback) {
        if (dataRepository != null) {
            dataRepository.postUpdateProfile(mContext, apiKey, param, coverImg, logo, callback);
        }
    }

    public void postUpdatePassword(String apiKey, String currentPassword, String password, BaseCallback<JSONObject> callback) {
        if (dataRepository != null) {
            dataRepository.postUpdatePassword(mContext, apiKey, currentPassword, password, callback);
        }
    }

}
