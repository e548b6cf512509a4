/*
 * An activity that finishes itself as soon as it is created, so it never shows content.
 */
package com.wellatia.main.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CBaseTerminateActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedState){
		super.onCreate(savedState);
		finish();
	}
}
