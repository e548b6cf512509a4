/*
 * A plain holder for one chat row. It carries flags for whether the current user sent it, whether
 * it is the last row and whether its timestamp is shown, along with preformatted date, message and
 * time strings. It is not Parcelable, so it cannot be put into a Bundle the way the other models
 * here can.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDChatMessage;

/**
 * Wraps a CDChatMessage together with display state for a chat row;
 * a row can also be a date separator (isDateRow).
 */
public class V7ChatMessage {
    CDChatMessage cdChatMessage;
    boolean isSender;
    boolean isLastMessage;
    boolean isDateRow;
    boolean showTimestamp;
    String date;
    String message;
    String time;

    public V7ChatMessage() {
        // empty constructor
    }

    /**
     * Only isDateRow and date are set. cdChatMessage, message and time stay null, and the other
     * flags stay false. Passing false gives an ordinary row that has only a date.
     */
    public V7ChatMessage(boolean isDateRow, String date) {
        this.isDateRow = isDateRow;
        this.date = date;
    }

    public CDChatMessage getCdChatMessage() {
        return cdChatMessage;
    }

    public void setCdChatMessage(CDChatMessage cdChatMessage) {
        this.cdChatMessage = cdChatMessage;
    }

    public boolean isSender() {
        return isSender;
    }

    public void setSender(boolean sender) {
        isSender = sender;
    }

    public boolean isLastMessage() {
        return isLastMessage;
    }

    public void setLastMessage(boolean lastMessage) {
        isLastMessage = lastMessage;
    }

    public boolean isDateRow() {
        return isDateRow;
    }

    public void setDateRow(boolean dateRow) {
        isDateRow = dateRow;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isShowTimestamp() {
        return showTimestamp;
    }

    public void setShowTimestamp(boolean showTimestamp) {
        this.showTimestamp = showTimestamp;
    }
}
