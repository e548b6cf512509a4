/*
 * Holds one word-cloud answer: its own id, its question's id and the submitted text.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class WordCloudAnswerItem {
    @JsonField
    public long id;
    @JsonField
    public long wcquestionid;
    @JsonField
    public String answer;
}
