/*
 * Pairs the privacy settings screen with its presenter. The view holds the user profile, the
 * module availability flags and one flag per privacy switch, exposed as getter/setter pairs the
 * presenter can read and write. The view also exposes setup hooks. The presenter loads settings,
 * languages, module availability and the profile, and writes the profile back.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.settings;

import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.ArrayList;

public class PrivacySettingContract {
    interface View extends BaseView<Presenter> {
        void setUserProfile(V7InstanceUser user);

        V7InstanceUser getInstanceUser();

        boolean isBmModuleEnabled();

        void setBmModuleEnabled(boolean b);

        boolean isBmEnabled();

        void setBmEnabled(boolean b);

        boolean isChatModuleEnabled();

        void setChatModuleEnabled(boolean b);

        boolean isChatEnabled();

        void setChatEnabled(boolean b);

        boolean isEmailEnabled();

        void setEmailEnabled(boolean b);

        boolean isContactEnabled();

        void setContactEnabled(boolean b);

        void initColor();

        void initListeners();

        void initView();

        void setLanguageList(ArrayList<CDLanguage> languageList);
    }

    interface Presenter extends BasePresenter<View> {
        void getSettings();

        void getLanguageList();

        void getModuleAvailability();

        void getUserProfile();

        /**
         * The fragment calls this after each switch the user changes, once it has stored the new
         * state in the matching flag.
         */
        void updateInstanceProfile();
    }
}
