/*
 * Holds typed references into the segment_content_url layout, whose RelativeLayout root contains a
 * link image, a LinearLayout container, a title and a link text view. bind looks them up in a
 * fixed order, stops at the first one absent and throws, naming it. Otherwise it returns a binding
 * that also exposes the root through the root field.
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

public final class SegmentContentUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWebLink;

  @NonNull
  public final LinearLayout llContentUrl;

  /**
   * Same object as rootView, set from the same cast.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final B14 tvTitle;

  @NonNull
  public final R14 tvWebLink;

  private SegmentContentUrlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWebLink,
      @NonNull LinearLayout llContentUrl, @NonNull RelativeLayout root,
      @NonNull B14 tvTitle, @NonNull R14 tvWebLink) {
    this.rootView = rootView;
    this.ivWebLink = ivWebLink;
    this.llContentUrl = llContentUrl;
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvWebLink = tvWebLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentContentUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentContentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root, not the parent, while the parent supplies
    // layout parameters; attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_content_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentContentUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivWebLink;
      ImageView ivWebLink = rootView.findViewById(id);
      if (ivWebLink == null) {
        break missingId;
      }

      id = R.id.llContentUrl;
      LinearLayout llContentUrl = rootView.findViewById(id);
      if (llContentUrl == null) {
        break missingId;
      }

      // Done between lookups because it needs no id; a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      B14 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // For example, when ivWebLink, llContentUrl and tvTitle are found but tvWebLink is not, id
      // stays R.id.tvWebLink and the message names it.
      id = R.id.tvWebLink;
      R14 tvWebLink = rootView.findViewById(id);
      if (tvWebLink == null) {
        break missingId;
      }

      return new SegmentContentUrlBinding((RelativeLayout) rootView, ivWebLink, llContentUrl, root,
          tvTitle, tvWebLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
