/*
 * Defines the two sides of the personnel detail screen. The presenter loads and refreshes a
 * personnel record along with its module, schedule, survey, tags and chat channel. The view holds
 * the resulting state and draws it. The presenter reads its inputs through the view's getters
 * (personnel id, loaded personnel, profile, selected schedule item). It pushes results back
 * through the setters before calling the matching render method, so the view acts as the shared
 * store between the two.
 */
package com.wellatia.main.v7_mvp.personnel.profile;

import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDTag;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelCategoryFieldText;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public class V7PersonnelDetailContract {
    /**
     * Every method returns void, so results reach the screen through View setters, render calls,
     * dialogs and toasts rather than return values.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * The second argument is forwarded unchanged to the personnel webservice call, where the
         * implementation names it affectsBookmark; start passes 0.
         */
        void fetchProfile(int personnelid, int option);

        void getModule();

        void getChatChannel();

        void getScheduleTags();

        void getScheduleSession();

        void getFeedbackSession();

        void onChatRequested();

        void onEnableChat();
    }

    /**
     * Besides drawing, the view stores the loaded personnel, profile, schedule, survey and channel
     * id, which the presenter reads back in later calls. A setter must therefore run before any
     * getter that depends on it.
     */
    interface View extends BaseView<Presenter> {
        void getArgs();

        void stopRefresh();

        void initView();

        void initColor();

        void renderData();

        void renderOptions();

        void renderCustomField();

        void renderScheduleViews();

        void renderSurveyViews();

        void setupDescription();

        void setupContact();

        void onChatClicked();

        void showChatOfflineDialog();

        void launchChatRoom();

        void showErrorDialog();

        /**
         * Together with setIsChatRequested, this marks a chat tap that is waiting for a channel
         * id; getChatChannel clears it and replays the tap once an id arrives.
         */
        boolean isChatRequested();

        int getChannelId();

        int getPersonnelId();

        void setModuleName(String moduleName);

        void setPersonnelId(int id);

        void setDescription(String description);

        void setPersonnel(CDPersonnel personnel);

        void setCustomField(List<CustomPersonnelField> customField);

        void setProfile(V7Profile profile);

        void setChannelId(int id);

        void setIsChatRequested(boolean isChatRequested);

        void setSchedule(List<CDSchedule> schedule);

        void setSurvey(CDSurvey survey);

        void setCategoryFieldText(ArrayList<PersonnelCategoryFieldText> categoryFieldText);

        void setTags(List<CDTag> tags);

        void setIsFromAgenda(boolean isFromAgenda);

        CDPersonnel getPersonnel();

        List<CustomPersonnelField> getCustomField();

        V7Profile getProfile();

        ArrayList<PersonnelCategoryFieldText> getCategoryFieldText();

        List<CDSchedule> getSchedule();

        /**
         * The schedule whose tags getScheduleTags loads; it must be non-null when that method
         * runs.
         */
        CDSchedule getScheduleItem();

        CDSurvey getSurvey();

        String getDescription();
    }
}
