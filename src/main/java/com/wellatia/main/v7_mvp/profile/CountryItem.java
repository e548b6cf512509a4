/*
 * A Serializable country entry holding a code, a display order and a name.
 */
package com.wellatia.main.v7_mvp.profile;

import java.io.Serializable;

public class CountryItem implements Serializable {
    public String code;

    public int displayorder;

    public String name;
}
