/*
 * A plain data holder for one row of the CDBM_INTEREST_USER table. CDBmInterestUserDao builds or
 * refills instances from a cursor and reads them back through the getters when it binds insert or
 * update parameters. No member checks or links any values.
 */
package com.wellatia.main.greendao;

public class CDBmInterestUser {

    /**
     * Local key, mapped to the "_id" column; it stays null until set by hand or until
     * CDBmInterestUserDao.updateKeyAfterInsert stores the SQLite row id here, and hasKey tests
     * exactly this null.
     */
    private Long id;
    /**
     * Boxed so an absent value stays null; the Dao then leaves that parameter unbound and the
     * column is stored as NULL rather than 0.
     */
    private Integer bminterestuserid;
    private Integer instanceid;
    private Integer userid;
    private Integer interestid;
    private Integer timestamp_created;
    private Integer timestamp_updated;

    /**
     * Leaves every field null.
     */
    public CDBmInterestUser() {
    }

    public CDBmInterestUser(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches column positions 0 to 6 in CDBmInterestUserDao.Properties, and
     * readEntity fills it positionally, so reordering same-typed Integer parameters would silently
     * swap stored values.
     */
    public CDBmInterestUser(Long id, Integer bminterestuserid, Integer instanceid, Integer userid, Integer interestid, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.bminterestuserid = bminterestuserid;
        this.instanceid = instanceid;
        this.userid = userid;
        this.interestid = interestid;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBminterestuserid() {
        return bminterestuserid;
    }

    public void setBminterestuserid(Integer bminterestuserid) {
        this.bminterestuserid = bminterestuserid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Integer getInterestid() {
        return interestid;
    }

    public void setInterestid(Integer interestid) {
        this.interestid = interestid;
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
