/*
 * Defines the view and presenter roles for the check-in screen. The presenter supplies locally
 * stored check-in records, builds the QR code bitmap and fetches another user's profile through a
 * callback. The view adds nothing beyond the base view methods.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.graphics.Bitmap;

import com.wellatia.main.greendao.CDCheckinRecords;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.v7_mvp.base.BaseCallback;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class CheckInMainContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Returns records read from local storage, so the call is synchronous.
         */
        List<CDCheckinRecords> getCheckInRecords ();
        /**
         * May return null when there is nothing to encode.
         */
        Bitmap getQrCodeImage ();
        void getV7Profile (int userid, BaseCallback<V7InstanceUser> callback);
    }
}
