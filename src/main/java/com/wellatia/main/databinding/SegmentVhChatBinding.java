/*
 * Gives typed access to the views of the segment_vh_chat layout. Both inflate overloads create the
 * layout and pass its root to bind, which resolves each child by id and builds the instance; bind
 * also works on a view inflated elsewhere. A missing child stops construction with a
 * NullPointerException, so every public field is non-null once an instance exists.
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
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentVhChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final R14 tvContent;

  @NonNull
  public final B14 tvName;

  @NonNull
  public final R12 tvTime;

  private SegmentVhChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProfile,
      @NonNull LinearLayout llRoot, @NonNull R14 tvContent,
      @NonNull B14 tvName, @NonNull R12 tvTime) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentVhChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentVhChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so the
    // inflater always returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.segment_vh_chat, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentVhChatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      // llRoot is the root itself, so it needs no lookup or id. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvContent;
      R14 tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      B14 tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      R12 tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new SegmentVhChatBinding((LinearLayout) rootView, ivProfile, llRoot, tvContent, tvName,
          tvTime);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. If
    // tvName is absent, id is R.id.tvName and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
