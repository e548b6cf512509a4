package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.main.R;

/**
 * Unsaved-changes prompt built from fixed resources. Callers supply only the Cancel and Yes
 * listeners.
 */
public class DiscardChangesDialog extends CBaseCustomDialog {
    public DiscardChangesDialog(Context context) {
        super(context, R.string.unsaved_changes_title, R.string.unsaved_changes_message);
    }

    /**
     * Sets a listener to be invoked when the negative button of the dialog is pressed.
     * (Label: cancel)
     */
    public void setNegativeButton(final View.OnClickListener listener) {
        super.setNegativeButton(R.string.cancel, listener);
    }

    /**
     * Sets a listener to be invoked when the positive button of the dialog is pressed.
     * (Label: yes)
     */
    public void setPositiveButton(final View.OnClickListener listener) {
        super.setPositiveButton(R.string.yes, listener);
    }

}
