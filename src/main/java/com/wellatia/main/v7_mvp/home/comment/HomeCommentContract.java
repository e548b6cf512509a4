/*
 * Declares the MVP pair for the comment screen: a view that redraws from local data and a
 * presenter that reads, posts and deletes comments under a parent feed id.
 */
package com.wellatia.main.v7_mvp.home.comment;

import com.wellatia.main.greendao.CDFeed;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class HomeCommentContract {

	interface View extends BaseView<Presenter> {

        void renderData();
	}

	interface Presenter extends BasePresenter<HomeCommentContract.View> {

        List<CDFeed> getComment(int parentId);

        void postComment(String comment, int parentId);

        void deleteComment(CDFeed feed, int position);
	}
}
