/*
 * Wraps the profile row that shows a picture, name, details and time in typed fields. inflate
 * builds the tree from R.layout.component_profile_time_view and passes it to bind. bind checks the
 * children in order and builds the instance once all are present. If one is missing it throws a
 * NullPointerException naming the first absent ID.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.ProfileImageView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R12;

public final class ComponentProfileTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileImageView ivPic;

  /**
   * The root view itself, identical to the value from getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R12 tvDetails;

  @NonNull
  public final B14 tvName;

  @NonNull
  public final R12 tvTime;

  private ComponentProfileTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileImageView ivPic, @NonNull ConstraintLayout root,
      @NonNull R12 tvDetails, @NonNull B14 tvName,
      @NonNull R12 tvTime) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.root = root;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachment is done afterwards, and parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.component_profile_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileTimeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; tvDetails and
    // tvTime share the R12 type but are found by separate IDs.
    missingId: {
      id = R.id.ivPic;
      ProfileImageView ivPic = (ProfileImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // Root cast after the ivPic lookup, so a missing ivPic is reported before a wrong root type
      // is detected.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDetails;
      R12 tvDetails = (R12) rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvName;
      B14 tvName = (B14) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      R12 tvTime = (R12) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ComponentProfileTimeViewBinding((ConstraintLayout) rootView, ivPic, root,
          tvDetails, tvName, tvTime);
    }
    // Reached only by a break; the resource name of the last id tried goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
