/*
 * Loads the privacy settings screen from three sources and writes changes back. Module
 * availability and the language list come from local greenDAO tables filtered by the stored
 * instance id, and the chat and business matching flags come from local storage. The user profile
 * is fetched over the network before the view is told to initView. start runs these loads in a
 * fixed order, and only the profile load is asynchronous, so the view gets modules, languages and
 * flags before the profile arrives. updateInstanceProfile sends the view's toggles to the server
 * and, on success, mirrors them into local storage and EventBus events. mView is the shared state:
 * onViewInactive clears it, and every entry point and callback checks it first.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.settings;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.event.OnBusinessMatchingUpdateEvent;
import com.wellatia.main.shared.event.OnChatStatusUpdateEvent;
import com.wellatia.main.shared.model.V7ProfileItem;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PrivacySettingPresenter implements PrivacySettingContract.Presenter {

    private Context mContext;
    private PrivacySettingContract.View mView;
    /**
     * Holds only the latest profile request so onViewInactive can cancel it; each call to
     * getUserProfile replaces it.
     */
    private Disposable mProfileDisposable;

    public PrivacySettingPresenter(Context context, PrivacySettingContract.View view){
        mContext = context;
        mView = view;
    }

    @Override
    public void onViewActive(PrivacySettingContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewInactive() {
        // Disposing here stops a pending profile response from reaching the view after it is
        // cleared.
        if(mProfileDisposable != null){
            mProfileDisposable.dispose();
        }
        mView = null;
    }

    @Override
    public void start() {

        // start does nothing once onViewInactive has cleared the view.
        if(mView == null){
            return;
        }

        getModuleAvailability();
        getLanguageList();
        getUserProfile();
        getSettings();

    }

    @Override
    public void getModuleAvailability() {

        if(mView == null){
            return;
        }

        try {

            // Both module lookups use the same instance id and differ only in the setting name;
            // limit(1) keeps unique() to at most one row.
            CDModule bmModule = Dao.daoSession.getCDModuleDao().queryBuilder()
                    .where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                            , CDModuleDao.Properties.Settingname.eq("ipad_module_businessmatching"))
                    .limit(1)
                    .unique();

            CDModule chatModule = Dao.daoSession.getCDModuleDao().queryBuilder()
                    .where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                            , CDModuleDao.Properties.Settingname.eq("ipad_module_chat"))
                    .limit(1)
                    .unique();

            // A missing row leaves the view's toggle unchanged; an activated value of 1 enables it
            // and any other value, for example 0 or 2, disables it.
            if(bmModule != null){
                mView.setBmModuleEnabled(bmModule.getActivated() == 1);
            }

            if(chatModule != null){
                mView.setChatModuleEnabled(chatModule.getActivated() == 1);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSettings() {

        if(mView == null){
            return;
        }

        // These read the flags that updateInstanceProfile stores after a successful server update.
        mView.setBmEnabled(LocalStorageUtil.getBooleanVariable("bmstatus"));
        mView.setChatEnabled(LocalStorageUtil.getBooleanVariable("chatstatus"));

    }

    @Override
    public void getUserProfile() {

        if(mView == null){
            return;
        }

        // The loading indicator is hidden again in both the success and the error path below.
        mView.showLoading();

        mProfileDisposable = Injection.provideRetrofitService().getSessionUserProfile(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // The response arrives on the main thread, possibly after the view has gone,
                    // so the view is checked again here.
                    if(mView == null){
                        return;
                    }

                    // If the body cannot be read or parsed, RxJava routes the exception to the
                    // error handler below, which shows the generic error toast.
                    V7ProfileItem profileItem = LoganSquare.parse(response.body().string(), V7ProfileItem.class);

                    // setUserProfile comes before initView so the view can build itself from the
                    // profile; a null parse result skips both but still hides the loading
                    // indicator.
                    if(profileItem != null) {
                        mView.setUserProfile(profileItem.userProfile);
                        mView.initView();
                    }

                    mView.hideLoading();

                }, throwable -> {

                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);

                    // The toast does not depend on the view, so it appears even when the view is
                    // gone.
                    GeneralUtil.toastLong(R.string.error_message_rest);

                    if(mView != null) {
                        mView.hideLoading();
                    }

                });
    }

    @Override
    public void updateInstanceProfile() {

        if(mView == null){
            return;
        }

        mView.showLoading();
        // Each toggle is sent as 1 or 0; for example chat on and business matching off gives
        // chatStatus 1 and bmStatus 0.
        int chatStatus = mView.isChatEnabled() == true ? 1 : 0;
        int bmStatus = mView.isBmEnabled() == true ? 1 : 0;

        int emailStatus = mView.isEmailEnabled() == true ? 1 : 0;
        int phoneStatus = mView.isContactEnabled() == true ? 1 : 0;

        // The status arguments go in the order chat, business matching, phone, email, so phone
        // precedes email here.
        Injection.provideRetrofitService().updateInstanceUser(LocalStorageUtil.getStringVariable("apikey")
                , LocalStorageUtil.getStringVariable("instanceid")
                , chatStatus
                , bmStatus
                , phoneStatus
                , emailStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // Local flags and events are updated whether or not the view is still
                    // attached, so other screens and the next getSettings see the new values;
                    // phone and email states are not stored locally.
                    LocalStorageUtil.updateVariable("chatstatus", chatStatus == 1 ? true : false);
                    LocalStorageUtil.updateVariable("bmstatus", bmStatus == 1 ? true : false);

                    EventBus.getDefault().post(new OnBusinessMatchingUpdateEvent(bmStatus == 1 ? true : false));
                    EventBus.getDefault().post(new OnChatStatusUpdateEvent(chatStatus == 1 ? true : false));
                    if(mView != null) mView.hideLoading();

                }, throwable -> {

                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    GeneralUtil.toastLong(R.string.error_message_rest);
                    // On failure nothing is written locally, so the stored flags keep their
                    // previous values.
                    if(mView != null) mView.hideLoading();

                });

    }

    @Override
    public void getLanguageList() {

        if(mView == null){
            return;
        }

        // Languages for the current instance, sorted by ascending display order; an instance with
        // no rows gives an empty list, which is still passed to the view.
        ArrayList<CDLanguage> languageList = (ArrayList<CDLanguage>) Dao.daoSession.getCDLanguageDao().
                queryBuilder()
                .where(CDLanguageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .orderAsc(CDLanguageDao.Properties.Displayorder)
                .list();

        if (languageList != null) {
            mView.setLanguageList(languageList);
        }

    }
}
