/*
 * Holds one icon record as plain nullable fields with getters and setters: an id, an instance
 * number, a name, SVG text, a deleted value, three timestamps and a PNG link. Nothing here checks
 * or converts values. A field stays null until a constructor argument or a setter gives it a
 * value.
 */
package com.wellatia.main.greendao;

public class CDModuleIcon {

    /**
     * Every field is a boxed type, so each one can hold null, which a primitive field could not.
     */
    private Long id;
    private Integer instanceid;
    private String icon_name;
    private String svg;
    private Integer deleted;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    private Integer timestamp_deleted;
    private String pngLink;

    /**
     * Leaves every field null.
     */
    public CDModuleIcon() {
    }

    /**
     * Sets only id and leaves the other eight fields null.
     */
    public CDModuleIcon(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow the field order. Several neighbouring parameters share the Integer type, so
     * passing them in the wrong order compiles without error and fills the wrong fields.
     */
    public CDModuleIcon(Long id, Integer instanceid, String icon_name, String svg, Integer deleted, Integer timestamp_created, Integer timestamp_updated, Integer timestamp_deleted, String pngLink) {
        this.id = id;
        this.instanceid = instanceid;
        this.icon_name = icon_name;
        this.svg = svg;
        this.deleted = deleted;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.timestamp_deleted = timestamp_deleted;
        this.pngLink = pngLink;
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

    public String getIcon_name() {
        return icon_name;
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }

    public String getSvg() {
        return svg;
    }

    public void setSvg(String svg) {
        this.svg = svg;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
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

    public Integer getTimestamp_deleted() {
        return timestamp_deleted;
    }

    public void setTimestamp_deleted(Integer timestamp_deleted) {
        this.timestamp_deleted = timestamp_deleted;
    }

    public String getPngLink() {
        return pngLink;
    }

    public void setPngLink(String pngLink) {
        this.pngLink = pngLink;
    }

}
