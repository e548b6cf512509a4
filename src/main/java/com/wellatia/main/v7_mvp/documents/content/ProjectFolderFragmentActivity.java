/*
 * Shows the folder list of a module in a portrait-locked screen and swaps in the document list of
 * a folder the user picks. A fresh start passes the "moduleId" intent extra (0 if absent) to a new
 * FolderListFragment and adds it with slide animations. Re-creation only restores the saved stack
 * level. When onActivityResult gets result code 31631, it loads the folder by the "id" extra and
 * the stored instance id. A DocumentListFragment with that folder's id and name then replaces the
 * list, with the transaction put on the back stack.
 */
package com.wellatia.main.v7_mvp.documents.content;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDProjectFolder;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.documents.document_list.DocumentListFragment;
import com.wellatia.main.v7_mvp.documents.folder_list.FolderListFragment;

/**
 * Project folder activity class
 * Hosts {@link FolderListFragment} and opens {@link DocumentListFragment} for a selected folder
 */
public class ProjectFolderFragmentActivity extends CBaseFragmentActivity {

    int mStackLevel;
    int moduleId = -1;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //put stack level into outState
        outState.putInt("level", mStackLevel);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);
        // Only a first launch adds the fragment, because after re-creation the fragment manager
        // restores the one already added.
        if (savedInstanceState == null) {
            Fragment newFragment = FolderListFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("moduleId", getIntent().getIntExtra("moduleId", 0));
            newFragment.setArguments(bundle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right);

            ft.add(R.id.activity_mainframe, newFragment).commit();
        } else {
            mStackLevel = savedInstanceState.getInt("level");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result code sent when a folder has been selected
        if (resultCode == 31631) {
            // Example: an "id" extra of 7 loads folder 7 of the current instance. A missing extra
            // makes the lookup use -1.
            CDProjectFolder folder = Dao.daoSession.getCDProjectFolderDao().queryBuilder()
                    .where(CDProjectFolderDao.Properties.Id.eq(data.getIntExtra("id", -1)),
                            CDProjectFolderDao.Properties.Instanceid
                                    .eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();

            Fragment fragment = DocumentListFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("parentId", folder.getId().intValue());
            bundle.putString("name", folder.getName());
            fragment.setArguments(bundle);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The back-stack entry lets Back return from the document list to the folder list
            // instead of leaving the activity.
            ft.addToBackStack(null);
            ft.replace(R.id.activity_mainframe, fragment).commit();
        }


    }

}
