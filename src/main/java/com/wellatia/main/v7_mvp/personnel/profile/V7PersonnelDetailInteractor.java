/*
 * Wraps the data repository for the personnel detail screen. One call fetches a speaker's profile
 * by personnel id and the other creates a chat channel with a target user, each passing the
 * caller's callback straight through. When the repository is unavailable, both calls return
 * without invoking the callback, so the caller gets no response at all.
 */
package com.wellatia.main.v7_mvp.personnel.profile;

import android.content.Context;

import com.wellatia.main.data.DataRepository;
import com.wellatia.main.data.Injection;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import org.json.JSONObject;

public class V7PersonnelDetailInteractor{
    private Context mContext;

    private DataRepository dataRepository;

    /**
     * The constructor of V7 personnel detail interactor
     */
    public V7PersonnelDetailInteractor(Context context) {
        this.mContext = context;
        dataRepository = Injection.provideDataRepository();
    }

    public void getUpdatedPersonnel(int personnelId, BaseCallback<JSONObject> callback) {
        if(dataRepository != null)  {
            dataRepository.getSpeakerProfile(mContext, personnelId, callback);
        }
    }

    public void postCreateChatChannel(Context context, int targetUserId, BaseCallback<JSONObject> callback) {
        // The fixed 2 is passed as-is to the repository; unlike getUpdatedPersonnel, this call
        // uses the context argument rather than the stored one.
        if(dataRepository != null)
            dataRepository.createChatChannel(context, targetUserId, 2, callback);
    }
}
