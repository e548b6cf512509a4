package com.wellatia.main.v7_mvp.main_;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.base.CBaseTerminateActivity;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivitySmNavigationBinding;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.NotifyUpdateDialog;
import com.wellatia.main.shared.event.OnReceiveNotification;
import com.wellatia.main.shared.event.OnUpdateSideMenuBadgeEvent;
import com.wellatia.main.shared.model.Version;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionRoomFragment;
import com.wellatia.main.v7_mvp.home.HomeFragment;
import com.wellatia.main.v7_mvp.note_taking.create_note.v7AddNoteFragment;
import com.wellatia.main.v7_mvp.notification.inside_event.NotificationActivity;
import com.wellatia.main.v7_mvp.projector.ProjectorScreenItem;
import com.wellatia.main.webservice.parser.ModuleParser;
import com.wellatia.main.webservice.parser.RoomParser;

import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class SmNavigationActivity extends CBaseActivity implements SmNavigationContract.View, BeaconConsumer {
    // Constants
    public static final int REFRESH_CONTENT = 1;

    // Objects
    private OnRightItemClickedListener mCallback;
    private CustomTextLoadingDialog loadingDialog;
    private Context mContext;
    private Version version;
    private Handler mHandler;
    private Fragment selectedFragment;
    private String selectedFragmentTag;
    private SmNavigationContract.Presenter mPresenter;
    private Runnable resetExitAttemptRunnable;

    // Variables
    private boolean showAbDivider, notificationEnabled;
    private int unreadCount;
    private ActivitySmNavigationBinding binding;
    public List<ProjectorScreenItem> screenItems;
    public int screenCount, screenId;
    public int[] pollColor;
    public int canvasRoomCount, canvasRoomId, messageRoomCount, messageRoomId;
    private final String[] titles = new String[100];
    public int messageUnread = 0, canvasUnread = 0, chatUnread = 0, meetingUnread = 0;
    private final Runnable getMenuDataRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPresenter != null) {
                mPresenter.getMenuData().subscribe(response -> {
                    if (response.body() != null) {
                        JSONObject responseJSONObject = new JSONObject(response.body().string());
                        JSONObject unreadsJSONObject = responseJSONObject.getJSONObject("unreads");

                        // Parse screen
                        JSONArray screensJSONArray = responseJSONObject.getJSONArray("screens");
                        screenItems = LoganSquare.parseList(screensJSONArray.toString(), ProjectorScreenItem.class);

                        // Parse room
                        JSONArray roomsJSONArray = responseJSONObject.getJSONArray("rooms");
                        RoomParser roomParser = new RoomParser();
                        roomParser.parse(roomsJSONArray.toString());

                        // Initialize variables
                        messageUnread = unreadsJSONObject.getInt("message");
                        canvasUnread = unreadsJSONObject.getInt("canvas");
                        chatUnread = unreadsJSONObject.getInt("chat");
                        meetingUnread = unreadsJSONObject.getInt("meeting");
                        screenCount = screenItems.size();

                        // Initialize poll color
                        if (screenCount != 0) {
                            pollColor = new int[screenItems.get(0).screenSetting.size()];
                            for (int i = 0; i < screenItems.get(0).screenSetting.size(); i++) {
                                pollColor[i] = Color.parseColor(screenItems.get(0).screenSetting.get(i).value);
                            }
                            LocalStorageUtil.updateVariable("pollColor", new Gson().toJson(pollColor));
                        }

                        // Single screen: resolve its message and canvas rooms
                        if (screenCount == 1) {
                            screenId = screenItems.get(0).id;

                            List<CDRoom> messageRooms = Dao.daoSession.getCDRoomDao().queryBuilder()
                                    .where(CDRoomDao.Properties.Screenid.eq(screenId), CDRoomDao.Properties.Hidden.eq(0), CDRoomDao.Properties.Type.eq(1), CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                    .list();
                            List<CDRoom> canvasRooms = Dao.daoSession.getCDRoomDao().queryBuilder()
                                    .where(CDRoomDao.Properties.Screenid.eq(screenId), CDRoomDao.Properties.Hidden.eq(0), CDRoomDao.Properties.Type.eq(2), CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                    .list();
                            messageRoomCount = messageRooms.size();
                            if (messageRoomCount == 1) {
                                messageRoomId = messageRooms.get(0).getRoomid();
                            }
                            canvasRoomCount = canvasRooms.size();
                            if (canvasRoomCount == 1) {
                                canvasRoomId = canvasRooms.get(0).getRoomid();
                            }
                        }

                        // Post update side menu badge event to update side menu badge
                        EventBus.getDefault().post(new OnUpdateSideMenuBadgeEvent(true));

                        // Post turn event online
                        EventBus.getDefault().post("OnTurnEventOnline");
                    }
                }, e -> {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                });
            }
            mHandler.postDelayed(this, 7000);
        }
    };
    private boolean doubleBackToExitPressedOnce = false;
    private String moduleTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        Constant.loadFromLocalStorage();
        binding = ActivitySmNavigationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = getApplicationContext();
        mHandler = new Handler();
        Constant.context = this;
        mPresenter = new SmNavigationPresenter(mContext);

        initView();
        initColor();
        initListener();

        mPresenter.start();
        redirectPendingIntent();
        initBeacon();

        showUpdateDialog();
    }

    @Override
    protected void onPause() {
        if (mPresenter != null) {
            mPresenter.onViewInactive();
        }
        if (mHandler != null && resetExitAttemptRunnable != null && getMenuDataRunnable != null) {
            mHandler.removeCallbacks(resetExitAttemptRunnable);
            mHandler.removeCallbacks(getMenuDataRunnable);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onViewInactive();
        }
        if (mHandler != null && resetExitAttemptRunnable != null && getMenuDataRunnable != null) {
            mHandler.removeCallbacks(resetExitAttemptRunnable);
            mHandler.removeCallbacks(getMenuDataRunnable);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (Constant.context == this) {
            Constant.context = getApplicationContext();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        if (mPresenter != null) {
            mPresenter.onViewActive(this);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getMenuDataRunnable.run();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == REFRESH_CONTENT) {
            onReload();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onReload() {
        super.onRestart();
        finish();
        startActivity(getIntent());
    }

    public void loadStartFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            selectedFragment = HomeFragment.newInstance();
            selectedFragmentTag = "ipad_module_homepage";
            addFragment();
        }
    }

    private void initView() {
        Constant.topActivity = this;
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));

        // Close drawer if opened
        if (binding.dlDrawer.isDrawerOpen(GravityCompat.START)) {
            toggleDrawer();
        }

        binding.actionBar.imgRightIcon.setVisibility(View.GONE);
        binding.actionBar.tvRightTextButton.setVisibility(View.GONE);

        String logo = GeneralUtil.getSetting("user_logo");
        if (logo == null || logo.isEmpty()) {
            binding.actionBar.imgLogo.setImageResource(R.drawable.logo_micepadtop);
        } else {
            ImageUtilX.loadImageWithGlide(mContext, logo, binding.actionBar.imgLogo);
        }

        resetExitAttemptRunnable = () -> doubleBackToExitPressedOnce = false;

        setAbDivider(false);
        updateAbDividerVisibility();
        loadStartFragment();

        notificationEnabled = !GeneralUtil.getBooleanSetting("option_ipad_hidepushinbox");
        if (notificationEnabled) {
            showNotificationView();
            mPresenter.getUnreadNotificationCount().subscribe(response -> {
                try {
                    JSONObject responseJSONObject = new JSONObject(response.body().string());
                    unreadCount = responseJSONObject.getInt("unreadNotificationCount");
                    updateNotificationUnreadCount();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, e -> {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            });
        }
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(colorUtil.getHeaderBgColor());
            colorUtil.setStatusBarState("");
            getWindow().getDecorView().setSystemUiVisibility(colorUtil.getStatusBarIconState());
        }

        binding.actionBar.getRoot().setCardBackgroundColor(colorUtil.getHeaderBgColor());
        binding.actionBar.getRoot().setBackgroundColor(colorUtil.getHeaderBgColor());
        colorUtil.setHeaderFgColor(binding.actionBar.imgMenu, binding.actionBar.tvTitle, binding.actionBar.tvNotificationCount, binding.actionBar.imgRightIcon, binding.actionBar.imgNotification, binding.actionBar.tvRightTextButton);
        colorUtil.setBrandFgColor(binding.actionBar.tvNotificationCount);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.actionBar.tvNotificationCount.getBackground().setColorFilter(colorUtil.getShadeColor(), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void initListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (titles.length > count && titles[count] != null && !titles[count].equals("")) {
                binding.actionBar.tvTitle.setText(titles[count]);
            }

            if (count == 0) {
                int horizontalPadding = GeneralUtil.dipToPixels(16f);
                int verticalPadding = GeneralUtil.dipToPixels(12f);
                binding.actionBar.imgMenu.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                binding.actionBar.imgMenu.setImageResource(R.drawable.ic_menu);
                binding.dlDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                if (getSupportFragmentManager().findFragmentById(R.id.activity_mainframe) instanceof HomeFragment) {
                    hideModuleTitle();
                    showNotificationView();
                }
            } else {
                binding.actionBar.imgMenu.setPadding(0, 0, 0, 0);
                binding.actionBar.imgMenu.setImageResource(R.drawable.menu_back);
                binding.dlDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            for (int i = count + 1; i < titles.length; i++) {
                titles[i] = "";
            }
        });
        binding.dlDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // No-Op
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                if (mPresenter != null) {
                    mPresenter.getMenuItems().subscribe(response -> {
                        if (response.body() != null) {
                            JSONObject responseJSONObject = new JSONObject(response.body().string());
                            JSONArray modulesJSONArray = responseJSONObject.getJSONArray("modules");
                            if (modulesJSONArray.length() > 0) {
                                List<CDModule> modules = Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).list();
                                Dao.daoSession.getCDModuleDao().deleteInTx(modules);
                                ModuleParser moduleParser = new ModuleParser();
                                moduleParser.parse(modulesJSONArray);
                            }
                        }
                    }, e -> {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    });
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // No-Op
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // No-Op
            }
        });
        binding.actionBar.imgMenu.setOnClickListener(view -> {
            try {
                hideKeyboard();
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    Fragment f = getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
                    if (f instanceof v7AddNoteFragment) {
                        ((v7AddNoteFragment) f).onBackPressed();
                    } else if (f instanceof DiscussionRoomFragment) {
                        if (!((DiscussionRoomFragment) f).isComment) {
                            hideRightIcon();
                        }
                        ((DiscussionRoomFragment) f).popBackStack();
                    } else {
                        hideRightIcon();
                        getSupportFragmentManager().popBackStackImmediate();
                    }
                } else {
                    binding.dlDrawer.openDrawer(GravityCompat.START);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (BuildConfig.enableCrashlytics) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
        binding.actionBar.rlNotification.setOnClickListener(view -> {
            unreadCount = 0;
            updateNotificationUnreadCount();
            startActivity(new Intent(getApplicationContext(), NotificationActivity.class));
        });
        binding.actionBar.imgRightIcon.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onRightItemClicked();
            }
        });
        binding.actionBar.tvRightTextButton.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onRightItemClicked();
            }
        });
    }

    public void updateNotificationUnreadCount() {
        try {
            runOnUiThread(() -> {
                binding.actionBar.tvNotificationCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                binding.actionBar.tvNotificationCount.setText(String.valueOf(unreadCount));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showUpdateDialog() {
        mPresenter.checkUpdateAvailability().subscribe(response -> {
            try {
                JSONObject responseJSONObject = new JSONObject(response.body().string());
                JSONObject versionJSONObject = responseJSONObject.getJSONObject("version");
                Version version = LoganSquare.parse(versionJSONObject.toString(), Version.class);
                PackageManager manager = mContext.getPackageManager();
                PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
                int currentVersionCode = info.versionCode;
                int latestVersionCode = version.getVersionCode();
                if (latestVersionCode > currentVersionCode) {
                    this.version = version;
                    String message = String.format(getString(R.string.updateMessage), getString(R.string.app_name), version.getVersionName());
                    NotifyUpdateDialog d = new NotifyUpdateDialog(this, message, version);
                    d.setCancelable(version.getCompulsory() != 1);
                    d.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, e -> {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        });
    }

    @Override
    public void showNotificationView() {
        runOnUiThread(() -> {
            if (notificationEnabled) {
                binding.actionBar.rlNotification.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hideNotificationView() {
        runOnUiThread(() -> binding.actionBar.rlNotification.setVisibility(View.GONE));
    }

    @Override
    public void showRightIcon() {
        runOnUiThread(() -> binding.actionBar.imgRightIcon.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideRightIcon() {
        runOnUiThread(() -> binding.actionBar.imgRightIcon.setVisibility(View.GONE));
    }

    @Override
    public void showRightTextButton() {
        runOnUiThread(() -> binding.actionBar.tvRightTextButton.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideRightTextButton() {
        runOnUiThread(() -> binding.actionBar.tvRightTextButton.setVisibility(View.GONE));
    }

    @Override
    public void updateAbDividerVisibility() {
        runOnUiThread(() -> binding.actionBar.getRoot().setCardElevation(showAbDivider ? 5f : 0f));
    }

    public void initBeacon() {

    }

    @Override
    public void onBeaconServiceConnect() {
        // No-Op
    }

    public void addFragment() {
        try {
            runOnUiThread(() -> getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, selectedFragment, selectedFragmentTag).commit());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void redirectPendingIntent() {
        if (mPresenter != null) {
            Intent intent = mPresenter.validatePendingIntent();
            if (intent != null) {
                startActivity(intent);
                hideLoading();
            }
        }
    }

    @Override
    public void updateModuleTitle() {
        binding.actionBar.tvTitle.setText(moduleTitle);
    }

    @Override
    public void showModuleTitle() {
        binding.actionBar.tvTitle.setVisibility(View.VISIBLE);
        binding.actionBar.imgLogo.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        binding.actionBar.tvTitle.setText(title);
    }

    @Override
    public void hideModuleTitle() {
        binding.actionBar.tvTitle.setVisibility(View.GONE);
        binding.actionBar.imgLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public String getCurrentModuleTitle() {
        return binding.actionBar.tvTitle.getText().toString().trim();
    }

    @Override
    public void setAbDivider(boolean show) {
        this.showAbDivider = show;
    }

    @Override
    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
        int count = getSupportFragmentManager().getBackStackEntryCount();
        titles[count] = moduleTitle;
    }

    @Override
    public void showLoading() {
        runOnUiThread(() -> {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void hideKeyboard() {
        runOnUiThread(() -> GeneralUtil.hideKeyboard(mContext, this));
    }

    @Override
    public void showToastMessage(int message) {
        runOnUiThread(() -> GeneralUtil.toastLong(message));
    }

    @Override
    public void setPresenter(SmNavigationContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public void toggleDrawer() {
        if (binding.dlDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.dlDrawer.closeDrawers();
        } else {
            binding.dlDrawer.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            Intent terminate = new Intent(this, CBaseTerminateActivity.class);
            terminate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(terminate);
            return;
        }

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
            if (f instanceof v7AddNoteFragment) {
                ((v7AddNoteFragment) f).onBackPressed();
            } else if (f instanceof DiscussionRoomFragment) {
                if (!((DiscussionRoomFragment) f).isComment) {
                    hideRightIcon();
                }
                getSupportFragmentManager().popBackStack();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        } else {
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getString(R.string.exit_text), Toast.LENGTH_SHORT).show();

            mHandler.postDelayed(resetExitAttemptRunnable, 2000);
        }

        if (binding.dlDrawer.isDrawerOpen(GravityCompat.START)) {
            toggleDrawer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationReceived(OnReceiveNotification n) {
        try {
            if (n.isReceived()) {
                mPresenter.getUnreadNotificationCount().subscribe(response -> {
                    try {
                        JSONObject responseJSONObject = new JSONObject(response.body().string());
                        unreadCount = responseJSONObject.getInt("unreadNotificationCount");
                        updateNotificationUnreadCount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, e -> {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                });

                if (mPresenter != null) {
                    mPresenter.getUpdatedData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRightIcon(OnRightItemClickedListener callback, int res) {
        this.mCallback = callback;
        binding.actionBar.imgRightIcon.setImageResource(res);
    }

    @Override
    public void setRightTextButton(OnRightItemClickedListener callback, String text) {
        this.mCallback = callback;
        binding.actionBar.tvRightTextButton.setText(text);
    }

    public interface OnRightItemClickedListener {
        void onRightItemClicked();
    }
}
