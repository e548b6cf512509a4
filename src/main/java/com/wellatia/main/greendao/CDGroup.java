/*
 * Holds one row of the CDGROUP table as a plain mutable object. CDGroupDao fills it from query
 * cursors and reads it through the getters when binding statements. Every field is a nullable
 * wrapper, so a NULL column stays null.
 */
package com.wellatia.main.greendao;

/** Group a user can join (table CDGROUP). */
public class CDGroup {

    private Long id;
    private Integer instanceid;
    private String name;
    private String type;
    /**
     * The options text is kept exactly as given; no parsing or validation happens here.
     */
    private String options;
    private Integer displayorder;
    /**
     * max, numusers and vacancies are stored independently. Nothing in this class derives
     * vacancies from the other two or checks that they agree, so changing one leaves the others as
     * they were.
     */
    private Integer max;
    private Integer numusers;
    private Integer vacancies;
    private Integer userjoined;
    private Integer timestamp_created;
    private Integer timestamp_updated;

    public CDGroup() {
    }

    /**
     * Takes twelve positional arguments in column order. CDGroupDao.readEntity relies on this
     * order, so adding or reordering a parameter means updating that call too.
     */
    public CDGroup(Long id, Integer instanceid, String name, String type, String options, Integer displayorder, Integer max, Integer numusers, Integer vacancies, Integer userjoined, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.instanceid = instanceid;
        this.name = name;
        this.type = type;
        this.options = options;
        this.displayorder = displayorder;
        this.max = max;
        this.numusers = numusers;
        this.vacancies = vacancies;
        this.userjoined = userjoined;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    /**
     * Returns null when no value was set or the column was NULL; unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public Integer getNumusers() {
        return numusers;
    }

    public void setNumusers(Integer numusers) {
        this.numusers = numusers;
    }

    public Integer getVacancies() {
        return vacancies;
    }

    public void setVacancies(Integer vacancies) {
        this.vacancies = vacancies;
    }

    public Integer getUserjoined() {
        return userjoined;
    }

    public void setUserjoined(Integer userjoined) {
        this.userjoined = userjoined;
    }

    public Integer getTimestamp_created() {
        return timestamp_created;
    }

    public void setTimestamp_created(Integer timestamp_created) {
        this.timestamp_created = timestamp_created;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }
}
