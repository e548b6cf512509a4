/*
 * Contract between the bookmark screens and their presenter: the presenter supplies the module
 * list and the bookmark list for each module type, and the view adds initView to the base view
 * hooks.
 */
package com.wellatia.main.v7_mvp.bookmark;

import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class BookmarkContract {
    interface Presenter extends BasePresenter<View> {

        /**
         * Each returned module becomes one bookmark tab and page.
         */
        List<CDModule> getModules();

        void fetchBookmark();

        List<CDProfile> getAttendeeList();

        /**
         * The personnel and document queries take a module id, while the attendee and agenda
         * queries take none.
         */
        List<CDPersonnel> getPersonnelList(int moduleId);

        List<CDProject> getDocumentList(int moduleId);

        List<AgendaItem> getAgendaList();

    }

    interface View extends BaseView<Presenter> {

        void initView();

    }
}
