/*
 * Pairs the article list view, which supplies the module id and redraws from stored pages, with a
 * presenter that fetches pages remotely and reads them back locally.
 */
package com.wellatia.main.v7_mvp.infopage.list;

import com.wellatia.main.shared.model.V7Article;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class ArticlesContract {

    interface View extends BaseView<Presenter> {

        int getModuleId();

        void renderData(boolean isInitialCall);
    }

    interface Presenter extends BasePresenter<View> {

        void fetchPages(int requestType);

        List<V7Article> getInfoPages(int moduleId);
    }
}
