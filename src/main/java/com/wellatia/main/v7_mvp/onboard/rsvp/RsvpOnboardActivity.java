/*
 * Hosts the RSVP onboarding screen. It reads three flags from the launching intent, colours the
 * status bar and toolbar, and shows a GuestFieldFragment built from those flags inside
 * flProfileFragment. The header shows either the event logo or a title, chosen by
 * isRedirectPrivacy. When redirectToNexPage is called, the activity either adds a second fragment
 * for the remaining step or leaves for the welcome or navigation screen. The back arrow either
 * closes the screen or exits the event while a loading dialog shows.
 */
package com.wellatia.main.v7_mvp.onboard.rsvp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentOnboardRsvpBinding;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.LogoutUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.onboard.welcome_page.WelcomeActivity;
import com.wellatia.main.v7_mvp.profile.event_profile.custom_fields.GuestFieldFragment;

public class RsvpOnboardActivity extends CBaseFragmentActivity implements RsvpOnboardContract.View {

    private FragmentOnboardRsvpBinding binding;
    private RsvpOnboardContract.Presenter mPresenter;
    private Context mContext;
    private CustomTextLoadingDialog loadingDialog;
    private V7ColorUtil colorUtil;

    /**
     * Intent-driven flags filled in getArgumentsData; each stays false when the intent has no
     * extras or lacks its key.
     */
    private boolean requiredBmOnboard = false;
    private boolean requiredEventOnboard = false;
    private boolean isRedirectPrivacy = false;

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = FragmentOnboardRsvpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The flags must be read before the fragment below is built, or it would get the false
        // defaults.
        getArgumentsData();
        initView();
        initColor();

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            GuestFieldFragment profileFragment = GuestFieldFragment.newInstance(requiredEventOnboard, requiredBmOnboard, isRedirectPrivacy,null);
            getSupportFragmentManager().beginTransaction().add(R.id.flProfileFragment, profileFragment).commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        super.onCreate(savedInstanceState);
        mContext = this;
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));

        // A missing or empty user_logo setting falls back to the bundled logo drawable.
        String logo = GeneralUtil.getSetting("user_logo");
        if (!isRedirectPrivacy) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.eventLogo.setVisibility(View.VISIBLE);
            if (logo != null && !logo.isEmpty()) {
                ImageUtilX.loadImageWithGlide(mContext, logo, Injection.provideImageUtil().getDefaultRequestOption(), binding.eventLogo, null);
            } else {
                binding.eventLogo.setImageResource(R.drawable.logo_micepadtop);
            }
        } else {
            binding.eventLogo.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setTextColor(colorUtil.getHeaderFgColor());
        }

        mPresenter = new RsvpOnboardPresenter(mContext, this);
        // With a privacy redirect the arrow just closes this screen; otherwise the user leaves the
        // event.
        binding.imgBack.setOnClickListener(v -> {
            if (isRedirectPrivacy) {
                finish();
            } else {
                exitEvent();
            }
        });
    }

    @Override
    public void setPresenter(RsvpOnboardContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // The isShowing checks make repeated show or hide calls harmless.
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, this);
    }

    @Override
    public void showToastMessage(int msgType) {
        GeneralUtil.toastLong(msgType);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initColor() {
        colorUtil = Injection.provideColorUtil();
        // Status bar colouring needs API 21 or later; older devices get only the toolbar colouring
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(colorUtil.getHeaderBgColor());
            getWindow().getDecorView().setSystemUiVisibility(colorUtil.getStatusBarIconState());
        }
        colorUtil.setHeaderBgColor(binding.rlToolbar, binding.imgBack);
    }

    @Override
    public void getArgumentsData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            requiredBmOnboard = bundle.getBoolean("requiredBmOnboard", false);
            requiredEventOnboard = bundle.getBoolean("requiredEventOnboard", false);
            isRedirectPrivacy = bundle.getBoolean("isRedirectPrivacy", false);
        }
    }

    /**
     * Public so other code can switch the toolbar, taking a View visibility constant such as
     * View.GONE.
     */
    public void setToolbarVisibility(int visibility) {
        binding.rlToolbar.setVisibility(visibility);
    }

    @Override
    public void redirectToNexPage() {
        Intent intent;
        if (requiredEventOnboard && requiredBmOnboard) {
            requiredBmOnboard = false;
            GuestFieldFragment profileFragment = GuestFieldFragment.newInstance( false, true, isRedirectPrivacy,null);
            getSupportFragmentManager().beginTransaction().add(R.id.flProfileFragment, profileFragment).commit();
        } else {
            if (GeneralUtil.getSetting("option_show_landingpage").equalsIgnoreCase("1")) {
                intent = new Intent(this, WelcomeActivity.class);
            } else {
                intent = new Intent(this, SmNavigationActivity.class);
            }
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void exitEvent() {
        showLoading();
        String instanceId = LocalStorageUtil.getStringVariable("instanceid");
        LogoutUtil.exitEventWithoutDialog(this, instanceId, false);
    }

}
