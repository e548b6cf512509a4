/*
 * Permission dialog whose base constructor preloads the permission title and the image-edit
 * rationale; callers add buttons through the overrides, which pass straight to the base class.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.main.R;

public class CameraPermissionDialog extends CBaseCustomDialog {
    public CameraPermissionDialog(Context context) {
        super(context, R.string.permission, R.string.permission_imageedit_rationale);
    }

    @Override
    public void setPositiveButton(int textId, View.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
    }

    @Override
    public void setNegativeButton(int textId, View.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
    }

    /**
     * Sets again the title resource the constructor already applied; setMessage below does the
     * same for the rationale.
     */
    public void setTitle() {
        super.setTitle(R.string.permission);
    }

    public void setMessage() {
        super.setMessage(R.string.permission_imageedit_rationale);
    }
}
