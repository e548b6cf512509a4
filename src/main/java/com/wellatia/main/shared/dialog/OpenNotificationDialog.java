/*
 * Asks whether to open notifications, with a fixed title and message and Yes/No labels, so callers
 * supply only the two click listeners.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.main.R;

public class OpenNotificationDialog extends CBaseCustomDialog {

    public OpenNotificationDialog(Context context){
        super(context, R.string.open_notification, R.string.open_notification_msg);
    }

    public void setNegativeButton(View.OnClickListener listener) {
        super.setNegativeButton(R.string.no, listener);
    }

    public void setPositiveButton(View.OnClickListener listener) {
        super.setPositiveButton(R.string.yes, listener);
    }

}
