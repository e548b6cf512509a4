/*
 * Shows a settings dialog with no title bar and four choices: open the profile editor, refresh,
 * exit the event, or close. Each choice dismisses the dialog before acting. Refresh and exit cast
 * the context to Activity, so the dialog must be created with an Activity context.
 */
package com.wellatia.main.v7_mvp.tab_mode.settings_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogTabSettingsBinding;
import com.wellatia.main.shared.util.LogoutUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;

public class TabSettingsDialog extends Dialog {

    private final Context mContext;

    public TabSettingsDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, which is why
        // this comes before inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        DialogTabSettingsBinding binding = DialogTabSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        V7ColorUtil colorUtil = Injection.provideColorUtil();

        // Color set up
        colorUtil.setInfoColor(binding.tvBack);
        // Both color calls apply to the same two labels, in this order.
        colorUtil.setForegroundColor(binding.tvMyProfile, binding.tvRefresh);
        colorUtil.setNeutral300Color(binding.tvMyProfile, binding.tvRefresh);
        colorUtil.setErrorColor(binding.tvExit);

        binding.tvMyProfile.setOnClickListener(v ->
                onMyProfileClicked());

        binding.tvRefresh.setOnClickListener(v ->
                onRefreshClicked());

        binding.tvExit.setOnClickListener(v ->
                onExitClicked());

        binding.tvBack.setOnClickListener(v ->
                dismiss());

    }

    /**
     * The dialog closes before the profile activity is started from the same context.
     */
    public void onMyProfileClicked() {
        dismiss();
        mContext.startActivity(new Intent(mContext, AdvEditProfileActivity.class));
    }

    public void onRefreshClicked() {
        dismiss();
        LogoutUtil.refreshV7((Activity) mContext);
    }

    public void onExitClicked() {
        dismiss();
        LogoutUtil.exitEvent((Activity) mContext);
    }
}
