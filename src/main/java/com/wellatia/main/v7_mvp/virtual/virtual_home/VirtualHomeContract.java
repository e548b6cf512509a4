package com.wellatia.main.v7_mvp.virtual.virtual_home;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;
import com.wellatia.main.v7_mvp.virtual.shared.LiveDetails;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;

/**
 * Defines the presentation layer's contract
 */
public class VirtualHomeContract {

    /*
    * The interface the view needs to implement so that its presenter can call back the view.
    * */
    interface View extends BaseView<VirtualHomeContract.Presenter> {
        /**
         * roomId, eventRoomId and moderated come straight from the "eventRoom" object of the
         * response.
         */
        void renderVirtualHome(LiveDetails liveDetails, LiveSettings liveSettings, int roomId, int eventRoomId, int moderated);

        void showErrorDialog(String message);
    }

    /*
    * The interface the presenter needs to implement so that it can be called by its view.
    * For the attributes, see {@link BasePresenter}.
    * */
    interface Presenter extends BasePresenter<VirtualHomeContract.View> {
        /**
         * Fetches the event room for the stored instance and reports back through
         * renderVirtualHome or showErrorDialog.
         */
        void getVirtualHomeEventRoom();
    }
}
