/*
 * Builds a full-screen, untitled dialog from an inflated layout that holds a title, an icon,
 * cancel and ok buttons and a content area, all colored through the injected color util. The
 * isDefault flag decides which members do anything. While it is true, the listener, hide and text
 * methods act on the default edit text and buttons. Once setContent swaps in a custom view, they
 * all become no-ops, so listeners must be set and buttons hidden before setContent is called. The
 * cancel button starts out wired to dismiss the dialog.
 */
package com.wellatia.main.shared.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentCustomDialogBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

/**
 * Custom dialog with a title, an icon, cancel and ok buttons, and either
 * a default text field or a customized content view (e.g. ListView).
 */
public class CDialog extends Dialog {
    /**
     * True until setContent runs, and nothing sets it back to true.
     */
    private Boolean isDefault = true;
    private final V7ColorUtil colorUtil = Injection.provideColorUtil();

    SegmentCustomDialogBinding binding;

    public CDialog(Context context) {
        super(context);

        // Inflate
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = SegmentCustomDialogBinding.inflate(getLayoutInflater());
        // This must come after requestWindowFeature above, because a window feature only takes
        // effect if it is requested before content is set.
        setContentView(binding.getRoot());
        // A transparent window background lets the layout's own container shape show instead of
        // the platform dialog frame. MATCH_PARENT makes the window span the screen and leaves
        // positioning to the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Theme
        colorUtil.setForegroundColor(binding.llDialogContainer, binding.ivDialogIconBg);
        // SRC_ATOP tints only the non-transparent pixels of the top image, so its shape is kept
        // and its colors become the foreground color.
        binding.ivDialogTop.getDrawable().setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);

        // Set default dismiss action
        setCancelListener(v -> {
            // Dismisses only while the dialog is shown.
            if (isShowing()) {
                dismiss();
            }
        });
    }

    /**
     * Once setContent has made this a custom dialog, this returns "" instead of the edit text's
     * contents.
     */
    public String getUserText() {
        // only work for default dialog
        if (isDefault) {
            return binding.etDialogDefault.getText().toString();
        }
        return "";
    }

    public void hideUserText() {
        if (isDefault) {
            binding.etDialogDefault.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the dismiss listener set in the constructor, so a custom listener must dismiss the
     * dialog itself if the dialog should close.
     */
    public void setCancelListener(View.OnClickListener listener) {
        if (isDefault) {
            binding.btnCancel.setOnClickListener(listener);
        }
    }

    public void hideCancelButton() {
        if (isDefault) {
            binding.btnCancel.setVisibility(View.GONE);
        }
    }

    public void setOkListener(View.OnClickListener listener) {
        if (isDefault) {
            binding.btnOk.setOnClickListener(listener);
        }
    }

    public void hideOkButton() {
        if (isDefault) {
            binding.btnOk.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the button and text methods, this works in both default and custom mode.
     */
    public void setTitle(String title) {
        binding.tvDialogTitle.setText(title);
    }

    /**
     * Removes every child of the content area before adding the view, so calling this twice keeps
     * only the last view.
     */
    public void setContent(View view) {
        isDefault = false;
        binding.llDialogContent.removeAllViews();
        binding.llDialogContent.addView(view);
    }

    public void setLogo(int drawableId) {
        binding.ivDialogIcon.setImageResource(drawableId);
        // Whatever colors the image has, the icon is redrawn in the brand background color.
        binding.ivDialogIcon.setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
    }

    public void setLogo(Bitmap drawable) {
        binding.ivDialogIcon.setImageBitmap(drawable);
        binding.ivDialogIcon.setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
    }

    public void removeUnderline() {
        // Resource id 0 removes the title's background. The padding becomes 10dp on the left, top
        // and right and 0 at the bottom.
        binding.tvDialogTitle.setBackgroundResource(0);
        int padding = GeneralUtil.dipToPixels(10);
        binding.tvDialogTitle.setPadding(padding, padding, padding, 0);
    }

    public void applyDefaultStyle() {
        // Replaces the themed colors from the constructor and setLogo with fixed resource colors:
        // brand background on the icon, neutral 500 on the title, the default foreground on the
        // container and icon background, and the fg color on the top image. Call it after setLogo,
        // since setLogo reapplies the themed brand tint.
        binding.ivDialogIcon.setColorFilter(getContext().getResources().getColor(R.color.colorBrandBg), PorterDuff.Mode.SRC_ATOP);
        binding.tvDialogTitle.setTextColor(colorUtil.getNeutral500Color());
        colorUtil.setDefaultForegroundColor(binding.llDialogContainer, binding.ivDialogIconBg);
        binding.tvDialogTitle.setTextColor(getContext().getResources().getColor(R.color.colorNeutral500));
        binding.ivDialogTop.getDrawable().setColorFilter(getContext().getResources().getColor(R.color.colorFg), PorterDuff.Mode.SRC_ATOP);
    }
}
