/*
 * Pairs a view that shows the chosen image and a success notice with a presenter that posts an
 * image file, caption and room id.
 */
package com.wellatia.main.v7_mvp.canvas.post_canvas;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.io.File;

class PostCanvasContract {
    interface View extends BaseView<Presenter> {
        void renderData();
        void showSuccessMessage();
    }

    interface Presenter extends BasePresenter<View> {
        void postCanvas(File file, String caption,String roomId);
    }
}
