package com.wellatia.main.shared.util;

import com.wellatia.main.App;
import com.wellatia.main.shared.model.LoginResponse;

/**
 * Local Storage Utility Class
 * <p></p>
 * Description: To define the storage and retrieval
 * of the local storage variables
 */
public class LocalStorageUtil {

    public static final String USER_ID = "userid";
    public static final String API_KEY = "apikey";
    public static final String EMAIL = "user_email";
    public static final String LANGUAGE_ID = "languageid";
    public static final String LANGUAGE_LABEL = "languageLabel";
    public static final String WS_SESSION_ID = "wsSessionId";
    public static final String QR_CODE = "qrcode";
    public static final String TEMP_LOGIN = "tempLogin";
    /**
     * The value is stored under the key "onsite", not under the constant's name.
     */
    public static final String EVENT_MODE = "onsite";
    public static final String INSTANCE_ID = "instanceid";
    public static final String TRACK_INSTANCE_ID = "trackInstanceId";
    public static final String HAS_VIRTUAL_APP = "hasVirtualApp";
    public static final String AUTO_START = "redirectAutoStart";

    /**
     * Update login response from the backend
     * to the local storage.
     *
     * @param loginResponse the data model of the login response
     */
    public static void updateLoginResponse(LoginResponse loginResponse) {
        // Only the user ID and API key from the login response are persisted.
        updateVariable(USER_ID, loginResponse.getUserId());
        updateVariable(API_KEY, loginResponse.getApiKey());
    }

    /**
     * Write boolean value to the local storage.
     *
     * @param key the reference key of the variable
     * @param value the variable value
     */
    public static void updateVariable(String key, boolean value) {
        // apply() updates memory at once but writes to disk asynchronously. A process death right
        // after can lose the write.
        GeneralUtil.getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Write string value to the local storage.
     *
     * @param key the reference key of the variable
     * @param value the variable value
     */
    public static void updateVariable(String key, String value) {
        GeneralUtil.getSharedPreferences().edit().putString(key, value).apply();
    }

    /**
     * Write integer value to the local storage.
     *
     * @param key the reference key of the variable
     * @param value the variable value
     */
    public static void updateVariable(String key, int value) {
        GeneralUtil.getSharedPreferences().edit().putInt(key, value).apply();
    }

    /**
     * Write float value to the local storage.
     *
     * @param key the reference key of the variable
     * @param value the variable value
     */
    public static void updateVariable(String key, float value) {
        GeneralUtil.getSharedPreferences().edit().putFloat(key, value).apply();
    }

    /**
     * Fetch the boolean variable from local storage.
     *
     * @param varName the reference key of the variable
     * @return boolean the variable value
     */
    public static boolean getBooleanVariable (String varName) {
        // Missing keys read as false, 0, 0f or "". An absent value cannot be told apart from a
        // stored default.
        return GeneralUtil.getSharedPreferences().getBoolean(varName, false);
    }

    /**
     * Fetch the integer variable from local storage.
     *
     * @param varName the reference key of the variable
     * @return int the variable value
     */
    public static int getIntVariable (String varName) {
        return GeneralUtil.getSharedPreferences().getInt(varName,0);
    }

    /**
     * Fetch the float variable from local storage.
     *
     * @param varName the reference key of the variable
     * @return float the variable value
     */
    public static float getFloatVariable (String varName) {
        return GeneralUtil.getSharedPreferences().getFloat(varName,0);
    }

    /**
     * Fetch the string variable from local storage.
     *
     * @param varName the reference key of the variable
     * @return String the variable value
     */
    public static String getStringVariable(String varName) {
        // Never null for a missing key; it returns "" instead.
        return GeneralUtil.getSharedPreferences().getString(varName,"");
    }

    /**
     * Clear the local storage
     */
    public static void clearLocalStorage() {
        // The upgrade flag must be read before clear() wipes it. It is written back afterwards so
        // that it survives clearing.
        boolean isUpgraded = getBooleanVariable(App.upgradeKey);
        GeneralUtil.getSharedPreferences().edit().clear().apply();
        //retain upgrade key
        if(isUpgraded) {
            updateVariable(App.upgradeKey, true);
        }
    }

}
