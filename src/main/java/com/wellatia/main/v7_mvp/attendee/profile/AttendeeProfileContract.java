/*
 * Defines the two sides of the attendee profile screen's MVP pairing. The View holds the screen
 * state (profile, module flags, bookmark state, chat channel id, custom field data) and exposes
 * render and show/hide steps. The Presenter exposes the loading and action calls that the view
 * triggers from lifecycle and click events. AttendeeProfileFragment implements View and creates an
 * AttendeeProfilePresenter in onCreateView.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;
import com.wellatia.main.v7_mvp.profile.GuestItems;

public interface AttendeeProfileContract {
    /**
     * The getters and setters keep results on the view, where the render methods read them; for
     * example isBookmarked chooses the bookmark icon.
     */
    interface View extends BaseView<Presenter> {

        V7Profile getUserProfile();
        void setUserProfile(V7Profile userProfile);

        boolean isBmModuleEnabled();
        void setBmModuleEnabled(boolean enable);
        boolean isChatModuleEnabled();
        void setChatModuleEnabled(boolean enable);
        boolean isBookmarkModuleEnabled();
        void setBookmarkModuleEnabled(boolean enable);
        boolean isBookmarked();
        void setBookmarked(boolean bookmarked);
        int getChatChannelId();
        void setChatChannelId(int chatChannelId);
        GuestItems getGuestItems();
        void setGuestItems(GuestItems guestItems);
        /**
         * Has no setter: the fragment computes it by comparing the stored profile's id with the
         * logged-in user id, so a profile must be set first.
         */
        boolean isOwnProfile();

        void getArgumentData();
        void initListener();
        void initView();
        void initCustomFields();
        void renderUserProfileView();
        void renderBookmarkButton();
        void showOptionsRow();
        void hideOptionsRow();
        void showChatOptions();
        void hideChatOptions();
        void showMeetingOptions();
        void hideMeetingOptions();
        void launchChatRoom();
        void showChatOfflineDialog();
    }

    /**
     * The fragment calls getAttendeeProfile from onResume, updateBookmarkStatus and
     * onChatRequested from taps, getChatChannelId on a channel-update broadcast, and onEnableChat
     * from the chat-disabled dialog.
     */
    interface Presenter extends BasePresenter<View> {
        void getAttendeeProfile();
        void checkModuleAvailability();
        void getBookmarkStatus();
        void updateBookmarkStatus();
        void getChatChannelId();
        void createChatChannel();
        void onChatRequested();
        void onEnableChat();


    }


}
