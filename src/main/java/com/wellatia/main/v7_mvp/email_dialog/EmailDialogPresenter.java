/*
 * Turns the dialog's send and download actions into work. sendEmailRequest picks one of four
 * Retrofit calls by email type, each carrying the stored api key, instance id and language id,
 * runs it on an IO thread and observes it on the main thread. Success bodies are ignored; errors
 * are printed, recorded to Crashlytics and reported through the view as a toast. downloadFile
 * finds the content in the local greenDAO database and passes its file path to the download
 * helper. onViewActive and onViewInactive swap or clear the view reference the error handlers use.
 */
package com.wellatia.main.v7_mvp.email_dialog;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EmailDialogPresenter implements EmailDialogContract.Presenter {
    private final Context mContext;
    private EmailDialogContract.View mView;

    EmailDialogPresenter(Context context, EmailDialogContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void sendEmailRequest(String emailAddress, int contentId, int emailType) {
        // Type 1 is the only case that sends contentId; types 3, 4 and 5 send just the address,
        // and any other value, including -1, matches no case and sends nothing.
        switch (emailType) {
            // all projects
            case 3:
                Injection.provideRetrofitService().emailAllProjects(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        emailAddress,
                        LocalStorageUtil.getIntVariable("languageid"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseBody -> {

                        }, error -> {
                            error.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(error);
                            // observeOn puts this handler on the main thread, where the view can
                            // show a toast.
                            mView.showToastMessage(R.string.error_message_rest);
                        });
                break;

            // single content
            case 1:
                Injection.provideRetrofitService().emailContent(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        emailAddress,
                        contentId,
                        LocalStorageUtil.getIntVariable("languageid"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseBody -> {

                        }, error -> {
                            error.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(error);
                            mView.showToastMessage(R.string.error_message_rest);
                        });
                break;

            // scanned items
            case 4:
                Injection.provideRetrofitService().emailScannedItems(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        emailAddress,
                        LocalStorageUtil.getIntVariable("languageid"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseBody -> {

                        }, error -> {
                            error.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(error);
                            mView.showToastMessage(R.string.error_message_rest);
                        });
                break;

            // notes
            case 5:
                Injection.provideRetrofitService().emailNotes(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        emailAddress,
                        LocalStorageUtil.getIntVariable("languageid"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseBody -> {

                        }, error -> {
                            error.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(error);
                            mView.showToastMessage(R.string.error_message_rest);
                        });
                break;
        }
    }

    @Override
    public void downloadFile(int contentId) {
        // The lookup matches both the content id and the current instance id; unique() expects at
        // most one such row.
        CDContent content = Dao.daoSession.getCDContentDao().queryBuilder().where(
                CDContentDao.Properties.Id.eq(contentId)
                , CDContentDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
        ).unique();

        String fullFileURL = FileUtils.getTranslatedFileNameForContent(content);
        // Keeps the text after the last slash, e.g. "files/en/guide.pdf" gives "guide.pdf"; with
        // no slash, lastIndexOf returns -1, the start becomes 0 and the whole string is used.
        String fileName = fullFileURL.substring(fullFileURL.lastIndexOf("/") + 1);

        FileUtils.fireDownload(mContext, fullFileURL, fileName);
        // The toast is shown as soon as fireDownload returns.
        GeneralUtil.toastLong(R.string.file_copied);
    }

    @Override
    public void onViewActive(EmailDialogContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewInactive() {
        this.mView = null;
    }

    @Override
    public void start() {

    }

}
