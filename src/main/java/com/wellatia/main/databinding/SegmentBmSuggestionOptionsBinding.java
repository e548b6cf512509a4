/*
 * Binds the segment_bm_suggestion_options layout to typed fields for its image and its text. The
 * inflate overloads create the view and hand its root to bind, which looks up the image and text
 * by ID and checks each for null. The root, exposed as pollquestionButton, is the passed view
 * itself. A missing view ends bind with a NullPointerException naming that view's resource.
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

public final class SegmentBmSuggestionOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBmSuggestion;

  @NonNull
  public final LinearLayout pollquestionButton;

  @NonNull
  public final B14 textBmSuggestion;

  private SegmentBmSuggestionOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBmSuggestion, @NonNull LinearLayout pollquestionButton,
      @NonNull B14 textBmSuggestion) {
    this.rootView = rootView;
    this.imageBmSuggestion = imageBmSuggestion;
    this.pollquestionButton = pollquestionButton;
    this.textBmSuggestion = textBmSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentBmSuggestionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBmSuggestionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent; a true attachToParent
    // later requires a non-null parent.
    View root = inflater.inflate(R.layout.segment_bm_suggestion_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentBmSuggestionOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it holds the ID of the missing view; if
    // image_bm_suggestion is found and text_bm_suggestion is not, the error names
    // text_bm_suggestion.
    missingId: {
      id = R.id.image_bm_suggestion;
      ImageView imageBmSuggestion = rootView.findViewById(id);
      if (imageBmSuggestion == null) {
        break missingId;
      }

      // pollquestionButton is not searched for by ID; it is the root cast to LinearLayout, so it
      // is the same object getRoot returns, and a root of another type throws a
      // ClassCastException.
      LinearLayout pollquestionButton = (LinearLayout) rootView;

      id = R.id.text_bm_suggestion;
      B14 textBmSuggestion = rootView.findViewById(id);
      if (textBmSuggestion == null) {
        break missingId;
      }

      return new SegmentBmSuggestionOptionsBinding((LinearLayout) rootView, imageBmSuggestion,
          pollquestionButton, textBmSuggestion);
    }
    // getResourceName maps the int stored in id back to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
