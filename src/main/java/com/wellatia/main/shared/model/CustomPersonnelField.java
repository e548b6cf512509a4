/*
 * Plain holder for one custom field of a speaker's category. Callers read the id, label and
 * content, while the field row and field-text row are only stored through setters and have no
 * getters. Nothing here checks that the label and content match those rows.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDPersonnelCategoryField;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldText;

/**
 * One filled-in custom field of a speaker's category: its id, label and text, with the rows they
 * came from.
 */
public class CustomPersonnelField {

    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    private String label;
    private String content;
    private CDPersonnelCategoryField cField;
    private CDPersonnelCategoryFieldText cFieldText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setcField(CDPersonnelCategoryField cField) {
        this.cField = cField;
    }

    public void setcFieldText(CDPersonnelCategoryFieldText cFieldText) {
        this.cFieldText = cFieldText;
    }
}
