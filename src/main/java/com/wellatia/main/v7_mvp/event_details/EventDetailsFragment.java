/*
 * Shows one event's details for the instance id passed in the arguments, and turns the single
 * action button into entering, previewing, registering for or logging in to that event. The view
 * asks EventDetailsPresenter for stored data, renders it at creation and again whenever the
 * presenter calls renderView, and refetches when a login status event arrives over EventBus. The
 * button text kept in strButtonLabel is the shared state that decides what a click does, so
 * renderButtonLabel must run before handleButtonOnClicked can act. Entering needs storage
 * permission, a chosen language and a stored instance id before PreEnterEventFragment is added to
 * the landing container.
 */
package com.wellatia.main.v7_mvp.event_details;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentEventDetailsBinding;
import com.wellatia.main.greendao.CDBanner;
import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDOrganisation;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.OpenNotificationDialog;
import com.wellatia.main.shared.dialog.StoragePermissionDialog;
import com.wellatia.main.shared.event.OnUpdateLoginStatusEvent;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.NetworkUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.event.PreEnterEventFragment;
import com.wellatia.main.v7_mvp.event_details.event_password.EventPasswordFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.login.LoginFragment;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventDetailsFragment extends Fragment implements EventDetailsContract.View, EventListAdapter.OnItemClickedListener, EventPasswordFragment.EventPasswordListener {

    /**
     * Serves as the request code handed to LoginFragment through setTargetFragment, and
     * onActivityResult also compares the result code against it.
     */
    private static final int FRAGMENT_EVENT_DETAILS = 1001;

    /**
     * Set just before the registration web page opens, so the next onResume can show the
     * after-registration message once and clear the flag.
     */
    private boolean isRegisterClicked = false;
    /**
     * Allows proceedToEvent to retry only once in this fragment's lifetime, because nothing sets
     * it back to true.
     */
    private boolean firstAttempt = true;
    /**
     * Read from the arguments; with isJumpToEvent it chooses between the exit-current-event dialog
     * and acting on the button at once.
     */
    private boolean isShowExitEvent = false;

    //User inputs
    private String eventName, strButtonLabel = "";
    /**
     * Defaults to 0 when the arguments lack the key; every presenter lookup in this class is keyed
     * by it.
     */
    private int instanceId;
    /**
     * isGuest arrives through onActivityResult and, while true, makes each renderView that finds
     * data act on the button immediately.
     */
    private boolean isJumpToEvent, isGuest;

    private EventDetailsContract.Presenter mPresenter;
    private FragmentEventDetailsBinding binding;

    private StoragePermissionDialog storagePermissionDialog;
    private Dialog languageDialog;

    private List<CDInstance> othersEvents;
    private List<CDLanguage> languageList;
    private CDInstance selectedEvent;
    private CDOrganisation eventOrganisation;
    private Context mContext;
    private V7ColorUtil colorUtil;
    private OpenNotificationDialog openNotificationDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    public EventDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is created here and set to null in onDestroyView; callbacks that arrive later
        // check it for null before touching views.
        binding = FragmentEventDetailsBinding.inflate(inflater, container, false);

        // For EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // If there is no activity the metrics stay at their defaults, so the width is 0 and the
        // banner gets no size.
        DisplayMetrics d = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        }
        int width = d.widthPixels;

        // Banner height is the screen width divided by 2.2 and truncated, for example 1080 px wide
        // gives 490 px high; the skeleton shares the size so the layout does not jump when the
        // image arrives.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) (width / 2.2));
        binding.imgEventImage.setLayoutParams(params);
        binding.skeletonBanner.setLayoutParams(params);

        mPresenter = new EventDetailsPresenter(this);

        // The order matters: arguments supply instanceId, initView creates the dialog that
        // initDialog wires, and renderView(true) then draws any cached data before
        // fetchEventDetails returns.
        getArgumentData();
        initView();
        initListener();
        initDialog();
        renderView(true);

        mPresenter.fetchEventDetails(instanceId);

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isGuest is read only when the result code equals the request constant; any other result
        // leaves it unchanged.
        if (resultCode == FRAGMENT_EVENT_DETAILS) {
            isGuest = data.getBooleanExtra("isGuest", false);
        }
    }

    @Override
    public void setPresenter(EventDetailsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int msg) {
        GeneralUtil.toastLong(msg);
    }

    private void initView() {
        // colorUtil must be set before renderView runs, since rendering the banner, the button and
        // the language dialog all use it.
        colorUtil = Injection.provideColorUtil();

        // Horizontal, non-reversed layout for the other events carousel filled in
        // renderEventDetails.
        binding.rvEvents.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        this.storagePermissionDialog = new StoragePermissionDialog(mContext);

        colorUtil.setBorderColor(binding.imgPlaceHolder);
        colorUtil.setSecondaryForegroundColor(binding.llPlaceHolder);

        // The shimmer runs until renderView fades the skeleton out and shows the scroll view,
        // which happens only once the event, languages and organisation are all found.
        AnimationUtil.initShimmerView(binding.sflSkeletonView, Color.parseColor("#E5E9EB"));
        binding.sflSkeletonView.startShimmer();
    }

    private void initDialog() {
        // Declining the explanation dialog only shows the rationale toast; the button must be
        // pressed again to retry.
        storagePermissionDialog.setNegativeButton(R.string.not_now, view -> {
            if (storagePermissionDialog.isShowing()) {
                storagePermissionDialog.dismiss();
            }
            GeneralUtil.toastLong(R.string.permission_storage_rationale);
        });

        storagePermissionDialog.setPositiveButton(R.string.continue_, view -> {
            if (storagePermissionDialog.isShowing()) {
                storagePermissionDialog.dismiss();
            }

            // Continue leads straight to the system permission request.
            promptPermissionDialog();
        });
    }

    private void promptPermissionDialog() {
        // Both storage permissions are requested together; when both are granted the same button
        // action runs again and now passes its permission check.
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            handleButtonOnClicked();
                        } else {
                            GeneralUtil.toastLong(R.string.permission_storage_rationale);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // continue the request without showing a rationale
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    //region Renders

    private void getArgumentData() {
        //get userInputs
        Bundle bundle = getArguments();
        if (bundle != null) {
            isJumpToEvent = bundle.getBoolean("isJumpToEvent", false);
            isShowExitEvent = bundle.getBoolean("isShowExitEvent", false);
            // getInt gives 0 when instanceId is absent, which is what onItemClicked relies on
            // since it sets only this key and leaves eventName null.
            instanceId = bundle.getInt("instanceId");
            eventName = bundle.getString("eventName");
        }
    }

    private void renderEventDetails() {
        // The banner's file path wins when it is non-empty; otherwise the event's main logo is
        // used.
        CDBanner banner = mPresenter.getEventBanner(instanceId);
        String mainImageUrl = selectedEvent.getMainlogo();
        String bannerImageUrl = (banner != null && !banner.getFilepath().isEmpty()) ? banner.getFilepath() : mainImageUrl;

        ImageUtilX.loadImageWithGlide(mContext, bannerImageUrl, Injection.provideImageUtil().getBannerRequestOption(), new ImageViewTarget<Drawable>(binding.imgEventImage) {
            // While loading, the placeholder stays visible and the image view is hidden;
            // onResourceReady swaps them.
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);

                //show placeholder when loading
                binding.llPlaceHolder.setVisibility(View.VISIBLE);
                binding.imgEventImage.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The load can complete after onDestroyView has cleared binding, so the callback
                // stops here.
                if (binding == null) {
                    return;
                }

                binding.imgEventImage.setVisibility(View.VISIBLE);
                binding.llPlaceHolder.setVisibility(View.GONE);

                try {

                    int imageHeight = resource.getIntrinsicHeight();
                    int imageWidth = resource.getIntrinsicWidth();

                    // Only a thin strip is kept: the bitmap is 1/90 of the image height, so a 900
                    // px tall image gives a 10-row strip whose colour sets the status bar. An
                    // image under 90 px tall gives a height of 0, createBitmap throws, and the
                    // catch below skips the status bar change.
                    Bitmap mBitmap = Bitmap.createBitmap(imageWidth, imageHeight / 90, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(mBitmap);
                    // The bounds are the full image size while the canvas is the short strip, so
                    // drawing keeps only the top rows.
                    resource.setBounds(0, 0, imageWidth, imageHeight);
                    resource.draw(canvas);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
                        // Manage the status bar colour according to the top of the image(first 1 in 90 rows)
                        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        getActivity().getWindow().setStatusBarColor(colorUtil.getStatusBarColorSync(mBitmap));
                        // set the status bar icon style
                        getActivity().getWindow().getDecorView().setSystemUiVisibility(colorUtil.getStatusBarIconState());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The image view gets a scaled bitmap here instead of through setResource, which
                // is left empty for that reason.
                binding.imgEventImage.setImageBitmap(ImageUtilX.getScaledBitmap(mContext, resource));
            }

            @Override
            public void setResource(@Nullable Drawable resource) {

            }
        }, null);

        binding.tvEventName.setText(selectedEvent.getName());
        // eventOrganisation must not be null here; renderView returns earlier when it is.
        binding.tvEventOrganiser.setText(mContext.getString(R.string.organised_by) + " " + eventOrganisation.getName());
        // In a Chinese locale the date parts are reversed and the time goes through TimeUtil;
        // other locales show date and time as stored.
        binding.tvStartDate.setText(isChinese() ? eventDateFormatToChineseDate(selectedEvent.getStartDate()) + " " + TimeUtil.convertDateTimeToChinese(selectedEvent.getStartTime()) : selectedEvent.getStartDate() + " " + selectedEvent.getStartTime());
        binding.tvEndDate.setText(isChinese() ? eventDateFormatToChineseDate(selectedEvent.getEndDate()) + " " + TimeUtil.convertDateTimeToChinese(selectedEvent.getEndTime()) : selectedEvent.getEndDate() + " " + selectedEvent.getEndTime());
        // A line break is added only when both venue and address are non-empty.
        binding.tvVenue.setText(selectedEvent.getVenue() + ((selectedEvent.getAddress().isEmpty() || selectedEvent.getVenue().isEmpty()) ? "" : "\n") + selectedEvent.getAddress());
        // This overrides the venue visibility set in renderView, which looked only at the venue,
        // so the row also shows when only an address exists.
        binding.rlVenue.setVisibility((selectedEvent.getAddress().isEmpty() && selectedEvent.getVenue().isEmpty()) ? View.GONE : View.VISIBLE);

        // matches("") is true only for an empty description, and then the label, icon and text are
        // all hidden.
        binding.tvLabelDescription.setVisibility(selectedEvent.getIdescription().matches("") ? View.GONE : View.VISIBLE);
        binding.ivDesc.setVisibility(selectedEvent.getIdescription().matches("") ? View.GONE : View.VISIBLE);
        binding.tvDescription.setVisibility(selectedEvent.getIdescription().matches("") ? View.GONE : View.VISIBLE);
        binding.tvDescription.setText(selectedEvent.getIdescription());

        binding.tvOthersEvent.setVisibility(othersEvents.size() == 0 ? View.GONE : View.VISIBLE);
        binding.rvEvents.setVisibility(othersEvents.size() == 0 ? View.GONE : View.VISIBLE);

        // isAdded guards getString, which needs an attached fragment; each call builds a new snap
        // helper and adapter.
        if (othersEvents.size() > 0 && isAdded()) {
            binding.tvOthersEvent.setText(getString(R.string.others_event_from) + " " + eventOrganisation.getName());

            GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
            snapHelper.attachToRecyclerView(binding.rvEvents);

            EventListAdapter adapter = new EventListAdapter(mContext, othersEvents, this, true);
            binding.rvEvents.setAdapter(adapter);
        }
    }

    /**
     * The country code is compared; a locale without a country counts only when it is plain
     * Chinese.
     */
    private boolean isChinese() {
        Locale current = mContext.getResources().getConfiguration().locale;
        String currentCountryCode = current.getCountry();
        // Country CN or TW matches whatever the language is, so a locale with either country
        // counts as Chinese.
        return currentCountryCode.equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ||
                currentCountryCode.equals(Locale.TRADITIONAL_CHINESE.getCountry()) ||
                current.equals(Locale.CHINESE) ||
                currentCountryCode.equals(Locale.CHINA.getCountry());
    }

    /**
     * Splits on single spaces and writes the parts in reverse order with a trailing space, for
     * example "A B C" becomes "C B A ". A string without spaces comes back as itself plus a space.
     */
    private String eventDateFormatToChineseDate(String originalEventDate) {
        //divide through the space
        String[] eventDateSpaceArray = originalEventDate.split(" ");

        //reverse the parts, then concat them back together with spaces
        StringBuilder chineseTime = new StringBuilder();
        String chineseStringTime = "";
        if (eventDateSpaceArray.length > 0) {
            // Walks from the last part down to index 1; index 0 is appended after the loop so it
            // always ends the result.
            for (int i = eventDateSpaceArray.length - 1; i != 0; i--) {
                chineseTime.append(eventDateSpaceArray[i] + " ");
            }
            chineseStringTime = chineseTime.append(eventDateSpaceArray[0] + " ").toString();
        } else {
            chineseStringTime = originalEventDate;
        }
        return chineseStringTime;
    }

    private void renderButtonLabel() {
        // The flags are ints on the event and only the value 1 counts as true.
        boolean isRegistered = (selectedEvent.getIsRegistered() == 1);
        boolean isEventActivated = (selectedEvent.getIsActivated() == 1);
        boolean isEventRegistrationOpen = (selectedEvent.getIsRegistrationOpened() == 1);

        // When logged in and registered but not activated, the label is Pending. When logged in
        // but not registered, privacy 1 or 2 still gives Enter/Preview. Otherwise Register shows
        // only with open registration and a URL, and no button shows when neither applies. Not
        // logged in, an event that would show a button asks for a login first.
        if (GeneralUtil.isV7LoggedIn()) {
            if (isRegistered) {
                if (isEventActivated) {
                    strButtonLabel = showEnterButton();

                    // An empty label means neither login nor preview is enabled, so the user sees
                    // a dialog and no button is shown.
                    if (strButtonLabel.isEmpty()) {
                        CBaseCustomDialog customDialog = new CBaseCustomDialog(mContext, R.string.empty_string, "Event has not started");
                        customDialog.setPositiveButton(R.string.ok, view -> customDialog.dismiss());
                        customDialog.setOnDismissListener(dialog -> customDialog.dismiss());
                        customDialog.show();
                    }
                } else {
                    strButtonLabel = mContext.getString(R.string.event_pending);
                }
            } else {
                if (selectedEvent.getPrivacy() == 1 || selectedEvent.getPrivacy() == 2) {
                    strButtonLabel = showEnterButton();
                } else if (isEventRegistrationOpen && !selectedEvent.getRegistrationUrl().isEmpty()) {
                    strButtonLabel = mContext.getString(R.string.event_register);
                } else {
                    strButtonLabel = "";
                }
            }
        } else {
            // Not logged in, the login prompt appears only when the event would show Enter or
            // Preview; otherwise no button is shown.
            strButtonLabel = showEnterButton().isEmpty() ? "" : mContext.getString(R.string.login_message);
        }

        // The comparison ignores case, matching handleButtonOnClicked's check for the preview
        // label.
        if (strButtonLabel.equalsIgnoreCase(mContext.getString(R.string.event_preview))) {
            colorUtil.setWarningColor(binding.btnJoin);
            colorUtil.setNeutral400Color(binding.btnJoin);
        }

        // An empty label hides the button, and handleButtonOnClicked then matches none of its
        // branches.
        binding.btnJoin.setVisibility(strButtonLabel.isEmpty() ? View.GONE : View.VISIBLE);
        binding.btnJoin.setText(strButtonLabel);
    }

    @NonNull
    private String showEnterButton() {
        // Login-enabled takes priority over preview; with neither flag set the empty string means
        // no entry is possible.
        boolean isLoginEnabled = selectedEvent.getIsLoginEnabled() == 1;
        boolean isPreviewable = selectedEvent.getIsPreviewAvailable() == 1;

        if (isLoginEnabled) {
            return mContext.getString(R.string.event_enter);
        } else {
            if (isPreviewable) {
                return mContext.getString(R.string.event_preview);
            } else {
                return "";
            }
        }
    }

    private void renderLanguageDialog() {
        // Building the dialog needs selectedEvent and languageList, so it is called only after
        // renderView has loaded both.
        languageDialog = new Dialog(mContext, R.style.CustomDialogTheme);
        languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Without an attached fragment the dialog is created with no content at all.
        if (isAdded()) {
            View v = getLayoutInflater().inflate(com.wellatia.main.R.layout.segment_dialog_selectlanguage, null);
            LinearLayout llLanguageWrapper = (LinearLayout) v.findViewById(com.wellatia.main.R.id.llLanguageWrapper);
            MpTextView tvTitle = (MpTextView) v.findViewById(com.wellatia.main.R.id.tvTitle);
            MpTextView tvSubTitle = (MpTextView) v.findViewById(com.wellatia.main.R.id.tvSubTitle);
            tvTitle.setText(selectedEvent.getName());
            
            colorUtil.setBackgroundColor(tvTitle);
            colorUtil.setNeutral300Color(tvSubTitle);

            for (final CDLanguage language : languageList) {
                //INITIALIZE button for this language
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LinearLayout llButtonLanguageWrapper = (LinearLayout) inflater.inflate(R.layout.segment_button_language, null);
                MpTextView tvLanguage = (MpTextView) llButtonLanguageWrapper.findViewById(R.id.language_text);
                tvLanguage.setTextColor(Color.WHITE);
                
                if (language.getLangname() != null) {
                    tvLanguage.setText(language.getLangname());
                }
                // The view id is set to the language id.
                tvLanguage.setId(language.getLangid());

                // A choice updates both the static Constant fields and the stored values, closes
                // the dialog and enters the event.
                llButtonLanguageWrapper.setOnClickListener(view -> {
                    Constant.languageid = language.getLangid();
                    Constant.languageLabel = language.getLangname();
                    LocalStorageUtil.updateVariable("languageid", language.getLangid().intValue());
                    LocalStorageUtil.updateVariable("languageLabel", language.getLangname());

                    if (languageDialog.isShowing()) {
                        languageDialog.dismiss();
                    }

                    proceedToEvent();
                });

                llLanguageWrapper.addView(llButtonLanguageWrapper);
            }

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            languageDialog.addContentView(v, params);
        }
    }

    private void showExitCurrentEventDialog() {
        openNotificationDialog = new OpenNotificationDialog(mContext);
        // Continue runs the button action for this event, so its permission and language steps
        // apply.
        openNotificationDialog.setPositiveButton(v -> {

            if (mPresenter != null) {
                handleButtonOnClicked();
            }

            openNotificationDialog.dismiss();
        });

        // Declining opens PreEnterEventFragment without storing this event's instance id, so it
        // opens with whatever instance was stored before.
        openNotificationDialog.setNegativeButton(v -> {
            openNotificationDialog.dismiss();

            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container_landing, new PreEnterEventFragment(), "TAG_LOGIN").addToBackStack("").commitAllowingStateLoss();
            }
        });
        openNotificationDialog.show();
    }

    //endregion

    private void redirectToRegistrationUrl() {
        // Read in onResume, which runs when the user returns from the web view.
        isRegisterClicked = true;
        Intent intent = new Intent(mContext, FullWebView.class);
        intent.putExtra("url", selectedEvent.getRegistrationUrl());
        intent.putExtra("title", getString(R.string.event_registration));
        mContext.startActivity(intent);
    }

    private void proceedToEvent() {
        try {
            // Both stored keys are written as strings before the pre-enter screen is added, so
            // that screen finds this instance.
            if (isAdded() && getActivity() != null) {
                LocalStorageUtil.updateVariable("instanceid", "" + selectedEvent.getInstanceid());
                LocalStorageUtil.updateVariable("trackInstanceId", "" + selectedEvent.getInstanceid());
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container_landing, new PreEnterEventFragment(), "TAG_LOGIN").addToBackStack("").commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Any exception leads to one more attempt; a second failure is dropped silently.
            if (firstAttempt) {
                firstAttempt = false;
                proceedToEvent();
            }
        }
    }

    private void proceedToLogin() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRedirect", true);
        bundle.putBoolean("isFromEventDetails", true);
        // These extras tell LoginFragment where the user came from and what to offer, including
        // guest login when the event allows it.
        bundle.putBoolean("allowGuestLogin", selectedEvent.getIsAllowGuest() == 1);
        bundle.putString("eventName", selectedEvent.getName());
        bundle.putString("registrationUrl", selectedEvent.getRegistrationUrl());
        bundle.putInt("eventId", selectedEvent.getInstanceid());

        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        // The target fragment lets LoginFragment send its result back to onActivityResult here.
        loginFragment.setTargetFragment(this, FRAGMENT_EVENT_DETAILS);

        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container_landing, loginFragment, "TAG_LOGIN").addToBackStack("").commit();
        }
    }

    //region Database rendering
    @Override
    public void renderView(boolean create) {
        // Presenter callbacks can arrive after the view is destroyed; nothing renders then.
        if (binding == null) {
            return;
        }

        selectedEvent = mPresenter.getEvent(instanceId);
        languageList = mPresenter.getLanguageList(instanceId);

        // If the event or its language list is not stored yet, nothing renders and the skeleton
        // keeps shimmering until a later call finds them.
        if (selectedEvent != null && languageList != null) {
            //Others Events
            othersEvents = mPresenter.getOtherEvents(selectedEvent.getAccountid(), instanceId);

            //Organisation
            eventOrganisation = mPresenter.getOrganisation(selectedEvent.getAccountid());
            // A missing organisation also stops rendering, since renderEventDetails reads its
            // name.
            if (eventOrganisation == null) {
                return;
            }

            //Language Dialog
            if (languageList.size() > 1) {
                renderLanguageDialog();
            }

            //Date
            binding.rlDate.setVisibility((selectedEvent.getTimestamp_start() != 0 && selectedEvent.getTimestamp_end() != 0) ? View.VISIBLE : View.GONE);
            //Venue
            binding.rlVenue.setVisibility(selectedEvent.getVenue().isEmpty() ? View.GONE : View.VISIBLE);

            renderEventDetails();

            // Without a network the button is rendered only for an instance in offline mode, so
            // strButtonLabel keeps its earlier value, initially empty.
            if (NetworkUtil.getInstance().isNetworkAvailable(mContext) || GeneralUtil.isOfflineMode(String.valueOf(instanceId))) {
                renderButtonLabel();
            }

            // The fade runs only while the skeleton is still visible, so later renders do not
            // animate again.
            if (binding.sflSkeletonView.getVisibility() == View.VISIBLE) {
                AnimationUtil.fadeOutAndIn(binding.sflSkeletonView, new View[]{binding.nestedScrollView});
            }

            // This runs on every renderView call that finds the data, not only the first.
            if (isJumpToEvent) {
                if (isShowExitEvent) {
                    showExitCurrentEventDialog();
                } else {
                    handleButtonOnClicked();
                }
            }

            //Register/ Register as Guest
            if (isGuest) {
                handleButtonOnClicked();
            }
        }
    }

    @Override
    public void renderPasswordView() {
        if (getActivity() != null) {
            // This fragment is passed as the listener, so a correct password calls
            // onPasswordInputSuccess and re-renders.
            EventPasswordFragment fragment = EventPasswordFragment.newInstance(this, instanceId, eventName);
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container_landing, fragment).addToBackStack("").commit();
        }
    }

    //endregion

    @Override
    public void showErrorDialog(String error) {
        CBaseCustomDialog customDialog = new CBaseCustomDialog(mContext, R.string.error, error);
        customDialog.show();

        // Any dismissal, by OK or otherwise, triggers the listener below and leaves this screen.
        customDialog.setPositiveButton(R.string.ok, view -> {
            customDialog.dismiss();
        });

        customDialog.setOnDismissListener(dialog -> {
            //Return to the landing page
            onBackClicked();
        });
    }

    private void initListener() {

        binding.btnJoin.setOnClickListener(v -> {
            handleButtonOnClicked();
        });

        binding.imgBack.setOnClickListener(v -> {
            onBackClicked();
        });
    }

    private void onBackClicked() {
        hideKeyboard();

        // Inside the landing activity back pops this fragment; in any other host the whole
        // activity is finished.
        if (getActivity() instanceof LandingActivity) {
            getActivity().onBackPressed();
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    private void handleButtonOnClicked() {
        // The action is chosen by comparing the label text with the localized strings, so it
        // relies on renderButtonLabel having set the label with the same resources.
        if (strButtonLabel.equals(mContext.getString(R.string.event_enter)) || strButtonLabel.equalsIgnoreCase(mContext.getString(R.string.event_preview))) {

            // The check uses the application context in Constant; either permission missing shows
            // the explanation dialog instead.
            if (ContextCompat.checkSelfPermission(Constant.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(Constant.context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //removing the timestamp when entering the event
                for (Map.Entry<String, ?> entry : GeneralUtil.getSharedPreferences().getAll().entrySet()) {
                    if (entry.getKey().startsWith("maxTimeStampUpdated")) {
                        GeneralUtil.getSharedPreferences().edit().remove(entry.getKey()).apply();
                    }
                }

                // The language is cleared first so a previous event's choice is not carried over;
                // with an empty list the event is entered with id 0 and an empty label.
                Constant.languageid = 0;
                Constant.languageLabel = "";
                LocalStorageUtil.updateVariable("languageid", 0);
                LocalStorageUtil.updateVariable("languageLabel", "");

                if (languageList.size() > 1) {
                    // If the dialog was never built, renderLanguageDialog builds it here without
                    // showing it.
                    if (languageDialog != null) {
                        languageDialog.show();
                    } else {
                        renderLanguageDialog();
                    }
                } else {
                    if (languageList.size() > 0) {
                        CDLanguage language = languageList.get(0);
                        Constant.languageid = language.getLangid();
                        Constant.languageLabel = language.getLangname();
                        LocalStorageUtil.updateVariable("languageid", language.getLangid().intValue());
                        LocalStorageUtil.updateVariable("languageLabel", language.getLangname());
                    }

                    proceedToEvent();
                }
            } else {
                if (storagePermissionDialog != null) {
                    storagePermissionDialog.show();
                }
            }
        } else if (strButtonLabel.equals(mContext.getString(R.string.event_register))) {
            redirectToRegistrationUrl();
        } else if (strButtonLabel.equals(mContext.getString(R.string.login_message))) {
            proceedToLogin();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Restores the default status bar colour and light icons that the banner image had
        // changed.
        if (getActivity() != null) {
            //change the status bar color to default
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.light_grey));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        if (openNotificationDialog != null) {
            openNotificationDialog.cancel();
        }

        // Clearing binding makes later Glide and presenter callbacks return early.
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(OnUpdateLoginStatusEvent onUpdateLoginStatusEvent) {
        // A login status change may change the registered and activated flags, so the event is
        // fetched again and the presenter can re-render.
        mPresenter.fetchEventDetails(instanceId);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isRegisterClicked) {
            // Shown once after coming back from the registration page; the flag is cleared right
            // after.
            new AlertDialog.Builder(mContext, R.style.AlertDialogCustom)
                    .setMessage(R.string.after_register)
                    .setPositiveButton(R.string.close, (dialogInterface, i) -> dialogInterface.dismiss()
                    ).show();

            isRegisterClicked = false;
        }
    }

    @Override
    public void onPasswordInputSuccess() {
        // After a correct password the stored data is read and rendered again.
        renderView(false);
    }

    @Override
    public void onItemClicked(CDInstance event, int position) {
        // Only the instance id is passed, so the new screen has no event name, jump or exit flags.
        Bundle bundle = new Bundle();
        bundle.putInt("instanceId", event.getInstanceid());

        EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
        eventDetailsFragment.setArguments(bundle);

        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container_landing, eventDetailsFragment, "TAG_EVENT_DETAILS").addToBackStack("").commit();
        }
    }
}
