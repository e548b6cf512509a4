/*
 * Holds one selectable choice of a custom field: the strings answer and title and five int
 * properties. Each is a public field with a getter and setter that only read or replace it.
 */
package com.wellatia.main.v7_mvp.profile;

import java.io.Serializable;

/**
 * custom field choice
 */
public class FieldChoice implements Serializable {

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getChoicelimit() {
        return choicelimit;
    }

    public void setChoicelimit(int choicelimit) {
        this.choicelimit = choicelimit;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(int displayorder) {
        this.displayorder = displayorder;
    }

    public int getHasText() {
        return hasText;
    }

    public void setHasText(int hasText) {
        this.hasText = hasText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The primitive ints default to 0, which the mapper cannot tell apart from an explicit 0.
     */
    public String answer;
    public int choicelimit;
    public int displayorder;
    /**
     * An int, not a boolean; the mapper reads and writes it as a number.
     */
    public int hasText;
    public int id;
    public int position;
    public String title;
}
