/*
 * Holds one custom field item. It carries display and state flags, text, type and link strings, an
 * optional nested InstanceField, a loosely typed answer next to a list of Answer objects, and a
 * list of FieldChoice options. Each property is a public field with a getter and setter that only
 * read or replace it, and the JSON mapper reaches the properties through those accessors.
 */
package com.wellatia.main.v7_mvp.profile;

import java.io.Serializable;
import java.util.List;

/**
 * custom fields item
 */
public class GuestItem implements Serializable{
    public String getLink() {
        return link;
    }
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Typed as Object because the mapper fills it with whatever the Object mapper makes of any
     * JSON value.
     */
    public Object getAnswer() {
        return answer;
    }

    public void setAnswer(Object answer) {
        this.answer = answer;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public List<FieldChoice> getChoices() {
        return choices;
    }

    /**
     * Like the other setters, it stores the list reference it is given without copying it.
     */
    public void setChoices(List<FieldChoice> choices) {
        this.choices = choices;
    }

    public boolean isCompulsory() {
        return compulsory;
    }

    public void setCompulsory(boolean compulsory) {
        this.compulsory = compulsory;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * Boxed so that null can mark a missing id; the mapper leaves the key out when the id is null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public InstanceField getInstanceField() {
        return instanceField;
    }

    public void setInstanceField(InstanceField instanceField) {
        this.instanceField = instanceField;
    }

    /**
     * The accessors for the field isValid are named isValid() and setValid(boolean), and the
     * mapper relies on exactly these names for the isValid key.
     */
    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean isValid) {
        this.isValid = isValid;
    }

    public int getMatchAllCriteria() {
        return matchAllCriteria;
    }

    public void setMatchAllCriteria(int matchAllCriteria) {
        this.matchAllCriteria = matchAllCriteria;
    }

    public boolean isTempCompulsory() {
        return tempCompulsory;
    }

    public void setTempCompulsory(boolean tempCompulsory) {
        this.tempCompulsory = tempCompulsory;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public String link;
    public Object answer;
    public List<Answer> answers;
    public List<FieldChoice> choices;
    public boolean compulsory;
    public boolean disabled;
    public int displayOrder;
    public Long id;
    public InstanceField instanceField;
    public boolean isValid;
    /**
     * An int rather than a boolean, read and written as a number.
     */
    public int matchAllCriteria;
    public boolean tempCompulsory;
    public String text;
    public String type;
    public int visibility;

}
