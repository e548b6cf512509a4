/*
 * Holds one CDTRACK_TIME row for CDTrackTimeDao. Every field may be null, and all but trust are
 * Long, so values beyond the 32-bit range fit.
 */
package com.wellatia.main.greendao;

/** Time span of a usage-tracking record (table CDTRACK_TIME). */
public class CDTrackTime {

    private Long id;
    private Long parentid;
    private Long starttime;
    private Long endtime;
    private Integer trust;

    public CDTrackTime() {
    }

    /**
     * Argument order must match CDTrackTimeDao's column order. Swapping starttime and endtime
     * would still compile, since both are Long.
     */
    public CDTrackTime(Long id, Long parentid, Long starttime, Long endtime, Integer trust) {
        this.id = id;
        this.parentid = parentid;
        this.starttime = starttime;
        this.endtime = endtime;
        this.trust = trust;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentid() {
        return parentid;
    }

    public void setParentid(Long parentid) {
        this.parentid = parentid;
    }

    public Long getStarttime() {
        return starttime;
    }

    public void setStarttime(Long starttime) {
        this.starttime = starttime;
    }

    public Long getEndtime() {
        return endtime;
    }

    public void setEndtime(Long endtime) {
        this.endtime = endtime;
    }

    public Integer getTrust() {
        return trust;
    }

    public void setTrust(Integer trust) {
        this.trust = trust;
    }
}
