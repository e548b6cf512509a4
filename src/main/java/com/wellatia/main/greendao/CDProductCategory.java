/*
 * Holds one category row with a Long id, two Integer values and a name, all nullable and reached
 * through plain getters and setters. CDProductCategoryDao fills and persists it column by column.
 */
package com.wellatia.main.greendao;

/** Category of exhibitor products (table CDPRODUCT_CATEGORY). */
public class CDProductCategory {

    private Long id;
    private Integer instanceid;
    private Integer timestamp_updated;
    private String name;

    public CDProductCategory() {
    }

    /**
     * The parameter order matches the table's column order, which CDProductCategoryDao.readEntity
     * relies on when it passes cursor columns 0 to 3.
     */
    public CDProductCategory(Long id, Integer instanceid, Integer timestamp_updated, String name) {
        this.id = id;
        this.instanceid = instanceid;
        this.timestamp_updated = timestamp_updated;
        this.name = name;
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

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
