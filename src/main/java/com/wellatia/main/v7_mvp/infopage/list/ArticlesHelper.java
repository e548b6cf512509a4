/*
 * Reads and clears the locally stored info pages of one module for the current instance id. Both
 * queries select visible pages of type 0 or 2 in display order, so deleteFromDB removes the same
 * set that getInfoPages would return. getInfoPages also loads each page's contents.
 */
package com.wellatia.main.v7_mvp.infopage.list;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDInfoPage;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.shared.model.V7Article;
import com.wellatia.main.shared.util.LocalStorageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ArticlesHelper {

    private static ArticlesHelper articlesHelper;

    /**
     * Lazy singleton; synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ArticlesHelper getInstance() {
        if (articlesHelper == null) {
            articlesHelper = new ArticlesHelper();
        }
        return articlesHelper;
    }
    
    /**
     * Runs one query for the pages, then one query per page for its contents with parent type 1,
     * in content order. An empty module yields an empty list, not null.
     */
    List<V7Article> getInfoPages(int moduleId){
        List<V7Article> articles = new ArrayList<>();
        QueryBuilder<CDInfoPage> baseQuery = Dao.daoSession
                .getCDInfoPageDao().queryBuilder()
                .where(CDInfoPageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDInfoPageDao.Properties.Type.in(Arrays.asList(0, 2)),
                        CDInfoPageDao.Properties.Moduleid.eq(moduleId),
                        CDInfoPageDao.Properties.Hidden.eq(0)).orderAsc(CDInfoPageDao.Properties.Displayorder);
        List<CDInfoPage> infoPages = baseQuery.list();


        for (CDInfoPage page : infoPages) {
            List<CDContent> contents = Dao.daoSession.getCDContentDao().queryBuilder()
                    .where(CDContentDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .where(CDContentDao.Properties.Parentscheduleid.eq(page.getId().intValue()))
                    .where(CDContentDao.Properties.Parenttype.eq(1))
                    .orderAsc(CDContentDao.Properties.Contentorder)
                    .list();
            V7Article article = new V7Article();
            article.setInfoPage(page);
            article.setContent(contents);
            // The count shown on the row and checked on tap comes from the page's stored
            // contentCount, not from the size of the loaded contents list. A null count counts as
            // zero.
            article.setSizeOfContents(page.getContentCount() == null ? 0 : page.getContentCount().intValue());
            articles.add(article);
        }
        
        return articles;
    }

    void deleteFromDB(int moduleId){
        QueryBuilder<CDInfoPage> baseQuery = Dao.daoSession
                .getCDInfoPageDao().queryBuilder()
                .where(CDInfoPageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDInfoPageDao.Properties.Type.in(Arrays.asList(0, 2)),
                        CDInfoPageDao.Properties.Moduleid.eq(moduleId),
                        CDInfoPageDao.Properties.Hidden.eq(0)).orderAsc(CDInfoPageDao.Properties.Displayorder);

        List<CDInfoPage> existPages = baseQuery.list();

        // The matching pages are deleted in one transaction; their content rows are left as they
        // are.
        Dao.daoSession
                .getCDInfoPageDao().deleteInTx(existPages);
        
    }
}
