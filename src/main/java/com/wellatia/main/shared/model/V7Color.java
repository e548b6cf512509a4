/*
 * Pairs a settings name with an int default color code in a plain holder with no logic. Either
 * constructor can be used, and the empty one leaves the name null and the code 0.
 */
package com.wellatia.main.shared.model;

/**
 * color settings name paired with its default color code
 */
public class V7Color {
    String colorSettingsName;
    int defaultColorCode;

    public V7Color() {
        // empty constructor
    }

    public V7Color(String colorSettingsName, int defaultColorCode) {
        this.colorSettingsName = colorSettingsName;
        this.defaultColorCode = defaultColorCode;
    }

    /** Getters and Setters **/


    public String getColorSettingsName() {
        return colorSettingsName;
    }

    public void setColorSettingsName(String colorSettingsName) {
        this.colorSettingsName = colorSettingsName;
    }

    public int getDefaultColorCode() {
        return defaultColorCode;
    }

    public void setDefaultColorCode(int defaultColorCode) {
        this.defaultColorCode = defaultColorCode;
    }
}
