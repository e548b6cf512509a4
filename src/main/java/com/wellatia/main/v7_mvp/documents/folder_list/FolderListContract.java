/*
 * Defines the calls between the documents folder screen and its presenter: the view asks for a
 * fetch or cached lists, and the presenter calls back to render or stop refreshing.
 */
package com.wellatia.main.v7_mvp.documents.folder_list;

import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.greendao.CDProjectFolder;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class FolderListContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * The first argument is passed unchanged to the server request as its last parameter.
         */
        void fetchFolder(int type, int moduleId);

        List<CDProjectFolder> getFolderList(int moduleId);

        List<CDProject> getDocumentList(int folderId);
    }

    interface View extends BaseView<Presenter> {
        void hideRefreshView();

        void renderData(boolean isCache);
    }
}
