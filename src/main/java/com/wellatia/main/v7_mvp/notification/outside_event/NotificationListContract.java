/*
 * Defines the view and presenter interfaces for the notification list screen outside an event. The
 * view holds the paging and selection state (page number, last-page and loading flags, footer,
 * opened notification id, pending id list and organisation id) through getters and setters. The
 * presenter can read and update that state while it loads pages, marks notifications read or
 * opened, and redirects to an organisation or event.
 */
package com.wellatia.main.v7_mvp.notification.outside_event;

import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public class NotificationListContract {
    
    /**
     * Beyond rendering, the view stores the screen's state, so the presenter works only through
     * these accessors.
     */
    public interface View extends BaseView<Presenter> {
        void getArgumentData();

        void initView();

        boolean isLastPage();

        void setLastPage(boolean lastPage);

        List<V7Notification> getNotificationList();

        void setNotificationList(List<V7Notification> notificationList);

        void setLatestNotificationList(List<V7Notification> notificationList);

        List<V7Notification> getLatestNotificationList();

        boolean isSubscribed();

        void setOpenedNotificationId(String openedNotificationId);

        String getOpenedNotificationId();

        void setPageNumber(int pageNumber);

        int getPageNumber();

        void hideSwipeRefresh();

        boolean isAddFooter();

        void addFooter(boolean isAddingFooter);

        void addItemsToAdapter(List<V7Notification> notificationList);

        void clearListItems();

        void showEmptyState();

        void hideEmptyState();

        boolean isLogin();

        void setLogin(boolean login);

        void redirectToOrganizationProfile(V7Organisation organisation);

        String getOrganisationId();

        void setOrganisationId(String organisationId);

        String getParams();

        void setParams(String params);

        boolean isLoading();

        void setLoading(boolean loading);

        void redirectToEventDetails(int organizationEventId);

        void setUpdatedNotification(V7Notification notification);

        int getSelectedNotificationPos();

        /**
         * removeId, setIds and getIds manage a list of notification ids as strings, while
         * getInstanceId gives the view's own identifier.
         */
        void removeId(String id);

        V7Notification getUpdatedNotification();

        void setIds(List<String> ids);

        List<String> getIds();

        String getInstanceId();
    }

    /**
     * Each operation takes no arguments and gets its inputs from the attached view's accessors.
     */
    public interface Presenter extends BasePresenter<View> {

        void getData();

        void addItems();

        void getNotificationList();

        void markAllNotificationAsRead();

        void updateNotificationAsOpened();

        void updateNotificationReadStatus();
    }
}
