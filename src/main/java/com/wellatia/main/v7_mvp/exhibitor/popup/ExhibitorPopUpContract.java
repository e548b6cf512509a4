/*
 * Pairs the exhibitor pop-up view with a presenter whose one added call looks up an exhibitor by
 * its id.
 */
package com.wellatia.main.v7_mvp.exhibitor.popup;

import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.IBaseView;

 class ExhibitorPopUpContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends BasePresenter<View> {
        CDExhibitor getExhibitorProfile(int exhibitorId);
    }
}
