/*
 * Holds one module record as twenty nullable boxed fields, each with a plain getter and setter and
 * no checks or derived values. An object starts empty, with only an id, or fully filled through
 * the all-fields constructor, whose parameter order must stay in step with every caller that
 * passes arguments by position.
 */
package com.wellatia.main.greendao;

public class CDModule {

    /**
     * Every field is a boxed type, so each can be null; code that unboxes one into int or long
     * gets a NullPointerException if it was never set.
     */
    private Long id;
    private Integer instanceid;
    private Integer moduleid;
    private String modulename;
    private Integer displayorder;
    private Integer activated;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    private Integer timestamp_deleted;
    private String settingname;
    private Integer mid;
    private String options;
    private Integer iconid;
    private String iconcolor;
    private Integer isduplicated;
    private Integer featured;
    private Integer deleted;
    private String icon_color;
    private String pngLink;
    private Integer unreadCount;

    /**
     * Leaves all twenty fields null.
     */
    public CDModule() {
    }

    /**
     * Sets only the id; the other nineteen fields stay null.
     */
    public CDModule(Long id) {
        this.id = id;
    }

    /**
     * Assigns parameters to fields one to one, in declaration order. Many neighbouring parameters
     * share the type Integer or String, so a call with two of them swapped still compiles and
     * silently stores each value in the wrong field.
     */
    public CDModule(Long id, Integer instanceid, Integer moduleid, String modulename, Integer displayorder, Integer activated, Integer timestamp_created, Integer timestamp_updated, Integer timestamp_deleted, String settingname, Integer mid, String options, Integer iconid, String iconcolor, Integer isduplicated, Integer featured, Integer deleted, String icon_color, String pngLink, Integer unreadCount) {
        this.id = id;
        this.instanceid = instanceid;
        this.moduleid = moduleid;
        this.modulename = modulename;
        this.displayorder = displayorder;
        this.activated = activated;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.timestamp_deleted = timestamp_deleted;
        this.settingname = settingname;
        this.mid = mid;
        this.options = options;
        this.iconid = iconid;
        this.iconcolor = iconcolor;
        this.isduplicated = isduplicated;
        this.featured = featured;
        this.deleted = deleted;
        this.icon_color = icon_color;
        this.pngLink = pngLink;
        this.unreadCount = unreadCount;
    }

    public Long getId() {
        return id;
    }

    /**
     * No validation: any value, including null, replaces the id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getModuleid() {
        return moduleid;
    }

    public void setModuleid(Integer moduleid) {
        this.moduleid = moduleid;
    }

    public String getModulename() {
        return modulename;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getActivated() {
        return activated;
    }

    public void setActivated(Integer activated) {
        this.activated = activated;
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

    /**
     * timestamp_deleted and deleted are separate fields, and setting one leaves the other
     * unchanged.
     */
    public Integer getTimestamp_deleted() {
        return timestamp_deleted;
    }

    public void setTimestamp_deleted(Integer timestamp_deleted) {
        this.timestamp_deleted = timestamp_deleted;
    }

    public String getSettingname() {
        return settingname;
    }

    public void setSettingname(String settingname) {
        this.settingname = settingname;
    }

    public Integer getMid() {
        return mid;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public Integer getIconid() {
        return iconid;
    }

    public void setIconid(Integer iconid) {
        this.iconid = iconid;
    }

    public String getIconcolor() {
        return iconcolor;
    }

    public void setIconcolor(String iconcolor) {
        this.iconcolor = iconcolor;
    }

    public Integer getIsduplicated() {
        return isduplicated;
    }

    public void setIsduplicated(Integer isduplicated) {
        this.isduplicated = isduplicated;
    }

    public Integer getFeatured() {
        return featured;
    }

    public void setFeatured(Integer featured) {
        this.featured = featured;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    /**
     * icon_color is a field of its own, distinct from iconcolor; each pair of accessors reads and
     * writes only its own field.
     */
    public String getIcon_color() {
        return icon_color;
    }

    public void setIcon_color(String icon_color) {
        this.icon_color = icon_color;
    }

    public String getPngLink() {
        return pngLink;
    }

    public void setPngLink(String pngLink) {
        this.pngLink = pngLink;
    }

    /**
     * Returns null until a value is set, so null and 0 remain different states for callers to tell
     * apart.
     */
    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

}
