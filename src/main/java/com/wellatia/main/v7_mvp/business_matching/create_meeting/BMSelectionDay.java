/*
 * Serializable holder for one selectable day: its name, a numeric start and the time slots offered
 * on it, mapped to JSON by field name.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class BMSelectionDay implements Serializable {
    @JsonField
    public String name;

    @JsonField
    public int start;

    @JsonField
    public List<BMSelectionTime> timeslots;
}
