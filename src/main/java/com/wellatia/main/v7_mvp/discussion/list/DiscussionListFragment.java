/*
 * Shows the discussion rooms for one screen id and opens a room when it is tapped. onCreateView
 * builds the presenter, draws whatever rooms are already stored, then starts a network sync. When
 * that sync has rewritten the stored rooms, the presenter calls renderRooms(false), and
 * swipe-to-refresh repeats the same sync. roomItems and roomAdapter are replaced on each render
 * and indexed by adapter position in the click and password-result paths, so those positions refer
 * to the latest render.
 */
package com.wellatia.main.v7_mvp.discussion.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityDiscussionRoomBinding;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.activity.PasswordActivity;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.adapter.RoomAdapter;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.StartSnapHelper;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionRoomFragment;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.util.List;

public class DiscussionListFragment extends CBaseFragment implements DiscussionListContract.View,
        AbstractRoomAdapter.OnItemClickedListener<CDRoom> {
    private ActivityDiscussionRoomBinding binding;

    private DiscussionListContract.Presenter mPresenter;

    /**
     * Rows last read from storage. The adapter shows this same list, so a change made to an item
     * here shows once notifyItemChanged is called.
     */
    private List<CDRoom> roomItems;
    /**
     * Screen whose rooms are listed. It stays 0 unless the arguments supply it.
     */
    private int screenId;
    private Context mContext;
    private RoomAdapter roomAdapter;

    public static DiscussionListFragment newInstance() {
        return new DiscussionListFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ActivityDiscussionRoomBinding.inflate(inflater, container, false);

        //variable assignment
        getArgs();
        // The presenter must exist before renderRooms, which reads rooms through it, and before
        // any refresh, since the listener set in initView calls it.
        mPresenter = new DiscussionListPresenter(mContext, this);

        // Both setup steps need the binding inflated above. The stored rooms are then drawn at
        // once, and the sync only replaces them when the server answers.
        initView();

        initColor();

        //draw out rooms
        renderRooms(true);

        //sync data
        mPresenter.fetchDiscussionRoom(screenId);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a room fetch still running, so its answer does not render into this gone view.
        mPresenter.onViewInactive();
    }

    /**
     * newInstance sets no arguments, so a caller wanting a screen other than 0 must set them
     * before onCreateView runs.
     */
    private void getArgs() {
        Bundle args = getArguments();

        if(args != null)
            screenId = args.getInt("screenId", 0);
    }

    private void initView() {
        // set title
	    String title = ModuleUtil.getModuleName("ipad_module_discussion");

        // Inside SmNavigationActivity the title goes to its module title bar with the right icon
        // hidden. Any other host gets a plain activity title.
        if (getActivity() instanceof SmNavigationActivity){
            ((SmNavigationActivity) getActivity()).hideRightIcon();
			((SmNavigationActivity) getActivity()).setModuleTitle(title);
			((SmNavigationActivity) getActivity()).updateModuleTitle();
        } else {
            if (getActivity() != null)
                getActivity().setTitle(title);
        }

        // init empty state
        binding.llEmptyState.initEmptyState("ipad_module_discussion");
        // init room list view
        LinearLayoutManager llm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvRooms.setLayoutManager(llm);
        binding.rvRooms.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
        new StartSnapHelper().attachToRecyclerView(binding.rvRooms);

        // init swipe refresh
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.fetchDiscussionRoom(screenId));
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root, binding.mSwipeRefreshLayout);

        // change refresh layout circle color
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
    }

    /**
     * Re-reads rooms from storage on every call and picks what is visible. A null list leaves the
     * views as they are. An empty list on the first load keeps the skeleton showing while the sync
     * runs. After a sync, an empty list fades the skeleton into the empty state, or just shows the
     * empty state if the skeleton is already gone. A non-empty list gets a new adapter: on the
     * first load it replaces the skeleton at once, and after a sync the skeleton fades into it if
     * still shown.
     */
    @Override
    public void renderRooms(boolean initialLoad) {
        roomItems = mPresenter.getDiscussionRoom(screenId);

        if (roomItems != null) {
            // Example: on a first launch with nothing stored, size is 0 and initialLoad is true,
            // so nothing changes. When the sync then stores three rooms, renderRooms(false) takes
            // the else branch and fades the skeleton into the list.
            if (roomItems.size() == 0) {
                if (!initialLoad) {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.llEmptyState);
                    } else {
                        showEmptyState();
                    }
                }
            } else {
                roomAdapter = new RoomAdapter(roomItems, mContext, this);

                binding.rvRooms.setAdapter(roomAdapter);

                if (initialLoad) {
                    binding.rvRooms.setVisibility(View.VISIBLE);
                    binding.csvSkeletonView.setVisibility(View.GONE);
                } else {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.rvRooms);
                    }
                }

                hideEmptyState();
            }
        }
        // Runs for every outcome, so a pull-to-refresh that ends in an empty or null list still
        // stops its spinner.
        hideRefreshView();
    }

    private void hideRefreshView() {
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * showEmptyState and hideEmptyState switch the empty state and the room list against each
     * other, so only one of them is visible.
     */
    public void showEmptyState() {
        binding.llEmptyState.setVisibility(View.VISIBLE);
        binding.rvRooms.setVisibility(View.GONE);
    }

    public void hideEmptyState() {
        binding.llEmptyState.setVisibility(View.GONE);
        binding.rvRooms.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the return from the PasswordActivity launched in onItemClicked; only result code
     * 31631 is acted on. The room id and list position are read from the returned intent. The room
     * fragment goes through the bottom navigation host in tab-bar mode, or onto activity_mainframe
     * otherwise.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 31631) {
            if (this.getActivity() == null)
                return;

			//Show room activity on password success
            Fragment fragment = DiscussionRoomFragment.newInstance(data.getIntExtra("id", -1));

			int position = data.getIntExtra("position", -1);

			FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.addToBackStack(null);

            if (GeneralUtil.isTabBar())
            {
                ((BottomNavigationActivity) getActivity()).addFragment(fragment, "DiscussionRoomFragment");
            }
            else
            {
                ft.add(R.id.activity_mainframe, fragment).commit();
            }

			// A position of -1 means none came back. Otherwise the row at that position in the
			// last rendered list is marked read and redrawn.
			if (position != -1) {
				roomItems.get(position).setUnread(0);
				roomAdapter.notifyItemChanged(position);
			}
        }
    }

    /**
     * Stops the pull-to-refresh spinner only if it is spinning, the same check as hideRefreshView.
     */
    @Override
    public void hideLoading() {
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int resId) {

    }

    @Override
    public String setTitle() {
        return null;
    }


    @Override
    public void showLoading() {

    }

    /**
     * Replaces the presenter; a later onCreateView builds a new one again.
     */
    @Override
    public void setPresenter(DiscussionListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Opens the tapped room. A room that needs a password and is not unlocked gets the intent
     * retargeted to PasswordActivity, with the extras that onActivityResult reads back, under
     * request code 31630. Otherwise the room fragment opens directly, either through the bottom
     * navigation host in tab-bar mode or with slide animations onto activity_mainframe. Any
     * exception is printed and the tap does nothing more.
     */
    @Override
    public void onItemClicked(CDRoom item, int position) {
        try {
            int roomID = item.getRoomid();
            String password = item.getPassword();
            String roomName = item.getRoomname();

            Intent i = new Intent(mContext, RoomActivity.class);
            i.putExtra("roomid", roomID);

            // A null password also counts as set here. Example: room 12 with a password and
            // RoomUnlock_12 false prompts for it, while once RoomUnlock_12 is true the room opens
            // directly.
            if (!"".equals(password)
                    && (!LocalStorageUtil.getBooleanVariable("RoomUnlock_" + roomID))) {
                i.putExtra("password", password);
                i.putExtra("settingName", "ipad_module_discussion");
                i.putExtra("roomName", roomName);
                i.putExtra("id", roomID);
                i.putExtra("position", position);
                i.setClass(mContext, PasswordActivity.class);

                startActivityForResult(i, 31630);
            }
            else
            {
                // In tab-bar mode the context saved in onAttach is cast to
                // BottomNavigationActivity, so this mode expects the fragment to be hosted there.
                if (GeneralUtil.isTabBar())
                {
                    Fragment roomFragment = DiscussionRoomFragment.newInstance(roomID);
                    ((BottomNavigationActivity) mContext).addFragment(roomFragment, "DiscussionRoomFragment");
                }
                else
                {
                    Fragment fragment = DiscussionRoomFragment.newInstance(roomID, roomName);

                    if (this.getActivity() == null)
                        return;

                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();

                    ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                            R.anim.slide_out_right);

                    ft.addToBackStack(null);
                    ft.add(R.id.activity_mainframe, fragment).commit();

                    // Clears the unread count on the shared list item and redraws only that row.
                    item.setUnread(0);
                    roomAdapter.notifyItemChanged(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
