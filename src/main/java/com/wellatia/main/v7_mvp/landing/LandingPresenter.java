/*
 * Chooses and shows the first landing page and handles its back key. start reads the launch extras
 * through the view and loads shared settings. routeToStartPage then picks a StartPage from the
 * notification flags and stored values, and switchView turns that choice into a fragment
 * transaction on the view. The presenter keeps the search and featured fragments it creates so
 * later switches can hide them, and a Handler times out the double-back-to-exit flag.
 * onViewInactive clears every reference, after which the methods that check mView return early.
 */
package com.wellatia.main.v7_mvp.landing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.event.PreEnterEventFragment;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.featured.FeaturedFragment;
import com.wellatia.main.v7_mvp.login.LoginFragment;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListFragment;
import com.wellatia.main.v7_mvp.organisation_profile.OrgProfileFragment;
import com.wellatia.main.v7_mvp.search.SearchFragment;

public class LandingPresenter implements LandingContract.Presenter {
    public enum StartPage {
        SEARCH,
        FEATURED,
        ENTER_EVENT,
        EVENT_DETAILS,
        ORG_PROFILE,
        LOGIN,
        NOTIFICATION
    }

    private Context mContext;
    private LandingContract.View mView;

    /**
     * Compared case-insensitively with Build.MANUFACTURER, together with a model prefix, to decide
     * whether to offer the auto-start prompt.
     */
    private final String MANUFACTURER = "XIAOMI";

    /**
     * Overwritten on every routeToStartPage; SEARCH applies only before that.
     */
    private StartPage routeTo = StartPage.SEARCH;
    /**
     * new Handler() binds to the constructing thread's looper, so the presenter has to be built on
     * a looper thread such as the main thread in onCreate.
     */
    private final Handler mHandler;
    private final Runnable backStackRunnable;

    private Fragment searchFragment, featuredFragment;
    private String textLoading;

    public LandingPresenter(Context context, LandingContract.View view) {
        mContext = context;
        mView = view;

        mHandler = new Handler();
        // Captures the constructor's view rather than mView, which is why onViewInactive must
        // remove it before the view is destroyed.
        backStackRunnable = () -> view.setDoubleBackToExitPressedOnce(false);
    }

    /**
     * Each of the seven pages has its own tag, used both to add the fragment and to find it again.
     */
    private String getTag(StartPage page) {
        switch (page) {
            case SEARCH:
                return "TAG_SEARCH";
            case FEATURED:
                return "TAG_FEATURED";
            case ENTER_EVENT:
                return "TAG_EVENT_NAV";
            case EVENT_DETAILS:
                return "TAG_EVENT_DETAILS";
            case ORG_PROFILE:
                return "TAG_ORG_PROFILE";
            case LOGIN:
                return "TAG_LOGIN";
            case NOTIFICATION:
                return "TAG_NOTIFICATION";
        }
        return "";
    }

    @Override
    public void onViewActive(LandingContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
        mContext = null;
        searchFragment = null;
        featuredFragment = null;

        mHandler.removeCallbacks(backStackRunnable);
    }

    @Override
    public void start() {
        if (mView == null) return;

        //Intent
        mView.getArgumentData();
        // When the intent asks to terminate, the process exits here and nothing below runs.
        mView.finishPreviousTask();

        //V7 Shared Util
        Constant.loadFromLocalStorage();
        Constant.languageid = LocalStorageUtil.getIntVariable("languageid");
        Constant.languageLabel = LocalStorageUtil.getStringVariable("languageLabel");

        textLoading = GeneralUtil.getTranslation(mContext.getString(R.string.loading));

        // Empties cached translations only after textLoading has already been translated.
        if (Constant.translation != null && Constant.translation.size() > 0)
            Constant.translation.clear();

        routeToStartPage();
    }

    public void routeToStartPage() {
        // Order of decisions: from a notification, EVENT_DETAILS when redirecting, else
        // NOTIFICATION. Otherwise LOGIN, raised to FEATURED when an apikey is stored and to
        // ENTER_EVENT when an instanceid is also stored. For example, apikey set, instanceid empty
        // and tempLogin 0 gives FEATURED.
        if (mView.isFromNotification()) {
            if (mView.isRedirectToEvent())
                routeTo = StartPage.EVENT_DETAILS;
            else
                routeTo = StartPage.NOTIFICATION;
        } else {
            routeTo = StartPage.LOGIN;
            if (!LocalStorageUtil.getStringVariable("apikey").matches("")) {
                routeTo = StartPage.FEATURED;
                if (!LocalStorageUtil.getStringVariable("instanceid").matches("")) {
                    routeTo = StartPage.ENTER_EVENT;
                }
            }

            // Offered only on the matching manufacturer and model prefix, never when entering an
            // event, and only until redirectAutoStart is stored; this runs before the tempLogin
            // check, so it can appear on a launch that ends on SEARCH.
            if (routeTo != StartPage.ENTER_EVENT && MANUFACTURER.equalsIgnoreCase(Build.MANUFACTURER) && Build.MODEL.startsWith("Mi A1")) {
                if (!LocalStorageUtil.getBooleanVariable("redirectAutoStart"))
                    mView.promptPermissionDialog();
            }

            // A stored tempLogin of 1 overrides the choices above: local storage is wiped and
            // SEARCH is shown.
            if (LocalStorageUtil.getIntVariable("tempLogin") == 1) {
                LocalStorageUtil.clearLocalStorage();
                routeTo = StartPage.SEARCH;
            }
        }
        switchView();
    }

    @Override
    public void switchView() {
        if (mView == null) return;

        mView.hideKeyboard();

        String fragmentTag = getTag(routeTo);
        Fragment fragment = mView.getCurrentFragmentWithTag(fragmentTag);

        // Hiding the cached search and featured fragments first leaves only the chosen page
        // visible when both exist.
        if (searchFragment != null)
            mView.onHideFragment(searchFragment);
        if (featuredFragment != null)
            mView.onHideFragment(featuredFragment);

        Bundle bundle;
        switch (routeTo) {
            case SEARCH:
                // Reuses a fragment already found by tag instead of adding a duplicate; other page
                // types below are always added as new instances.
                if (fragment == null) {
                    searchFragment = new SearchFragment();
                    mView.onAddFragment(searchFragment, fragmentTag);
                } else
                    mView.onShowFragment(fragment);
                break;
            case FEATURED:
                if(fragment == null) {
                    bundle = new Bundle();
                    // FeaturedFragment always receives isJumpToEvent true here, whatever the
                    // intent flag says.
                    bundle.putBoolean("isJumpToEvent", true);
                    featuredFragment = new FeaturedFragment();
                    featuredFragment.setArguments(bundle);

                    mView.onAddFragment(featuredFragment, fragmentTag);
                } else
                    mView.onShowFragment(fragment);
                break;
            case ENTER_EVENT:
                bundle = new Bundle();
                bundle.putString("textLoading", textLoading);
                bundle.putBoolean("isRefreshEvent", mView.isRefreshEvent());

                Fragment preEnterEventFragment = new PreEnterEventFragment();
                preEnterEventFragment.setArguments(bundle);
                mView.onAddFragment(preEnterEventFragment, fragmentTag);
                break;
            case EVENT_DETAILS:
                Fragment eventDetailsFragment = new EventDetailsFragment();
                bundle = new Bundle();
                V7Event event;
                // A missing extra ("-1"), a null ID from absent extras, or non-numeric text all
                // end as id -1, since parseInt throws on null or bad text.
                try {
                    event = new V7Event(Integer.parseInt(mView.getInstanceId()));
                } catch (Exception e) {
                    event = new V7Event(-1);
                }
                bundle.putBoolean("isJumpToEvent", mView.isJumpToEvent());
                bundle.putBoolean("isShowExitEvent", mView.isShowExitEvent());
                bundle.putString("textLoading", textLoading);
                bundle.putInt("instanceId", event.id);

                eventDetailsFragment.setArguments(bundle);
                mView.onAddFragment(eventDetailsFragment, fragmentTag);
                break;
            case ORG_PROFILE:
                Fragment orgProfileFragment = new OrgProfileFragment();
                bundle = new Bundle();
                // The organisation ID string is wrapped in a V7Organisation and passed as a
                // parcelable.
                bundle.putParcelable("selectedOrg", new V7Organisation(mView.getOrganisationId()));
                orgProfileFragment.setArguments(bundle);
                mView.onAddFragment(orgProfileFragment, fragmentTag);
                break;
            case LOGIN:
                Fragment loginFragment = new LoginFragment();
                mView.onAddFragment(loginFragment, fragmentTag);
                break;
            case NOTIFICATION:
                Fragment notificationListFragment = new NotificationListFragment();
                mView.onAddFragment(notificationListFragment, fragmentTag);
                break;
        }
    }

    @Override
    public void redirectAutoStart() {
        try {
            Intent intent = new Intent();
            // Opens a settings screen by explicit component; if the device has no such activity,
            // startActivity throws, the error is printed and the flag stays unset, so the prompt
            // can show again.
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            mContext.startActivity(intent);
            LocalStorageUtil.updateVariable("redirectAutoStart", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed(Fragment currentFragment) {
        if (mView == null) return;

        // At the root, an org profile or event details page returns to the main page instead of
        // exiting. Otherwise the first press sets the flag, shows the exit toast and schedules the
        // reset; a second press within 2000 ms runs the default back handling, which closes the
        // activity.
        if (mView.getBackStackCount() == 0) {
            if (currentFragment instanceof OrgProfileFragment || currentFragment instanceof EventDetailsFragment) {
                showMainPage();
                return;
            }

            if (mView.getDoubleBackToExitPressedOnce()) {
                mView.executePopBackStack();
            } else {
                mView.setDoubleBackToExitPressedOnce(true);
                mView.showToastMessage(R.string.exit_msg);
                mHandler.postDelayed(backStackRunnable, 2000L);
            }
        } else if (mView.isSearchResultShowing()) {
            showMainPage();
        } else {
            mView.executePopBackStack();
        }
    }

    /**
     * Replaces everything in the container with a new featured page when logged in, else a new
     * search page, using the same tags as getTag; the cached searchFragment and featuredFragment
     * fields are not updated here.
     */
    private void showMainPage() {
        if (GeneralUtil.isV7LoggedIn()) {
            mView.onReplaceFragment(new FeaturedFragment(), "TAG_FEATURED");
        } else {
            mView.onReplaceFragment(new SearchFragment(), "TAG_SEARCH");
        }
    }
}
