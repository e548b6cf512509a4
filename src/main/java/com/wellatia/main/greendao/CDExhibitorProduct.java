/*
 * Plain data holder for one row: a nullable Long id plus five nullable Integer fields, filled
 * through constructors or setters and read back through getters. There are no checks, defaults or
 * derived values.
 */
package com.wellatia.main.greendao;

public class CDExhibitorProduct {

    private Long id;

    private Integer exhibitorproductid;

    private Integer instanceid;

    private Integer exhibitorid;

    private Integer productcategoryid;

    private Integer timestamp_updated;

    /**
     * Leaves every field null, including id.
     */
    public CDExhibitorProduct() {
    }

    /**
     * Sets only id; the other five fields stay null until their setters are called.
     */
    public CDExhibitorProduct(Long id) {
        this.id = id;
    }

    /**
     * Arguments are positional and four of them are Integer, so passing two of them in swapped
     * order compiles without error and silently stores the values in the wrong fields.
     */
    public CDExhibitorProduct(Long id, Integer exhibitorproductid, Integer instanceid, Integer exhibitorid,
            Integer productcategoryid, Integer timestamp_updated) {
        this.id = id;
        this.exhibitorproductid = exhibitorproductid;
        this.instanceid = instanceid;
        this.exhibitorid = exhibitorid;
        this.productcategoryid = productcategoryid;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getExhibitorproductid() {
        return this.exhibitorproductid;
    }

    public void setExhibitorproductid(Integer exhibitorproductid) {
        this.exhibitorproductid = exhibitorproductid;
    }

    public Integer getInstanceid() {
        return this.instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getExhibitorid() {
        return this.exhibitorid;
    }

    public void setExhibitorid(Integer exhibitorid) {
        this.exhibitorid = exhibitorid;
    }

    public Integer getProductcategoryid() {
        return this.productcategoryid;
    }

    public void setProductcategoryid(Integer productcategoryid) {
        this.productcategoryid = productcategoryid;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }
}
