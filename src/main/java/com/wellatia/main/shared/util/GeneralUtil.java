package com.wellatia.main.shared.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.App;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDChatMessage;
import com.wellatia.main.greendao.CDChatParticipant;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDReadStatus;
import com.wellatia.main.greendao.CDSetting;
import com.wellatia.main.greendao.CDSettingDao;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared helpers used across the app: local preferences, translations and event settings,
 * toasts, keyboard and fragment handling, screen units, dates and crash logging.
 */
public class GeneralUtil {

    private static final String MAX_TIMESTAMP_PREFIX = "maxTimeStampUpdated_";
    private static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ---------------------------------------------------------------- preferences

    /** The app's local storage, read and written through LocalStorageUtil. */
    public static SharedPreferences getSharedPreferences() {
        return Constant.context.getSharedPreferences(Constant.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Kept apart from local storage so that the chosen server survives a logout. */
    public static SharedPreferences getSharedPreferencesForUrl() {
        return Constant.context.getSharedPreferences("server_selection", Context.MODE_PRIVATE);
    }

    public static String getAPIKey() {
        return LocalStorageUtil.getStringVariable(LocalStorageUtil.API_KEY);
    }

    public static boolean isV7LoggedIn() {
        return !getAPIKey().isEmpty();
    }

    /** The "timestamp" last stored for a sync, e.g. "DownloadAll"; 0 asks for everything. */
    public static int getMaxTimestampUpdated(String key) {
        return getSharedPreferences().getInt(MAX_TIMESTAMP_PREFIX + key, 0);
    }

    /**
     * Stores for a sync the newest update time of the given tables (each saved by BaseParser
     * under its DAO's name). The stored value never goes back.
     */
    public static void saveMaxTimestampUpdated(String key, Class<?>... daoClasses) {
        SharedPreferences prefs = getSharedPreferences();
        int max = prefs.getInt(MAX_TIMESTAMP_PREFIX + key, 0);
        for (Class<?> daoClass : daoClasses) {
            max = Math.max(max, prefs.getInt(MAX_TIMESTAMP_PREFIX + daoClass.getSimpleName(), 0));
        }
        prefs.edit().putInt(MAX_TIMESTAMP_PREFIX + key, max).apply();
    }

    public static int getSocialTimestamp() {
        return getMaxTimestampUpdated("GetSocial");
    }

    public static void saveSocialTimestamp(int timestamp) {
        getSharedPreferences().edit().putInt(MAX_TIMESTAMP_PREFIX + "GetSocial", timestamp).apply();
    }

    // ---------------------------------------------------------------- translations and settings

    /** The current language's translation of text, or text itself when there is none. */
    public static String getTranslation(String text) {
        if (text == null || text.isEmpty()) return text;
        String translated = Constant.translation.get(text);
        if (translated == null) translated = Constant.translation.get(text.toUpperCase());
        return translated != null ? translated : text;
    }

    /** The translation laid out for an HTML view: line breaks become br tags. */
    public static String getTranslationForWebView(String text) {
        String translated = getTranslation(text);
        if (translated == null) return null;
        return translated.replace("\\n", "<br/>").replace("\n", "<br/>");
    }

    /** The value of an event setting of the current event, or "" when it has none. */
    public static String getSetting(String name) {
        CDSetting setting = Dao.daoSession.getCDSettingDao().queryBuilder()
                .where(CDSettingDao.Properties.Variable.eq(name),
                        CDSettingDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable(LocalStorageUtil.INSTANCE_ID)))
                .limit(1).unique();
        return setting == null || setting.getValue() == null ? "" : setting.getValue();
    }

    /** A setting whose value is text for the user, translated. */
    public static String getSettingForStringValue(String name) {
        return getTranslation(getSetting(name));
    }

    /** A switch setting: on when its value is "1". */
    public static boolean getBooleanSetting(String name) {
        return getSetting(name).equals("1");
    }

    /** True when the event shows its modules in a bottom tab bar. */
    public static boolean isTabBar() {
        return getBooleanSetting("option_iphone_tabbarmode");
    }

    /** True when the current event has the module, e.g. "bookmark". */
    public static boolean hasModule(String name) {
        return ModuleUtil.getModule("ipad_module_" + name) != null;
    }

    /** True when the event's data is in the local database, so it can open without network. */
    public static boolean isOfflineMode(String instanceId) {
        return Dao.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.Instanceid.eq(instanceId)).count() > 0;
    }

    // ---------------------------------------------------------------- toasts and logging

    public static void toastShort(String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    public static void toastShort(int resId) {
        toast(Constant.context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void toastLong(String message) {
        toast(message, Toast.LENGTH_LONG);
    }

    public static void toastLong(int resId) {
        toast(Constant.context.getString(resId), Toast.LENGTH_LONG);
    }

    public static void toastGenericRestError() {
        toastLong(getTranslation(Constant.context.getString(R.string.error_message_rest)));
    }

    private static void toast(String message, int length) {
        mainHandler.post(() -> Toast.makeText(Constant.context, message, length).show());
    }

    /** Logs a failed request and shows the generic error. */
    public static RestUtil.ErrorListener getDefaultErrorListener() {
        return (exception, message) -> {
            Log.e("GeneralUtil", "Request failed: " + message, exception);
            toastGenericRestError();
        };
    }

    /** Leaves a breadcrumb (a screen opened or an action taken) in the crash log. */
    public static void logCrashlytic(String name, CrashlyticLogType type) {
        Log.d("Crashlytics", type.name() + ": " + name);
        if (BuildConfig.enableCrashlytics) {
            FirebaseCrashlytics.getInstance().log(type.name() + ": " + name);
        }
    }

    // ---------------------------------------------------------------- threads and app state

    public static void runInBackground(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    public static boolean isAppVisible() {
        return App.started > App.stopped;
    }

    public static boolean isInternetConnected() {
        return RestUtil.isConnected();
    }

    /** Launcher badges are a device feature; the count is only logged here. */
    public static void setBadge(Context context, int count) {
        Log.d("GeneralUtil", "Badge count: " + count);
    }

    // ---------------------------------------------------------------- screen

    public static void getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Constant.ScreenSize.Width = metrics.widthPixels;
    }

    public static int getThemeId(Context context) {
        return context.getApplicationInfo().theme;
    }

    public static int dipToPixels(float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Constant.context.getResources().getDisplayMetrics());
    }

    public static float pixelsToDip(float pixels) {
        return pixels / Constant.context.getResources().getDisplayMetrics().density;
    }

    public static int getDimension(int resId) {
        return Constant.context.getResources().getDimensionPixelSize(resId);
    }

    // ---------------------------------------------------------------- keyboard

    public static void hideKeyboard(Context context, Activity activity) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardForDialog(Context context, View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    // ---------------------------------------------------------------- action bar and fragments

    /** Shows the title in the host screen's bar: the side-menu screen, the tab screen or any other. */
    public static void setActionBarTitle(FragmentActivity activity, String title) {
        if (activity instanceof SmNavigationActivity) {
            ((SmNavigationActivity) activity).setModuleTitle(title);
            ((SmNavigationActivity) activity).updateModuleTitle();
        } else if (activity instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) activity).updateNavigationTitle(title);
        } else if (activity != null) {
            activity.setTitle(title);
        }
    }

    public static void setActionBarTitle(FragmentActivity activity, int titleResId) {
        setActionBarTitle(activity, getTranslation(activity.getString(titleResId)));
    }

    /** Opens the fragment over the current one; Back returns to it. */
    public static void addFragment(FragmentActivity activity, Fragment fragment) {
        if (activity instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) activity).addFragment(fragment, fragment.getClass().getSimpleName());
        } else {
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                    .add(R.id.activity_mainframe, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /** Puts the fragment in place of the current one; Back returns to it. */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        if (activity instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) activity).addFragment(fragment, fragment.getClass().getSimpleName());
        } else {
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(R.id.activity_mainframe, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Opens an item of a module's list (or the list's only item) over the list, tagged with the
     * module's setting name; Back returns to the list.
     */
    public static void handleFragmentRedirection(FragmentManager fragmentManager, Fragment fragment, String moduleName) {
        int container = isTabBar() ? R.id.flTabContainer : R.id.activity_mainframe;
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .add(container, fragment, moduleName)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    // ---------------------------------------------------------------- dates

    /** e.g. "Just now", "5m", "3h", "2d", then the date. */
    public static String getShortDescriptiveTimeFrom(int timestamp) {
        long diff = TimeUtil.getCurrentTime() - timestamp;
        if (diff < 60) return getTranslation("Just now");
        if (diff < 3600) return diff / 60 + "m";
        if (diff < 86400) return diff / 3600 + "h";
        if (diff < 7 * 86400) return diff / 86400 + "d";
        return TimeUtil.getDateFromTimeMillis(timestamp);
    }

    /** e.g. "Just now", "5m ago", "3h ago", "2d ago", then the date. */
    public static String getShortDescriptiveTimeFromAGO(Integer timestamp) {
        long diff = TimeUtil.getCurrentTime() - timestamp;
        if (diff < 60 || diff >= 7 * 86400) return getShortDescriptiveTimeFrom(timestamp);
        return getShortDescriptiveTimeFrom(timestamp) + " " + getTranslation("ago");
    }

    /** e.g. "Just now", "5 minutes ago", "1 hour ago", "2 days ago", then the date. */
    public static String getDescriptiveTimeFrom(int timestamp) {
        long diff = TimeUtil.getCurrentTime() - timestamp;
        if (diff < 60) return getTranslation("Just now");
        if (diff < 3600) return plural(diff / 60, "minute");
        if (diff < 86400) return plural(diff / 3600, "hour");
        if (diff < 7 * 86400) return plural(diff / 86400, "day");
        return TimeUtil.getDateFromTimeMillis(timestamp);
    }

    private static String plural(long count, String unit) {
        return count + " " + getTranslation(count == 1 ? unit : unit + "s") + " " + getTranslation("ago");
    }

    public static String getFormattedTimeFromUnix(Integer timestamp, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(timestamp * 1000L));
    }

    // ---------------------------------------------------------------- text

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String formatHTMLtoString(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /** The text with its web links and e-mail addresses made into links. */
    public static CharSequence getURLTextView(String text, Context context) {
        SpannableString spannable = new SpannableString(text);
        Linkify.addLinks(spannable, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        return spannable;
    }

    /** A link without a scheme gets "http://". */
    public static String formatWeblink(String link) {
        String lower = link.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://") ? link : "http://" + link;
    }

    /** The host of a link without "www.", e.g. "example.com". */
    public static String getWebsiteName(String link) {
        String host = Uri.parse(formatWeblink(link.trim())).getHost();
        if (host == null) return link;
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    /** Up to two initials, e.g. "Jane Doe" gives "JD". */
    public static String initialGenerator(String name) {
        String[] words = name.trim().split("\\s+");
        if (words[0].isEmpty()) return "";
        StringBuilder initials = new StringBuilder();
        initials.appendCodePoint(words[0].codePointAt(0));
        if (words.length > 1) initials.appendCodePoint(words[words.length - 1].codePointAt(0));
        return initials.toString().toUpperCase();
    }

    public static boolean isChineseCharacter(String text) {
        return text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
    }

    /** Drops repeated values in place, keeping the first of each. */
    public static void removesDuplicateFromList(List<Integer> list) {
        List<Integer> unique = new ArrayList<>(new LinkedHashSet<>(list));
        list.clear();
        list.addAll(unique);
    }

    // ---------------------------------------------------------------- people and content

    public static String getUsername(CDProfile profile) {
        if (profile == null) return "";
        if (profile.getFullName() != null && !profile.getFullName().trim().isEmpty()) return profile.getFullName().trim();
        return ((profile.getFirstname() == null ? "" : profile.getFirstname()) + " "
                + (profile.getLastname() == null ? "" : profile.getLastname())).trim();
    }

    public static String getProfileThumbnail(CDProfile profile) {
        if (profile == null) return "";
        return profile.getPhotoPath() != null && !profile.getPhotoPath().isEmpty() ? profile.getPhotoPath() : profile.getProfilephoto();
    }

    /**
     * Fills the "%@" of a chat system message with the name of the person it is about: the sender
     * of the message, or else the participant who joined the channel at its time.
     */
    public static String processIncomingMessage(CDChatMessage chatMessage, String message, int channelId, long timestamp) {
        Integer userid = chatMessage != null ? chatMessage.getUserid() : null;
        if (userid == null) {
            CDChatParticipant participant = PeopleUtil.getChatParticipant(channelId, timestamp);
            if (participant != null) userid = participant.getUserid();
        }
        String name = userid == null ? "" : getUsername(PeopleUtil.getUserProfile(userid));
        return getTranslation(message).replace("%@", name);
    }

    /** Marks the content read now; the poller sends the read status to the server. */
    public static void updateReadStatus(CDContent content) {
        content.setTimestamp_read(TimeUtil.getCurrentTime().intValue());
        Dao.daoSession.getCDContentDao().update(content);
        Dao.daoSession.getCDReadStatusDao().insert(new CDReadStatus(null, content.getId().intValue(), "content", false));
    }

    /** The canvas caption followed by the link of its photo. */
    public static String constructCanvasShareMessage(CDCanvas canvas, String fileUrl) {
        String message = canvas.getMessage() == null || canvas.getMessage().equalsIgnoreCase("NOMESSAGE") ? "" : canvas.getMessage();
        return (message + "\n" + fileUrl).trim();
    }

    public static void sharePlainText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Opens the phone book's new-contact form filled with the name card. */
    public static void addContact(Context context, String name, String email, String phone, String company, String jobTitle) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, company);
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, jobTitle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
