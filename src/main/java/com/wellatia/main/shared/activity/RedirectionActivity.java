/*
 * Opens the right page for a launch intent: a single room fetched by id, the interactive page, or
 * a lookup by component type that leads to one room, a room list or a projector screen list. init
 * reads the intent extras once into fields, then takes exactly one of three branches. The network
 * branches share the loading dialog and the disposable container. On failure they log the error
 * and close the activity. A room that needs a password is handed to PasswordActivity, and its
 * result returns through onActivityResult, which relies on roomType still holding the value read
 * at launch.
 */
package com.wellatia.main.shared.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityMainNewBinding;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.canvas.canvas_room_list.v7CanvasRoomListFragment;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListActivity;
import com.wellatia.main.v7_mvp.discussion.list.DiscussionListFragment;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionRoomFragment;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveFragment;
import com.wellatia.main.v7_mvp.projector.ProjectorListFragment;
import com.wellatia.main.v7_mvp.projector.ProjectorScreenItem;
import com.wellatia.main.webservice.parser.RoomParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds no page of its own; each branch adds a fragment to R.id.activity_mainframe or hands off to
 * another activity.
 */
public class RedirectionActivity extends CBaseFragmentActivity {

    // Room to open directly
    private int objectId;
    /**
     * Read from the "liveID" extra and passed on unchanged to InteractiveFragment.
     */
    private int liveId;
    /**
     * Selects the direct-room branch and wins over isInteractive when both are true; stays false
     * when the intent has no extras.
     */
    private boolean isJumpToRoom = false;

    // Component type
    private String roomType;

    // Open the interactive page
    private boolean isInteractive = false;
    /**
     * Created and shown in initView before any branch runs, because every branch dismisses it when
     * its page is ready.
     */
    private CustomTextLoadingDialog loadingDialog;

    private ActivityMainNewBinding binding;

    /**
     * Every network subscription is added here so that clearing it in onDestroy disposes them, and
     * no callback then touches the fragment manager of a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void init(Bundle instanceState) {
        // The class simple name is logged as a transaction breadcrumb before anything else can
        // fail.
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //inflate layout
        binding = ActivityMainNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must follow setContentView, since initView colours binding.root.
        initView();

        //get arguments
        getArgs();

        //decide whether to open the room / interactive / projector page
        if (isJumpToRoom) {
            //if go to directly room detail page
            directToRoom();
        } else {
            // Only checked when isJumpToRoom is false; this is the one branch that makes no
            // network call.
            if (isInteractive) {
                directToInteractive();
            } else {
                // Default branch, also taken when the intent carries no extras at all.
                redirectToProjector();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests before the base teardown keeps late responses from adding
        // fragments or starting activities.
        disposables.clear();
        super.onDestroy();
    }

    private void initView() {
        //show during data loading
        loadingDialog = new CustomTextLoadingDialog(this, GeneralUtil.getTranslation(getString(R.string.loading)));
        loadingDialog.show();
        // Applies the shared background colour to the root view.
        Injection.provideColorUtil().setBackgroundColor(binding.root);
    }

    private void getArgs() {
        // Without extras, every field keeps its default: false, 0 or null.
        if (getIntent().getExtras() != null) {
            isJumpToRoom = getIntent().getBooleanExtra("isJumpToRoom", false);
            // The id arrives as a long extra and is cast to int, so an extra of 57L becomes 57; a
            // missing extra gives 0.
            objectId = (int) getIntent().getLongExtra("objectId", 0);
            // The key is "liveID" with capital letters, unlike the field name.
            liveId = getIntent().getIntExtra("liveID", 0);
            isInteractive = getIntent().getBooleanExtra("isInteractive", false);
            roomType = getIntent().getStringExtra("roomType");
        }
    }

    /**
     * Fetches the screens configured for roomType. Exactly one screen skips the list and goes
     * straight to redirectToRoom with that screen id. Zero or several screens show
     * ProjectorListFragment with a title for the module.
     */
    private void redirectToProjector() {
        disposables.add(Injection.provideRetrofitService().getScreens(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), roomType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() != null) {

                        // The body is read as a string once and parsed as JSON; the "screens"
                        // array is then mapped to ProjectorScreenItem objects.
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        //parse into List
                        List<ProjectorScreenItem> listScreen = LoganSquare.parseList(jsonObject.getJSONArray("screens").toString(), ProjectorScreenItem.class);

                        // In the single-screen case the dialog stays open here and is dismissed by
                        // redirectToRoom once its own request ends.
                        if (listScreen.size() == 1) {
                            //Direct to room page
                            redirectToRoom(listScreen.get(0).id);
                        } else {
                            String title = "";

                            // The comparison ignores case; any type other than interactive or
                            // canvas falls through to the discussion module name.
                            if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_INTERACTIVE)) {
                                title = ModuleUtil.getModuleName("ipad_module_interactive");
                            } else if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_CANVAS)) {
                                title = ModuleUtil.getModuleName("ipad_module_canvas");
                            } else {
                                title = ModuleUtil.getModuleName("ipad_module_discussion");
                            }

                            //Go to the projector page
                            Bundle bundle = new Bundle();
                            bundle.putString("roomType", roomType);
                            bundle.putString("title", title);

                            Fragment fragment = new ProjectorListFragment();
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                            fragment.setArguments(bundle);
                            // The fragment is added under the tag "projector", so it can later be
                            // found by that tag.
                            transaction.add(R.id.activity_mainframe, fragment, "projector").commit();
                            loadingDialog.dismiss();
                        }
                    }
                }, throwable -> {
                    // The error is logged and, with no page to attach, this activity closes.
                    throwable.printStackTrace();
                    // The error is printed and sent to Crashlytics before the dialog closes and
                    // the activity ends.
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    loadingDialog.dismiss();
                    finish();
                }));
    }

    /**
     * Fetches the rooms of one screen, stores them through RoomParser, then reads the visible ones
     * back from the local database. One room is opened directly, or through the password page if
     * it is locked. Any other count shows the room list for the screen.
     */
    private void redirectToRoom(int screenid) {
        //call api to get details
        disposables.add(Injection.provideRetrofitService().getRooms(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), screenid, roomType, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() != null) {
                        // The local query after parsing keeps rooms of this screen and instance
                        // with Hidden equal to 0, and Type 1 for discussion or 2 for any other
                        // roomType, sorted by Displayorder ascending.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // Placeholder that stays in use, empty, when roomType matches neither
                        // discussion nor canvas in the branches below.
                        Fragment fragment = new Fragment();

                        //Parse the rooms into db
                        new RoomParser().parse(jsonObject.getJSONArray("rooms"));

                        //Get visible rooms of this screen in the instance
                        List<CDRoom> rooms = Dao.daoSession.getCDRoomDao().queryBuilder()
                                .where(CDRoomDao.Properties.Screenid.eq(screenid),
                                        CDRoomDao.Properties.Hidden.eq(0),
                                        CDRoomDao.Properties.Type.eq(roomType.equalsIgnoreCase(ModuleUtil.TYPE_DISCUSSION) ? 1 : 2),
                                        CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                .orderAsc(CDRoomDao.Properties.Displayorder).list();

                        //If there is only 1 room under
                        if (rooms != null && rooms.size() == 1) {
                            // A room counts as locked when its password is non-empty and no
                            // "RoomUnlock_" flag is stored for its id; for room 42 with a password
                            // and RoomUnlock_42 unset, the password page opens.
                            if (!"".equals(rooms.get(0).getPassword()) && !LocalStorageUtil.getBooleanVariable("RoomUnlock_" + rooms.get(0).getRoomid())) {
                                //Module setting name for the password page
                                String type = roomType.equalsIgnoreCase(ModuleUtil.TYPE_DISCUSSION) ? "ipad_module_discussion" : "ipad_module_canvas";

                                //Has password to enter
                                startPasswordDialog(rooms.get(0).getPassword(), type, rooms.get(0).getRoomname(), rooms.get(0).getRoomid());
                            } else {
                                // Discussion opens as a fragment here, while canvas leaves for
                                // v7CanvasListActivity; after either, the add below still commits
                                // whatever fragment is held, the placeholder in the canvas case.
                                if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_DISCUSSION)) {
                                    //Discussion module
                                    fragment = DiscussionRoomFragment.newInstance(rooms.get(0).getRoomid(), rooms.get(0).getRoomname());
                                } else if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_CANVAS)) {
                                    //Canvas module
                                    Intent intent = new Intent(Constant.context, v7CanvasListActivity.class);
                                    intent.putExtra("roomid", rooms.get(0).getRoomid());
                                    intent.putExtra("name", rooms.get(0).getRoomname());
                                    // finish only marks this activity to close, so the following
                                    // startActivity still launches the canvas list.
                                    finish();
                                    startActivity(intent);
                                }

                                //Call to start the first room
                                getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
                            }
                        } else {
                            //If it is empty / more than 1
                            if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_DISCUSSION)) {
                                //Discussion room list
                                fragment = DiscussionListFragment.newInstance();
                            } else if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_CANVAS)) {
                                //Canvas room list
                                fragment = v7CanvasRoomListFragment.newInstance();
                            }

                            //Pass screenid to the next page
                            Bundle bundle = new Bundle();
                            // The list fragment reads "screenId" to show the rooms of the chosen
                            // screen.
                            bundle.putInt("screenId", screenid);
                            fragment.setArguments(bundle);

                            //Call to start the room list
                            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
                        }
                    }
                    // Runs whether or not the body was null, so the dialog closes on every
                    // successful response.
                    loadingDialog.dismiss();
                }, throwable -> {
                    // Same error path as the other requests: log, report, close the dialog,
                    // finish.
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    loadingDialog.dismiss();
                    finish();
                }));
    }

    //Open a single room directly
    private void directToRoom() {
        //call api to get details
        disposables.add(Injection.provideRetrofitService().getRoom(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), objectId, roomType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Fetches one room by objectId, stores it through RoomParser, then reads it
                    // back by Id; a room that is not found locally is treated as having no
                    // permission.
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        //parse room to db
                        new RoomParser().parse(jsonObject.getJSONObject("room"));
                        //to select just parsed room
                        CDRoom room = Dao.daoSession.getCDRoomDao().queryBuilder()
                                .where(CDRoomDao.Properties.Id.eq(objectId))
                                .unique();

                        // Only replaced in the discussion branch; the canvas branch starts an
                        // activity instead of adding a fragment.
                        Fragment fragment = new Fragment();
                        if (room != null) {
                            //has permission to view the room.
                            if (!"".equals(room.getPassword()) && !LocalStorageUtil.getBooleanVariable("RoomUnlock_" + room.getRoomid())) {
                                // The module setting key tells the password page which module name
                                // to show; every type other than discussion uses the canvas key.
                                String type = roomType.equalsIgnoreCase(ModuleUtil.TYPE_DISCUSSION) ? "ipad_module_discussion" : "ipad_module_canvas";

                                //Has password to enter
                                startPasswordDialog(room.getPassword(), type, room.getRoomname(), room.getRoomid());
                            } else {
                                if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_DISCUSSION)) {
                                    //Discussion module
                                    fragment = DiscussionRoomFragment.newInstance(room.getRoomid(), room.getRoomname());

                                    //Call to start the room
                                    getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
                                } else if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_CANVAS)) {
                                    //Canvas module
                                    Intent intent = new Intent(Constant.context, v7CanvasListActivity.class);
                                    intent.putExtra("roomid", room.getRoomid());
                                    intent.putExtra("name", room.getRoomname());
                                    finish();
                                    startActivity(intent);
                                }
                            }
                        } else {
                            //If the room does not exist in instance
                            CBaseCustomDialog dialog = new CBaseCustomDialog(this, R.string.pages_empty_title, R.string.no_permission_granted);
                            // The dialog is shown first and its button is wired afterwards;
                            // pressing OK closes both the dialog and the activity.
                            dialog.show();
                            dialog.setNeutralButton(R.string.ok, view -> {
                                dialog.dismiss();
                                finish();
                            });
                        }
                    }
                    // Closes only the loading dialog; the no-permission dialog above stays open
                    // until its button is pressed.
                    loadingDialog.dismiss();
                }, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    loadingDialog.dismiss();
                    finish();
                }));
    }

    /**
     * Needs no data from the network, so the interactive fragment is added and the dialog is
     * dismissed at once.
     */
    private void directToInteractive() {
        Bundle bundle = new Bundle();
        bundle.putInt("liveID", liveId);
        // Passed so that InteractiveFragment receives the flag together with the live id.
        bundle.putBoolean("isInteractive", true);

        Fragment fragment = new InteractiveFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        fragment.setArguments(bundle);
        transaction.add(R.id.activity_mainframe, fragment, "interactive").commit();
        loadingDialog.dismiss();
    }

    /**
     * The password check is done by PasswordActivity, which receives the expected password, the
     * module setting key, the room name and the room id.
     */
    private void startPasswordDialog(String password, String settingName, String roomName, int id) {
        Intent intent = new Intent(RedirectionActivity.this, PasswordActivity.class);
        intent.putExtra("password", password);
        intent.putExtra("settingName", settingName);
        intent.putExtra("roomName", roomName);
        intent.putExtra("id", id);
        // Request code 31630 marks this launch; onActivityResult does not compare it and acts on
        // the result code alone.
        startActivityForResult(intent, 31630);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Placeholder that is left in place when roomType is canvas or any type other than
        // discussion.
        Fragment fragment = new Fragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (resultCode == 0) {
            finish();
        } else if (resultCode == 31631) {
            if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_DISCUSSION)) {
                //Discussion module
                fragment = DiscussionRoomFragment.newInstance(data.getIntExtra("id", -1), data.getStringExtra("moduleName"));
            } else if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_CANVAS)) {
                //Canvas module
                Intent intent = new Intent(Constant.context, v7CanvasListActivity.class);
                intent.putExtra("roomid", data.getIntExtra("id", -1));
                intent.putExtra("name", data.getStringExtra("moduleName"));
                finish();
                startActivity(intent);
            }
            // replace rather than add, so the room fragment takes the place of whatever the
            // container held before.
            transaction.replace(R.id.activity_mainframe, fragment).commit();

            // Closes the loading dialog that stayed up while the password page was open.
            loadingDialog.dismiss();
        }
    }
}
