/*
 * Declares the contract between the organisation profile screen and its presenter. The view holds
 * the screen state through getter and setter pairs: notifications and their unread count, login
 * and subscription flags, organisation data, upcoming and past events, and which event list is
 * active. It also exposes render, empty-state and login hooks. The presenter loads organisation
 * data, counts unread notifications, and reacts to tab changes, login checks and subscription
 * updates.
 */
package com.wellatia.main.v7_mvp.organisation_profile;

import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public class OrgProfileContract {

    interface View extends BaseView<Presenter> {

        /**
         * The view, not the presenter, keeps this state; the presenter reads and writes it through
         * these pairs.
         */
        int getUnreadNotificationCount();

        List<V7Notification> getNotificationList();

        void setUnreadNotificationCount(int count);

        void setNotificationList(List<V7Notification> notificationsList);

        boolean isLogin();

        void setLogin(boolean login);

        V7Organisation getOrganisationProfile();

        void setOrganisationProfile(V7Organisation organisationProfile);

        boolean isSubscribed();

        void setSubscribed(boolean isSubscribed);

        List<CDInstance> getUpcomingEvents();

        void setUpcomingEvents(List<CDInstance> cdInstances);

        List<CDInstance> getPastEvents();

        void setPastEvents(List<CDInstance> cdInstances);

        boolean isUpcomingEvent();

        void setUpcomingEvent(boolean value);

        boolean isForceSubscribe();

        void updateNotificationCount();

        void renderProfile();

        void renderNotificationView();

        void getArgument();

        void renderSubscriptionButton();

        void displayCurrentEvent();

        void displayPastEvent();

        void showEmptyState();

        void hideEmptyState();

        void proceedToLogin();
    }

    interface Presenter extends BasePresenter<View> {

        void getOrganisationData();

        void recalculateNotificationCount(int count);

        /**
         * Takes the list as an argument and returns the count, so it does not depend on the list
         * the view has stored.
         */
        int getUnreadCount(List<V7Notification> notifications);

        void onTabSelected();

        void onCheckLoginStatus();

        void onUpdateSubscribeStatus();
    }
}
