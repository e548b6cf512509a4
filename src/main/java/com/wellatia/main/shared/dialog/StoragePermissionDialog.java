/*
 * Asks for a permission using an icon, title and general message that are all set in the
 * constructor; the button overrides only forward to the base class, so callers choose their own
 * labels.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.main.R;

public class StoragePermissionDialog extends CBaseCustomDialog {

    public StoragePermissionDialog(Context context){
        super(context, R.drawable.ic_permission, R.string.permission, R.string.permission_general);
    }

    /**
     * These no-argument setters reapply the same icon, title and message that the constructor
     * already passed in.
     */
    public void setImage(){
        super.setImage(R.drawable.ic_permission);
    }

    @Override
    public void setPositiveButton(int textId, View.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
    }

    @Override
    public void setNegativeButton(int textId, View.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
    }

    public void setTitle() {
        super.setTitle(R.string.permission);
    }

    public void setMessage() {
        super.setMessage(R.string.permission_general);
    }

}
