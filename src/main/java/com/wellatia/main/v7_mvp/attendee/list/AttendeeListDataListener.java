/*
 * Callback that receives an attendee list once it has been produced.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import com.wellatia.main.shared.model.V7Profile;

import java.util.List;

public interface AttendeeListDataListener {
    void onReturnAttendeeList(List<V7Profile> attendeeList);
}
