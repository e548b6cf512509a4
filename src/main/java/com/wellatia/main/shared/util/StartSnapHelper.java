package com.wellatia.main.shared.util;

import android.view.Gravity;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

/**
 * Snaps a horizontal list so that its first visible item lines up with the list's start.
 */
public class StartSnapHelper extends GravitySnapHelper {

    public StartSnapHelper() {
        super(Gravity.START);
    }
}
