/*
 * Plain holder for one identity a user can choose; guest separates the guest choice from a
 * profile, and name, surname and thumbnail are read back for display. id and selectedPosition can
 * be set but have no getters here.
 */
package com.wellatia.main.shared.model;

/**
 * One identity a user can post a discussion message under: the user's own profile or "guest".
 */
public class IdentityItem {

    /**
     * Id is a Long rather than a primitive, so it stays null until setId is called.
     */
    private Long id;
    private String name;
    private String surname;
    private String thumbnail;
    private boolean guest;
    private int selectedPosition;

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
