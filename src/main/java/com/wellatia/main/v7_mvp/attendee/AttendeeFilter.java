/*
 * A named attendee field and the choices that can be selected for it.
 */
package com.wellatia.main.v7_mvp.attendee;

import java.util.List;

public class AttendeeFilter {
    public String fieldName;
    public List<FieldChoice> fieldChoices;
}
