/*
 * A dialog for typing a question to post. The caller attaches its own cancel and post handlers and
 * reads the typed text with getQuestion. Colors come from the shared color utility. The window
 * background is made transparent so that only the layout's own shapes show.
 */
package com.wellatia.main.v7_mvp.live_slides;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentDialogPostQuestionBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.Objects;

public class PostQuestionDialog extends Dialog {
    private SegmentDialogPostQuestionBinding binding;

    public PostQuestionDialog (Context context) {
        super(context);

        // Runs onCreate now, so the binding exists before the caller uses the listener setters.
        // Without this call, binding stays null until show() and those setters would throw.
        create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SegmentDialogPostQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initColor();
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        colorUtil.setBackgroundColor(binding.rlHeaderWrapper);

        colorUtil.setForegroundColor(binding.root,
                binding.etNote);

        colorUtil.setInfoColor(binding.tvCancel,
                binding.tvPost);

        colorUtil.setNeutral500Color(binding.tvTitle);

        binding.etNote.setHintTextColor(colorUtil.getNeutral200Color());
    }

    /**
     * This only sets the click listener. The dialog does not close on its own, so the listener has
     * to call dismiss if the dialog should close.
     */
    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.binding.tvCancel.setOnClickListener(listener);
    }

    public void setOnPostClickListener(View.OnClickListener listener) {
        this.binding.tvPost.setOnClickListener(listener);
    }

    public String getQuestion() {
        // Falls back to "" when the field holds no text object, so callers never receive null.
        return binding.etNote.getText() != null ? binding.etNote.getText().toString() : "";
    }
}
