/*
 * One option of an attendee filter: its display order, an optional numeric id and a title.
 */
package com.wellatia.main.v7_mvp.attendee;

public class FieldChoice {
    public int displayOrder;
    public Integer id;
    public String title;

    public int getId(){
        return id;
    }
}
