/*
 * Loads the chat list for the current instance from the Retrofit service, sending the stored
 * apikey and instanceid, the chat module id and the reload value. The request runs on the io
 * scheduler and its result is handled on the main thread. A successful body replaces the
 * instance's stored chat channels and passes the channels, participants, messages and profiles
 * arrays to their parsers. The presenter then tells the view to render. getChatHistory reads the
 * list from ChatUtil, not from the response, so the view always draws what is stored locally. The
 * lifecycle methods do nothing, and the view is held from construction.
 */
package com.wellatia.main.v7_mvp.chat.room_list;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDChatChannel;
import com.wellatia.main.greendao.CDChatChannelDao;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.webservice.parser.ChatChannelParser;
import com.wellatia.main.webservice.parser.ChatMessageParser;
import com.wellatia.main.webservice.parser.ChatParticipantParser;
import com.wellatia.main.webservice.parser.ProfileParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRoomListPresenter implements ChatRoomListContract.Presenter {
    /**
     * Set once in the constructor and never cleared here, so the null check in fetchChatHistory
     * only guards against a null passed in.
     */
    private ChatRoomListContract.View mView;

    ChatRoomListPresenter(ChatRoomListContract.View pView) {
        mView = pView;
    }

    /**
     * No-op, as are onViewInactive and start; the view is fixed at construction.
     */
    @Override
    public void onViewActive(ChatRoomListContract.View view) {

    }

    @Override
    public void onViewInactive() {

    }

    @Override
    public void start() {

    }

    @Override
    public void fetchChatHistory(int reload) {
        if (mView == null) {
            return;
        }

        Injection.provideRetrofitService().getChatChannels(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), ModuleUtil.getModuleId("ipad_module_chat"), reload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                // renderView is called whether or not the body is present, and on a failed
                // request too, so the view's refresh spinner is always stopped.
                if (response.body() != null) {
                    // Reads the whole body into a string, which consumes the response body, before
                    // it is parsed as JSON.
                    String oString = response.body().string();
                    JSONObject jsonObject = new JSONObject(oString);

                    // A missing JSON key throws here, before the delete below, so the stored
                    // channels survive.
                    JSONArray channels = jsonObject.getJSONArray("chatchannels");
                    JSONArray participants = jsonObject.getJSONArray("chatparticipants");
                    JSONArray messages = jsonObject.getJSONArray("chatmessages");
                    JSONArray profiles = jsonObject.getJSONArray("profiles");

                    // All stored channels for the current instance are deleted before parsing, so
                    // the response replaces them rather than merging.
                    List<CDChatChannel> channelList = Dao.daoSession.getCDChatChannelDao().queryBuilder()
                        .where(CDChatChannelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                        .list();
                    Dao.daoSession.getCDChatChannelDao().deleteInTx(channelList);

                    ChatChannelParser channelParser = new ChatChannelParser();
                    // The parsers run only after the delete, so the stored channels hold just what
                    // this response contains.
                    channelParser.parse(channels);

                    ChatParticipantParser participantParser = new ChatParticipantParser();
                    participantParser.parse(participants);

                    ChatMessageParser messageParser = new ChatMessageParser();
                    messageParser.parse(messages);

                    ProfileParser profileParser = new ProfileParser();
                    profileParser.parse(profiles);
                }

                // Reached after any successful HTTP response, even with a null body; the view then
                // reads stored history through getChatHistory.
                mView.renderView(false);
            }, throwable -> {
                // Failure path: logs the error, records it with Crashlytics, redraws from stored
                // data so the spinner stops, then shows the generic REST error toast.
                throwable.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(throwable);
                mView.renderView(false);
                mView.showToastMessage(R.string.error_message_rest);
            });
    }

    @Override
    public List<V7ChatHistory> getChatHistory() {
        // Reads from ChatUtil's store, so it gives data even before any fetch completes, which
        // renderView(true) relies on.
        return Injection.provideChatUtil().getChatHistory(2);
    }
}
