/*
 * Callback reporting an answer change and whether the input matches a regex.
 */
package com.wellatia.main.v7_mvp.profile;

public interface OnAnswerChangedListener {
    public void onAnswerChanged(boolean doesInputMatchRegex);
}
