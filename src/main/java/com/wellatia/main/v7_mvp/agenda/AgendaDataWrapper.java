/*
 * Mutable holder that bundles agenda state: the day list with today's position and the selected
 * day id, plus the tags with a list of boolean tag states and a list of tag ids. It has only a
 * no-argument constructor, so every field is filled through its setter.
 */
package com.wellatia.main.v7_mvp.agenda;

import com.wellatia.main.greendao.CDDay;
import com.wellatia.main.greendao.CDTag;

import java.util.List;

public class AgendaDataWrapper {
    private List<CDDay> totalDays;
    /**
     * Defaults to 0 when never set, the same as a real first position, so callers cannot tell the
     * two apart.
     */
    private int todayPosition;

    private List<CDTag> tags;
    private List<Boolean> tagStateList;
    private List<Integer> allTagIds;

    /**
     * Also defaults to 0 if never set.
     */
    private int selectedDayId;

    /**
     * Every list getter returns null until its setter is called.
     */
    public AgendaDataWrapper() {}

    public List<CDDay> getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(List<CDDay> totalDays) {
        // Stores the caller's list itself, so later changes to that list show through
        // getTotalDays.
        this.totalDays = totalDays;
    }

    public int getTodayPosition() {
        return todayPosition;
    }

    public void setTodayPosition(int todayPosition) {
        this.todayPosition = todayPosition;
    }

    public List<CDTag> getTags() {
        return tags;
    }

    public void setTags(List<CDTag> tags) {
        this.tags = tags;
    }

    public List<Boolean> getTagStateList() {
        return tagStateList;
    }

    public void setTagStateList(List<Boolean> tagStateList) {
        this.tagStateList = tagStateList;
    }

    public List<Integer> getAllTagIds() {
        return allTagIds;
    }

    public void setAllTagIds(List<Integer> allTagIds) {
        this.allTagIds = allTagIds;
    }

    public int getSelectedDayId() {
        return selectedDayId;
    }

    public void setSelectedDayId(int selectedDayId) {
        this.selectedDayId = selectedDayId;
    }
}
