/*
 * Shows a one-to-one chat: messages come from the local database through the presenter and are
 * refreshed from the server on resume and on channel-update broadcasts. onCreateView reads the
 * arguments and builds the views, colors and listeners. It then either asks the presenter to
 * create a channel (channelId -1) or renders the stored history. The presenter calls back into
 * preRenderView, renderView and updateView to fill the adapter. isChatAPIDone is cleared before
 * each fetch and set again in renderView, and lastTimestamp lets later fetches ask only for newer
 * messages. onDestroyView unregisters the listeners and resets the global active channel id.
 */
package com.wellatia.main.v7_mvp.chat.room;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentChatV7RoomBinding;
import com.wellatia.main.greendao.CDChatParticipant;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.model.V7ChatMessage;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileActivity;
import com.wellatia.main.v7_mvp.chat.UnblockChatRoomDialog;
import com.wellatia.main.v7_mvp.chat.room_options.ChatRoomDialogItemListener;
import com.wellatia.main.v7_mvp.chat.room_options.ChatRoomOptionDialog;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.rw.keyboardlistener.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This fragment represents a chat screen between a user and an attendee
 */
public class ChatRoomFragment extends Fragment implements ChatRoomContract.View, ChatRoomDialogItemListener {

    /**
     * Constant member var
     */
    private static final int CHAT_ROOM_NOT_FOUND = -1;
    /**
     * Passed to createChatChannel when the screen opens without an existing channel.
     */
    private static final int CHANNEL_TYPE = 2;

    /**
     * View binding
     */
    private FragmentChatV7RoomBinding binding;

    /**
     * Dialog member var
     */
    private UnblockChatRoomDialog unblockChatRoomDialog;
    /**
     * Rebuilt on every tap of the more button; kept in a field so onBackClicked and the block
     * confirmation can dismiss it.
     */
    private ChatRoomOptionDialog optionDialog;

    /**
     * List member var
     */
    private List<V7ChatMessage> messageList = new ArrayList<>();

    /**
     * Adapter member var
     */
    private ChatAdapter adapter;

    /**
     * V7ChatHistory/Database member var
     */
    private V7ChatHistory chatHistory;
    /**
     * Local participant row for the channel; a blocked timestamp above 0 means blocked, and a null
     * row leaves isChannelBlocked unchanged.
     */
    private CDChatParticipant cdChatParticipant;
    /**
     * Handed to the option dialog; reloaded in preRenderView and on block broadcasts.
     */
    private CDProfile currentUserProfile;

    /**
     * MVP member var
     */
    private ChatRoomContract.Presenter mPresenter;

    /**
     * Context member var
     */
    private Context mContext;

    /**
     * Channel/User member var
     */
    private int userId;
    /**
     * -1 means no channel exists yet; a missing argument gives 0. Copied to
     * Constant.currentActiveChannelId while the view exists.
     */
    private int channelId;
    /**
     * Seconds since the epoch, cast to int; 0 makes the first fetch unbounded. It is advanced to
     * "now" right after each fetch request from onResume or a broadcast, so that request still
     * uses the previous value.
     */
    private int lastTimestamp = 0;

    /**
     * Flag
     */
    private boolean isChannelBlocked;
    /**
     * True when no fetch is pending. Only renderView sets it back to true, so if renderView is
     * never called, later resumes and broadcasts stop fetching.
     */
    private boolean isChatAPIDone = true;

    /**
     * Flag
     */
    private boolean hideBackBtn = false;

    /**
     * Leaves userId at 0 through getArgs' default and shows the back button, so it suits a channel
     * that already exists.
     */
    public static ChatRoomFragment newInstance(int channelId, V7ChatHistory chatHistory) {
        Bundle bundle = new Bundle();
        bundle.putInt("channelId", channelId);
        bundle.putParcelable("chatHistory", chatHistory);
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Supplies userId, which onCreateView needs to create a channel when channelId is -1, and
     * hides the back button.
     */
    public static ChatRoomFragment newInstance(int userId, int channelId, V7ChatHistory chatHistory) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt("channelId", channelId);
        bundle.putParcelable("chatHistory", chatHistory);
        bundle.putBoolean("hideBackBtn", true);
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding stays non-null until onDestroyView; the listeners and callbacks below use it
        // without checks.
        binding = FragmentChatV7RoomBinding.inflate(inflater, container, false);

        // Softkeyboard config
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Instantiate presenter class
        mPresenter = new ChatRoomPresenter(mContext, this);

        // Must run before initView, which reads chatHistory and hideBackBtn.
        getArgs();

        initView();

        initColor();

        initListener();

        // Show chat room
        if (channelId == CHAT_ROOM_NOT_FOUND) {
            // Create new channel
            mPresenter.createChatChannel(userId, CHANNEL_TYPE);
        } else {
            // An existing channel is rendered straight from the database; a fetch follows only if
            // no participant row exists.
            preRenderView(channelId);
        }

        return binding.getRoot();
    }

    /**
     * Missing keys fall back to 0 or false; with no bundle at all the fields keep their declared
     * defaults.
     */
    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getInt("userId", 0);
            channelId = bundle.getInt("channelId", 0);
            chatHistory = bundle.getParcelable("chatHistory");
            hideBackBtn = bundle.getBoolean("hideBackBtn");
            // Published globally so other code can tell which channel is open; onDestroyView
            // resets it to -1.
            Constant.currentActiveChannelId = channelId;
        }
    }

    private void initView() {
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Set top-bar
        if (chatHistory != null) {
            // The header is filled only when chatHistory was passed; otherwise it keeps the
            // inflated layout.
            Injection.provideImageUtil().displayProfileImage(chatHistory.profileId,
                    chatHistory.getProfileName(),
                    chatHistory.getProfilePhotoPath(),
                    binding.imgThumbnail,
                    ImageUtilX.PROFILE_IMAGE_SIZE_SMALL_30SP);
            binding.tvUsername.setText(chatHistory.getProfileName());
        }
        // Set configuration on user input
        binding.etChat.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // A plain text class with the Done action gives a single-line keyboard whose action key
        // says Done.
        binding.etChat.setRawInputType(InputType.TYPE_CLASS_TEXT);

        binding.imgBack.setVisibility(hideBackBtn ? View.GONE : View.VISIBLE);

        // Instantiate dialog
        unblockChatRoomDialog = new UnblockChatRoomDialog(mContext, this);
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        colorUtil.setForegroundColor(binding.mRecyclerView, binding.rlBottom);
        colorUtil.setBackgroundColor(binding.etChat, binding.root);
        colorUtil.setHeaderFgColor(binding.imgBack, binding.imgMore, binding.tvUsername);
        colorUtil.setHeaderBgColor(binding.rlNavigationBarWrapper);
        colorUtil.setButtonBgColor(binding.tvPost);
        colorUtil.setNeutral500Color(binding.etChat);
        binding.etChat.setHintTextColor(colorUtil.getNeutral200Color());

        // setStatusBarColor and the system-bar flag exist only from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getActivity().getWindow().setStatusBarColor(colorUtil.getHeaderBgColor());
            getActivity().getWindow().getDecorView().setSystemUiVisibility(colorUtil.getStatusBarIconState());
        }
    }

    private void initListener() {
        // Register chat refresher
        BroadcastUtil.register(this, BroadcastUtil.Type.CHANNEL_UPDATE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context serviceContext, Intent intent) {
                // Get data from intent
                String intentType = intent.getStringExtra("type");
                // -1 when the broadcast carries no channel id, which never matches a real channel
                // here.
                int channelId = intent.getIntExtra("channelId", -1);

                if (intentType != null) {
                    if (intentType.equalsIgnoreCase("deletedchannel")) {
                        // Deletion of this very channel closes the screen and returns without
                        // fetching; deletion of another channel falls through to a fetch.
                        if (channelId != -1 && channelId == ChatRoomFragment.this.channelId) {
                            hideLoading();
                            onBackClicked();
                            return;
                        }
                    } else if (intentType.equalsIgnoreCase("unblockedchannel")
                            || intentType.equalsIgnoreCase("blockedchannel")) {
                        // Block and unblock events re-read the state from the database, then fall
                        // through to the fetch below.
                        currentUserProfile = mPresenter.getCurrentUserProfile();
                        cdChatParticipant = mPresenter.getChatParticipant(ChatRoomFragment.this.channelId);
                        if (cdChatParticipant != null) {
                            isChannelBlocked = cdChatParticipant.getTimestamp_blocked() > 0;
                        }
                    }
                }

                // Fetch message
                if (mPresenter != null && isChatAPIDone) {
                    isChatAPIDone = false;
                    mPresenter.fetchChatChannelMessages(ChatRoomFragment.this.channelId, lastTimestamp);
                    lastTimestamp = (int) (System.currentTimeMillis() / 1000);
                }
            }
        });

        // Text-box changed
        binding.etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the untrimmed length, so whitespace alone still shows the button;
                // onPostClicked later drops such input.
                binding.tvPost.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Listen keyboard
        KeyboardUtils.addKeyboardToggleListener(getActivity(), isKeyboardShowing -> {
            // Keeps the newest message visible when the keyboard resizes the list.
            if (messageList.size() > 0) {
                binding.mRecyclerView.smoothScrollToPosition(messageList.size() - 1);
            }
        });

        // Button click
        binding.tvPost.setOnClickListener(view -> onPostClicked());
        binding.imgMore.setOnClickListener(view -> onMoreClicked());
        binding.imgThumbnail.setOnClickListener(view -> onProfileClicked());
        binding.tvUsername.setOnClickListener(view -> onProfileClicked());
        binding.imgBack.setOnClickListener(view -> onBackClicked());
    }

    @Override
    public void preRenderView(int channelId) {
        this.channelId = channelId;

        // Get data from database
        currentUserProfile = mPresenter.getCurrentUserProfile();
        cdChatParticipant = mPresenter.getChatParticipant(this.channelId);
        if (cdChatParticipant != null) {
            isChannelBlocked = cdChatParticipant.getTimestamp_blocked() > 0;
            messageList = mPresenter.getChatHistory(this.channelId);

            // Show data on screen
            renderView();
        } else {
            if (isChatAPIDone) {
                isChatAPIDone = false;
                mPresenter.fetchChatChannelMessages(this.channelId, lastTimestamp);
            }
        }
    }

    @Override
    public void renderView() {
        // Marks the pending fetch as finished and reloads the full history from the database
        // rather than using a passed list.
        isChatAPIDone = true;

        messageList = mPresenter.getChatHistory(channelId);
        if (adapter == null) {
            adapter = new ChatAdapter(mContext, messageList);
            // The adapter is created only once, and chatHistory must be non-null at this point for
            // the header name and photo.
            adapter.setProfile(chatHistory.getProfileName(), chatHistory.getProfilePhotoPath());
            binding.mRecyclerView.setAdapter(adapter);
        } else {
            adapter.updateList(messageList);
        }
        // Scroll to the bottom
        if (messageList.size() > 0) {
            // Jumps straight to the last item without animation, unlike the smooth scroll used on
            // keyboard toggles.
            binding.mRecyclerView.scrollToPosition(messageList.size() - 1);
        }
    }

    @Override
    public void updateView(List<V7ChatMessage> messageList) {
        // Update UI and scroll to the bottom
        this.messageList = messageList;
        if (adapter != null) {
            adapter.updateList(messageList);
        }
        if (messageList.size() > 0) {
            binding.mRecyclerView.scrollToPosition(messageList.size() - 1);
        }

        // Close keyboard
        hideKeyboard();
        // Clears the box again; the post button hides through the text watcher.
        binding.etChat.setText("");
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    /**
     * No loading indicator is shown; this and hideLoading do nothing.
     */
    @Override
    public void showLoading() {
        // Ignore for now
    }

    @Override
    public void hideLoading() {
        // Ignore for now
    }

    @Override
    public void showToastMessage(int resId) {
        // Shows the string resource as a long toast.
        GeneralUtil.toastLong(resId);
    }

    /**
     * Inside SmNavigationActivity the fragment is only part of the screen, so nothing is finished
     * there.
     */
    @Override
    public void closeActivity() {
        // If not in main activity, close activity
        if (!(getActivity() instanceof SmNavigationActivity) && getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Click listener methods
     */
    public void onPostClicked() {
        // Stays empty if the text box returns null; that empty string is then posted.
        String message = "";
        // While blocked, the typed text stays in the box and only the unblock dialog opens.
        if (isChannelBlocked) {
            // Show unblock channel dialog
            if (unblockChatRoomDialog != null) {
                unblockChatRoomDialog.show();
            }
        } else {
            if (binding.etChat.getText() != null) {
                message = binding.etChat.getText().toString().trim();
                binding.etChat.setText("");
                // Trimmed input is checked, so "  hi " posts "hi" while "   " posts nothing; the
                // box is cleared either way.
                if (message.matches("")) return;
            }

            // The presenter receives the current list, which it can extend and hand back through
            // updateView.
            mPresenter.postMessage(channelId, message, messageList);
        }
    }

    public void onMoreClicked() {
        // Show option menu
        cdChatParticipant = mPresenter.getChatParticipant(channelId);
        // Re-read the block state from the database, since a broadcast may have changed it. Without
        // a participant row, the current state is kept.
        if (cdChatParticipant != null) {
            isChannelBlocked = cdChatParticipant.getTimestamp_blocked() > 0;
        }
        // Built fresh each time so it reflects the block state read just above.
        optionDialog = new ChatRoomOptionDialog(mContext, currentUserProfile, chatHistory, isChannelBlocked, this);
        optionDialog.show();
    }

    /**
     * Also used when a deletion broadcast arrives for this channel. Any exception, such as one
     * from a destroyed view, is printed and swallowed.
     */
    public void onBackClicked() {
        try {
            // Hide keyboard
            binding.etChat.clearFocus();
            hideKeyboard();

            // Clear chat dialog
            if (optionDialog != null && optionDialog.isShowing()) {
                optionDialog.dismiss();
            }

            // If not in main activity, close activity
            if (!(getActivity() instanceof SmNavigationActivity) && getActivity() != null) {
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the profile screen with only the profile id from chatHistory.
     */
    public void onProfileClicked() {
        try {
            // Open profile activity and pass all data
            Intent intent = new Intent(mContext, AttendeeProfileActivity.class);
            V7Profile v7Profile = new V7Profile(chatHistory.profileId);
            intent.putExtra("V7Profile", v7Profile);
            mContext.startActivity(intent);
        } catch (Exception e) {
            // Any failure, including a null chatHistory, ends in a short toast instead of a crash;
            // the exception goes to Crashlytics only when enabled.
            GeneralUtil.toastShort("User cannot be viewed.");
            if (BuildConfig.enableCrashlytics) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Dialog item listener
     */
    @Override
    public void postMessage() {
        // Clears the local flag first so onPostClicked takes the posting branch instead of
        // reopening the unblock dialog.
        isChannelBlocked = false;
        onPostClicked();
    }

    @Override
    public void onBlock() {
        // Show block user confirmation dialog
        new AlertDialog.Builder(mContext)
                .setMessage(isChannelBlocked ?
                        GeneralUtil.getTranslation(getString(R.string.unblock_chat_confirmation, chatHistory.getProfileName())) :
                        GeneralUtil.getTranslation(getString(R.string.block_chat_confirmation, chatHistory.getProfileName())))
                .setPositiveButton(GeneralUtil.getTranslation(getString(R.string.yes)),
                        (dialogInterface, i) -> {
                            // Dismiss option dialog
                            if (optionDialog != null && optionDialog.isShowing()) {
                                optionDialog.dismiss();
                            }

                            // Dismiss confirmation dialog
                            dialogInterface.dismiss();

                            // Toggle block state and block/unblock the channel
                            int wasBlocked = isChannelBlocked ? 1 : 0;
                            isChannelBlocked = !isChannelBlocked;
                            // XOR with 1 passes the new state: blocked (1) sends 0 and unblocked
                            // (0) sends 1. The local flag flips before the presenter call returns.
                            mPresenter.blockChannel(channelId, wasBlocked ^ 1);
                        })
                .setNegativeButton(GeneralUtil.getTranslation(getString(R.string.no)),
                        (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    /**
     * Override methods
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for the presenter, dialogs and intents; it is available from onCreateView onward.
        mContext = context;
    }

    @Override
    public void onResume() {
        // On the first resume after onCreateView, a fetch already started by preRenderView keeps
        // isChatAPIDone false, so none is repeated.
        super.onResume();

        try {
            if (mPresenter != null && isChatAPIDone) {
                isChatAPIDone = false;
                mPresenter.fetchChatChannelMessages(channelId, lastTimestamp);
                // Only advanced after the request is made, so this fetch still covers the gap
                // since the previous one.
                lastTimestamp = (int) (System.currentTimeMillis() / 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (BuildConfig.enableCrashlytics) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void setPresenter(ChatRoomContract.Presenter presenter) {
        // Replaces the presenter built in onCreateView; later calls go to the new one.
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        // Tears down in this order: presenter, keyboard, broadcast receiver, keyboard listeners,
        // then the global channel id.
        super.onDestroyView();

        try {
            // Notify presenter that the view is inactive
            if (mPresenter != null) {
                mPresenter.onViewInactive();
            }
            // Hide keyboard
            binding.etChat.clearFocus();
            hideKeyboard();

            // Unregister broadcast
            BroadcastUtil.unregister(this);

            // Remove all keyboard listener
            KeyboardUtils.removeAllKeyboardToggleListeners();

            Constant.currentActiveChannelId = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Released outside the try, so it is cleared even if a cleanup step throws.
        binding = null;
    }
}
