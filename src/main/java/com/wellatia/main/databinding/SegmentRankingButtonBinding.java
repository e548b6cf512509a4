/*
 * Binds the segment_ranking_button layout: a FrameLayout root with two LinearLayouts and two R14
 * views. inflate builds the tree and passes the root to bind. bind looks up all four children by
 * id and returns a binding only if none is missing. There is no separate root field, so callers
 * reach the FrameLayout through getRoot().
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentRankingButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutRankingAnswer;

  @NonNull
  public final LinearLayout layoutRankingOrder;

  @NonNull
  public final R14 textRankingAnswer;

  @NonNull
  public final R14 textRankingOrder;

  private SegmentRankingButtonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutRankingAnswer, @NonNull LinearLayout layoutRankingOrder,
      @NonNull R14 textRankingAnswer, @NonNull R14 textRankingOrder) {
    this.rootView = rootView;
    this.layoutRankingAnswer = layoutRankingAnswer;
    this.layoutRankingOrder = layoutRankingOrder;
    this.textRankingAnswer = textRankingAnswer;
    this.textRankingOrder = textRankingOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentRankingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentRankingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout root for bind to cast. Attaching is
    // done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.segment_ranking_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentRankingButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.layout_ranking_answer;
      LinearLayout layoutRankingAnswer = rootView.findViewById(id);
      if (layoutRankingAnswer == null) {
        break missingId;
      }

      id = R.id.layout_ranking_order;
      LinearLayout layoutRankingOrder = rootView.findViewById(id);
      if (layoutRankingOrder == null) {
        break missingId;
      }

      id = R.id.text_ranking_answer;
      // text_ranking_answer is also looked up in segment_ranking_imagebutton. Each binding
      // searches only its own tree.
      R14 textRankingAnswer = rootView.findViewById(id);
      if (textRankingAnswer == null) {
        break missingId;
      }

      id = R.id.text_ranking_order;
      R14 textRankingOrder = rootView.findViewById(id);
      if (textRankingOrder == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root's type. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new SegmentRankingButtonBinding((FrameLayout) rootView, layoutRankingAnswer,
          layoutRankingOrder, textRankingAnswer, textRankingOrder);
    }
    // Reached only through a break, so id names the first child whose lookup returned null; for
    // example, layout_ranking_order if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
