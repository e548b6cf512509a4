/*
 * Declares the presenter and view roles of the language screen. The presenter loads the list and
 * applies a chosen language. The view holds the selected language, the loaded list and the
 * storage-permission flag, which the presenter reads back. The view also shows the permission
 * prompts.
 */
package com.wellatia.main.v7_mvp.language;

import android.app.Activity;

import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public interface LanguageListContract {

    interface Presenter extends BasePresenter<View> {
        void getLanguageList();

        /**
         * Takes an `Activity` because applying a language can finish that activity and start
         * another.
         */
        void updateSelectedLanguage(Activity mActivity);
    }

    interface View extends BaseView<Presenter> {
        void getArgumentData();
        void initView();
        void updateData();

        int getSelectedLanguageId();
        void setSelectedLanguageId(int id);

        CDLanguage getSelectedLanguage();
        void setSelectedLanguage(CDLanguage cdLanguage);

        List<CDLanguage> getLanguageList();
        void setLanguageList(List<CDLanguage> cdLanguages);

        boolean isStoragePermissionGranted();
        void setStoragePermissionGranted(boolean isGranted);

        void promptCustomPermissionDialog();
        void promptStoragePermissionDialog();
    }
}
