/*
 * Shows one discussion room as a list, either its top-level messages or the comments under one
 * parent message, with a composer for posting, an identity picker for anonymous posting, and sort,
 * search and screen filters. The presenter supplies the room, the identities and the locally
 * stored message lists. The fragment redraws from that local data through displayMessages and
 * renderMessageAdapter. While resumed, it asks the presenter for server messages every 7 seconds
 * and on pull-to-refresh. Every local load is keyed by shared fields: parentId, sort order, quiet
 * mode, screen toggle and search keyword. onResume starts polling and registers on EventBus,
 * onPause stops polling and saves the anonymous choice, and onDestroyView unregisters, removes
 * both runnables and drops the binding.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentDiscussionDetailsBinding;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CBaseListDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.OnUpdateProfileEvent;
import com.wellatia.main.shared.model.DialogListItem;
import com.wellatia.main.shared.model.IdentityItem;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.canvas.ScrollingLinearLayoutManager;
import com.wellatia.main.v7_mvp.likes.LikesFragment;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscussionRoomFragment
        extends Fragment
        implements DiscussionRoomContract.View,
        DiscussionRoomAdapter.OnItemClickedListener,
        SmNavigationActivity.OnRightItemClickedListener,
        IdentityListAdapter.OnItemClickedListener,
        DiscussionSortAdapter.onItemClickedListener {

    /**
     * Shared-preferences key for the user's last anonymous choice. It is written in onPause and
     * read back in onCreateView only when the anonymous option is on.
     */
    private final static String IS_ANONYMOUS = "DiscussionAnonymousOpt";

    private Context mContext;
    /**
     * handler repeats the polling runnable, and newPostHandler schedules the fade-out of the
     * new-posts banner. The no-argument Handler binds each one to the looper of the thread that
     * constructs the fragment.
     */
    private final Handler handler = new Handler();
    private final Handler newPostHandler = new Handler();
    private DiscussionRoomAdapter discussionAdapter;
    private List<DiscussionMessage> messageList;
    private CBaseListDialog anonymousDialog;
    private CustomTextLoadingDialog loadingDialog;

    /**
     * Sent with every server fetch. The presenter updates it through setLastTimestamp.
     */
    private int lastTimestamp;
    private String roomName;
    /**
     * 0 means the top-level list of the room, and any other value is the id of the message whose
     * comments are shown.
     */
    private int parentId;
    private int mRoomId;

    private CDRoom mRoom;

    private DiscussionRoomContract.Presenter mPresenter;

    /**
     * True while comments are shown. popBackStack uses it to choose between returning to the
     * top-level list and leaving the screen.
     */
    public boolean isComment = false;

    /**
     * 0 means no length limit. No input filter or counter is set up in that case.
     */
    private int charLimit = 0;

    private boolean mIsQuietDiscussion;
    /**
     * True sorts by most recent. The sort dialog's second entry ("Most Likes") is built without
     * this flag set.
     */
    private boolean mIsMostRecent = true;

    /**
     * Anonymous option from settings. It lets the user pick an identity.
     */
    private boolean mIsAnonymousEnabled;
    /**
     * Forces every post to show as anonymous and makes the identity picker unclickable.
     */
    private boolean mIsForcedAnonymousEnabled;
    /**
     * Current choice, sent with each message in onSendBtnClicked.
     */
    private boolean mIsAnonymous = false;

    /**
     * Selects the alternate layout: no action-bar title, no swipe refresh, a visible search bar, a
     * back row for comments, and no likes screen.
     */
    private boolean isFromVH = false;

    private FragmentDiscussionDetailsBinding binding;

    /**
     * Polling task. It fetches only once both the presenter and the room are known, because the
     * room's password goes with the request. It always reposts itself after 7000 ms, so polling
     * continues until onPause or onDestroyView removes it.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (mPresenter != null && mRoom != null) {
                mPresenter.getServerMessageList(mRoomId, lastTimestamp, mRoom.getPassword(),isFromVH, parentId);
            }

            handler.postDelayed(this, 7000);
        }
    };

    /**
     * Toggled by ivScreen and passed to every local load.
     */
    private boolean isScreen = false;
    private CBaseListDialog sortDialog;
    /**
     * Identities from the presenter, shown in the picker. selectedIdentity and selectedSort hold
     * the index each dialog highlights.
     */
    private List<IdentityItem> identityItems = new ArrayList<>();
    private int selectedSort;
    private int selectedIdentity;
    /**
     * Empty string means no search filter.
     */
    private String searchKeyword = "";
    private V7ColorUtil colorUtil;

    /**
     * Opens the top-level list of a room. Keys left unset read back as defaults in getArgs, e.g.
     * newInstance(42) gives parentId 0, roomName "" and isFromVH false.
     */
    public static DiscussionRoomFragment newInstance(int roomId) {
        DiscussionRoomFragment msgsFragment = new DiscussionRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roomid", roomId);
        bundle.putBoolean("isComment", false);
        msgsFragment.setArguments(bundle);
        return msgsFragment;
    }

    /**
     * Same as above but selects the isFromVH layout.
     */
    public static DiscussionRoomFragment newInstance(int roomId, boolean isFromVH) {
        DiscussionRoomFragment msgsFragment = new DiscussionRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roomid", roomId);
        bundle.putBoolean("isComment", false);
        bundle.putBoolean("isFromVH",isFromVH);
        msgsFragment.setArguments(bundle);
        return msgsFragment;
    }

    /**
     * The room name becomes the action-bar title in initView.
     */
    public static DiscussionRoomFragment newInstance(int roomId, String roomName) {
        DiscussionRoomFragment msgsFragment = new DiscussionRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roomid", roomId);
        bundle.putString("roomName", roomName);
        bundle.putBoolean("isComment", false);
        msgsFragment.setArguments(bundle);
        return msgsFragment;
    }

    /**
     * Opens directly on the comments of parentId, with isComment already true.
     */
    public static DiscussionRoomFragment newCommentInstance(int roomId, String roomName, int parentId, boolean isFromVH) {
        DiscussionRoomFragment msgsFragment = new DiscussionRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roomid", roomId);
        bundle.putInt("parentid", parentId);
        bundle.putString("roomName", roomName);
        bundle.putBoolean("isComment", true);
        bundle.putBoolean("isFromVH",isFromVH);
        msgsFragment.setArguments(bundle);
        return msgsFragment;
    }

    /**
     * Called by the presenter and by displayRoom. renderMessageAdapter also overwrites mRoom on
     * each render.
     */
    @Override
    public void setRoomData(CDRoom room){
        this.mRoom = room;
    }

    /**
     * Must run before initView, which reads roomName and isFromVH. Each call also starts a "view"
     * tracking session for the room. Without arguments the fields keep their current values.
     */
    public void getArgs() {

        Bundle bundle = getArguments();

        if(bundle != null) {

            mRoomId = bundle.getInt("roomid", 0 );
            parentId = bundle.getInt("parentid", 0 );
            roomName = bundle.getString("roomName","");
            isComment = bundle.getBoolean("isComment", false);
            isFromVH = bundle.getBoolean("isFromVH", false);

            TrackUtil trackUtil = new TrackUtil();
            trackUtil.createTrackSession("view", "room", mRoomId);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for building dialogs, the layout manager and image requests. It is set before
        // onCreateView runs.
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregistering stops profile events from reaching a fragment whose view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Both runnables touch binding, so they are removed before binding is cleared below.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (newPostHandler != null && newPostRunnable != null) {
            newPostHandler.removeCallbacks(newPostRunnable);
        }

        // Removes the filter icon that onResume put on the host's bar.
        if(getActivity() instanceof CBaseFragmentActivity){
            ((CBaseFragmentActivity) getActivity()).hideRightIcon();
        }

        // Any later callback that reads binding would fail, which is why the removals above must
        // come first.
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. Settings and arguments feed initView and initColor, and the room
        // must be loaded before the identity row and the messages are drawn.
        binding = FragmentDiscussionDetailsBinding.inflate(inflater, container,false);

        mPresenter = new DiscussionRoomPresenter(this);

        getSettings();

        getArgs();
        initView();
        initListeners();
        initColor();

        mRoom = mPresenter.getRoom(mRoomId);
        // A saved choice only counts while the option is on. E.g. saved true with the option off
        // gives false.
        mIsAnonymous = mIsAnonymousEnabled && GeneralUtil.getSharedPreferences().getBoolean(IS_ANONYMOUS, false);
        renderAnonymousPosting();

        // Initial load: an empty list leaves the skeleton in place instead of showing the empty
        // state.
        displayMessages(true);

        return binding.getRoot();
    }

    public void getSettings(){

        mIsQuietDiscussion = GeneralUtil.getBooleanSetting("option_ipad_quietdiscussion");
        mIsAnonymousEnabled = GeneralUtil.getBooleanSetting("option_ipad_anonymousopt");
        mIsForcedAnonymousEnabled = GeneralUtil.getBooleanSetting("option_hidenames");

        // The setting arrives as text. A null or empty value becomes "0" before parsing, and "280"
        // becomes 280.
        String charLimit = GeneralUtil.getSetting("web_charlimit");

        if (charLimit == null || charLimit.equalsIgnoreCase("")) {
            charLimit = "0";
        }

        this.charLimit = Integer.parseInt(charLimit);
    }

    @Override
    public void displayRoom(){

        CDRoom room = mPresenter.getRoom(mRoomId);

        if (room != null) {
            setRoomData(room);

            // Hides the composer entirely when the room is closed, or when comments are shown and
            // the room disallows comments.
            if(room.getClosed() == 1 || (parentId != 0 && room.getNocomment() == 1)){
                binding.ivProfile.setVisibility(View.GONE);
                binding.ivChangeIdentity.setVisibility(View.GONE);
                binding.rlChatWrapper.setVisibility(View.GONE);
                binding.tvSubmitButton.setVisibility(View.GONE);

            }else{
                binding.ivProfile.setVisibility(View.VISIBLE);
                binding.editQuestion.setHint(R.string.discussion_comment_hint);
                binding.ivChangeIdentity.setVisibility(mIsAnonymousEnabled ? View.VISIBLE : View.GONE);
                binding.rlChatWrapper.setVisibility(View.VISIBLE);
                // The submit button appears only once the composer holds text, matching the text
                // watcher in initListeners.
                binding.tvSubmitButton.setVisibility(binding.editQuestion.getText().length() > 0 ? View.VISIBLE : View.GONE);

                // Forced anonymous hides the identity button. Otherwise the option decides its
                // visibility.
                if(mIsForcedAnonymousEnabled) {
                    binding.ivChangeIdentity.setVisibility(View.GONE);
                }else if (mIsAnonymousEnabled) {
                    binding.ivChangeIdentity.setVisibility(View.VISIBLE);
                }
            }
        }

        hideRefreshView();
    }

    private void hideRefreshView() {
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void displayMessages(boolean isInitialLoad) {
        displayMessages(isInitialLoad,false);
    }

    /**
     * Reloads the local list and moves between skeleton, list and empty state with fades.
     * isNewPosts shows the banner and schedules its fade after 5000 ms.
     */
    public void displayMessages(boolean isInitialLoad, boolean isNewPosts){
        messageList = mPresenter.getLocalMessageList(mRoomId, parentId, mIsMostRecent, mIsQuietDiscussion, isFromVH, isScreen, searchKeyword);

        if(isNewPosts){
            binding.llNewPosts.setVisibility(View.VISIBLE);
            newPostHandler.postDelayed(newPostRunnable,5000);
        }

        // A non-empty list is rendered, then whichever placeholder is showing fades out into the
        // list.
        if(messageList != null && messageList.size() != 0) {

            renderMessageAdapter();

            if( binding.csvSkeletonView.getVisibility() == View.VISIBLE ){
                AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.rvMessages);
                // The empty state is forced off so it cannot reappear behind the list after the
                // skeleton fades.
                binding.llEmptyState.setVisibility(View.GONE);
            }else if( binding.llEmptyState.getVisibility() == View.VISIBLE ){
                AnimationUtil.fadeOutAndIn(binding.llEmptyState, binding.rvMessages);
            }

        } else if (!isInitialLoad) {

            if( binding.csvSkeletonView.getVisibility() == View.VISIBLE ){
                AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.llEmptyState);
                binding.rvMessages.setVisibility(View.GONE);

            }else if ( binding.llEmptyState.getVisibility() == View.GONE ){
                AnimationUtil.fadeOutAndIn(binding.rvMessages, binding.llEmptyState);
            }
        }
    }

    public void initView() {

        binding.llEmptyState.initEmptyState("discussionRoom");

        // No title is set when no name was passed or in the isFromVH layout.
        if (!roomName.matches("") && !isFromVH) {
            GeneralUtil.setActionBarTitle(getActivity(),roomName);
        }

        loadingDialog = new CustomTextLoadingDialog(mContext);

        binding.rvMessages.setLayoutManager(new ScrollingLinearLayoutManager(mContext, RecyclerView.VERTICAL, false, 200));
        binding.rvMessages.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
        // A change duration of 0 lets in-place updates such as like counts redraw without a
        // cross-fade.
        Objects.requireNonNull(binding.rvMessages.getItemAnimator()).setChangeDuration(0);

        if(mIsAnonymousEnabled) {
            binding.editQuestion.setHint(GeneralUtil.getTranslation(getString(R.string.discussion_post_hint)));
        }

        // The LengthFilter caps input. The counter starts at the full limit and onTextChanged
        // shows what remains, e.g. limit 280 with 30 characters typed shows 250.
        if (charLimit != 0) {

            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(charLimit);
            binding.editQuestion.setFilters(filterArray);
            binding.tvTextLimit.setText(String.valueOf(charLimit));
            binding.tvTextLimit.setVisibility(View.VISIBLE);
        }

        binding.llEmptyState.tvEmptyStateTitle.setText(getString(isComment ? R.string.v7_canvas_no_comment_title: R.string.discussion_empty_title));

        // Pull-to-refresh needs the room's password. Without a room it only stops the spinner.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mRoom != null) {
                mPresenter.getServerMessageList(mRoomId, lastTimestamp, mRoom.getPassword(), isFromVH,parentId);
            } else {
                hideRefreshView();
            }
        });

        // Compact layout with a smaller profile image and a search bar. Refresh comes only from
        // polling.
        if(isFromVH){
            binding.rvMessages.setPadding(0,0,0,0);

            binding.ivProfile.getLayoutParams().height = GeneralUtil.dipToPixels(36);
            binding.ivProfile.getLayoutParams().width = GeneralUtil.dipToPixels(36);

            binding.clSearchWrapper.setVisibility(View.VISIBLE);
            binding.mSwipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * Applies theme colors from the color util. It must follow initView, because it reads isFromVH
     * and the views set up there.
     */
    public void initColor(){
        colorUtil = Injection.provideColorUtil();

        colorUtil.setButtonFgColor(binding.tvSubmitButton, binding.tvNewPosts, binding.ivArrowUp);
        colorUtil.setBackgroundColor(binding.root, binding.clChat, binding.rlSearch, binding.ivFilter);
        colorUtil.setForegroundColor(binding.llBack,binding.clSearchWrapper);
        colorUtil.setNeutral100Color(binding.ivClear);
        colorUtil.setNeutral300Color(binding.tvTextLimit, binding.ivSearch);
        colorUtil.setNeutral500Color(binding.ivBack, binding.tvBack, binding.etSearch);

        binding.ivFilter.setColorFilter(colorUtil.getNeutral500Color());

        if(isFromVH) {
            // In the isFromVH layout the composer gets a rounded background. The screen toggle
            // starts in its "off" colors, the same ones onScreenClicked sets when isScreen is
            // false.
            binding.rlChatWrapper.setBackground(mContext.getDrawable(R.drawable.rounded_corner_17dp));
            colorUtil.setSecondaryForegroundColor(binding.clChat);

            colorUtil.setForegroundColor(binding.rlChatWrapper);
            colorUtil.setForegroundColor(binding.root);
            ((GradientDrawable) binding.ivScreen.getBackground()).setColor(colorUtil.getBackgroundColor());

            binding.ivScreen.setColorFilter(colorUtil.getNeutral500Color());
        }else{
            // Otherwise the layout's existing background is recolored in place. The cast assumes a
            // shape drawable.
            GradientDrawable chatBackgroundDrawable = (GradientDrawable) binding.rlChatWrapper.getBackground();
            chatBackgroundDrawable.setStroke(0, colorUtil.getForegroundColor());
            chatBackgroundDrawable.setColor(colorUtil.getForegroundColor());
        }

        binding.etSearch.setHintTextColor(colorUtil.getNeutral200Color());
        binding.editQuestion.setTextColor(colorUtil.getNeutral500Color());
        binding.editQuestion.setHintTextColor(colorUtil.getNeutral200Color());
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
        // SRC_ATOP tints the drawables while keeping their shapes.
        binding.tvSubmitButton.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
        binding.ivChangeIdentity.getBackground().setColorFilter(colorUtil.getInfoColor(), PorterDuff.Mode.SRC_ATOP);
        binding.llNewPosts.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
    }

    public void initListeners(){
        binding.editQuestion.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The submit button shows only when there is text, and the counter shows the
                // characters left.
                binding.tvSubmitButton.setVisibility(binding.editQuestion.getText().length() > 0 ? View.VISIBLE : View.GONE);
                binding.tvTextLimit.setText( String.valueOf(charLimit - binding.editQuestion.getText().length()));
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        // Setting the text to "" fires afterTextChanged below, which reloads the unfiltered list
        // before the keyword is reset here.
        binding.ivClear.setOnClickListener(v -> {
            binding.etSearch.setText("");

            searchKeyword = "";
            hideKeyboard();
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Each edit refilters the local list and re-renders it. No server call is made.
            public void afterTextChanged(Editable editable) {
                binding.ivClear.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                searchKeyword = editable.toString().isEmpty() ? "" : editable.toString();

                messageList = mPresenter.getLocalMessageList(mRoomId, parentId, mIsMostRecent, mIsQuietDiscussion, isFromVH, isScreen,searchKeyword);
                renderMessageAdapter();
            }
        });


        // Both the profile image and the identity button open the picker. They do nothing when the
        // anonymous option is off.
        binding.ivProfile.setOnClickListener(v -> {
            onAnonymousModeClicked();
        });

        binding.ivChangeIdentity.setOnClickListener(v -> {
            onAnonymousModeClicked();
        });

        binding.tvSubmitButton.setOnClickListener(v -> {
            onSendBtnClicked();
        });

        binding.ivScreen.setOnClickListener(v -> {
            onScreenClicked();
        });

        binding.ivFilter.setOnClickListener(v -> {
            onFilterClicked();
        });

        binding.llNewPosts.setOnClickListener(v -> {
            onClickNewPosts();
        });

        binding.llBack.setOnClickListener(v -> {
            onBackClicked();
        });
    }

    /**
     * Draws the posting identity. The first identity's name, surname and thumbnail are drawn
     * first, then the anonymous image replaces them when anonymous is chosen or forced. The forced
     * check runs last, so it wins on clickability when both options are on.
     */
    private void renderAnonymousPosting() {
        List<IdentityItem> items = mPresenter.getIdentities();

        // Cached for the picker dialog built in onAnonymousModeClicked.
        identityItems = items;

        if (items != null && items.size() > 0) {
            //render identity
            Injection.provideImageUtil().displayProfileImage(items.get(0).getName()+" "+items.get(0).getSurname(), items.get(0).getThumbnail(), binding.ivProfile, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);
        }

        if (mIsAnonymousEnabled) {

            binding.ivProfile.setClickable(true);
            binding.ivChangeIdentity.setClickable(true);

            binding.ivChangeIdentity.setVisibility(mIsForcedAnonymousEnabled ? View.GONE : View.VISIBLE);

            if (mIsAnonymous) {
                try {
                    Injection.provideImageUtil().displayProfileImage(mContext.getString(R.string.anonymous), "", binding.ivProfile, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (mIsForcedAnonymousEnabled) {

            binding.ivProfile.setClickable(false);
            binding.ivChangeIdentity.setClickable(false);

            try {
                Injection.provideImageUtil().displayProfileImage(mContext.getString(R.string.anonymous), "", binding.ivProfile, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refreshes mRoom and fills the list. The adapter is built once, and later calls only swap its
     * data. When the room is null nothing is drawn and nothing is marked read.
     */
    private void renderMessageAdapter(){
        CDRoom room = mPresenter.getRoom(mRoomId);
        mRoom = room;

        if (room != null) {
            if (discussionAdapter == null) {

                // Comment buttons are enabled only when the room allows comments and the top-level
                // list is shown.
                discussionAdapter = new DiscussionRoomAdapter(mContext, messageList, this, room.getNocomment() == 0 && parentId == 0, mIsForcedAnonymousEnabled, mIsQuietDiscussion, isFromVH);
                binding.rvMessages.setAdapter(discussionAdapter);
                binding.rvMessages.setNestedScrollingEnabled(false);

            }else{
                discussionAdapter.updateList(messageList);
                // Reattaches the adapter if the recycler no longer holds it.
                if (binding.rvMessages.getAdapter() != discussionAdapter) {
                    binding.rvMessages.setAdapter(discussionAdapter);
                    binding.rvMessages.setNestedScrollingEnabled(false);
                }
            }

            // After each render, the whole room is marked read at top level, or only the shown
            // comments are.
            if(parentId == 0) {
                Injection.provideDiscussionHelper().markItemsInRoomAsRead(mRoom.getId());
            }else{
                Injection.provideDiscussionHelper().markChildMessagesAsRead(parentId);
            }
        }
    }

    // Anonymous Functions
    void onAnonymousModeClicked() {

        if (mIsAnonymousEnabled) {

            // A new dialog is built on each tap so it reflects the current identities and the
            // current selection.
            anonymousDialog = new CBaseListDialog(mContext, R.string.change, new IdentityListAdapter(mContext, identityItems, selectedIdentity, this));
            anonymousDialog.show();
        }


    }

    // Sending Functions
    void onSendBtnClicked() {

        if (mPresenter != null) {

            // The text is captured before the composer is cleared. The composer is cleared even
            // when the text is empty.
            String message = binding.editQuestion == null ? "" : binding.editQuestion.getText().toString();

            clearEditText();

            // Empty text only shows a toast, and nothing is sent.
            if (message.equals("")) {
                showToastMessage(R.string.discussion_toast_emptypost);
                return;
            }

            mPresenter.sendMessage(message, mRoomId, parentId, mIsAnonymous,isFromVH);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops polling while the fragment is not visible. onResume restarts it.
        handler.removeCallbacks(runnable);

        // Persists the anonymous choice so the next onCreateView can restore it.
        SharedPreferences.Editor editor = GeneralUtil.getSharedPreferences().edit();
        editor.putBoolean(IS_ANONYMOUS, mIsAnonymous);
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Outside the isFromVH layout the host's right icon opens the sort dialog through
        // onRightItemClicked. Quiet discussion hides that icon in SmNavigationActivity. The
        // CBaseFragmentActivity block runs afterwards and always shows the icon.
        if(!isFromVH){
            if (getActivity() instanceof SmNavigationActivity) {

                if (mIsQuietDiscussion) {
                    ((SmNavigationActivity) getActivity()).hideRightIcon();
                } else {
                    ((SmNavigationActivity) getActivity()).showRightIcon();;
                    ((SmNavigationActivity) getActivity()).setRightIcon(this, R.drawable.ic_filter);
                }
            }

            if(getActivity() instanceof CBaseFragmentActivity){
                ((CBaseFragmentActivity) getActivity()).setRightIcon(this, R.drawable.ic_filter);
                ((CBaseFragmentActivity) getActivity()).showRightIcon();;
            }
        }

        if (mPresenter != null) {

            // Keeps the keyboard hidden on resume, then tells the presenter the view is active.
            Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            mPresenter.onViewActive(this);
        }

        // Fetches immediately, and the runnable schedules the next fetch 7 seconds later.
        runnable.run();

        try {
            // The guard stops repeated resumes from registering twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the composer, drops its focus and hides the soft keyboard.
     */
    private void clearEditText() {
        binding.editQuestion.setText("");
        binding.editQuestion.clearFocus();

        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.editQuestion.getWindowToken(), 0);
        }

        hideKeyboard();
    }

    @Override
    public void showLoading() {
        // The guards keep show and dismiss from acting twice on the same dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int message) {
        GeneralUtil.toastShort(message);
    }

    @Override
    public void setPresenter(DiscussionRoomContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Switches this same fragment into comment mode for the tapped message instead of opening a
     * new screen.
     */
    @Override
    public void onCommentClicked(DiscussionMessage message, int position) {
        // Clears the unread marker locally in the current list before that list is replaced.
        message.setHasUnreadComment(false);
        messageList.set(position, message);

        isComment = true;
        parentId = message.getId();
        messageList = mPresenter.getLocalMessageList(mRoomId, message.getId(), mIsMostRecent, mIsQuietDiscussion, isFromVH, isScreen, searchKeyword);
        discussionAdapter.updateList(messageList);
        renderEmptyState();
        // Rendering again marks the newly shown comments as read.
        renderMessageAdapter();

        // In the isFromVH layout the back row is the way back. onBackClicked hides it and calls
        // popBackStack.
        if(isFromVH && isComment){
            binding.llBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * From comments it returns to the top-level list, keeping the sort, screen and search
     * settings. From the top-level list it hands the back press to the activity.
     */
    public void popBackStack() {
        if (isComment) {
            isComment = false;
            parentId = 0;
            messageList = mPresenter.getLocalMessageList(mRoomId, parentId, mIsMostRecent, mIsQuietDiscussion, isFromVH, isScreen, searchKeyword);
            discussionAdapter.updateList(messageList);
            renderEmptyState();
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * Switches between list and empty state without animation. Each branch acts only when the
     * other view is visible, so repeated calls change nothing.
     */
    private void renderEmptyState() {
        if(messageList.size() == 0) {

            if (binding.rvMessages.getVisibility() == View.VISIBLE) {
                binding.rvMessages.setVisibility(View.GONE);
                binding.llEmptyState.setVisibility(View.VISIBLE);
            }

        }else{

            if(binding.llEmptyState.getVisibility() == View.VISIBLE) {
                binding.rvMessages.setVisibility(View.VISIBLE);
                binding.llEmptyState.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Updates the like locally before notifying the presenter. The count moves one step toward the
     * new state, e.g. liked with 5 becomes unliked with 4. Exceptions are printed and the like is
     * left as it is.
     */
    @Override
    public void onLikeClicked(DiscussionMessage item, int position) {
        try {
            item.setLikeCount(item.isLiked() ? item.getLikeCount() - 1 : item.getLikeCount() + 1);
            item.setLiked(!item.isLiked());

            discussionAdapter.updateItem(item, position);

            if(mPresenter != null) {
                mPresenter.updateLike(item.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the likes list for the message on top of this fragment, with a back-stack entry. It is
     * skipped in the isFromVH layout.
     */
    @Override
    public void onLikeClicked(DiscussionMessage item) {
        LikesFragment likesFragment = LikesFragment.newInstance("message",item.getId(),false);
        if(getActivity()!=null && !isFromVH) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.addToBackStack("");
            ft.add(R.id.activity_mainframe, likesFragment).commit();
        }
    }

    @Override
    public void onItemRead(DiscussionMessage item) {
        if(mPresenter!=null){
            mPresenter.updateReadStatus(item.getId());
        }
    }

    /**
     * A guest identity means anonymous posting. The index is kept so the next picker highlights
     * it, then the profile row is redrawn and the dialog closed.
     */
    @Override
    public void onIdentityClicked(IdentityItem item, int position) {
        mIsAnonymous = item.isGuest();
        identityItems.get(position).setSelectedPosition(position);
        selectedIdentity = position;

        renderAnonymousPosting();

        anonymousDialog.dismiss();
    }

    /**
     * mIsMostRecent takes the item's flag, and only the first entry built in onRightItemClicked
     * sets it to true. The local list is reloaded in the new order and scrolled to the top.
     */
    @Override
    public void onSortItemClicked(DialogListItem item, int position) {
        mIsMostRecent = item.isMostRecent();
        selectedSort = position;

        messageList = mPresenter.getLocalMessageList(mRoomId, parentId, mIsMostRecent, mIsQuietDiscussion, isFromVH, isScreen, searchKeyword);

        if(discussionAdapter != null) {
            discussionAdapter.updateList(messageList);
            binding.rvMessages.smoothScrollToPosition(0);
        }

        // The dialog is dismissed even when no adapter exists yet.
        sortDialog.dismiss();
    }

    /**
     * Builds the two sort entries on each open. selectedSort highlights the previous choice.
     */
    @Override
    public void onRightItemClicked() {
        List<DialogListItem> items = new ArrayList<>();
        DialogListItem recentItem = new DialogListItem();
        recentItem.setTitle("Most Recent");
        recentItem.setMostRecent(true);
        items.add(recentItem);

        DialogListItem likesItem = new DialogListItem();
        likesItem.setTitle("Most Likes");
        items.add(likesItem);

        sortDialog = new CBaseListDialog(mContext, R.string.sort_by, new DiscussionSortAdapter(mContext, items, selectedSort, this));
        sortDialog.show();
    }

    /**
     * Toggles the screen filter, recolors the button (brand colors when on) and reloads the local
     * list with the new value.
     */
    void onScreenClicked() {
        isScreen = !isScreen;

        ((GradientDrawable) binding.ivScreen.getBackground()).setColor(isScreen ? colorUtil.getBrandBgColor() : colorUtil.getBackgroundColor());
        binding.ivScreen.setColorFilter( isScreen ? colorUtil.getBrandFgColor() : colorUtil.getNeutral500Color());

        messageList = mPresenter.getLocalMessageList(mRoomId, parentId, mIsMostRecent, mIsQuietDiscussion, isFromVH, isScreen, searchKeyword);
        renderMessageAdapter();
    }

    void onFilterClicked() {
        onRightItemClicked();
    }

    /**
     * Shows the latest local list, hides the banner and scrolls to the newest item at the top.
     */
    void onClickNewPosts() {
        if(mPresenter != null){
            displayMessages(false);
            binding.llNewPosts.setVisibility(View.GONE);
            binding.rvMessages.smoothScrollToPosition(0);
        }
    }

    void onBackClicked(){
        binding.llBack.setVisibility(View.GONE);
        popBackStack();
    }

    /**
     * Fades the new-posts banner from opaque to invisible over 500 ms and sets it GONE when the
     * fade ends. It runs only if the banner is still visible, e.g. not already dismissed by a tap.
     */
    private final Runnable newPostRunnable = () -> {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.llNewPosts.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        if (binding.llNewPosts.getVisibility() == View.VISIBLE) {
            binding.llNewPosts.startAnimation(animation);
        }
    };

    /**
     * Runs on the main thread and redraws the profile row when the user's profile changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnUpdateProfileEvent(OnUpdateProfileEvent event) {
        if(mPresenter != null) {
            renderAnonymousPosting();
        }
    }

    /**
     * Stored for the next poll or pull-to-refresh request.
     */
    @Override
    public void setLastTimestamp(int timestamp) {
        lastTimestamp = timestamp;
    }

    /**
     * Shown only while the fragment is attached. OK dismisses the dialog, and any dismissal leaves
     * the screen: a back press in SmNavigationActivity, otherwise the activity finishes.
     */
    @Override
    public void showErrorDialog(){
        if(isAdded()) {
            CBaseCustomDialog errorDialog = new CBaseCustomDialog(mContext, R.string.error, R.string.no_content_available);
            errorDialog.show();

            errorDialog.setPositiveButton(R.string.ok, v -> {
                errorDialog.dismiss();
            });

            errorDialog.setOnDismissListener(dialog -> {
                if (getActivity() != null) {

                    if (getActivity() instanceof SmNavigationActivity) {
                        getActivity().onBackPressed();
                    } else {
                        getActivity().finish();
                    }
                }
            });
        }
    }
}
