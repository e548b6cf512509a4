/*
 * Binds the segment_agenda_tag layout, a LinearLayout root with a tick image and a tag text view,
 * to typed references. inflate builds the tree and delegates to bind. bind returns a holder only
 * when both children are found, and otherwise throws naming the missing id.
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

public final class SegmentAgendaTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 tvTag;

  private SegmentAgendaTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTick,
      @NonNull LinearLayout root, @NonNull R14 tvTag) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.root = root;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentAgendaTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentAgendaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_agenda_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentAgendaTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgTick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      // The root is the top view, not a lookup. The cast throws ClassCastException if it is not a
      // LinearLayout, but only after imgTick has been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvTag;
      R14 tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new SegmentAgendaTagBinding((LinearLayout) rootView, imgTick, root, tvTag);
    }
    // id holds whichever of the two lookups returned null, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
