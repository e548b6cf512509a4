/*
 * Defines the view and presenter contract for a mission's screen, which lists the mission's
 * content entries and its tasks with a total point count. The presenter's methods return nothing.
 * They push lists, points and intents into the view through its setters, then call the matching
 * render method. The view keeps the mission id and the selected task position, and the presenter
 * reads these back.
 */
package com.wellatia.main.v7_mvp.gamification.content;

import android.content.Intent;

import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDMissionTask;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public class GamificationContentContract {
    interface View extends BaseView<Presenter> {
        void initView();
        void initColor();
        void showEmptyState();
        void hideEmptyState();
        void renderContent();
        void renderTask();
        void renderTotalPoints();
        void getArgumentData();

        void setMissionId(int missionId);
        int getMissionId();

        void setTotalPoints(int points);
        int getTotalScore();

        int getSelectedPosition();
        void setSelectedPosition(int position);

        List<CDContent> getContent();
        void setContent(List<CDContent> cdContentList);
        List<CDMissionTask> getTask();
        void setTask(List<CDMissionTask> cdMissionTaskList);

        Intent getGeneralIntent();
        void setGeneralIntent(Intent intent);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchContent(int missionId);
        /**
         * Reads the stored content for the view's mission id and hands it to the view, so
         * getMissionId must already be set.
         */
        void getContent();
        void getTasks();
        /**
         * The chosen intent is not returned. The presenter stores it with View.setGeneralIntent,
         * and the caller reads it back with View.getGeneralIntent right after the call.
         */
        void getGeneralIntent();
    }
}
