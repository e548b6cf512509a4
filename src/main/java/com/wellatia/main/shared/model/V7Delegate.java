/*
 * Couples a CDDelegate with a String-to-String map of custom field values. The getter returns the
 * stored map itself, so a caller's changes to it show up here.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDDelegate;

import java.util.HashMap;

public class V7Delegate {
    CDDelegate cdDelegate;
    HashMap<String, String> customFields;

    public V7Delegate() {
        // empty constructor
    }

    public V7Delegate(CDDelegate cdDelegate, HashMap<String, String> customFields) {
        this.cdDelegate = cdDelegate;
        this.customFields = customFields;
    }

    public CDDelegate getCdDelegate() {
        return cdDelegate;
    }

    public void setCdDelegate(CDDelegate cdDelegate) {
        this.cdDelegate = cdDelegate;
    }

    public HashMap<String, String> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(HashMap<String, String> customFields) {
        this.customFields = customFields;
    }
}
