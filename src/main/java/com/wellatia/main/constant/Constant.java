package com.wellatia.main.constant;

import android.app.Activity;
import android.content.Context;

import com.wellatia.main.shared.model.NotificationIntentParam;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveFragment;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * App-wide state shared by every screen: the application context, the activity on top, the
 * current event's language, translations and groups, and flags of the live modules.
 */
public class Constant {

    /** The application (or current activity) context; set by App.onCreate. */
    public static Context context;
    /** The activity last created or resumed; kept by CLifeycleHandler. */
    public static Activity topActivity;

    /** Folder where downloaded event files are kept; set by App.onCreate. */
    public static String ImageDir = "";
    /** Folder of the unzipped "ipad_assets_v2" asset bundle, kept in preferences as "assetfolder". */
    public static String assetFolder = "";

    /** Selected language of the current event and its label. */
    public static int languageid = 0;
    public static String languageLabel = "";
    /** Translations of the current event's language, read from its strings file. */
    public static HashMap<String, String> translation = new HashMap<>();

    /** First group of the user in the current event, and all of the user's groups. */
    public static int groupid = 0;
    public static List<Integer> groups = new ArrayList<>();

    public static String firebaseToken = "";

    /** Server time (unix seconds) from the last getsocial reply, and when that reply came. */
    public static int serverUnixTime = 0;
    public static long timeSinceLastGetSocialInMillis = 0;

    /** Live screens that commands from the poller and websocket update while they are open. */
    public static InteractiveFragment mInteractiveFragment;
    public static LiveSlideActivity mLiveSlideActivity;
    public static boolean isFromSlideModule = false;

    /** Chat screens open now; the channel open now, -1 when none. */
    public static boolean isChatRoomActive = false;
    public static boolean isChatRoomListActive = false;
    public static int currentActiveChannelId = -1;

    /** A notification target kept until the event's main screen opens it. */
    public static NotificationIntentParam notificationIntentParam;
    public static V7Organisation selectedOrg;

    /** 1 when the event runs in tab-bar mode, 0 in side-menu mode. */
    public static int Tabmode = 0;
    /** Set when the user postpones an app update. */
    public static boolean postponeUpdate = false;

    /** Size of the screen in pixels, filled by GeneralUtil.getScreenSize. */
    public static class ScreenSize {
        public static int Width = 0;
    }

    /**
     * Restores the values kept in local storage: the language of the event and the asset folder.
     */
    public static void loadFromLocalStorage() {
        languageid = LocalStorageUtil.getIntVariable(LocalStorageUtil.LANGUAGE_ID);
        languageLabel = LocalStorageUtil.getStringVariable(LocalStorageUtil.LANGUAGE_LABEL);
        assetFolder = GeneralUtil.getSharedPreferences().getString("assetfolder", "");
    }
}
