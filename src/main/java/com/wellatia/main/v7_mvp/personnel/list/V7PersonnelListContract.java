/*
 * Pairs the personnel list screen with its presenter. The presenter fetches a module's personnels
 * from the server and reads categories and personnels from the local store. The view redraws the
 * categories first, then the list, from that store.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDPersonnelCategory;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class V7PersonnelListContract {
    interface View extends BaseView<Presenter> {

        void renderCategories(boolean skipLoading);

        void renderPersonnelList(boolean skipLoading);

        void initView();
    }

    interface Presenter extends BasePresenter<View> {

        void fetchPersonnels(final int runonce, int moduleId);

        List<CDPersonnel> getPersonnels(int moduleId, int categoryId);

        List<CDPersonnelCategory> getCategories(int moduleId);

        List<CDPersonnel> getPersonnelListByModuleId(int moduleId);
    }
}
