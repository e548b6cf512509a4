/*
 * One list row that is either a header or a person, told apart by isHeader. The two-argument
 * constructor builds header rows with a title, while person rows come from the no-argument
 * constructor plus setters. Person fields stay null on header rows and headerTitle stays null on
 * person rows, so readers should check isHeader first.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDPersonnel;

/**
 * One row of the speaker search results: either a category header or a speaker.
 */
public class PersonnelItem {

    private boolean header;
    private String headerTitle;
    private String firstName;
    private String lastName;
    private String department;
    private String thumbnail;
    private CDPersonnel personnel;

    /**
     * Leaves header false, so a row built this way counts as a person row.
     */
    public PersonnelItem() {
    }

    /**
     * The only place headerTitle can be set, since it has no setter.
     */
    public PersonnelItem(boolean header, String headerTitle) {
        this.header = header;
        this.headerTitle = headerTitle;
    }

    public boolean isHeader() {
        return header;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public CDPersonnel getPersonnel() {
        return personnel;
    }

    public void setPersonnel(CDPersonnel personnel) {
        this.personnel = personnel;
    }
}
