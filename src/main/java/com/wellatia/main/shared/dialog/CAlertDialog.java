package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.wellatia.main.R;

/**
 * Class Description: Custom Alert dialog.
 * Descendent of CBaseCustomDialog.
 * </p><p>
 * Sample implementation:
 * <pre>
 * // alertDialog
 *   CAlertDialog alertDialog;
 *   alertDialog = new CAlertDialog(mContext);
 *   // Sets the message of the dialog
 *   alertDialog.setMessage(R.string.sign_up_email_existed);
 *   // Set button for different conditions
 *   alertDialog.setNeutralButton(new View.OnClickListener() {
 *      @Override
 *      public void onClick(View v) {
 *          // What to do after the dialog is closed
 *      }
 *   });
 *   alertDialog.show();
 * </pre>
 */
public class CAlertDialog extends CBaseCustomDialog {
    /**
     * Takes only a context, so title and message stay empty until set. On Lollipop and later the
     * base constructor already runs onCreate here.
     */
    public CAlertDialog(Context context) {
        super(context);
    }

    /**
     * Sets a listener to be invoked when the close button is clicked. The dialog is dismissed first.
     * @param listener:  What to do after the button is clicked
     */
    public void setNeutralButton(final View.OnClickListener listener) {
        // The dialog is dismissed before the caller's listener runs, so the listener can open
        // another dialog. A null listener throws after the dismiss.
        super.setNeutralButton(R.string.close, v -> {
            CAlertDialog.this.dismiss();
            listener.onClick(v);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate inflates the binding, so the changes below must come after it.
        super.onCreate(savedInstanceState);

        // Hide the title bar default
        binding.rlTitleBar.setVisibility(View.GONE);
        // Make message text bold
        binding.tvMessage.setTypeface(binding.tvMessage.getTypeface(), Typeface.BOLD);
        // Padding is in raw pixels, not dp: 30 left and right and 90 top and bottom on every
        // screen density.
        binding.llContent.setPadding(30, 90, 30, 90);
    }

}
