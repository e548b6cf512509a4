/*
 * Holds typed references into the segment_content_room layout, a LinearLayout root holding a
 * description, an image and a name view. bind looks up roomDesc, roomImage and roomName in that
 * order and throws at the first one absent, naming it. The returned binding exposes roomWrapper as
 * the root itself.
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
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentContentRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final R14 roomDesc;

  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final R16 roomName;

  /**
   * Alias of rootView: bind assigns both from the same cast.
   */
  @NonNull
  public final LinearLayout roomWrapper;

  private SegmentContentRoomBinding(@NonNull LinearLayout rootView,
      @NonNull R14 roomDesc, @NonNull ImageView roomImage,
      @NonNull R16 roomName, @NonNull LinearLayout roomWrapper) {
    this.rootView = rootView;
    this.roomDesc = roomDesc;
    this.roomImage = roomImage;
    this.roomName = roomName;
    this.roomWrapper = roomWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentContentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentContentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, not the parent; attaching, when
    // asked, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_content_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentContentRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it still identifies the missing
    // view. For example, if only roomName is absent, both earlier lookups pass and the message
    // names roomName.
    missingId: {
      id = R.id.roomDesc;
      R14 roomDesc = rootView.findViewById(id);
      if (roomDesc == null) {
        break missingId;
      }

      id = R.id.roomImage;
      ImageView roomImage = rootView.findViewById(id);
      if (roomImage == null) {
        break missingId;
      }

      id = R.id.roomName;
      R16 roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      LinearLayout roomWrapper = (LinearLayout) rootView;

      return new SegmentContentRoomBinding((LinearLayout) rootView, roomDesc, roomImage, roomName,
          roomWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
