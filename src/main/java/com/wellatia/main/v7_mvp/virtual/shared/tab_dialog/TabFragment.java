/*
 * Shows one floating tab button for a live room and opens the TabDialog sheet from it. If the
 * parent is an ExhibitorDetailsFragment, that parent gets the click through OnTabClicked instead.
 * On view creation it reads its arguments, enters the event room on the backend and keeps the
 * returned chat channel id for the sheet. EventBus notifications for chat, Q&A and poll show a
 * dot, switch the button icon and record which tab the sheet should open on, so the latest
 * notification wins.
 */
package com.wellatia.main.v7_mvp.virtual.shared.tab_dialog;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentVirtualTabBinding;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsFragment;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TabFragment extends Fragment {

    /**
     * Built again on every button click, and once when the enter-room call succeeds.
     */
    public TabDialog tabDialog;
    private FragmentVirtualTabBinding binding;
    private OnTabClicked mCallback;
    private LiveSettings liveSettings;
    private String selectedTab;
    private int screenId;
    private int roomId;
    /**
     * Zero until enterEventRoom succeeds, so a click before then gives the sheet channel 0.
     */
    private int chatChannelId;
    /**
     * Kept so onDestroyView can dispose the enter-room request.
     */
    private Disposable enterRoomDisposable;

    /**
     * screenId is stored under the eventRoomId key, and getArgs reads it back from there.
     */
    public static TabFragment newInstance(LiveSettings liveSettings, int roomId, int screenId) {
        Bundle args = new Bundle();
        args.putParcelable("liveSettings", liveSettings);
        args.putInt("eventRoomId", screenId);
        args.putInt("roomId", roomId);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentVirtualTabBinding.inflate(inflater,
                container,
                false);
        // Arguments must be read first: enterEventRoom needs screenId, and the handlers check
        // liveSettings.
        getArgs();
        onAttachToParentFragment(getParentFragment());
        initColor();
        initListener();
        enterEventRoom();
        return binding.getRoot();
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            liveSettings = bundle.getParcelable("liveSettings");
            screenId = bundle.getInt("eventRoomId");
            roomId = bundle.getInt("roomId");
        }
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        GradientDrawable drawable = (GradientDrawable) binding.ivTab.getBackground();
        drawable.setStroke(1, colorUtil.getInfoColor());
        drawable.setColor(colorUtil.getForegroundColor());
    }

    public void onAttachToParentFragment(Fragment fragment) {
        // Only an ExhibitorDetailsFragment parent becomes the click target; the cast requires it
        // to implement OnTabClicked.
        if (fragment instanceof ExhibitorDetailsFragment) {
            mCallback = (OnTabClicked) fragment;
        }
    }

    private void initListener() {
        // The guard prevents registering twice; onDestroyView unregisters, pairing with this call
        // in onCreateView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.ivTab.setOnClickListener(
                v ->
                {
                    if (mCallback != null) {
                        mCallback.onTabClicked();
                    } else {
                        if (getActivity() != null) {
                            // A new sheet is made on each click with the current channel id and
                            // the tab from the latest notification. getTag on the unshown dialog
                            // is null, so it is shown with no tag.
                            tabDialog = new TabDialog(
                                    liveSettings,
                                    roomId,
                                    screenId,
                                    chatChannelId
                            );
                            tabDialog.setSelectedTab(selectedTab);
                            tabDialog.show(
                                    getActivity().getSupportFragmentManager(),
                                    tabDialog.getTag()
                            );
                        }
                    }
                }
        );
    }

    private void enterEventRoom() {
        // Screen id and stored websocket session id identify the room entry; the reply carries the
        // chat channel for the sheet.
        enterRoomDisposable = Injection.provideRetrofitService()
                .enterEventRoom(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        LocalStorageUtil.getIntVariable("languageid"),
                        screenId,
                        LocalStorageUtil.getIntVariable("wsSessionId")
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        raw -> {
                            // body().string() consumes the body once. If chatchannelid is missing,
                            // getInt throws and RxJava routes the exception to the error handler
                            // below.
                            if (raw.body() != null) {
                                String rawJsonResponse = raw.body().string();
                                int chatChannelId = new JSONObject(rawJsonResponse).getInt("chatchannelid");
                                this.chatChannelId = chatChannelId;
                                tabDialog = new TabDialog(
                                        liveSettings,
                                        roomId,
                                        screenId,
                                        chatChannelId
                                );
                            }
                        },
                        e ->
                        {
                            // Failures are printed and also recorded in Crashlytics, unlike the
                            // presenter, which only prints them.
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                );
    }

    //<editor-fold desc="Listener">

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChatTabNotification(String eventName) {
        // The tab must also be enabled in liveSettings, so a notification for a hidden tab leaves
        // the button unchanged.
        if (eventName.equalsIgnoreCase("OnUpdateChatTabNotification") && liveSettings.isChatEnabled == 1) {
            binding.ivTabDot.setVisibility(View.VISIBLE);
            binding.ivTab.setImageResource(R.drawable.vh_chat);
            selectedTab = "Chat";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDiscussionTabNotification(String eventName) {
        if (eventName.equalsIgnoreCase("OnUpdateDiscussionTabNotification") && liveSettings.isDiscussionEnabled == 1) {
            binding.ivTabDot.setVisibility(View.VISIBLE);
            binding.ivTab.setImageResource(R.drawable.vh_discussion);
            selectedTab = "Q&A";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePollTabNotification(String eventName) {
        // equalsIgnoreCase lets this lower-case name match the same OnUpdatePollTabNotification
        // event that TabDialog checks.
        if (eventName.equalsIgnoreCase("onUpdatePollTabNotification") && liveSettings.isPollEnabled == 1) {
            binding.ivTabDot.setVisibility(View.VISIBLE);
            binding.ivTab.setImageResource(R.drawable.vh_poll);
            selectedTab = "Poll";
        }
    }
    //</editor-fold>

    //<editor-fold desc="Life Cycle Method">

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a pending enter-room callback from running after the view is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (enterRoomDisposable != null) enterRoomDisposable.dispose();
        binding = null;
    }

    //</editor-fold>

    public interface OnTabClicked {
        /**
         * Implemented by a parent fragment that handles the button itself instead of opening the
         * sheet.
         */
        void onTabClicked();
    }
}
