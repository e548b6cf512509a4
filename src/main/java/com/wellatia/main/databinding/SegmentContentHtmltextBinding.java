/*
 * Holds typed references into the segment_content_htmltext layout: inflate builds the view tree
 * and hands it to bind, which finds the required WebTextView by R.id.tv and pairs it with the root
 * LinearLayout returned by getRoot.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.WebTextView;

public final class SegmentContentHtmltextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebTextView tv;

  private SegmentContentHtmltextBinding(@NonNull LinearLayout rootView,
      @NonNull WebTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentContentHtmltextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentContentHtmltextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout parameters
    // while returning the root itself. Attaching then happens by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_content_htmltext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentContentHtmltextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      WebTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new SegmentContentHtmltextBinding((LinearLayout) rootView, tv);
    }
    // Reached only when the lookup fails; for example, a missing tv yields a message ending in a
    // name of the form package:id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
