/*
 * Binds the adapter_paginate_footer layout, a FrameLayout root carrying a loading frame with a
 * circular progress bar and an error block with an error text and a reload text. inflate builds
 * the tree and defers to bind, which finds the five children by id. bind stops at the first absent
 * child and throws with its resource name; otherwise it returns a binding whose final fields keep
 * those views.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R16;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class AdapterPaginateFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout errorRelativeLayout;

  @NonNull
  public final R16 errorTv;

  /**
   * The loading and error areas are separate fields and this class sets no visibility on either,
   * so choosing which one shows is left to callers.
   */
  @NonNull
  public final FrameLayout loadingFrameLayout;

  @NonNull
  public final R16 reloadTv;

  @NonNull
  public final CircularProgressBar smoothProgressBar;

  private AdapterPaginateFooterBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout errorRelativeLayout, @NonNull R16 errorTv,
      @NonNull FrameLayout loadingFrameLayout, @NonNull R16 reloadTv,
      @NonNull CircularProgressBar smoothProgressBar) {
    this.rootView = rootView;
    this.errorRelativeLayout = errorRelativeLayout;
    this.errorTv = errorTv;
    this.loadingFrameLayout = loadingFrameLayout;
    this.reloadTv = reloadTv;
    this.smoothProgressBar = smoothProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaginateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaginateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to the parent afterwards only on request; the parent,
    // when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.adapter_paginate_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaginateFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups run in the order errorRelativeLayout, error_tv, loadingFrameLayout, reloadTv,
    // smoothProgressBar; when several are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.errorRelativeLayout;
      RelativeLayout errorRelativeLayout = rootView.findViewById(id);
      if (errorRelativeLayout == null) {
        break missingId;
      }

      // The field errorTv maps to the id error_tv, so a change to that id in the layout has to be
      // matched on this line.
      id = R.id.error_tv;
      R16 errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.loadingFrameLayout;
      FrameLayout loadingFrameLayout = rootView.findViewById(id);
      if (loadingFrameLayout == null) {
        break missingId;
      }

      id = R.id.reloadTv;
      R16 reloadTv = rootView.findViewById(id);
      if (reloadTv == null) {
        break missingId;
      }

      id = R.id.smoothProgressBar;
      CircularProgressBar smoothProgressBar = rootView.findViewById(id);
      if (smoothProgressBar == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type shows up as ClassCastException only after
      // every child was found.
      return new AdapterPaginateFooterBinding((FrameLayout) rootView, errorRelativeLayout, errorTv,
          loadingFrameLayout, reloadTv, smoothProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
