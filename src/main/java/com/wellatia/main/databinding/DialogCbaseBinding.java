/*
 * Ties the dialog_cbase layout, whose root is a CardView, to typed fields for the root and
 * thirteen child views found by id. The inflate overloads load the layout and pass its root to
 * bind. bind checks each id in a fixed order and runs the private constructor only when all are
 * found. The first id not found becomes the message of a NullPointerException, so every field of a
 * constructed binding is non-null. The public root field and getRoot return the same CardView.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.B18;
import com.wellatia.main.shared.view.textview.R16;

public final class DialogCbaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  
  @NonNull
  public final ImageView ivClose;
  
  @NonNull
  public final ImageView ivDialogImage;
  
  @NonNull
  public final LinearLayout llBtmOptions;
  
  @NonNull
  public final LinearLayout llContent;
  
  @NonNull
  public final LinearLayout llRoot;
  
  @NonNull
  public final RelativeLayout rlTitleBar;
  
  /**
   * Same CardView as rootView, exposed as a public field; bind fills both from its one argument.
   */
  @NonNull
  public final CardView root;
  
  @NonNull
  public final B16 tvApply;
  
  @NonNull
  public final R16 tvCancel;
  
  @NonNull
  public final R16 tvMessage;
  
  @NonNull
  public final B16 tvOkay;
  
  @NonNull
  public final B18 tvTitle;
  
  @NonNull
  public final CBorder vDivider;
  
  @NonNull
  public final CBorder vDividerMessage;
  
  /**
   * Receives the root twice, as rootView and as root; bind, its only caller, passes the same
   * instance for both, and no argument is checked here.
   */
  private DialogCbaseBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDialogImage, @NonNull LinearLayout llBtmOptions,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlTitleBar, @NonNull CardView root, @NonNull B16 tvApply,
      @NonNull R16 tvCancel, @NonNull R16 tvMessage,
      @NonNull B16 tvOkay, @NonNull B18 tvTitle, @NonNull CBorder vDivider,
      @NonNull CBorder vDividerMessage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDialogImage = ivDialogImage;
    this.llBtmOptions = llBtmOptions;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.rlTitleBar = rlTitleBar;
    this.root = root;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvOkay = tvOkay;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDividerMessage = vDividerMessage;
  }
  
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
  
  /**
   * Shortcut for no parent and no attach; the caller must place the returned root itself.
   */
  @NonNull
  public static DialogCbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogCbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root instead of parent, which
    // the CardView casts in bind depend on. addView then attaches it and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cbase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogCbaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks to the code after this block with id still set to the missing view.
    // When several are absent, only the first in this order, starting with ivClose, is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ivDialogImage;
      ImageView ivDialogImage = rootView.findViewById(id);
      if (ivDialogImage == null) {
        break missingId;
      }
      id = R.id.llBtmOptions;
      LinearLayout llBtmOptions = rootView.findViewById(id);
      if (llBtmOptions == null) {
        break missingId;
      }
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }
      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }
      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }
      // This cast sits after six lookups, so a root that is not a CardView passes those checks and
      // then throws ClassCastException, which skips the missing-id message.
      CardView root = (CardView) rootView;
      id = R.id.tvApply;
      B16 tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      R16 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      R16 tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tvOkay;
      B16 tvOkay = rootView.findViewById(id);
      if (tvOkay == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      B18 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.vDivider;
      CBorder vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }
      id = R.id.vDividerMessage;
      CBorder vDividerMessage = rootView.findViewById(id);
      if (vDividerMessage == null) {
        break missingId;
      }
      // The root argument appears twice, cast once here and once above, matching the constructor's
      // rootView and root parameters.
      return new DialogCbaseBinding((CardView) rootView, ivClose, ivDialogImage, llBtmOptions,
          llContent, llRoot, rlTitleBar, root, tvApply, tvCancel, tvMessage, tvOkay, tvTitle,
          vDivider, vDividerMessage);
    }
    // A missing divider, for example, yields "Missing required view with ID:
    // com.wellatia.main:id/vDivider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
