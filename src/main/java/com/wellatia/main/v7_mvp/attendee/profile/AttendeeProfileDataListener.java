/*
 * Callbacks that return module availability by module name, bookmark state and a chat channel id.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

public interface AttendeeProfileDataListener {
    void onReturnModuleAvailability(String moduleName, boolean isAvailable);
    void OnReturnBookmarkStatus(boolean fBookmarked);
    void OnReturnChatChannelId(int chatChannelId);


}
