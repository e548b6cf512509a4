/*
 * Callback that SubmissionDialog invokes when the user taps Yes.
 */
package com.wellatia.main.view.feedback;

public interface SubmitConfirmDialogListener {
    void onConfirm();
}
