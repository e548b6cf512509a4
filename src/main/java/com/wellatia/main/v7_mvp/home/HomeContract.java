/*
 * Declares the home screen's view and presenter. The presenter fetches feeds and modules, serves
 * the feed and banner lists, derives filtered and preview module lists from a given list, and
 * updates likes. The view re-renders its data and its modules.
 */
package com.wellatia.main.v7_mvp.home;

import com.wellatia.main.greendao.CDBanner;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.shared.model.HomeFeed;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.ArrayList;
import java.util.List;

class HomeContract {

    interface View extends BaseView<HomeContract.Presenter> {

        void renderData(boolean isFirstLoad);

        void renderModules();
    }

    interface Presenter extends BasePresenter<HomeContract.View> {

        void fetchFeeds();

        ArrayList<CDModule> getFilteredModules(ArrayList<CDModule> cdModules);

        void fetchModules();

        ArrayList<CDModule> getPreviewModules(ArrayList<CDModule> cdModules);

        List<HomeFeed> getFeedList();

        List<CDBanner> getBannerList();

        void updateLike(HomeFeed homeFeed);
    }
}
