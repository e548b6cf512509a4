/*
 * Maps a stored meeting's status code and its time fields to a display label, background and text
 * colours, and a BMStatus value. getStatus is the only way to get an instance. It starts from the
 * constructor's defaults and overwrites them for the codes -2, -1, 0 and 1.
 */
package com.wellatia.main.v7_mvp.business_matching;

import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.shared.util.LocalStorageUtil;

import java.util.TimeZone;

public class MeetingStatus {
    public String statusText;
    public String statusTextColour;
    public String statusColour;
    public BMStatus status;

    public enum BMStatus {
        PENDING, EXPIRED, TORESPOND, COMPLETED, CONFIRMED, DECLINED, CANCELLED
    }

    /**
     * These defaults stay in the result for any status code outside -2..1: empty text, white text
     * on #333333, and PENDING.
     */
    private MeetingStatus() {
        statusText = "";
        statusTextColour = "#FFFFFF";
        statusColour = "#333333";
        status = BMStatus.PENDING;
    }

    public static MeetingStatus getStatus(CDBmMeeting meeting) {
        MeetingStatus result = new MeetingStatus();
        // Seconds since the epoch plus the default zone's raw offset, without daylight saving, so
        // the checks below compare the meeting timestamps on that shifted scale.
        long now = (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000;
        switch (meeting.getStatus()) {
            case -2:
                result.statusText = "Cancelled";
                result.statusColour = "#FFDDDD";
                result.statusTextColour = "#8B0C0C";
                result.status = BMStatus.CANCELLED;
                break;
            case -1:
                result.statusText = "Declined";
                result.statusColour = "#D84D4D";
                result.statusTextColour = "#FFFFFF";
                result.status = BMStatus.DECLINED;
                break;
            case 0: //PENDING
                // The comparison is strict: with timestamp_expired 1000, a now of 1000 is still
                // live and 1001 is expired. A live request is To Respond when the current user is
                // its requestee, and Pending otherwise.
                if(now > meeting.getTimestamp_expired()) {
                    // meeting expired
                    result.statusText = "Expired";
                    result.statusColour = "#888888";
                    result.statusTextColour = "#FFFFFF";
                    result.status = BMStatus.EXPIRED;
                } else if (meeting.getRequestee_userid() == LocalStorageUtil.getIntVariable("userid")) {
                    // to respond
                    result.statusText = "To Respond";
                    result.statusColour = "#4FA7FC";
                    result.statusTextColour = "#FFFFFF";
                    result.status = BMStatus.TORESPOND;
                } else {
                    // pending yr request
                    result.statusText = "Pending";
                    result.statusColour = "#FFE465";
                    result.statusTextColour = "#574700";
                    result.status = BMStatus.PENDING;
                }
                break;
            case 1:
                // An accepted meeting becomes Completed once now passes timestamp_end, and stays
                // Confirmed up to and including that second.
                if (now > meeting.getTimestamp_end()) {
                    // completed
                    result.statusText = "Completed";
                    result.statusColour = "#34CB97";
                    result.statusTextColour = "#FFFFFF";
                    result.status = BMStatus.COMPLETED;
                } else {
                    //accepted
                    result.statusText = "Confirmed";
                    result.statusColour = "#50BC36";
                    result.statusTextColour = "#FFFFFF";
                    result.status = BMStatus.CONFIRMED;
                }
                break;
        }
        return result;
    }
}
