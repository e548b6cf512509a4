/*
 * Plain holder of a message id and screening flag, read and written as JSON.
 */
package com.wellatia.main.v7_mvp.discussion.room;

public class VHMessageItem {
    public int id;

    public boolean isScreening;
}
