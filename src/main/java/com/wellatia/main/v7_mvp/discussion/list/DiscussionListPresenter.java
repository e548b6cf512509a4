/*
 * Reads and syncs discussion rooms for the list screen. getDiscussionRoom queries the local
 * greenDAO store. fetchDiscussionRoom calls the rooms endpoint on an IO thread, then on the main
 * thread replaces the stored rooms for that screen with the parsed response and tells the view to
 * re-read them. The subscription is kept so that onViewInactive can cancel it.
 */
package com.wellatia.main.v7_mvp.discussion.list;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.RoomParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiscussionListPresenter implements DiscussionListContract.Presenter {

    private DiscussionListContract.View mView;
    private Context mContext;
    private Disposable mRoomsDisposable;

    DiscussionListPresenter(Context context, DiscussionListContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public List<CDRoom> getDiscussionRoom(int screenId) {
        // Matches the screen id, Hidden 0, Type 1 and the stored instanceid, ordered by
        // Displayorder ascending. The result is an empty list when nothing matches.
        return Dao.daoSession
                .getCDRoomDao()
                .queryBuilder()
                .where(CDRoomDao.Properties.Screenid.eq(screenId), CDRoomDao.Properties.Hidden.eq(0),
                        CDRoomDao.Properties.Type.eq(1),
                        CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .orderAsc(CDRoomDao.Properties.Displayorder)
                .list();
    }

    @Override
    public void fetchDiscussionRoom(int screenId) {
        // The response body is read and parsed inside subscribe, so that work happens on the main
        // thread, after observeOn.
        mRoomsDisposable = Injection.provideRetrofitService()
                .getRooms(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), screenId, "message", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.body() != null) {
                        // The body must be a JSON object holding a "rooms" array. Bad JSON or a
                        // missing key throws inside the callback, which RxJava routes to the error
                        // handler below before anything is deleted.
                        JSONObject jsonObj = new JSONObject(res.body().string());
                        JSONArray roomArray = jsonObj.getJSONArray("rooms");
                        // deleteRoomFromDb(screenId, 1) runs only after the array was read, and
                        // the parser then stores the new rooms. This way renderRooms(false) reads
                        // exactly the server's list.
                        Injection.provideDiscussionHelper().deleteRoomFromDb(screenId, 1);

                        // Insert room object
                        RoomParser roomSyncer = new RoomParser();
                        roomSyncer.parse(roomArray);
                        mView.renderRooms(false);
                    }
                }, throwable -> {
                    // Failures are printed and reported to Crashlytics, but the view is not
                    // called, so renderRooms does not run for them.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });

    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(DiscussionListContract.View view) {

    }

    @Override
    public void onViewInactive() {
        // Does nothing when no fetch was started or the last one has already ended.
        if (mRoomsDisposable != null && !mRoomsDisposable.isDisposed()) {
            mRoomsDisposable.dispose();
        }
    }
}
