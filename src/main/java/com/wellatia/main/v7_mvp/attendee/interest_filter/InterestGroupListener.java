/*
 * Receives the Apply result: the group, the number of selected choices, the chosen choices and
 * their ids.
 */
package com.wellatia.main.v7_mvp.attendee.interest_filter;

import com.wellatia.main.v7_mvp.attendee.AttendeeFilter;
import com.wellatia.main.v7_mvp.attendee.FieldChoice;

import java.util.List;

public interface InterestGroupListener {
    void onInterestSelected(int pos, AttendeeFilter interestGroup, int count, List<FieldChoice> arrayList, List<Integer> selectedIds);
}
