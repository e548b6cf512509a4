/*
 * Binds the fragment_event_password layout to six typed fields. The inflate overloads inflate that
 * layout and pass it to bind, which looks up each view by id in order and throws a
 * NullPointerException naming the first id not found. When all six are present, the private
 * constructor stores them with the ConstraintLayout root, which getRoot returns.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B24;

public final class FragmentEventPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B14 btnEnter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final B24 tvEventName;

  @NonNull
  public final CEditText tvPassword;

  @NonNull
  public final B12 tvPasswordTitle;

  private FragmentEventPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull B14 btnEnter, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPassword, @NonNull B24 tvEventName,
      @NonNull CEditText tvPassword, @NonNull B12 tvPasswordTitle) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.ivBack = ivBack;
    this.llPassword = llPassword;
    this.tvEventName = tvEventName;
    this.tvPassword = tvPassword;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the view is attached afterwards
   * with addView rather than by the inflater.
   */
  @NonNull
  public static FragmentEventPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break skips the return at the end of this labeled block and falls through to the
    // exception code. Example: if btnEnter and ivBack are found but llPassword is missing, id
    // holds R.id.llPassword and the message names that id.
    missingId: {
      id = R.id.btnEnter;
      B14 btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      B24 tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      CEditText tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      B12 tvPasswordTitle = rootView.findViewById(id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null views; a root that is not a
      // ConstraintLayout fails at this cast.
      return new FragmentEventPasswordBinding((ConstraintLayout) rootView, btnEnter, ivBack,
          llPassword, tvEventName, tvPassword, tvPasswordTitle);
    }
    // getResourceName turns the failing id into its package:type/name form so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
