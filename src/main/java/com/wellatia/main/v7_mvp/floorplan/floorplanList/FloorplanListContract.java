/*
 * Defines the MVP pair for the floorplan list: the presenter supplies stored floorplans and starts
 * a server fetch, and the view re-renders, told whether the data came from local storage.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanList;

import com.wellatia.main.greendao.CDFloorplan;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public interface FloorplanListContract {
    interface View extends BaseView<Presenter> {
        void renderData(boolean isLocalData);
    }
    interface Presenter extends BasePresenter<View> {
        List<CDFloorplan> getFloorplans();
        void fetchFloorplan(int refreshID);
    }
}
