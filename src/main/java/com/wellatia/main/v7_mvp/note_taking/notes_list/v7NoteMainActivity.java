/*
 * Hosts the note listing screen. On first creation it adds the listing fragment to the main frame.
 * On recreation the fragment manager restores that fragment, so only the saved stack level is read
 * back.
 */
package com.wellatia.main.v7_mvp.note_taking.notes_list;

import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class v7NoteMainActivity extends CBaseFragmentActivity {
	int mStackLevel;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Written here so init can restore it under the same "level" key.
		outState.putInt("level", mStackLevel);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		setContentView(R.layout.activity_main_new);

		GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

		// Adding the fragment only on a fresh start keeps a second copy from being placed over the
		// one the system restores.
		if (savedInstanceState == null) {
			v7NoteMainFragment fragment = v7NoteMainFragment.newInstance();
			getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
		} else {
			mStackLevel = savedInstanceState.getInt("level");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
