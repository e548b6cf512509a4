/*
 * Keeps a room's canvases in step with the server and the local database for the canvas list view.
 * getServerCanvas fetches a room's messages, stores the room and its canvases through the parsers,
 * then asks the view to redraw, flagging new content by comparing counts before and after. Local
 * queries filter by the current instance and leave out canvases with approval status -1. Likes,
 * deletes and read marks write back to the same database. Network calls subscribe on the io
 * scheduler and deliver results on the main thread.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDCanvasDao;
import com.wellatia.main.greendao.CDReadStatus;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.event.OnUpdateSideMenuBadgeEvent;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.CanvasParser;
import com.wellatia.main.webservice.parser.RoomParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

public class v7CanvasListPresenter implements v7CanvasListContract.Presenter {

    /**
     * Content type sent with like requests and stored in read status records.
     */
    private final static String TYPE = "canvas";

    private v7CanvasListContract.View mView;
    private Context mContext;

    v7CanvasListPresenter(Context context, v7CanvasListContract.View canvasView) {
        this.mContext = context;
        mView = canvasView;
    }

    @Override
    public void start() {
    }

    @Override
    public void onViewActive(v7CanvasListContract.View view) {
        // Replaces the view given in the constructor; getRoomCanvases reads the room id from this
        // view.
        this.mView = view;
    }

    @Override
    public void onViewInactive() {
    }

    @Override
    public void getServerCanvas(int roomId, int timestamp, String roomPassword) {
    Injection.provideRetrofitService().getMessages(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), roomId, roomPassword, timestamp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                if (response.body() != null) {
                    JSONObject responseObject = new JSONObject(response.body().string());
                    JSONObject metaData = responseObject.getJSONObject("metadata"); //parse metadata
                    // This snapshot is taken before parsing so the counts can be compared
                    // afterwards.
                    List<CDCanvas> originCanvas = getRoomCanvases(roomId);

                    JSONObject roomObject = metaData.getJSONObject("room");
                    new RoomParser().parse(roomObject);

                    JSONArray canvasArray = responseObject.getJSONArray("messages");  //parse array of messages
                    new CanvasParser().parse(canvasArray);
                    List<CDCanvas> updatedCanvas = getRoomCanvases(roomId);

                    mView.renderRoomData(responseObject.getInt("timestamp"));
                    // The new-content flag is true only when there were canvases before and the
                    // count grew: 3 before and 5 after gives true, while 0 before and 4 after
                    // gives false, so a first load is not flagged.
                    mView.renderData(false, originCanvas.size() != 0 && updatedCanvas.size() > originCanvas.size());
                } else if (response.errorBody() != null) {
                    // Unauthorised, invalid object and invalid object access errors all show the
                    // error dialog; any other error type shows the generic REST error toast.
                    switch (ErrorUtil.getErrorType(response.errorBody().string())) {
                        case UNAUTHORISED:
                            mView.showErrorDialog();
                            break;
                        case INVALID_OBJECT:
                            mView.showErrorDialog();
                            break;
                        case INVALID_OBJECT_ACCESS:
                            mView.showErrorDialog();
                            break;
                        default:
                            mView.showToastMessage(R.string.error_message_rest);
                            break;
                    }
                }
            }, throwable -> {
                throwable.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(throwable);
            });
    }

    @Override
    public CDRoom getRoom(int roomId) {
        // Returns null when no room in the current instance has this Id.
        return Dao.daoSession.getCDRoomDao().queryBuilder()
                .where(CDRoomDao.Properties.Id.eq(roomId), CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1).unique();
    }

    @Override
    public CDCanvas getSingleCanvas(int canvasId) {
        // Returns the first canvas with this canvas id in the current instance whose approval
        // status is not -1, or null when none exists.
        List<CDCanvas> canvasList = Dao.daoSession.getCDCanvasDao().queryBuilder().where(CDCanvasDao.Properties.Approvalstatus.notEq(-1))
                .where(CDCanvasDao.Properties.Canvasid.eq(canvasId), CDCanvasDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .list();
        return canvasList.size() > 0 ?
                canvasList.get(0) : null;
    }
    @Override
    public List<CDCanvas> getRoomCanvases(int roomId) {
        QueryBuilder<CDCanvas> qb = Dao.daoSession.getCDCanvasDao().queryBuilder();
        // The room comes from mView.getRoomId(), so a view must be set. A canvas is kept when it
        // is approved ("1") or posted by the current user, newest first.
        List<CDCanvas> canvasList = qb.where(CDCanvasDao.Properties.Approvalstatus.notEq(-1))
                .where(CDCanvasDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDCanvasDao.Properties.Roomid.eq(mView.getRoomId()), qb.or(CDCanvasDao.Properties.Approvalstatus.eq("1"), CDCanvasDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid"))))
                .orderDesc(CDCanvasDao.Properties.Timestamp_created)
                .list();
        List<CDCanvas> updateList = new ArrayList<>();
        // For each matching canvas, its children are checked: rows with parentid equal to its
        // canvas id, in the same room and instance, that are approved or posted by the user. The
        // first unread child marks the parent unread in memory only, since nothing is saved here.
        for (CDCanvas canvas : canvasList) {
            // mark the canvas unread if any visible child is unread
            for (CDCanvas child : Dao.daoSession.getCDCanvasDao().queryBuilder().where(
                    CDCanvasDao.Properties.Roomid.eq(mView.getRoomId()),
                    CDCanvasDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                    CDCanvasDao.Properties.Parentid.eq(canvas.getCanvasid()))
                    .where(
                            Dao.daoSession.getCDCanvasDao().queryBuilder().or(CDCanvasDao.Properties.Approvalstatus.eq("1"),
                                    CDCanvasDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")))
                    ).list()) {
                if (child.getUserread() == 0) {
                    canvas.setUserread(0);
                    break;
                }
            }
            // Only canvases whose photos text contains "filename" are returned. Those with no
            // photos are dropped, so both the view and the new-content count in getServerCanvas
            // see only the kept canvases.
            if (canvas.getPhotos() != null) {
                if (canvas.getPhotos().contains("filename")) {
                    updateList.add(canvas);
                }
            }
        }
        return updateList;
    }


    @Override
    public void onCanvasLiked(CDCanvas canvas) {

        // The request identifies the canvas by its local getId() value.
        Injection.provideRetrofitService().updateLikeStatus(LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"), canvas.getId().intValue(), TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() != null) {
                        JSONObject object = new JSONObject(response.body().string());
                        canvas.setLiked(object.getInt("liked") == 1);
                        canvas.setLikes(object.getInt("totallikes"));
                        // The server's liked flag and like total are saved to the canvas row; the
                        // view is not told here.
                        Dao.daoSession.update(canvas);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }

    @Override
    public void fireDownload(String url) {
        if (url == null) {
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            // The file name is the text after the last "/": "files/docs/report.pdf" gives
            // "report.pdf". split drops trailing empty parts, so "a/b/" gives "b". With no "/" the
            // whole string is used. url now holds only the name, while uri keeps the full address.
            if (uri.toString().contains("/")) {
                String[] tempArr = uri.toString().split("/");
                url = tempArr[tempArr.length - 1];
            }

            DownloadManager.Request request = new DownloadManager.Request(uri);
            // The file is saved under the public Downloads directory, and the system shows a
            // notification during the download and after it completes.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, url);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            mView.showToastMessage(R.string.canvas_download_message);
        } catch (Exception e) {
            e.printStackTrace();
            if (BuildConfig.enableCrashlytics) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void deleteCanvas(List<CDCanvas> canvasList, int id, int currPos) {

        Injection.provideRetrofitService().deleteMessage(LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> mView.showToastMessage(R.string.error_message_internet))
                .subscribe(response -> {
                    // Runs for any response and removes whatever sits at currPos when the answer
                    // arrives, so the list and index must not change while the request is pending.
                    Dao.daoSession.getCDCanvasDao().delete(canvasList.get(currPos));
                    canvasList.remove(currPos);
                    mView.updateListItem(canvasList);
                }, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }

    @Override
    public void updateReadStatus(CDCanvas canvas) {
        // Nothing is written when there is no view or no canvas.
        if (mView != null && canvas != null) {
            try {
                new UpdateReadStatusTask(canvas).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Being static, the task holds only the canvas and no reference to the presenter.
     */
    private static class UpdateReadStatusTask extends AsyncTask<Void, Void, Void> {

        CDCanvas mCanvas;

        UpdateReadStatusTask(CDCanvas canvas) {
            this.mCanvas = canvas;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                int currCanvas = mCanvas.getCanvasid();
                mCanvas.setUserread(1);
                Dao.daoSession.update(mCanvas);
                // The canvas id serves as both the record key and the item id.
                CDReadStatus readStatus = new CDReadStatus((long) currCanvas, currCanvas, TYPE, true);
                Dao.daoSession.insertOrReplace(readStatus);
                EventBus.getDefault().post(new OnUpdateSideMenuBadgeEvent(true));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
