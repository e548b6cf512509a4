/*
 * Plain data for a login reply, filled and read by LoginResponse$$JsonObjectMapper through its
 * accessors.
 */
package com.wellatia.main.shared.model;

/**
 * This model represents the login response
 *
 */
public class LoginResponse {

    /**
     * Fields are package-private with Java defaults, so a key missing from the JSON leaves null, 0
     * or false.
     */
    String apiKey;

    int userId;

    boolean noPassword;

    int onBoarded;

    V7Profile userProfile;

    boolean skipPassword;

    boolean setupPassword;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isNoPassword() {
        return noPassword;
    }

    public void setNoPassword(boolean noPassword) {
        this.noPassword = noPassword;
    }

    public int getOnBoarded() {
        return onBoarded;
    }

    public void setOnBoarded(int onBoarded) {
        this.onBoarded = onBoarded;
    }

    public V7Profile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(V7Profile userProfile) {
        this.userProfile = userProfile;
    }

    public boolean isSkipPassword() {
        return skipPassword;
    }

    public void setSkipPassword(boolean skipPassword) {
        this.skipPassword = skipPassword;
    }

    public boolean isSetupPassword() {
        return setupPassword;
    }

    public void setSetupPassword(boolean setupPassword) {
        this.setupPassword = setupPassword;
    }

    /**
     * Empty hooks the mapper calls before writing and after reading; code placed here runs on
     * every serialize or parse of this class.
     */
    void onPreSerialize() {

    }

    void onParseComplete() {

    }
}
