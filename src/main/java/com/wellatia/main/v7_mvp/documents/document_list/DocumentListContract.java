/*
 * Pairs the view and presenter interfaces for the document list screen, so the fragment and
 * presenter depend only on each other's interface.
 */
package com.wellatia.main.v7_mvp.documents.document_list;

import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class DocumentListContract {

    interface View extends BaseView<Presenter> {
        void showErrorDialog();
        /**
         * isFromDB tells the view whether the rows come from the local cache (true) or arrive
         * after a server fetch (false).
         */
        void renderData(boolean isFromDB);
        void hideRefreshView();
        void showPasswordDialog();
    }

    interface Presenter extends BasePresenter<DocumentListContract.View> {

        /**
         * fromAll is passed to the server unchanged: the fragment sends 0 for normal loads and 1
         * for a pull-to-refresh.
         */
        void fetchDocument(int fromAll, int parentId, String password);

        List<CDProject> getDocumentList(int parentId);

    }

}
