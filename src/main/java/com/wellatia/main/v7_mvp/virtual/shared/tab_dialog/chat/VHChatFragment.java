/*
 * Shows one channel's chat and lets the user send to it. On view creation it reads the channel id
 * from its arguments, styles and sets up the views, then creates a presenter and starts a fetch.
 * Every later redraw, whether after a fetch, a post or a CHAT broadcast, goes through renderChat,
 * which re-reads messages from local storage and switches between skeleton, empty state and list.
 * The binding and adapter live only between onCreateView and onDestroyView.
 */
package com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentVhChatBinding;
import com.wellatia.main.greendao.CDChatMessage;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class VHChatFragment extends Fragment implements VHChatContract.View {
    private FragmentVhChatBinding binding;
    private VHChatContract.Presenter mPresenter;
    private VHChatAdapter adapter;
    private Context mContext;

    private int channelId;

    /**
     * Passes the channel id through fragment arguments under the "channelId" key that getArgs
     * reads back.
     */
    public static VHChatFragment newInstance(int channelId) {
        VHChatFragment fragment = new VHChatFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("channelId", channelId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVhChatBinding.inflate(inflater, container, false);

        // Order matters: the channel id must be read before fetchChatMessages uses it, and the
        // binding must exist before the init steps touch its views.
        getArgs();
        initColor();
        initView();
        initListeners();
        mPresenter = new VHChatPresenter(this);
        mPresenter.fetchChatMessages(channelId);

        return binding.getRoot();
    }

    private void getArgs() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            // A missing key yields 0, and with no bundle at all the field keeps its default of 0.
            channelId = bundle.getInt("channelId", 0);
        }
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setForegroundColor(binding.clRoot, binding.rlChatWrapper);
        colorUtil.setSecondaryForegroundColor(binding.clChat);
        colorUtil.setNeutral500Color(binding.tvText);
        binding.tvText.setHintTextColor(colorUtil.getNeutral300Color());
    }

    private void initView() {
        binding.tvText.setHint(R.string.type_your_msg);
        binding.rvMessages.setLayoutManager(new LinearLayoutManager(mContext));

        // The profile shown next to the input is the signed-in user's, found by the locally stored
        // "userid", not a message author's.
        CDProfile userProfile = PeopleUtil.getUserProfile(LocalStorageUtil.getIntVariable("userid"));
        Injection.provideImageUtil().displayProfileImage(userProfile.getFullName(), userProfile.getPhotoPath(), binding.ivProfile, ImageUtilX.PROFILE_IMAGE_SIZE_SMALL_36SP);

        binding.llEmptyState.initRoundedEmptyState("vhChat");
    }

    public void initListeners() {
        binding.tvText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.tvText.getText() != null) {
                    // The send button shows only when the text has something besides whitespace,
                    // so "   " keeps it hidden; the text sent later is not trimmed.
                    binding.btnSubmit.setVisibility(binding.tvText.getText().toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Any CHAT broadcast triggers a redraw from local storage; the receiver is removed in
        // onDestroyView.
        BroadcastUtil.register(this, BroadcastUtil.Type.CHAT, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                renderChat();
            }
        });

        binding.btnSubmit.setOnClickListener(v -> onSendBtnClicked());
    }

    @Override
    public void showToastMessage(int stringId) {
        GeneralUtil.toastLong(stringId);
    }

    @Override
    public void renderChat() {
        // Fetch and post results and broadcasts can arrive after onDestroyView has cleared the
        // binding, so the redraw is skipped then.
        if (binding == null) return;

        List<CDChatMessage> chatMessageList = mPresenter.getChatMessage(channelId);
        // The adapter is created on the first redraw for each view and attached to the
        // RecyclerView; onDestroyView clears it so a recreated view gets a fresh one.
        if (adapter == null) {
            adapter = new VHChatAdapter(mContext, chatMessageList);
            binding.rvMessages.setAdapter(adapter);
        } else {
            adapter.updateList(chatMessageList);
        }

        // With no messages the skeleton fades into the empty state; otherwise whichever
        // placeholder is visible fades into the list.
        if (chatMessageList.size() == 0) {
            AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.llEmptyState);
        } else {
            if (binding.llEmptyState.getVisibility() == View.VISIBLE) {
                AnimationUtil.fadeOutAndIn(binding.llEmptyState, binding.rvMessages);
            } else if (binding.csvSkeletonView.getVisibility() == View.VISIBLE){
                AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.rvMessages);
            }
            // Messages come ordered by ascending creation time, so the last index is the newest;
            // with 3 messages this scrolls to position 2.
            binding.rvMessages.smoothScrollToPosition(chatMessageList.size() - 1);
        }
    }

    void onSendBtnClicked() {
        if (mPresenter == null) return;
        if (binding.tvText.getText() == null) return;

        String msg = binding.tvText.getText().toString();
        // The input is cleared before the post; the message appears only when the presenter's
        // success response triggers renderChat.
        binding.tvText.setText("");
        hideKeyboard();
        mPresenter.postMessage(channelId, msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastUtil.unregister(this);
        binding = null;
        adapter = null;
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override public void setPresenter(VHChatContract.Presenter presenter) { mPresenter = presenter; }
    @Override public void showLoading() { }
    @Override public void hideLoading() { }
}
