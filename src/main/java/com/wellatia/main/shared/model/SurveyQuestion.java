/*
 * Pairs one survey section with a list of survey items in a plain mutable holder with no logic of
 * its own.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.CDSurveySection;

import java.util.List;

public class SurveyQuestion {
    private CDSurveySection surveySection;
    private List<CDSurveyItem> surveyItemList;

    public SurveyQuestion() {
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getSurveyItemList.
     */
    public SurveyQuestion(CDSurveySection surveySection, List<CDSurveyItem> surveyItemList) {
        this.surveySection = surveySection;
        this.surveyItemList = surveyItemList;
    }

    public CDSurveySection getSurveySection() {
        return surveySection;
    }

    public void setSurveySection(CDSurveySection surveySection) {
        this.surveySection = surveySection;
    }

    public List<CDSurveyItem> getSurveyItemList() {
        return surveyItemList;
    }

    public void setSurveyItemList(List<CDSurveyItem> surveyItemList) {
        this.surveyItemList = surveyItemList;
    }
}
