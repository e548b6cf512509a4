/*
 * Plain data holder for one row of the CDBOOTH table, read and written by CDBoothDao. readEntity
 * builds it through the full constructor or refills it through the setters, and bindValues reads
 * it back through the getters. Every field is a boxed type, so a SQL NULL column comes back as
 * null rather than as a default zero or empty value.
 */
package com.wellatia.main.greendao;

/** Booth drawn on a floor plan (table CDBOOTH). */
public class CDBooth {

    /**
     * Local row key mapped to the "_id" column. It is null until the row is inserted; then
     * CDBoothDao.updateKeyAfterInsert stores the SQLite row id here, and CDBoothDao.hasKey tests
     * it to tell stored from unstored booths.
     */
    private Long id;
    /**
     * Kept in its own BOOTHID column and never used as the key; the DAO binds and reads it like
     * any other nullable integer.
     */
    private Integer boothid;
    private String name;
    private String description;
    private Integer instanceid;
    private Integer floorplanid;
    /**
     * x, y, width and height are plain integers with no checks in this class, so negative values,
     * nulls or any relation between them reach the table unchanged.
     */
    private Integer x;
    private Integer y;
    private Integer width;
    private Integer height;
    private Integer deleted;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    private String color;
    private String symbol;
    private String symbolText;
    private String type;

    /**
     * Leaves every field null, including id, so an instance built this way is inserted as a new
     * row whose key SQLite assigns.
     */
    public CDBooth() {
    }

    /**
     * Parameter order matches the column ordinals 0 to 16 in CDBoothDao.Properties, and
     * CDBoothDao.readEntity passes cursor values to it by position, so reordering parameters here
     * would silently swap fields when rows are read.
     */
    public CDBooth(Long id, Integer boothid, String name, String description, Integer instanceid, Integer floorplanid, Integer x, Integer y, Integer width, Integer height, Integer deleted, Integer timestamp_created, Integer timestamp_updated, String color, String symbol, String symbolText, String type) {
        this.id = id;
        this.boothid = boothid;
        this.name = name;
        this.description = description;
        this.instanceid = instanceid;
        this.floorplanid = floorplanid;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.deleted = deleted;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.color = color;
        this.symbol = symbol;
        this.symbolText = symbolText;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBoothid() {
        return boothid;
    }

    public void setBoothid(Integer boothid) {
        this.boothid = boothid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getFloorplanid() {
        return floorplanid;
    }

    public void setFloorplanid(Integer floorplanid) {
        this.floorplanid = floorplanid;
    }

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbolText() {
        return symbolText;
    }

    public void setSymbolText(String symbolText) {
        this.symbolText = symbolText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
