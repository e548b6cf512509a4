/*
 * Single-method callback that takes a CScrollView with its new x and y and its previous oldx and
 * oldy scroll values.
 */
package com.wellatia.main.shared.misc;

import com.wellatia.main.shared.view.CScrollView;

/**
 * provide scroll listener for scroll view
 */
public interface ScrollViewListener {

    void onScrollChanged(CScrollView scrollView,
                         int x,
                         int y,
                         int oldx,
                         int oldy);
}
