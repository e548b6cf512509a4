/*
 * Pairs the comment screen's view and presenter: the view exposes a single re-render hook, and the
 * presenter supplies the profile, room and filtered comments plus the post, delete and read-status
 * actions the view triggers.
 */
package com.wellatia.main.v7_mvp.canvas.comment;

import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class CanvasCommentContract {

    interface View extends BaseView<CanvasCommentContract.Presenter> {

        void renderData(boolean refresh);

    }

    interface Presenter extends BasePresenter<CanvasCommentContract.View> {

        CDProfile getProfile();

        CDRoom getRoom(int roomId);

        List<CDCanvas> getComment(int roomId, int canvasId);

        void postComment(String message, int roomId, int canvasId);

        void deleteComment(CDCanvas comment);

        void updateReadStatus(CDCanvas comment);

    }
}
