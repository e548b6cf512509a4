/*
 * Shows the floor-plan map for one exhibitor's booth in a dialog-styled screen. The booth id comes
 * from the boothid extra, or from the exhibitor booth item that matches the id extra in the
 * current instance when boothid is 0. The booth then leads to its floor plan, and any lookup that
 * finds nothing finishes the activity without a message. On first creation an ExhibitorMapFragment
 * is added with the floorplanid and boothid arguments; on recreation only mStackLevel is read
 * back.
 */
package com.wellatia.main.view.exhibitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogCbaseBinding;
import com.wellatia.main.greendao.CDBooth;
import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDBoothItem;
import com.wellatia.main.greendao.CDBoothItemDao;
import com.wellatia.main.greendao.CDFloorplan;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

public class ExhibitorMapActivity extends CBaseActivity {
    private DialogCbaseBinding binding;


    /**
     * Defaults to 1, is saved under level, and is read back on recreation.
     */
    private int mStackLevel = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        // Must run before super.onCreate and setContentView, because window features cannot be
        // requested after the content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DialogCbaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.tvTitle);
        colorUtil.setNeutral500Color(binding.tvTitle);
        colorUtil.setForegroundColor(binding.llContent);
        colorUtil.setNeutral300Color(binding.ivClose);
        setupCloseButton();
        binding.llBtmOptions.setVisibility(View.GONE);
        Intent intent = getIntent();
        Bundle arg = new Bundle();

        // A value of 0 means the extra is absent; with both extras at 0 there is nothing to look
        // up.
        int exhibitorid = intent.getIntExtra("id", 0);

        int boothid = intent.getIntExtra("boothid", 0);

        String instanceid = LocalStorageUtil.getStringVariable("instanceid");

        if (exhibitorid == 0 && boothid == 0) {
            showErrorAndFinish();
            return;
        }

        //remove all views first
        ((ViewGroup) findViewById(R.id.llContent)).removeAllViews();

        // This query runs even when boothid was supplied, but its result is only used when boothid
        // is 0. For example, id 12 with boothid 0 takes the booth id stored on exhibitor 12, while
        // id 12 with boothid 7 keeps 7.
        CDBoothItem exhibitor = Dao.daoSession.getCDBoothItemDao().queryBuilder()
                .where(CDBoothItemDao.Properties.Instanceid.eq(instanceid),
                        CDBoothItemDao.Properties.Type.eq("exhibitor"),
                        CDBoothItemDao.Properties.Objectidid.eq(exhibitorid)).limit(1).unique();

        if (exhibitor != null && boothid == 0) {
            boothid = exhibitor.getBoothid();
        }

        // Reached when no exhibitor item matched or its stored booth id is 0.
        if(boothid == 0){
            this.showErrorAndFinish();
            return;
        }

        CDBooth mMyBooth = Dao.daoSession.getCDBoothDao().queryBuilder()
                .where(CDBoothDao.Properties.Instanceid.eq(instanceid),
                        CDBoothDao.Properties.Boothid.eq(boothid)).limit(1).unique();

        if (mMyBooth == null) {
            this.showErrorAndFinish();
            return;
        }

        CDFloorplan mMyFloorplan = Dao.daoSession.getCDFloorplanDao().queryBuilder()
                .where(CDFloorplanDao.Properties.Instanceid.eq(instanceid),
                        CDFloorplanDao.Properties.Floorplanid.eq(mMyBooth.getFloorplanid())).limit(1).unique();

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.exhibitor_button_map));

        if (mMyFloorplan == null) {
            showErrorAndFinish();
            return;
        } else {
            arg.putInt("floorplanid", mMyFloorplan.getFloorplanid());
            arg.putInt("boothid", mMyBooth.getBoothid());

            // The fragment is added only on a fresh start, because on recreation the fragment
            // manager restores the saved one and adding it again would create a second copy.
            if (savedInstanceState == null) {
                ExhibitorMapFragment newFragment = ExhibitorMapFragment.newInstance(arg);
                getSupportFragmentManager().beginTransaction().add(R.id.llContent, newFragment).commit();
            } else {
                mStackLevel = savedInstanceState.getInt("level");
            }
        }

        binding.ivClose.setOnClickListener(v->onBackPressed());
    }

    private void setupCloseButton() {
      binding.ivClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", mStackLevel);
    }

    private void showErrorAndFinish() {
        finish();
    }

}
