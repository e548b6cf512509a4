/*
 * Shows a small themed confirmation dialog whose only wired action closes it. The constructor
 * applies the dialog style and builds the view at once, so an instance from newInstance or the
 * constructor is ready to show. Colors come from the shared color utility obtained through
 * Injection.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogBookmarkSuccessBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.Objects;

public class AttendeeBookmarkedDialog extends Dialog {

    /**
     * Context supplied by the caller; initView inflates the layout from it.
     */
    private final Context mContext;

    public AttendeeBookmarkedDialog(Context context) {
        // The style is applied before initView runs, so the window already exists when initView
        // sets its background.
        super(context, R.style.CustomDialogTheme);
        this.mContext = context;
        initView();
    }

    public static AttendeeBookmarkedDialog newInstance(Context context) {
        return new AttendeeBookmarkedDialog(context);
    }

    public void initView() {
        // A transparent window background lets the container's own color, set below, form the
        // visible shape of the dialog; requireNonNull fails at once if there is no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DialogBookmarkSuccessBinding binding = DialogBookmarkSuccessBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());

        V7ColorUtil colorUtil = Injection.provideColorUtil();

        colorUtil.setBackgroundColor(binding.llDialogContainer);
        colorUtil.setForegroundColor(binding.tvMessage, binding.tvOk, binding.tvTitle);
        colorUtil.setNeutral400Color(binding.tvMessage);
        colorUtil.setNeutral500Color(binding.tvTitle);

        // The OK button's fill and text colors are set directly: the foreground color as its
        // background and the info color for its label.
        binding.tvOk.setBackgroundColor(colorUtil.getForegroundColor());
        binding.tvOk.setTextColor(colorUtil.getInfoColor());

        // OK simply closes the dialog; no result is reported back to the caller.
        binding.tvOk.setOnClickListener(view -> this.dismiss());
    }
}
