/*
 * Shows a bottom sheet with up to three tab pages, Chat, Q&A and Poll, chosen from the
 * LiveSettings flags in its arguments. The pages sit in a ViewPager2 with swiping off, titled from
 * tabName. tabInfo maps each title to its page position. The EventBus handlers use it to badge a
 * tab whose notification arrives while another page is on screen, and onPageSelected records
 * currentTab and clears that tab's badge. The window is non-modal and undimmed, and setSelectedTab
 * must be called before the view is built for the delayed first selection to use it.
 */
package com.wellatia.main.v7_mvp.virtual.shared.tab_dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentVirtualHomeTabBinding;
import com.wellatia.main.shared.adapter.CFragmentStateAdapter;
import com.wellatia.main.shared.util.KeyboardUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveFragment;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;
import com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.chat.VHChatFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabDialog extends BottomSheetDialogFragment {

    /**
     * Set in initColor and used by renderBadgeNotification; initColor runs before EventBus
     * registration, so it is set before any badge is drawn.
     */
    private V7ColorUtil colorUtil;
    private FragmentVirtualHomeTabBinding binding;
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Only enabled tabs are added, so positions shift: with chat off, Q&A is 0 and Poll is 1.
     */
    private final HashMap<String, Integer> tabInfo = new HashMap<>();
    /**
     * Titles in page order, parallel to fragmentList; TabLayoutMediator labels tab n with entry n.
     */
    private final List<String> tabName = new ArrayList<>();
    private String selectedTab;
    /**
     * Position of the visible page as reported by onPageSelected; it is 0 until a page change is
     * reported.
     */
    private int currentTab;
    private LiveSettings liveSettings;
    private int roomId;
    private int screenId;
    private int channelId;

    /** For the fragment manager, which recreates the sheet from its arguments. */
    public TabDialog() {
    }

    /**
     * The values go into the arguments bundle, not fields, so onCreate can restore them when the
     * fragment manager recreates the sheet through the public constructor.
     */
    TabDialog(LiveSettings liveSettings, int roomId, int screenId, int channelId) {
        Bundle args = new Bundle();
        args.putParcelable("liveSettings", liveSettings);
        args.putInt("roomId", roomId);
        args.putInt("screenId", screenId);
        args.putInt("channelId", channelId);
        setArguments(args);
    }

    public void setSelectedTab(String selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here because it must be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // requireArguments throws if no bundle was set, as when only the no-argument constructor
        // was used.
        Bundle args = requireArguments();
        liveSettings = args.getParcelable("liveSettings");
        roomId = args.getInt("roomId");
        screenId = args.getInt("screenId");
        channelId = args.getInt("channelId");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentVirtualHomeTabBinding.inflate(inflater,
                container,
                false);

        // initView builds the pages, initColor then sets colorUtil, and initListener registers for
        // events last, so badge handlers never run without colorUtil.
        initView();
        initColor();
        initListener();

        if (getActivity() != null) new KeyboardUtil(getActivity(), binding.getRoot());
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        if (window != null) {
            // FLAG_NOT_TOUCH_MODAL lets touches outside the sheet reach the window beneath, and
            // clearing FLAG_DIM_BEHIND leaves that content undimmed.
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            );
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        // Runs once the dialog is shown, when the design_bottom_sheet container exists. The sheet
        // opens expanded, and a peek height equal to the screen height leaves no shorter collapsed
        // height.
        dialog.setOnShowListener(dialoginterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        });
        return dialog;
    }

    private void initView() {
        // Applied after the first layout pass, then the listener removes itself so it runs once;
        // on a 2400-pixel-tall display the root becomes 1600 pixels.
        binding.llRoot.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams params = binding.llRoot.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels / 1.5);

                    binding.llRoot.setLayoutParams(params);
                    binding.llRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        );

        // onCreateView can run again on the same instance after onDestroyView, so the lists are
        // emptied first to keep them from growing.
        fragmentList.clear();
        tabInfo.clear();
        tabName.clear();

        int index = 0;

        // When chat is enabled it is always position 0; each enabled tab then takes the next
        // index.
        if (liveSettings.isChatEnabled == 1) {
            tabInfo.put("Chat", 0);
            tabName.add("Chat");
            fragmentList.add(VHChatFragment.newInstance(channelId));
            index++;
        }

        if (liveSettings.isDiscussionEnabled == 1) {
            tabInfo.put("Q&A", index);
            tabName.add("Q&A");
            index++;
            fragmentList.add(VHDiscussionFragment.newInstance(roomId));
        }

        // Poll is the last possible tab, so index is not advanced after it.
        if (liveSettings.isPollEnabled == 1) {
            tabInfo.put("Poll", index);
            tabName.add("Poll");
            // Poll colors are kept in local storage as a JSON array of ints and passed to the poll
            // page with the screen id.
            String pollColorString = LocalStorageUtil.getStringVariable("pollColor");
            int[] pollColors = new Gson().fromJson(pollColorString, int[].class);

            Bundle b = new Bundle();
            b.putInt("screenId", screenId);
            b.putIntArray("pollColor", pollColors);
            b.putBoolean("isFromVH", true);
            fragmentList.add(InteractiveFragment.newInstance(b));
        }

        // At most three pages exist, so a limit of 3 keeps every page alive. With user input off,
        // pages change only through the tab layout.
        binding.vpVirtualHome.setOffscreenPageLimit(3);
        binding.vpVirtualHome.setUserInputEnabled(false);
        CFragmentStateAdapter sessionPagerAdapter = new CFragmentStateAdapter(
                this,
                fragmentList
        );
        binding.vpVirtualHome.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.vpVirtualHome.setAdapter(sessionPagerAdapter);

        new TabLayoutMediator(
                binding.tlVirtualHome,
                binding.vpVirtualHome,
                (tab, position) -> tab.setText(tabName.get(position))
        ).attach();

        binding.vpVirtualHome.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentTab = position;
                // The mediator creates one tab per page, so the lookup matches a real tab.
                Objects.requireNonNull(binding.tlVirtualHome.getTabAt(position)).removeBadge();
            }
        });

        // Posted 100 ms later, after the mediator has created the tabs. The null check covers a
        // view destroyed in between, and a selectedTab with no enabled tab is ignored.
        new Handler().postDelayed(
            () -> {
            if (binding != null && selectedTab != null && tabInfo.containsKey(selectedTab)) {
                int tabIndex = tabInfo.get(selectedTab);
                binding.tlVirtualHome.selectTab(
                        binding.tlVirtualHome.getTabAt(tabIndex)
                );
            }
        }, 100
        );
    }

    private void initColor() {
        colorUtil = Injection.provideColorUtil();

        binding.tlVirtualHome.setTabTextColors(
                colorUtil.getNeutral100Color(),
                colorUtil.getBrandBgColor()
        );
        binding.tlVirtualHome.setSelectedTabIndicatorColor(colorUtil.getBrandBgColor());
        // A null ripple color turns off the touch ripple on tabs.
        binding.tlVirtualHome.setTabRippleColor(null);

        // The cast needs ivTab's background to be a GradientDrawable; the stroke width of 1 is in
        // pixels.
        GradientDrawable drawable = (GradientDrawable) binding.ivTab.getBackground();
        drawable.setStroke(1, colorUtil.getInfoColor());
        drawable.setColor(colorUtil.getForegroundColor());
    }

    private void initListener() {
        // The guard avoids registering twice when the view is rebuilt while the fragment lives;
        // unregistering waits for onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The handle button only closes the sheet.
        binding.ivTab.setOnClickListener(v -> dismiss());
    }

    /**
     * The parameter is the position to badge, not the field of the same name. getOrCreateBadge
     * reuses an existing badge, so repeated events do not stack badges.
     */
    private void renderBadgeNotification(int currentTab) {
        BadgeDrawable badgeDrawable = Objects.requireNonNull(binding.tlVirtualHome.getTabAt(currentTab)).getOrCreateBadge();
        badgeDrawable.setBackgroundColor(colorUtil.getErrorColor());
        badgeDrawable.setHorizontalOffset(-50);
        badgeDrawable.setVerticalOffset(25);
    }

    //<editor-fold desc="Listener">

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChatTabNotification(String eventName) {
        // EventBus delivers every posted String to all three handlers on the main thread, so each
        // checks the name without regard to case. A badge is added only if that tab exists and is
        // not on screen.
        if (eventName.equalsIgnoreCase("OnUpdateChatTabNotification")) {
            if (tabInfo.containsKey("Chat")) {
                int position = tabInfo.get("Chat");
                if (currentTab != position) {
                    renderBadgeNotification(position);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDiscussionTabNotification(String eventName) {
        // Same filter for Q&A: ignored if discussion is disabled or its page is showing.
        if (eventName.equalsIgnoreCase("OnUpdateDiscussionTabNotification")) {
            if (tabInfo.containsKey("Q&A")) {
                int position = tabInfo.get("Q&A");
                if (currentTab != position) {
                    renderBadgeNotification(position);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePollTabNotification(String eventName) {
        // Same filter for Poll: ignored if polls are disabled or the poll page is showing.
        if (eventName.equalsIgnoreCase("OnUpdatePollTabNotification")) {
            if (tabInfo.containsKey("Poll")) {
                int position = tabInfo.get("Poll");
                if (currentTab != position) {
                    renderBadgeNotification(position);
                }
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Life Cycle Method">

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The pages are the sheet's own children (the adapter is built on the sheet), so they
        // are destroyed with it.
        fragmentList.clear();

        // Registration lasts from the first view creation until the fragment itself is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy; the delayed tab selection checks for
        // this null.
        binding = null;
    }

    //</editor-fold>
}
