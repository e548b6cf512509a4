/*
 * Holds final references to the children of the segment_question layout, so callers can reach them
 * without repeated lookups. Both inflate methods build the tree from that layout and pass its root
 * to bind. bind finds each required child by id, checks that it is present and hands them all to
 * the private constructor. bind can also be called directly on a tree inflated elsewhere, as long
 * as its root is a LinearLayout. If a child is missing, bind throws instead of returning a binding
 * with null fields.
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
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CEditText edittextComment;

  @NonNull
  public final ImageView imageQuestion;

  @NonNull
  public final LinearLayout llAnswers;

  /**
   * Same object as rootView. bind takes it by casting the root rather than by an id lookup, so it
   * is never reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CBorder separator;

  @NonNull
  public final R16 textCommentTitle;

  @NonNull
  public final R14 textDescription;

  @NonNull
  public final R16 textQuestionNo;

  @NonNull
  public final R16 tvQuestionTitle;

  /**
   * Private, so instances come only from bind, after every child reference has been checked
   * non-null.
   */
  private SegmentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull CEditText edittextComment, @NonNull ImageView imageQuestion,
      @NonNull LinearLayout llAnswers, @NonNull LinearLayout root, @NonNull CBorder separator,
      @NonNull R16 textCommentTitle, @NonNull R14 textDescription,
      @NonNull R16 textQuestionNo, @NonNull R16 tvQuestionTitle) {
    this.rootView = rootView;
    this.edittextComment = edittextComment;
    this.imageQuestion = imageQuestion;
    this.llAnswers = llAnswers;
    this.root = root;
    this.separator = separator;
    this.textCommentTitle = textCommentTitle;
    this.textDescription = textDescription;
    this.textQuestionNo = textQuestionNo;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params for that container. Attach stays false so
    // that inflate returns the layout root itself, which bind casts. Attaching is then done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.edittext_comment;
      CEditText edittextComment = rootView.findViewById(id);
      if (edittextComment == null) {
        break missingId;
      }

      id = R.id.image_question;
      ImageView imageQuestion = rootView.findViewById(id);
      if (imageQuestion == null) {
        break missingId;
      }

      id = R.id.llAnswers;
      LinearLayout llAnswers = rootView.findViewById(id);
      if (llAnswers == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.separator;
      CBorder separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_comment_title;
      R16 textCommentTitle = rootView.findViewById(id);
      if (textCommentTitle == null) {
        break missingId;
      }

      id = R.id.text_description;
      R14 textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_questionNo;
      R16 textQuestionNo = rootView.findViewById(id);
      if (textQuestionNo == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      R16 tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new SegmentQuestionBinding((LinearLayout) rootView, edittextComment, imageQuestion,
          llAnswers, root, separator, textCommentTitle, textDescription, textQuestionNo,
          tvQuestionTitle);
    }
    // id still holds the id that failed. For example, if only separator is absent, the first three
    // lookups pass and the message names the separator id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
