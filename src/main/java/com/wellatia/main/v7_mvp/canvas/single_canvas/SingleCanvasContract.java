/*
 * Declares the single canvas view and presenter pair: the presenter reads canvas and room records,
 * likes, deletes, loads a canvas from the server and downloads an image; the view renders, closes
 * or reports an invalid canvas.
 */
package com.wellatia.main.v7_mvp.canvas.single_canvas;

import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

class SingleCanvasContract {

    interface View extends BaseView<Presenter> {
        void renderData();
        void closeFragment();
        void showInvalidCanvasDialog();
    }

    interface Presenter extends BasePresenter<View> {
        CDCanvas getCanvas(int id);
        void likeCanvas(CDCanvas canvas);
        CDRoom getRoom(int id);
        void deleteCanvas(CDCanvas canvas);
        void getServerCanvas(int roomId, int canvasId);
        void fireDownload(String imgLink);
    }
}
