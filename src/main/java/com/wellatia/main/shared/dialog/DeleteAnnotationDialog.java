package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.main.R;

/**
 * Class Description: Delete confirmation dialog for annotations.
 * Descendent of CBaseCustomDialog.
 */
public class DeleteAnnotationDialog extends CBaseCustomDialog {
    /**
     * Title and message come from fixed resources, so callers only add the two button listeners.
     */
    public DeleteAnnotationDialog(Context context) {
        super(context, R.string.delete_confirmation_title, R.string.delete_confirmation);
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
        // Showing Yes as the positive button also shows the divider.
        super.setPositiveButton(R.string.yes, listener);
    }

}
