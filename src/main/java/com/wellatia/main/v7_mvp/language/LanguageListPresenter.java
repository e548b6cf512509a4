/*
 * Drives the language screen. `start` records the storage-permission state, sets up the view and
 * loads languages through the interactor. It then feeds the result back to the view.
 * `updateSelectedLanguage` saves the chosen language globally and locally. Once permission is
 * granted, it either opens the landing screen when that language's file already exists, or
 * downloads it and then triggers a refresh. The view can be detached at any time, so every
 * callback checks it for null first.
 */
package com.wellatia.main.v7_mvp.language;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.LogoutUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.webservice.DownloadUtil;

import java.io.File;
import java.util.List;

public class LanguageListPresenter implements LanguageListContract.Presenter, LanguageListInteractor.LanguageInteractorCallback {

    /**
     * Result code set on the activity before it finishes.
     */
    public static final int REFRESH_CONTENT = 1;

    private final Context mContext;
    private LanguageListContract.View mView;
    private LanguageListInteractor mInteractor;

    public LanguageListPresenter(Context mContext, LanguageListContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
        // The presenter is its own interactor callback, so loaded lists return to
        // `onReturnLanguageList`.
        this.mInteractor = new LanguageListInteractor(mContext,this);
    }

    @Override
    public void onViewActive(LanguageListContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewInactive() {
        this.mView = null;
    }

    @Override
    public void start() {
        if(mView == null) return;

        // Counts as granted only when both write and read are allowed.
        boolean isStorageGranted = (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        mView.setStoragePermissionGranted(isStorageGranted);
        // `initView` must come before `getLanguageList`, since the latter calls `showLoading` on
        // the dialog that `initView` creates.
        mView.initView();

        getLanguageList();
    }

    @Override
    public void getLanguageList() {
        if (mView == null) return;

        if (mInteractor != null) {
            mView.showLoading();
            mInteractor.getLanguageList();
        }
    }

    @Override
    public void updateSelectedLanguage(Activity mActivity) {
        if(mView == null) return;

        // check whether the language is available
        if (mView!=null && !mView.getSelectedLanguage().getLangfile().matches("")) {

            // update language of constant
            Constant.languageid = mView.getSelectedLanguageId();
            Constant.languageLabel = mView.getSelectedLanguage().getLangname();
            // Redraws the list so the tick moves to the new `Constant.languageid`.
            mView.updateData();

            // Store the selected language locally
            LocalStorageUtil.updateVariable("languageid", mView.getSelectedLanguageId());
            LocalStorageUtil.updateVariable("languageLabel", mView.getSelectedLanguage().getLangname());

            // The choice is already saved at this point, so denying storage still keeps it. After
            // a grant, the fragment's permission listener calls this method again.
            if(!mView.isStoragePermissionGranted()){
                // If permission is not granted, ask for it
                mView.promptCustomPermissionDialog();
                return;
            }

            // find string file url
            String languageStoredFileName = mView.getSelectedLanguage().getLangfile();

            // Every ".txt" in the path becomes ".strings". For example, "lang/fr.txt" gives the
            // download URL "lang/fr.strings".
            String stringFileUrl = languageStoredFileName.replace(".txt", ".strings");

            // Keeps the text after the last "/", so "lang/fr.txt" gives "fr.txt". With no slash,
            // the index -1 plus 1 is 0 and the whole string is kept.
            String stringLanguageFileName = languageStoredFileName.substring(languageStoredFileName.lastIndexOf("/") + 1);

            // check if end with / still
            if (stringLanguageFileName.lastIndexOf("/") > -1) {
                stringLanguageFileName = stringLanguageFileName.substring(stringLanguageFileName.lastIndexOf("/"));
            }

            // check the file is exist or not
            File mFile = new File(Constant.ImageDir + "/", stringLanguageFileName);
            // Looks for the ".txt" name in `Constant.ImageDir`, which is where downloads are
            // renamed to.
            if (mFile.exists() && !mFile.isDirectory()) {

                // if exist, directly redirect to the landing page
                mView.hideLoading();
                Intent intent = new Intent(mActivity, LandingActivity.class);
                intent.putExtra("didSelectLanguage", true);
                // The result is set before `finish`, so the caller can receive `REFRESH_CONTENT`.
                // The landing screen also starts in a new task with the refresh flags.
                mActivity.setResult(REFRESH_CONTENT, intent);

                // Pass the refresh event to landing page
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRefreshEvent", true);
                intent.putExtras(bundle);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
                mActivity.finish();
            } else {
                // download the file then redirect to landing page
                mView.showLoading();
                // A silent download. Each downloaded file is renamed from its own name to the same
                // name with ".txt", so "fr.strings" becomes "fr.txt" and is found locally next
                // time.
                DownloadUtil.silent().atUrl(stringFileUrl).onFileDownloadedUpdateListener(new DownloadUtil.FileDownloadedUpdateListener() {
                    @Override
                    public void onFileDownloadedUpdate(Uri uri, long totalFileSize) {

                        // With no file URI, loading is hidden and no rename is tried.
                        if(uri == null){
                            if (mView != null) mView.hideLoading();
                            return;
                        }

                        String untouchedFileName = FileUtils.getPath(Constant.context, uri).substring(FileUtils.getPath(Constant.context, uri).lastIndexOf('/') + 1);
                        File file = new File(Constant.ImageDir + "/", untouchedFileName);
                        file.renameTo(new File(Constant.ImageDir + "/", FileUtils.getFileNameWithoutExtension(untouchedFileName).concat(".txt")));
                    }
                }).onCompleteListener(new DownloadUtil.CompleteListener() {
                    @Override
                    public void onComplete() {
                        if (mView != null) mView.hideLoading();
                        // After all downloads finish, the app refresh is run on the top activity
                        // instead of starting the landing screen directly.
                        LogoutUtil.refreshV7(Constant.topActivity);
                    }
                }).onErrorListener(new DownloadUtil.ErrorListener() {
                    @Override
                    public void onError(Exception e) {
                        // Errors only hide loading and print the trace; the saved selection stays.
                        if (mView != null) mView.hideLoading();
                        e.printStackTrace();
                    }
                }).start();
            }
        }
    }

    @Override
    public void onReturnLanguageList(List<CDLanguage> cdLanguageList) {
        // Results that arrive after the view was destroyed are dropped.
        if(mView == null) return;

        // The list is stored before `updateData`, because the fragment passes its stored list to
        // the adapter.
        mView.setLanguageList(cdLanguageList);
        mView.updateData();
        mView.hideLoading();
    }
}
