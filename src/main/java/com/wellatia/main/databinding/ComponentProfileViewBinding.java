/*
 * Wraps the compact profile layout, a LinearLayout with a picture, name and details, in typed
 * fields. inflate builds the tree from R.layout.component_profile_view and hands it to bind. bind
 * finds each child by ID and type, and calls the private constructor only if all are present.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.ProfileImageView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R12;

public final class ComponentProfileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileImageView ivPic;

  /**
   * Same LinearLayout as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout profileView;

  @NonNull
  public final R12 tvDetails;

  @NonNull
  public final B14 tvName;

  private ComponentProfileViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileImageView ivPic, @NonNull LinearLayout profileView,
      @NonNull R12 tvDetails, @NonNull B14 tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.profileView = profileView;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at inflation; adding to parent happens next and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id then names that view for the message after the block.
    missingId: {
      id = R.id.ivPic;
      ProfileImageView ivPic = (ProfileImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this check runs only after
      // ivPic was found.
      LinearLayout profileView = (LinearLayout) rootView;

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

      return new ComponentProfileViewBinding((LinearLayout) rootView, ivPic, profileView, tvDetails,
          tvName);
    }
    // Only reached via break; turns the saved id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
