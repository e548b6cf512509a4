/*
 * Binds the segment_attendee layout to typed fields, giving callers direct access to its three
 * images, its wrapper layouts and its name and job title text. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and pass the root to bind. bind
 * finds the nine views in a fixed order, casts the root itself for the root field, and calls the
 * private constructor only when every lookup has succeeded. The first view it cannot find ends
 * binding with a NullPointerException, so a binding with a null field never exists.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentAttendeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llProfilePicWrapper;

  @NonNull
  public final RelativeLayout rlAttendeeWrapper;

  @NonNull
  public final LinearLayout rlRoomText;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final B14 tvAttendeeName;

  @NonNull
  public final R14 tvJobTitle;

  /**
   * Private, so bind is the only way to build an instance and every field holds a view it has
   * already checked for null.
   */
  private SegmentAttendeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull ImageView imgInfo, @NonNull ImageView imgProfilePic,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llProfilePicWrapper,
      @NonNull RelativeLayout rlAttendeeWrapper, @NonNull LinearLayout rlRoomText,
      @NonNull LinearLayout root, @NonNull B14 tvAttendeeName,
      @NonNull R14 tvJobTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgInfo = imgInfo;
    this.imgProfilePic = imgProfilePic;
    this.llMore = llMore;
    this.llProfilePicWrapper = llProfilePicWrapper;
    this.rlAttendeeWrapper = rlAttendeeWrapper;
    this.rlRoomText = rlRoomText;
    this.root = root;
    this.tvAttendeeName = tvAttendeeName;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the layout's root; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.segment_attendee, parent, false);
    // Attaching here instead of in inflate needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentAttendeeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing: if imgInfo and
    // tvJobTitle are both absent, id is still R.id.imgInfo at the break, so that one is named.
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgProfilePic;
      ImageView imgProfilePic = rootView.findViewById(id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llProfilePicWrapper;
      LinearLayout llProfilePicWrapper = rootView.findViewById(id);
      if (llProfilePicWrapper == null) {
        break missingId;
      }

      id = R.id.rlAttendeeWrapper;
      RelativeLayout rlAttendeeWrapper = rootView.findViewById(id);
      if (rlAttendeeWrapper == null) {
        break missingId;
      }

      id = R.id.rlRoomText;
      LinearLayout rlRoomText = rootView.findViewById(id);
      if (rlRoomText == null) {
        break missingId;
      }

      // root is the same object as rootView, cast rather than looked up; a root of any other type
      // throws a ClassCastException, not the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvAttendeeName;
      B14 tvAttendeeName = rootView.findViewById(id);
      if (tvAttendeeName == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      R14 tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // The rootView argument and root refer to one object, and the arguments follow the
      // constructor's parameter order, so adding a view means changing both together.
      return new SegmentAttendeeBinding((LinearLayout) rootView, imgCancel, imgInfo, imgProfilePic,
          llMore, llProfilePicWrapper, rlAttendeeWrapper, rlRoomText, root, tvAttendeeName,
          tvJobTitle);
    }
    // The message carries the full resource name, in the form com.wellatia.main:id/tvJobTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
