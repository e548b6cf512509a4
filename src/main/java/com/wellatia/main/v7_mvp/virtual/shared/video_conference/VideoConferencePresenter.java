/*
 * Loads an event room for the video screen and passes the result to the view, and sends
 * fire-and-forget requests that start or stop recording, change the stage status and choose a
 * translation language. Every request carries the apikey, instanceid and languageid read from
 * LocalStorageUtil, runs on the io scheduler and delivers its result on the main thread. After a
 * successful room load the view is called in a fixed order: renderLiveVideo, then
 * setParticipateSettings, then renderLanguagesButton. Only the room request's subscription is
 * kept, so it is the only one onViewInactive can cancel.
 */
package com.wellatia.main.v7_mvp.virtual.shared.video_conference;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class VideoConferencePresenter implements VideoConferenceContract.Presenter {

    private VideoConferenceContract.View mView;
    /**
     * Replaced on each getLiveVideo call, so only the latest room request can be cancelled.
     */
    private Disposable mLiveVideoDisposable;

    VideoConferencePresenter(VideoConferenceContract.View mView){
        this.mView = mView;
    }

    @Override
    public void getLiveVideo(int screenId, int wsSessionId) {
        mLiveVideoDisposable = Injection.provideRetrofitService().enterEventRoom(LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"), LocalStorageUtil.getIntVariable("languageid"), screenId, wsSessionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Retrofit fills body for a successful status and errorBody otherwise, so
                    // exactly one branch normally runs.
                    if(response.body() != null){

                        // string() consumes the response body, so it is read once and kept in
                        // responseBody.
                        String responseBody = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseBody);

                        // getString and getInt throw when a key is missing; RxJava routes an
                        // exception thrown here to the error handler below, so the view is not
                        // updated at all.
                        String apiKey = jsonObject.getString("apikey");
                        String token = jsonObject.getString("token");
                        String sessionId = jsonObject.getString("sessionid");
                        String siToken = jsonObject.getString("siToken");
                        String siSessionId = jsonObject.getString("siSessionId");
                        // Only the value 1 counts as true; 0 or any other number gives false.
                        boolean isModerator = jsonObject.getInt("isModerator") == 1;
                        boolean isTranslator = jsonObject.getInt("isTranslator") == 1;
                        int accessStatus = jsonObject.getInt("accessStatus");

                        // The screenLanguages array is turned back into JSON text so LoganSquare
                        // can parse it into typed objects.
                        List<ScreenLanguages> screenLanguages = LoganSquare.parseList(jsonObject.get("screenLanguages").toString(), ScreenLanguages.class);

                        // Translators get a "Main" entry (id 0) ahead of the screen languages
                        List<ScreenLanguages> translatorLanguagesList = new ArrayList<>();
                        // With screen languages English (id 3) and Spanish (id 5), the translator
                        // list becomes Main (0), English (3), Spanish (5) and the viewer list None
                        // (0), English (3), Spanish (5); both lists hold the same English and
                        // Spanish objects.
                        ScreenLanguages mainLanguage = new ScreenLanguages();
                        mainLanguage.name = "Main";
                        mainLanguage.id = 0;
                        translatorLanguagesList.add(mainLanguage);
                        translatorLanguagesList.addAll(screenLanguages);

                        // Viewers get a "None" entry (id 0) ahead of the screen languages
                        List<ScreenLanguages> viewerLanguageList = new ArrayList<>();
                        ScreenLanguages noneLanguage = new ScreenLanguages();
                        noneLanguage.name = "None";
                        noneLanguage.id = 0;
                        viewerLanguageList.add(noneLanguage);
                        viewerLanguageList.addAll(screenLanguages);

                        // renderLiveVideo receives the server list without the added "Main" or
                        // "None" entry.
                        mView.renderLiveVideo(apiKey, token, sessionId, siToken, siSessionId, isModerator, screenLanguages);
                        mView.setParticipateSettings(screenId, accessStatus, isTranslator);
                        mView.renderLanguagesButton(viewerLanguageList, translatorLanguagesList);
                    }else if(response.errorBody() != null) {

                        String errorMessage = response.errorBody().string();
                        // The error body must be JSON containing an "error" key; otherwise the
                        // exception goes to the error handler and nothing is shown to the user.
                        JSONObject errorBody = new JSONObject(errorMessage);

                        // Unauthorised and invalid object errors show the server's message in a
                        // dialog; any other error type shows a generic toast.
                        switch (ErrorUtil.getErrorType(errorMessage)){
                            case UNAUTHORISED:
                            case INVALID_OBJECT:
                            case INVALID_OBJECT_ACCESS:
                            mView.showErrorDialog(errorBody.getString("error"));
                            break;
                            default:
                            mView.showToastMessage(R.string.error_message_rest);
                        }
                    }
                }, throwable -> {
                    // Network and parsing failures are only logged and reported to Crashlytics;
                    // the view shows nothing for them.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }

    @Override
    public void toggleRecording(boolean isRecording, int screenId) {
        if(isRecording){
            // The start and stop responses are ignored and their subscriptions are not kept, so
            // leaving the screen does not cancel them.
            Injection.provideRetrofitService().startRecordEventRoom(LocalStorageUtil.getStringVariable("apikey"),
                    LocalStorageUtil.getStringVariable("instanceid"), LocalStorageUtil.getIntVariable("languageid"), screenId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {}, Throwable::printStackTrace);
        }else {
            Injection.provideRetrofitService().stopRecordEventRoom(LocalStorageUtil.getStringVariable("apikey"),
                    LocalStorageUtil.getStringVariable("instanceid"), LocalStorageUtil.getIntVariable("languageid"), screenId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {}, Throwable::printStackTrace);
        }
    }

    @Override
    public void changeStageStatus(int screenId, int stageStatus) {
        try {
            // Unlike the other requests, this one sends its values, including userid, in a JSON
            // body.
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
            jsonBody.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
            jsonBody.put("languageid", LocalStorageUtil.getIntVariable("languageid"));
            jsonBody.put("screenid", screenId);
            jsonBody.put("status", stageStatus);
            jsonBody.put("userid", LocalStorageUtil.getIntVariable("userid"));

            // This okhttp3 overload takes the media type first and the content second.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody.toString());

            Injection.provideRetrofitService().changeStageStatus(requestBody).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {}, Throwable::printStackTrace);
        }catch (Exception ignored) {}
    }

    @Override
    public void translateForScreenLanguage(int screenId, int selectedLanguageId) {
        // The chosen language id is sent as it is, and the response is ignored.
        Injection.provideRetrofitService().translateForScreenLanguage(LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"), LocalStorageUtil.getIntVariable("languageid"), screenId,
                selectedLanguageId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {}, Throwable::printStackTrace);
    }

    /**
     * onViewInactive cancels a room request in flight; the view given to the constructor stays
     * referenced for the presenter's whole life.
     */
    @Override
    public void start() {

    }

    /**
     * The view passed to the constructor is kept, and the view given here is not used.
     */
    @Override
    public void onViewActive(VideoConferenceContract.View view) {

    }

    @Override
    public void onViewInactive() {
        // Disposing cancels the room request, so no view calls arrive after this, but mView is
        // still referenced.
        if (mLiveVideoDisposable != null) mLiveVideoDisposable.dispose();
    }
}
