/*
 * Uploads a canvas image as a multipart POST to the share-canvas endpoint and reports the outcome
 * to the view. Each request carries the stored api key and instance id, the caption, the room id,
 * a JSON block describing the media field, and the file itself. The call runs in the background;
 * on success the view hides loading and shows the success dialog, and on error it hides loading
 * and shows a generic toast. onViewInactive clears the view, after which both callbacks skip any
 * view update.
 */
package com.wellatia.main.v7_mvp.canvas.post_canvas;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatia.main.R;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;

import java.io.File;

import org.json.JSONObject;

public class PostCanvasPresenter implements PostCanvasContract.Presenter {

    private PostCanvasContract.View mView;
    private Context mContext;

    PostCanvasPresenter(@NonNull Context context,
                        @NonNull PostCanvasContract.View view) {
        mContext = context;
        mView = view;

    }

    @Override
    public void onViewActive(PostCanvasContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void postCanvas(File imageFile, String message, String roomId) {

        try {

            // Describes the upload as JPEG data under the field name "media", matching the name
            // given to addFileUpload.
            JSONObject media = new JSONObject();
            media.put("fieldname", "media");
            media.put("mimetype", "image/jpeg");
            media.put("filename", "media.jpg");

            RestUtil.post().atUrl(Urls.ShareCanvas)
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("message", message)
                    .putInputParams("roomid", roomId)
                    .putInputParams("media", media)
                    .addFileUpload("media", imageFile)
                    .forString()
                    .onResponseListener((result) -> {
                        // The view can be cleared by onViewInactive while the request runs, so
                        // every callback checks it first.
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showSuccessMessage();
                        }
                    })
                    .onErrorListener((exception, result) -> {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showToastMessage(R.string.error_message_rest);
                        }
                        exception.printStackTrace();
                    })
                    .callInBackground();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {

    }
}
