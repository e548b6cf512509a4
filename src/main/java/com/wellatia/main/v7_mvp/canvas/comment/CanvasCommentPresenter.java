/*
 * Backs the comment screen with the local greenDAO store and the remote service. Reads come from
 * the database: the profile for the stored user id, the room matching an id and the stored
 * instance id, and the comments under a canvas item. Posting and deleting call the Retrofit
 * service on an io thread and handle the result on the main thread. A post stores the parsed
 * response through CanvasParser, and a delete removes the local row; both then ask the view to
 * re-render. Marking a comment read is purely local. mView is set by the constructor and
 * onViewActive, and cleared by onViewInactive.
 */
package com.wellatia.main.v7_mvp.canvas.comment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDCanvasDao;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDReadStatus;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.webservice.parser.CanvasParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

public class CanvasCommentPresenter implements CanvasCommentContract.Presenter {

    private CanvasCommentContract.View mView;
    /**
     * The type tag written into every read-status row this presenter creates.
     */
    private static final String TYPE = "message";

    CanvasCommentPresenter(CanvasCommentContract.View view) {
        mView = view;
    }

    @Override
    public void start() { }

    @Override
    public void onViewActive(CanvasCommentContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public CDProfile getProfile() {
        return PeopleUtil.getUserProfile(LocalStorageUtil.getIntVariable("userid"));
    }

    @Override
    public CDRoom getRoom(int roomId) {
        // limit(1).unique() yields the single matching room, or null when none is stored for this
        // instance.
        return Dao.daoSession.getCDRoomDao().queryBuilder()
                .where(CDRoomDao.Properties.Id.eq(roomId),
                        CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1)
                .unique();
    }

    @Override
    public List<CDCanvas> getComment(int roomId, int canvasId) {
        // Selects replies whose parent is the given canvas in the given room, and keeps approved
        // ones ("1") plus the current user's own, so a user still sees their pending comments.
        // Creation-time order puts the oldest first.
        QueryBuilder<CDCanvas> query = Dao.daoSession.getCDCanvasDao().queryBuilder();
        return query
                .where(CDCanvasDao.Properties.Roomid.eq(roomId), CDCanvasDao.Properties.Parentid.eq(canvasId))
                .where(query.or(CDCanvasDao.Properties.Approvalstatus.eq("1"), CDCanvasDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid"))))
                .orderAsc(CDCanvasDao.Properties.Timestamp_created)
                .list();
    }

    @Override
    public void postComment(String message, int roomId, int canvasId) {
        Injection.provideRetrofitService()
                .sendMessage(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"),
                        roomId, canvasId, message, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> mView.showToastMessage(R.string.error_message_internet))
                .subscribe(response -> {
                    // An empty body ends without re-rendering.
                    if (response.body() == null) return;

                    JSONObject jsonObject     = new JSONObject(response.body().string());
                    // Saves the returned comment data locally, so the renderData that follows can
                    // read it from the database.
                    new CanvasParser().parse(jsonObject);

                    mView.renderData(false);

                }, e -> {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                });
    }

    @Override
    public void deleteComment(CDCanvas comment) {
        Injection.provideRetrofitService()
                .deleteMessage(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"),
                        comment.getId().intValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> mView.showToastMessage(R.string.error_message_internet))
                .subscribe(response -> {
                    // Once the call succeeds, the local row is removed whatever the response
                    // contains, and the list is reread.
                    Dao.daoSession.getCDCanvasDao().delete(comment);
                    mView.renderData(false);
                }, e -> {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                });
    }

    @Override
    public void updateReadStatus(CDCanvas canvas) {
        // Only unread comments are written. Setting the in-memory object to 1 is what stops the
        // adapter from reporting it again.
        if (canvas.getUserread() == 0) {
            long canvasId = canvas.getCanvasid();
            canvas.setUserread(1);
            Dao.daoSession.update(canvas);

            CDReadStatus status = new CDReadStatus(canvasId, (int)canvasId, TYPE, true);
            // insertOrReplace overwrites an existing row with the same key instead of failing on
            // repeated reports.
            Dao.daoSession.insertOrReplace(status);
        }
    }

}
