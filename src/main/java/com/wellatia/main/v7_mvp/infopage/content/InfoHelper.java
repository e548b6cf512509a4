/*
 * A lazily created singleton that reads and deletes CDContent rows for one parent. The rows are
 * always scoped to the instance id currently in local storage. Deleting and reading share the page
 * id, parent type and instance filter, but reading also drops hidden rows and sorts by content
 * order.
 */
package com.wellatia.main.v7_mvp.infopage.content;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.shared.util.LocalStorageUtil;

import java.util.List;

public class InfoHelper {

    private static InfoHelper infoHelper;

    ///////////////////////////////////////////
    //////////////////Default//////////////////
    ///////////////////////////////////////////

    public static synchronized InfoHelper getInstance() {
        // getInstance is synchronized, so the null check and the creation happen together and
        // concurrent first callers share one instance.
        if (infoHelper == null) {
            infoHelper = new InfoHelper();
        }
        return infoHelper;
    }

    ///////////////////////////////////////////
    ///////////////////Delete//////////////////
    ///////////////////////////////////////////
    // Delete content from DB
    public void deleteContentFromDB(int infoPageId, int contentType){

        // Unlike getContents, this does not filter on Hidden. A refetch therefore also removes
        // hidden rows before new ones are parsed.
        List<CDContent> contentList = Dao.daoSession.getCDContentDao().queryBuilder().
                where(CDContentDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDContentDao.Properties.Parentscheduleid.eq(infoPageId),
                        CDContentDao.Properties.Parenttype.eq(contentType)).
                list();

        // All matched rows are deleted in a single transaction.
        Dao.daoSession.getCDContentDao().deleteInTx(contentList);
    }

    ///////////////////////////////////////////
    ///////////////////Get/////////////////////
    ///////////////////////////////////////////
    // Get content from DB
    public List<CDContent> getContents(int infoPageId, int parentType) {

        // Chained where calls are combined with AND. Ascending Contentorder gives the order used
        // for display. The instance id is read on each call, so switching instance changes the
        // result without any cache.
        return Dao.daoSession.getCDContentDao().queryBuilder().
                where(CDContentDao.Properties.Parentscheduleid.eq(infoPageId)).
                where(CDContentDao.Properties.Parenttype.eq(parentType)).
                where(CDContentDao.Properties.Hidden.eq(0)).
                where(CDContentDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).
                orderAsc(CDContentDao.Properties.Contentorder).
                list();

    }
}
