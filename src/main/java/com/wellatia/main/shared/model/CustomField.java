/*
 * Holds one custom field record: numeric ids, flag, ordering and timestamp values, plus text for
 * type, field name, question, choices, options and answer. The JSON mapper fills it through the
 * setters. It can also be written to and rebuilt from an Android Parcel, and all sixteen fields
 * are carried in the same order both ways. The fields are public as well as reachable through
 * getters and setters, so both routes change the same state.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomField implements Parcelable{

    /**
     * Public fields share their state with the accessors: the JSON mapper goes through the
     * setters, while the Parcel code reads and assigns these variables directly.
     */
    public int rsvpQuestionId;
    public int rsvpDefaultQuestionId;
    public int instanceId;
    public String type;
    public String fieldName;
    public String question;
    public String choices;
    public String options;
    public int bmActivated;
    public int adminHidden;
    public int adminDisplayOrder;
    public int displayOrder;
    public int tsCreated;
    public int tsUpdated;
    public int visibility;
    public String answer;

    /**
     * The JSON mapper uses this to create an empty instance before filling it through setters.
     * Ints start at 0 and strings at null, so keys absent from the JSON leave those values.
     */
    public CustomField(){}

    /**
     * Reads the sixteen values in exactly the order writeToParcel writes them; a string written as
     * null comes back null.
     */
    protected CustomField(Parcel in) {
        rsvpQuestionId = in.readInt();
        rsvpDefaultQuestionId = in.readInt();
        instanceId = in.readInt();
        type = in.readString();
        fieldName = in.readString();
        question = in.readString();
        choices = in.readString();
        options = in.readString();
        bmActivated = in.readInt();
        adminHidden = in.readInt();
        adminDisplayOrder = in.readInt();
        displayOrder = in.readInt();
        tsCreated = in.readInt();
        tsUpdated = in.readInt();
        visibility = in.readInt();
        answer = in.readString();
    }

    public int getRsvpQuestionId() {
        return rsvpQuestionId;
    }

    public void setRsvpQuestionId(int rsvpQuestionId) {
        this.rsvpQuestionId = rsvpQuestionId;
    }

    public int getRsvpDefaultQuestionId() {
        return rsvpDefaultQuestionId;
    }

    public void setRsvpDefaultQuestionId(int rsvpDefaultQuestionId) {
        this.rsvpDefaultQuestionId = rsvpDefaultQuestionId;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getChoices() {
        return choices;
    }

    public void setChoices(String choices) {
        this.choices = choices;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public int getBmActivated() {
        return bmActivated;
    }

    public void setBmActivated(int bmActivated) {
        this.bmActivated = bmActivated;
    }

    public int getAdminHidden() {
        return adminHidden;
    }

    public void setAdminHidden(int adminHidden) {
        this.adminHidden = adminHidden;
    }

    public int getAdminDisplayOrder() {
        return adminDisplayOrder;
    }

    public void setAdminDisplayOrder(int adminDisplayOrder) {
        this.adminDisplayOrder = adminDisplayOrder;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getTsCreated() {
        return tsCreated;
    }

    public void setTsCreated(int tsCreated) {
        this.tsCreated = tsCreated;
    }

    public int getTsUpdated() {
        return tsUpdated;
    }

    public void setTsUpdated(int tsUpdated) {
        this.tsUpdated = tsUpdated;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * This order is the parcel layout. Reordering, adding or removing a write without the same
     * change in the Parcel constructor shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rsvpQuestionId);
        dest.writeInt(rsvpDefaultQuestionId);
        dest.writeInt(instanceId);
        dest.writeString(type);
        dest.writeString(fieldName);
        dest.writeString(question);
        dest.writeString(choices);
        dest.writeString(options);
        dest.writeInt(bmActivated);
        dest.writeInt(adminHidden);
        dest.writeInt(adminDisplayOrder);
        dest.writeInt(displayOrder);
        dest.writeInt(tsCreated);
        dest.writeInt(tsUpdated);
        dest.writeInt(visibility);
        dest.writeString(answer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR and uses it to rebuild single instances and
     * typed arrays from a parcel.
     */
    public static final Creator<CustomField> CREATOR = new Creator<CustomField>() {
        @Override
        public CustomField createFromParcel(Parcel in) {
            return new CustomField(in);
        }

        @Override
        public CustomField[] newArray(int size) {
            return new CustomField[size];
        }
    };
}
