/*
 * Shows the list of polls and word clouds for a screen, either as a regular module page or
 * embedded in InteractiveLiveActivity for one live item. Arguments decide the mode, the ids sent
 * to the server and the poll colors handed to the adapter and result screen. Loading goes through
 * InteractivePresenter, which calls back into displayInteractiveList, showThankYouDialog or
 * getInteractiveList. Outside live mode a Handler loop reloads the list every seven seconds while
 * the fragment is resumed. Adapter clicks become presenter submit or delete calls.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentInteractiveBinding;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.event.OnForceRefreshTimerEvent;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.interactive.PollResultActivity;
import com.wellatia.main.v7_mvp.interactive.model.InteractiveItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InteractiveFragment extends Fragment implements InteractiveContract.View, InteractiveAdapter.OnInteractiveItemClickListener {
    private Context mContext;
    private InteractivePresenter mPresenter;
    private InteractiveAdapter adapter;
    private FragmentInteractiveBinding binding;
    private CBaseCustomDialog messageDialog;

    private Handler mHandler;
    private Runnable runnable;

    /**
     * Refresh period of the polling loop in milliseconds.
     */
    private final int mInterval = 7000;

    public int liveID = 0;
    public int screenId = 0;
    /**
     * isFromVH suppresses the action bar title change; isLive switches off polling, removes list
     * padding and lets the thank-you dialog close the host activity.
     */
    private boolean isLive = false, isInteractive = false, isFromVH = false;
    private int [] pollColor;

    public InteractiveFragment() {
    }

    public static InteractiveFragment newInstance() {

        return new InteractiveFragment();
    }

    public static InteractiveFragment newInstance(Bundle bundle) {
        InteractiveFragment fragment = new InteractiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The runnable fetches at once and then reposts itself, so a non-live view loads once from
        // onCreateView and again here when the loop starts; live mode never starts the loop.
        if (runnable != null && !isLive)
            runnable.run();

        // The static reference is set while resumed and cleared in onPause and onDestroyView, so
        // outside code reaching it only finds a visible fragment.
        Constant.mInteractiveFragment = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the loop so no reloads or reposts run while the fragment is off screen.
        if (mHandler != null && runnable != null)
            mHandler.removeCallbacks(runnable);

        Constant.mInteractiveFragment = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentInteractiveBinding.inflate(inflater, container, false);
        mPresenter = new InteractivePresenter(this);
        Constant.mInteractiveFragment = this;

        // Arguments must be read before initView and getInteractiveList, which depend on isLive,
        // isFromVH, liveID and screenId.
        getArgs();
        initColor();
        initView();
        getInteractiveList();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null && runnable != null)
            mHandler.removeCallbacks(runnable);

        Constant.mInteractiveFragment = null;
        // Dropping the binding lets the destroyed view hierarchy be collected; binding must not be
        // used after this point.
        binding = null;
    }

    private void getArgs() {
        Bundle args = getArguments();
        if (args != null) {
            isLive = args.getBoolean("isLive", false);
            isInteractive = args.getBoolean("isInteractive", false);
            liveID = args.getInt("liveID", 0);
            screenId = args.getInt("screenId", 0);
            // pollColor stays null when the bundle has no such key; it is passed on unchanged to
            // the adapter and PollResultActivity.
            pollColor = args.getIntArray("pollColor");
            isFromVH = args.getBoolean("isFromVH");
        }
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root);
    }

    private void initView() {
        if (!isFromVH)
            GeneralUtil.setActionBarTitle(getActivity(), ModuleUtil.getModuleName("ipad_module_interactive"));

        binding.llEmptyState.initEmptyState("ipad_module_interactive");

        binding.rvInteractive.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvInteractive.addItemDecoration(new CBaseDividerItemDecoration(mContext, !isLive));

        if (isLive)
            binding.rvInteractive.setPadding(0,0,0,0);

        mHandler = new Handler();
        // Each run reloads and schedules the next run, forming the loop that onPause,
        // onDestroyView and onEditTextClicked cancel via removeCallbacks.
        runnable = () -> {
            getInteractiveList();
            mHandler.postDelayed(runnable, mInterval);
        };

        // initialize message dialog
        messageDialog = new CBaseCustomDialog(mContext, R.drawable.ic_thankyou, R.string.poll_submit_title, R.string.poll_thank_you_message);
        ImageView dialogImage = messageDialog.findViewById(R.id.ivDialogImage);

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.setMargins(0, GeneralUtil.dipToPixels(7), 0, GeneralUtil.dipToPixels(4));
        imageParams.gravity = Gravity.CENTER_HORIZONTAL;
        dialogImage.setLayoutParams(imageParams);

        messageDialog.setNeutralButton(R.string.close, view -> {
            messageDialog.dismiss();

            // Only a live dialog closes itself after voting; in a regular page the close button
            // just dismisses the dialog.
            if (isLive && getActivity() instanceof InteractiveLiveActivity)
                getActivity().finish();
        });
    }

    @Override
    public void getInteractiveList() {
        ArrayList<Integer> liveIds = new ArrayList<>();
        liveIds.add(liveID);

        // The live id is sent only in live or interactive mode; otherwise an empty list makes the
        // presenter omit the liveIds key. Example: isLive with liveID 12 sends liveIds [12].
        mPresenter.getPolls(screenId, (isLive || isInteractive) ? liveIds : new ArrayList<>());
    }

    @Override
    public void displayInteractiveList(List<InteractiveItem> items) {
        // An empty result hides the list and shows the empty state, but keeps any existing adapter
        // for the next non-empty load.
        if (items.size() > 0) {
            hideEmptyState();

            // create RecyclerView adapter if adapter does not exist, else, refresh RecyclerView dataset
            if (adapter == null) {
                // The adapter is built once with the mode flags and colors; later loads reuse it
                // through refresh.
                adapter = new InteractiveAdapter(mContext, items, this, isLive, isFromVH, pollColor);
                binding.rvInteractive.setAdapter(adapter);
            } else
                adapter.refresh(items);

            // refresh countdown
            if (liveID != 0)
                EventBus.getDefault().post(new OnForceRefreshTimerEvent(liveID));

        } else
            showEmptyState();
    }

    @Override
    public void showThankYouDialog() {
        // Guarding on isShowing keeps repeated submit successes from stacking the dialog.
        if (messageDialog != null && !messageDialog.isShowing())
            messageDialog.show();
    }

    private void showEmptyState() {
        binding.llEmptyState.setVisibility(View.VISIBLE);
        binding.rvInteractive.setVisibility(View.GONE);
    }

    private void hideEmptyState() {
        binding.llEmptyState.setVisibility(View.GONE);
        binding.rvInteractive.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubmitClicked(InteractiveItem item, List<Long> answerIDs) {
        mPresenter.submitPoll(item.pollItem.id, answerIDs);
    }

    @Override
    public void onSubmitClicked(InteractiveItem item, String answer) {
        mPresenter.submitWordCloud(item.wordCloudItem.id, answer);

        // hide keyboard
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void onDeleteWordClicked(long id) {
        mPresenter.deleteWordCloud(id);
    }

    @Override
    public void onResultClicked(InteractiveItem item) {
        Intent intent = new Intent(mContext, PollResultActivity.class);
        // The poll id is narrowed to an int for the result screen's "id" extra.
        intent.putExtra("id", (int) item.pollItem.id);
        intent.putExtra("pollColor", pollColor);
        startActivity(intent);
    }

    @Override
    public void onEditTextClicked(boolean b) {
        // True means a text field has focus, so reloads stop and do not replace the list while the
        // user types; false restarts the loop after one interval.
        if (b) // stop refreshing when EditText is active
            mHandler.removeCallbacks(runnable);
        else if (!isLive) // resume refreshing when no EditText is active
            mHandler.postDelayed(runnable, mInterval);
    }
}
