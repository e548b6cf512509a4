/*
 * Binds the segment_likes layout: a ConstraintLayout at the top with an ImageView, a LinearLayout
 * and two styled text views, B14 tvName and R14 tvCompany. inflate creates the tree, and bind
 * looks up the four children in order. It hands them and the top view to the private constructor,
 * or throws on the first absent id.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentLikesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfileView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R14 tvCompany;

  @NonNull
  public final B14 tvName;

  private SegmentLikesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfileView, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout root, @NonNull R14 tvCompany,
      @NonNull B14 tvName) {
    this.rootView = rootView;
    this.ivProfileView = ivProfileView;
    this.llContent = llContent;
    this.root = root;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the tree stays detached and its root layout_ attributes are not
   * applied yet.
   */
  @NonNull
  public static SegmentLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches separately, so bind gets the inflated view. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.segment_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentLikesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run through the full subtree of rootView. A view with the right id but another
      // class throws ClassCastException at the cast rather than the missing-view error.
      id = R.id.ivProfileView;
      ImageView ivProfileView = (ImageView) rootView.findViewById(id);
      if (ivProfileView == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCompany;
      R14 tvCompany = (R14) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvName;
      B14 tvName = (B14) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new SegmentLikesBinding((ConstraintLayout) rootView, ivProfileView, llContent, root,
          tvCompany, tvName);
    }
    // For example, without llContent bind breaks right after that lookup and the message names
    // llContent; tvCompany and tvName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
