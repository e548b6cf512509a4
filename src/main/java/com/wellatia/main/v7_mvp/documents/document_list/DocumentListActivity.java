/*
 * Hosts the document list screen: it locks portrait orientation, inflates the main frame layout
 * and, on first creation only, adds a DocumentListFragment whose "parentId" argument is copied
 * from the launching intent, defaulting to 0. On re-creation it adds nothing, because the fragment
 * manager restores the existing fragment, and only reads back the saved stack level.
 */
package com.wellatia.main.v7_mvp.documents.document_list;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class DocumentListActivity extends CBaseFragmentActivity {

    int mStackLevel;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under "level" so that init can read the same key back when the activity is
        // re-created.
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

        // A null bundle means first creation; adding the fragment again after re-creation would
        // stack a second copy over the restored one.
        if (savedInstanceState == null) {

            Fragment fragment = DocumentListFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("parentId", getIntent().getIntExtra("parentId", 0));
            fragment.setArguments(bundle);

            FragmentTransaction ftTransaction = getSupportFragmentManager().beginTransaction();
            // The four animations cover enter, exit, pop-enter and pop-exit, so the list slides in
            // from the right and slides back out when popped.
            ftTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim
                    .slide_in_left, R.anim.slide_out_right);
            ftTransaction.add(R.id.activity_mainframe, fragment).commit();
        } else {
            mStackLevel = savedInstanceState.getInt("level");
        }

    }
}
