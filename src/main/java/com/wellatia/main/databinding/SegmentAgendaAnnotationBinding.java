/*
 * Binds the segment_agenda_annotation layout to typed references through final fields. Either
 * inflate path builds the view tree and hands its root to bind. bind looks up each required child
 * by id and returns a holder only when every child is found; otherwise it throws. getRoot gives
 * back the top view so a caller can add it to a parent or list.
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
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

/**
 * Holds one reference per child with an id. root and rootView are the same LinearLayout object;
 * root is the public way to reach it.
 */
public final class SegmentAgendaAnnotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 tvFileName;

  @NonNull
  public final R14 tvMessage;

  @NonNull
  public final R12 tvPageNum;

  @NonNull
  public final R12 tvTimeStamp;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private SegmentAgendaAnnotationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEdit, @NonNull ImageView imgShare,
      @NonNull LinearLayout llContent, @NonNull LinearLayout root,
      @NonNull R14 tvFileName, @NonNull R14 tvMessage,
      @NonNull R12 tvPageNum, @NonNull R12 tvTimeStamp) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgShare = imgShare;
    this.llContent = llContent;
    this.root = root;
    this.tvFileName = tvFileName;
    this.tvMessage = tvMessage;
    this.tvPageNum = tvPageNum;
    this.tvTimeStamp = tvTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentAgendaAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentAgendaAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. The view is added afterwards only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_agenda_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentAgendaAnnotationBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so a break leaves the block with id naming the missing view.
    // Lookups stop at the first null, so only that one is reported.
    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup is made here because the root is the top view itself. The cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvFileName;
      R14 tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      R14 tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPageNum;
      R12 tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      R12 tvTimeStamp = rootView.findViewById(id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      return new SegmentAgendaAnnotationBinding((LinearLayout) rootView, imgDelete, imgEdit,
          imgShare, llContent, root, tvFileName, tvMessage, tvPageNum, tvTimeStamp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
