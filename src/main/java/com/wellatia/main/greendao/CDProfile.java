/*
 * Holds one profile row: text fields for contact, name, photo and biography data, plus two Integer
 * ids and two Boolean flags. All fields are nullable and reached through plain getters and
 * setters. CDProfileDao reads it from and writes it to the database column by column. The class
 * derives nothing itself, so fullName is stored apart from firstname and lastname.
 */
package com.wellatia.main.greendao;

/** Profile of a user (attendee) (table CDPROFILE). */
public class CDProfile {

    private Long id;
    private String email;
    private String firstname;
    private String lastname;
    private String title;
    private String company;
    private String profilephoto;
    private String biography;
    /**
     * photoPath and businessCardPath are stored as the strings they are given, separate from
     * profilephoto, and nothing here relates them to each other or checks them.
     */
    private String photoPath;
    private String businessCardPath;
    private String fullName;
    private Integer userid;
    private Integer instanceid;
    /**
     * Boxed Booleans have three states. CDProfileDao stores true as 1 and false as 0 and leaves
     * null as SQL NULL, so an unset flag reads back as null, not false. A test written as if
     * (getShowEmail()) throws NullPointerException when the flag is unset.
     */
    private Boolean showEmail;
    private Boolean isOnline;

    /**
     * Every field starts null.
     */
    public CDProfile() {
    }

    /**
     * The fifteen parameters follow the table's column order, which CDProfileDao.readEntity
     * depends on. Ten of them in a row are Strings, so a swapped pair among them still compiles.
     */
    public CDProfile(Long id, String email, String firstname, String lastname, String title, String company, String profilephoto, String biography, String photoPath, String businessCardPath, String fullName, Integer userid, Integer instanceid, Boolean showEmail, Boolean isOnline) {
        this.id = id;
        this.email = email;
        this.firstname = firstname;
        this.lastname = lastname;
        this.title = title;
        this.company = company;
        this.profilephoto = profilephoto;
        this.biography = biography;
        this.photoPath = photoPath;
        this.businessCardPath = businessCardPath;
        this.fullName = fullName;
        this.userid = userid;
        this.instanceid = instanceid;
        this.showEmail = showEmail;
        this.isOnline = isOnline;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getBusinessCardPath() {
        return businessCardPath;
    }

    public void setBusinessCardPath(String businessCardPath) {
        this.businessCardPath = businessCardPath;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        // fullName is set only here and in the constructor, and it is not rebuilt when
        // setFirstname or setLastname changes the name parts.
        this.fullName = fullName;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Boolean getShowEmail() {
        return showEmail;
    }

    public void setShowEmail(Boolean showEmail) {
        this.showEmail = showEmail;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }
}
