/*
 * Declares the two sides of the canvas list screen. The view supplies its room id and renders
 * lists, room data and an error dialog. The presenter reads room canvases and rooms and fetches
 * canvases from the server by room, timestamp and room password. It also handles likes, read
 * status, downloads and deletes.
 */
package com.wellatia.main.v7_mvp.canvas;

import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class v7CanvasListContract {
    interface View extends BaseView<Presenter>{
        int getRoomId();
        void renderData(boolean showLoading);
        void renderData(boolean showLoading, boolean showNewPosts);
        void updateListItem(List<CDCanvas> data);
        void showErrorDialog();
        void renderRoomData(int lastTimestamp);
    }

    interface Presenter extends BasePresenter<v7CanvasListContract.View>{
        List<CDCanvas> getRoomCanvases(int roomid);
        CDCanvas getSingleCanvas(int canvasid);
        void updateReadStatus(CDCanvas canvas);
        void getServerCanvas(int roomId, int timestamp, String roomPassword);
        void onCanvasLiked(CDCanvas canvas);
        CDRoom getRoom(int roomid);
        void fireDownload(String photoname);
        void deleteCanvas(List<CDCanvas> canvas, int canvasid, int position);
    }

}
