package com.wellatia.main.shared.view;

import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.TrackUtil;

/**
 * Shows a web page (extras url, optional title) in a FullWebViewFragment. A content item's link
 * also carries itemid, and its view is tracked like the other content items.
 */
public class FullWebView extends CBaseFragmentActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main_new);

        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        // After a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            FullWebViewFragment fragment = FullWebViewFragment.newInstance(
                    getIntent().getStringExtra("url"), getIntent().getStringExtra("title"), 0);
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();

            int itemId = getIntent().getIntExtra("itemid", 0);
            if (itemId > 0) {
                new TrackUtil().createTrackSession("view", "content", itemId);
            }
        }
    }
}
