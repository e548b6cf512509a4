/*
 * Holds typed references into the segment_custom_dialog layout, a LinearLayout root with ten
 * required child views, among them two CButtons, a CEditText and three LinearLayout containers.
 * inflate builds the tree and hands it to bind, which looks the children up in a fixed order. bind
 * stops at the first one absent and throws, naming it by resource name. Otherwise all ten reach
 * the constructor and become public fields alongside getRoot.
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
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.IconImageView;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CButton btnCancel;

  @NonNull
  public final CButton btnOk;

  @NonNull
  public final CEditText etDialogDefault;

  @NonNull
  public final IconImageView ivDialogIcon;

  @NonNull
  public final ImageView ivDialogIconBg;

  @NonNull
  public final ImageView ivDialogTop;

  @NonNull
  public final LinearLayout linearlayoutButtonContainer;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final LinearLayout llDialogContent;

  @NonNull
  public final R14 tvDialogTitle;

  /**
   * Arguments must follow bind's order. btnCancel and btnOk share a type, as do ivDialogIconBg and
   * ivDialogTop and the three LinearLayouts, so swapped arguments would still compile.
   */
  private SegmentCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull CButton btnCancel,
      @NonNull CButton btnOk, @NonNull CEditText etDialogDefault,
      @NonNull IconImageView ivDialogIcon, @NonNull ImageView ivDialogIconBg,
      @NonNull ImageView ivDialogTop, @NonNull LinearLayout linearlayoutButtonContainer,
      @NonNull LinearLayout llDialogContainer, @NonNull LinearLayout llDialogContent,
      @NonNull R14 tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etDialogDefault = etDialogDefault;
    this.ivDialogIcon = ivDialogIcon;
    this.ivDialogIconBg = ivDialogIconBg;
    this.ivDialogTop = ivDialogTop;
    this.linearlayoutButtonContainer = linearlayoutButtonContainer;
    this.llDialogContainer = llDialogContainer;
    this.llDialogContent = llDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than the parent while applying the
    // parent's layout parameters; attachToParent true adds it afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.segment_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the first view not found and skips all
    // later lookups.
    missingId: {
      id = R.id.btnCancel;
      CButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etDialogDefault;
      CEditText etDialogDefault = rootView.findViewById(id);
      if (etDialogDefault == null) {
        break missingId;
      }

      id = R.id.ivDialogIcon;
      IconImageView ivDialogIcon = rootView.findViewById(id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.ivDialogIconBg;
      ImageView ivDialogIconBg = rootView.findViewById(id);
      if (ivDialogIconBg == null) {
        break missingId;
      }

      id = R.id.ivDialogTop;
      ImageView ivDialogTop = rootView.findViewById(id);
      if (ivDialogTop == null) {
        break missingId;
      }

      // The resource id is linearlayout_button_container while the field is
      // linearlayoutButtonContainer; a missing view is reported under the resource name.
      id = R.id.linearlayout_button_container;
      LinearLayout linearlayoutButtonContainer = rootView.findViewById(id);
      if (linearlayoutButtonContainer == null) {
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

      id = R.id.tvDialogTitle;
      R14 tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new SegmentCustomDialogBinding((LinearLayout) rootView, btnCancel, btnOk,
          etDialogDefault, ivDialogIcon, ivDialogIconBg, ivDialogTop, linearlayoutButtonContainer,
          llDialogContainer, llDialogContent, tvDialogTitle);
    }
    // For example, a layout lacking only tvDialogTitle passes nine checks, and this message ends
    // in a name of the form package:id/tvDialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
