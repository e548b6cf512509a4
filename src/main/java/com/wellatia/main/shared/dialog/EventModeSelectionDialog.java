/*
 * Dialog that offers two choices, on-site and virtual, as tappable areas on a card. The
 * constructor calls create(), which runs onCreate to inflate the binding and color the views.
 * Because of that, the listener setters, which write to binding, can be called right after
 * construction.
 */
package com.wellatia.main.shared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogEventModeBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.Objects;

public class EventModeSelectionDialog extends Dialog {
    private final V7ColorUtil colorUtil;
    protected Context mContext;
    private DialogEventModeBinding binding;

    public EventModeSelectionDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
        mContext = context;
        colorUtil = Injection.provideColorUtil();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogEventModeBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());

        initColor();
    }

    private void initColor() {

        // The window background is cleared so that only the card's own background, taken from the
        // foreground color, shows around the content.
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.mcvRoot.setCardBackgroundColor(colorUtil.getForegroundColor());

        colorUtil.setBackgroundColor(binding.ivOnSite, binding.ivVirtual);
        colorUtil.setNeutral500Color(binding.tvOnsiteTitle, binding.ivVirtualTitle);
        colorUtil.setNeutral300Color(binding.tvOnsiteDesc, binding.ivVirtualDesc);
        colorUtil.setNeutral400Color(binding.ivOnSiteIcon, binding.ivVirtualIcon);
    }

    /**
     * Replaces any earlier listener on the on-site area; the dialog does not dismiss itself on a
     * tap, so the listener must do it if needed.
     */
    public void setOnsiteListener(View.OnClickListener listener) {
        binding.ivOnSite.setOnClickListener(listener);
    }

    public void setVirtualListener(View.OnClickListener listener) {
        binding.ivVirtual.setOnClickListener(listener);
    }

}
