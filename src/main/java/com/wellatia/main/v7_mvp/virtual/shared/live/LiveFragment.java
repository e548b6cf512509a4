/*
 * Shows one event room's live screen. From its settings and timing details it picks a countdown, a
 * session-ended banner, an image, a single video item or a nested conference fragment, and
 * broadcasts keep that choice current. onCreateView reads the arguments, builds the views,
 * registers a broadcast receiver and opens the room connection through a LivePresenter;
 * onDestroyView undoes all of these and cancels both timers. renderCountdown is the hub: the
 * countdown type decides whether content waits for the waiting-time timer, and a second timer
 * tracks the remaining time and ends the session. Views are switched through setViewVisible, and
 * the render paths report success or failure to the host callback.
 */
package com.wellatia.main.v7_mvp.virtual.shared.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentLiveBinding;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;
import com.wellatia.main.v7_mvp.virtual.shared.LiveDetails;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;
import com.wellatia.main.v7_mvp.virtual.shared.video_conference.VideoConferenceFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the content adapter listener only so it can pass itself to every ContentAdapter it
 * builds; its read callback does nothing.
 */
public class LiveFragment extends Fragment implements LiveContract.View, ContentAdapter.ContentAdapterListener {

    /**
     * Set to a new LivePresenter in onCreateView; setPresenter can replace it, and onDestroyView
     * uses it to deregister with the same ids.
     */
    private LiveContract.Presenter mPresenter;

    /**
     * Set to null in onDestroyView, after both timers are cancelled, because their callbacks write
     * to these views.
     */
    FragmentLiveBinding binding;
    /**
     * Set in onAttach; used for the layout manager and for every Glide image load.
     */
    private Context mContext;
    /**
     * Replaced with an empty adapter on each renderContent, then with a one-item adapter when
     * renderLiveStream has a video to show.
     */
    private ContentAdapter mAdapter;

    // Live Content properties
    private LiveDetails liveDetails;
    /**
     * Broadcasts overwrite fields of this object and of liveDetails in place, so later renders
     * read the updated values.
     */
    private LiveSettings liveSettings;
    /**
     * screenId filters incoming broadcasts, wsSessionId is read from local storage, and moderated
     * is only passed on to the conference fragment.
     */
    private int screenId, wsSessionId, moderated;

    /**
     * True only when the setting equals 1; passed on to the conference fragment.
     */
    private boolean isRecordingEnabled;

    // Live conference
    private boolean isLiveConferenceLoaded = false;

    /**
     * countDownTimer counts down the waiting time before the start, and remainingCountDown counts
     * down the session's remaining time; each is cancelled before it is replaced.
     */
    private CountDownTimer countDownTimer, remainingCountDown;

    /**
     * Starts as a blank fragment so the isVisible check in the remaining timer's onFinish always
     * has an object to test. It holds the conference fragment once that is loaded and is reset to
     * a blank after removal.
     */
    private Fragment liveFragment = new Fragment(); // Live stream fragment

    /**
     * Filled once in initView. setViewVisible hides these before it shows the requested views, so
     * any view outside this list keeps whatever visibility it was given.
     */
    private final ArrayList<android.view.View> viewArray = new ArrayList<>();

    /**
     * Receives render results; it comes from newInstance or, when that left it null, from
     * onAttach.
     */
    private OnFragmentRendered mCallback;

    /**
     * Values of liveSettings.countdownType. Any other value matches no case, so neither a
     * countdown nor content is drawn and only the remaining-time handling runs.
     */
    private static final int ALWAYS_HIDE = 0;
    private static final int ALWAYS_SHOW = 1;
    private static final int SHOW_BEFORE_START_TIME = 2;

    /**
     * Set in initColor; the remaining timer also uses it for the error colour during the last
     * minute.
     */
    private V7ColorUtil colorUtil;

    /**
     * The screen id is stored under the key "eventRoomId". The session id is not passed here
     * because getArgs reads it from local storage.
     */
    public static LiveFragment newInstance(@Nullable LiveSettings liveSettings, @Nullable LiveDetails liveDetails, int screenId, int moderated, OnFragmentRendered onFragmentRendered) {
        LiveFragment liveFragment = new LiveFragment();
        // Each instance reports to its own host.
        liveFragment.mCallback = onFragmentRendered;
        // These keys must match the ones getArgs reads back.
        Bundle args = new Bundle();
        args.putParcelable("liveSettings", liveSettings);
        args.putParcelable("liveDetails", liveDetails);
        args.putInt("eventRoomId", screenId);
        args.putInt("moderated", moderated);
        liveFragment.setArguments(args);
        return liveFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs the fragment's simple class name as a transaction entry.
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the framework attaches the returned root itself.
        binding = FragmentLiveBinding.inflate(inflater, container, false);
        mPresenter = new LivePresenter();
        // Order matters. getArgs fills the settings, details and ids that every later step reads,
        // initView fills viewArray before any setViewVisible call, and initColor sets colorUtil
        // before the remaining timer can tick.
        getArgs();
        initView();
        initColor();
        initListener();
        renderEventDetails();
        // Uses the ids from getArgs; onDestroyView deregisters with the same pair.
        mPresenter.registerEventRoomConnection(screenId, wsSessionId);
        return binding.getRoot();
    }

    /**
     * Get arguments
     */
    private void getArgs() {
        Bundle args = this.getArguments();
        if (args != null) {
            liveSettings = args.getParcelable("liveSettings");
            liveDetails = args.getParcelable("liveDetails");
            screenId = args.getInt("eventRoomId");
            moderated = args.getInt("moderated");
            // Reads the flag from the settings object that was just unparcelled.
            isRecordingEnabled = liveSettings.isRecordingEnabled == 1;
            // Comes from local storage rather than the arguments, and is passed to the presenter
            // and to the conference fragment.
            wsSessionId = LocalStorageUtil.getIntVariable("wsSessionId");
        }
    }

    /**
     * Init view
     */
    private void initView() {

        // Array for hiding levels on same screen
        viewArray.addAll(Arrays.asList(
                binding.clEmptyState, binding.clContent, binding.llCountdown, binding.mRecyclerView,
                binding.ivBanner, binding.ivVideo, binding.emptyView, binding.flLiveStream,
                binding.invalidView, binding.invalidViewText
        ));

        // Default countdown title; the countdown renderers later overwrite it with literal session
        // messages.
        binding.tvCountdownTitle.setText(GeneralUtil.getTranslation("Stream starting in...."));

        // Recyclerview
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Initialize no banner layout
        binding.llEmptyBanner.initRoundedEmptyState("vhBanner");

    }

    /**
     * Initialize color
     */
    private void initColor() {
        // Must run before renderEventDetails starts the remaining timer, which reads colorUtil in
        // its last minute.
        colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.clRoot);
        binding.llCountdown.setBackgroundColor(Color.parseColor("#B3000000"));
        binding.tvCountdownTitle.setTextColor(Color.WHITE);
        binding.tvCountdownTime.setTextColor(Color.WHITE);
        binding.invalidViewText.setTextColor(Color.WHITE);

        // The cast expects the remaining-time badge's background to be a GradientDrawable. The
        // remaining timer later recolours this same drawable to make the badge flash.
        GradientDrawable bg = (GradientDrawable)binding.tvRemainingTime.getBackground();
        bg.setColor(Color.parseColor("#A621242D"));
        bg.setStroke(1, Color.parseColor("#A621242D"));
        binding.tvRemainingTime.setTextColor(Color.WHITE);
    }

    /**
     * Initialize listener
     */
    private void initListener() {
        // The receiver is tied to this fragment and removed in onDestroyView. Each action updates
        // the shared settings or details in place and then renders again.
        BroadcastUtil.register(this, BroadcastUtil.Type.VIRTUAL_HOME, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without an action is ignored; a missing screen id reads as 0.
                String action = intent.getStringExtra("action");
                int broadcastScreenId = intent.getIntExtra("screenId", 0);

                if (action != null) {
                    switch (action) {
                        case "screenSettingUpdated":

                            // Applies only to broadcasts for this room.
                            if (screenId == broadcastScreenId) {

                                // All five player fields are overwritten, and getStringExtra gives
                                // null for any extra that was not sent.
                                liveSettings.type = intent.getStringExtra("type");
                                liveSettings.video_player_provider = intent.getStringExtra("video_player_provider");
                                liveSettings.video_player_video_id = intent.getStringExtra("video_player_video_id");
                                liveSettings.video_player_pre_recorded = intent.getStringExtra("video_player_pre_recorded");
                                liveSettings.video_player_image = intent.getStringExtra("video_player_image");

                                // If live type is pre-recorded, update video player to pre-recorded
                                if (liveSettings.type.equalsIgnoreCase("preRecorded")) {
                                    liveSettings.video_player_provider = liveSettings.type;
                                }

                                // Passing false keeps any running timer and only redraws the
                                // views.
                                renderCountdown(false);
                            }
                            break;

                        case "changeVideoPlayerTime":

                            if (screenId == broadcastScreenId) {
                                // A missing extra reads as -1. A remaining time below 1 leads to
                                // the session-ended view unless the type is "none".
                                liveDetails.waitingTime = intent.getIntExtra("waitingTime", -1);
                                liveDetails.remainingTime = intent.getIntExtra("remainingTime", -1);
                                // Passing true restarts the waiting timer from the new values.
                                renderCountdown(true);
                            }
                            break;

                        case "updateCountDownType":

                            // Has no screen id check, so every registered live fragment applies
                            // it. With the defaults of 0 for both times, the session-ended view
                            // follows unless the type is "none".
                            liveSettings.countdownType = intent.getIntExtra("countdownType", 0);
                            liveDetails.waitingTime = intent.getIntExtra("waitingTime", 0);
                            liveDetails.remainingTime = intent.getIntExtra("remainingTime", 0);
                            renderCountdown(true);

                            break;

                        case "updateEventRoomSettings":

                            if (screenId == broadcastScreenId) {
                                try {
                                    String settings = intent.getStringExtra("settings");
                                    // getString throws JSONException when "holding_cropped_image"
                                    // is absent. The catch then leaves the banner path unchanged
                                    // and skips the re-render.
                                    JSONObject jsonObject = new JSONObject(settings);
                                    liveSettings.countdownBannerPath = jsonObject.getString("holding_cropped_image");

                                    // Passing false keeps the timers; the new banner is loaded by
                                    // showCountdownView or showSessionEnded.
                                    renderCountdown(false);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Attach view
     *
     * @param context context
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the layout manager and for image loading.
        mContext = context;
        // A fragment that the framework recreates has no callback; its host, the parent fragment
        // or else the activity, is the one that added it.
        if (mCallback == null) {
            // The chosen host must implement OnFragmentRendered, or the cast throws
            // ClassCastException.
            mCallback = (OnFragmentRendered) (getParentFragment() != null ? getParentFragment() : context);
        }
    }

    /**
     * Render event details
     */
    private void renderEventDetails() {
        // Loads the banner only when a path is set; showCountdownView and showSessionEnded load it
        // again when they are shown.
        if (liveSettings.countdownBannerPath != null && !liveSettings.countdownBannerPath.isEmpty()) {
            ImageUtilX.loadImageWithGlide(mContext, liveSettings.countdownBannerPath, binding.ivBanner);
        }

        // The first render always builds fresh timers.
        renderCountdown(true);

    }

    /**
     * Render countdown
     */
    private void renderCountdown(boolean changeTimer) {

        int liveCountdownType = liveSettings.countdownType;

        switch (liveCountdownType) {
            case SHOW_BEFORE_START_TIME:

                // The work is posted through runOnUiThread. When the fragment has no activity,
                // this branch does nothing, but the remaining-time part below still runs.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // A positive waiting time shows the countdown; zero or less goes straight
                        // to the content.
                        if (liveDetails.waitingTime > 0) {
                            showCountdownView();

                            // With changeTimer false, only the countdown views are redrawn: the
                            // running timer is kept and no success is reported.
                            if (changeTimer) {
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }

                                // The waiting time is in seconds and is multiplied as a long.
                                countDownTimer = new CountDownTimer(liveDetails.waitingTime * 1000L, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        String timeLeft = "";
                                        long millis = millisUntilFinished;
                                        // Splits the remaining milliseconds into days, hours,
                                        // minutes and seconds. For example, 90061000 ms gives "1
                                        // days 1 hours 1 minutes 1 seconds..", and 65000 ms gives
                                        // "1 minutes 5 seconds.." because zero units are skipped,
                                        // except seconds.
                                        long days = TimeUnit.MILLISECONDS.toDays(millis);
                                        millis -= TimeUnit.DAYS.toMillis(days);
                                        long hours = TimeUnit.MILLISECONDS.toHours(millis);
                                        millis -= TimeUnit.HOURS.toMillis(hours);
                                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
                                        millis -= TimeUnit.MINUTES.toMillis(minutes);
                                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

                                        if (days != 0) {
                                            timeLeft = timeLeft.concat(days + " days ");
                                        }

                                        if (hours != 0) {
                                            timeLeft = timeLeft.concat(hours + " hours ");
                                        }

                                        if (minutes != 0) {
                                            timeLeft = timeLeft.concat(minutes + " minutes ");
                                        }

                                        timeLeft = timeLeft.concat(seconds + " seconds..");

                                        binding.tvCountdownTime.setText(timeLeft);
                                    }

                                    @Override
                                    public void onFinish() {
                                        // In this mode the countdown gives way to the content once
                                        // it ends, and later renders find no waiting time.
                                        liveDetails.waitingTime = 0;
                                        renderContent();
                                    }
                                };

                                // Shown again because the session-ended view or a finished
                                // always-show timer may have hidden it.
                                binding.tvCountdownTime.setVisibility(android.view.View.VISIBLE);

                                countDownTimer.start();

                                // Declare fragment is rendered successfully
                                mCallback.onFragmentRenderSuccess();

                            }
                        } else {
                            // With no waiting time the content is shown at once, and renderContent
                            // does the reporting.
                            renderContent();
                        }
                    });
                }
                break;

            case ALWAYS_SHOW:

                // In this mode content is never rendered: the countdown panel stays up, and once
                // the time runs out it only changes its title.
                showCountdownView();

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (liveDetails.waitingTime > 0) {
                            if (changeTimer) {
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }

                                countDownTimer = new CountDownTimer(liveDetails.waitingTime * 1000L, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        String timeLeft = "";
                                        long millis = millisUntilFinished;
                                        long days = TimeUnit.MILLISECONDS.toDays(millis);
                                        millis -= TimeUnit.DAYS.toMillis(days);
                                        long hours = TimeUnit.MILLISECONDS.toHours(millis);
                                        millis -= TimeUnit.HOURS.toMillis(hours);
                                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
                                        millis -= TimeUnit.MINUTES.toMillis(minutes);
                                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
                                        if (days != 0) {
                                            timeLeft = timeLeft.concat(days + " days ");
                                        }

                                        if (hours != 0) {
                                            timeLeft = timeLeft.concat(hours + " hours ");
                                        }

                                        if (minutes != 0) {
                                            timeLeft = timeLeft.concat(minutes + " minutes ");
                                        }

                                        timeLeft = timeLeft.concat(seconds + " seconds..");

                                        binding.tvCountdownTime.setText(timeLeft);
                                    }

                                    @Override
                                    public void onFinish() {
                                        binding.tvCountdownTime.setVisibility(android.view.View.GONE);
                                        // The time text is hidden and only the title remains.
                                        binding.tvCountdownTitle.setText("Session is starting soon....");
                                    }
                                };
                                // Restores the title that a finished earlier timer may have
                                // changed.
                                binding.tvCountdownTitle.setText("Stream starting in....");
                                binding.tvCountdownTime.setVisibility(android.view.View.VISIBLE);

                                countDownTimer.start();
                            }
                        } else {
                            // With no waiting time, only the "starting soon" title is shown.
                            binding.tvCountdownTitle.setText("Session is starting soon....");
                            binding.tvCountdownTime.setVisibility(android.view.View.GONE);
                        }
                    });
                }

                // Reported on every render in this mode, even when there is no activity to draw
                // on.
                mCallback.onFragmentRenderSuccess();
                break;

            case ALWAYS_HIDE:
                // Shows the content at once, with no countdown.
                renderContent();
                break;
        }

        // Runs after the switch for every countdown type, including values that match no case.
        if (liveDetails.remainingTime > 0) {
            // Any earlier timer is cancelled, including one that was created but has not ticked
            // yet.
            if (remainingCountDown != null) remainingCountDown.cancel();
            // For example, a remaining time of 700 gives 700000 ms; any earlier timer has just
            // been cancelled above.
            remainingCountDown = new CountDownTimer(liveDetails.remainingTime * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Writes the count back, so a later render with changeTimer restarts from the
                    // current value and onFinish can check it.
                    liveDetails.remainingTime = (int) (millisUntilFinished / 1000);

                    // Formats minutes and seconds with two digits: 125000 ms gives "02:05
                    // remaining". Minutes are not capped at 60, so 4000 s gives "66:40".
                    long timeInSecs = millisUntilFinished / 1000;
                    long mins = timeInSecs / 60;
                    String minStr = "";
                    if (mins < 10)
                        minStr = "0" + mins;
                    else
                        minStr += mins;

                    long secs = timeInSecs % 60;
                    String secStr = "";
                    if (secs < 10)
                        secStr = "0" + secs;
                    else
                        secStr += secs;

                    binding.tvRemainingTime.setText(minStr + ":" + secStr + " remaining");

                    // 10 minutes alert
                    if (millisUntilFinished > 600000) {
                        binding.tvRemainingTime.setVisibility(android.view.View.GONE);
                    } else {
                        binding.tvRemainingTime.setVisibility(android.view.View.VISIBLE);

                        // In the last minute the badge alternates every second: odd seconds use
                        // the error colour with the first character of its string replaced by the
                        // same prefix as the default shade, and even seconds use the default. For
                        // example, 59 s uses the error colour and 58 s the default.
                        if (millisUntilFinished <= 60000) {
                            GradientDrawable bg = (GradientDrawable)binding.tvRemainingTime.getBackground();
                            if (timeInSecs % 2 == 1) {
                                bg.setColor(Color.parseColor("#A6" + colorUtil.getColorStr(colorUtil.getErrorColor()).substring(1)));
                                bg.setStroke(1, Color.parseColor("#A6" + colorUtil.getColorStr(colorUtil.getErrorColor()).substring(1)));
                            } else {
                                bg.setColor(Color.parseColor("#A621242D"));
                                bg.setStroke(1, Color.parseColor("#A621242D"));
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Force to stop video if time is up
                    if (liveFragment.isVisible()) {
                        // commitAllowingStateLoss lets the removal go through even after the host
                        // has saved its state.
                        getChildFragmentManager().beginTransaction().remove(liveFragment).commitAllowingStateLoss();
                        liveFragment = new Fragment();
                    }

                    binding.tvRemainingTime.setVisibility(android.view.View.GONE);

                    // Shows the ended view when the stored remaining time is below 1, unless the
                    // type is "none".
                    if (liveDetails.remainingTime < 1 && !liveSettings.type.equalsIgnoreCase("none")) {
                        showSessionEnded();
                    }

                }
            }.start();
        } else {
            // With no remaining time there is nothing to count, so the badge is hidden.
            binding.tvRemainingTime.setVisibility(android.view.View.GONE);
        }

        // Checked straight after the timer is scheduled: a remaining time of zero or less switches
        // every type except "none" to the session-ended view.
        if (liveDetails.remainingTime < 1 && !liveSettings.type.equalsIgnoreCase("none")) {
            showSessionEnded();
        }

        // Fades the loading skeleton only while it is still visible.
        if (binding.csvSkeletonView.getVisibility() == android.view.View.VISIBLE) {
            AnimationUtil.fadeOut(binding.csvSkeletonView);
        }


    }

    /**
     * Render session ended screen to user
     */
    private void showSessionEnded() {
        // With a banner, the ended view shows that banner; without one it shows the empty-banner
        // placeholder and the video placeholder.
        if (liveSettings.countdownBannerPath != null && !liveSettings.countdownBannerPath.isEmpty()) {
            ImageUtilX.loadImageWithGlide(mContext, liveSettings.countdownBannerPath, binding.ivBanner);
            setViewVisible(binding.tvCountdownTitle, binding.llCountdown, binding.clEmptyState, binding.ivBanner, binding.emptyView);
        } else {
            setViewVisible(binding.tvCountdownTitle, binding.llCountdown, binding.clEmptyState, binding.llEmptyBanner, binding.ivVideo, binding.emptyView);
        }
        // The time and title text are not in viewArray, so they are set here directly.
        binding.tvCountdownTime.setVisibility(android.view.View.GONE);
        binding.tvCountdownTitle.setText("Session has ended");
    }

    /**
     * Render content
     */
    void renderContent() {
        int type;

        // Hidden directly, so the countdown disappears even on the failure path, where
        // setViewVisible is never called.
        binding.llCountdown.setVisibility(android.view.View.GONE);

        // An empty adapter goes in first, so an earlier video item is cleared even when no new
        // item is set later.
        mAdapter = new ContentAdapter(getActivity(), new ArrayList<>(), this, true);
        binding.mRecyclerView.setAdapter(mAdapter);

        // Matching is exact and case-sensitive. Any other value, including "none", maps to -1 and
        // reports failure.
        switch (liveSettings.type) {
            case "live":
                type = 1;
                break;
            case "preRecorded":
                type = 2;
                break;
            case "image":
                type = 0;
                break;
            case "conference":
                type = 3;
                break;
            default:
                type = -1;
                break;
        }

        switch (type) {
            case 0: // Image

                // An empty image path shows the empty-banner placeholder instead.
                if (liveSettings.video_player_image.isEmpty()) {
                    setViewVisible(binding.clEmptyState, binding.llEmptyBanner);
                } else {
                    ImageUtilX.loadImageWithGlide(mContext, liveSettings.video_player_image, binding.ivBanner);

                    setViewVisible(binding.ivBanner);
                }

                // Declare fragment is rendered successfully
                mCallback.onFragmentRenderSuccess();
                break;

            case 1: // Live

            // Live and pre-recorded content share the same path.
            case 2: // Pre-recorded
                renderLiveStream();

                // Declare fragment is rendered successfully
                mCallback.onFragmentRenderSuccess();
                break;

            case 3: // Conference

                // The conference fragment is created once per fragment instance. Later renders
                // only show its container again.
                if (!isLiveConferenceLoaded) {

                    // Passes the room id, the stored session id, the recording flag and the
                    // moderation value.
                    liveFragment = VideoConferenceFragment.newInstance(screenId, wsSessionId, isRecordingEnabled, moderated);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.flLiveStream, liveFragment);
                    // The transaction is added to the back stack, so a back press can pop the
                    // conference fragment off the child stack. A switch pushed while the app is in
                    // the background comes after the state was saved; the host renders again on
                    // resume and restore, so nothing is lost by allowing that.
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();

                    isLiveConferenceLoaded = true;
                }

                // Shown on every conference render, whether or not the fragment was just added.
                setViewVisible(binding.clContent, binding.flLiveStream);

                // Declare fragment is rendered successfully
                mCallback.onFragmentRenderSuccess();
                break;

            default:
                // An unknown type reports failure. The countdown is hidden and the list is
                // emptied, but no other view is changed.
                mCallback.onFragmentRenderFail();
                break;
        }
    }

    /**
     * Render live stream
     */
    private void renderLiveStream() {
        // A video id is needed unless the provider is pre-recorded
        if (!liveSettings.video_player_video_id.isEmpty() || liveSettings.video_player_provider.equals("preRecorded")) {
            // Init and display RecyclerView
            boolean showRecyclerView = true;
            // The list holds at most one item, built from the current settings.
            List<CDContent> contentList = new ArrayList<>();
            CDContent content = new CDContent();
            // The id and title are fixed, and the details carry the video id for every provider.
            content.setId(0L);
            content.setTitle("");

            content.setDetails(liveSettings.video_player_video_id);

            // Provider names are case-sensitive; for example, "linkedIn" maps to type
            // "video/linkedin".
            switch (liveSettings.video_player_provider) {
                case "youtube":
                    content.setType("video/youtube");
                    break;

                case "facebook":
                    content.setType("video/facebook");
                    break;

                case "vimeo":
                    content.setType("video/vimeo");
                    break;

                case "linkedIn":
                    content.setType("video/linkedin");
                    break;

                case "awsStream":
                case "antStream":
                case "privateStream":
                    // These stream providers also use the video id as the file to play.
                    content.setType("video/mp4");
                    content.setFile(liveSettings.video_player_video_id);
                    break;

                case "iFrame":
                    content.setType("video/iFrame");
                    break;

                case "preRecorded":
                    // An empty pre-recorded file shows the unavailable view instead of a list.
                    if (liveSettings.video_player_pre_recorded.isEmpty()) {
                        showRecyclerView = false;
                        showVideoUnavailableView();
                    } else {
                        content.setType("video/mp4");
                        content.setFile(liveSettings.video_player_pre_recorded);
                    }
                    break;

                default:
                    // An unknown provider shows nothing new and leaves the views as they were, yet
                    // renderContent still reports success.
                    showRecyclerView = false;
                    break;
            }

            if (showRecyclerView) {
                contentList.add(content);

                mAdapter = new ContentAdapter(getActivity(), contentList, this, true);

                binding.mRecyclerView.setAdapter(mAdapter);

                // Only the content container and the list stay visible among the views in
                // viewArray.
                setViewVisible(binding.clContent, binding.mRecyclerView);
            }

        } else {
            showVideoUnavailableView();
        }
    }

    /**
     * Show video unavailable
     */
    private void showVideoUnavailableView() {
        // The empty state with the invalid-video message replaces every other view in viewArray.
        setViewVisible(binding.clEmptyState, binding.invalidView, binding.invalidViewText);
    }

    /**
     * Show countdown view
     */
    private void showCountdownView() {
        // All four views are shown, then one is hidden again: with a banner path the video
        // placeholder goes, and without one the banner goes.
        setViewVisible(binding.llCountdown, binding.ivBanner, binding.ivVideo, binding.emptyView);
        if (liveSettings.countdownBannerPath != null && !liveSettings.countdownBannerPath.isEmpty()) {
            ImageUtilX.loadImageWithGlide(mContext, liveSettings.countdownBannerPath, binding.ivBanner);
            binding.ivVideo.setVisibility(android.view.View.GONE);
        } else {
            binding.ivBanner.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Handle view visibilities
     *
     * @param views The view to show. Any view that is not specified here will be hidden.
     */
    private void setViewVisible(android.view.View... views) {
        // For example, setViewVisible(ivBanner) leaves only ivBanner visible among the views in
        // viewArray. Views outside that list, such as llEmptyBanner, are only ever shown here and
        // never hidden by this method.
        for (android.view.View view : viewArray) {
            view.setVisibility(android.view.View.GONE);
        }
        for (android.view.View view : Arrays.asList(views)) {
            view.setVisibility(android.view.View.VISIBLE);
        }
    }

    // Reports whether the content was rendered
    public interface OnFragmentRendered {

        /**
         * May be called more than once per render: in the before-start mode it fires when the
         * timer starts and again when renderContent runs after the timer ends.
         */
        void onFragmentRenderSuccess();

        void onFragmentRenderFail();
    }

    /**
     * Set presenter interface
     *
     * @param presenter presenter
     */
    @Override
    public void setPresenter(LiveContract.Presenter presenter) {
        // Replaces the presenter created in onCreateView; onDestroyView deregisters through
        // whichever presenter is set.
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is unregistered first, so no broadcast can start a render once the binding
        // is cleared below.
        BroadcastUtil.unregister(this);
        if (mPresenter != null) {
            mPresenter.deregisterEventRoomConnection(screenId, wsSessionId);
        }
        // Both timers are cancelled before the binding is cleared, because their tick and finish
        // callbacks write to its views.
        if (remainingCountDown != null) remainingCountDown.cancel();
        if (countDownTimer != null) countDownTimer.cancel();
        binding = null;
    }

    /**
     * Show loading interface
     */
    @Override
    public void showLoading() {

    }

    /**
     * Hide loading interface
     */
    @Override
    public void hideLoading() {

    }

    /**
     * Show toast message interface
     *
     * @param resId Resource ID
     */
    @Override
    public void showToastMessage(int resId) {

    }

    /**
     * Hide keyboard interface
     */
    @Override
    public void hideKeyboard() {

    }

    /**
     * On read content clicked
     *
     * @param content Content
     */
    @Override
    public void onReadClicked(CDContent content) {

    }

}
