/*
 * Wraps the base custom dialog with the email success title and message resources, passed at
 * construction.
 */
package com.wellatia.main.v7_mvp.email_dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.main.R;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;

public class SuccessEmailDialog extends CBaseCustomDialog {

    public SuccessEmailDialog(Context dialogContext) {
        super(dialogContext, R.string.canvas_email_success_title, R.string.email_success_message);
    }

    @Override
    public void setNeutralButton(int resourceId, View.OnClickListener listener) {
        super.setNeutralButton(resourceId, listener);
    }

    /**
     * Re-applies the same title resource; the activity instead calls an inherited overload that
     * takes text.
     */
    public void setTitle() {
        super.setTitle(R.string.canvas_email_success_title);
    }

    /**
     * Re-applies the constructor's message resource, like setTitle above.
     */
    public void setMessage() {
        super.setMessage(R.string.email_success_message);
    }
}
