/*
 * Runs the home screen: an auto-rotating banner pager, a grid of module shortcuts backed by a
 * bottom sheet of all modules, and a social feed list with like, comment and share actions.
 * onCreateView creates the presenter, reads the cached banner and feed lists, styles and wires the
 * views, renders them, and then asks the presenter to fetch modules and feeds. The presenter calls
 * back renderData and renderModules, which post their view work to the UI thread. One Handler runs
 * the banner rotation and the delayed hiding of the refresh spinner, and a second one refetches
 * feeds when the soonest feed expires. EventBus events, received between onResume and
 * onDestroyView, trigger refreshes, profile redraws and module badge updates.
 */
package com.wellatia.main.v7_mvp.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentHomeBinding;
import com.wellatia.main.greendao.CDBanner;
import com.wellatia.main.greendao.CDFeed;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.OnFeedPostedEvent;
import com.wellatia.main.shared.event.OnFeedRefresh;
import com.wellatia.main.shared.event.OnUpdateProfileEvent;
import com.wellatia.main.shared.event.OnUpdateSideMenuBadgeEvent;
import com.wellatia.main.shared.model.HomeFeed;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.LogoutUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.NoPageTransformer;
import com.wellatia.main.v7_mvp.checkin.ScanActivity;
import com.wellatia.main.v7_mvp.home.comment.HomeCommentFragment;
import com.wellatia.main.v7_mvp.home.feed.FeedAdapter;
import com.wellatia.main.v7_mvp.home.feed.PostFeedActivity;
import com.wellatia.main.v7_mvp.likes.LikesActivity;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.search_content.SearchContentFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements HomeContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BannerAdapter.OnBannerItemClickedListener,
        FeedAdapter.FeedAdapterListener,
        ModuleAdapter.OnModuleClicked,
        AppBarLayout.OnOffsetChangedListener {

    private FragmentHomeBinding binding;
    /**
     * Request code passed with the scanner activity launch in initListener.
     */
    private static final int scanQRCodeRequest = 6;

    // banner interval
    private int bannerInterval = 0;
    /**
     * mHandler runs bannerRunnable and hideRefreshRunnable; feedHandler runs feedRunnable. Both
     * are created in initView, so nothing may post to them before that call.
     */
    private Handler mHandler, feedHandler;
    private Runnable bannerRunnable, hideRefreshRunnable, feedRunnable;

    // view
    private CustomTextLoadingDialog loadingDialog;

    // adapter
    private FeedAdapter feedAdapter;
    private ModuleAdapter moduleAdapter;
    /**
     * Built again on every renderModules call. onModuleClicked and onMoreClicked use it, so
     * renderModules must have run before either is triggered.
     */
    private BottomModuleDialog bottomModuleDialog;

    // cache
    private int position = 1;
    private List<CDBanner> bannerList;
    private List<HomeFeed> feedList;
    /**
     * Set in onAttach, which runs before onCreateView, so the presenter and adapters always get a
     * non-null context.
     */
    private Context mContext;

    // presenter
    private HomeContract.Presenter mPresenter;

    /**
     * Factory with no arguments; the fragment reads its data from the presenter, not from a
     * Bundle.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // log crashlytic
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates with the fragment's own inflater rather than the parameter; the root is
        // returned at the end of this method.
        binding = FragmentHomeBinding.inflate(getLayoutInflater(), container, false);

        // initialize home presenter
        HomePresenter presenter = new HomePresenter(mContext, this);

        mPresenter = presenter;

        // initialize home components
        bannerList = mPresenter.getBannerList();
        // The cached lists must be read before initView and initBannerView, which hand them to the
        // adapters.
        feedList = mPresenter.getFeedList();
        initColor();
        // initView must come before renderData and renderModules because it creates feedHandler
        // and the Handler used by hideSwipeRefreshView.
        initView();
        initListener();
        initBannerView();
        renderModules();

        // Draws the cached feed at once; the fetches below refresh it when the presenter calls
        // back.
        renderData(true);

        mPresenter.fetchModules();
        mPresenter.fetchFeeds();

        return binding.getRoot();
    }

    @Override
    public void renderData(boolean isUpdateFeed) {
        // Reads the list again from the presenter on each call. Expiry scheduling runs even when
        // the activity is gone, so a pending refetch is always replaced.
        feedList = mPresenter.getFeedList();
        // schedule a feed refresh when a feed expires
        handleFeedExpiry(feedList);
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            // Index 0 is always present and the expiry scan skips it. A size of 1 therefore means
            // no real feed entries, and the empty state is shown instead of the list.
            if (feedList.size() == 1) {
                showEmptyState();
            } else {

                // Skips adapter work if the fragment was detached before the posted block ran, but
                // the empty-state toggle below still runs.
                if (isAdded()) {
                    if (feedAdapter != null) {
                        feedAdapter.updateList(feedList);
                    } else {
                        feedAdapter = new FeedAdapter(mContext, feedList, this);
                        binding.rvFeed.setAdapter(feedAdapter);
                    }
                }

                hideEmptyState();
            }
        });
    }

    @Override
    public void renderModules() {
        // The full filtered list goes to the bottom sheet; the preview subset goes to the grid.
        ArrayList<CDModule> moduleList = mPresenter.getFilteredModules(ModuleUtil.getAvailableModules());

        ArrayList<CDModule> modulePreviewList = mPresenter.getPreviewModules(moduleList);

        bottomModuleDialog = new BottomModuleDialog(mContext, moduleList, this);
        // The dialog is built before the activity check, so bottomModuleDialog is never left null
        // once this method has run.
        bottomModuleDialog.create();

        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            // The third argument turns on the "more" entry only when there are more than 8
            // modules, so the grid opens the bottom sheet only when it cannot show everything.
            moduleAdapter = new ModuleAdapter(mContext, modulePreviewList, moduleList.size() > 8, this);

            binding.rvModulePreview.setAdapter(moduleAdapter);

            // A zero change duration makes notifyItemChanged, used for badge updates, redraw a
            // cell without the default cross-fade.
            Objects.requireNonNull(binding.rvModulePreview.getItemAnimator()).setChangeDuration(0);

            // Ends both the pull-to-refresh spinner (after 2 seconds) and the loading dialog once
            // modules are rendered.
            hideSwipeRefreshView();

            hideLoading();
        });
    }

    /**
     * Schedules one feedRunnable for the moment the soonest entry expires. The expiry is in
     * seconds from when the entry was retrieved, and that time is read from shared preferences
     * under a key built from the feed id and publish timestamp.
     */
    private void handleFeedExpiry(List<HomeFeed> feedList) {
        // Clears any earlier timer so that only one refetch is ever pending.
        feedHandler.removeCallbacks(feedRunnable);

        int minTime = Integer.MAX_VALUE;
        int secondMinTime = Integer.MAX_VALUE;

        for (int i = 1; i < feedList.size(); i++) {
            int expiryTime = feedList.get(i).getFeedItem().getExpirytime();

            if (expiryTime != 0) {
                // Seconds since retrieval. If no stored time exists, the default is now, so
                // elapsed is 0. Example: expiry 300 and retrieval 100 s ago gives 300 - 100 = 200
                // s remaining.
                int timeElapsed = (int) (System.currentTimeMillis() / 1000 - GeneralUtil.getSharedPreferences().getLong(
                        "secAfterRetrieveFeed" +
                                feedList.get(i).getFeedItem().getId() + feedList.get(i).getFeedItem().getTimestamp_published(),
                        System.currentTimeMillis() / 1000));

                // Keeps the smallest remaining time in minTime, and the next smallest in
                // secondMinTime.
                if (expiryTime - timeElapsed < minTime) {
                    secondMinTime = minTime;
                    minTime = expiryTime - timeElapsed;
                } else if (expiryTime - timeElapsed < secondMinTime) {
                    secondMinTime = expiryTime - timeElapsed;
                }
            }

        }

        // Both values are still at the sentinel only when no entry has an expiry. Resetting
        // minTime to 0 stops a delay of Integer.MAX_VALUE seconds from being posted.
        if (secondMinTime == Integer.MAX_VALUE && minTime == Integer.MAX_VALUE) {
            minTime = 0;
        }

        // Entries that are already expired (remaining 0 or less) schedule nothing. Otherwise one
        // extra second is added: 200 s remaining posts after 201000 ms.
        if (minTime > 0) {
            feedHandler.postDelayed(feedRunnable, minTime * 1000L + 1000);
        }
    }

    private void initView() {
        // banner handler
        mHandler = new Handler();
        // Both Handlers bind to the main looper, because initView runs on the UI thread.
        feedHandler = new Handler();

        binding.swipeRefreshLayout.setEnabled(true);

        // loading dialog
        loadingDialog = new CustomTextLoadingDialog(mContext);

        // banner view pager
        binding.vpBanner.setPageTransformer(false, new NoPageTransformer());

        // post feeds
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public int computeVerticalScrollOffset(RecyclerView.State state) {
                int position = findFirstCompletelyVisibleItemPosition();

                if (position == 0) {
                    return 0;
                }

                return super.computeVerticalScrollOffset(state);
            }
        };

        binding.rvFeed.setLayoutManager(layoutManager);
        // Removing the item animator lets like toggles and updateList redraw rows without
        // animation.
        binding.rvFeed.setItemAnimator(null);
        // An adapter is made here and again in renderData only if this one is null, so renderData
        // normally just calls updateList.
        feedAdapter = new FeedAdapter(mContext, feedList, this);
        binding.rvFeed.setAdapter(feedAdapter);
        binding.rvFeed.setHasFixedSize(true);

        // Posted with a 2 second delay by hideSwipeRefreshView. The isRefreshing check makes a
        // late run harmless.
        hideRefreshRunnable = () -> {
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        };

        // Shows `position`, then sets the next index to the current one plus one. It wraps to 0
        // once that value reaches size - 1: with 4 banners, showing index 2 gives 3, which wraps
        // to 0. It always re-arms itself through handleBannerStatus, even after an exception.
        bannerRunnable = () -> {
            try {
                if (bannerList.size() > 1) {
                    binding.vpBanner.setCurrentItem(position, true);

                    position = binding.vpBanner.getCurrentItem() + 1;

                    if (position >= bannerList.size() - 1) {
                        position = 0;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            handleBannerStatus();
        };

        // Fired by handleFeedExpiry's timer. The fetch leads back to renderData, which schedules
        // the next expiry.
        feedRunnable = () -> mPresenter.fetchFeeds();

        if (getActivity() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The banner gets a fixed width-to-height ratio of 2.2:1. A width of 1080 px gives
            // (int)(1080 / 2.2) = 490 px.
            int height = (int) (displayMetrics.widthPixels / 2.2);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(displayMetrics.widthPixels, height);
            binding.vpBanner.setLayoutParams(params);
        }

        // When the social feed is hidden, the post bar is removed and the profile image is not
        // loaded here.
        if (!GeneralUtil.getBooleanSetting("option_ipad_hidesocialfeed")) {
            binding.llPost.setVisibility(View.VISIBLE);
            // get profile from userid
            getUserProfile();
        } else {
            binding.llPost.setVisibility(View.GONE);
        }

        binding.imgQrCode.setVisibility(GeneralUtil.getBooleanSetting("option_hideInAppQRCodeScanner") ? View.GONE : View.VISIBLE);
        binding.rvModulePreview.setVisibility(GeneralUtil.getBooleanSetting("option_hideHomeModules") ? View.GONE : View.VISIBLE);
        binding.clSearch.setVisibility(GeneralUtil.getBooleanSetting("option_hideHomeSearch") ? View.GONE : View.VISIBLE);

        binding.rvModulePreview.setLayoutManager(new GridLayoutManager(mContext, 4));

    }

    /**
     * Applies the theme colours from the injected colour utility. It must run after inflation and
     * before any view is shown.
     */
    private void initColor() {
        // setup color
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        // foreground color
        binding.llPost.setBackgroundColor(colorUtil.getForegroundColor());

        // background color
        binding.swipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());

        // foreground color
        colorUtil.setForegroundColor(binding.nsvEmptyStateWrapper,
                binding.rvModulePreview);

        // background color
        colorUtil.setBackgroundColor(binding.clRoot,
                binding.appbar);

        // neutral 50 color
        colorUtil.setNeutral50Color(binding.ivEmptyState);

        // neutral 200 color
        colorUtil.setNeutral200Color(binding.tvEmptyStateSubTitle,
                binding.tvSearch);

        // neutral 300 color
        colorUtil.setNeutral300Color(binding.tvEmptyStateTitle,
                binding.tvPlaceholder,
                binding.imgSearch);

        // neutral 400 color
        colorUtil.setNeutral400Color(binding.imgQrCode);

        // shadow layer
        colorUtil.setShadowLayer(binding.clSearch);

        // set background color
        ((GradientDrawable) binding.clSearch.getBackground()).setColorFilter(colorUtil.getForegroundColor(),
                PorterDuff.Mode.SRC_IN);
    }

    private void initListener() {
        // refresh layout
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Fires on every scroll frame, including automatic moves. It sets the next index
                // to the page after the visible one, wrapping at the list size, and restarts the
                // rotation timer so that a manual swipe delays the next automatic step.
                position = i + 1;

                if (position >= bannerList.size()) {
                    position = 0;
                }

                handleBannerStatus();
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.llPost.setOnClickListener(view -> {
            // navigate to post feed
            Intent intent = new Intent(getActivity(), PostFeedActivity.class);
            // Throws if the fragment is detached when the click arrives, because requireNonNull
            // fails on a null activity.
            Objects.requireNonNull(getActivity()).startActivity(intent);
        });

        binding.clSearch.setOnClickListener(view -> {
            if (getActivity() != null) {
                // Adds the search screen on top of the drawer container without removing this
                // fragment; Back returns here.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.dlDrawer, new SearchContentFragment())
                        .addToBackStack("")
                        .commit();
            }
        });

        binding.imgQrCode.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ScanActivity.class);

            // Launched through the fragment, so the result comes back to this fragment with
            // request code 6.
            startActivityForResult(intent, scanQRCodeRequest);
        });
    }

    /**
     * The interval setting is in seconds and is converted to milliseconds. A parse failure or null
     * setting (NPE caught) gives 10000. An empty or "0" value leaves 0, which is then replaced by
     * 10000. "5" gives 5000.
     */
    private void initBannerView() {
        // banner interval
        try {
            String interval = GeneralUtil.getSetting("ipad_dashboard_bannerinterval");


            if (!interval.isEmpty()) {
                bannerInterval = Integer.parseInt(interval.trim()) * 1000;
            }
        } catch (Exception ignored) {
            bannerInterval = 10000;
        }

        if (bannerInterval == 0) {
            bannerInterval = 10000;
        }

        // initialize banner adapter
        if (bannerList.size() == 0) {
            // hide view pager
            binding.vpBanner.setVisibility(View.GONE);
        } else {
            binding.vpBanner.setVisibility(View.VISIBLE);
            BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), bannerList, this);
            binding.vpBanner.setAdapter(bannerAdapter);
        }
    }

    /**
     * Turns a feed entry into a navigation intent and starts it, with a loading dialog shown while
     * the intent is built. Some types return before any loading is shown.
     */
    private void getItemIntent(HomeFeed homeFeed) {
        if (homeFeed == null) {
            return;
        }

        CDFeed feed = homeFeed.getFeedItem();
        String type = homeFeed.getFeedItem().getType();
        long objectId;
        String params;

        // Silent announcements (push flag 0), refresh entries and user posts are not openable.
        if ((type.equalsIgnoreCase("announcement") && homeFeed.getFeedItem().getPushnotification() == 0)
            || type.equalsIgnoreCase("refresh") || type.equalsIgnoreCase("userpost")) {
            return;
        }

        showLoading();
        try {
            if (homeFeed.getCheckinItem() != null) {
                // An attached check-in item overrides the feed's object id. The value passes
                // through intValue, so ids beyond int range are truncated.
                feed.setObjecid((long) homeFeed.getCheckinItem().getObjectid().intValue());
            }

            if (type.equals("facebook") || type.equals("twitter") || type.equals("instagram")) {
                if (type.equals("twitter")) {
                    try {
                        // Only Twitter carries an id, read from the "id_str" field of the JSON
                        // params. A parse failure, like the other social types, gives -1. All
                        // three open the share link.
                        objectId = new JSONObject(feed.getParams()).optLong("id_str", 0);
                    } catch (JSONException e) {
                        objectId = -1;
                        e.printStackTrace();
                    }
                } else {
                    objectId = -1;
                }

                params = feed.getSharelink();
            } else if (type.equals("weblink") && homeFeed.getCheckinItem() != null) {
                if (homeFeed.getCheckinItem().getType().equals("weblink")) {
                    // Strips every backslash-quote pair from the check-in params before passing
                    // them on.
                    params = homeFeed.getCheckinItem().getParams().replaceAll("\\\\\"", "").trim();
                    objectId = feed.getObjecid();
                } else {
                    params = "";
                    objectId = 0;
                }
            } else if (type.equals("slides")) {
                objectId = 0;
                params = "";
                // Global flag that the opened screen reads; it is set before the intent is built.
                Constant.isFromSlideModule = true;
            } else {
                params = feed.getParams();
                objectId = feed.getObjecid();

                JSONObject paramsInWeblink = new JSONObject();
                // params webLink override when sharelink not empty
                if (type.equalsIgnoreCase("weblink") && !feed.getSharelink().isEmpty()) {
                    // A non-empty share link replaces the params with a JSON object holding only
                    // "url", the formatted link.
                    params = paramsInWeblink.put("url", GeneralUtil.formatWeblink(feed.getSharelink())).toString();

                }
            }

            Intent intent = ModuleUtil.getGeneralIntent(type, objectId, params);

            // Tracking and launch happen only if a matching intent exists and the fragment is
            // still attached; hideLoading runs on every path after showLoading.
            if (isAdded() && intent != null && getActivity() != null) {
                // create open tracking for feed
                TrackUtil trackUtil = new TrackUtil();
                trackUtil.createOpenTrackSession("feed", feed.getId().intValue());
                getActivity().startActivity(intent);
            }

            hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    /**
     * Loads the signed-in user's profile from local storage by the stored "userid". Only while
     * resumed, and only when a profile exists, is the image drawn into the post bar.
     */
    private void getUserProfile() {
        int userId = LocalStorageUtil.getIntVariable("userid");

        CDProfile profile = PeopleUtil.getUserProfile(userId);

        String name;
        String image;

        if (profile != null) {
            // set profile name and photo path
            name = profile.getFullName();
            image = profile.getPhotoPath();
        } else {
            // guest user
            name = mContext.getString(R.string.guest);
            image = "";
        }

        // Without a profile nothing is drawn, so the guest name and empty image are never used
        // here.
        if (isResumed()) {
            if (profile == null) return;

            Injection.provideImageUtil()
                    .displayProfileImage(profile.getUserid().intValue(), name, image, binding.imgProfile,
                            ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);
        }
    }

    private void showEmptyState() {
        binding.nsvEmptyStateWrapper.setVisibility(View.VISIBLE);
        binding.rvFeed.setVisibility(View.GONE);
    }

    private void hideEmptyState() {
        binding.nsvEmptyStateWrapper.setVisibility(View.GONE);
        binding.rvFeed.setVisibility(View.VISIBLE);
    }

    private void hideSwipeRefreshView() {
        // Delays the spinner hide by 2 seconds after each render or failure. Repeated calls queue
        // repeated posts, which are harmless because of the runnable's isRefreshing check.
        mHandler.postDelayed(hideRefreshRunnable, 2000);
    }

    /**
     * Removing before posting keeps at most one banner step queued. The step is skipped entirely
     * once the fragment is detached, which ends the rotation.
     */
    private void handleBannerStatus() {
        if (!isAdded()) return;

        if (bannerRunnable != null && mHandler != null) {
            mHandler.removeCallbacks(bannerRunnable);
            mHandler.postDelayed(bannerRunnable, bannerInterval);
        }
    }

    @Override
    public void showLoading() {
        if (isAdded()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The isShowing check makes an extra hideLoading call after a failed open harmless.
        if (isAdded() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int resourceId) {
        GeneralUtil.toastLong(resourceId);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onBannerItemClicked() {
        if (!isAdded()) return;

        try {
            // Uses the pager's current page as an index into bannerList. A stale index or a failed
            // intent is caught and only logged.
            CDBanner banner = bannerList.get(binding.vpBanner.getCurrentItem());

            Intent intent = ModuleUtil.getGeneralIntent(banner.getType(), banner.getObjectid().intValue(), banner.getParams());
            if (intent != null) {
                mContext.startActivity(intent);
                TrackUtil trackUtil = new TrackUtil();
                trackUtil.createOpenTrackSession("banner", banner.getBannerid());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh and the refresh events all land here. The spinner is only hidden directly on
     * an exception; otherwise renderModules hides it.
     */
    @Override
    public void onRefresh() {
        if (!isAdded()) return;

        try {
            mPresenter.fetchFeeds();
            // fetch module
            mPresenter.fetchModules();
        } catch (Exception e) {
            e.printStackTrace();
            hideSwipeRefreshView();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // add offset change listener
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this);

        try {
            handleBannerStatus();

            // initialize user profile
            getUserProfile();

            // register event bus
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // remove offset change listener
        binding.appbar.removeOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this);
    }

    @Override
    public void onLikedClicked(HomeFeed homeFeed) {
        // navigate to likes activity
        Intent intent = new Intent(mContext, LikesActivity.class);
        intent.putExtra("type", "feed");
        intent.putExtra("objectId", homeFeed.getFeedItem().getId().intValue());
        startActivity(intent);
    }

    /**
     * Despite its name, this also handles non-like actions for certain feed types; the switch
     * picks the action by type.
     */
    @Override
    public void onLikedClicked(HomeFeed homeFeed, int position) {
        // update liked state
        if (!isAdded()) return;

        try {
            switch (homeFeed.getType()) {
                // refresh item: delete it and reload
                case "refresh":
                    // Deletes the refresh entry from the local database and then reloads the app
                    // through LogoutUtil; the host must be an Activity.
                    Dao.daoSession.delete(homeFeed.getFeedItem());

                    LogoutUtil.refreshV7((Activity) mContext);
                    break;

                case "slides":
                case "slide":
                case "bm-meetingconfirmed":
                case "bm-meetingcancelled":
                case "bm-meetingcancelled-requestor":
                case "bm-meetingcancelled-requestee":
                case "bm-meetingreminder":
                case "bm-meetingdeclined":
                case "bm-meetingrequested":
                case "bm-meetingcompleted":
                    getItemIntent(homeFeed);
                    break;
                default:
                    // update liked
                    mPresenter.updateLike(homeFeed);

                    // update liked
                    homeFeed.setLiked(!homeFeed.isLiked());
                    homeFeed.setLikesCount(homeFeed.isLiked() ? homeFeed.getLikesCount() + 1 : homeFeed.getLikesCount() - 1);

                    // `position` must be a valid index in feedList, which is the same list held by
                    // the adapter.
                    feedList.set(position, homeFeed);
                    feedAdapter.notifyItemChanged(position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCommentClicked(HomeFeed homeFeed, int position) {
        if (!isAdded() || getActivity() == null) return;

        // Opens the comments for this entry's id over the main frame, with a back stack entry so
        // Back returns to the feed.
        HomeCommentFragment fragment = new HomeCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("feedId", homeFeed.getFeedItem().getId().intValue());
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.activity_mainframe, fragment)
                .addToBackStack("")
                .commit();

    }

    @Override
    public void onShareClicked(HomeFeed homeFeed, int position) {
        if (!isAdded()) return;

        CDFeed cdFeed = homeFeed.getFeedItem();

        if (cdFeed != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            String message = cdFeed.getSharemessage();
            String link = cdFeed.getSharelink();

            // Builds the share text as message, then a newline, then the link; either part may be
            // missing. If both are empty, the feed's own message is used instead. Example: message
            // "Hi" and link "L" give "Hi\nL".
            String text = "";

            if (message != null && !message.equalsIgnoreCase("")) {
                text += message ;
            }

            if (link != null && !link.equalsIgnoreCase("")) {

                if (!text.equalsIgnoreCase("")) {
                    text += "\n";
                }

                text += link;
            }

            if (text.equalsIgnoreCase("") && cdFeed.getMessage() != null) {
                text = cdFeed.getMessage();
            }

            sendIntent.putExtra(Intent.EXTRA_TEXT, text);

            sendIntent.setType("text/plain");

            mContext.startActivity(sendIntent);
        }
    }

    @Override
    public void onContentClicked(HomeFeed homeFeed, int position) {
        if (!isAdded()) return;

        try {
            getItemIntent(homeFeed);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Posting or an external refresh request both run the same path as pull-to-refresh, on the
     * main thread.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFeedRefresh(OnFeedRefresh event) {
        if (!isAdded()) return;
        onRefresh();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFeedPostedEvent(OnFeedPostedEvent event) {
        if (!isAdded()) return;
        onRefresh();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void OnUpdateProfileEvent(OnUpdateProfileEvent event) {
        // Runs without an isAdded check, but getUserProfile only draws while the fragment is
        // resumed.
        getUserProfile();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSideMenuBadgeEvent(OnUpdateSideMenuBadgeEvent event) {

        // refresh only for chat and discussion and meeting and canvas badge
        if (event.isRead()) {
            // set badge for side menu badge
            ArrayList<CDModule> moduleList = mPresenter.getFilteredModules(ModuleUtil.getAvailableModules());

            // The same index is notified in the preview adapter and in the bottom sheet, so a
            // module's position must match in both lists.
            for (int index = 0; index < moduleList.size(); index++) {
                CDModule module = moduleList.get(index);

                switch (module.getSettingname()) {
                    case "ipad_module_chat":
                        // update side menu
                        module.setUnreadCount(((SmNavigationActivity) getActivity()).chatUnread);

                        moduleAdapter.notifyItemChanged(index);
                        bottomModuleDialog.refreshModuleItem(index);

                        break;
                    case "ipad_module_businessmatching":
                        // update side menu
                        module.setUnreadCount(((SmNavigationActivity) getActivity()).meetingUnread);

                        moduleAdapter.notifyItemChanged(index);
                        bottomModuleDialog.refreshModuleItem(index);
                        break;
                    case "ipad_module_canvas":
                        module.setUnreadCount(((SmNavigationActivity) getActivity()).canvasUnread);

                        moduleAdapter.notifyItemChanged(index);
                        bottomModuleDialog.refreshModuleItem(index);
                        break;
                    case "ipad_module_discussion":
                        // update side menu
                        module.setUnreadCount(((SmNavigationActivity) getActivity()).messageUnread);

                        moduleAdapter.notifyItemChanged(index);
                        bottomModuleDialog.refreshModuleItem(index);
                        break;
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onParsedModulesEvent(String event) {
        if (event.equalsIgnoreCase("OnParsedModules")) {

            renderModules();
        }
    }

    @Override
    public void onModuleClicked(CDModule module) {
        if (module == null) return;

        // navigate to module
        SmNavigationActivity activity = ((SmNavigationActivity) getActivity());

        // Live slides open as a separate activity and set the global slide flag. Every other
        // module replaces the main frame.
        if (module.getSettingname().equalsIgnoreCase("ipad_module_liveslide")) {
            Constant.isFromSlideModule = true;
            Intent intent = new Intent(getActivity(), LiveSlideActivity.class);
            startActivity(intent);
        } else {
            Fragment fragment = ModuleUtil.createNewFragment(activity, module);
            if (fragment != null && getActivity() != null) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The new fragment is retained across configuration changes. The commit allows
                // state loss so it still goes through after onSaveInstanceState.
                fragment.setRetainInstance(true);
                transaction.replace(R.id.activity_mainframe, fragment, "")
                        .addToBackStack("");

                transaction.commitAllowingStateLoss();

                // update action bar title
                ModuleUtil.updateActionBarTitle(module.getSettingname(), activity);

                // dismiss bottom sheet
                bottomModuleDialog.dismiss();
            }
        }
    }

    /**
     * Toggles the bottom sheet of all modules from the grid's "more" entry.
     */
    @Override
    public void onMoreClicked() {
        if (bottomModuleDialog.isShowing()) {
            bottomModuleDialog.dismiss();
        } else {
            bottomModuleDialog.show();
        }
    }

    /**
     * Pull-to-refresh is only allowed when the app bar is fully expanded (offset 0), so a downward
     * scroll in a collapsed state moves the content instead.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // disable/enable refresh layout
        binding.swipeRefreshLayout.setEnabled(verticalOffset == 0);
    }

    @Override
    public void onDestroyView() {
        // Stops event delivery and cancels every pending timer so that none of them touches the
        // binding after the view is gone.
        super.onDestroyView();
        // unregister event bus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (feedHandler != null) {
            feedHandler.removeCallbacks(feedRunnable);
        }

        if (mHandler != null) {
            mHandler.removeCallbacks(bannerRunnable);
            mHandler.removeCallbacks(hideRefreshRunnable);
        }
    }
}
