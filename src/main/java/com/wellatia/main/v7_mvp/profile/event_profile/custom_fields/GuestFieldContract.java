/*
 * Declares the view and presenter interfaces for a screen that loads custom guest fields, submits
 * answers, reports field errors and handles a profile photo. Each interface is typed to the other
 * through the base generics, which pairs one View with one Presenter.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.custom_fields;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;
import com.wellatia.main.v7_mvp.profile.GuestItems;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuestFieldContract {

    /**
     * Declared without a modifier, so implementations must live in this package.
     */
    interface View extends BaseView<Presenter> {

        void getArgs();

        void initView();

        void initListeners();

        void initColor();

        void submissionSuccessful();

        void showErrors(JSONObject errors);

        void resetErrorMessages();

        GuestItems getGuestItems();

        void setGuestItems(GuestItems items, List<Integer> addedFields);

        void setGuestItem (GuestItems item);

        void setProfilePhoto(File file);

        File getProfilePhoto();

        void setIsProfile(boolean isProfile);

        boolean isProfile();

        void setIsUploadPhoto(boolean isUploadPhoto);

        boolean isUploadPhoto();

        void renderPicture();

        boolean isRedirectPrivacy();

        void setSaveEnabled(boolean isEnabled);

        boolean isEventOnboarding();

        boolean isBmOnboarding();
    }


    interface Presenter extends BasePresenter<View> {

        void getCustomFields();

        /**
         * Answers go out together as one JSONArray, while errors come back through the view as a
         * JSONObject.
         */
        void submitAnswers(JSONArray jsonItemBundle);

        void getSettings();

        void updatePicture();
    }
}
