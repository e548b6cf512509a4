/*
 * Binds the segment_dialog_bookmark_added layout. Its RelativeLayout root holds two R14 titles, a
 * CButton buttonClose, a RelativeLayout named buttonOk, a ProgressBar, an R14 textOk and two
 * LinearLayout containers. Each inflate overload inflates the layout and passes it to bind, which
 * resolves all eight children by ID in a fixed order. A binding is returned only when every lookup
 * succeeds; otherwise bind throws with the resource name of the first child it could not find.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentDialogBookmarkAddedBinding implements ViewBinding {
  /**
   * This class has no public root field, so getRoot is the only way to reach the RelativeLayout
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final R14 agendaTitle;

  @NonNull
  public final CButton buttonClose;

  @NonNull
  public final RelativeLayout buttonOk;

  @NonNull
  public final LinearLayout dialogContentWrapper;

  @NonNull
  public final R14 dialogTitle;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ProgressBar progressOk;

  @NonNull
  public final R14 textOk;

  private SegmentDialogBookmarkAddedBinding(@NonNull RelativeLayout rootView,
      @NonNull R14 agendaTitle, @NonNull CButton buttonClose, @NonNull RelativeLayout buttonOk,
      @NonNull LinearLayout dialogContentWrapper, @NonNull R14 dialogTitle,
      @NonNull LinearLayout linearLayout1, @NonNull ProgressBar progressOk, @NonNull R14 textOk) {
    this.rootView = rootView;
    this.agendaTitle = agendaTitle;
    this.buttonClose = buttonClose;
    this.buttonOk = buttonOk;
    this.dialogContentWrapper = dialogContentWrapper;
    this.dialogTitle = dialogTitle;
    this.linearLayout1 = linearLayout1;
    this.progressOk = progressOk;
    this.textOk = textOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDialogBookmarkAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentDialogBookmarkAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to derive layout parameters. Attaching happens
    // only through the addView call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_dialog_bookmark_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentDialogBookmarkAddedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the error path can name the exact child. If button_ok
      // were missing, agenda_title and button_close would already have been found and the
      // exception would name button_ok.
      id = R.id.agenda_title;
      R14 agendaTitle = rootView.findViewById(id);
      if (agendaTitle == null) {
        break missingId;
      }

      id = R.id.button_close;
      CButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_ok;
      RelativeLayout buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.dialog_content_wrapper;
      LinearLayout dialogContentWrapper = rootView.findViewById(id);
      if (dialogContentWrapper == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      R14 dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.progress_ok;
      ProgressBar progressOk = rootView.findViewById(id);
      if (progressOk == null) {
        break missingId;
      }

      id = R.id.text_ok;
      R14 textOk = rootView.findViewById(id);
      if (textOk == null) {
        break missingId;
      }

      // The root is cast at construction, so a root that is not a RelativeLayout throws
      // ClassCastException even after all children were found.
      return new SegmentDialogBookmarkAddedBinding((RelativeLayout) rootView, agendaTitle,
          buttonClose, buttonOk, dialogContentWrapper, dialogTitle, linearLayout1, progressOk,
          textOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
