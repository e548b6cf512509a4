/*
 * Binds the segment_ranking_imagebutton layout: a FrameLayout root holding an ImageView, a
 * LinearLayout, an R14 and an R12. inflate creates the tree and hands its root to bind. bind looks
 * up the four children in order and builds the binding only when all are present. The first absent
 * child stops bind with a NullPointerException carrying that child's resource name.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentRankingImagebuttonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView feedbackitemImage;

  @NonNull
  public final LinearLayout rankingImageWrapper;

  @NonNull
  public final R14 textRankingAnswer;

  /**
   * Its id name matches one in segment_ranking_button, where the field is R14. The type here
   * follows this layout, and bind casts to R12.
   */
  @NonNull
  public final R12 textRankingOrder;

  private SegmentRankingImagebuttonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView feedbackitemImage, @NonNull LinearLayout rankingImageWrapper,
      @NonNull R14 textRankingAnswer, @NonNull R12 textRankingOrder) {
    this.rootView = rootView;
    this.feedbackitemImage = feedbackitemImage;
    this.rankingImageWrapper = rankingImageWrapper;
    this.textRankingAnswer = textRankingAnswer;
    this.textRankingOrder = textRankingOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentRankingImagebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentRankingImagebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Attach false keeps the return value as the
    // layout root, so attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_ranking_imagebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentRankingImagebuttonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.feedbackitem_image;
      ImageView feedbackitemImage = rootView.findViewById(id);
      if (feedbackitemImage == null) {
        break missingId;
      }

      id = R.id.ranking_image_wrapper;
      LinearLayout rankingImageWrapper = rootView.findViewById(id);
      if (rankingImageWrapper == null) {
        break missingId;
      }

      id = R.id.text_ranking_answer;
      R14 textRankingAnswer = rootView.findViewById(id);
      if (textRankingAnswer == null) {
        break missingId;
      }

      id = R.id.text_ranking_order;
      R12 textRankingOrder = rootView.findViewById(id);
      if (textRankingOrder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after the four lookups, so a wrong root type
      // throws ClassCastException at this point.
      return new SegmentRankingImagebuttonBinding((FrameLayout) rootView, feedbackitemImage,
          rankingImageWrapper, textRankingAnswer, textRankingOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
