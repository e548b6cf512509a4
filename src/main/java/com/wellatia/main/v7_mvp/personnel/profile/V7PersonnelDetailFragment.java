/*
 * Shows one personnel profile: a header with name, image and department, a bookmark or edit
 * control, then description, contact details, social links, custom fields, the person's sessions,
 * a feedback survey, and chat or meeting options. onCreateView reads the personnel id and the
 * from-agenda flag from the arguments, wires the click listeners, opens a tracking session and
 * creates the presenter. The presenter is started only when the enter animation ends, or at once
 * when there is none. The presenter fills the fields through the contract setters, and the render
 * methods read those fields, so each piece of data must be in place before the render call that
 * uses it.
 */
package com.wellatia.main.v7_mvp.personnel.profile;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.blogc.android.views.ExpandableTextView;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityPersonnelDetailBinding;
import com.wellatia.main.databinding.SegmentListItemsBinding;
import com.wellatia.main.databinding.SegmentSpeakerSessionDetailsBinding;
import com.wellatia.main.greendao.CDBookmark;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.CDDay;
import com.wellatia.main.greendao.CDDayDao;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.greendao.CDTag;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelCategoryFieldText;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.Bookmarker;
import com.wellatia.main.shared.util.CalendarUtil;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CPersonnelCustomText;
import com.wellatia.main.shared.view.DebouncedOnClickListener;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.agenda.AgendaHelper;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.business_matching.create_meeting.BMDateTimeSelectionFragment;
import com.wellatia.main.v7_mvp.chat.ChatDisabledDialog;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.personnel.edit.EditPersonnelActivity;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as three things at once: the contract's view driven by the presenter, the listener for the
 * chat-disabled dialog, and the bookmark listener whose onBookmarked shows or hides the
 * add-to-calendar button.
 */
public class V7PersonnelDetailFragment extends CBaseFragment implements V7PersonnelDetailContract.View, ChatDisabledDialog.ChatDisabledDialogItemListener, Bookmarker.BookmarkListener {
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks that can arrive later, such
     * as onBookmarked, hideLoading and the animation start, check it for null first.
     */
    private ActivityPersonnelDetailBinding binding;
    private V7PersonnelDetailContract.Presenter mPresenter;

    /**
     * Set by the presenter through setPersonnel and read by the render methods and by every click
     * handler when the click happens, so a later setPersonnel changes what existing handlers act
     * on.
     */
    private CDPersonnel mPersonnel;
    private V7Profile v7Profile;
    private CDSurvey survey;
    private V7ColorUtil colorUtil;

    /**
     * Per-field texts that replace a custom field's own content when their category field id
     * matches; the same list is also handed to the edit screen.
     */
    private ArrayList<PersonnelCategoryFieldText> categoryFieldTextList;
    private List<CustomPersonnelField> customFieldList;
    private List<CDSchedule> schedules;
    /**
     * bookmarkedItem is the last session whose bookmark icon was tapped and feeds add-to-calendar;
     * scheduleItem is the session being rendered in renderScheduleViews, and after that loop it
     * holds the last session.
     */
    private CDSchedule bookmarkedItem, scheduleItem;
    /**
     * Replaced through setTags; renderScheduleViews turns whatever list is here after
     * getScheduleTags into tag chips, once for each session.
     */
    List<CDTag> cdTags = new ArrayList<>();
    /**
     * Rebuilt for each session in renderScheduleViews, so chips from one session never carry into
     * the next.
     */
    List<View> tagViews = new ArrayList<>();

    /**
     * Captured in onAttach, so it is already set when onCreateView builds the presenter with it.
     */
    private Context mContext;
    /**
     * Kept from onCreateView so that session and survey rows can be inflated later with the same
     * parent for layout params, without being attached to it.
     */
    private ViewGroup mContainer;
    private LayoutInflater mInflater;

    private TrackUtil tracker;
    /**
     * Always this fragment, set in onAttach; it is passed to Bookmarker for session bookmarks so
     * that the result comes back through onBookmarked.
     */
    private Bookmarker.BookmarkListener mCallback;
    private ChatDisabledDialog chatDisabledDialog;
    private CustomTextLoadingDialog loadingDialog;

    /**
     * Must be non-null before setupDescription runs, because that method calls trim() on it
     * without a check.
     */
    private String description;

    private int personId;
    /**
     * -1 means no chat channel is known yet; onChatClicked asks the presenter for one in that case
     * and otherwise opens the chat room directly with this id.
     */
    private int mChannelId = -1;
    /**
     * Set true when chat is tapped and cleared in launchChatRoom; exposed to the presenter through
     * isChatRequested and setIsChatRequested.
     */
    private boolean isChatRequested = false;
    /**
     * When true and the host is SmNavigationActivity, its right icon is hidden in initView and
     * shown again in onDestroyView.
     */
    private boolean isFromAgenda = false;


    /**
     * Attaches no arguments; the caller must call setArguments with "personnelid" and, optionally,
     * "isFromAgenda". Without them getArgs leaves personId at its default of 0.
     */
    public static V7PersonnelDetailFragment newInstance() {
        return new V7PersonnelDetailFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records this screen in the crash log as a transaction each time the fragment is created.
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Both are kept for the row inflation done later in renderScheduleViews and
        // renderSurveyViews.
        mInflater = inflater;
        mContainer = container;

        // Init Data binding
        binding = ActivityPersonnelDetailBinding.inflate(inflater, container, false);

        // Get arguments to initialise the personnel id, then set up listeners
        getArgs();
        // Has to follow the inflate call, because it sets listeners on views in the binding.
        initListener();

        // Initialise tracking
        tracker = Injection.provideTrackUtil();
        // Uses personId, so getArgs must run before this line; the session is later paused,
        // resumed and stopped by the lifecycle callbacks.
        tracker.createTrackSession("view", "personnel", personId);

        // Init presenter
        mPresenter = new V7PersonnelDetailPresenter(mContext, this);

        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The loading dialog is created here, so showLoading and hideLoading rely on initView
        // having run before them.
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
        chatDisabledDialog = new ChatDisabledDialog(mContext, this);

        // Pull-to-refresh asks the presenter to fetch the profile again for the same id;
        // renderData installs the same listener again after every render.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.fetchProfile(personId, 1));

        // Only when opened from the agenda inside SmNavigationActivity is the host's right icon
        // hidden; onDestroyView reverses this under the same condition.
        if (isFromAgenda && mContext instanceof SmNavigationActivity) {

            ((SmNavigationActivity) mContext).hideRightIcon();
        }

    }

    @Override
    public void initColor() {
        // colorUtil is first assigned here and is used by every render method, so initColor must
        // run before any of them.
        colorUtil = Injection.provideColorUtil();

        // Background FG color
        colorUtil.setForegroundColor(binding.rlPersonnelDetailTop, binding.llChatWrapper, binding.llBMWrapper,
                binding.llContactInformation, binding.llCustomFieldContent, binding.llSocialMedia, binding.llCustomSkeletonView,
                binding.llSkeletonSocial);
        colorUtil.setBackgroundColor(binding.llRoot);
        colorUtil.setBrandBgColor(binding.imgBookmark, binding.imgEdit);
        colorUtil.setNeutral500Color(binding.ivSchedule, binding.tvChat, binding.imgArrangeMeeting, binding.tvArrangeMeeting, binding.tvContactInformation,
                binding.tvPersonnelNamePortrait, binding.tvColonEmail, binding.tvSocialMedia, binding.tvScheduleTitle, binding.tvPeopleHeaderSession,
                binding.tvFeedbackForm, binding.tvSessions, binding.ivFeedback);
        colorUtil.setNeutral300Color(binding.tvDepartmentDetailSpeaker);

        // Skeleton view
        AnimationUtil.initShimmerView(binding.sflSkeletonView, colorUtil.getSecondaryForegroundColor());
        AnimationUtil.initShimmerView(binding.sflSkeletonSocial, colorUtil.getSecondaryForegroundColor());

        // SwipeRefresh Progress
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
    }

    /**
     * Delays presenter.start() until the transition animation ends, so loading does not begin
     * during the transition. The same path runs for enter and exit animations, and the isVisible()
     * check decides whether start is called.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, final int nextAnim) {
        // Fragment transition listener
        if (nextAnim != 0) {
            // nextAnim is a non-zero animation resource id here; the listener is attached before
            // the animation is returned, so the framework runs it.
            Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                    // The animation can start after the view has been destroyed, in which case the
                    // binding is null and the skeleton setup is skipped.
                    if (binding != null) {
                        // Apply color to this animation for first load
                        binding.llSkeletonRoot.setBackgroundColor(Injection.provideColorUtil().getForegroundColor());

                        // Show skeleton view for first load
                        CDPersonnel personnel = Injection.providePersonnelHelper().getPersonnelById(personId);
                        binding.llSkeletonRoot.setVisibility(personnel != null ? View.GONE : View.VISIBLE);
                        binding.llSkeletonSocial.setVisibility(personnel == null ? View.VISIBLE : View.GONE);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Called only while the fragment is visible, so an animation that ends after
                    // the fragment is no longer visible does not start the presenter.
                    if (isVisible()) mPresenter.start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            return animation;
        } else if (isVisible()) mPresenter.start();
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both the presenter and the dialogs are built from this context, so onAttach must come
        // before onCreateView and initView.
        mContext = context;

        // Stored as a field so that session bookmark lambdas can hand the same listener to
        // Bookmarker.
        mCallback = this;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resume Tracking
        try {
            if (tracker != null) {
                tracker.resumeTracking();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pause tracking
        if (tracker != null) tracker.pauseTracking();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told first that the view is gone, then the right icon is restored,
        // tracking is stopped, and finally the binding is dropped.
        mPresenter.onViewInactive();
        if(isFromAgenda && mContext instanceof SmNavigationActivity){
            ((SmNavigationActivity) mContext).showRightIcon();
        }

        // Stop Tracking
        if (tracker != null) tracker.stopTracking();

        // Cleared last so that the calls above can still reach views; any callback arriving later
        // must check for null.
        binding = null;
    }

    @Override
    public void getArgs() {
        // With no arguments nothing changes; with arguments but no "personnelid" key, getInt
        // returns 0 and "isFromAgenda" falls back to false.
        if (getArguments() != null) {
            setPersonnelId(getArguments().getInt("personnelid"));

            // Check if personnel is from agenda
            setIsFromAgenda(getArguments().getBoolean("isFromAgenda", false));
        }
    }

    @Override
    public void renderData() {
        // Any exception in this method, including a null personnel, stops the refresh spinner and
        // shows the error dialog, whose dismissal leaves the screen.
        try {
            // Checks if the user is the same, if so enable visibility of edit module
            if (LocalStorageUtil.getIntVariable("userid") == mPersonnel.getUserid()) {
                binding.imgBookmark.setVisibility(View.GONE);
                binding.imgEdit.setVisibility(View.VISIBLE);
            } else {
                binding.imgEdit.setVisibility(View.GONE);
                binding.imgBookmark.setVisibility(GeneralUtil.hasModule("bookmark") ? View.VISIBLE : View.GONE);

                // Checks if personnel has been bookmarked
                if (GeneralUtil.hasModule("bookmark")) {
                    // Looks for a personnel bookmark with this personnel id in the current
                    // instance; unique() returns null when none is found, which selects the empty
                    // bookmark icon.
                    CDBookmark personnelBookmark = Dao.daoSession.getCDBookmarkDao().queryBuilder()
                            .where(CDBookmarkDao.Properties.Type.eq("personnel"),
                                    CDBookmarkDao.Properties.Objectid.eq(
                                            mPersonnel.getPersonnelid()),
                                    CDBookmarkDao.Properties.Instanceid.eq(
                                            LocalStorageUtil.getStringVariable("instanceid")))
                            .unique();

                    if (personnelBookmark != null) {
                        binding.imgBookmark.setImageResource(R.drawable.ic_bookmark_selected);
                    } else {
                        binding.imgBookmark.setImageResource(R.drawable.ic_bookmark_deselect);
                    }
                }
            }

            // Declare strings
            String personnelThumbnail = "";
            String personnelName = "";
            if (mPersonnel != null) {
                binding.rlPersonnelDetailTop.setVisibility(View.VISIBLE);
                personnelThumbnail = mPersonnel.getThumbnail();
                personnelName = mPersonnel.getFirstname() + " " + mPersonnel.getLastname();
            }

            // Display personnel details
            if (personnelName.trim().matches("")) {
                personnelName = mContext.getString(R.string.guest);
            }
            binding.tvPersonnelNamePortrait.setText(personnelName);

            // Display profile image
            try {
                // Failures while loading the image are caught here, so a bad thumbnail does not
                // push the whole render into the error path.
                Injection.provideImageUtil().displayProfileImage(personnelName, personnelThumbnail, binding.ivPersonnelImage, ImageUtilX.PROFILE_IMAGE_SIZE_HUGE_120SP);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvDepartmentDetailSpeaker.setText(mPersonnel.getDepartment());

            // Load sessions, feedback, custom fields, description and contacts
            mPresenter.getScheduleSession();
            mPresenter.getFeedbackSession();
            renderCustomField();
            setupDescription();
            setupContact();

            binding.mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // Set again after each successful render, with the same fetch call used in initView.
            binding.mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.fetchProfile(personId, 1));
            // The skeleton is hidden and the scroll content is shown only after everything above
            // has succeeded.
            binding.llSkeletonRoot.setVisibility(View.GONE);
            binding.nsvPersonnelDetails.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            stopRefresh();
            showErrorDialog();
        }
    }

    @Override
    public void setupDescription() {

        // Display personnel description
        if (!description.trim().equals("") && mPersonnel != null) {
            binding.wbtPersonnelDescription.setText(GeneralUtil.getTranslation(mPersonnel.getDescription()));
            binding.wbtPersonnelDescription.putTextColor(colorUtil.getColorStr(colorUtil.getNeutral400Color()));
            binding.wbtPersonnelDescription.setFontFamily("regular");
            binding.wbtPersonnelDescription.setLineSpacing(1.0f);
        }

        // Visibility is decided by comparing the description field exactly with "", without
        // trimming.
        binding.wbtPersonnelDescription.setVisibility("".equals(description) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setupContact() {

        // The contact block, header included, is hidden only when office, address and email are
        // all empty; otherwise each of the three rows is shown or hidden on its own.
        if (mPersonnel.getOffice().isEmpty() && mPersonnel.getAddress().isEmpty() && mPersonnel.getEmail().isEmpty()) {
            binding.llContactInformation.setVisibility(View.GONE);
            binding.tvContactInformation.setVisibility(View.GONE);
        } else {
            binding.tvContactInformation.setVisibility(View.VISIBLE);
            binding.llContactInformation.setVisibility(View.VISIBLE);
            // Checks if the speaker has an email set up
            if (!mPersonnel.getEmail().isEmpty()) {
                binding.llEmailSpeaker.setVisibility(View.VISIBLE);
                binding.tvPersonnelEmail.setText(mPersonnel.getEmail());
                colorUtil.setInfoColor(binding.tvPersonnelEmail);
                colorUtil.setNeutral500Color(binding.tvColonEmail, binding.tvEmailLabel);

                // ACTION_SENDTO with a mailto URI targets mail apps; the address also goes in
                // EXTRA_EMAIL, and failures such as having no handler are caught.
                binding.tvPersonnelEmail.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:" + mPersonnel.getEmail()));
                    intent.putExtra(Intent.EXTRA_EMAIL, mPersonnel.getEmail());
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                // Hide email section if it has none
            } else binding.llEmailSpeaker.setVisibility(View.GONE);

            // Checks if the speaker has an address set up
            if (!mPersonnel.getAddress().isEmpty()) {
                binding.tvPersonnelAdd.setText(mPersonnel.getAddress());
                colorUtil.setNeutral400Color(binding.tvPersonnelAdd);
                colorUtil.setNeutral500Color(binding.tvColonAdd, binding.tvLabelAdd);

                binding.tvPersonnelAdd.setOnClickListener(v -> {
                    // Open URL in the in-app web view if the content is a URL, otherwise in Google Maps
                    Uri gmmIntentUri;
                    // Treated as a web link when either URLUtil accepts it or it matches
                    // Patterns.WEB_URL, so a bare domain with no scheme also opens in the in-app
                    // web view.
                    if (URLUtil.isValidUrl(mPersonnel.getAddress()) || Patterns.WEB_URL.matcher(mPersonnel.getAddress()).matches()) {
                        String customAdd = mPersonnel.getAddress().replace("file:///android_asset/", "http://");
                        Intent urlIntent = new Intent(getContext(), FullWebView.class);
                        urlIntent.putExtra("url", customAdd);
                        startActivity(urlIntent);

                    } else {
                        // Anything else is treated as a place: the text is URI-encoded into a geo
                        // query, and the intent is bound to the Google Maps package.
                        gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(mPersonnel.getAddress()));

                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }
                });

                binding.llAddSpeaker.setVisibility(View.VISIBLE);
            } else binding.llAddSpeaker.setVisibility(View.GONE);

            // Checks if the speaker has a phone number
            if (!mPersonnel.getOffice().isEmpty()) {
                binding.tvPersonnelPhone.setText(mPersonnel.getOffice());
                colorUtil.setInfoColor(binding.tvPersonnelPhone);
                colorUtil.setNeutral500Color(binding.tvColonTel, binding.tvLabelTel);

                binding.tvPersonnelPhone.setOnClickListener(v -> {
                    // Allowing phone to call the number
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only fills in the dialer with the number and places no call; a
                    // missing dialer is caught.
                    intent.setData(Uri.parse("tel:" + mPersonnel.getOffice()));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                binding.llTelSpeaker.setVisibility(View.VISIBLE);

                // Hide the tel number section if not set
            } else binding.llTelSpeaker.setVisibility(View.GONE);
        }

        // The social media heading and container appear if at least one of the six links is
        // non-empty; each icon below is then shown or hidden on its own.
        if (!mPersonnel.getTwitter().isEmpty() || !mPersonnel.getFacebook().isEmpty() || !mPersonnel.getLinkedin().isEmpty() || !mPersonnel.getGoogleplus().isEmpty() || !mPersonnel.getLine().isEmpty() || !mPersonnel.getWechat().isEmpty()) {
            // Show the social media section if any link is set
            binding.tvSocialMedia.setVisibility(View.VISIBLE);
            binding.llSocialMedia.setVisibility(View.VISIBLE);

        } else {
            binding.llSocialMedia.setVisibility(View.GONE);
            binding.tvSocialMedia.setVisibility(View.GONE);
        }

        // Checks if the Twitter link has been added into backend mp
        if (!mPersonnel.getTwitter().isEmpty()) {
            binding.ivTwitter.setVisibility(View.VISIBLE);
            // The lambda reads the link from mPersonnel on each click, not when the listener is
            // set.
            binding.ivTwitter.setOnClickListener(v -> redirectTwitter(mPersonnel.getTwitter()));
        } else binding.ivTwitter.setVisibility(View.GONE);

        // Checks if the Facebook link has been added into backend mp
        if (!mPersonnel.getFacebook().isEmpty()) {
            binding.ivFacebook.setVisibility(View.VISIBLE);
            binding.ivFacebook.setOnClickListener(v -> redirectFacebook(mPersonnel.getFacebook()));
        } else binding.ivFacebook.setVisibility(View.GONE);

        // Checks if the linkedin link has been added into backend mp
        if (!mPersonnel.getLinkedin().isEmpty()) {
            binding.ivLinkedin.setVisibility(View.VISIBLE);
            binding.ivLinkedin.setOnClickListener(v -> redirectLinkedin(mPersonnel.getLinkedin()));
        } else binding.ivLinkedin.setVisibility(View.GONE);

        // Checks if the google + link has been added into backend mp
        if (!mPersonnel.getGoogleplus().isEmpty()) {
            binding.ivGooglePlus.setVisibility(View.VISIBLE);
            binding.ivGooglePlus.setOnClickListener(v -> redirectGoogleplus(mPersonnel.getGoogleplus()));
        } else binding.ivGooglePlus.setVisibility(View.GONE);

        // Checks if the line.me link has been added into backend mp
        if (!mPersonnel.getLine().isEmpty()) {
            binding.ivLine.setVisibility(View.VISIBLE);
            binding.ivLine.setOnClickListener(v -> redirectLine(mPersonnel.getLine()));
        } else binding.ivLine.setVisibility(View.GONE);


        // Checks if the wechat link has been added into backend mp
        if (!mPersonnel.getWechat().isEmpty()) {
            binding.ivWeChat.setVisibility(View.VISIBLE);
            binding.ivWeChat.setOnClickListener(v -> redirectWechat(mPersonnel.getWechat()));
        } else binding.ivWeChat.setVisibility(View.GONE);
    }

    @Override
    public void renderCustomField() {
        // Clears old rows first so that a refresh does not duplicate fields; an empty list hides
        // the container.
        binding.llCustomFieldContent.removeAllViews();

        binding.llCustomFieldContent.setVisibility(customFieldList.size() > 0 ? View.VISIBLE : View.GONE);

        for (int i = 0; i < customFieldList.size(); i++) {
            final CustomPersonnelField customPersonnelField = customFieldList.get(i);
            String value = customPersonnelField.getContent();

            // Every override entry is checked and the last one whose id matches wins; for example,
            // two entries for field 7 mean the second one's text is shown.
            if (categoryFieldTextList != null && categoryFieldTextList.size() > 0) {
                for (PersonnelCategoryFieldText categoryFieldText : categoryFieldTextList) {
                    if (categoryFieldText.getCategoryFieldId() == customPersonnelField.getId()) {
                        value = categoryFieldText.getText();
                    }
                }
            }

            // The last row hides its divider; with three fields, only i == 2 gets the divider set
            // to GONE.
            if (i == (customFieldList.size() - 1)) {
                final CPersonnelCustomText lastCustomField = new CPersonnelCustomText(mContext, customPersonnelField.getLabel(), value);
                lastCustomField.setDividerVisibility(View.GONE);
                binding.llCustomFieldContent.addView(lastCustomField);
            } else binding.llCustomFieldContent.addView(new CPersonnelCustomText(mContext, customPersonnelField.getLabel(), value));
        }
    }

    @Override
    public void renderScheduleViews() {
        // Any exception while building sessions is printed and swallowed, so rows added before the
        // failure stay on screen and the rest are skipped.
        try {

            SegmentSpeakerSessionDetailsBinding speakerSessionDetailsBinding;

            ConstraintLayout clRoot;
            MpTextView tvTitle, tvTime, tvVenue;
            ImageView imgTime, imgVenue, imgMore;
            CBorder cBorder;
            FlowLayout flowLayout;

            // Skips rendering while the fragment is not attached to its activity; schedules must
            // be non-null once attached, because its size is read directly.
            if (isAdded()) {
                if (getSchedule().size() > 0) {
                    binding.tvScheduleTitle.setVisibility(View.VISIBLE);
                    // The section title is the name of the agenda module in the current instance.
                    CDModule moduleTitle = Dao.daoSession.getCDModuleDao().queryBuilder()
                            .where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                                    CDModuleDao.Properties.Settingname.eq("ipad_module_agenda"))
                            .limit(1)
                            .unique();
                    binding.tvScheduleTitle.setText(moduleTitle.getModulename());

                    // Display module icon
                    ModuleUtil.setModuleIconImage("schedule", mContext, binding.ivSchedule);
                    binding.ivSchedule.setVisibility(View.VISIBLE);

                    // Old session rows are removed before the list is rebuilt, so repeated renders
                    // do not stack.
                    binding.llSpeakerSession.removeAllViews();

                    for (int i = 0; i < schedules.size(); i++) {
                        // scheduleItem is assigned before getScheduleTags is called, so
                        // getScheduleItem returns the session being built while that call runs.
                        scheduleItem = schedules.get(i);
                        // Keep this session for its own click handlers
                        final CDSchedule sessionItem = scheduleItem;

                        // Each session gets its own inflated row, so the views captured by the
                        // lambdas below belong to that session alone.
                        speakerSessionDetailsBinding = SegmentSpeakerSessionDetailsBinding.inflate(mInflater, mContainer, false);
                        // The session's day is looked up by id in the current instance; a null
                        // result drops the day prefix from the time text.
                        CDDay day = Dao.daoSession.getCDDayDao().queryBuilder().where(CDDayDao.Properties.Id.eq(scheduleItem.getDay()), CDDayDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();

                        clRoot = speakerSessionDetailsBinding.root;
                        tvTitle = speakerSessionDetailsBinding.tvTitle;
                        tvTime = speakerSessionDetailsBinding.tvTime;
                        tvVenue = speakerSessionDetailsBinding.tvVenue;
                        final ExpandableTextView expandableTextView = speakerSessionDetailsBinding.tvDescription;
                        final ImageView imgBookmark = speakerSessionDetailsBinding.imgBookmark;
                        imgTime = speakerSessionDetailsBinding.imgTime;
                        imgVenue = speakerSessionDetailsBinding.imgVenue;
                        imgMore = speakerSessionDetailsBinding.imgMore;
                        cBorder = speakerSessionDetailsBinding.vDivider;
                        flowLayout = speakerSessionDetailsBinding.flAgendaTags;

                        if (tagViews.size() > 0) tagViews.clear();
                        //Check if the tags need to be displayed
                        if (mPresenter != null) mPresenter.getScheduleTags();

                        // Uses the tags as they stand after getScheduleTags; if setTags was not
                        // called, the previous session's tags are used again.
                        for (CDTag cdTag : cdTags) {
                            tagViews.add(createEachTagView(cdTag.getTitle(), cdTag.getColor(), cdTag.getTextcolor()));
                        }

                        if (tagViews.size() > 0) {
                            flowLayout.setVisibility(View.VISIBLE);
                            for (View view : tagViews) {
                                // A view that already has a parent makes addView throw, so each
                                // chip is detached from any earlier parent first.
                                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                                flowLayout.addView(view);
                            }
                        }

                        // Only rows after the first show the top divider, so the list has no line
                        // above its first entry.
                        if (i != 0) cBorder.setVisibility(View.VISIBLE);

                        // Set colors
                        colorUtil.setBrandBgColor(imgTime, imgVenue);
                        colorUtil.setForegroundColor(clRoot);
                        colorUtil.setNeutral100Color(imgMore);
                        colorUtil.setNeutral300Color(expandableTextView);
                        colorUtil.setNeutral400Color(tvTime, tvVenue);

                        // Display the title of schedule
                        if (!scheduleItem.getTitle().isEmpty()) {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(scheduleItem.getTitle());
                        }

                        //Display the venue of schedule
                        if (!scheduleItem.getVenue().isEmpty()) {
                            imgVenue.setVisibility(View.VISIBLE);
                            tvVenue.setVisibility(View.VISIBLE);
                            tvVenue.setText(scheduleItem.getVenue());
                        }

                        //Display the description of schedule
                        if (!scheduleItem.getSubtitle().isEmpty()) {
                            expandableTextView.setVisibility(View.VISIBLE);
                            expandableTextView.setText(GeneralUtil.getTranslation(scheduleItem.getSubtitle()));
                            expandableTextView.setTypeface(FontUtil.getTypeface("regular"));
                            expandableTextView.setOnClickListener(view -> expandableTextView.toggle());
                        }

                        // Displays the time of schedule
                        String time;
                        // When start and end format to the same text, a single time is shown;
                        // otherwise it reads as "start - end".
                        if (TimeUtil.getFormattedTime(scheduleItem.getStarttime()).equalsIgnoreCase(TimeUtil.getFormattedTime(scheduleItem.getEndtime()))) {
                            time = TimeUtil.getFormattedTime(scheduleItem.getStarttime());
                        } else {
                            time = TimeUtil.getFormattedTime(scheduleItem.getStarttime()) + " - " + TimeUtil.getFormattedTime(scheduleItem.getEndtime());
                        }

                        // Only the visibility of the time views depends on the text being
                        // non-empty; the text itself is set below.
                        if (!time.isEmpty()) {
                            imgTime.setVisibility(View.VISIBLE);
                            tvTime.setVisibility(View.VISIBLE);

                        }

                        // With a day name the text becomes the translated day, a comma, two
                        // spaces, then the time, for example "Monday,  10:00 - 11:00".
                        if (day != null && !day.getDayname().isEmpty()) {
                            String title = GeneralUtil.getTranslation(day.getDayname());
                            tvTime.setText(

                                    title.concat(",  " + time));
                        } else tvTime.setText(time);


                        // Open the session details if it has content
                        if (scheduleItem.getHasContent() == 1) {
                            speakerSessionDetailsBinding.imgMore.setVisibility(View.VISIBLE);
                            speakerSessionDetailsBinding.getRoot().setOnClickListener(new DebouncedOnClickListener(1000L) {
                                @Override
                                public void onDebouncedClick(View v) {
                                    // Opens up the schedule details
                                    Intent intent = new Intent(getActivity(), AgendaDetailsActivity.class);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("scheduleid", sessionItem.getScheduleid());
                                    intent.putExtra("name", "Agenda");
                                    intent.putExtra("activityFrom", "Agenda");
                                    Objects.requireNonNull(getActivity()).startActivity(intent);
                                }
                            });
                        }
                        // Checks if Bookmark module is available
                        if (GeneralUtil.hasModule("bookmark")) {
                            imgBookmark.setVisibility(View.VISIBLE);
                            colorUtil.setBrandBgColor(imgBookmark);
                            // The initial icon comes from a bookmark lookup by the session's local
                            // id, while add and remove below use its schedule id.
                            imgBookmark.setImageResource(AgendaHelper.getBookmark(scheduleItem.getId()) != null ? R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);
                            imgBookmark.setOnClickListener(v -> {
                                // Remembers this session for add-to-calendar before toggling; the
                                // state is read again at click time and the icon is flipped to the
                                // opposite of what was found.
                                bookmarkedItem = sessionItem;
                                boolean isBookmarked = AgendaHelper.getBookmark(bookmarkedItem.getId()) != null;
                                if (isBookmarked) {
                                    Bookmarker.remove("schedule", sessionItem.getScheduleid(), mCallback);
                                } else {
                                    Bookmarker.add("schedule", sessionItem.getScheduleid(), mCallback);
                                }

                                imgBookmark.setImageResource(isBookmarked ? R.drawable.ic_bookmark_deselect : R.drawable.ic_bookmark_selected);
                                final AnimatorSet setRight = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.state_toggle);
                                setRight.setTarget(imgBookmark);
                                setRight.start();
                            });
                        } else imgBookmark.setVisibility(View.GONE);

                        // The details container is made visible as each row is added, so it shows
                        // as soon as one session exists.
                        binding.llSpeakerSession.addView(speakerSessionDetailsBinding.getRoot());
                        binding.llSpeakerScheduleDetails.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.ivSchedule.setVisibility(View.GONE);
                    binding.tvScheduleTitle.setVisibility(View.GONE);
                    binding.llSpeakerScheduleDetails.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void renderSurveyViews() {
        // Shows the feedback block only when the personnel has a survey id above 0 and the
        // presenter has set a survey; every other case hides both the block and its icon.
        SegmentListItemsBinding surveyDetailsBinding;

        MpTextView tvBold14;
        ConstraintLayout clSurveyRoot;
        MpTextView desc;

        if (isAdded()) {
            // Only show the feedback section if the personnel has a survey
            if (mPersonnel.getSurveyid() > 0) {
                binding.llFeedbackDetail.setVisibility(View.VISIBLE);
                binding.ivFeedback.setVisibility(View.VISIBLE);

                if (survey != null) {
                    surveyDetailsBinding = SegmentListItemsBinding.inflate(mInflater, mContainer, false);

                    clSurveyRoot = surveyDetailsBinding.root;
                    tvBold14 = surveyDetailsBinding.tvBold14;
                    desc = surveyDetailsBinding.desc;

                    colorUtil.setForegroundColor(clSurveyRoot);
                    colorUtil.setNeutral500Color(tvBold14);
                    colorUtil.setNeutral300Color(desc);

                    // Checks if there are any contents
                    if (!survey.getSurveyName().isEmpty()) {
                        tvBold14.setVisibility(View.VISIBLE);
                        tvBold14.setText(survey.getSurveyName());
                    }

                    if (!survey.getSurveyDescription().isEmpty()) {
                        desc.setVisibility(View.VISIBLE);
                        desc.setText(GeneralUtil.getTranslation(survey.getSurveyDescription()));
                    }
                    // A null intent leaves the row without the info icon and without a click
                    // action.
                    Intent intent = ModuleUtil.getGeneralIntent("survey", mPersonnel.getSurveyid());
                    if (intent != null) {
                        surveyDetailsBinding.imgInfo.setVisibility(View.VISIBLE);
                        surveyDetailsBinding.getRoot().setOnClickListener(new DebouncedOnClickListener(1000L) {
                            @Override
                            public void onDebouncedClick(View v) {
                                if (getActivity() != null) {
                                    getActivity().startActivity(intent);
                                }
                            }
                        });
                    }

                    // Replaces any earlier survey row, so there is only ever one.
                    binding.llFeedbackSession.removeAllViews();
                    binding.llFeedbackSession.addView(surveyDetailsBinding.getRoot());
                } else {
                    binding.llFeedbackDetail.setVisibility(View.GONE);
                    binding.ivFeedback.setVisibility(View.GONE);
                }
            } else {
                binding.llFeedbackDetail.setVisibility(View.GONE);
                binding.ivFeedback.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void renderOptions() {
        // With no instance user, nothing here changes and the option views keep their current
        // visibility.
        if (v7Profile.getInstanceUser() != null) {
            //Display options if chat is enabled
            if (v7Profile.getInstanceUser().getChatStatus() == 1) {

                binding.llOptions.setVisibility(View.VISIBLE);
                binding.llChatWrapper.setVisibility(View.VISIBLE);

                // Chat being enabled also triggers the chat channel lookup, which can fill
                // mChannelId before the user taps chat.
                mPresenter.getChatChannel();
            } else binding.llChatWrapper.setVisibility(View.GONE);

            // Display options if bm module is enabled
            if (v7Profile.getInstanceUser().getBmstatus() == 1) {
                binding.llOptions.setVisibility(View.VISIBLE);
                binding.llBMWrapper.setVisibility(View.VISIBLE);
            } else binding.llBMWrapper.setVisibility(View.GONE);

            // Make the option section disappear if user does not have permission
            if (v7Profile.getInstanceUser().getChatStatus() == 0 && v7Profile.getInstanceUser().getBmstatus() == 0) {
                binding.llOptions.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Facebook redirect listener
     */
    private void redirectFacebook(String url) {
        // Uri.parse does not validate the link; only when no app can handle the intent does the
        // catch show the no-activity toast.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace(); //no app can handle the link
            GeneralUtil.toastShort(getString(R.string.error_message_noactivity));
        }
    }

    /**
     * Twitter redirect listener
     */
    private void redirectTwitter(String url) {
        // Uses the same open-or-toast path as the other social links; the link string is used as
        // given, without a scheme check.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace(); //no app can handle the link
            GeneralUtil.toastShort(getString(R.string.error_message_noactivity));
        }
    }

    /**
     * Linkedin redirect listener
     */
    private void redirectLinkedin(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace(); //no app can handle the link
            GeneralUtil.toastShort(getString(R.string.error_message_noactivity));
        }
    }

    /**
     * Google plus redirect listener
     */
    private void redirectGoogleplus(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace(); //no app can handle the link
            GeneralUtil.toastShort(getString(R.string.error_message_noactivity));
        }
    }

    /**
     * Line.me redirect listener
     */
    private void redirectLine(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace(); //no app can handle the link
            GeneralUtil.toastShort(getString(R.string.error_message_noactivity));
        }
    }

    /**
     * Weixin redirect listener
     */
    private void redirectWechat(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace(); //no app can handle the link
            GeneralUtil.toastShort(getString(R.string.error_message_noactivity));
        }
    }

    @Override
    public void showChatOfflineDialog() {

        // The dialog exists only after initView; before that the request is ignored.
        if (chatDisabledDialog != null) chatDisabledDialog.show();
    }

    /**
     * Opens the chat room with this personnel
     */
    @Override
    public void launchChatRoom() {
        // Clears the pending flag first, so a chat request counts as handled once the room opens.
        isChatRequested = false;
        // Pass user detail to chat detail
        V7ChatHistory v7ChatHistory = new V7ChatHistory();
        // The display name comes from the user profile found by the personnel's user id, the photo
        // from the personnel's thumbnail, and the profile id from the V7Profile.
        v7ChatHistory.setProfileName(GeneralUtil.getUsername(PeopleUtil.getUserProfile(mPersonnel.getUserid())));
        v7ChatHistory.setProfilePhotoPath(mPersonnel.getThumbnail());
        v7ChatHistory.setProfileId(v7Profile.getId());

        Intent intent = new Intent(getActivity(), ChatRoomActivity.class);
        // Passes the channel id as it stands, which is -1 if no channel has been set.
        intent.putExtra("channelId", mChannelId);
        intent.putExtra("chatHistory", v7ChatHistory);
        startActivity(intent);
    }

    private void initListener() {
        // Each tap goes to a public handler, so the same actions can also be triggered from
        // outside the listeners.
        binding.llBMWrapper.setOnClickListener(v -> onArrangeMeetingClicked());

        binding.imgBookmark.setOnClickListener(v -> onBookmarkClicked());

        binding.cfabAddToCalendar.setOnClickListener(v -> onAddToCalendarClicked());

        binding.imgEdit.setOnClickListener(v -> onEditClicked());

        binding.llChatWrapper.setOnClickListener(v -> onChatClicked());
    }

    public void onArrangeMeetingClicked() {
        // Opens meeting time selection for this personnel's user id by replacing the current
        // fragment.
        BMDateTimeSelectionFragment bmDateTimeSelectionFragment = BMDateTimeSelectionFragment
                .newInstance(mPersonnel.getUserid());
        GeneralUtil.replaceFragment(getActivity(), bmDateTimeSelectionFragment);
    }

    public void onBookmarkClicked() {
        // Runs the same lookup as renderData, so the icon toggles from the stored state and not
        // from the icon on screen.
        CDBookmark personnelBookmark = Dao.daoSession.getCDBookmarkDao().queryBuilder()
                .where(CDBookmarkDao.Properties.Type.eq("personnel"),
                        CDBookmarkDao.Properties.Objectid.eq(mPersonnel.getPersonnelid()),
                        CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .unique();

        if (personnelBookmark != null) {
            binding.imgBookmark.setImageResource(R.drawable.ic_bookmark_deselect);
            // Removes through Bookmarker and then also deletes the local bookmark row directly.
            Bookmarker.remove("personnel", mPersonnel.getPersonnelid(), true);
            Dao.daoSession.delete(personnelBookmark);
        } else {
            binding.imgBookmark.setImageResource(R.drawable.ic_bookmark_selected);
            Bookmarker.add("personnel", mPersonnel.getPersonnelid(), true);
        }

        // The state-toggle animation plays on the icon after the image has already been switched.
        final AnimatorSet setRight = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.state_toggle);
        setRight.setTarget(binding.imgBookmark);
        setRight.start();
    }

    @Override
    public CDSurvey getSurvey() {
        return survey;
    }

    @Override
    public void setSurvey(CDSurvey survey) {
        this.survey = survey;
    }

    @Override
    public CDSchedule getScheduleItem() {
        return scheduleItem;
    }

    @Override
    public List<CDSchedule> getSchedule() {
        return schedules;
    }

    @Override
    public void setSchedule(List<CDSchedule> schedules) {
        this.schedules = schedules;
    }

    @Override
    public List<CustomPersonnelField> getCustomField() {
        return customFieldList;
    }

    @Override
    public void setCustomField(List<CustomPersonnelField> customPersonnelFields) {
        this.customFieldList = customPersonnelFields;
    }

    @Override
    public ArrayList<PersonnelCategoryFieldText> getCategoryFieldText() {
        return categoryFieldTextList;
    }

    @Override
    public void setCategoryFieldText(ArrayList<PersonnelCategoryFieldText> categoryFieldTextList) {
        this.categoryFieldTextList = categoryFieldTextList;
    }

    @Override
    public CDPersonnel getPersonnel() {
        return mPersonnel;
    }

    @Override
    public void setPersonnel(CDPersonnel mPersonnel) {
        this.mPersonnel = mPersonnel;
    }

    @Override
    public int getPersonnelId() {
        return personId;
    }

    @Override
    public void setPersonnelId(int personId) {
        this.personId = personId;
    }

    @Override
    public V7Profile getProfile() {
        return v7Profile;
    }

    @Override
    public void setProfile(V7Profile v7Profile) {
        this.v7Profile = v7Profile;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns null, so this screen supplies no title of its own here.
     */
    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void stopRefresh() {
        // Only stops the spinner if it is running; it dereferences the binding, so it must not be
        // called after onDestroyView.
        if (binding.mSwipeRefreshLayout.isRefreshing()) binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showErrorDialog() {
        // Tapping OK dismisses the dialog, and any dismissal pops the back stack, leaving this
        // screen; requireNonNull throws if the fragment is detached by then.
        final CBaseCustomDialog errorDialog = new CBaseCustomDialog(mContext, R.string.error, R.string.no_content_available);
        errorDialog.show();
        errorDialog.setPositiveButton(R.string.ok, view -> errorDialog.dismiss());
        errorDialog.setOnDismissListener(dialogInterface -> Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack());
    }

    @Override
    public void onChatClicked() {
        // The flag is set even when the fragment is not attached; with no known channel, the
        // presenter is asked to find one, otherwise the room opens at once.
        isChatRequested = true;
        if (isAdded()) {
            if (mChannelId == -1) {
                if (mPresenter != null) mPresenter.onChatRequested();
            } else launchChatRoom();
        }
    }

    @Override
    public void setIsChatRequested(boolean isChatRequested) {
        this.isChatRequested = isChatRequested;
    }

    @Override
    public boolean isChatRequested() {
        return isChatRequested;
    }

    @Override
    public void setIsFromAgenda(boolean isFromAgenda) {
        this.isFromAgenda = isFromAgenda;
    }

    @Override
    public void setModuleName(String moduleName) {
        GeneralUtil.setActionBarTitle(getActivity(), moduleName);
    }

    @Override
    public void setTags(List<CDTag> cdTags) {
        this.cdTags = cdTags;
    }

    @Override
    public int getChannelId() {
        return mChannelId;
    }

    @Override
    public void setChannelId(int mChannelId) {
        this.mChannelId = mChannelId;
    }

    @Override
    public void setPresenter(V7PersonnelDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // Shows the dialog only while the fragment is visible and the dialog is not already up, so
        // repeated calls never stack dialogs.
        if (isVisible() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // After onDestroyView the binding is null and nothing is dismissed.
        if (binding != null) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            if (binding.mSwipeRefreshLayout.isRefreshing()) binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int stringResId) {
        GeneralUtil.toastShort(stringResId);
    }

    @Override
    public void onEnabledChat() {
        // Invoked by the chat-disabled dialog; enabling chat is handed on to the presenter.
        if (mPresenter != null) mPresenter.onEnableChat();
    }

    public void onAddToCalendarClicked() {
        // Does nothing until a session's bookmark icon has been tapped at least once, because
        // bookmarkedItem is set only there.
        if (getActivity() != null && bookmarkedItem != null) {
            CalendarUtil.addEventsIntent(getActivity(), bookmarkedItem);
        }
    }

    public void onEditClicked() {
        Intent intent = new Intent(getActivity(), EditPersonnelActivity.class);
        intent.putExtra("userid", mPersonnel.getUserid());
        // The local id is stored as a Long and is passed as an int extra, so it must not be null.
        intent.putExtra("personnelid", mPersonnel.getId().intValue());
        intent.putExtra("personnelCategoryFieldTexts", categoryFieldTextList);
        startActivity(intent);
    }

    @Override
    public void onBookmarked(boolean isBookmarked) {
        // The bookmark's answer can come after onDestroyView has cleared the binding.
        if (binding == null) {
            return;
        }
        // A session bookmark result shows the add-to-calendar button when the session is
        // bookmarked and hides it otherwise.
        if (isBookmarked) {
            binding.cfabAddToCalendar.setVisibility(View.VISIBLE);
        } else {
            binding.cfabAddToCalendar.setVisibility(View.GONE);
        }
    }

    private View createEachTagView(String tagName, String bgColor, String textColor) {
        // Built with the app-wide context from Constant, not this fragment's context.
        MpTextView tv_tag = new MpTextView(Constant.context);
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only right and bottom margins of 5 dp are set, so chips in the flow layout are spaced
        // from their right and lower neighbors.
        lp.setMargins(0, 0, GeneralUtil.dipToPixels(5f), GeneralUtil.dipToPixels(5f));
        tv_tag.setLayoutParams(lp);
        tv_tag.setPadding(GeneralUtil.dipToPixels(10f), GeneralUtil.dipToPixels(5f), GeneralUtil.dipToPixels(10f), GeneralUtil.dipToPixels(5f));
        tv_tag.setText(tagName);
        // Color.parseColor throws on a malformed color string; from renderScheduleViews that
        // exception reaches its catch, and the remaining sessions are not built.
        tv_tag.setTextColor(Color.parseColor(textColor));
        // setTextSize(float) uses scaled pixels, so tags are 10 sp.
        tv_tag.setTextSize(10);
        tv_tag.setBackground(Constant.context.getResources().getDrawable(R.drawable.background_rounded_10dp));
        // SRC_ATOP tints the rounded background with the tag color and keeps the drawable's
        // rounded shape.
        tv_tag.getBackground().setColorFilter(Color.parseColor(bgColor), PorterDuff.Mode.SRC_ATOP);
        return tv_tag;
    }
}
