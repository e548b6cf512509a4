/*
 * Prompts for a password in a themed dialog; the caller attaches the OK and Cancel listeners and
 * reads the typed text through getPassword.
 */
package com.wellatia.main.shared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentDialogPasswordBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

public class PasswordDialog extends Dialog{
    private SegmentDialogPasswordBinding binding;

    public PasswordDialog(Context context) {
        super(context);
        // Calling create() here runs onCreate immediately, so binding exists before show();
        // without it, setPositiveButton, setNegativeButton or getPassword called before showing
        // would hit a null binding.
        create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SegmentDialogPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Touching outside the dialog does not close it, so the user must use one of the two
        // buttons (or back).
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initColor();
    }

    private void initColor(){
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setInfoColor(binding.tvOkay, binding.tvCancel);

        colorUtil.setBackgroundColor(binding.etPassword, binding.tvTitle, binding.root);

        colorUtil.setForegroundColor(binding.llContent, binding.tvCancel, binding.tvOkay, binding.llBtmOptions);
        colorUtil.setBorderColor(binding.vDivider, binding.vDividerMessage);
        colorUtil.setNeutral400Color(binding.tvMessage);

        colorUtil.setNeutral500Color(binding.tvTitle, binding.etPassword);
    }

    public void setPositiveButton(View.OnClickListener listener) {
        binding.tvOkay.setOnClickListener(listener);
    }

    public void setNegativeButton(View.OnClickListener listener) {
        binding.tvCancel.setOnClickListener(listener);
    }

    /**
     * Returns an empty string rather than null when the field has no text, so callers can use the
     * result directly.
     */
    public String getPassword(){
        return binding.etPassword.getText() != null ?
                binding.etPassword.getText().toString(): "";
    }
}
