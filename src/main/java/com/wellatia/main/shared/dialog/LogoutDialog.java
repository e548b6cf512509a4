package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.main.R;

/**
 * Logout prompt with a fixed title and message. Callers supply only the No and Yes listeners.
 */
public class LogoutDialog extends CBaseCustomDialog {
    public LogoutDialog(Context context) {
        super(context, R.string.logout, R.string.logout_confirmation_msg);
    }

    /**
     * Sets a listener to be invoked when the negative button of the dialog is pressed.
     * (Label: No)
     */
    public void setNegativeButton(final View.OnClickListener listener) {
        super.setNegativeButton(R.string.no, listener);
    }

    /**
     * Sets a listener to be invoked when the positive button of the dialog is pressed.
     * (Label: Yes)
     */
    public void setPositiveButton(final View.OnClickListener listener) {
        super.setPositiveButton(R.string.yes, listener);
    }
}
