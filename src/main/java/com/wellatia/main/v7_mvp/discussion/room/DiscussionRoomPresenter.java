/*
 * Backs the discussion room screen. It reads rooms and messages from the local greenDAO session,
 * loads and posts messages through the Retrofit service, and passes results to the fragment given
 * to its constructor. Network calls run on the io scheduler and are handled on the main thread.
 * There the parsers process the JSON, and the view is then told to redraw from local data. Local
 * message reads and read or like updates are delegated to the discussion helper from Injection.
 * The VH and virtual flags select other endpoints, and VH also changes how stored messages are
 * replaced and ordered.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDMessage;
import com.wellatia.main.greendao.CDMessageDao;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.model.IdentityItem;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.network.ApiInterface;
import com.wellatia.main.webservice.parser.MessageParser;
import com.wellatia.main.webservice.parser.RoomParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class DiscussionRoomPresenter implements DiscussionRoomContract.Presenter {

    private DiscussionRoomFragment mView;

    DiscussionRoomPresenter(DiscussionRoomFragment fragment) {
        mView = fragment;
    }

    @Override
    public CDRoom getRoom(long roomId) {
        // Matches both the id and the locally stored instance id, so a room saved under another
        // instance is not returned. unique() gives null when nothing matches.
        return Dao.daoSession.getCDRoomDao().queryBuilder()
                .where(CDRoomDao.Properties.Id.eq(roomId),
                        CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .unique();
    }

    @Override
    public DiscussionMessage getMessage(int id, boolean onlyMine) {
        return Injection.provideDiscussionHelper().getMessage(id, onlyMine);
    }

    @Override
    public void getServerMessageList(int roomId, int lastTimeStamp, String roomPassword, boolean isVH, int parentId) {
        ApiInterface ws = Injection.provideRetrofitService();
        Observable<Response<ResponseBody>> observable;
        // This path sends the language id and no password or timestamp, unlike the regular endpoint.
        if (isVH) {
            observable = ws.getVHMessages(
                    LocalStorageUtil.getStringVariable("apikey"),
                    LocalStorageUtil.getStringVariable("instanceid"),
                    LocalStorageUtil.getIntVariable("languageid"),
                    roomId
            );
        } else {
            observable = ws.getMessages(
                    LocalStorageUtil.getStringVariable("apikey"),
                    LocalStorageUtil.getStringVariable("instanceid"),
                    roomId,
                    roomPassword,
                    lastTimeStamp
            );
        }

        // Subscribed on io and observed on the main thread, so the handlers below run on the main
        // thread, including JSON parsing and database work. An exception thrown inside the success
        // handler, such as a missing JSON key, is routed to the error handler.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.body() != null) {
                                JSONObject json = new JSONObject(response.body().string());
                                // A snapshot of the local list taken before the response is
                                // parsed. It is used at the end to tell whether new messages
                                // arrived.
                                List<CDMessage> originalList = Injection.provideDiscussionHelper().getRoomMessageList(roomId, lastTimeStamp, parentId);

                                if (isVH) {
                                    // VH responses replace the room's messages. Every local
                                    // message with this room id is deleted in one transaction
                                    // before the new ones are parsed.
                                    List<CDMessage> cdMsgs = Dao.daoSession.getCDMessageDao().queryBuilder()
                                            .where(CDMessageDao.Properties.Roomid.eq(roomId))
                                            .list();
                                    Dao.daoSession.getCDMessageDao().deleteInTx(cdMsgs);

                                    // The view receives an in-memory room with only the id and
                                    // nocomment 0 set. It is not written to the database here.
                                    CDRoom vhRoom = new CDRoom();
                                    vhRoom.setId((long) roomId);
                                    vhRoom.setNocomment(0);
                                    mView.setRoomData(vhRoom);

                                } else {
                                    JSONObject metadata = json.getJSONObject("metadata");
                                    RoomParser roomParser = new RoomParser();
                                    roomParser.parse(metadata.getJSONObject("room"));
                                    // The view gets the room read back through getRoom, which can
                                    // be null if no row matches the id and instance.
                                    mView.setRoomData(getRoom(roomId));
                                    // The server timestamp is passed to the view. The VH branch
                                    // never sets it.
                                    int refreshTime = json.getInt("timestamp");
                                    mView.setLastTimestamp(refreshTime);
                                }

                                JSONArray jsonArray = json.getJSONArray("messages");
                                MessageParser messageParser = new MessageParser();
                                messageParser.parse(jsonArray);

                                List<CDMessage> msgList = Injection.provideDiscussionHelper().getRoomMessageList(roomId, lastTimeStamp, parentId);

                                mView.displayRoom();
                                // The second flag is true only when the room already had messages
                                // and now has more. For example, 10 before and 12 after gives
                                // true, 0 before and 5 after gives false, and 12 before and 12
                                // after gives false.
                                mView.displayMessages(false, originalList.size() != 0 && msgList.size() > originalList.size());

                            } else if (response.errorBody() != null) {
                                // An OkHttp body can be read only once, so the error body is read
                                // here straight into the classifier. Three error types open the
                                // error dialog; every other type shows a generic toast.
                                switch (ErrorUtil.getErrorType(response.errorBody().string())) {
                                    case UNAUTHORISED:
                                    case INVALID_OBJECT_ACCESS:
                                    case INVALID_OBJECT:
                                        mView.showErrorDialog();
                                        break;
                                    default:
                                        mView.showToastMessage(R.string.error_message_rest);
                                        break;
                                }
                            }
                        },
                        e -> {
                            // Failures are only printed and reported to Crashlytics; the view
                            // shows nothing.
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                );
    }

    @Override
    public List<DiscussionMessage> getLocalMessageList(int roomId, int parentId, boolean latestFirst, boolean onlyMine, boolean isVH, boolean onlyScreening, String searchText) {
        List<DiscussionMessage> messageList = Injection.provideDiscussionHelper().getMessagesList(roomId, parentId, latestFirst, onlyMine, onlyScreening, searchText);
        // Each screening message is taken out and reinserted at index 0. Removing at i and
        // inserting at 0 shifts items 0..i-1 right by one, so the next unchecked item stays at i+1
        // and none is skipped. Later screening messages end above earlier ones: [A, S1, B, S2]
        // becomes [S2, S1, A, B]. The helper's list must be mutable.
        if (isVH) {
            // Move screening messages to the top of list
            for (int i=0; i<messageList.size(); i++) {
                DiscussionMessage message = messageList.get(i);
                if (message.getIsScreening()) {
                    // remove(Object) compares with equals, which DiscussionMessage does not
                    // override, so it removes this exact instance.
                    messageList.remove(message);
                    messageList.add(0, message);
                }
            }
        }
        return messageList;
    }

    @Override
    public void sendMessage(String messageText, int roomId, int parentId, boolean isAnonymous, boolean isVirtual) {

        ApiInterface ws = Injection.provideRetrofitService();
        Observable<Response<ResponseBody>> observable;
        if (isVirtual) {
            // Both endpoints take the same arguments, and the anonymous flag is sent as 1 or 0.
            observable = ws.sendVirtualMessage(
                    LocalStorageUtil.getStringVariable("apikey"),
                    LocalStorageUtil.getStringVariable("instanceid"),
                    roomId, parentId, messageText,
                    isAnonymous ? 1 : 0);
        } else {
            observable = ws.sendMessage(
                    LocalStorageUtil.getStringVariable("apikey"),
                    LocalStorageUtil.getStringVariable("instanceid"),
                    roomId, parentId, messageText,
                    isAnonymous ? 1 : 0);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // Only a response with a body is handled; a null body shows nothing to
                            // the user.
                            if (response.body() != null) {
                                JSONObject json = new JSONObject(response.body().string());
                                MessageParser messageParser = new MessageParser();
                                messageParser.parse(json);
                                // The view redraws after the reply has been parsed, and then the
                                // success toast appears.
                                mView.displayMessages(false);
                                mView.showToastMessage(R.string.discussion_toast_successfulpost);
                            }
                        },
                        e -> {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                );
    }

    @Override
    public List<IdentityItem> getIdentities() {
        return Injection.provideDiscussionHelper().getProfileData();
    }

    @Override
    public void updateReadStatus(int messageId) {
        Injection.provideDiscussionHelper().updateReadStatus(messageId);
    }

    @Override
    public void updateLike(int messageId) {
        Injection.provideDiscussionHelper().updateLiked(messageId);
    }

    /**
     * Empty. The view is fixed by the constructor, so the one passed here is not stored.
     * onViewInactive and start below are also empty.
     */
    @Override
    public void onViewActive(DiscussionRoomContract.View view) {

    }

    @Override
    public void onViewInactive() {

    }

    @Override
    public void start() {

    }
}
