/*
 * Pairs the view and presenter of the attendee list screen. Through getters and setters, the view
 * exposes the screen's state: the full and shown attendee lists, the selected interests and their
 * ids, the filters, the search keyword and the sort choice. It also has show and hide methods for
 * the filter options, the clear-interest options, the attendee count and the empty state. The
 * presenter declares the steps that act on that state: loading data and interest groups, checking
 * module availability, filtering by interest or keyword, sorting, resetting the interest filter,
 * and choosing between the empty state and the content.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.v7_mvp.attendee.AttendeeFilter;
import com.wellatia.main.v7_mvp.attendee.FieldChoice;
import com.wellatia.main.v7_mvp.base.BasePresenter;
import com.wellatia.main.v7_mvp.base.BaseView;

import java.util.List;

public interface AttendeeListContract{
    interface View extends BaseView<Presenter> {
        void initView();
        void getArgumentsData();
        void initListener();
        void renderFilterOptions();
        void hideFilterOptions();
        void showFilterOptions();
        void setBmModuleEnabled(boolean bmModuleEnabled);
        void showClearInterestOptions();
        void hideClearInterestOptions();
        void showAttendeesCount();
        void hideAttendeesCount();
        void hideEmptyState();
        void showEmptyState();
        void showEmptySearchResult();
        void renderList();
        List<FieldChoice> getSelectedInterests(int position);
        List<List<FieldChoice>> getAllSelectedInterests();
        List<Integer> getAllSelectedInterestIds();
        List<V7Profile> getAttendeeList();
        List<V7Profile> getAllAttendeeList();
        List<AttendeeFilter> getAttendeeFilters();
        boolean isBmModuleEnabled();
        String getSearchKeyword();
        int getSortBy();
        void setSelectedInterests(List<List<FieldChoice>> selectedInterests);
        void setAllSelectedInterestIds(List<Integer> selectedInterestIds);
        void setAttendeeList(List<V7Profile> attendeeList);
        void setAllAttendeeList(List<V7Profile> attendeeList);
        void setAttendeeFilters(List<AttendeeFilter> attendeeFilters);
        void setSearchKeyword(String searchKeyword);
        void setSortBy(int sortBy);
    }
    interface Presenter extends BasePresenter<View> {
        void getData();
        void checkModuleAvailability();
        void getAttendee();
        void getInterestGroups();
        void filterAttendeeListByInterest();
        void filterAttendeeListByKeyword();
        void sort();
        void resetInterestFilter();
        void showEmptyState();
        void showContent();
    }
}
