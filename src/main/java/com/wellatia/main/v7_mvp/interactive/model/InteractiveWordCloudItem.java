/*
 * Plain JSON model of a word cloud: an answer list, an id, and the numbers read from the
 * "numchars" and "numwords" keys.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class InteractiveWordCloudItem {

    @JsonField(name = "answers")
    public List<WordCloudAnswerItem> answers;
    @JsonField(name = "id")
    public long id;
    @JsonField(name = "numchars")
    public int numOfChars;
    @JsonField(name = "numwords")
    public int numOfWords;
}
