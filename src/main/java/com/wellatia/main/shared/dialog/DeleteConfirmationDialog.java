package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.main.R;

/**
 * Note delete prompt. The title resource is also used as the positive button label.
 */
public class DeleteConfirmationDialog extends CBaseCustomDialog {
    public DeleteConfirmationDialog(Context context) {
        super(context, R.string.delete, R.string.delete_note_confirmation);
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
     * (Label: Delete)
     */
    public void setPositiveButton(final View.OnClickListener listener) {
        super.setPositiveButton(R.string.delete, listener);
    }

}
