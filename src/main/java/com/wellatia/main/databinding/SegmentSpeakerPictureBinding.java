/*
 * Binds the segment_speaker_picture layout, a LinearLayout root holding one ImageView, to a holder
 * with typed fields. The inflate methods inflate the layout and call bind, which finds
 * profileImage by ID or throws NullPointerException with that ID's resource name.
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

public final class SegmentSpeakerPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so llRoot and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView profileImage;

  private SegmentSpeakerPictureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentSpeakerPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentSpeakerPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_speaker_picture, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentSpeakerPictureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast before the lookup: a root that is not a LinearLayout raises ClassCastException first.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.profileImage;
      // The generic findViewById casts on assignment, so a view with this ID that is not an
      // ImageView throws ClassCastException.
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      return new SegmentSpeakerPictureBinding((LinearLayout) rootView, llRoot, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
