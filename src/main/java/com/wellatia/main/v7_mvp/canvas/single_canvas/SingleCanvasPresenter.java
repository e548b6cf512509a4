/*
 * Shows one canvas item for a room and handles its download, delete, like and server refresh.
 * Local lookups read greenDAO through the shared Dao.daoSession, filtered by the "instanceid" kept
 * in LocalStorageUtil. Server calls use the Retrofit service from Injection, run on the io
 * scheduler and deliver results on the main thread, where the local database and the view are
 * updated. The view reference comes from the constructor and is swapped by onViewActive and
 * cleared by onViewInactive, so most callbacks check it for null before use.
 */
package com.wellatia.main.v7_mvp.canvas.single_canvas;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDCanvasDao;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.CanvasParser;
import com.wellatia.main.webservice.parser.RoomParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class SingleCanvasPresenter implements SingleCanvasContract.Presenter {
    /**
     * Used only to reach the system DownloadManager in fireDownload.
     */
    private Context mContext;
    /**
     * Null between onViewInactive and the next onViewActive; callbacks that reach the view after
     * that point must skip it.
     */
    private SingleCanvasContract.View mView;

    SingleCanvasPresenter(Context context, SingleCanvasContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void onViewActive(SingleCanvasContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewInactive() {
        this.mView = null;
    }

    @Override
    public void start() {
    }

    @Override
    public CDRoom getRoom(int roomId) {
        // Matches the row by id and the current instance id, so the same room id under another
        // instance is never returned. limit(1) keeps unique() to at most one row, and it yields
        // null when nothing matches.
        return Dao.daoSession.getCDRoomDao().queryBuilder()
                .where(
                        CDRoomDao.Properties.Id.eq(roomId),
                        CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                )
                .limit(1)
                .unique();
    }

    @Override
    public CDCanvas getCanvas(int canvasId) {
        // Looks up by the canvasid column rather than the row id, within the current instance.
        return Dao.daoSession.getCDCanvasDao().queryBuilder()
                .where(
                        CDCanvasDao.Properties.Canvasid.eq(canvasId),
                        CDCanvasDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                )
                .unique();
    }

    /**
     * Queues a system download into the public Downloads folder and shows a toast once it is
     * queued. Nothing happens when no view is attached or the path is null.
     */
    @Override
    public void fireDownload(String filePath) {
        if (this.mView == null)
            return;

        if (filePath == null)
            return;

        try {
            Uri resource = Uri.parse(filePath);
            // The whole string is the fallback name when it has no slash.
            String fileName = resource.toString();

            if (resource.toString().contains("/")) {
                // Takes the last path segment as the saved name, for example
                // "files/reports/plan.pdf" gives "plan.pdf". split drops trailing empty strings,
                // so "files/reports/" gives "reports".
                String[] items = resource.toString().split("/");
                fileName = items[items.length - 1];
            }

            DownloadManager.Request request = new DownloadManager.Request(resource);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.allowScanningByMediaScanner();
            // The system shows progress and keeps a notification after the file completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

            downloadManager.enqueue(request);
            this.mView.showToastMessage(R.string.canvas_download_message);

        } catch (Exception e) {
            e.printStackTrace();

            if (BuildConfig.enableCrashlytics) FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void deleteCanvas(CDCanvas canvasItem) {
        if (canvasItem == null)
            return;

        // Deletes the item on the server by its row id, and only after a successful response
        // removes the local row and closes the screen.
        Injection.provideRetrofitService().deleteMessage(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                canvasItem.getId().intValue()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // Shows the connection error toast before the error reaches the subscriber's
                    // error handler below.
                    this.mView.showToastMessage(R.string.error_message_internet);
                })
                .subscribe(response -> {
                            Dao.daoSession.getCDCanvasDao().delete(canvasItem);
                            this.mView.closeFragment();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                );
    }

    @Override
    public void likeCanvas(CDCanvas canvasItem) {
        if (canvasItem == null)
            return;

        // Toggles the like on the server for the item type "canvas", then mirrors the change
        // locally.
        Injection.provideRetrofitService().updateLikeStatus(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                canvasItem.getId().intValue(),
                "canvas"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response.body() != null && this.mView != null) {
                                // Flips the local flag rather than reading a state from the
                                // response body.
                                boolean isLike = !canvasItem.getLiked();
                                canvasItem.setLiked(isLike);
                                // Adjusts the count from the new flag: liked false with 5 likes
                                // becomes liked true with 6; liked true with 6 becomes false with
                                // 5.
                                canvasItem.setLikes(!canvasItem.getLiked() ? canvasItem.getLikes() - 1 : canvasItem.getLikes() + 1);
                                // Persists the new flag and count so later local reads agree with
                                // the screen.
                                Dao.daoSession.update(canvasItem);
                                this.mView.renderData();
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                );
    }

    @Override
    public void getServerCanvas(int roomId, int canvasId) {
        // Fetches the room's messages and parses the room metadata and the message list from the
        // JSON body.
        Injection.provideRetrofitService().getMessages(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                roomId,
                "",
                0
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response.body() != null && this.mView != null) {
                                // string() consumes the response body, so it is read once here.
                                JSONObject jsonObject = new JSONObject(response.body().string());

                                // A missing "metadata", "room" or "messages" key throws
                                // JSONException, which goes to the error handler below.
                                JSONObject jMetadata = jsonObject.getJSONObject("metadata");
                                new RoomParser().parse(jMetadata.getJSONObject("room"));
                                new CanvasParser().parse(jsonObject.getJSONArray("messages"));

                                // Asks the view to render again once both parsers have finished.
                                this.mView.renderData();
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                );
    }
}
