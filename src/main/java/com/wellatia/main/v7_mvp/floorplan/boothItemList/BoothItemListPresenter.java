/*
 * Reads booth data straight from the greenDAO session and filters both queries by the current
 * "instanceid" from local storage. The lifecycle hooks do nothing, and both lookups run
 * synchronously on the caller's thread.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBooth;
import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDBoothItem;
import com.wellatia.main.greendao.CDBoothItemDao;
import com.wellatia.main.shared.util.LocalStorageUtil;

import java.util.List;

public class BoothItemListPresenter implements BoothItemListContract.Presenter {

    BoothItemListPresenter() {

    }

    @Override
    public void onViewActive(BoothItemListContract.View view) {
        //stub
    }

    @Override
    public void onViewInactive() {
        //stub
    }

    @Override
    public void start() {
        //stub
    }

    @Override
    public CDBooth getBooth(int boothid){
        // Matches on the Id property, not on a boothid column. unique() returns null when no row
        // matches.
        return Dao.daoSession.getCDBoothDao().queryBuilder().where(CDBoothDao.Properties.Id.eq(boothid), CDBoothDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();
    }

    @Override
    public List<CDBoothItem> getBoothItems(int boothid){
        // Items are sorted by ascending display order, which sets their row order in the adapter.
        return Dao.daoSession.getCDBoothItemDao().queryBuilder().where(CDBoothItemDao.Properties.Boothid.eq(boothid), CDBoothItemDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).orderAsc(CDBoothItemDao.Properties.Displayorder).list();
    }
}
