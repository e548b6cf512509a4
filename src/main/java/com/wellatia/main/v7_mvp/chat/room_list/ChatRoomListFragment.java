/*
 * Shows the chat room list screen. onCreateView creates the presenter, starts a fetch with reload
 * 0, sets up views, colors and listeners, then draws whatever history is already stored with
 * renderView(true). Each finished fetch calls renderView(false), which swaps the skeleton for the
 * list or the empty state. Swipe-to-refresh, CHANNEL_UPDATE broadcasts and every onResume go
 * through onRefresh to fetch again. The search bar opens AttendeeListFragment, and tapping a row
 * starts ChatRoomActivity. Constant.isChatRoomListActive is set while the screen is resumed and
 * cleared on pause and when the view is destroyed.
 */
package com.wellatia.main.v7_mvp.chat.room_list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentChatV7RoomListBinding;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.attendee.list.AttendeeListFragment;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomListFragment extends Fragment implements ChatRoomListContract.View, ChatRoomListAdapter.OnItemClickedListener, SwipeRefreshLayout.OnRefreshListener{
    private FragmentChatV7RoomListBinding binding;
    private Context mContext;
    private ChatRoomListContract.Presenter mPresenter;
    /**
     * Replaced by the presenter's list on each renderView; toggleEmptyState reads its size.
     */
    private List<V7ChatHistory> historyList = new ArrayList<>();
    /**
     * Built on the first non-empty render and cleared in onDestroyView, so a recreated view gets a
     * fresh adapter bound to its new RecyclerView.
     */
    private ChatRoomListAdapter adapter;

    public ChatRoomListFragment() {
    }

    public static ChatRoomListFragment newInstance() {
        return new ChatRoomListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatV7RoomListBinding.inflate(inflater, container, false);
        // The presenter gets this view in its constructor; mPresenter is assigned directly rather
        // than through setPresenter.
        ChatRoomListContract.Presenter presenter = new ChatRoomListPresenter(this);
        mPresenter = presenter;

        // The result comes back later on the main thread through renderView(false), after this
        // method has returned and the binding exists.
        mPresenter.fetchChatHistory(0);
        Constant.isChatRoomListActive = true;

        initView();
        initColor();
        initListener();
        // Draws from stored history at once; when that is empty and fromInitView is true nothing
        // changes, so the skeleton stays until the fetch returns.
        renderView(true);

        return binding.getRoot();
    }

    private void initView() {
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        binding.llEmptyState.initEmptyState("ipad_module_chat");

        // mContext was set in onAttach, which runs before onCreateView.
        binding.rvChatHistory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvChatHistory.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));

        GeneralUtil.setActionBarTitle(getActivity(), GeneralUtil.getTranslation(getString(R.string.exhibitor_button_chat)));
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());

        binding.llSearchWrapper.setBackgroundColor(colorUtil.getHeaderBgColor());
        // The cast requires the search box background to be a GradientDrawable; any other drawable
        // throws ClassCastException here.
        GradientDrawable bg = (GradientDrawable) binding.rlSearch.getBackground();
        bg.setStroke(1, colorUtil.getBorderColor());
        bg.setColor(colorUtil.getForegroundColor());

        binding.tvSearch.setHintTextColor(colorUtil.getNeutral200Color());

        colorUtil.setBackgroundColor(binding.llRoot);
        colorUtil.setBackgroundColor(binding.mSwipeRefreshLayout);

        colorUtil.setNeutral300Color(binding.imgSearch);
        colorUtil.setNeutral500Color(binding.tvSearch);
    }

    private void initListener() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);

        // Each CHANNEL_UPDATE broadcast triggers a reload-1 fetch; onResume registers again and
        // onPause and onDestroyView unregister for this fragment.
        BroadcastUtil.register(this, BroadcastUtil.Type.CHANNEL_UPDATE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onRefresh();
            }
        });

        binding.rlSearch.setOnClickListener(v -> {
            AttendeeListFragment fragment = AttendeeListFragment.newInstance();

            if (getActivity() != null) {
                GeneralUtil.addFragment(getActivity(), fragment);
            }
        });
    }

    @Override
    public void renderView(boolean fromInitView) {
        // binding is null after onDestroyView, so a fetch that finishes after the view is gone
        // stops here.
        if (binding == null) {
            return;
        }
        historyList = mPresenter.getChatHistory();

        // A null list skips all drawing; only hideLoading runs.
        if (historyList != null) {
            // Empty list: on the first draw nothing changes; later, a visible skeleton fades out
            // into the empty state, otherwise the empty state is simply toggled on.
            if (historyList.size() == 0) {
                if (!fromInitView) {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.llEmptyState});
                    } else {
                        toggleEmptyState();
                    }
                }
            } else {
                // Non-empty list: the first time creates and attaches the adapter, and later times
                // hand it the new list.
                if (adapter == null) {
                    adapter = new ChatRoomListAdapter(mContext, historyList, this);
                    binding.rvChatHistory.setAdapter(adapter);

                    toggleEmptyState();
                } else {
                    adapter.updateList(historyList);

                    toggleEmptyState();
                }

                // The first draw with stored data hides the skeleton without animation; later
                // draws fade the skeleton into the list only while it is still showing.
                if (fromInitView) {
                    binding.csvSkeletonView.setVisibility(View.GONE);

                    toggleEmptyState();
                } else {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.rvChatHistory});
                    }
                }
            }
        }

        // Runs on every path so the swipe spinner stops after each fetch, including failed ones.
        hideLoading();
    }

    private void toggleEmptyState() {
        // Only called with a non-null historyList; size 0 shows the empty state and hides the
        // list, and any larger size does the reverse.
        binding.llEmptyState.setVisibility(historyList.size() > 0 ? View.GONE : View.VISIBLE);
        binding.rvChatHistory.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClicked(V7ChatHistory chatHistory, int position) {
        // putExtra with a V7ChatHistory requires it to be Parcelable or Serializable;
        // ChatRoomActivity gets both the channel id and the whole item.
        Intent intent = new Intent(getActivity(), ChatRoomActivity.class);
        intent.putExtra("channelId", chatHistory.getChannelId());
        intent.putExtra("chatHistory", chatHistory);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // onPause cleared the flag, so it is set again on each resume.
            Constant.isChatRoomListActive = true;

            BroadcastUtil.register(this, BroadcastUtil.Type.CHANNEL_UPDATE, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onRefresh();
                }
            });

            GeneralUtil.setActionBarTitle(getActivity(), GeneralUtil.getTranslation(getString(R.string.exhibitor_button_chat)));
            // Fetches on every resume, including the first one just after onCreateView, with
            // reload 1.
            onRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes what onResume set up: the broadcast registration and the active flag.
        BroadcastUtil.unregister(this);
        Constant.isChatRoomListActive = false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the layout manager, divider, adapter and hideKeyboard, all used after attach.
        mContext = context;
    }

    @Override
    public void onRefresh() {
        // A refresh sends reload 1, while the initial load sends 0.
        mPresenter.fetchChatHistory(1);
    }

    @Override
    public void setPresenter(ChatRoomListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Does nothing; the only loading indicator handled here is the swipe spinner, stopped in
     * hideLoading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (binding == null) {
            return;
        }
        // setRefreshing(false) is only called when the spinner is actually running.
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int msgId) {
        GeneralUtil.toastLong(msgId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            BroadcastUtil.unregister(this);
            Constant.isChatRoomListActive = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Nulling binding makes late presenter callbacks return early, and nulling adapter makes
        // the next view build its own.
        binding = null;
        adapter = null;
    }
}
