/*
 * Loads top-level schedule entries for the stored instance from the greenDAO session, limits them
 * to the ones the current user and groups may see, turns them into AgendaItems through
 * AgendaHelper and hands them to the view. start initializes the view and loads the whole agenda,
 * while executeSearch runs the same query with a title or subtitle match on the view's keyword.
 * Every entry point returns early when no view is attached, since onViewInactive clears it. The
 * view then shows results, the empty-data view or the no-result state.
 */
package com.wellatia.main.v7_mvp.agenda.search;

import android.content.Context;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.agenda.AgendaHelper;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AgendaSearchPresenter implements AgendaSearchContract.Presenter {
    private final Context mContext;
    private AgendaSearchContract.View mView;

    AgendaSearchPresenter(Context ctx, AgendaSearchContract.View view) {
        mContext = ctx;
        mView = view;
    }

    @Override
    public void onViewActive(AgendaSearchContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewInactive() {
        this.mView = null;
    }

    @Override
    public void start() {
        if (mView == null) {
            return;
        }
        mView.initView();
        getAllAgenda();
    }

    @Override
    public void getAllAgenda() {
        if (mView == null) {
            return;
        }
        List<CDSchedule> rawAgenda;

        QueryBuilder<CDSchedule> qb = Dao.daoSession.getCDScheduleDao().queryBuilder();
        // Keeps rows of the stored instance with parentid 0, privateid 0 or the current user id,
        // and groupid 0, the current group or one of the listed groups, sorted by day, then start
        // time, then display order.
        rawAgenda = qb.where(CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDScheduleDao.Properties.Parentid.eq(0),
                qb.or(CDScheduleDao.Properties.Privateid.eq(0), CDScheduleDao.Properties.Privateid.eq(LocalStorageUtil.getIntVariable("userid"))),
                qb.or(CDScheduleDao.Properties.Groupid.eq(0), CDScheduleDao.Properties.Groupid.eq(Constant.groupid), CDScheduleDao.Properties.Groupid.in(Constant.groups))
        ).orderAsc(CDScheduleDao.Properties.Day, CDScheduleDao.Properties.Starttime, CDScheduleDao.Properties.Displayorder).list();

        List<AgendaItem> agenda = AgendaHelper.processAgendaItems(rawAgenda);
        mView.setAgenda(agenda);

        // Emptiness is read back through the view after setAgenda, so it reflects the list the
        // view actually holds.
        if (mView.getAgenda().size() == 0) {
            mView.showEmptyDataView();
        } else {
            mView.hideEmptyState();
            mView.displayResult();
        }
    }

    @Override
    public void executeSearch() {
        if (mView == null) {
            return;
        }
        String query = mView.getKeyword();

        List<CDSchedule> rawAgenda;
        QueryBuilder qb = Dao.daoSession.getCDScheduleDao().queryBuilder();
        rawAgenda = qb.where(CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDScheduleDao.Properties.Parentid.eq(0),
                qb.or(CDScheduleDao.Properties.Title.like("%"+query+"%"), CDScheduleDao.Properties.Subtitle.like("%"+query+"%")),
                qb.or(CDScheduleDao.Properties.Privateid.eq(0), CDScheduleDao.Properties.Privateid.eq(LocalStorageUtil.getIntVariable("userid"))),
                qb.or(CDScheduleDao.Properties.Groupid.eq(0), CDScheduleDao.Properties.Groupid.eq(Constant.groupid), CDScheduleDao.Properties.Groupid.in(Constant.groups))
        ).orderAsc(CDScheduleDao.Properties.Day, CDScheduleDao.Properties.Starttime, CDScheduleDao.Properties.Displayorder).list();

        List<AgendaItem> agenda = AgendaHelper.processAgendaItems(rawAgenda);
        mView.setAgenda(agenda);
        if (mView.getAgenda().size() == 0) {
            // a blank keyword shows the empty-data view instead of the no-result state
            if (query.length() == 0) {
                mView.showEmptyDataView();
            } else {
                mView.showEmptyState();
            }
        } else {
            mView.hideEmptyState();
            mView.displayResult();
        }
    }
}
