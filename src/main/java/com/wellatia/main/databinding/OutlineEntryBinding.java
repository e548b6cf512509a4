/*
 * Binds the outline_entry layout, a RelativeLayout holding two MpTextView fields named page and
 * title. inflate builds the tree and bind looks up page first, then title. bind returns a binding
 * only when both exist, and otherwise throws NullPointerException with the resource name of the
 * first one missing.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.MpTextView;

public final class OutlineEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MpTextView page;

  @NonNull
  public final MpTextView title;

  private OutlineEntryBinding(@NonNull RelativeLayout rootView, @NonNull MpTextView page,
      @NonNull MpTextView title) {
    this.rootView = rootView;
    this.page = page;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutlineEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutlineEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done separately by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.outline_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutlineEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page;
      MpTextView page = (MpTextView) rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.title;
      MpTextView title = (MpTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new OutlineEntryBinding((RelativeLayout) rootView, page, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
