/*
 * Plain JSON model of a poll's settings and lists. Fields bind to the keys in their annotations,
 * and both lists stay null when the JSON has no array for them.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class InteractivePollItem {
    @JsonField(name = "id")
    public long id;
    @JsonField(name = "isCountDown")
    public boolean isCountDown;
    @JsonField(name = "minimum")
    public int minimum;
    @JsonField(name = "multiple")
    public int multiple;
    @JsonField(name = "choices")
    public List<InteractiveItemChoice> pollChoices;
    @JsonField(name = "remainSeconds")
    public int remainSeconds;
    /**
     * Entries can be null when the JSON array held null values.
     */
    @JsonField(name = "votes")
    public List<Long> userChoices;
}
