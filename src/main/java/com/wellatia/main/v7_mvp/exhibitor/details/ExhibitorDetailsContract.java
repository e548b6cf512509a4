/*
 * Declares the view and presenter pair for exhibitor details. The presenter offers getters that
 * return an exhibitor profile, booths, content by type and product names directly, while its fetch
 * and interest methods return void, so any outcome they produce can reach the screen only through
 * the View's render and error methods.
 */
package com.wellatia.main.v7_mvp.exhibitor.details;

import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.shared.model.V7ExhibitorBooth;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;
import com.wellatia.main.v7_mvp.virtual.shared.LiveDetails;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;

import java.util.List;

class ExhibitorDetailsContract {

    /**
     * Bound to this contract's Presenter through BaseView's type parameter.
     */
    interface View extends BaseView<Presenter> {

        void showErrorDialog(String message);

        void renderData();

        void renderContent(boolean redirectWeb);

        /**
         * roomId and eventRoomId are passed through together with the representative list and the
         * live settings and details.
         */
        void renderVirtualExhibitorData(boolean showInterested, List<RepresentativeItem> data, LiveSettings settings, LiveDetails details, int roomId, int eventRoomId);
    }

    /**
     * Bound to this contract's View through BasePresenter's type parameter.
     */
    interface Presenter extends BasePresenter<View> {

        CDExhibitor getExhibitorProfile(int exhibtiorId);

        List<V7ExhibitorBooth> getBooths(int exhibtiorId);

        List<CDContent> getContent(int exhibitorId, int type);

        List<String> getProducts(int exhibtiorId);

        void fetchExhibitor(int exhibitorId, int reload);

        void fetchContent(int exhibitorId, int reload);

        void changeInterestOnExhibitor(int eid);
    }
}
