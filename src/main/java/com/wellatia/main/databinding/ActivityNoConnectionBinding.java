/*
 * Holds typed references to the views of the activity_no_connection layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * six required children by id, one after another, and stops at the first one absent by throwing
 * NullPointerException with that id's resource name. The root field and getRoot return the same
 * RelativeLayout, which bind takes from its argument rather than looking it up.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B18;
import com.wellatia.main.shared.view.textview.R14;

public final class ActivityNoConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final R14 btnClose;

  @NonNull
  public final R14 btnRetry;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbPost;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R14 tvMessage;

  @NonNull
  public final B18 tvTitle;

  private ActivityNoConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull R14 btnClose, @NonNull R14 btnRetry,
      @NonNull ImageView ivIcon, @NonNull ProgressBar pbPost, @NonNull RelativeLayout root,
      @NonNull R14 tvMessage, @NonNull B18 tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.ivIcon = ivIcon;
    this.pbPost = pbPost;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching is done by addView below. So parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides what is reported. If ivIcon and tvTitle are both missing, id still
    // equals R.id.ivIcon at the break, so only ivIcon appears in the message.
    missingId: {
      id = R.id.btnClose;
      R14 btnClose = (R14) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      R14 btnRetry = (R14) rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pbPost;
      ProgressBar pbPost = (ProgressBar) rootView.findViewById(id);
      if (pbPost == null) {
        break missingId;
      }

      // This cast sits between the lookups and is never null-checked, since it is the argument
      // itself. A root that is not a RelativeLayout throws ClassCastException here, before
      // tvMessage and tvTitle are looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvMessage;
      R14 tvMessage = (R14) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B18 tvTitle = (B18) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNoConnectionBinding((RelativeLayout) rootView, btnClose, btnRetry, ivIcon,
          pbPost, root, tvMessage, tvTitle);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // a readable identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
