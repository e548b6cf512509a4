/*
 * Shows a title-less confirmation that the profile was updated, with bold, larger message text and
 * a single OK button whose listener the caller supplies.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.wellatia.main.R;

public class ProfileUpdatedDialog extends CBaseCustomDialog {
    public ProfileUpdatedDialog(Context context) {
        super(context);
    }

    public void setNeutralButton(View.OnClickListener listener) {
        super.setNeutralButton(R.string.OK, listener);
    }

    public void setMessage() {
        super.setMessage(R.string.profile_updated);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.rlTitleBar.setVisibility(View.GONE);
        binding.tvMessage.setTypeface(binding.tvMessage.getTypeface(), Typeface.BOLD);
        // The size is in sp, the default unit of TextView.setTextSize.
        binding.tvMessage.setTextSize(16);
        // These padding values are raw pixels, so the actual spacing varies with screen density.
        binding.llContent.setPadding(30, 90, 30, 90);
        setMessage();
    }
}
