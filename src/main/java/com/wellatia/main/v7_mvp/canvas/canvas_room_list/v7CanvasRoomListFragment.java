/*
 * Shows the rooms of one screen and opens a room's canvas list when a row is tapped. On view
 * creation it first draws the rooms already stored in the local database, then asks the presenter
 * to fetch fresh rooms. The presenter stores them and calls renderRoom(false), which re-reads the
 * database and swaps the skeleton for either the list or the empty state. A room whose password
 * has not been unlocked goes through PasswordActivity first, and a result from it reopens the room
 * through onActivityResult.
 */
package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentCanvasRoomListBinding;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.activity.PasswordActivity;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.adapter.RoomAdapter;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListFragment;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;

import java.util.List;

public class v7CanvasRoomListFragment extends CBaseFragment implements v7CanvasRoomListContract.View, AbstractRoomAdapter.OnItemClickedListener<CDRoom> {

    private v7CanvasRoomListContract.Presenter mPresenter;
    private Context mContext;
    /**
     * Screen whose rooms are listed; stays 0 when no "screenId" argument was given.
     */
    private int screenId;
    private CustomTextLoadingDialog loadingDialog;
    private RoomAdapter mAdapter;
    private FragmentCanvasRoomListBinding binding;
    private String moduleName;

    public v7CanvasRoomListFragment() {
        // Requires empty public constructor
    }

    public static v7CanvasRoomListFragment newInstance() {
        return new v7CanvasRoomListFragment();
    }

    /**
     * The id is stored under "screenId", the key getArgs reads back, so the hosting activity's
     * "roomId" extra becomes the screen filter.
     */
    public static v7CanvasRoomListFragment newInstance(int roomId) {
        Bundle arguments = new Bundle();
        arguments.putInt("screenId", roomId);
        v7CanvasRoomListFragment fragment = new v7CanvasRoomListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCanvasRoomListBinding.inflate(inflater, container, false);
        // mContext is set in onAttach, which runs before onCreateView, so the presenter gets the
        // attached context. getArgs must run before renderRoom and getRooms because both use
        // screenId.
        mPresenter = new v7CanvasRoomListPresenter(mContext, this);
        getArgs();
        initView();
        initColor();
        // This first pass draws cached rooms straight away; the network fetch on the next line
        // triggers the second pass.
        renderRoom(true);
        mPresenter.getRooms(screenId);
        return binding.getRoot();
    }

    private void getArgs() {
        Bundle args = getArguments();
        if (args != null) {
            screenId = args.getInt("screenId", 0);
        }
        // A view session is recorded even when no arguments were passed, in which case the id is
        // 0.
        new TrackUtil().createTrackSession("view", "room", screenId);
    }

    private void initView() {
        moduleName = ModuleUtil.getModuleName("ipad_module_canvas");
        GeneralUtil.setActionBarTitle(getActivity(), moduleName);
        binding.llEmptyState.initEmptyState("canvasRoomList");
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
        loadingDialog.setCancelable(false);
        // Pull-to-refresh repeats the server fetch; renderRoom stops the spinner through
        // hideSwipeRefresh.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.getRooms(screenId));
        binding.rvCanvasRoom.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCanvasRoom.setBackgroundColor(V7ColorUtil.getInstance().getBackgroundColor());
        binding.rvCanvasRoom.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));

    }

    private void initColor() {
        V7ColorUtil v7ColorUtil = Injection.provideColorUtil();
        binding.mSwipeRefreshLayout.setColorSchemeColors(v7ColorUtil.getBrandBgColor());
    }


    @Override
    public void renderRoom(boolean initialLoad) {
        // On the initial pass an empty list changes nothing, so the skeleton stays until the
        // server answer arrives. A null list only stops the refresh spinner.
        List<CDRoom> list = mPresenter.getRoom(screenId);
        if (list != null) {
            if (list.size() == 0) {
                // After a refresh, an empty result fades the skeleton into the empty state if the
                // skeleton is still showing; otherwise it hides the list directly.
                if (!initialLoad) {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.llEmptyState});
                    } else {
                        binding.rvCanvasRoom.setVisibility(View.GONE);
                        binding.llEmptyState.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A new adapter is built on every non-empty pass, so mAdapter always backs the
                // list on screen, which redirectToCanvasList relies on for notifyItemChanged.
                mAdapter = new RoomAdapter(list, mContext, this);
                binding.rvCanvasRoom.setAdapter(mAdapter);
                if (initialLoad) {
                    binding.rvCanvasRoom.setVisibility(View.VISIBLE);
                    binding.csvSkeletonView.setVisibility(View.GONE);
                } else {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.rvCanvasRoom});
                    }
                }

                // Applied on every non-empty pass, so a list that was empty before a refresh
                // replaces the empty state.
                binding.rvCanvasRoom.setVisibility(View.VISIBLE);
                binding.llEmptyState.setVisibility(View.GONE);
            }
        }
        hideSwipeRefresh();
    }

    @Override
    public void setPresenter(v7CanvasRoomListContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void showLoading() {
        if (isAdded()) {
            if (loadingDialog != null) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int message) {
        GeneralUtil.toastLong(message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        // Dismisses a showing loading dialog before the fragment loses its activity.
        hideLoading();
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 31631 is handled; any other result, including a cancelled screen,
        // leaves the list as it is.
        if (resultCode == 31631) {

            if (getActivity() != null) {
                // Both extras default to -1. The room is re-read from the database by its Id
                // column within the current instance, and position names the adapter row to
                // refresh afterwards.
                int roomId = data.getIntExtra("id", -1);
                CDRoom room = Dao.daoSession.getCDRoomDao().queryBuilder().where(CDRoomDao.Properties.Id.eq(roomId),
                        CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();
                int position = data.getIntExtra("position", -1);
                redirectToCanvasList(room, position);
            }
        }
    }

    public void hideSwipeRefresh() {
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            // The spinner stops after a fixed 2000 ms delay rather than at once; if no refresh is
            // running, nothing is scheduled.
            new Handler().postDelayed(() -> binding.mSwipeRefreshLayout.setRefreshing(false), 2000);
        }
    }


    @Override
    public void onItemClicked(CDRoom room, int position) {
        if (isAdded()) {
            // matches("") is true only for an empty password, so rooms without a password open
            // directly.
            if (!room.getPassword().matches("")) {
                // When the stored boolean "RoomUnlock_<roomid>" is true, the password screen is
                // skipped.
                if (!LocalStorageUtil.getBooleanVariable("RoomUnlock_" + room.getRoomid())) {
                    redirectToPasswordDialog(room, position);
                } else {
                    redirectToCanvasList(room, position);
                }
            } else {
                redirectToCanvasList(room, position);
            }
        }
    }

    private void redirectToCanvasList(CDRoom room, int position) {
        if (getActivity() != null) {
            // The canvas list is added on top of this fragment in the activity's shared frame and
            // put on the back stack, so Back returns here with the reverse slide animations.
            Fragment fragment = v7CanvasListFragment.newInstance();
            Bundle args = new Bundle();
            args.putInt("roomid", room.getRoomid());
            args.putString("name", room.getRoomname());
            args.putString("password", room.getPassword());
            fragment.setArguments(args);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            transaction.add(R.id.activity_mainframe, fragment).addToBackStack("").commit();
            // Clears the unread count on the in-memory room only, then redraws that row; position
            // must match the adapter index.
            room.setUnread(0);
            mAdapter.notifyItemChanged(position);
        }

    }

    private void redirectToPasswordDialog(CDRoom room, int position) {
        Intent intent = new Intent(Constant.context, RoomActivity.class);
        intent.putExtra("roomid", room.getRoomid());
        intent.putExtra("name", room.getRoomname());
        intent.putExtra("password", room.getPassword());
        intent.putExtra("settingName", "ipad_module_discussion");
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("id", room.getRoomid());
        intent.putExtra("position", position);
        // setClass replaces the RoomActivity component, so PasswordActivity is the screen
        // launched, under request code 31630.
        intent.setClass(Constant.context, PasswordActivity.class);
        startActivityForResult(intent, 31630);
    }

    @Override
    public String setTitle() {
        // Returns an empty title; the action bar title comes from moduleName in initView instead.
        return "";
    }
}
