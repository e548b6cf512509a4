/*
 * Pairs the booth item list view with a presenter that looks up a booth, and that booth's items,
 * by booth id.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import com.wellatia.main.greendao.CDBooth;
import com.wellatia.main.greendao.CDBoothItem;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface BoothItemListContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter<View> {

        CDBooth getBooth(int boothid);

        List<CDBoothItem> getBoothItems(int boothid);

    }
}
