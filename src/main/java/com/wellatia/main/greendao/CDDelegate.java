/*
 * Holds one row of the CDDELEGATE table as mutable fields, which CDDelegateDao reads and writes
 * through the getters, the setters and the constructor that takes every field. Boxed types let
 * each field be null, and the DAO stores null as SQL NULL. Nothing here checks or converts values.
 */
package com.wellatia.main.greendao;

/** Delegate of an event (table CDDELEGATE). */
public class CDDelegate {

    /**
     * This row key stays null until the DAO copies the new row ID into it after an insert. The DAO
     * decides between inserting and updating by whether this is null.
     */
    private Long id;
    private Integer delegateid;
    private Integer instanceid;
    private String firstname;
    private String lastname;
    private String company;
    private String email;
    private String salutation;
    private Integer displayorder;
    private Integer timestamp_updated;

    public CDDelegate() {
    }

    /**
     * Parameter order must match column order, because CDDelegateDao.readEntity passes values by
     * position. Five String parameters sit side by side, so swapping two of them still compiles
     * and silently puts, for example, a last name into the company field.
     */
    public CDDelegate(Long id, Integer delegateid, Integer instanceid, String firstname, String lastname, String company, String email, String salutation, Integer displayorder, Integer timestamp_updated) {
        this.id = id;
        this.delegateid = delegateid;
        this.instanceid = instanceid;
        this.firstname = firstname;
        this.lastname = lastname;
        this.company = company;
        this.email = email;
        this.salutation = salutation;
        this.displayorder = displayorder;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDelegateid() {
        return delegateid;
    }

    public void setDelegateid(Integer delegateid) {
        this.delegateid = delegateid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }
}
