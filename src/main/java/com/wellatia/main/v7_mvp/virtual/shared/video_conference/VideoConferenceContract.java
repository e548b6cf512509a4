/*
 * Pairs the video screen view, which renders the session, language buttons, participation settings
 * and errors, with a presenter that sends room, recording, stage and translation requests.
 */
package com.wellatia.main.v7_mvp.virtual.shared.video_conference;

import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

class VideoConferenceContract {

    interface View extends BaseView<Presenter> {
        void renderLiveVideo(String apikey, String token, String sessionId, String siToken, String siSessionId, boolean isModerator, List<ScreenLanguages> screenLanguages);
        /**
         * As the presenter builds them, the viewer list starts with a "None" entry and the
         * translator list with a "Main" entry, both with id 0, ahead of the screen languages.
         */
        void renderLanguagesButton(List<ScreenLanguages> viewerLanguageList, List<ScreenLanguages> translatorLanguageList);
        void setParticipateSettings(int screenId, int accessStatus, boolean isTranslator);
        void showErrorDialog(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getLiveVideo(int screenId, int wsSessionId);
        /**
         * isRecording true asks the server to start recording and false to stop it.
         */
        void toggleRecording(boolean isRecording, int screenId);
        /**
         * stageStatus is sent as the "status" value of the request body.
         */
        void changeStageStatus(int screenId, int stageStatus);
        void translateForScreenLanguage(int screenId, int selectedLanguageId);
    }
}
