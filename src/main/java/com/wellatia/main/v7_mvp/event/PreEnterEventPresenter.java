/*
 * Drives the enter-event step for the view: it posts the enter request for the stored key and
 * instance, reads the reply into local storage and view flags, and then loads event data or
 * reports the error. The request runs on an io thread and its result is handled on the main
 * thread, where each callback checks that the view is still attached before using it, since
 * onViewInactive clears it. An authorised reply starts a blocking update in the background,
 * followed by loading translations and groups. When offline mode applies and the request fails,
 * cached translations and groups are loaded and the view enters the event directly.
 */
package com.wellatia.main.v7_mvp.event;

import android.content.Context;
import android.os.AsyncTask;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDGroup;
import com.wellatia.main.greendao.CDGroupDao;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.shared.misc.HttpCallback;
import com.wellatia.main.shared.model.ApiSettings;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.LogoutUtil;
import com.wellatia.main.shared.util.NetworkUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.webservice.UpdateTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PreEnterEventPresenter implements PreEnterEventContractor.Presenter {
    private Context mContext;
    private PreEnterEventContractor.View mView;
    /**
     * Shared colour helper; the header colour from the event settings is written into it.
     */
    private V7ColorUtil colorUtil;
    /**
     * Holds the last translation-parsing task started by parseStringsFile.
     */
    private ParseTranslatedStringTask parseTranslatedStringTask;

    public PreEnterEventPresenter(Context pContext, PreEnterEventContractor.View pView) {
        this.mContext = pContext;
        this.mView = pView;
        colorUtil = Injection.provideColorUtil();
    }

    @Override
    public void onViewActive(PreEnterEventContractor.View pView) {
        this.mView = pView;
    }

    @Override
    public void onViewInactive() {
        // Clearing both lets every later callback stop at its null check instead of using a
        // destroyed fragment.
        mContext = null;
        mView = null;
    }

    @Override
    public void start() {
        if (mView == null) return;

        // Order matters: the arguments feed initView, and initView builds the loading dialog that
        // the request then shows.
        mView.getArgumentData();
        mView.initView();

        postPreEnterRequest();
    }

    @Override
    public void postPreEnterRequest() {
        if (mView == null) return;

        // True only when no network is available and the stored instance is in offline mode; the
        // request is still sent, and its failure then takes the offline path below. For example,
        // network down but instance not offline gives false, so loading shows and the failure ends
        // in an error toast.
        boolean isWithoutInternet = NetworkUtil.getInstance().isNetworkAvailable(mContext) == false && GeneralUtil.isOfflineMode(LocalStorageUtil.getStringVariable("instanceid"));

        if (!isWithoutInternet) mView.showLoading();

        // Captured before the request so ACCESS_FORBIDDEN exits the same instance that was asked
        // for.
        String instance_id = LocalStorageUtil.getStringVariable("instanceid");

        Injection.provideRetrofitService().enterEvent(LocalStorageUtil.getStringVariable("apikey"), instance_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectResponse -> {
                    if (mView == null) return;
                    if (objectResponse.body() != null) {
                        boolean isAuthorisedForEvent = false;
                        boolean isRegisteredUser = false;
                        boolean isOnboardRequired = false;
                        boolean isBMOnboardRequired = false;

                        // The body is read once as text; every field below is optional and keeps
                        // its false default when absent.
                        JSONObject jsonObj = new JSONObject(objectResponse.body().string());

                        try {
                            if (jsonObj.has("isRegisteredUser")) {
                                isRegisteredUser = jsonObj.getBoolean("isRegisteredUser");
                            }

                            if (jsonObj.has("authorisedForEvent")) {
                                isAuthorisedForEvent = jsonObj.getBoolean("authorisedForEvent");
                            }

                            if (jsonObj.has("settings")) {
                                ApiSettings settings = LoganSquare.parse(jsonObj.getJSONObject("settings").toString(), ApiSettings.class);

                                // matches needs the whole string to be "1", so "1" enables
                                // onboarding while "01" or "true" do not.
                                if(settings.getOption_event_onboarding() != null ){
                                    isOnboardRequired =  settings.getOption_event_onboarding().matches("1");
                                }

                                if(settings.getOption_bmOnboarding() != null){
                                    isBMOnboardRequired = settings.getOption_bmOnboarding().matches("1");
                                }

                                if(settings.getColorHeaderBg() != null){
                                    // The header colour becomes the status bar state; the fragment
                                    // refreshes theme colours before navigating.
                                    colorUtil.setStatusBarState(settings.getColorHeaderBg());
                                }
                            }

                            if (jsonObj.has("userSettings")) {
                                JSONObject userSettings = jsonObj.getJSONObject("userSettings");

                                if (userSettings.has("bmstatus")) {
                                    // Integer flags are stored as booleans: 1 becomes true, any
                                    // other value false.
                                    LocalStorageUtil.updateVariable("bmstatus", userSettings.getInt("bmstatus") == 1);
                                }

                                if (userSettings.has("chatstatus")) {
                                    LocalStorageUtil.updateVariable("chatstatus", userSettings.getInt("chatstatus") == 1);
                                }

                                if (userSettings.has("qrcode")) {
                                    LocalStorageUtil.updateVariable("qrcode", userSettings.getString("qrcode"));
                                }

                                if (userSettings.has("timestamp_onboarded")) {
                                    int timestampOnboard = userSettings.optInt("timestamp_onboarded");
                                    // Onboarding is required only when the event enables it and
                                    // the user has no onboarded time, e.g. timestamp 0 with option
                                    // "1" sets the flag; a value that is not a number reads as 0
                                    // through optInt. The flags are never set back to false here.
                                    if (timestampOnboard == 0 && isOnboardRequired) {
                                        mView.setRequiredEventOnboarding(true);
                                    }
                                }

                                if (userSettings.has("timestamp_bmOnboarded")) {
                                    int timestampOnboard = userSettings.optInt("timestamp_bmOnboarded");
                                    if (timestampOnboard == 0 && isBMOnboardRequired) {
                                        mView.setRequiredBMOnboarding(true);
                                    }
                                }
                            }

                            if(jsonObj.has("eventMode")){
                                // only store "onsite" value to shared preference if have not stored once before
                                if(jsonObj.getString("eventMode").equalsIgnoreCase("hybrid") && LocalStorageUtil.getStringVariable("onsite").isEmpty()){
                                    // Stored once as "hybrid"; the fragment then shows the mode
                                    // dialog, and the user's choice replaces the value, so this
                                    // check no longer fires.
                                    LocalStorageUtil.updateVariable("onsite", jsonObj.getString("eventMode"));
                                }
                            }

                            if(jsonObj.has("hasVirtualApp")){
                                LocalStorageUtil.updateVariable("hasVirtualApp", jsonObj.getBoolean("hasVirtualApp"));
                            }

                            // Both flags must be true; on success the loading dialog stays visible
                            // while the background update runs.
                            if (isRegisteredUser && isAuthorisedForEvent) {

                                parseEventData();
                                Injection.provideTrackUtil().clearExistingTracks();

                            } else {
                                mView.popBackStack();
                                mView.showToastMessage(R.string.error_message_not_authorised);
                                mView.hideLoading();
                            }
                        } catch (Exception pE) {
                            pE.printStackTrace();
                            mView.hideLoading();
                            mView.showToastMessage(R.string.error_message_rest);
                        }
                    } else if (objectResponse.errorBody() != null) {
                        // The error body is read once and reused for both the message and the
                        // error type.
                        String errorBody = objectResponse.errorBody().string();
                        String error = new JSONObject(errorBody).getString("error");

                        mView.hideLoading();

                        switch (ErrorUtil.getErrorType(errorBody)) {
                            case AUTH_ERROR:
                                // Credentials are cleared and the view shows a not-authorised message.
                                LocalStorageUtil.updateVariable("apikey", "");
                                LocalStorageUtil.updateVariable("instanceid", "");
                                mView.showToastMessage(R.string.error_message_not_authorised);
                                break;
                            case ACCESS_FORBIDDEN:
                                // Exits using the top activity and the instance id captured before
                                // the request.
                                LogoutUtil.exitEventWithoutDialog(Constant.topActivity, instance_id, true);
                                break;
                            case INVALID_DATA_ERROR:
                                // Invalid data shows the server's error text; closing that dialog
                                // pops back.
                                mView.showErrorDialog(error);
                                break;
                            default:
                                mView.showToastMessage(R.string.error_message_rest);
                                break;
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Every failure is recorded before the view check, even when the screen is
                    // already gone.
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    if (mView == null) return;

                    // Offline entry: translations and groups come from data already stored on the
                    // device, then the view enters without a new download.
                    if (isWithoutInternet) {
                        parseStringsFile();
                        updateGroupData();
                        mView.enterEvent();
                    } else {
                        mView.hideLoading();
                        mView.showToastMessage(R.string.error_message_rest);
                    }
                });
    }

    @Override
    public void parseEventData() {

        if (mView == null) return;

        // run blocking task to ensure sequential task execution
        GeneralUtil.runInBackground(
            () -> {
                // executeBlocking holds this background thread until the update returns, so
                // parsing starts only afterwards; the callbacks are empty because nothing here
                // uses the result.
                new UpdateTask(mContext, new HttpCallback() {
                    @Override
                    public void failure(String result) {
                    }

                    @Override
                    public void success(Object result) {
                    }
                }).executeBlocking();

                parseStringsFile();
                updateGroupData();
            }
        );
    }

    private boolean parseStringsFile() {
        // Translations are cleared first, so a missing language or row leaves an empty map rather
        // than stale entries; false means nothing was loaded.
        int languageId = Constant.languageid;
        Constant.translation.clear();
        if (languageId == 0) {
            return false;
        }

        // Looks up the current language for the stored instance; limit 1 with unique gives null
        // when no row matches.
        CDLanguage defaultLanguage = Dao.daoSession.getCDLanguageDao().queryBuilder().where(CDLanguageDao.Properties.Id.eq(languageId)).where(CDLanguageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();
        if (defaultLanguage == null) {
            return false;
        }

        if (defaultLanguage.getLangname().isEmpty() == false) {
            String languageFile = defaultLanguage.getLangfile();
            // Keeps the part from the last slash on, e.g. "lang/fr.strings" becomes "/fr.strings",
            // which is then looked up under the image directory.
            if (languageFile.lastIndexOf("/") > -1) {
                languageFile = languageFile.substring(languageFile.lastIndexOf("/"));
            }
            File strFile = new File(Constant.ImageDir + "/", languageFile);
            if (strFile.exists() && !strFile.isDirectory()) {
                parseTranslatedStringTask = new ParseTranslatedStringTask(strFile);
                // Parsing runs on the shared thread pool, so this returns before the map is
                // filled; true is returned even when the file does not exist.
                parseTranslatedStringTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        return true;
    }

    /**
     * Replaces the cached group ids with those of every group stored for the current instance, and
     * the first row's id becomes the current group; e.g. rows 5 and 9 give groupid 5 and groups
     * [5, 9]. An empty result leaves the previous values as they were.
     */
    public void updateGroupData() {
        try {
            List<CDGroup> cdGroupList = Dao.daoSession.getCDGroupDao().queryBuilder().where(CDGroupDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).list();
            if (cdGroupList != null && cdGroupList.size() > 0) {
                Constant.groups = new ArrayList<Integer>();
                Constant.groupid = cdGroupList.get(0).getId().intValue();

                for (CDGroup cdGroup : cdGroupList) {
                    Constant.groups.add(cdGroup.getId().intValue());
                }
            }
        } catch (Exception ex) {
            // Database errors are only printed.
            ex.printStackTrace();
        }
    }

    /**
     * Parses a strings file into Constant.translation, one entry at a time, off the main thread.
     */
    protected class ParseTranslatedStringTask extends AsyncTask<Void, Void, Void> {

        File file;

        public ParseTranslatedStringTask(File file) {
            this.file = file;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            StringBuffer str_buffer = new StringBuffer();

            try {

                FileInputStream inputStream = new FileInputStream(file);
                InputStreamReader fileInputReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(fileInputReader);

                String line = bufferedReader.readLine();

                while (line != null) {

                    // Lines are joined with no separator until the buffer holds a whole entry, so
                    // a value split over lines such as "a" = "b followed by c"; is read as "a" =
                    // "bc".
                    str_buffer.append(line);
                    line = bufferedReader.readLine();

                    // An entry counts as complete once the buffer contains both a quote followed
                    // by a semicolon and an equals sign.
                    if (str_buffer.toString().contains("\";") && str_buffer.toString().contains("=")) {
                        // Finds non-greedy quoted pieces: "Hello" = "Bonjour"; gives Hello and
                        // Bonjour, which are stored as one pair after trimming.
                        Pattern MY_PATTERN = Pattern.compile("\"(.*?)\"", Pattern.DOTALL);
                        Matcher m = MY_PATTERN.matcher(str_buffer.toString());
                        List<String> translations = new ArrayList<>();
                        while (m.find()) {
                            translations.add(m.group().replace("\"", ""));
                        }
                        if (translations.size() == 2) {
                            Constant.translation.put(translations.get(0).trim(), translations.get(1).trim());
                        } else if (translations.size() > 2) {
                            String text = str_buffer.toString().replaceAll("\"", "");
                            String newtext[] = text.split(" = ");

                            if (newtext[1].endsWith(";")) {
                                newtext[1] = newtext[1].substring(0, newtext[1].length() - 1);
                            }

                            // check illegal '\;' for string which contains semicolon character
                            newtext[1] = newtext[1].replaceAll("\\\\;", ";");

                            // Backslashes are also removed from the key.
                            Constant.translation.put(newtext[0].trim().replaceAll("\\\\", ""), newtext[1].trim());
                        }
                        // The buffer is emptied after every complete entry, whether or not it
                        // produced a pair, so the next entry starts fresh.
                        str_buffer.setLength(0);
                    }
                }

                // Closing the reader also closes the stream beneath it.
                fileInputReader.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

}
