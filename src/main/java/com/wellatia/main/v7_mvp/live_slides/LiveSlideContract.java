/*
 * Declares the live slide presenter: a local content lookup by id, plus two remote requests whose
 * replies go to an observer the caller supplies. The view side adds nothing to the base view.
 */
package com.wellatia.main.v7_mvp.live_slides;

import androidx.annotation.NonNull;

import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import io.reactivex.Observer;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LiveSlideContract {
    interface Presenter extends BasePresenter<View> {
        CDContent getContent(long contentId);
        void getLiveSlideStatus(@NonNull Observer<Response<ResponseBody>> observer);
        void getSettings(@NonNull Observer<Response<ResponseBody>> observer);
    }

    interface View extends BaseView<Presenter> {}
}
