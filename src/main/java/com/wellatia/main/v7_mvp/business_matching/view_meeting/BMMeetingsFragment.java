package com.wellatia.main.v7_mvp.business_matching.view_meeting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentBusinessmatchingMeetingsBinding;
import com.wellatia.main.greendao.CDBmFeedback;
import com.wellatia.main.greendao.CDBmFeedbackDao;
import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.service.GetBmCountService;
import com.wellatia.main.shared.dialog.CAlertDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.OnBusinessMatchingUpdateEvent;
import com.wellatia.main.shared.event.OnChatStatusUpdateEvent;
import com.wellatia.main.shared.event.OnForceRefreshEvent;
import com.wellatia.main.shared.misc.HttpCallback;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.CalendarUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.WIP;
import com.wellatia.main.shared.util.threading.MainUiThread;
import com.wellatia.main.v7_mvp.base.BaseCallback;
import com.wellatia.main.v7_mvp.business_matching.MeetingStatus;
import com.wellatia.main.v7_mvp.business_matching.create_meeting.BMDateTimeSelectionFragment;
import com.wellatia.main.v7_mvp.chat.ChatDisabledDialog;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileInteractor;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;
import com.wellatia.main.webservice.UpdateTask;
import com.wellatia.main.webservice.parser.BmMeetingParser;
import com.wellatia.main.webservice.parser.ChatChannelParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BMMeetingsFragment extends CBaseFragment implements ChatDisabledDialog.ChatDisabledDialogItemListener, CancelBmDialog.Listener {
    /**
     * Shared by every instance of this fragment. onCreateView overwrites it from the arguments,
     * and retrieveMeeting in onResume then queries whichever id was stored last.
     */
    public static int bmMeetingId;
    private Context mContext;
    private CDBmMeeting mBmMeeting;
    private CAlertDialog alertDialog;
    private int otherUserId;
    private V7Profile profile;
    private CustomTextLoadingDialog dialog;
    private CustomTextLoadingDialog loadingDialog;
    private V7ColorUtil colorUtil;
    private MeetingStatus status;
    private FragmentBusinessmatchingMeetingsBinding binding;

    public static BMMeetingsFragment newInstance() {
        // -1 means no meeting id was given.
        return BMMeetingsFragment.newInstance(-1);
    }

    public static BMMeetingsFragment newInstance(int bmMeetingId) {
        Bundle args = new Bundle();

        args.putString("type", "bm");
        args.putInt("meetingId", bmMeetingId);

        BMMeetingsFragment fragment = new BMMeetingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void retrieveMeeting() {
        // unique() expects at most one row per instance id and meeting id; greenDAO throws if more
        // than one row matches.
        mBmMeeting = Dao.daoSession.getCDBmMeetingDao().queryBuilder()
                .where(CDBmMeetingDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDBmMeetingDao.Properties.Bmmeetingid.eq(bmMeetingId))
                .unique();

        if (mBmMeeting == null) {
            showLoading();
            new UpdateTask(mContext, new HttpCallback() {
                @Override
                public void success(Object response) {
                    // The sync result itself is not used; the meeting is read back from the local
                    // database that UpdateTask fills, with the same query as above.
                    mBmMeeting = Dao.daoSession.getCDBmMeetingDao().queryBuilder()
                            .where(CDBmMeetingDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                                    CDBmMeetingDao.Properties.Bmmeetingid.eq(bmMeetingId))
                            .unique();
                    if (mBmMeeting != null) {
                        // initExistingMeeting touches views, so it is posted to the main thread
                        // rather than run inside the HTTP callback.
                        MainUiThread.getInstance().post(() -> initExistingMeeting());
                    } else {
                        failure(null);
                    }
                }

                @Override
                public void failure(String error) {
                    // A failed sync, or one that did not bring the meeting, ends the loading
                    // dialog with the app's REST error.
                    MainUiThread.getInstance().post(() -> {
                        hideLoading();
                        GeneralUtil.toastGenericRestError();
                    });
                }

            }, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});
        } else {
            initExistingMeeting();
        }
    }

    /**
     * Records each creation of this fragment in Crashlytics.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // track fragment transaction
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // set screen title
        GeneralUtil.setActionBarTitle(getActivity(), getTitle());

        binding = FragmentBusinessmatchingMeetingsBinding.inflate(inflater, container, false);

        // mContext is set in onAttach, which runs before onCreateView, so the loading dialog gets
        // a live context.
        loadingDialog = new CustomTextLoadingDialog(mContext);
        colorUtil = Injection.provideColorUtil();

        initColor();

        initListener();

        // -1 when no meeting id was passed, which is the value newInstance() with no arguments
        // stores.
        bmMeetingId = getArguments().getInt("meetingId", -1);

        dialog = new CustomTextLoadingDialog(getActivity(), GeneralUtil.getTranslation(getString(R.string.loading)));

        return binding.getRoot();
    }

    private void initColor() {
        colorUtil.setBackgroundColor(binding.csvBmMeeting, binding.etBmRating);
        colorUtil.setForegroundColor(binding.llUser, binding.llMeeting, binding.rlBtnBmChat, binding.btnNewMeeting, binding.llBmRating, binding.rlBmNewMeeting, binding.rlCancelMeeting);
        colorUtil.setInfoColor(binding.tvBtnBmChat, binding.ivDateTime, binding.ivDuration, binding.ivMessage, binding.ivVenue, binding.btnNewMeeting);
        binding.tvCancelMeeting.setTextColor(colorUtil.getErrorColor());
        colorUtil.setBrandBgColor(binding.ivDateTime, binding.ivDuration, binding.ivMessage, binding.ivVenue, binding.ivReason);
        colorUtil.setButtonBgColor(binding.tvSubmitRating, binding.tvBtnBmSend);
        colorUtil.setButtonFgColor(binding.tvSubmitRating, binding.tvBtnBmSend);
        colorUtil.setForegroundColor(binding.tvBtnBmDecline);
        binding.tvBtnBmDecline.setTextColor(colorUtil.getErrorColor());
        binding.etBmRating.setTextColor(colorUtil.getNeutral400Color());
        binding.etBmRating.setHintTextColor(colorUtil.getNeutral200Color());
        colorUtil.setNeutral500Color(binding.tvLabelDatetime, binding.tvLabelDuration, binding.tvLabelVenue, binding.tvLabelMessage, binding.tvDescReason, binding.tvBmRateYourExperience);
        colorUtil.setNeutral400Color(binding.tvDatetime, binding.tvVenue, binding.tvDuration, binding.tvMessage, binding.tvReason);
        colorUtil.setNeutral300Color(binding.tvBmConfidential);
    }

    private void initListener() {
        binding.tvBtnBmDecline.setOnClickListener(view -> declineMeeting());
        binding.rlCancelMeeting.setOnClickListener(view -> cancelMeeting());
        binding.rlBmNewMeeting.setOnClickListener(view -> selectNewMeeting());
        binding.tvVenue.setOnClickListener(view -> onVenueClick());
        binding.rlBtnBmChat.setOnClickListener(view -> goToChat());
        binding.tvSubmitRating.setOnClickListener(view -> sendRating());
        binding.tvBtnBmSend.setOnClickListener(view -> sendMeeting());
        binding.ivVenue.setOnClickListener(view -> onVenueClicked());
        binding.tvLabelVenue.setOnClickListener(view -> onVenueClicked());
    }

    /**
     * The status is read again at click time because it may have changed since the screen was
     * drawn. Only TORESPOND can be declined; any other state is announced and the screen is
     * redrawn.
     */
    private void declineMeeting() {
        status = MeetingStatus.getStatus(mBmMeeting); //get status
        switch (status.status) {
            case TORESPOND: //decline
                showCancelDialog();
                break;
            default:
                status = MeetingStatus.getStatus(mBmMeeting); //must have changed due to response or refresh or others
                GeneralUtil.toastShort(GeneralUtil.getTranslation("The status of this meeting has been changed to") + " " + GeneralUtil.getTranslation(status.statusText.toLowerCase()) + ". ");
                changeStatusColour(mBmMeeting);
                setupMeetingType();
                break;
        }
    }

    /**
     * Only PENDING and CONFIRMED meetings can be cancelled. Any other state is announced and the
     * screen is redrawn.
     */
    private void cancelMeeting() {
        status = MeetingStatus.getStatus(mBmMeeting); //get status
        switch (status.status) {
            case PENDING:
            case CONFIRMED:
                showCancelDialog();
                break;
            default:
                status = MeetingStatus.getStatus(mBmMeeting); //must have changed due to response or refresh or others
                GeneralUtil.toastShort(GeneralUtil.getTranslation("The status of this meeting has been changed to") + " " + GeneralUtil.getTranslation(status.statusText.toLowerCase()) + ". ");
                changeStatusColour(mBmMeeting);
                setupMeetingType();
                break;
        }
    }

    private void selectNewMeeting() {
        BMDateTimeSelectionFragment fragment = BMDateTimeSelectionFragment.newInstance(otherUserId);
        // Added to the back stack so back returns here. getTag() is still null before the commit,
        // so the entry has no name.
        getFragmentManager().beginTransaction().replace(R.id.activity_mainframe, fragment).addToBackStack(fragment.getTag()).commit();
    }

    private void onVenueClick() {
        Intent intent = new Intent(getActivity(), ExhibitorMapActivity.class);
        intent.putExtra("boothid", mBmMeeting.getBoothid());
        getActivity().startActivity(intent);
    }

    private void goToChat() {
        if (isAdded()) {
            Integer channelId = Injection.provideChatUtil().getChatChannelId(otherUserId);
            // -1 means no channel exists yet with this user, so one is created first.
            if (channelId == -1) {
                dialog.show();
                createChatChannel();
            } else {
                launchChatRoom(channelId);
            }
        }
    }

    private void showCancelDialog() {
        // isCancel is false only for TORESPOND, the one state in which declineMeeting opens this
        // dialog. PENDING and CONFIRMED come from cancelMeeting and pass true.
        boolean isCancel = (MeetingStatus.getStatus(mBmMeeting).status != MeetingStatus.BMStatus.TORESPOND);
        new CancelBmDialog(getContext(), bmMeetingId, isCancel, mBmMeeting, this).show();
    }

    public void sendRating() {
        // The rating bar gives a float, which is rounded to a whole value. 3.5 becomes 4 and 3.4
        // becomes 3.
        int rating = Math.round(binding.rbBmMeeting.getRating());
        String comment = binding.etBmRating.getText().toString();

        submitRating(rating, comment);
    }

    /**
     * One button serves two states. Under TORESPOND it confirms, and under CONFIRMED it adds the
     * meeting to the calendar, matching the labels set in setupRespondMeeting.
     */
    public void sendMeeting() {
        status = MeetingStatus.getStatus(mBmMeeting);
        switch (status.status) {
            case TORESPOND: //confirm
                binding.pbLoadingBar.setVisibility(View.VISIBLE);
                try {
                    RestUtil.post()
                            .atUrl(Urls.ConfirmBmMeeting)
                            .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                            .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                            .putInputParams("bmmeetingid", mBmMeeting.getBmmeetingid())
                            .onResponseListener((response) -> {
                                GeneralUtil.toastShort(GeneralUtil.getTranslation("Meeting has been confirmed"));
                                // The in-memory status changes even if the fragment has gone. The
                                // database write and refresh below run only while it is attached.
                                mBmMeeting.setStatus(1);
                                // The response can arrive after the fragment is detached, when
                                // getContext() and getActivity() return null.
                                if (getContext() == null || getActivity() == null) {
                                    return;
                                }

                                getContext().startService(new Intent(getContext(), GetBmCountService.class));
                                Dao.daoSession.getCDBmMeetingDao().updateInTx(mBmMeeting);
                                // Posted after updateInTx, so listeners that reload from the
                                // database see the confirmed status.
                                EventBus.getDefault().post(new OnForceRefreshEvent(true));
                                binding.pbLoadingBar.setVisibility(View.GONE);
                                CalendarUtil.addBmIntent((CBaseActivity) getActivity(), mBmMeeting);
                                // Leaves this screen once the meeting is confirmed.
                                getActivity().onBackPressed();
                            })
                            .onErrorListener((error, msg) -> {
                                error.printStackTrace();
                                GeneralUtil.toastShort(GeneralUtil.getTranslation(msg));
                                binding.pbLoadingBar.setVisibility(View.GONE);
                            })
                            .callInBackground();
                } catch (JSONException e) {
                    e.printStackTrace();
                    GeneralUtil.toastShort(GeneralUtil.getTranslation("Error encountered. Please contact your system administrator."));
                    binding.pbLoadingBar.setVisibility(View.GONE);
                }
                break;
            case CONFIRMED:
                CalendarUtil.addBmIntent((CBaseActivity) getActivity(), mBmMeeting);
                break;
            default:
                status = MeetingStatus.getStatus(mBmMeeting); //must have changed due to response or refresh or others
                GeneralUtil.toastShort(GeneralUtil.getTranslation("The status of this meeting has been changed to") + " " + GeneralUtil.getTranslation(status.statusText.toLowerCase()) + ". " + GeneralUtil.getTranslation("Please send another meeting request."));
                changeStatusColour(mBmMeeting);
                setupMeetingType();
                break;
        }
    }

    public void onVenueClicked() {
        if (mBmMeeting != null) {
            Intent intent = new Intent(getActivity(), ExhibitorMapActivity.class);
            intent.putExtra("boothid", mBmMeeting.getBoothid());
            getActivity().startActivity(intent);
        }
    }

    /**
     * Returns the translated business-matching module name for this instance.
     */
    @Override
    public String setTitle() {
        CDModule module = Dao.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDModuleDao.Properties.Settingname.eq("ipad_module_businessmatching"))
                .limit(1).unique();

        return module == null ? "" : GeneralUtil.getTranslation(module.getModulename());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        retrieveMeeting();
    }

    private void initExistingMeeting() {
        setupCurrentMeetingDetails();
        hideLoading();
    }

    private void setupCurrentMeetingDetails() {
        // Any exception while filling the views is only printed. Views set before the failure keep
        // their new values.
        try {
            binding.tvBmStatus.setVisibility(View.VISIBLE);
            binding.tvBmStatus.requestFocus();

            changeStatusColour(mBmMeeting);

            // The other party is the requestee, unless the current user is the requestee. For
            // example, with requestor 10, requestee 20 and current user 20, otherUserId becomes
            // 10.
            otherUserId = mBmMeeting.getRequestee_userid();
            if (otherUserId == LocalStorageUtil.getIntVariable("userid"))
                otherUserId = mBmMeeting.getRequestor_userid();

            CDProfile profile = PeopleUtil.getUserProfile(otherUserId);
            if (profile != null)
                binding.profileView.setProfile(profile, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);

            binding.tvBtnBmChat.setText(GeneralUtil.getTranslation("Chat"));
            // The chat button's visibility is set only when this response arrives. The profile
            // field it fills is later read by launchChatRoom.
            getAttendeProfile(otherUserId);

            setupTimeAndVenue();
            setupBmMessage();
            setupMeetingType();
            // setupMeetingType stores the freshly read status in the status field, and
            // setupCancelReason reads that field, so setupMeetingType must run before it.
            setupCancelReason();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createChatChannel() {
        dialog.show();
        Injection.provideDataRepository().createChatChannel(mContext, otherUserId, 2, new BaseCallback<JSONObject>() {
            @Override
            public void onFailure(Throwable throwable, String s) {
                dialog.dismiss();
            }

            @Override
            public void onNetworkFailure() {
                GeneralUtil.toastShort(R.string.error_message_rest);
                dialog.dismiss();
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("chatchannel")) {
                        JSONObject channelObj = response.getJSONObject("chatchannel");
                        ChatChannelParser parser = new ChatChannelParser();
                        //parse chat
                        parser.parse(channelObj);
                        // The chat room opens only when the returned channel carries an id.
                        // Otherwise the loading dialog just closes.
                        int channelId = -1;
                        if (channelObj.has("id")) {
                            channelId = channelObj.getInt("id");
                            launchChatRoom(channelId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (BuildConfig.enableCrashlytics)
                        FirebaseCrashlytics.getInstance().recordException(e);
                }
                dialog.dismiss();
            }
        });
    }

    public void launchChatRoom(int channelId) {
        CDProfile profileInfo = PeopleUtil.getUserProfile(otherUserId);

        V7ChatHistory history = new V7ChatHistory();
        history.setProfileName(GeneralUtil.getUsername(profileInfo));
        history.setProfilePhotoPath(GeneralUtil.getProfileThumbnail(profileInfo));
        // Uses the V7Profile fetched by getAttendeProfile, not the local CDProfile read above.
        history.setProfileId(profile.getId());

        Intent intent = new Intent(getActivity(), ChatRoomActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("chatHistory", history);
        startActivity(intent);
    }

    @Override
    public void onEnabledChat() {
        //enable for me
        dialog.show();
        // The stored business-matching flag is sent back as 1 or 0 so that only chat is switched
        // on. On success the same flag is written back unchanged.
        int bmStatus = LocalStorageUtil.getBooleanVariable("bmstatus") ? 1 : 0;
        AdvEditProfileInteractor advEditProfileInteractor = new AdvEditProfileInteractor(mContext);
        advEditProfileInteractor.postUpdateUpdateInstanceProfile(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), 1, bmStatus, new BaseCallback<String>() {

            @Override
            public void onFailure(Throwable throwable, String s) {
                GeneralUtil.toastShort(R.string.error_message_rest);
                dialog.dismiss();
            }

            @Override
            public void onNetworkFailure() {
                GeneralUtil.toastShort(R.string.error_message_rest);
                dialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LocalStorageUtil.updateVariable("chatstatus", true);
                LocalStorageUtil.updateVariable("bmstatus", bmStatus == 1);
                EventBus.getDefault().post(new OnBusinessMatchingUpdateEvent(bmStatus == 1));
                EventBus.getDefault().post(new OnChatStatusUpdateEvent(true));
                dialog.dismiss();
                // Retries opening the chat now that chat is enabled.
                goToChat();
            }
        });
    }

    private void setupCancelReason() {
        String reason = mBmMeeting.getReason();
        // The reason shows only for CANCELLED or DECLINED meetings. A null reason also passes the
        // empty-string check.
        if (!"".equals(reason) && (status.status == MeetingStatus.BMStatus.CANCELLED || status.status == MeetingStatus.BMStatus.DECLINED)) {
            binding.rlReason.setVisibility(View.VISIBLE);
            binding.tvReason.setText("".equals(mBmMeeting.getReason()) ? "" : mBmMeeting.getReason());
        } else {
            binding.rlReason.setVisibility(View.GONE);
        }
    }

    private void setupTimeAndVenue() {
        binding.tvDatetime.setText(TimeUtil.getFullDateFromTimeMillis(mBmMeeting.getTimestamp_start(), true));
        binding.tvDatetime.setOnClickListener(null);
        // The end time is start + duration * 60. A 30-minute meeting moves the end 1800 past
        // timestamp_start, and the label reads "( 30 mins )".
        String time = TimeUtil.getTimeFromTimeMillis(true, mBmMeeting.getTimestamp_start(), true) +
                " - " + TimeUtil.getTimeFromTimeMillis(true, mBmMeeting.getTimestamp_start() + mBmMeeting.getDuration() * 60, true) +
                "  ( " + mBmMeeting.getDuration().toString() + " " + GeneralUtil.getTranslation("mins )");

        binding.tvDuration.setText(time);
        binding.tvDuration.setOnClickListener(null);
        binding.llBmVenue.setVisibility(View.VISIBLE);
        // An empty venue is shown as "To be confirmed".
        binding.tvVenue.setText("".equals(mBmMeeting.getVenue()) ? GeneralUtil.getTranslation("To be confirmed") : mBmMeeting.getVenue());
    }

    private void setupBmMessage() {
        // An empty message is shown as "-".
        String message = "".equals(mBmMeeting.getMessage()) ? "-" : mBmMeeting.getMessage();
        binding.tvMessage.setText(message);
    }

    /**
     * Reads the status again and stores it in the field, so the other setup steps see the current
     * state.
     */
    private void setupMeetingType() {
        status = MeetingStatus.getStatus(mBmMeeting);
        switch (status.status) {
            case TORESPOND:
            case PENDING:
            case CONFIRMED:
                binding.llBmRating.setVisibility(View.GONE);
                setupRespondMeeting(status.status);
                break;
            case EXPIRED:
            case DECLINED:
            case CANCELLED:
                binding.llBmRating.setVisibility(View.GONE);
                binding.rlCancelMeeting.setVisibility(View.GONE);
                binding.rlBmNewMeeting.setVisibility(View.VISIBLE);
                break;
            case COMPLETED:
                setupCompletedMeeting();
                binding.rlBmNewMeeting.setVisibility(View.VISIBLE);
                binding.rlCancelMeeting.setVisibility(View.GONE);
                break;
        }
    }

    private void setupCompletedMeeting() {
        binding.llBmRating.setVisibility(View.VISIBLE);
        CDBmFeedback meetingFeedback = Dao.daoSession.getCDBmFeedbackDao().queryBuilder()
                .where(CDBmFeedbackDao.Properties.Bmmeetingid.eq(mBmMeeting.getBmmeetingid()),
                        CDBmFeedbackDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")),
                        CDBmFeedbackDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1).unique();

        // do not allow user edit rating
        if (meetingFeedback == null && mBmMeeting.getUserrating() == 0) {
            binding.etBmRating.setVisibility(View.VISIBLE);
        } else {
            // The rating is locked when a feedback row exists or userrating is non-zero. The
            // feedback row's value takes precedence, and 0 means not rated.
            binding.rbBmMeeting.setIsIndicator(true);
            int rating = meetingFeedback == null ? mBmMeeting.getUserrating() : meetingFeedback.getRatingvalue();
            String text = meetingFeedback == null ? "Your Rating" : "You Rated";
            binding.rbBmMeeting.setRating(rating);
            binding.tvBmRateYourExperience.setText(GeneralUtil.getTranslation(text));
            binding.tvBmConfidential.setVisibility(View.GONE);
            binding.etBmRating.setVisibility(View.GONE);
            binding.tvSubmitRating.setVisibility(View.GONE);
        }

    }

    private void submitRating(int ratingValue, String rateComment) {
        try {
            RestUtil.post()
                    .atUrl(Urls.SaveRating)
                    .forString()
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("bmmeetingid", mBmMeeting.getId())
                    .putInputParams("ratingvalue", ratingValue)
                    .putInputParams("comment", rateComment)
                    .onResponseListener((response) -> {
                        WIP.l(new Gson().toJson(response));
                        alertDialog = new CAlertDialog(mContext);
                        alertDialog.setMessage(GeneralUtil.getTranslation("Your rating has been submitted"));
                        alertDialog.setNeutralButton((v) -> retrieveMeeting());
                        alertDialog.show();

                        // Save to instance
                        mBmMeeting.setUserrating(ratingValue);
                        // Persisting userrating makes setupCompletedMeeting, run again by
                        // initExistingMeeting, show the rating as locked.
                        Dao.daoSession.getCDBmMeetingDao().updateInTx(mBmMeeting);
                        initExistingMeeting();
                    })
                    .onErrorListener(GeneralUtil.getDefaultErrorListener())
                    .callInBackground();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setupRespondMeeting(MeetingStatus.BMStatus status) {
        binding.llBmRating.setVisibility(View.GONE);
        binding.rlBmNewMeeting.setVisibility(View.GONE);

        // reset the button to gone
        binding.tvBtnBmSend.setVisibility(View.GONE);

        // display two buttons
        if (status == MeetingStatus.BMStatus.TORESPOND) {
            binding.tvBtnBmSend.setVisibility(View.VISIBLE);
            binding.tvBtnBmSend.setText(GeneralUtil.getTranslation("Confirm"));
            binding.tvBtnBmDecline.setVisibility(View.VISIBLE);
            binding.tvBtnBmDecline.setText(GeneralUtil.getTranslation("Decline"));
        }
        // display cancel meeting button
        if (status == MeetingStatus.BMStatus.PENDING || status == MeetingStatus.BMStatus.CONFIRMED) {
            binding.rlCancelMeeting.setVisibility(View.VISIBLE);
            binding.tvCancelMeeting.setText(GeneralUtil.getTranslation("Cancel Meeting"));
        }
        // display add to calendar button
        if (status == MeetingStatus.BMStatus.CONFIRMED) {
            binding.tvBtnBmSend.setVisibility(View.VISIBLE);
            binding.tvBtnBmSend.setText(GeneralUtil.getTranslation("Add To Calendar"));
        }
    }

    private void changeStatusColour(CDBmMeeting bmMeeting) {
        MeetingStatus status = MeetingStatus.getStatus(bmMeeting);

        binding.tvBmStatus.setText(GeneralUtil.getTranslation(status.statusText));
        // The status colours are strings for Color.parseColor, which throws
        // IllegalArgumentException on a value it cannot parse. SRC_ATOP tints the background
        // drawable while keeping its shape.
        binding.tvBmStatus.getBackground().setColorFilter(Color.parseColor(status.statusColour), PorterDuff.Mode.SRC_ATOP);
        binding.tvBmStatus.setTextColor(Color.parseColor(status.statusTextColour));
    }

    public void getMeetingDetailsById() {
        // retrieve the meeting via API

        try {
            dialog.show();

            RestUtil.post()
                    .atUrl(Urls.GetBmMeetingById)
                    .putInputParams("bmmeetingid", bmMeetingId)
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .forJsonObject()
                    .onResponseListener((response) -> {
                        // The dialog is dismissed only inside this branch and the error listener.
                        if (response instanceof JSONObject) {
                            // The meeting is parsed into the local database and then read back,
                            // not built from the JSON directly.
                            if (((JSONObject) response).has("bmMeeting")) {
                                try {
                                    JSONObject bmMeetingJObj = ((JSONObject) response).getJSONObject("bmMeeting");

                                    BmMeetingParser bmMeetingParser = new BmMeetingParser();
                                    bmMeetingParser.parse(((JSONObject) response).getJSONObject("bmMeeting"));


                                    mBmMeeting = Dao.daoSession.getCDBmMeetingDao().queryBuilder()
                                            .where(CDBmMeetingDao.Properties.Bmmeetingid.eq(bmMeetingId))
                                            .unique();

                                    if (mBmMeeting != null) {
                                        initExistingMeeting();
                                    } else {
                                        GeneralUtil.toastLong(GeneralUtil.getTranslation(getString(R.string.error_message_rest)));
                                    }

                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dialog.dismiss();
                                }
                            }
                        }
                    })
                    .onErrorListener((error, msg) -> {
                        error.printStackTrace();
                        dialog.dismiss();
                    })
                    .callInBackground();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getAttendeProfile(int userId) {
        Injection.provideRetrofitService()
                .getInstanceAttendee(LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"), userId, "bm")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The chat button shows only if the other user has chat status 1 and the
                    // option_bm_chat setting is on.
                    if (response.body() != null) {
                        JSONObject responseObj = new JSONObject(response.body().string());
                        if (responseObj.has("profile")) {
                            JSONObject profileObj = responseObj.getJSONObject("profile");
                            profile = LoganSquare.parse(profileObj.toString(), V7Profile.class);
                            if (profile != null) {
                                binding.rlBtnBmChat.setVisibility(profile.getInstanceUser().getChatStatus() == 1
                                        && GeneralUtil.getBooleanSetting("option_bm_chat") ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                }, error -> {
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);
                });
    }

    /**
     * isAdded() guards against callbacks that arrive after the fragment is detached.
     */
    public void showLoading() {
        if (isAdded()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Dismisses only a dialog that is showing and only while attached.
        if (isAdded() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void didCancelMeeting() {
        alertDialog = new CAlertDialog(mContext);
        alertDialog.setMessage(GeneralUtil.getTranslation("Meeting Cancelled"));

        // Pressing the button reloads the meeting so the new status is drawn.
        alertDialog.setNeutralButton((dialog) -> retrieveMeeting());
        alertDialog.show();
    }

    @Override
    public void didDeclineMeeting() {
        alertDialog = new CAlertDialog(mContext);
        alertDialog.setMessage(GeneralUtil.getTranslation("Meeting Declined"));

        // Pressing the button reloads the meeting so the new status is drawn.
        alertDialog.setNeutralButton((dialog) -> retrieveMeeting());
        alertDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped with the view.
        binding = null;
    }


}
