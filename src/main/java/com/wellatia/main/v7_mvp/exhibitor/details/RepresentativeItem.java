/*
 * Plain holder for one representative's fields read from the exhibitor response.
 */
package com.wellatia.main.v7_mvp.exhibitor.details;

public class RepresentativeItem {
    public String description;
    public int displayorder;
    public int id;
    public int instanceid;
    public int objectid;
    public int roleid;
    public int userid;
}
