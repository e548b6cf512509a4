/*
 * Binds the language button layout, a LinearLayout root holding one text label. bind needs only
 * that single lookup, so a plain null check replaces the labelled block used for longer lists.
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
import com.wellatia.main.shared.view.textview.B16;

public final class SegmentButtonLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout languageButton;

  @NonNull
  public final B16 languageText;

  private SegmentButtonLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout languageButton, @NonNull B16 languageText) {
    this.rootView = rootView;
    this.languageButton = languageButton;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentButtonLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentButtonLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is detached. It is added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_button_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentButtonLanguageBinding bind(@NonNull View rootView) {
    // The button is the root itself, so it is never looked up. The cast throws if the root element
    // is not a LinearLayout.
    LinearLayout languageButton = (LinearLayout) rootView;

    int id = R.id.language_text;
    B16 languageText = rootView.findViewById(id);
    if (languageText == null) {
      // Reached only when language_text is absent from the inflated tree.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SegmentButtonLanguageBinding((LinearLayout) rootView, languageButton, languageText);
  }
}
