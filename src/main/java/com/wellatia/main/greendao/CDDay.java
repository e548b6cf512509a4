/*
 * Holds one day record as a plain object whose fields are all boxed, so each may be null. Values
 * come in through the constructors or setters and go out through the getters, with no checks or
 * derived state.
 */
package com.wellatia.main.greendao;

public class CDDay {

    /**
     * Stays null until a value is given, as with the no-argument constructor.
     */
    private Long id;
    private Integer instanceid;
    private Integer dayid;
    private String dayname;
    private Integer timestamp_real;
    private Integer timestamp_updated;

    public CDDay() {
    }

    public CDDay(Long id) {
        this.id = id;
    }

    /**
     * Fills every field at once in declaration order; passing null for any argument leaves that
     * field unset.
     */
    public CDDay(Long id, Integer instanceid, Integer dayid, String dayname, Integer timestamp_real, Integer timestamp_updated) {
        this.id = id;
        this.instanceid = instanceid;
        this.dayid = dayid;
        this.dayname = dayname;
        this.timestamp_real = timestamp_real;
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

    public Integer getDayid() {
        return dayid;
    }

    public void setDayid(Integer dayid) {
        this.dayid = dayid;
    }

    public String getDayname() {
        return dayname;
    }

    public void setDayname(String dayname) {
        this.dayname = dayname;
    }

    public Integer getTimestamp_real() {
        return timestamp_real;
    }

    public void setTimestamp_real(Integer timestamp_real) {
        this.timestamp_real = timestamp_real;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

}
