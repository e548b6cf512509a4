/*
 * Binds the language list layout, a LinearLayout root with a RelativeLayout, a back image, a title
 * view and a RecyclerView beneath it. The inflate overloads build R.layout.fragment_language_list
 * and hand it to bind. bind checks imgBack, mRecyclerView, rlToolbar and tvToolbarTitle in that
 * order and throws a NullPointerException naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B18;

public final class FragmentLanguageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Found by R.id.mRecyclerView; bind checks it before rlToolbar, so a layout missing both reports
   * mRecyclerView.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final B18 tvToolbarTitle;

  /**
   * Receives rootView and root as separate arguments, though bind passes the same view for both.
   */
  private FragmentLanguageListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlToolbar, @NonNull LinearLayout root,
      @NonNull B18 tvToolbarTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mRecyclerView = mRecyclerView;
    this.rlToolbar = rlToolbar;
    this.root = root;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // This cast sits between lookups and runs only after imgBack, mRecyclerView and rlToolbar
      // have been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvToolbarTitle;
      B18 tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new FragmentLanguageListBinding((LinearLayout) rootView, imgBack, mRecyclerView,
          rlToolbar, root, tvToolbarTitle);
    }
    // getResourceName throws Resources.NotFoundException if id is not in rootView's resources, and
    // that exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
