/*
 * Binds the segment_bm_datetime layout to typed fields for its header, segment wrappers, info
 * image and name and description text. Callers inflate through either inflate overload or wrap an
 * existing view with bind; both paths end in bind. bind looks up eight views by ID, casts the
 * passed view itself for the root field, and builds the binding only when none is missing. A
 * missing view ends bind with a NullPointerException that names its resource.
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
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentBmDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RoomText;

  @NonNull
  public final R16 desc;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final B14 name;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlSegment;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final B14 tvHeader;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private SegmentBmDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RoomText, @NonNull R16 desc,
      @NonNull ImageView imgInfo, @NonNull LinearLayout llMore, @NonNull B14 name,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlSegment,
      @NonNull LinearLayout root, @NonNull B14 tvHeader) {
    this.rootView = rootView;
    this.RoomText = RoomText;
    this.desc = desc;
    this.imgInfo = imgInfo;
    this.llMore = llMore;
    this.name = name;
    this.rlHeader = rlHeader;
    this.rlSegment = rlSegment;
    this.root = root;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentBmDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes have no container to turn
    // them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBmDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached inside inflate, which keeps the returned view the layout's
    // root; attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.segment_bm_datetime, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentBmDatetimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each first recording its ID in id; if RoomText and desc are
    // found but imgInfo is not, the break leaves id as R.id.imgInfo and the error names it.
    missingId: {
      id = R.id.RoomText;
      RelativeLayout RoomText = rootView.findViewById(id);
      if (RoomText == null) {
        break missingId;
      }

      id = R.id.desc;
      R16 desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.name;
      B14 name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlSegment;
      RelativeLayout rlSegment = rootView.findViewById(id);
      if (rlSegment == null) {
        break missingId;
      }

      // Cast instead of searched for, so the root never appears in the missing-view error; a root
      // of another type throws a ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvHeader;
      B14 tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The passed view appears twice, as rootView for getRoot and as the public root field; both
      // are the same object.
      return new SegmentBmDatetimeBinding((LinearLayout) rootView, RoomText, desc, imgInfo, llMore,
          name, rlHeader, rlSegment, root, tvHeader);
    }
    // getResourceName turns the stored int ID back into a readable name, such as
    // com.wellatia.main:id/rlSegment, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
