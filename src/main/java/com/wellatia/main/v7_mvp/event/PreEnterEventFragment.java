/*
 * Hosts the screen shown while an event is being entered and acts as the view for its presenter.
 * After the fragment is attached, onCreateView builds the presenter, whose start reads the
 * arguments, builds the dialogs and sends the enter request. The presenter sets the onboarding
 * flags on this view and shows errors or pops back. A DOWNLOAD_ALL broadcast calls enterEvent,
 * which either asks for onsite or virtual mode or goes straight on to navigateToEvent.
 * navigateToEvent starts the next activity and finishes the current one.
 */
package com.wellatia.main.v7_mvp.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentEventNavigationBinding;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.EventModeSelectionDialog;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.onboard.rsvp.RsvpOnboardActivity;
import com.wellatia.main.v7_mvp.onboard.welcome_page.WelcomeActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

public class PreEnterEventFragment extends Fragment implements PreEnterEventContractor.View {
    private PreEnterEventContractor.Presenter mPresenter;
    /**
     * Set in onAttach, which runs before onCreateView, so the presenter and dialogs built there
     * get a non-null context.
     */
    private Context mContext;

    private FragmentEventNavigationBinding binding;
    private CustomTextLoadingDialog loadingDialog;
    /**
     * Filled by getArgumentData; initView reads it, so the arguments must be read before the
     * dialogs are built.
     */
    private String textLoading;

    /**
     * Both onboarding flags start false and are only set to true by the presenter; navigateToEvent
     * reads them to decide whether onboarding comes first.
     */
    private boolean isRequiredOnBoarding = false;
    private boolean isRequiredBmOnBoarding = false;
    /**
     * True when the arguments ask for a refresh; it makes navigateToEvent skip the landing page.
     */
    private boolean isRefreshEvent = false;

    private EventModeSelectionDialog customDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentEventNavigationBinding.inflate(inflater, container, false);

        // The presenter's start runs synchronously here: getArgumentData, then initView, then the
        // enter request, so the loading dialog already exists when the request shows it.
        mPresenter = new PreEnterEventPresenter(mContext, this);
        mPresenter.start();

        initListener();

        return binding.getRoot();
    }

    /**
     * Registered against this fragment so onDestroyView can drop it with unregister(this); each
     * DOWNLOAD_ALL broadcast re-runs enterEvent.
     */
    private void initListener(){
        BroadcastUtil.register(
                this, BroadcastUtil.Type.DOWNLOAD_ALL, new BroadcastReceiver() {
                    @Override
                    public void onReceive(android.content.Context context, Intent intent) {
                        enterEvent();
                    }
                }
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.mContext = context;
    }

    @Override
    public void onDetach() {
        // Dismisses the non-cancelable loading dialog before the context goes away.
        hideLoading();

        super.onDetach();
    }

    @Override
    public void setPresenter(PreEnterEventContractor.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // Does nothing when the fragment is not added or when initView has not built the dialog
        // yet.
        if (isAdded()) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        BroadcastUtil.unregister(this);

        // The presenter drops its view and context here, so replies that arrive later return early
        // instead of touching this fragment.
        mPresenter.onViewInactive();

        binding = null;
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int stringId) {
        GeneralUtil.toastLong(stringId);
    }

    @Override
    public void initView() {
        // Not cancelable, so the user cannot close it while the request runs; hideLoading is how
        // it closes.
        loadingDialog = new CustomTextLoadingDialog(mContext, textLoading);
        loadingDialog.setCancelable(false);

        customDialog = new EventModeSelectionDialog(mContext);
        // Each mode button stores the choice under "onsite" before navigating; since the stored
        // value is then no longer "hybrid", enterEvent skips this dialog on later entries.
        customDialog.setOnsiteListener(v -> {
            customDialog.dismiss();
            LocalStorageUtil.updateVariable("onsite", "onsite");
            navigateToEvent();
        });
        customDialog.setVirtualListener(v -> {
            customDialog.dismiss();
            LocalStorageUtil.updateVariable("onsite", "virtual");
            navigateToEvent();
        });
    }

    @Override
    public void getArgumentData() {
        final Bundle bundle = getArguments();

        if (getArguments() != null) {
            // A text passed in the arguments wins over the translated default; isRefreshEvent
            // stays false when its key is absent.
            textLoading = bundle.getString("textLoading", GeneralUtil.getTranslation(getString(R.string.loading)));
            isRefreshEvent = bundle.getBoolean("isRefreshEvent");
        } else {
            textLoading = GeneralUtil.getTranslation(getString(R.string.loading));
        }
    }

    @Override
    public void enterEvent() {
        try {
            // Guards against the broadcast or the presenter's offline path arriving after the
            // fragment was removed.
            if (isAdded()) {
                // configure crashlytics here after event is entered
                if (BuildConfig.enableCrashlytics) {
                    // Tags later crash reports with the stored key, instance id and user id.
                    FirebaseCrashlytics.getInstance().setCustomKey("API_KEY", LocalStorageUtil.getStringVariable("apikey"));
                    FirebaseCrashlytics.getInstance().setCustomKey("INSTANCE_ID", LocalStorageUtil.getStringVariable("instanceid"));
                    FirebaseCrashlytics.getInstance().setCustomKey("USER_ID", String.valueOf(LocalStorageUtil.getIntVariable("userid")));
                }

                // The mode dialog appears only when the event has a virtual app and the stored
                // mode is still "hybrid"; for example, hasVirtualApp true with "onsite" stored
                // goes straight to navigateToEvent.
                if (LocalStorageUtil.getBooleanVariable("hasVirtualApp")) {
                    if (LocalStorageUtil.getStringVariable("onsite").equalsIgnoreCase("hybrid")) {
                        customDialog.show();
                    } else {
                        navigateToEvent();
                    }
                } else {
                    navigateToEvent();
                }
            }
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    /**
     * Picks the next activity, starts it, then finishes the host so back does not return to this
     * screen.
     */
    private void navigateToEvent() {
        Intent intent;

        // Onboarding wins over the landing page. The landing page is also skipped when the screen
        // was opened as a refresh; then the host is picked here as WelcomeActivity.goToMainPage does.
        if (isRequiredEventOnboarding() || isRequiredBmOnboarding()) {
            // For example, event onboarding false and BM onboarding true start the onboard
            // activity with requiredBmOnboard true and requiredEventOnboard false.
            intent = new Intent(mContext, RsvpOnboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Bundle bundle = new Bundle();
            bundle.putBoolean("requiredBmOnboard", isRequiredBmOnboarding());
            bundle.putBoolean("requiredEventOnboard", isRequiredEventOnboarding());
            intent.putExtras(bundle);

        } else if (!isRefreshEvent && GeneralUtil.getBooleanSetting("option_show_landingpage")) {
            intent = new Intent(mContext, WelcomeActivity.class);
        } else {
            intent = new Intent(mContext, GeneralUtil.getBooleanSetting("option_iphone_tabbarmode")
                    ? BottomNavigationActivity.class : SmNavigationActivity.class);
        }

        // Theme colours are refreshed before the next activity starts, after the presenter may
        // have set the status bar colour from the event settings.
        Injection.provideColorUtil().refreshThemeColor();

        // setFlags replaces any earlier flags, so every branch ends with just
        // FLAG_ACTIVITY_CLEAR_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        getActivity().finish();
    }

    @Override
    public void popBackStack() {
        getActivity().getSupportFragmentManager().popBackStack();
        // clear the instance id so the activity restarts without an event
        LocalStorageUtil.updateVariable("instanceid", "");
        // When nothing is left on the back stack, the host activity is relaunched with its own
        // intent, now with an empty instance id.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            Intent intent = getActivity().getIntent();
            getActivity().finish();
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void setRequiredBMOnboarding(boolean isRequiredBMOnboarding) {
        this.isRequiredBmOnBoarding = isRequiredBMOnboarding;
    }

    @Override
    public void showErrorDialog(String error) {
        CBaseCustomDialog dialog = new CBaseCustomDialog(mContext, R.string.error, error);
        dialog.show();
        // OK clears the dismiss listener before dismissing so popBackStack runs only once, and
        // resets the theme colours before leaving.
        dialog.setPositiveButton(R.string.ok, (v) -> {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            Injection.provideColorUtil().reset();
            popBackStack();
        });
        // Any other way of closing the dialog also leaves the screen but keeps the colours.
        dialog.setOnDismissListener((dialogInterface) -> {
            popBackStack();
        });
    }

    @Override
    public boolean isRequiredEventOnboarding() {
        return isRequiredOnBoarding;
    }

    @Override
    public void setRequiredEventOnboarding(boolean isRequiredEventOnboarding) {
        this.isRequiredOnBoarding = isRequiredEventOnboarding;
    }

    @Override
    public boolean isRequiredBmOnboarding() {
        return isRequiredBmOnBoarding;
    }
}
