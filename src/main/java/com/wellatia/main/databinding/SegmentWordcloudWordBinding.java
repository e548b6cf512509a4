/*
 * Gives typed access to the segment_wordcloud_word layout: an image view and one other view inside
 * a LinearLayout root. bind looks up the two children by their snake_case ids and reuses the root
 * as layoutWordcloudWord. The inflate overloads only build the tree and delegate to bind. If
 * either child is missing, construction stops with a NullPointerException.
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

public final class SegmentWordcloudWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonWordcloudDelete;

  /**
   * This is the root layout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutWordcloudWord;

  @NonNull
  public final R14 textWordcloudWord;

  private SegmentWordcloudWordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonWordcloudDelete, @NonNull LinearLayout layoutWordcloudWord,
      @NonNull R14 textWordcloudWord) {
    this.rootView = rootView;
    this.buttonWordcloudDelete = buttonWordcloudDelete;
    this.layoutWordcloudWord = layoutWordcloudWord;
    this.textWordcloudWord = textWordcloudWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentWordcloudWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentWordcloudWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching, when requested, happens below, so the
    // returned view is the word layout.
    View root = inflater.inflate(R.layout.segment_wordcloud_word, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentWordcloudWordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.button_wordcloud_delete;
      ImageView buttonWordcloudDelete = rootView.findViewById(id);
      if (buttonWordcloudDelete == null) {
        break missingId;
      }

      // There is no id lookup here; the root is cast. A root of another type throws
      // ClassCastException before text_wordcloud_word is checked.
      LinearLayout layoutWordcloudWord = (LinearLayout) rootView;

      id = R.id.text_wordcloud_word;
      R14 textWordcloudWord = rootView.findViewById(id);
      if (textWordcloudWord == null) {
        break missingId;
      }

      return new SegmentWordcloudWordBinding((LinearLayout) rootView, buttonWordcloudDelete,
          layoutWordcloudWord, textWordcloudWord);
    }
    // The id is reported in its layout form. For example, when that image is absent, the message
    // gives the resource name of button_wordcloud_delete, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
