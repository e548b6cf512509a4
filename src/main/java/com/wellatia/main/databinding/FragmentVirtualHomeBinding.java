/*
 * Binds fragment_virtual_home: the ConstraintLayout root, also exposed as clRoot, plus six
 * children found by id. The children are two FrameLayouts, a LinearLayout, and three text views of
 * types R14, R16 and B20. inflate builds the tree and hands it to bind, which builds the holder
 * only after every lookup succeeds.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B20;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class FragmentVirtualHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; no id lookup produces it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flLive;

  @NonNull
  public final LinearLayout llEventDesc;

  @NonNull
  public final FrameLayout tabDialog;

  @NonNull
  public final R14 tvDesc;

  @NonNull
  public final R16 tvTime;

  @NonNull
  public final B20 tvTitle;

  private FragmentVirtualHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flLive,
      @NonNull LinearLayout llEventDesc, @NonNull FrameLayout tabDialog,
      @NonNull R14 tvDesc, @NonNull R16 tvTime,
      @NonNull B20 tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flLive = flLive;
    this.llEventDesc = llEventDesc;
    this.tabDialog = tabDialog;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so that bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_virtual_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes first here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flLive;
      FrameLayout flLive = rootView.findViewById(id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.llEventDesc;
      LinearLayout llEventDesc = rootView.findViewById(id);
      if (llEventDesc == null) {
        break missingId;
      }

      id = R.id.tabDialog;
      FrameLayout tabDialog = rootView.findViewById(id);
      if (tabDialog == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      R14 tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // Each text-view lookup is typed to its own class; a view at tvTime that is not an R16
      // throws ClassCastException instead of being treated as missing.
      R16 tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B20 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentVirtualHomeBinding((ConstraintLayout) rootView, clRoot, flLive, llEventDesc,
          tabDialog, tvDesc, tvTime, tvTitle);
    }
    // Only the six child ids can reach here; with flLive present and llEventDesc absent, id holds
    // llEventDesc's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
