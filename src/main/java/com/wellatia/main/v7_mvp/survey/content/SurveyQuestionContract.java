package com.wellatia.main.v7_mvp.survey.content;

import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.CDSurveyResult;
import com.wellatia.main.greendao.CDSurveySection;

import java.util.List;

import org.json.JSONArray;

/**
 * Contract between the survey question screen and its presenter.
 */
class SurveyQuestionContract {
    /**
     * initSurvey reads the survey through getSurvey without a null check, so the survey must exist
     * by then.
     */
    interface View {
        /**
         * Method used to init and show survey
         */
        void initSurvey();

        /**
         * Method used to show thank you view to indicate user has completed this survey. It
         * also shows view answer button if it is allowed.
         */
        void showThankYou();

        /**
         * Method used to show an error dialog to user
         */
        void showErrorDialog();

        /**
         * Display a message using toast
         *
         * @param messageRes string resource
         */
        void showToastMessage(int messageRes);
    }

    /**
     * getSurvey is called again whenever pages are built, so it must reflect the latest completed
     * state.
     */
    interface Presenter {
        /**
         * Fetch survey using given survey ID
         *
         * @param surveyId ID of survey
         */
        void fetchSurvey(int surveyId);

        /**
         * Get single survey
         *
         * @param surveyId ID of survey
         * @return instance of survey
         */
        CDSurvey getSurvey(int surveyId);

        /**
         * Get all sections base on survey ID. Sections is a part of survey
         * containing related question items.
         *
         * @param surveyId ID of survey
         * @return list of section
         */
        List<CDSurveySection> getSections(int surveyId);

        /**
         * Get all question items base on section ID. Question items is a part of
         * section.
         *
         * @param sectionId ID of section
         * @return list of question item
         */
        List<CDSurveyItem> getQuestions(int sectionId);

        /**
         * Get saved results of the given survey item
         *
         * @param surveyItemId Id of survey item
         * @return list of survey result
         */
        List<CDSurveyResult> getSurveyResult(int surveyItemId);

        /**
         * Submit user's answers
         *
         * @param answers Chosen answers
         * @param surveyId Survey Id
         */
        void submitAnswers(JSONArray answers, int surveyId);
    }
}
