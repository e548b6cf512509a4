/*
 * Plain data holder of four nullable fields: a Long id, an Integer objectId, a type string and a
 * shallowReadOnly Boolean. They are set through the constructor or setters and returned unchanged.
 * The class performs no checks, so any field may be null.
 */
package com.wellatia.main.greendao;

/** Read mark of a message or post waiting to be sent (table CDREAD_STATUS). */
public class CDReadStatus {

    private Long id;
    private Integer objectId;
    private String type;
    private Boolean shallowReadOnly;

    public CDReadStatus() {
    }

    public CDReadStatus(Long id, Integer objectId, String type, Boolean shallowReadOnly) {
        this.id = id;
        this.objectId = objectId;
        this.type = type;
        this.shallowReadOnly = shallowReadOnly;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getShallowReadOnly() {
        return shallowReadOnly;
    }

    public void setShallowReadOnly(Boolean shallowReadOnly) {
        this.shallowReadOnly = shallowReadOnly;
    }
}
