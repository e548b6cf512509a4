/*
 * Declares the two halves of the event details screen: a presenter that fetches one event by id
 * and looks up its organisation, other events, languages and banner, and a view that the presenter
 * drives to render the screen, ask for a password or show an error.
 */
package com.wellatia.main.v7_mvp.event_details;

import com.wellatia.main.greendao.CDBanner;
import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDOrganisation;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

/**
 * This contract class defines the operations available in the event details module
 *
 */
class EventDetailsContract
{
    interface Presenter extends BasePresenter<View>
    {
        /**
         * Returns nothing, so the outcome reaches the caller only through the View callbacks.
         */
        void fetchEventDetails(int eventId);

        CDInstance getEvent(int eventId);

        CDOrganisation getOrganisation(int id);

        List<CDInstance> getOtherEvents(int accountId, int eventId);

        List<CDLanguage> getLanguageList(int instanceId);

        CDBanner getEventBanner(int instanceId);
    }

    interface View extends BaseView<Presenter>
    {
        void renderView(boolean showNavBar);

        void renderPasswordView();

        void showErrorDialog(String errorMessage);
    }
}
