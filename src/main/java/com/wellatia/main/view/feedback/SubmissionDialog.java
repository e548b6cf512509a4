/*
 * Builds a confirmation dialog styled with the app's colour scheme. The constructor inflates and
 * colours the layout, then wires the two buttons. Yes closes the dialog and calls the listener's
 * onConfirm; No only closes it.
 */
package com.wellatia.main.view.feedback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogConfirmSubmitBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.Objects;

public class SubmissionDialog extends Dialog {

    private DialogConfirmSubmitBinding binding;
    private final SubmitConfirmDialogListener  mCallback;
    private final V7ColorUtil colorUtil;

    public SubmissionDialog(Context context, SubmitConfirmDialogListener mCallback) {
        super(context, R.style.CustomDialogTheme);
        this.mCallback = mCallback;
        this.colorUtil = Injection.provideColorUtil();

        // initView must run first, because initListener reads the binding that initView creates.
        initView();
        initListener();
    }

    public void initView() {

        // A transparent window background lets the layout's own bordered shape set the dialog's
        // outline. requireNonNull fails fast if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogConfirmSubmitBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        colorUtil.setForegroundColor(binding.tvYes, binding.tvNo, binding.tvSubmitDesc);
        colorUtil.setBackgroundColor(binding.tvDialogTitle);
        colorUtil.setBorderColor(binding.root);
        colorUtil.setNeutral500Color(binding.tvSubmitDesc, binding.tvDialogTitle);
        colorUtil.setInfoColor(binding.tvNo, binding.tvYes);
    }

    private void initListener() {
        binding.tvYes.setOnClickListener(view -> {
            // The dialog closes before the callback runs. A null listener is allowed and just
            // skips the callback.
            dismiss();
            if (mCallback != null) mCallback.onConfirm();
        });
        binding.tvNo.setOnClickListener(view -> dismiss());
    }

}
