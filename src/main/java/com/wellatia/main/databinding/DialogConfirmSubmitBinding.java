/*
 * Ties the dialog_confirm_submit layout, whose root is a CardView, to typed fields for the root
 * and four child views. inflate loads the layout and passes its root to bind. bind casts the root
 * first, then looks up tvDialogTitle, tvNo, tvSubmitDesc and tvYes in order, throwing a
 * NullPointerException for the first one missing.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

public final class DialogConfirmSubmitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  
  /**
   * Public alias of rootView; bind sets both from the same argument.
   */
  @NonNull
  public final CardView root;
  
  @NonNull
  public final B16 tvDialogTitle;
  
  @NonNull
  public final R16 tvNo;
  
  @NonNull
  public final R16 tvSubmitDesc;
  
  @NonNull
  public final B16 tvYes;
  
  private DialogConfirmSubmitBinding(@NonNull CardView rootView, @NonNull CardView root,
      @NonNull B16 tvDialogTitle, @NonNull R16 tvNo,
      @NonNull R16 tvSubmitDesc, @NonNull B16 tvYes) {
    this.rootView = rootView;
    this.root = root;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNo = tvNo;
    this.tvSubmitDesc = tvSubmitDesc;
    this.tvYes = tvYes;
  }
  
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DialogConfirmSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogConfirmSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root, not parent, for bind;
    // addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogConfirmSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
      // any id is checked.
      CardView root = (CardView) rootView;
      id = R.id.tvDialogTitle;
      B16 tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }
      id = R.id.tvNo;
      R16 tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }
      id = R.id.tvSubmitDesc;
      R16 tvSubmitDesc = rootView.findViewById(id);
      if (tvSubmitDesc == null) {
        break missingId;
      }
      id = R.id.tvYes;
      B16 tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed; the root is passed twice to fill rootView and
      // root.
      return new DialogConfirmSubmitBinding((CardView) rootView, root, tvDialogTitle, tvNo,
          tvSubmitDesc, tvYes);
    }
    // Only the first missing id in lookup order is named, e.g. "Missing required view with ID:
    // com.wellatia.main:id/tvYes" when only tvYes is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
