/*
 * Forwards the check-in screen's data requests to the shared data repository, supplying the stored
 * context. Each method passes the caller's callback through unchanged, and the repository's
 * results arrive through that callback. If the repository is null, the call does nothing and the
 * callback is never invoked.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.content.Context;

import com.wellatia.main.data.DataRepository;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import org.json.JSONObject;

public class CheckInMainInteractor {

    private final Context        mContext;
    private       DataRepository dataRepository;

    public CheckInMainInteractor (Context context) {

        this.mContext = context;
        dataRepository = Injection.provideDataRepository ();
    }

    public void getProfileById (int userId, BaseCallback<V7InstanceUser> callback) {
        if (dataRepository != null)
            dataRepository.getUserProfileById (mContext, userId, callback);
    }

    /**
     * Not called by the fragment or presenter.
     */
    public void getScannedBookmarks (BaseCallback<JSONObject> callback) {
        if (dataRepository != null) dataRepository.getScannedBookmark (mContext, callback);
    }

    public void getCheckInRecords (BaseCallback<JSONObject> callback) {
        if (dataRepository != null) dataRepository.getScannedRecords (mContext, callback);
    }

}
