/*
 * Binds the segment_agenda_speakerprofile layout to typed references for its image, text, divider
 * and content views. inflate builds the tree and passes its root to bind. bind looks up each
 * required id, stopping at the first that returns null and throwing with its resource name.
 * getRoot returns the top LinearLayout, which is also exposed as root.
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
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentAgendaSpeakerprofileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 tvDescription;

  @NonNull
  public final B16 tvName;

  /**
   * Declared as CBorder, so the view with id vDivider must be that type or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CBorder vDivider;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument before
   * calling this.
   */
  private SegmentAgendaSpeakerprofileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llContent,
      @NonNull ImageView profileImage, @NonNull LinearLayout root,
      @NonNull R14 tvDescription, @NonNull B16 tvName,
      @NonNull CBorder vDivider) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llContent = llContent;
    this.profileImage = profileImage;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentAgendaSpeakerprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentAgendaSpeakerprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent triggers a separate addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.segment_agenda_speakerprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentAgendaSpeakerprofileBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a null result breaks out, the
    // message names exactly that view.
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      // The root needs no lookup because it is the top view. A root of another type throws
      // ClassCastException, but only after the first three lookups succeed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvDescription;
      R14 tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      B16 tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      CBorder vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null, so no field is left unset.
      return new SegmentAgendaSpeakerprofileBinding((LinearLayout) rootView, imgArrow, llContent,
          profileImage, root, tvDescription, tvName, vDivider);
    }
    // getResourceName maps the stored id back to package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
