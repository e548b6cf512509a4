/*
 * Defines the MVP pair for a single floorplan's screen: the presenter fetches a floorplan by id
 * and refresh id and reads the stored floorplan, booths and booth items, while the view renders
 * and shows error dialogs.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanView;

import com.wellatia.main.greendao.CDBooth;
import com.wellatia.main.greendao.CDBoothItem;
import com.wellatia.main.greendao.CDFloorplan;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public interface FloorplanViewContract {
    interface View extends BaseView<Presenter> {
        void renderData(boolean isDownloaded);

        void showErrorDialog(String errorMsg);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchFloorplan(int floorplanID,int refreshID);
        CDFloorplan getFloorplan(int floorplanID);
        List<CDBooth> getBooths(int floorplanID);
        List<CDBoothItem> getBoothItems(int floorplanID);
    }
}
