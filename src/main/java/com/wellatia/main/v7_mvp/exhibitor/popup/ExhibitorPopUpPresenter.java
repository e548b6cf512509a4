/*
 * Serves the exhibitor pop-up by reading an exhibitor row from the local greenDAO session; its
 * lifecycle methods do nothing.
 */
package com.wellatia.main.v7_mvp.exhibitor.popup;

import android.content.Context;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.greendao.CDExhibitorDao;
import com.wellatia.main.shared.util.LocalStorageUtil;

public class ExhibitorPopUpPresenter implements ExhibitorPopUpContract.Presenter {

    private Context mContext;

    ExhibitorPopUpPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void start() {

    }

    @Override
    public CDExhibitor getExhibitorProfile(int exhibitorId) {
        return Dao.daoSession.getCDExhibitorDao().queryBuilder()
                .where(
                        CDExhibitorDao.Properties.Exhibitorid.eq(exhibitorId),
                        CDExhibitorDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                )
                .limit(1)
                .unique();
    }

    @Override
    public void onViewActive(ExhibitorPopUpContract.View mView) {
        // Do nothing
    }

    @Override
    public void onViewInactive() {
        // Do nothing
    }
}
