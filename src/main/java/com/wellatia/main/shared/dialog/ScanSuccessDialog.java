/*
 * Shows a caller-supplied scan result in a title-less dialog with bold, larger message text and a
 * single Close button.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.wellatia.main.R;

public class ScanSuccessDialog extends CBaseCustomDialog {
    public ScanSuccessDialog(Context context) {
        super(context);
    }

    public void setNeutralButton(View.OnClickListener listener) {
        super.setNeutralButton(R.string.close, listener);
    }

    /**
     * Only forwards to the base class; the override adds no behaviour.
     */
    @Override
    public void setMessage(String message) {
        super.setMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.rlTitleBar.setVisibility(View.GONE);
        binding.tvMessage.setTypeface(binding.tvMessage.getTypeface(), Typeface.BOLD);
        // The size is in sp by default.
        binding.tvMessage.setTextSize(16);
        // Padding is in raw pixels, so it is not scaled for screen density.
        binding.llContent.setPadding(30, 90, 30, 90);
    }
}
