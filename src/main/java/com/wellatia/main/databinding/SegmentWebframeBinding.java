/*
 * Gives typed access to the segment_webframe layout: a CWebViewTouch web view, a wrapper
 * LinearLayout and four image views under a LinearLayout root. bind resolves six children by id in
 * a fixed order and stores the root both as the private rootView and as the public webframe field.
 * The inflate overloads only create the view tree and delegate to bind. Any missing child stops
 * construction with a NullPointerException.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CWebViewTouch;

public final class SegmentWebframeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final LinearLayout llNavigationWrapper;

  @NonNull
  public final ImageView sharefeed;

  /**
   * This is the root layout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout webframe;

  @NonNull
  public final CWebViewTouch webview;

  private SegmentWebframeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView btnRight, @NonNull ImageView fullScreen,
      @NonNull LinearLayout llNavigationWrapper, @NonNull ImageView sharefeed,
      @NonNull LinearLayout webframe, @NonNull CWebViewTouch webview) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.fullScreen = fullScreen;
    this.llNavigationWrapper = llNavigationWrapper;
    this.sharefeed = sharefeed;
    this.webframe = webframe;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentWebframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentWebframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. The inflated root is returned unattached
    // and is added below only when asked.
    View root = inflater.inflate(R.layout.segment_webframe, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentWebframeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnLeft;
      ImageView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      ImageView fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      // The wrapper is found through findViewById on the root, so it may sit at any depth below
      // it, not only as a direct child.
      id = R.id.llNavigationWrapper;
      LinearLayout llNavigationWrapper = rootView.findViewById(id);
      if (llNavigationWrapper == null) {
        break missingId;
      }

      id = R.id.sharefeed;
      ImageView sharefeed = rootView.findViewById(id);
      if (sharefeed == null) {
        break missingId;
      }

      // webframe needs no id, because it is the root cast to LinearLayout. Any other root type
      // throws ClassCastException.
      LinearLayout webframe = (LinearLayout) rootView;

      id = R.id.webview;
      CWebViewTouch webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new SegmentWebframeBinding((LinearLayout) rootView, btnLeft, btnRight, fullScreen,
          llNavigationWrapper, sharefeed, webframe, webview);
    }
    // The message carries the resource name of the last id tried. If only webview is absent, the
    // five earlier lookups pass and id is R.id.webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
