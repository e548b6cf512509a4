/*
 * Plain JSON model of one poll choice. Each public field binds to the key in its annotation and is
 * read and written by InteractiveItemChoice$$JsonObjectMapper.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class InteractiveItemChoice {
    @JsonField(name = "displayorder")
    public int displayorder;
    @JsonField(name = "id")
    public long id;
    @JsonField(name = "pollid")
    public long pollid;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "voteRate")
    public String voteRate;
}
