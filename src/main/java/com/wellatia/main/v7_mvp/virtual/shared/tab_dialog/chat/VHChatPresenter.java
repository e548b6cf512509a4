/*
 * Connects the chat view to the local message store and the chat web service. getChatMessage reads
 * stored messages synchronously, while fetchChatMessages and postMessage call the service on an IO
 * thread and hand the JSON to the parsers on the main thread. After parsing they ask the view to
 * redraw, which reads back through getChatMessage. The API key and instance id come from local
 * storage on each call.
 */
package com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.chat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDChatMessage;
import com.wellatia.main.greendao.CDChatMessageDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.ChatMessageParser;
import com.wellatia.main.webservice.parser.ProfileParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VHChatPresenter implements VHChatContract.Presenter {
    private VHChatContract.View mView;

    VHChatPresenter(VHChatContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public List<CDChatMessage> getChatMessage(int channelId) {
        CDChatMessageDao cdChatMessageDao = Dao.daoSession.getCDChatMessageDao();
        // Filters to the given channel and the locally stored instance id, oldest first, which the
        // view relies on when scrolling to the last row.
        return cdChatMessageDao.queryBuilder().where(CDChatMessageDao.Properties.Channelid.eq(channelId), CDChatMessageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).orderAsc(CDChatMessageDao.Properties.Timestamp_created).list();
    }

    @Override
    public void fetchChatMessages(int channelId) {
        // Results are observed on the main thread, so the view callbacks below run where views may
        // be touched.
        Injection.provideRetrofitService().getVHChatChannelMessages(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                LocalStorageUtil.getIntVariable("languageid"),
                channelId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // With a null body nothing is parsed and no redraw is asked for. An exception
                    // thrown while parsing inside this consumer is routed by RxJava to the error
                    // handler below.
                    if (response.body() != null) {
                        JSONObject rootObject = new JSONObject(response.body().string());
                        JSONArray chatMessagesArray = rootObject.getJSONArray("chatmessages");
                        JSONArray profilesArray = rootObject.getJSONArray("profiles");

                        // Both arrays are parsed before the single renderChat call, so the rows'
                        // profile lookups run after this response's profiles are handled.
                        new ChatMessageParser().parse(chatMessagesArray);
                        new ProfileParser().parse(profilesArray);
                        mView.renderChat();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    // A failed fetch still redraws, so the skeleton gives way to whatever messages
                    // are already stored, or to the empty state.
                    mView.renderChat();
                });
    }

    @Override
    public void postMessage(int channelId, String msg) {
        Injection.provideRetrofitService().createVHChatMessage(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                channelId, msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only the single created message is parsed before the view redraws the
                    // channel from local storage. A null body is reported with the generic error
                    // toast.
                    if (response.body() != null) {
                        JSONObject rootObject = new JSONObject(response.body().string());
                        JSONObject chatObject = rootObject.getJSONObject("chatmessage");
                        new ChatMessageParser().parse(chatObject);
                        mView.renderChat();
                    } else {
                        mView.showToastMessage(R.string.error_message_rest);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    mView.showToastMessage(R.string.error_message_rest);
                });
    }

    @Override
    public void onViewActive(VHChatContract.View view) {
    }

    @Override
    public void onViewInactive() {
    }
}
