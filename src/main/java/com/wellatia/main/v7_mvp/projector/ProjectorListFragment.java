/*
 * Shows the screens of one room type and opens the content behind a tapped screen. When the view
 * is created it reads roomType and title from its arguments and asks the presenter for the
 * screens. It then parses them, sorts them by display order and fills the list; swipe refresh and
 * a PROJECTOR broadcast reload the same list. A tap fetches that screen's rooms, passes them to
 * RoomParser, queries the local CDRoom table and picks the next fragment from the room type and
 * room count. The interactive type instead opens a poll screen built from the screen's color
 * settings.
 */
package com.wellatia.main.v7_mvp.projector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityProjectorListBinding;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.StartSnapHelper;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.canvas.canvas_room_list.v7CanvasRoomListFragment;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListFragment;
import com.wellatia.main.v7_mvp.discussion.list.DiscussionListFragment;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionRoomFragment;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.main.webservice.parser.RoomParser;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class ProjectorListFragment extends Fragment implements ProjectorListContract.View, AbstractRoomAdapter.OnItemClickedListener<ProjectorScreenItem> {

    private ProjectorListContract.Presenter mPresenter;

    private ProjectorListAdapter mAdapter;
    private Context mContext;
    private String roomType;
    private String title;
    /**
     * Written on every screens response and true only for the auto-opened single screen. Both
     * navigation branches of onItemClicked read it.
     */
    private boolean isDirect = false;
    /**
     * Non-null only between onCreateView and onDestroyView, so asynchronous callbacks check it
     * before touching views.
     */
    private ActivityProjectorListBinding binding;

    /**
     * Sets only roomType, so title falls back to an empty string and the activity title is left as
     * it is.
     */
    public static ProjectorListFragment newInstance(String roomType) {

        ProjectorListFragment fragment = new ProjectorListFragment();
        Bundle args = new Bundle();
        args.putString("roomType", roomType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building the layout manager, the divider and the adapter in the view callbacks.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ActivityProjectorListBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            // When arguments exist, getString with a default returns "" both when the key is
            // absent and when the activity stored a null extra. The later isEmpty and
            // equalsIgnoreCase calls therefore get a string.
            roomType = getArguments().getString("roomType", "");
            title = getArguments().getString("title", "");
        }

        // A new presenter is made each time the view is created; it holds no state, so nothing
        // carries over between views.
        mPresenter = new ProjectorListPresenter();

        initView();
        // The initial load passes true, while refresh and broadcast reloads pass false.
        renderProjectorList(true);

        return binding.getRoot();
    }

    private void initView() {

        if (!title.isEmpty()) {
            getActivity().setTitle(title);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvProjector.setLayoutManager(layoutManager);
        binding.rvProjector.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));

        SnapHelper snapHelper = new StartSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvProjector);

        // init SwipeRefreshLayout
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
        colorUtil.setBackgroundColor(binding.llRoot, binding.mSwipeRefreshLayout);
        // This listener only fires while the view exists, so binding is non-null when hideLoading
        // runs from here.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (null != mPresenter) {
                // Reloads without animation, so a single screen stays in the list instead of
                // opening again.
                renderProjectorList(false);

                // Called right after the request starts, not when it finishes: the spinner stops
                // after a fixed 2 second delay whatever the response time.
                hideLoading();
            }
        });

        // Register Broadcast Receiver
        BroadcastUtil.register(this, BroadcastUtil.Type.PROJECTOR, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A PROJECTOR broadcast reloads the list the same way as a pull to refresh. The
                // receiver stays registered until onDestroyView.
                renderProjectorList(false);
            }
        });
    }

    private void renderProjectorList(boolean needAnimation) {

        if (null != mPresenter) {
            // The presenter delivers on the main thread, so this handler can update views
            // directly.
            mPresenter.getProjectorList(roomType).subscribe(response -> {
                // The response can arrive after onDestroyView; with binding null the result is
                // dropped, and a missing body is ignored too.
                if (binding != null && response.body() != null) {
                    // string() reads the whole body once. A JSONException or IOException thrown
                    // here reaches the throwable handler below, because RxJava routes errors
                    // thrown in onNext to onError.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // The "screens" array is turned back into text so LoganSquare can map it
                    // through ProjectorScreenItem$$JsonObjectMapper.
                    String jsonArray = jsonObject.getJSONArray("screens").toString();

                    List<ProjectorScreenItem> list = LoganSquare.parseList(jsonArray, ProjectorScreenItem.class);
                    Collections.sort(list, new Comparator<ProjectorScreenItem>() {
                        @Override
                        public int compare(ProjectorScreenItem o1, ProjectorScreenItem o2) {
                            // Sorts by ascending displayOrder, so 3, 1, 2 becomes 1, 2, 3.
                            // Integer.compare avoids the overflow a plain subtraction could hit
                            // with extreme values.
                            return Integer.compare(o1.displayOrder, o2.displayOrder);
                        }
                    });

                    // On the first load, exactly one screen skips the list and opens that screen. isDirect then keeps
                    // the next fragment off the back stack. Zero screens still build an empty
                    // list.
                    if (list.size() == 1 && needAnimation) {
                        isDirect = true;
                        // Opens the screen as if it were tapped at position 0; the list is never
                        // shown and the adapter stays unset.
                        onItemClicked(list.get(0), 0);
                    } else {
                        isDirect = false;

                        // The adapter is created once, and later results replace its items through
                        // refresh.
                        if (null == mAdapter) {
                            mAdapter = new ProjectorListAdapter(mContext, list, this);
                            binding.rvProjector.setAdapter(mAdapter);
                        } else {
                            mAdapter.refresh(list);
                        }

                        // Only the first load swaps the skeleton placeholder for the list; reloads
                        // leave both views as they are.
                        if (needAnimation)
                            AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.rvProjector);
                    }
                }
            }, throwable -> {
                // Failures are only logged and sent to Crashlytics, and the list keeps its
                // previous content.
                throwable.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(throwable);
            });
        }
    }

    @Override
    public void setPresenter(ProjectorListContract.Presenter presenter) {
        // onCreateView overwrites this with a fresh ProjectorListPresenter each time the view is
        // created.
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The Handler is created on the calling main thread. The null check covers a view
        // destroyed during the 2000 ms wait.
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            new Handler().postDelayed(() -> {
                if (binding != null) binding.mSwipeRefreshLayout.setRefreshing(false);
            }, 2000);
        }
    }

    @Override
    public void showToastMessage(int messageId) {

    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void onItemClicked(ProjectorScreenItem projectorScreenItem, int position) {

        if (null != mPresenter) {

            // Every type except interactive goes through the room lookup. Interactive opens its
            // poll screen straight from the screen's own settings.
            if (!roomType.equalsIgnoreCase(ModuleUtil.TYPE_INTERACTIVE)) {

                mPresenter.getRoomList(projectorScreenItem.id, roomType).subscribe(response -> {
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        // Handled before the CDRoom query below, which reads this screen's rooms
                        // from the local database.
                        new RoomParser().parse(jsonObject.getJSONArray("rooms"));

                        Fragment fragment = new Fragment();
                        Bundle data = new Bundle();
                        data.putInt("screenId", projectorScreenItem.id);

                        // Selects the visible rooms of this screen for the current instance,
                        // sorted by display order. Discussion maps to room type 1 and any other
                        // type to 2. Example: screen 4 with one visible discussion room of id 9
                        // gives a one-element list.
                        List<CDRoom> list = Dao.daoSession.getCDRoomDao().queryBuilder().
                                where(CDRoomDao.Properties.Screenid.eq(projectorScreenItem.id),
                                        CDRoomDao.Properties.Hidden.eq(0),
                                        CDRoomDao.Properties.Type.eq(roomType.equalsIgnoreCase(ModuleUtil.TYPE_DISCUSSION) ? 1 : 2),
                                        CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                .orderAsc(CDRoomDao.Properties.Displayorder).list();

                        // Stays 0 unless exactly one room matched. The roomId != 0 checks below
                        // also send a single room with id 0 to the list screen.
                        int roomId = 0;

                        if (list.size() == 1) {
                            roomId = list.get(0).getRoomid();
                        }

                        // For discussion, one room opens that room directly by id and name. Zero
                        // or several rooms open the discussion list, which receives screenId.
                        if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_DISCUSSION)) {
                            if (list.size() == 1 && roomId != 0) {
                                fragment = DiscussionRoomFragment.newInstance(roomId, list.get(0).getRoomname());
                            } else {
                                fragment = DiscussionListFragment.newInstance();
                                fragment.setArguments(data);
                            }
                        } else if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_CANVAS)) {
                            // For canvas, one room adds roomid to the arguments and opens the
                            // canvas list. Otherwise the room list opens with only screenId; both
                            // receive the same data bundle.
                            if (list.size() == 1 && roomId != 0) {
                                data.putInt("roomid", roomId);
                                fragment = v7CanvasListFragment.newInstance();
                            } else {
                                fragment = v7CanvasRoomListFragment.newInstance();
                            }
                            fragment.setArguments(data);
                        }

                        // The activity can be gone by the time the response arrives, and then
                        // nothing is added.
                        if (getActivity() != null) {

                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

                            // Inside BottomNavigationActivity the activity adds the fragment
                            // itself, keyed by class name. Otherwise the fragment goes into
                            // activity_mainframe, with a back-stack entry named
                            // projector_list_fragment unless it was opened directly.
                            if (getActivity() instanceof BottomNavigationActivity)
                                ((BottomNavigationActivity) getActivity()).addFragment(fragment, fragment.getClass().getSimpleName());
                            else if (isDirect)
                                transaction.add(R.id.activity_mainframe, fragment).commit();
                            else
                                transaction.add(R.id.activity_mainframe, fragment).addToBackStack("projector_list_fragment").commit();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });

            } else {

                if (null != getActivity()) {
                    // Builds one color per screen setting, in list order; values "#FF0000" and
                    // "#00FF00" give two ints. Color.parseColor throws IllegalArgumentException on
                    // text it cannot read.
                    int[] pollColor = new int[projectorScreenItem.screenSetting.size()];

                    for (int i = 0; i < projectorScreenItem.screenSetting.size(); i++) {
                        pollColor[i] = Color.parseColor(projectorScreenItem.screenSetting.get(i).value);
                    }

                    Fragment fragment = InteractiveFragment.newInstance();
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

                    Bundle data = new Bundle();
                    // InteractiveFragment receives the colors and the screen id as its arguments.
                    data.putIntArray("pollColor", pollColor);
                    data.putInt("screenId", projectorScreenItem.id);

                    fragment.setArguments(data);

                    if (getActivity() instanceof BottomNavigationActivity)
                        ((BottomNavigationActivity) getActivity()).addFragment(fragment, fragment.getClass().getSimpleName());
                    else if (isDirect)
                        transaction.add(R.id.activity_mainframe, fragment).commit();
                    else
                        transaction.add(R.id.activity_mainframe, fragment).addToBackStack("projector_list_fragment").commit();

                }
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, which runs on every onCreateView. Clearing
        // binding lets late callbacks see that the view is gone.
        BroadcastUtil.unregister(this);
        binding = null;
    }
}
