/*
 * Binds the dialog_list_cbase layout, a CardView holding a LinearLayout, a title and a
 * RecyclerView list. bind resolves the three children by ID and throws naming the first missing
 * one. The root card is exposed twice, through getRoot and through the public root field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;

public final class DialogListCbaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * This is the same object as the private rootView, exposed as a public field so callers can
   * reach the card without getRoot.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final B16 tvTitle;

  private DialogListCbaseBinding(@NonNull CardView rootView, @NonNull LinearLayout llRoot,
      @NonNull CardView root, @NonNull RecyclerView rvList, @NonNull B16 tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.root = root;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListCbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListCbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_cbase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListCbaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      // No lookup is needed because the layout root itself is this view, so the cast reuses
      // rootView; a root that is not a CardView throws ClassCastException here, after llRoot is
      // checked but before rvList.
      CardView root = (CardView) rootView;

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and root are passed as the same reference, so both fields point at one card.
      return new DialogListCbaseBinding((CardView) rootView, llRoot, root, rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
