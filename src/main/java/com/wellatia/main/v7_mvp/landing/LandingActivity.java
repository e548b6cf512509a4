/*
 * Hosts the landing screen as a passive view for LandingPresenter. onCreate locks orientation,
 * inflates the layout, registers the notification channel and publishes itself through Constant,
 * then builds the presenter and calls start. start pulls the launch intent flags back through
 * getArgumentData and picks which fragment goes into the single container. Every page change is an
 * add, replace, hide or show transaction on container_landing that the presenter requests. Back
 * presses are filtered here, then handed to the presenter, which also drives the double-back flag
 * stored on this activity.
 */
package com.wellatia.main.v7_mvp.landing;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.base.CBasicActivity;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.databinding.ActivityLandingBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.v7_mvp.login.SuccessFragment;
import com.wellatia.main.v7_mvp.search_result.SearchResultFragment;

public class LandingActivity extends CBasicActivity implements LandingContract.View {
    /**
     * Same object as this activity, assigned in onCreate; used as the context for the keyboard
     * helper and the permission dialog.
     */
    private Context mContext;
    private LandingContract.Presenter mPresenter;
    /**
     * The presenter sets this on the first back press at the root and clears it two seconds later;
     * a second press while it is true closes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;

    //Intent variables
    private boolean isFromNotification = false;
    private boolean isRedirectToEvent = false;
    private boolean isJumpToEvent = false;
    private boolean isShowExitEvent = false;
    /**
     * Kept as the raw extra string; the presenter parses it to an int and falls back to -1 when
     * parsing fails.
     */
    private String instanceId;
    private String organisationId;
    /**
     * When the launching intent sets this, finishPreviousTask ends the whole process during
     * presenter start.
     */
    private boolean isTerminateApp = false;
    /**
     * Only forwarded, through isRefreshEvent, into the PreEnterEventFragment arguments.
     */
    private boolean isRefreshEvent = false;

    public boolean isRefreshEvent() {
        return isRefreshEvent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        // Portrait is requested before the base class onCreate runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);

        ActivityLandingBinding binding = ActivityLandingBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();

        setContentView(rootView);

        // Only on API 24 exactly, the Play services security provider is updated if needed; any
        // failure is printed and startup continues.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            try {
                ProviderInstaller.installIfNeeded(LandingActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        initChannel();

        // Publishes this activity as the shared top activity and context; onDestroy resets the
        // context only if it still points here.
        Constant.topActivity = this;
        Constant.context = this;

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        mContext = this;

        // mContext must already be set, because start runs the routing synchronously and reaches
        // hideKeyboard and possibly the permission dialog.
        mPresenter = new LandingPresenter(this, this);
        mPresenter.start();
    }

    @Override
    public void setPresenter(LandingContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Take the parent requesting intent and get the argument data.
     */
    @Override
    public void getArgumentData() {
        // With no extras at all, every flag stays false and both IDs stay null; the "-1" defaults
        // apply only to keys missing from a present bundle.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            isFromNotification = extra.getBoolean("isFromNotification", false);
            isRedirectToEvent = extra.getBoolean("isRedirectToEvent", false);
            instanceId = extra.getString("instanceId", "-1");
            organisationId = extra.getString("accountid", "-1");
            isJumpToEvent = extra.getBoolean("isJumpToEvent", false);
            isShowExitEvent = extra.getBoolean("isShowExitEvent", false);
            isTerminateApp = extra.getBoolean("isTerminateApp", false);
            isRefreshEvent = extra.getBoolean("isRefreshEvent", false);
        }
    }

    /**
     * Show a short toast message.
     *
     * @param messageId string text id
     */
    @Override
    public void showToastMessage(int messageId) {
        GeneralUtil.toastShort(messageId);
    }

    /**
     * Finish this activity when it is relaunched from the launcher over an existing task,
     * or terminate the app when requested.
     */
    @Override
    public void finishPreviousTask() {
        // A launcher start (ACTION_MAIN plus CATEGORY_LAUNCHER) that lands on top of an existing
        // task closes this new copy so the existing screen stays in front; the early return skips
        // the terminate check.
        if (!isTaskRoot()) {
            Intent intent_check = getIntent();
            String action = intent_check.getAction();
            if (intent_check.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        if (isTerminateApp) {
            finish();
            // System.exit ends the entire process, not just this activity.
            System.exit(0);
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, this);
    }

    @Override
    public void onAddFragment(Fragment fragment, String fragmentTag) {
        // The tag is what getCurrentFragmentWithTag later looks up; none of the transactions here
        // add to the back stack.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_landing, fragment, fragmentTag)
                .commit();
    }

    @Override
    public void onReplaceFragment(Fragment fragment, String fragmentTag) {
        // Replace removes every fragment currently in the container before adding the new one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_landing, fragment, fragmentTag)
                .commit();
    }

    @Override
    public void onHideFragment(Fragment fragment) {
        // Hide and show keep the fragment instance and its state alive, only toggling visibility.
        getSupportFragmentManager()
                .beginTransaction()
                .hide(fragment)
                .commit();
    }

    @Override
    public void onShowFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .show(fragment)
                .commit();
    }

    /**
     * Execute back button process through parent.
     */
    @Override
    public void executePopBackStack() {
        // Calls the base handler directly; calling the override below would send the press back to
        // the presenter again.
        super.onBackPressed();
    }

    @Override
    public void promptPermissionDialog() {
        // Yes asks the presenter to open the auto-start settings, which stores a flag on success;
        // No only dismisses, so the dialog returns on later launches.
        new AlertDialog.Builder(mContext)
                .setTitle(GeneralUtil.getTranslation(getString(R.string.permission)))
                .setMessage(GeneralUtil.getTranslation(getString(R.string.permission_autostart)))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.redirectAutoStart();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // User cancelled the dialog
                    }
                }).show();
    }

    /**
     * Check whether the app is entered by opening push notification.
     *
     * @return true if fresh open is from push notification
     */
    @Override
    public boolean isFromNotification() {
        return isFromNotification;
    }

    /**
     * Check if this is fresh open redirect to event page.
     *
     * @return true if jump to event page
     */
    @Override
    public boolean isRedirectToEvent() {
        return isRedirectToEvent;
    }

    /**
     * Get the instance of event ID.
     *
     * @return the instance ID of event
     */
    @Override
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Get the instance of organisation ID.
     *
     * @return the instance ID of organisation
     */
    @Override
    public String getOrganisationId() {
        return organisationId;
    }

    /**
     * If the fragment exists, it will return the fragment specified by tag.
     *
     * @param tag fragment tag
     * @return null if not found, return fragment if found
     */
    @Override
    public Fragment getCurrentFragmentWithTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public boolean getDoubleBackToExitPressedOnce() {
        return doubleBackToExitPressedOnce;
    }

    @Override
    public void setDoubleBackToExitPressedOnce(boolean doubleBackToExitPressedOnce) {
        this.doubleBackToExitPressedOnce = doubleBackToExitPressedOnce;
    }

    @Override
    public int getBackStackCount() {
        // Stays 0 unless some transaction on this fragment manager adds to the back stack; the
        // presenter treats 0 as being at the root page.
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    /**
     * Check whether search result fragment is showing or not.
     *
     * @return true if showing
     */
    @Override
    public boolean isSearchResultShowing() {
        // Looks at the fragment on top of the container, not by tag, so a search result under
        // another fragment does not count.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_landing);
        return fragment instanceof SearchResultFragment;
    }

    @Override
    public boolean isJumpToEvent() {
        return isJumpToEvent;
    }

    /**
     * Whether the exit event view should be shown.
     *
     * @return true if enter exit transition view page
     */
    @Override
    public boolean isShowExitEvent() {
        return isShowExitEvent;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared context falls back to the application, which App.onCreate set. topActivity
        // stays until the next resumed activity replaces it, since its users expect it non-null.
        if (Constant.context == this)
            Constant.context = getApplicationContext();
        // Lets the presenter drop its references and cancel the pending double-back reset.
        mPresenter.onViewInactive();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_landing);
        // While SuccessFragment is on top of the container, the back key is ignored entirely.
        if (fragment instanceof SuccessFragment)
            return;

        mPresenter.onBackPressed(fragment);
    }

    /**
     * Registers a default-importance channel under a fixed ID, with red lights, badge and public
     * lockscreen visibility; below API 26 nothing happens. Errors are printed and sent to
     * Crashlytics only when the build enables it.
     */
    public void initChannel() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Create the NotificationChannel, only available on API 26+
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    String des = "Channel One";
                    NotificationChannel channel = new NotificationChannel("com.wellatia.tdac18", des, importance);
                    channel.enableLights(true);
                    channel.setLightColor(Color.RED);
                    channel.setShowBadge(true);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    NotificationManager notificationManager2 =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager2.createNotificationChannel(channel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (BuildConfig.enableCrashlytics)
                FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public Resources.Theme getTheme() {
        // Every theme request applies Theme_light with force set, so its attributes override those
        // of the base theme.
        Resources.Theme theme = super.getTheme();
        theme.resolveAttribute(R.attr.themeName, new TypedValue(), true);
        theme.applyStyle(R.style.Theme_light, true);
        return theme;
    }
}
