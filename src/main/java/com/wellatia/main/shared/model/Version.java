package com.wellatia.main.shared.model;

/**
 * The newest app version the server offers (versionCheck): its code and name, whether the update
 * is compulsory (1) and where to get it.
 */
public class Version {

    int versionCode;
    String versionName;
    int compulsory;
    String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getCompulsory() {
        return compulsory;
    }

    public String getUrl() {
        return url;
    }
}
