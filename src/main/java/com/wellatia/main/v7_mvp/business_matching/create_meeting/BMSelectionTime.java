/*
 * One offered time slot: numeric start and end plus their text forms. BMNewMeetingsFragment reads
 * only start.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class BMSelectionTime implements Serializable {
    @JsonField
    public int end;

    @JsonField
    public String endString;

    @JsonField
    public int start;

    @JsonField
    public String startString;
}
