/*
 * Binds the segment_language layout, a RelativeLayout holding the imgTick ImageView and the B16
 * tvLanguage text view, so callers reach both without repeated lookups. inflate builds the tree,
 * and bind checks the two children and fails with the name of the first one absent.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;

public final class SegmentLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final B16 tvLanguage;

  private SegmentLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTick,
      @NonNull RelativeLayout root, @NonNull B16 tvLanguage) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.root = root;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree; the caller adds getRoot() to a container later.
   */
  @NonNull
  public static SegmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView instead of through the inflater keeps root the inflated
    // RelativeLayout. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.segment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentLanguageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgTick;
      ImageView imgTick = (ImageView) rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      // root is the top view itself, so getRoot() and root are the same object, and only imgTick
      // and tvLanguage can be missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvLanguage;
      B16 tvLanguage = (B16) rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new SegmentLanguageBinding((RelativeLayout) rootView, imgTick, root, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
