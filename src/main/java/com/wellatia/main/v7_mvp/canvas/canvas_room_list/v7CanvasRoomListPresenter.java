/*
 * Loads canvas rooms for a screen from the server into the local database and reads them back for
 * the view. getRooms replaces the screen's stored type-2 rooms with the server's list and then
 * tells the view to redraw. getRoom is the query the view redraws from.
 */
package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.RoomParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class v7CanvasRoomListPresenter implements v7CanvasRoomListContract.Presenter {

    private final Context mContext;
    private v7CanvasRoomListContract.View mView;

    v7CanvasRoomListPresenter(Context context, v7CanvasRoomListContract.View mView) {
        this.mContext = context;
        this.mView = mView;
    }

    @Override
    public void getRooms(int screenId) {
        Injection.provideRetrofitService().getRooms(LocalStorageUtil.getStringVariable("apikey")
                , LocalStorageUtil.getStringVariable("instanceid"), screenId, "canvas", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response without a body leaves the database unchanged, and renderRoom is
                    // not called.
                    if (response.body() != null) {
                        JSONArray roomArray = new JSONObject(response.body().string()).getJSONArray("rooms");
                        // Old rooms are deleted before parsing, so rooms removed on the server
                        // disappear; type 2 matches the Type filter in getRoom.
                        Injection.provideDiscussionHelper().deleteRoomFromDb(screenId, 2);
                        new RoomParser().parse(roomArray);
                        mView.renderRoom(false);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }

    @Override
    public List<CDRoom> getRoom(int screenId) {
        List<CDRoom> roomList;
        // Returns only rooms of this screen that are not hidden, are of type 2 and belong to the
        // current instance, in ascending display order; the list is empty when none match.
        roomList = Dao.daoSession.getCDRoomDao().queryBuilder().where(CDRoomDao.Properties.Screenid.eq(screenId), CDRoomDao.Properties.Hidden.eq(0), CDRoomDao.Properties.Type.eq(2), CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).orderAsc(CDRoomDao.Properties.Displayorder).list();
        return roomList;
    }

    @Override
    public void onViewActive(v7CanvasRoomListContract.View view) {

    }

    @Override
    public void onViewInactive() {

    }

    @Override
    public void start() {

    }
}
