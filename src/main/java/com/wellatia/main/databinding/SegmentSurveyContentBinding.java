/*
 * Holds typed fields for the segment_survey_content layout: a question title and description, an
 * image, an answer ConstraintLayout, a comment title with a CEditText, and a divider. The inflate
 * methods inflate the layout and hand its root to bind, which looks up each child by ID and stops
 * at the first one missing, throwing NullPointerException with its resource name. The root
 * ConstraintLayout is exposed both through getRoot and through the root field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentSurveyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final CEditText etComment;

  @NonNull
  public final ImageView imgQuestion;

  /**
   * The same object as rootView, assigned from the cast root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R16 tvCommentTitle;

  @NonNull
  public final R14 tvDescription;

  @NonNull
  public final B16 tvTitle;

  @NonNull
  public final CBorder vDivider;

  private SegmentSurveyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull CEditText etComment,
      @NonNull ImageView imgQuestion, @NonNull ConstraintLayout root,
      @NonNull R16 tvCommentTitle, @NonNull R14 tvDescription,
      @NonNull B16 tvTitle, @NonNull CBorder vDivider) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.etComment = etComment;
    this.imgQuestion = imgQuestion;
    this.root = root;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentSurveyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentSurveyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; a parent, when given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.segment_survey_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentSurveyContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Because id is reassigned before each lookup, a break always leaves it naming the view just
    // found absent. Example: when only vDivider is missing, all six earlier checks pass, and the
    // last one breaks with id equal to R.id.vDivider.
    missingId: {
      id = R.id.clAnswer;
      ConstraintLayout clAnswer = rootView.findViewById(id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.etComment;
      // A view with this ID of another class throws ClassCastException on assignment instead of
      // reaching the missing-view path.
      CEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      ImageView imgQuestion = rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      // Cast after three lookups, so a missing clAnswer, etComment or imgQuestion is reported
      // before a wrong root type surfaces as ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCommentTitle;
      R16 tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      R14 tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      CBorder vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new SegmentSurveyContentBinding((ConstraintLayout) rootView, clAnswer, etComment,
          imgQuestion, root, tvCommentTitle, tvDescription, tvTitle, vDivider);
    }
    // getResourceName turns the int ID into a readable name such as
    // "com.wellatia.main:id/etComment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
