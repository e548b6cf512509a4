/*
 * Callback through which the sort dialog returns the chosen option index.
 */
package com.wellatia.main.v7_mvp.attendee.sort;

public interface AttendeeSortListListener {
    void onReturnSelectedSortOption(int selectedOption);
}
