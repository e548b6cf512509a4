/*
 * Holds typed references into the segment_content_personnel layout, a LinearLayout root with three
 * required children. inflate builds the tree and passes it to bind, which looks up speakerDesc,
 * speakerImage and speakerName in that order. bind stops at the first one absent and reports it by
 * resource name. Otherwise it returns a binding whose speakerWrapper is the root itself.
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

public final class SegmentContentPersonnelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final R14 speakerDesc;

  @NonNull
  public final ImageView speakerImage;

  @NonNull
  public final R16 speakerName;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout speakerWrapper;

  private SegmentContentPersonnelBinding(@NonNull LinearLayout rootView,
      @NonNull R14 speakerDesc, @NonNull ImageView speakerImage,
      @NonNull R16 speakerName, @NonNull LinearLayout speakerWrapper) {
    this.rootView = rootView;
    this.speakerDesc = speakerDesc;
    this.speakerImage = speakerImage;
    this.speakerName = speakerName;
    this.speakerWrapper = speakerWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentContentPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentContentPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root instead of the parent;
    // attachToParent true adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.segment_content_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentContentPersonnelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found.
    // For example, with speakerDesc present but speakerImage absent, the message names
    // speakerImage and speakerName is never looked up.
    missingId: {
      id = R.id.speakerDesc;
      R14 speakerDesc = rootView.findViewById(id);
      if (speakerDesc == null) {
        break missingId;
      }

      id = R.id.speakerImage;
      ImageView speakerImage = rootView.findViewById(id);
      if (speakerImage == null) {
        break missingId;
      }

      id = R.id.speakerName;
      R16 speakerName = rootView.findViewById(id);
      if (speakerName == null) {
        break missingId;
      }

      LinearLayout speakerWrapper = (LinearLayout) rootView;

      return new SegmentContentPersonnelBinding((LinearLayout) rootView, speakerDesc, speakerImage,
          speakerName, speakerWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
