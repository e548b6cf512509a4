package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.main.R;

/**
 * Exit prompt with a fixed title and message. Callers supply only the Cancel and Exit listeners.
 */
public class ExitEventDialog extends CBaseCustomDialog {

    public ExitEventDialog(Context context) {
        super(context, R.string.exit_event_title, R.string.exit_event_confirmation_msg);
    }

    /**
     * Sets a listener to be invoked when the negative button of the dialog is pressed.
     * (Label: Cancel)
     */
    public void setNegativeButton(final View.OnClickListener listener) {
        super.setNegativeButton(R.string.cancel, listener);
    }

    /**
     * Sets a listener to be invoked when the positive button of the dialog is pressed.
     * (Label: Exit)
     */
    public void setPositiveButton(final View.OnClickListener listener) {
        super.setPositiveButton(R.string.exit, listener);
    }
}
