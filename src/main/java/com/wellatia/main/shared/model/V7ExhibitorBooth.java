/*
 * Pairs a CDFloorplan with a CDBoothItem. There is no empty constructor, so both are given when
 * the object is built, though either may be null and either can be replaced later.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDBoothItem;
import com.wellatia.main.greendao.CDFloorplan;

public class V7ExhibitorBooth {
    CDFloorplan cdFloorplan;
    CDBoothItem cdBoothItem;

    public V7ExhibitorBooth(CDFloorplan cdFloorplan, CDBoothItem cdBoothItem) {
        this.cdFloorplan = cdFloorplan;
        this.cdBoothItem = cdBoothItem;
    }

    public CDFloorplan getCdFloorplan() {
        return cdFloorplan;
    }

    public void setCdFloorplan(CDFloorplan cdFloorplan) {
        this.cdFloorplan = cdFloorplan;
    }

    public CDBoothItem getCdBoothItem() {
        return cdBoothItem;
    }

    public void setCdBoothItem(CDBoothItem cdBoothItem) {
        this.cdBoothItem = cdBoothItem;
    }
}
