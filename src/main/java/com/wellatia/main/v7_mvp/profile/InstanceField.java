/*
 * Holds one instance field's definition as read from JSON: its numeric settings and flags as ints,
 * its texts as Strings, and its id as a nullable Long. @JsonObject and @JsonField mark every
 * public field for the mapper in InstanceField$$JsonObjectMapper. Serializable lets instances be
 * written with Java serialization.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A data class for an instance field.
 */
@JsonObject
public class InstanceField implements Serializable {

    @JsonField
    public int accountInstanceFieldId;

    @JsonField
    public int bmactivated;

    @JsonField
    public int defaultfieldid;

    @JsonField
    public int deleted;

    @JsonField
    public int displayColumns;

    @JsonField
    public int displayorder;

    @JsonField
    public String fieldname;

    @JsonField
    public int filterable;

    @JsonField
    public int hasRenamed;

    /**
     * id is the only boxed numeric field, so it can be null when the JSON omits it or sends null;
     * every int field defaults to 0 instead.
     */
    @JsonField
    public Long id;

    @JsonField
    public int instanceid;

    @JsonField
    public String instructions;

    @JsonField
    public int isLocked;

    /**
     * SelectionFragment caps how many choices can be selected with this value; 0 means no cap
     * there.
     */
    @JsonField
    public int limitMax;

    /**
     * SelectionFragment's minimum number of selections for types other than mcq and compulsory
     * checkbox.
     */
    @JsonField
    public int limitMin;

    @JsonField
    public String limitType;

    @JsonField
    public String placeholder;

    @JsonField
    public String question;

    @JsonField
    public String regex;

    @JsonField
    public int timestamp_created;

    @JsonField
    public int timestamp_deleted;

    @JsonField
    public int timestamp_updated;

    @JsonField
    public String type;
}
