/*
 * Runs a live video room screen over two OpenTok sessions: a main session for regular participants
 * and a translator session for translator audio. On creation it reads its arguments, wires
 * broadcast and button listeners and asks the presenter for room data; the presenter answers
 * through renderLiveVideo, setParticipateSettings and renderLanguagesButton. Stream callbacks
 * create subscribers and tiles through publishView, and the user's own stream is published through
 * requestPermissions after the participate button. One tile sits in clMainView, with the id of its
 * video view kept in layoutId, and the rest sit in llSubscriber, with their ids kept as strings in
 * subLayoutIdsList; exchangeView and removeView keep the layout and this bookkeeping in step.
 * Which audio the user hears is set by resubscribeTranslatorAudio from selectedLanguage and the
 * translator ids in screenLanguagesList.
 */
package com.wellatia.main.v7_mvp.virtual.shared.video_conference;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentLiveVideoBinding;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CBaseListDialog;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The same object is the session listener for both sessions and the publisher listener, so the
 * callbacks below tell the sessions apart by comparing session ids with subscriberSessionId and
 * translatorSessionId.
 */
public class VideoConferenceFragment extends Fragment implements VideoConferenceContract.View, EasyPermissions.PermissionCallbacks,
        PublisherKit.PublisherListener, Session.SessionListener, VideoConferenceFullscreenFragment.FullScreenVideoListener, LanguageListAdapter.LanguageListener {

    /**
     * Request code given to the app settings dialog that is shown when a permission has been
     * permanently denied.
     */
    private static final int RC_SETTINGS_SCREEN_PERM = 123;
    private static final int RC_VIDEO_APP_PERM = 124;

    private FragmentLiveVideoBinding binding;
    private V7ColorUtil colorUtil;

    private VideoConferenceContract.Presenter mPresenter;

    private Context mContext;

    private Session mainSession;
    private Session translatorSession;
    private View parentView;

    /**
     * Pixel heights of the box a video is fitted into: 250dp for the large tile and 125dp for
     * small tiles. recalculateDimensions pairs them with the full device width or a third of it.
     */
    private final int publisherHeight = GeneralUtil.dipToPixels(250);
    private final int subscriberHeight = GeneralUtil.dipToPixels(125);
    /**
     * Ids of the video views in small tiles, stored as decimal strings in the order they were
     * added. removeView promotes the first entry, and a size above 3 shows the scroll indicators.
     */
    private final ArrayList<String> subLayoutIdsList = new ArrayList<>();
    /**
     * Main-session subscribers, each with a tile. The map lets onStreamDropped find a subscriber
     * from the dropped Stream object.
     */
    private final List<Subscriber> subscriberList = new ArrayList<>();
    private final HashMap<Stream, Subscriber> subscriberStream = new HashMap<>();
    /**
     * Translator-session subscribers. They get no tile; resubscribeTranslatorAudio is the only
     * code that turns their audio on.
     */
    private final List<Subscriber> translatorList = new ArrayList<>();
    private final HashMap<Stream, Subscriber> translatorStream = new HashMap<>();

    /**
     * Set in renderLiveVideo. Each entry's translatorIds list is edited in place by the
     * translatorChanged broadcast and by onReturnTranslateLanguage.
     */
    private List<ScreenLanguages> screenLanguagesList;

    /**
     * Read once when the fragment is constructed. It is compared as an int with broadcast user
     * ids, and as a string with translator ids and translator stream names.
     */
    private final int userId = LocalStorageUtil.getIntVariable("userid");
    private Publisher mPublisher;

    /**
     * Both ids are kept so stream callbacks can tell which of the two sessions fired.
     */
    private String subscriberSessionId;
    private String translatorSessionId;
    /**
     * Moderation mode from the arguments. Values 0, 1 and 2 pick different branches in
     * renderParticipateButton, and 0 lets onParticipateClicked publish whatever accessStatus is.
     */
    private int moderated;

    /**
     * Requested publish state for audio and video. A new publisher is built with these values in
     * requestPermissions, and onEndCallClicked resets both to true.
     */
    private boolean allowAudio = true;
    private boolean allowVideo = true;
    private boolean isRecordingEnabled = false;
    private boolean isRecording = false;
    private boolean isFullScreen = false;
    /**
     * isForcedMute hides the mute button. triggerMute makes the remoteAction broadcast switch
     * audio off.
     */
    private boolean isForcedMute = false;
    private boolean triggerMute = false;
    private boolean isTranslator = false;
    /**
     * Set when publishing starts and cleared when the own stream is destroyed. While it is true,
     * renderParticipateButton ends the call if the stage status drops to 0 or -8.
     */
    private boolean isOnCall = false;
    private boolean isAskingPermission = false;
    /**
     * Filled by initView and stays 0 if the fragment has no activity at that point. Large tiles
     * use it in full and small tiles use a third of it.
     */
    private int deviceWidth = 0;

    /**
     * Id of the video view currently in the large slot, so a tile click knows which view to swap
     * out.
     */
    private int layoutId;
    private int screenId;
    private int wsSessionId;
    /**
     * Stage status for this user, from the presenter and from broadcasts. Translators always hold
     * 1.
     */
    private int accessStatus = 0;
    /**
     * Language id the user listens in. 0 means the original main-session audio.
     */
    private int selectedLanguage = 0;

    /**
     * Set in renderFullScreen so stream property callbacks can forward video changes to the open
     * fullscreen fragment.
     */
    private VideoConferenceFullscreenFragment fragment;

    /**
     * While a tile is fullscreen, its video view is detached. These fields hold that view, the
     * RelativeLayout it came from and its layout params, so onDestroyed can put it back exactly.
     */
    private RelativeLayout fullScreenContainer;
    private View fullScreenView;
    private ViewGroup.LayoutParams fullScreenLayoutParams;

    /**
     * Built in renderLanguagesButton and null until then, which is why the click handlers check
     * for null before showing them.
     */
    private CBaseListDialog languageDialog;
    private CBaseListDialog translateDialog;

    /**
     * The bundle keys written here must match the keys getArgs reads.
     */
    public static VideoConferenceFragment newInstance(int id, int sessionId, boolean isRecordingEnabled, int moderated) {
        Bundle bundle = new Bundle();
        bundle.putInt("screenId", id);
        bundle.putInt("wsSessionId", sessionId);
        bundle.putInt("moderated", moderated);
        bundle.putBoolean("isRecordingEnabled", isRecordingEnabled);

        VideoConferenceFragment fragment = new VideoConferenceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String TAG = "OpenTok";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveVideoBinding.inflate(inflater, container, false);
        parentView = binding.getRoot();

        // initView and getArgs must run before the presenter is created, because getLiveVideo uses
        // screenId and wsSessionId, and its answer leads to tiles that need deviceWidth. initColor
        // sets colorUtil, which renderParticipateButton and publishView use later.
        initView();
        getArgs();
        initListener();
        initColor();

        mPresenter = new VideoConferencePresenter(this);
        // Asynchronous room request. The result comes back through renderLiveVideo,
        // setParticipateSettings and renderLanguagesButton, or through showErrorDialog.
        mPresenter.getLiveVideo(screenId, wsSessionId);

        return binding.getRoot();
    }

    private void initView() {
        if (getActivity() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Uses the default display's metrics, so deviceWidth is the full screen width in
            // pixels and not the container width.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            deviceWidth = displayMetrics.widthPixels;
        }
    }

    private void getArgs() {
        // Bundle getters return 0 or false for missing keys, so a fragment built without
        // newInstance gets screen and session ids of 0.
        if (getArguments() != null) {
            screenId = getArguments().getInt("screenId");
            wsSessionId = getArguments().getInt("wsSessionId");
            moderated = getArguments().getInt("moderated");
            isRecordingEnabled = getArguments().getBoolean("isRecordingEnabled");
        }
    }

    private void initListener() {

        // The receiver is registered under this fragment and removed in onDestroyView. It reacts
        // to actions carried in the "action" extra, and any other action is ignored.
        BroadcastUtil.register(this, BroadcastUtil.Type.VIRTUAL_HOME, new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra("action");
                if (action == null) return;
                switch (action) {
                    case "changedStageStatus":
                        // A translator stays at status 1 whatever the broadcast says. A broadcast
                        // without a status extra counts as 1.
                        accessStatus = !isTranslator ? intent.getIntExtra("status", 1) : 1;
                        // The participate button only changes when the broadcast user id equals
                        // our own. The translator-only controls are applied on every call.
                        renderParticipateButton(intent.getIntExtra("userId", 0));
                        break;
                    case "startedRecording":
                        // Both recording actions are forwarded to the presenter. If the broadcast
                        // has no screen id, this screen's id is used.
                        if (mPresenter != null)
                            mPresenter.toggleRecording(true, intent.getIntExtra("screenId", screenId));
                        break;
                    case "stoppedRecording":
                        if (mPresenter != null)
                            mPresenter.toggleRecording(false, intent.getIntExtra("screenId", screenId));
                        break;
                    case "remoteAction":
                        isForcedMute = intent.getBooleanExtra("forceMute", false);
                        triggerMute = intent.getBooleanExtra("triggerMute", false);
                        // A triggered mute forces audio off and pushes that to the publisher. The
                        // visibility set two lines below overrides the branch here, so in the end
                        // only isForcedMute decides whether the mute button shows.
                        if(triggerMute) {
                            allowAudio = false;
                            triggerMute();
                        } else {
                            binding.llMute.setVisibility(View.VISIBLE);
                        }
                        binding.llMute.setVisibility(isForcedMute ? View.GONE : View.VISIBLE);
                        break;
                    case "joined":
                    case "left":
                        // The count arrives as text. The badge hides only when that text is
                        // exactly "0".
                        String participantCount = intent.getStringExtra("participantCount");
                        binding.tvParticipantCount.setText(participantCount);
                        binding.llParticipantCount.setVisibility(participantCount.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
                        break;
                    case "translatorChanged":
                        // Moves the translator to one language: the id is first removed from every
                        // language's list, then added to the entry whose id matches. For example,
                        // translator "42" moving from language 3 to 5 leaves 3's list and joins
                        // 5's. A language id that matches no entry just removes the translator
                        // everywhere. Audio routing is then recomputed.
                        if (screenId == intent.getIntExtra("screenId", 0)) {
                            String translatorId = intent.getStringExtra("userId");
                            int translatorLanguageId = intent.getIntExtra("screenLanguageId", 0);
                            for (ScreenLanguages screenLanguages : screenLanguagesList) {
                                screenLanguages.translatorIds.remove(translatorId);
                                if (screenLanguages.id == translatorLanguageId) {
                                    screenLanguages.translatorIds.add(translatorId);
                                }
                            }
                            resubscribeTranslatorAudio();
                        }
                        break;
                }
            }
        });

        binding.tvParticipate.setOnClickListener(view -> onParticipateClicked());
        binding.llMute.setOnClickListener(view -> onMuteClicked());
        binding.ivLanguage.setOnClickListener(view -> onLanguageClicked());
        binding.ivTranslate.setOnClickListener(view -> onTranslateClicked());
        binding.llVideo.setOnClickListener(view -> onCameraClicked());
        binding.llRecord.setOnClickListener(view -> onRecordClicked());
        binding.llEndCall.setOnClickListener(view -> onEndCallClicked());
    }

    private void initColor() {

        // colorUtil has to be set here, before any session callback, because
        // renderParticipateButton, publishView and the redraw methods all read it.
        colorUtil = Injection.provideColorUtil();

        colorUtil.setButtonBgColor(binding.tvParticipate);
        colorUtil.setButtonFgColor(binding.tvParticipate);
        colorUtil.setInfoColor(binding.ivMute, binding.ivRecord, binding.ivVideo, binding.ivLanguage, binding.ivTranslate);
        colorUtil.setErrorColor(binding.ivEndCall);
        colorUtil.setNeutral500Color(binding.tvMute, binding.tvRecord, binding.tvVideo, binding.tvTranslate, binding.tvLanguage, binding.tvEndCall);

        binding.clMainView.setBackgroundColor(Color.parseColor("#21242d"));
        binding.llSubscriber.setBackgroundColor(Color.parseColor("#21242d"));
        binding.clSubscriberWrapper.setBackgroundColor(Color.parseColor("#21242d"));
        binding.ivCameraBg.setColorFilter(Color.parseColor("#373e50"));
        binding.ivCamera.setColorFilter(Color.parseColor("#73798d"));
        binding.ivEndCall.setColorFilter(getResources().getColor(R.color.colorFg), android.graphics.PorterDuff.Mode.SRC_IN);

        // Gives the action icons GradientDrawable backgrounds. redrawMuteButton, redrawVideoButton
        // and onRecordClicked cast those backgrounds back to GradientDrawable.
        colorUtil.setCustomGradientDrawable(colorUtil.getBorderColor(), colorUtil.getForegroundColor(),
                binding.ivMute, binding.ivVideo, binding.ivRecord, binding.ivLanguage, binding.ivTranslate);

        colorUtil.setCustomGradientDrawable(colorUtil.getErrorColor(), colorUtil.getErrorColor(), binding.llParticipantCount);
        binding.ivParticipantCount.setBackgroundColor(colorUtil.getErrorColor());
        binding.tvParticipantCount.setTextColor(getResources().getColor(R.color.colorFg));
        // This cast relies on the gradient background set two lines above.
        GradientDrawable drawable = (GradientDrawable) binding.llParticipantCount.getBackground();
        drawable.setColor(colorUtil.getErrorColor());
        drawable.setStroke(0, colorUtil.getErrorColor());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building dialogs and the tile views that publishView creates after asynchronous
        // callbacks.
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until renderLiveVideo has built the sessions there is nothing to resume.
        if (mainSession == null) {
            return;
        }
        mainSession.onResume();
        translatorSession.onResume();
    }

    @Override
    public void renderLiveVideo(String subscriberKey, String subscriberToken, String subscriberSessionId, String translatorToken,
                                String translatorSessionId, boolean isRecordingAvailable, List<ScreenLanguages> screenLanguagesList) {
        // Both sessions use the same key with different session ids and tokens. connect is
        // asynchronous, so onConnected fires once per session, and each call redraws the
        // participate button.
        this.screenLanguagesList = screenLanguagesList;
        // Subscriber session
        mainSession = new Session.Builder(getActivity(), subscriberKey, subscriberSessionId)
                .sessionOptions(new Session.SessionOptions() {
                    @Override
                    public boolean useTextureViews() {
                        return true;
                    }
                }).build();
        mainSession.setSessionListener(this);
        mainSession.connect(subscriberToken);
        this.subscriberSessionId = subscriberSessionId;

        // Translator session
        translatorSession = new Session.Builder(getActivity(), subscriberKey, translatorSessionId)
                .sessionOptions(new Session.SessionOptions() {
                    @Override
                    public boolean useTextureViews() {
                        return true;
                    }
                }).build();
        translatorSession.setSessionListener(this);
        translatorSession.connect(translatorToken);
        this.translatorSessionId = translatorSessionId;

        // The record button shows only when the server reports recording as available and the
        // arguments enabled it. Otherwise the action row's weight sum is reduced so the remaining
        // buttons fill the row.
        binding.llRecord.setVisibility(isRecordingAvailable && isRecordingEnabled ? View.VISIBLE : View.GONE);
        if (!(isRecordingAvailable && isRecordingEnabled)) binding.llCallActions.setWeightSum(5);
    }

    @Override
    public void setParticipateSettings(int screenId, int accessStatus, boolean isTranslator) {
        this.screenId = screenId;
        // A translator's status is forced to 1, the same rule the changedStageStatus broadcast
        // applies.
        this.accessStatus = isTranslator ? 1 : accessStatus;
        this.isTranslator = isTranslator;
    }

    private void renderParticipateButton(int userId) {
        // Example: with moderated 1 and status -1, the button reads cancel speak; with moderated 2
        // and status 1, it reads participate; with moderated 2 and any other status, it hides.
        if (userId == this.userId) {
            colorUtil.setButtonBgColor(binding.tvParticipate);
            if (isOnCall) {
                // While on a call, statuses other than 0 and -8 return here and keep the call
                // going. This also skips the translator controls below. Status 0 or -8 ends the
                // call through onEndCallClicked and then falls through to redraw the button.
                if (accessStatus != 0 && accessStatus != -8) return;
                onEndCallClicked();
            }
            if (accessStatus == -8) {
                binding.tvParticipate.setVisibility(View.GONE);
            } else if (moderated == 0 || (moderated == 2 && accessStatus == 1)) {
                // Unmoderated rooms, and mode 2 with status 1, offer direct participation.
                binding.tvParticipate.setText(isTranslator ? getString(R.string.participateTranslator) : getString(R.string.participate));
                binding.tvParticipate.setVisibility(View.VISIBLE);
            } else if (moderated == 1) {
                if (accessStatus == -1) {
                    binding.tvParticipate.setText(getString(R.string.cancel_speak));
                    colorUtil.setSecondaryForegroundColor(binding.tvParticipate);
                    colorUtil.setNeutral300Color(binding.tvParticipate);
                } else if (accessStatus == 0) {
                    binding.tvParticipate.setText(getString(R.string.request_speak));
                    binding.tvParticipate.setVisibility(View.VISIBLE);
                    // A user who may only request to speak has the call action row hidden.
                    binding.llCallActions.setVisibility(View.GONE);
                } else {
                    binding.tvParticipate.setText(isTranslator ? getString(R.string.participateTranslator) : getString(R.string.participate));
                    binding.tvParticipate.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvParticipate.setVisibility(View.GONE);
            }
        }

        // Runs whatever the user id is, so translator mode swaps the icon, shows the translate
        // control and hides video and recording.
        binding.ivLanguage.setImageDrawable(getResources().getDrawable(isTranslator ? R.drawable.translate : R.drawable.interpretation));
        if (isTranslator) {
            binding.llTranslate.setVisibility(View.VISIBLE);
            binding.llVideo.setVisibility(View.GONE);
            binding.llRecord.setVisibility(View.GONE);
            binding.llCallActions.setWeightSum(5);
        }
    }

    @Override
    public void renderLanguagesButton(List<ScreenLanguages> translatorLanguages, List<ScreenLanguages> spokenLanguages) {
        // Finds the language this user translates for. The break leaves only the inner loop, so if
        // the id appears under several languages the last one wins; if it appears under none, 0 is
        // used.
        int translatorLanguageId = 0;
        for (ScreenLanguages screenLanguages : screenLanguagesList) {
            for (String translatorId : screenLanguages.translatorIds) {
                if (translatorId.equalsIgnoreCase(String.valueOf(userId))) {
                    translatorLanguageId = screenLanguages.id;
                    break;
                }
            }
        }

        LanguageListAdapter languageAdapter = new LanguageListAdapter(spokenLanguages, this, false, 0);
        languageDialog = new CBaseListDialog(mContext, R.string.events_choose_language, languageAdapter);

        // Both adapters report back to this fragment. The translate list is preselected with the
        // user's current translation language, and the spoken-language list with 0.
        LanguageListAdapter translateAdapter = new LanguageListAdapter(translatorLanguages, this, true, translatorLanguageId);
        translateDialog = new CBaseListDialog(mContext, R.string.events_choose_language, translateAdapter);
    }

    @Override
    public void showToastMessage(int messageId) {}

    @Override
    public void showErrorDialog(String error) {
        // The dialog is shown before its button and dismiss listener are attached. Dismissing it
        // by any route leaves the screen: a back press inside SmNavigationActivity, or finishing
        // any other activity.
        CBaseCustomDialog dialog = new CBaseCustomDialog(mContext, R.string.error, error);
        dialog.show();
        dialog.setPositiveButton(R.string.ok, view -> dialog.dismiss());
        dialog.setOnDismissListener(dialog1 -> {
            if (getActivity() != null) {
                if (getActivity() instanceof SmNavigationActivity)
                    getActivity().onBackPressed();
                else
                    getActivity().finish();
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        isAskingPermission = false;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.title_settings_dialog))
                    .setRationale(getString(R.string.rationale_ask_again))
                    .setPositiveButton(getString(R.string.allow))
                    .setNegativeButton(getString(R.string.cancel))
                    .setRequestCode(RC_SETTINGS_SCREEN_PERM)
                    .build()
                    .show();
        }
    }

    private void publishView(Stream stream, Subscriber subscriber, Publisher publisher) {
        // A null subscriber means the tile is for the user's own publisher. The own tile takes the
        // large slot only when no remote tile exists yet. For example, with two remote streams
        // already shown, a new own tile goes to the small row.
        boolean isPublisher = subscriber == null;
        int viewId = View.generateViewId();
        boolean isLargeView;
        if (!isPublisher) {
            // onStreamReceived adds the subscriber to subscriberList before calling this, so a
            // size of 1 means this is the first remote stream. It takes the large slot only while
            // we have no tile of our own.
            if (subscriberList.size() <= 1 && (isTranslator || mPublisher == null || mPublisher.getStream() == null)) {
                layoutId = viewId;
                isLargeView = true;
            } else {
                subLayoutIdsList.add("" + viewId);
                isLargeView = false;
            }
        } else if (subscriberList.size() > 0) {
            subLayoutIdsList.add("" + viewId);
            isLargeView = false;
        } else {
            layoutId = viewId;
            isLargeView = true;
        }

        // Each small tile is a third of the device width, so three fill the row. Indicators appear
        // only when a fourth tile needs scrolling.
        binding.leftIndicator.setVisibility(subLayoutIdsList.size() > 3 ? View.VISIBLE : View.GONE);
        binding.rightIndicator.setVisibility(subLayoutIdsList.size() > 3 ? View.VISIBLE : View.GONE);

        // The label shows the publisher's name for the own tile, or the remote stream's name.
        String name = subscriber == null ? publisher.getName() : stream.getName();
        View view = subscriber == null ? publisher.getView() : subscriber.getView();
        view.setId(viewId);
        // These temporary params hold the stream's video size, so recalculateDimensions can read
        // the aspect ratio before it replaces them.
        view.setLayoutParams(new LinearLayout.LayoutParams(stream.getVideoWidth(), stream.getVideoHeight()));
        recalculateDimensions(view, isLargeView);
        // Tags join the stream id with a suffix: "fsv" for the video view, "mcv" for the card,
        // "iv" for the mute icon and "tv" for the name label. The properties listener finds views
        // by these tags.
        view.setTag(stream.getStreamId() + "fsv");
        view.setElevation(2);
        // Without video, the video view is gone and the card turns black. The centered name label,
        // at a lower elevation than the video, then becomes the visible content.
        view.setVisibility(stream.hasVideo() ? View.VISIBLE : View.GONE);

        MaterialCardView materialCardView = new MaterialCardView(mContext);
        materialCardView.setTag(stream.getStreamId() + "mcv");
        materialCardView.setStrokeColor(colorUtil.getBrandBgColor());
        materialCardView.setCardElevation(0);
        materialCardView.setRadius(0);
        materialCardView.setBackgroundColor(stream.hasVideo() ? Color.TRANSPARENT : Color.BLACK);
        // Card width follows the slot: the full device width for the large tile, a third of it for
        // a small one.
        materialCardView.setLayoutParams(new FrameLayout.LayoutParams(isLargeView ? deviceWidth : deviceWidth / 3, FrameLayout.LayoutParams.MATCH_PARENT));

        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        relativeLayout.setBackgroundColor(Color.parseColor("#21242d"));

        MpTextView textView = new MpTextView(mContext);
        RelativeLayout.LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textViewLayoutParams);
        textView.setTextSize(14);
        textView.setElevation(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.WHITE);
        textView.setText(name);

        ImageView imageView = new ImageView(mContext);
        imageView.setTag(stream.getStreamId() + "iv");
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(GeneralUtil.dipToPixels(15), GeneralUtil.dipToPixels(15));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams.setMargins(GeneralUtil.dipToPixels(13), 0, 0, GeneralUtil.dipToPixels(13));
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.mute));
        colorUtil.setErrorColor(imageView);
        imageView.setLayoutParams(layoutParams);
        imageView.setElevation(4);
        // The mute icon starts INVISIBLE when audio exists. The properties listener uses GONE
        // instead; both keep it from showing.
        imageView.setVisibility(stream.hasAudio() ? View.INVISIBLE : View.VISIBLE);

        MpTextView mpTextView = new MpTextView(mContext);
        mpTextView.setTag(stream.getStreamId() + "tv");
        int textPadding = GeneralUtil.dipToPixels(12);
        RelativeLayout.LayoutParams mpTextViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mpTextViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mpTextViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        mpTextViewLayoutParams.setMargins(textPadding, 0, textPadding, textPadding);
        mpTextView.setLayoutParams(mpTextViewLayoutParams);
        mpTextView.setTextSize(10);
        mpTextView.setElevation(4);
        // The 16dp left padding leaves room for the mute icon at its 13dp margin. With audio, the
        // padding falls back to 8dp.
        mpTextView.setPadding(stream.hasAudio() ? GeneralUtil.dipToPixels(8) : GeneralUtil.dipToPixels(16), 0,
                GeneralUtil.dipToPixels(8), GeneralUtil.dipToPixels(2));
        mpTextView.setEllipsize(TextUtils.TruncateAt.END);
        mpTextView.setBackgroundColor(Color.parseColor("#99000000"));
        mpTextView.setTextColor(Color.WHITE);
        mpTextView.setText(name);

        ImageView fullScreenView = new ImageView(mContext);
        RelativeLayout.LayoutParams fullScreenLayoutParams = new RelativeLayout.LayoutParams(GeneralUtil.dipToPixels(24),
                GeneralUtil.dipToPixels(24));
        fullScreenLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        fullScreenLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        fullScreenLayoutParams.setMargins(0, GeneralUtil.dipToPixels(12), GeneralUtil.dipToPixels(12), 0);
        fullScreenView.setElevation(4);
        fullScreenView.setImageDrawable(getResources().getDrawable(R.drawable.ic_fullscreen));
        fullScreenView.setLayoutParams(fullScreenLayoutParams);
        // Detaches the video view so the fullscreen fragment can show the stream. The saved
        // container and params are what onDestroyed uses to restore the tile when fullscreen
        // closes.
        fullScreenView.setOnClickListener(v -> {
            relativeLayout.removeView(view);
            this.fullScreenView = view;
            this.fullScreenContainer = relativeLayout;
            this.fullScreenLayoutParams = view.getLayoutParams();
            renderFullScreen(publisher, subscriber);
        });

        // Children are added in drawing order. The elevations then keep the label, mute icon and
        // fullscreen button above the video (2) and the centered name (1).
        relativeLayout.addView(textView);
        relativeLayout.addView(view);
        relativeLayout.addView(mpTextView);
        relativeLayout.addView(imageView);
        relativeLayout.addView(fullScreenView);

        materialCardView.addView(relativeLayout);

        // Large tiles go into clMainView. Small ones go into llSubscriber, and the wrapper is made
        // visible when the first one arrives.
        if (isLargeView) {
            binding.clMainView.addView(materialCardView);
        } else {
            binding.llSubscriber.addView(materialCardView);
            if (binding.clSubscriberWrapper.getVisibility() != View.VISIBLE)
                binding.clSubscriberWrapper.setVisibility(View.VISIBLE);
        }

        if (isPublisher) {
            publisher.setAudioLevelListener((publisherKit, v) -> {
                // An outline of 3dp marks a speaking tile once the level reaches 0.1. The own tile
                // never gets an outline while the user is muted.
                if (allowAudio) {
                    if (v < 0.1f) {
                        materialCardView.setStrokeWidth(0);
                    } else {
                        materialCardView.setStrokeWidth(GeneralUtil.dipToPixels(3));
                    }
                } else {
                    materialCardView.setStrokeWidth(0);
                }
            });
        } else {
            subscriber.setAudioLevelListener((subscriberKit, v) -> {
                if (v < 0.1f)
                    materialCardView.setStrokeWidth(0);
                else
                    materialCardView.setStrokeWidth(GeneralUtil.dipToPixels(3));
            });
        }

        // A session holds one properties listener, so each call replaces the previous one for that
        // session. The listener looks views up by the tag of whichever stream it is given, so the
        // latest one serves every tile in the session.
        stream.getSession().setStreamPropertiesListener(new Session.StreamPropertiesListener() {
            @Override
            public void onStreamHasAudioChanged(Session session, Stream stream, boolean b) {
                // GONE when audio returns, matching the padding reset to 8dp on the next line.
                parentView.findViewWithTag(stream.getStreamId() + "iv").setVisibility(stream.hasAudio() ? View.GONE : View.VISIBLE);
                parentView.findViewWithTag(stream.getStreamId() + "tv").setPadding(stream.hasAudio() ? GeneralUtil.dipToPixels(8) : GeneralUtil.dipToPixels(16), 0,
                        GeneralUtil.dipToPixels(8), GeneralUtil.dipToPixels(2));
            }

            @Override
            public void onStreamHasVideoChanged(Session session, Stream stream, boolean b) {
                // The null checks cover streams whose tile has been removed and translator
                // streams, which never get a tile.
                if (parentView.findViewWithTag(stream.getStreamId() + "fsv") != null)
                    parentView.findViewWithTag(stream.getStreamId() + "fsv").setVisibility(stream.hasVideo() ? View.VISIBLE : View.GONE);
                if (parentView.findViewWithTag(stream.getStreamId() + "mcv") != null)
                    parentView.findViewWithTag(stream.getStreamId() + "mcv").setBackgroundColor(stream.hasVideo() ? Color.TRANSPARENT : Color.BLACK);

                // Any video change in the session is forwarded while a fullscreen fragment is
                // open.
                if (isFullScreen) {
                    if (fragment != null) {
                        fragment.toggleVideo(stream.hasVideo());
                    }
                }
            }

            @Override
            public void onStreamVideoDimensionsChanged(Session session, Stream stream, int i, int i1) {
            }

            @Override
            public void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType streamVideoType) {
            }
        });

        int finalViewId = view.getId();
        // Tapping any tile swaps it into the large slot. exchangeView returns at once when the
        // tapped tile is already large. Taps are ignored while fullscreen.
        relativeLayout.setOnClickListener(v -> {
            if(!isFullScreen) {
                exchangeView(finalViewId, layoutId);
            }
        });
    }

    private void renderFullScreen(Publisher publisher, Subscriber subscriber) {
        // The fragment is added over R.id.activity_mainframe on the back stack, so back removes
        // it. Its FullScreenVideoListener callback, onDestroyed, then restores the tile.
        isFullScreen = true;
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe,
                    fragment = VideoConferenceFullscreenFragment.newInstance(publisher, subscriber, this)).addToBackStack("").commit();
        }
    }

    private View recalculateDimensions(View view, boolean isLargeView) {
        // Fits the video into the slot box by scaling its longer side. For example, with
        // deviceWidth 1080 a small box is 360 wide; if the box height is 375, a 640x480 video
        // scales by 360/640 = 0.5625 to 360x270 with a top margin of (375-270)/2 = 52. A 480x640
        // video scales by 375/640 to 281x375 with a left margin of 39. The current params must
        // have nonzero width and height.
        double videoWidth = view.getLayoutParams().width;
        double videoHeight = view.getLayoutParams().height;

        double width = isLargeView ? deviceWidth : deviceWidth / 3.0;
        double height = isLargeView ? publisherHeight : subscriberHeight;

        double adjustment = videoWidth > videoHeight ? width / videoWidth : height / videoHeight;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (adjustment * videoWidth), (int) (adjustment * videoHeight));
        // Margins center the scaled video inside the box, because RelativeLayout params with no
        // alignment rule place it at the top-left.
        layoutParams.setMargins(((int) width - layoutParams.width) / 2, ((int) height - layoutParams.height) / 2, 0, 0);
        view.setLayoutParams(layoutParams);
        return view;
    }

    private void exchangeView(int clickedViewId, int mainViewId) {

        // Tapping the tile that is already large changes nothing.
        if (clickedViewId == mainViewId) return;

        try {
            ArrayList<String> deleteList = new ArrayList<>();
            // The clicked id leaves the small-id list and the old large id is appended, so a
            // demoted tile moves to the end of the order. For example, ["B","C"] with A large and
            // B clicked becomes ["C","A"].
            for (String s : new ArrayList<>(subLayoutIdsList)) {
                if (s.equals("" + clickedViewId))
                    deleteList.add(s);
            }
            subLayoutIdsList.removeAll(deleteList);
            subLayoutIdsList.add("" + mainViewId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        View mainView = parentView.findViewById(mainViewId);
        View clickedView = parentView.findViewById(clickedViewId);

        // recalculateDimensions gives each view new params in place: the clicked view is sized for
        // the large box and the old main view for a small box.
        View recalculatedMainView = recalculateDimensions(clickedView, true);
        clickedView.getLayoutParams().height = recalculatedMainView.getLayoutParams().height;
        clickedView.getLayoutParams().width = recalculatedMainView.getLayoutParams().width;

        View recalculatedClickedView = recalculateDimensions(mainView, false);
        mainView.getLayoutParams().height = recalculatedClickedView.getLayoutParams().height;
        mainView.getLayoutParams().width = recalculatedClickedView.getLayoutParams().width;

        // Each video view sits in a RelativeLayout inside a MaterialCardView, so the card is the
        // grandparent. Whole cards move between containers.
        ViewParent mainParent = mainView.getParent();
        ViewParent clickedParent = clickedView.getParent();
        ViewParent grandParentMain = mainParent.getParent();
        ViewParent grandParentClicked = clickedParent.getParent();

        binding.llSubscriber.removeView((MaterialCardView) grandParentClicked);
        binding.clMainView.removeView((MaterialCardView) grandParentMain);

        ((MaterialCardView) grandParentClicked).setLayoutParams(new ConstraintLayout.LayoutParams(deviceWidth, ConstraintLayout.LayoutParams.MATCH_PARENT));
        ((MaterialCardView) grandParentMain).setLayoutParams(new LinearLayout.LayoutParams(deviceWidth / 3, ConstraintLayout.LayoutParams.MATCH_PARENT));

        binding.llSubscriber.addView((MaterialCardView) grandParentMain);
        binding.clMainView.addView((MaterialCardView) grandParentClicked);

        // After the swap the clicked view is the large one, so later taps swap against it.
        layoutId = clickedViewId;
    }

    /**
     * View.NO_ID marks a view that never received an id.
     */
    private void removeView(int viewId) {
        // A view in the large slot is first swapped with the first small tile, so the large slot
        // stays filled. For example, with A large and small ids ["B","C"], removing A makes B
        // large and leaves ["C"]. When no small tiles exist, the large slot is simply emptied.
        if (viewId == View.NO_ID) return;

        if (subLayoutIdsList.size() > 0)
            if (binding.clMainView.findViewById(viewId) != null) {
                exchangeView(Integer.parseInt(subLayoutIdsList.get(0)), viewId);
            }
        try {
            ArrayList<String> deleteList = new ArrayList<>();
            for (String s : new ArrayList<>(subLayoutIdsList)) {
                if (s.equals("" + viewId))
                    deleteList.add(s);
            }
            subLayoutIdsList.removeAll(deleteList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The video view is detached from its RelativeLayout, and then the card is removed from
        // both containers. ViewGroup.removeView does nothing for a child it does not hold, so only
        // the holding container changes.
        View deletedView = parentView.findViewById(viewId);
        ViewParent viewParent = deletedView.getParent();
        ViewParent secondParent = viewParent.getParent();

        ((ViewGroup) viewParent).removeView(deletedView);
        binding.clMainView.removeView((MaterialCardView) secondParent);
        binding.llSubscriber.removeView((MaterialCardView) secondParent);

        // The small-tile wrapper hides once the last small tile is gone, and the indicators follow
        // the same more-than-three rule as publishView.
        binding.clSubscriberWrapper.setVisibility(subLayoutIdsList.size() == 0 ? View.GONE : View.VISIBLE);
        binding.leftIndicator.setVisibility(subLayoutIdsList.size() > 3 ? View.VISIBLE : View.GONE);
        binding.rightIndicator.setVisibility(subLayoutIdsList.size() > 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Translators ask only for audio-side permissions, with no camera. When permissions are
     * missing the method only asks, and EasyPermissions reruns it after a grant through the
     * annotation.
     */
    @AfterPermissionGranted(RC_VIDEO_APP_PERM)
    private void requestPermissions() {
        String[] perms;
        if (isTranslator)
            perms = new String[]{Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO};
        else
            perms = new String[]{Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (getActivity() != null && EasyPermissions.hasPermissions(getActivity(), perms)) {
            // Create a Publisher instance.
            if (isTranslator) {
                // The "Translator_" name prefix followed by the user id is what onStreamReceived
                // and resubscribeTranslatorAudio use to recognise translator streams and match
                // them to languages.
                mPublisher = new Publisher.Builder(getActivity()).name("Translator_" + userId).videoTrack(false).build();
                mPublisher.setPublishVideo(false);
                mPublisher.setPublishAudio(true);
            } else {
                mPublisher = new Publisher.Builder(getActivity()).name(PeopleUtil.getUserProfile(userId).getFullName()).build();
                // A regular participant publishes with whatever audio and video state was last
                // chosen; both start true.
                mPublisher.setPublishVideo(allowVideo);
                mPublisher.setPublishAudio(allowAudio);
            }

            mPublisher.setPublisherListener(this);
            mPublisher.setStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FILL");

            // Translators publish only into the translator session, so their audio reaches
            // listeners only through it.
            if (isTranslator) {
                translatorSession.publish(mPublisher);
            } else {
                mainSession.publish(mPublisher);
            }

            binding.llCallActions.setVisibility(View.VISIBLE);
            binding.tvParticipate.setVisibility(View.GONE);
            // The participate button is replaced by the call actions and isOnCall is set before
            // the stream exists. onStreamCreated confirms it later.
            isOnCall = true;
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_microphone),
                    RC_VIDEO_APP_PERM, perms);
        }
    }

    // Session Listener
    @Override
    public void onConnected(Session session) {
        Log.d(TAG, "onConnected: Connected to session " + session.getSessionId());
        // Runs once for each of the two sessions, with the current accessStatus.
        renderParticipateButton(userId);
    }

    @Override
    public void onDisconnected(Session session) {
        Log.d(TAG, "onDisconnected: disconnected from session " + session.getSessionId());
        // Either session disconnecting clears both references and disconnects the other one.
        // onResume, onParticipateClicked and onEndCallClicked then return early.
        Session otherSession = session == mainSession ? translatorSession : mainSession;
        // Both references are cleared before the other session is disconnected. That call fires
        // onDisconnected again, and the null fields then stop it from disconnecting anything
        // further.
        mainSession = null;
        translatorSession = null;
        if (otherSession != null && otherSession != session) otherSession.disconnect();
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        Log.d(TAG, "onError: Error (" + opentokError.getMessage() + ") in session " + session.getSessionId());
        // A session error leaves the screen by popping the back stack.
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        Log.d(TAG, "onStreamReceived: New stream " + stream.getStreamId() + " in session " + session.getSessionId());

        Subscriber subscriber = new Subscriber.Builder(getActivity(), stream).build();
        // A stream counts as a translator stream only when it arrives on the translator session
        // and its name carries the "Translator_" prefix. Such streams are subscribed without a
        // tile.
        if (session.getSessionId().equals(translatorSessionId) && stream.getName().contains("Translator_")) {
            translatorSession.subscribe(subscriber);
            translatorList.add(subscriber);
            translatorStream.put(stream, subscriber);
        } else {
            // When a translation language is selected, new main-session audio starts off.
            // resubscribeTranslatorAudio below then sets the final state.
            if (selectedLanguage != 0) {
                subscriber.setSubscribeToAudio(false);
            }
            mainSession.subscribe(subscriber);
            subscriberList.add(subscriber);
            subscriberStream.put(stream, subscriber);
            // The subscriber is added to the list before publishView, which the large-slot check
            // there relies on.
            publishView(stream, subscriber, null);
        }

        // Every new stream, main or translator, recomputes which audio is heard.
        resubscribeTranslatorAudio();
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        Log.d(TAG, "onStreamDropped: Stream " + stream.getStreamId() + " dropped from session " + session.getSessionId());

        // Streams the maps do not know return early and skip the audio recompute.
        if (session.getSessionId().equals(subscriberSessionId)) {
            Subscriber subscriber = subscriberStream.get(stream);
            if (subscriber == null)
                return;
            removeView(subscriber.getView().getId());
            subscriberList.remove(subscriber);
            subscriberStream.remove(stream);
        } else if (session.getSessionId().equals(translatorSessionId)) {
            Subscriber subscriber = translatorStream.get(stream);
            if (subscriber == null)
                return;
            translatorList.remove(subscriber);
            translatorStream.remove(stream);
        }

        resubscribeTranslatorAudio();
    }


    // Publisher Listener
    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        Log.d(TAG, "onStreamCreated: Own stream " + stream.getStreamId() + " created");
        // Translators publish audio only, so only a regular participant gets an own tile.
        if (!isTranslator)
            publishView(stream, null, mPublisher);
        isOnCall = true;
        isAskingPermission = false;
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        Log.d(TAG, "onStreamDestroyed: Own stream " + stream.getStreamId() + " destroyed");
        isOnCall = false;
        // Marks the end of the own stream; isOnCall false lets renderParticipateButton treat the
        // user as off the call.
        isAskingPermission = true;
    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        Log.d(TAG, "onError: Error (" + opentokError.getMessage() + ") in publisher");

        // Publisher errors pop the back stack only while this fragment is visible.
        if (getActivity() != null && isVisible())
            getActivity().getSupportFragmentManager().popBackStack();
    }

    private void disconnectSession() {
        // Returns when either session is missing, which also covers onDisconnected having already
        // cleared both.
        if (mainSession == null || translatorSession == null) {
            return;
        }
        mainSession.disconnect();
        translatorSession.disconnect();
    }

    @Override
    public void setPresenter(VideoConferenceContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    void onParticipateClicked() {
        // Status 1 or an unmoderated room publishes and reports status 1, even while permissions
        // are still being asked for. Status 0 asks to speak by reporting -1, and -1 cancels that
        // by reporting 0. Any other status does nothing.
        if (accessStatus == 1 || moderated == 0) {
            if (mainSession == null || translatorSession == null) {
                return;
            }
            requestPermissions();
            mPresenter.changeStageStatus(screenId, 1);
        } else if (accessStatus == 0) {
            mPresenter.changeStageStatus(screenId, -1);
        } else if (accessStatus == -1) {
            mPresenter.changeStageStatus(screenId, 0);
        }
    }

    void onMuteClicked() {
        // Flips the requested state and applies it at once, so mPublisher must already exist.
        allowAudio = !allowAudio;
        triggerMute();
    }

    void onLanguageClicked() {
        if (languageDialog != null) {
            languageDialog.show();
        }
    }

    void onTranslateClicked() {
        if (translateDialog != null) {
            translateDialog.show();
        }
    }

    private void triggerMute() {
        // Pushes allowAudio to the publisher and then redraws the button to match.
        mPublisher.setPublishAudio(allowAudio);
        redrawMuteButton();
    }

    private void redrawMuteButton() {
        // The icon shows the current state while the label names the action: mute while audio is
        // on, unmute while it is off. A 1px error-colored stroke and an error tint mark the muted
        // state.
        binding.ivMute.setImageDrawable(getResources().getDrawable(allowAudio ? R.drawable.unmute : R.drawable.mute));
        binding.tvMute.setText(allowAudio ? R.string.mute : R.string.unmute);

        GradientDrawable drawable = (GradientDrawable) binding.ivMute.getBackground();
        if (!allowAudio) {
            drawable.setStroke(1, colorUtil.getErrorColor());
            drawable.setColor(colorUtil.getForegroundColor());
            binding.ivMute.setColorFilter(colorUtil.getErrorColor(), PorterDuff.Mode.SRC_IN);
        } else {
            drawable.setStroke(0, colorUtil.getForegroundColor());
            drawable.setColor(colorUtil.getForegroundColor());
            binding.ivMute.setColorFilter(colorUtil.getInfoColor(), PorterDuff.Mode.SRC_IN);
        }
    }

    void onCameraClicked() {
        // Same pattern as muting: toggle, apply to the existing publisher, redraw.
        allowVideo = !allowVideo;
        mPublisher.setPublishVideo(allowVideo);
        redrawVideoButton();
    }

    private void redrawVideoButton() {
        // The label names the action, stop video while video is on. The error styling marks the
        // off state, as in redrawMuteButton.
        binding.ivVideo.setImageDrawable(getResources().getDrawable(allowVideo ? R.drawable.start_video : R.drawable.stop_video));
        binding.tvVideo.setText(allowVideo ? R.string.stop_video : R.string.start_video);

        GradientDrawable drawable = (GradientDrawable) binding.ivVideo.getBackground();
        if (!allowVideo) {
            drawable.setStroke(1, colorUtil.getErrorColor());
            drawable.setColor(colorUtil.getForegroundColor());
            binding.ivVideo.setColorFilter(colorUtil.getErrorColor(), PorterDuff.Mode.SRC_IN);
        } else {
            drawable.setStroke(0, colorUtil.getForegroundColor());
            drawable.setColor(colorUtil.getForegroundColor());
            binding.ivVideo.setColorFilter(colorUtil.getInfoColor(), PorterDuff.Mode.SRC_IN);
        }
    }

    void onRecordClicked() {
        // The local flag flips before the presenter call. The button turns error-colored while
        // isRecording is true.
        isRecording = !isRecording;
        mPresenter.toggleRecording(isRecording, screenId);
        binding.ivRecord.setImageDrawable(getResources().getDrawable(isRecording ? R.drawable.stop_record : R.drawable.record));
        binding.tvRecord.setText(isRecording ? R.string.stop_record : R.string.start_record);

        GradientDrawable drawable = (GradientDrawable) binding.ivRecord.getBackground();
        if (isRecording) {
            drawable.setStroke(1, colorUtil.getErrorColor());
            drawable.setColor(colorUtil.getForegroundColor());
            binding.ivRecord.setColorFilter(colorUtil.getErrorColor(), PorterDuff.Mode.SRC_IN);
        } else {
            drawable.setStroke(0, colorUtil.getForegroundColor());
            drawable.setColor(colorUtil.getForegroundColor());
            binding.ivRecord.setColorFilter(colorUtil.getInfoColor(), PorterDuff.Mode.SRC_IN);
        }
    }

    void onEndCallClicked() {
        // Returns unless a call is in progress. The own tile is removed through its view id only
        // for non-translators, since translators never get one.
        if (mainSession == null || mPublisher == null || mPublisher.getView() == null) {
            return;
        }
        if (isTranslator)
            translatorSession.unpublish(mPublisher);
        else {
            mainSession.unpublish(mPublisher);
            removeView(mPublisher.getView().getId());
        }
        binding.llCallActions.setVisibility(View.GONE);
        binding.tvParticipate.setVisibility(View.VISIBLE);
        mPublisher.destroy();
        // Audio and video reset to on and the buttons are redrawn, so the next publisher starts in
        // the default state. The stage status is then reported as 0.
        allowVideo = true;
        allowAudio = true;
        redrawMuteButton();
        redrawVideoButton();

        mPresenter.changeStageStatus(screenId, 0);
    }

    @Override
    public void onDestroyed() {
        // Called by the fullscreen fragment when it closes. The detached video view goes back into
        // its saved container with its saved params and is added last, with elevation still
        // keeping the labels above it.
        if (isFullScreen) {
            fullScreenView.setLayoutParams(fullScreenLayoutParams);
            fullScreenContainer.addView(fullScreenView);
            isFullScreen = false;
        }
    }

    @Override
    public void onReturnSelectedLanguage(int languageId) {
        // Language 0 restores the original audio: every main subscriber on and every translator
        // off. Any other id lets resubscribeTranslatorAudio decide.
        selectedLanguage = languageId;
        languageDialog.dismiss();
        if (selectedLanguage == 0) {
            for (Subscriber subscriber : subscriberList) {
                subscriber.setSubscribeToAudio(true);
            }
            for (Subscriber subscriber : translatorList) {
                subscriber.setSubscribeToAudio(false);
            }
        } else {
            resubscribeTranslatorAudio();
        }
    }

    @Override
    public void onReturnTranslateLanguage(int languageId) {
        // Choosing language 0 stops this translator's audio, and any other id publishes it. The
        // user's own id is then moved to the chosen language, as the translatorChanged broadcast
        // does for others.
        translateDialog.dismiss();
        mPresenter.translateForScreenLanguage(screenId, languageId);
        mPublisher.setPublishAudio(languageId != 0);

        for (ScreenLanguages screenLanguages : screenLanguagesList) {
            screenLanguages.translatorIds.remove(String.valueOf(userId));
            if (screenLanguages.id == languageId) {
                screenLanguages.translatorIds.add(String.valueOf(userId));
            }
        }
        resubscribeTranslatorAudio();
    }

    /**
     * Example: selectedLanguage 5, language 5 lists translator "42", and a translator stream named
     * "Translator_42" is subscribed. That subscriber's audio turns on and all main audio turns
     * off. If no listed translator of the selected language is currently streaming, every
     * translator stays off and main audio stays on.
     */
    private void resubscribeTranslatorAudio() {
        for (Subscriber subscriber : translatorList) {
            subscriber.setSubscribeToAudio(false);
        }
        boolean enableMainAudio = true;
        for (ScreenLanguages screenLanguages : screenLanguagesList) {
            if (screenLanguages.id == selectedLanguage) {
                for (String translatorId : screenLanguages.translatorIds) {
                    for (Subscriber subscriber : translatorList) {
                        // Stream name is "Translator_" followed by the translator's user id
                        if (translatorId.equalsIgnoreCase(subscriber.getStream().getName().substring(11))) {
                            // For "Translator_42", substring(11) gives "42", which is then
                            // compared with each listed id.
                            subscriber.setSubscribeToAudio(true);
                            enableMainAudio = false;
                        }
                    }
                }
            }
        }

        // Main audio is all on or all off, depending only on whether a matching translator was
        // found above.
        for (Subscriber subscriber : subscriberList) {
            subscriber.setSubscribeToAudio(enableMainAudio);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a room request in flight, disconnects both sessions and stops the broadcast
        // receiver registered in initListener once the views are gone.
        mPresenter.onViewInactive();
        disconnectSession();
        BroadcastUtil.unregister(this);
    }
}
