/*
 * Pairs the info content view with its presenter. The presenter fetches and stores page content,
 * and the view redraws, asks for a password or shows an error based on the result.
 */
package com.wellatia.main.v7_mvp.infopage.content;

import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public class InfoContentContract {

    public interface View extends BaseView<Presenter> {

        /**
         * true means a fetch is pending, so an empty list keeps the skeleton. false means the
         * fetch ended, so an empty list shows the empty state.
         */
        void renderData(boolean loading);

        void showErrorDialog();

        void showPasswordDialog();
    }

    public interface Presenter extends BasePresenter<View> {
        // Fetch Content
        void fetchContent(int infoPageId, int reFetch, int contentType, String type, String password);

        // Retrieve Content
        List<CDContent> getContent(int infoPageId, int contentType);
    }
}
