/*
 * Binds the segment_dialog_addannotation layout. Its CardView root contains a header wrapper, a
 * content wrapper, a CEditText etNote, R14 cancel and save texts, and B14 and R16 subtitle and
 * title texts. Callers either inflate it through one of the inflate overloads or bind an existing
 * view. bind resolves the seven children in a fixed order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing one.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentDialogAddannotationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogContentWrapper;

  @NonNull
  public final CEditText etNote;

  @NonNull
  public final RelativeLayout rlHeaderWrapper;

  @NonNull
  public final CardView root;

  @NonNull
  public final R14 tvCancel;

  @NonNull
  public final R14 tvSave;

  @NonNull
  public final B14 tvSubTitle;

  @NonNull
  public final R16 tvTitle;

  private SegmentDialogAddannotationBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dialogContentWrapper, @NonNull CEditText etNote,
      @NonNull RelativeLayout rlHeaderWrapper, @NonNull CardView root, @NonNull R14 tvCancel,
      @NonNull R14 tvSave, @NonNull B14 tvSubTitle, @NonNull R16 tvTitle) {
    this.rootView = rootView;
    this.dialogContentWrapper = dialogContentWrapper;
    this.etNote = etNote;
    this.rlHeaderWrapper = rlHeaderWrapper;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDialogAddannotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentDialogAddannotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the view is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.segment_dialog_addannotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentDialogAddannotationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order dialog_content_wrapper, etNote, rlHeaderWrapper, tvCancel,
      // tvSave, tvSubTitle, tvTitle, and the first null stops the search. If etNote and tvSave
      // were both absent, the exception would name etNote.
      id = R.id.dialog_content_wrapper;
      LinearLayout dialogContentWrapper = rootView.findViewById(id);
      if (dialogContentWrapper == null) {
        break missingId;
      }

      id = R.id.etNote;
      CEditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.rlHeaderWrapper;
      RelativeLayout rlHeaderWrapper = rootView.findViewById(id);
      if (rlHeaderWrapper == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root other than a CardView throws
      // ClassCastException. root and getRoot refer to the same view.
      CardView root = (CardView) rootView;

      id = R.id.tvCancel;
      R14 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      R14 tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      B14 tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      R16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SegmentDialogAddannotationBinding((CardView) rootView, dialogContentWrapper, etNote,
          rlHeaderWrapper, root, tvCancel, tvSave, tvSubTitle, tvTitle);
    }
    // The exception message appends the resource name found for the failing ID, such as one ending
    // in id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
