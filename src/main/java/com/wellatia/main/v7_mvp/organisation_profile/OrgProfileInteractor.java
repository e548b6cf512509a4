/*
 * Passes the organisation profile screen's network work to the shared DataRepository, using the
 * context given at construction: loading organisation data, subscribing and unsubscribing. Results
 * come back through the caller's BaseCallback. If no repository is provided, each call returns
 * without doing anything and the callback is never invoked, so callers should not wait on it.
 */
package com.wellatia.main.v7_mvp.organisation_profile;

import android.content.Context;

import com.wellatia.main.data.DataRepository;
import com.wellatia.main.data.Injection;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import org.json.JSONObject;

public class OrgProfileInteractor {
    private Context mContext;
    private DataRepository dataRepository;

    public OrgProfileInteractor(Context context) {
        this.mContext = context;
        this.dataRepository = Injection.provideDataRepository();
    }

    public void getOrganisationData(String loginToken, String organisationId, BaseCallback<JSONObject> callback) {
        if (dataRepository != null) {
            dataRepository.getOrganisationData(mContext, loginToken, organisationId, callback);
        }
    }

    public void postSubscribeOrganisation(String userToken, String organisationId, BaseCallback<String> callback) {
        if (dataRepository != null) {
            dataRepository.postSubscribeOrganisation(mContext, userToken, organisationId, callback);
        }
    }

    public void postUnsubscribeOrganisation(String userToken, String organisationId, BaseCallback<String> callback) {
        if (dataRepository != null) {
            dataRepository.postUnsubscribeOrganisation(mContext, userToken, organisationId, callback);
        }
    }
}
