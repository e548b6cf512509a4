/*
 * Ties the views of the dialog_cancel_bm layout to typed public fields so callers skip their own
 * lookups. Either inflate overload loads the layout and hands its root to bind. bind looks up nine
 * child views by id in a fixed order and calls the private constructor only when all of them are
 * found. A failed lookup throws a NullPointerException naming the first missing id, so a
 * constructed binding never holds a null view. getRoot returns the CardView root itself.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

/**
 * Every field is final and set once by the private constructor, whose only caller is bind.
 */
public final class DialogCancelBmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  
  @NonNull
  public final CEditText etReasonMessage;
  
  @NonNull
  public final LinearLayout llButtonContainer;
  
  @NonNull
  public final LinearLayout llDialogContainer;
  
  @NonNull
  public final LinearLayout llDialogContent;
  
  @NonNull
  public final LinearLayout llRoot;
  
  @NonNull
  public final ProgressBar pbPost;
  
  @NonNull
  public final R16 tvCancel;
  
  @NonNull
  public final R16 tvCancelMeeting;
  
  @NonNull
  public final B16 tvDialogTitle;
  
  /**
   * Stores the views without checks of its own; the non-null guarantee comes from the lookups in
   * bind.
   */
  private DialogCancelBmBinding(@NonNull CardView rootView, @NonNull CEditText etReasonMessage,
      @NonNull LinearLayout llButtonContainer, @NonNull LinearLayout llDialogContainer,
      @NonNull LinearLayout llDialogContent, @NonNull LinearLayout llRoot, @NonNull ProgressBar pbPost,
      @NonNull R16 tvCancel, @NonNull R16 tvCancelMeeting,
      @NonNull B16 tvDialogTitle) {
    this.rootView = rootView;
    this.etReasonMessage = etReasonMessage;
    this.llButtonContainer = llButtonContainer;
    this.llDialogContainer = llDialogContainer;
    this.llDialogContent = llDialogContent;
    this.llRoot = llRoot;
    this.pbPost = pbPost;
    this.tvCancel = tvCancel;
    this.tvCancelMeeting = tvCancelMeeting;
    this.tvDialogTitle = tvDialogTitle;
  }
  
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
  
  /**
   * Same as the three-argument form with no parent and no attach, so the caller decides where the
   * returned root goes.
   */
  @NonNull
  public static DialogCancelBmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogCancelBmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent, which
    // is what bind needs. A given parent still supplies layout params, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.dialog_cancel_bm, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogCancelBmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw after this block with id still holding the missing
    // view's id; only a full set of views reaches the return inside.
    missingId: {
      id = R.id.etReasonMessage;
      CEditText etReasonMessage = rootView.findViewById(id);
      if (etReasonMessage == null) {
        break missingId;
      }
      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = rootView.findViewById(id);
      if (llButtonContainer == null) {
        break missingId;
      }
      id = R.id.llDialogContainer;
      LinearLayout llDialogContainer = rootView.findViewById(id);
      if (llDialogContainer == null) {
        break missingId;
      }
      id = R.id.llDialogContent;
      LinearLayout llDialogContent = rootView.findViewById(id);
      if (llDialogContent == null) {
        break missingId;
      }
      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }
      id = R.id.pbPost;
      ProgressBar pbPost = rootView.findViewById(id);
      if (pbPost == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      R16 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvCancelMeeting;
      R16 tvCancelMeeting = rootView.findViewById(id);
      if (tvCancelMeeting == null) {
        break missingId;
      }
      id = R.id.tvDialogTitle;
      B16 tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }
      // The CardView cast runs only after all lookups pass, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new DialogCancelBmBinding((CardView) rootView, etReasonMessage, llButtonContainer,
          llDialogContainer, llDialogContent, llRoot, pbPost, tvCancel, tvCancelMeeting,
          tvDialogTitle);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing tvCancel yields "Missing
    // required view with ID: com.wellatia.main:id/tvCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
