/*
 * Activity with a hidden action bar whose only purpose is to show a dialog saying no permission
 * was granted. Closing that dialog, by cancelling or with its OK button, dismisses it and calls
 * onBackPressed to leave the screen.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;

/**
 * Class Description: An empty activity with a dialog to show.
 * And it's just that.
 */
public class NoContentDialogActivity extends CBaseActivity {
    private Context mContext;
    private CBaseCustomDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if(getSupportActionBar() != null) getSupportActionBar().hide();
        setContentView(R.layout.activity_no_content);

        dialog = new CBaseCustomDialog(mContext, R.string.pages_empty_title, R.string.no_permission_granted);
        dialog.show();
        dialog.setOnCancelListener(dialog1 -> {
            dialog1.dismiss();
            onBackPressed();
        });

        // show() above has already created the dialog, so the binding that setNeutralButton writes
        // to exists at this point.
        dialog.setNeutralButton(R.string.ok, v -> {
            dialog.dismiss();
            onBackPressed();
        });
    }
}
