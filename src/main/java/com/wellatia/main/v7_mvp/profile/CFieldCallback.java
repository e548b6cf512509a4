/*
 * Callbacks a field view uses to report taps, answer changes, image taps and scroll requests by
 * its position.
 */
package com.wellatia.main.v7_mvp.profile;

public interface CFieldCallback {
    void onAnswerClicked(int position);
    void onAnswerChanged(int position);
    void onAnswerChanged(int position, boolean reload);
    void onBusinessImageClicked(int position);
    void onProfileImageClicked(int position);
    void scrollView(int position);
}
