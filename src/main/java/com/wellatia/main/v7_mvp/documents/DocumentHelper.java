/*
 * Reads and deletes locally stored document folders and documents through the greenDAO session.
 * Every query is limited to the instance id held in local storage under "instanceid". The list
 * queries and the folder delete exclude hidden rows, while both document deletes remove hidden
 * rows too. Callers reach these methods through a single shared instance.
 */
package com.wellatia.main.v7_mvp.documents;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.CDProjectFolder;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.shared.util.LocalStorageUtil;

import java.util.List;

public class DocumentHelper {

    private static DocumentHelper documentHelper;

    /**
     * Lazily creates the one shared instance. Synchronization stops two threads from each creating
     * their own.
     */
    public static synchronized DocumentHelper getInstance() {
        if (documentHelper == null) {
            documentHelper = new DocumentHelper();
        }
        return documentHelper;
    }

    /**
     * Deletes only visible folders (Hidden = 0) of the module, so hidden folders of the same
     * module stay in the table. The sort order has no effect on what is deleted.
     */
    public void deleteFolderFromDB(int moduleId) {
        List<CDProjectFolder> noticeList = Dao.daoSession.getCDProjectFolderDao().queryBuilder()
                .where(CDProjectFolderDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDProjectFolderDao.Properties.Moduleid.eq(moduleId),
                        CDProjectFolderDao.Properties.Hidden.eq(0))
                .orderAsc(CDProjectFolderDao.Properties.Displayorder)
                .list();
        // deleteInTx removes the whole matched list in one database transaction.
        Dao.daoSession.getCDProjectFolderDao().deleteInTx(noticeList);
    }

    /**
     * No Hidden filter is applied here, so hidden documents under the parent are deleted along
     * with visible ones.
     */
    public void deleteDocumentFromDB(int parentId) {
        List<CDProject> noticeList = Dao.daoSession.getCDProjectDao().queryBuilder()
                .where(CDProjectDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDProjectDao.Properties.Parentid.eq(parentId))
                .list();
        Dao.daoSession.getCDProjectDao().deleteInTx(noticeList);
    }

    /**
     * Clears every document row of the current instance, whatever its parent or hidden flag.
     */
    public void deleteAllDocumentFromDB() {
        List<CDProject> noticeList = Dao.daoSession.getCDProjectDao().queryBuilder()
                .where(CDProjectDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .list();
        Dao.daoSession.getCDProjectDao().deleteInTx(noticeList);
    }

    /**
     * Returns the visible folders of the module for the current instance, sorted by ascending
     * display order.
     */
    public List<CDProjectFolder> getFolderList(int moduleId) {
        return Dao.daoSession.getCDProjectFolderDao().queryBuilder()
                .where(CDProjectFolderDao.Properties.Moduleid.eq(moduleId),
                        CDProjectFolderDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDProjectFolderDao.Properties.Hidden.eq(0))
                .orderAsc(CDProjectFolderDao.Properties.Displayorder)
                .list();
    }

    /**
     * Returns the visible documents under the parent for the current instance, sorted by ascending
     * display order.
     */
    public List<CDProject> getDocumentList(int parentId) {
        return Dao.daoSession.getCDProjectDao().queryBuilder()
                .where(CDProjectDao.Properties.Parentid.eq(parentId),
                        CDProjectDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDProjectDao.Properties.Hidden.eq(0))
                .orderAsc(CDProjectDao.Properties.Displayorder)
                .list();
    }
}
