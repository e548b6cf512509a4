/*
 * Holds typed references to the views of the fragment_workshop layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree from that layout and passes the root to
 * bind, and bind can also be called alone on a view already inflated from it. bind resolves eleven
 * required child views in a fixed order and only then calls the private constructor, so a returned
 * instance never holds a null field. The fields are final and public, and callers read them
 * directly instead of repeating the lookups.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;

public final class FragmentWorkshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final FrameLayout flWorkshop;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutWorkshopBottom;

  @NonNull
  public final LinearLayout layoutWorkshopTime;

  @NonNull
  public final NestedScrollView nsvWorkshop;

  @NonNull
  public final RelativeLayout progressWorkshopLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final B14 timeTv;

  @NonNull
  public final B14 titleTv;

  private FragmentWorkshopBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull FrameLayout flWorkshop, @NonNull ImageView ivClock,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutWorkshopBottom,
      @NonNull LinearLayout layoutWorkshopTime, @NonNull NestedScrollView nsvWorkshop,
      @NonNull RelativeLayout progressWorkshopLoading, @NonNull RecyclerView recyclerView,
      @NonNull B14 timeTv, @NonNull B14 titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.flWorkshop = flWorkshop;
    this.ivClock = ivClock;
    this.layoutHeader = layoutHeader;
    this.layoutWorkshopBottom = layoutWorkshopBottom;
    this.layoutWorkshopTime = layoutWorkshopTime;
    this.nsvWorkshop = nsvWorkshop;
    this.progressWorkshopLoading = progressWorkshopLoading;
    this.recyclerView = recyclerView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens through the addView call
    // below. For that reason attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkshopBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up. Each step sets it before searching, so
    // after a break it names the first view that was not found.
    int id;
    // Leaving this labeled block through break skips the constructor and falls through to the
    // error path. Only a complete set of successful lookups reaches the return inside it.
    missingId: {
      id = R.id.cancelBtn;
      ImageView cancelBtn = (ImageView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.flWorkshop;
      FrameLayout flWorkshop = (FrameLayout) rootView.findViewById(id);
      if (flWorkshop == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = (ImageView) rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = (RelativeLayout) rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_workshop_bottom;
      RelativeLayout layoutWorkshopBottom = (RelativeLayout) rootView.findViewById(id);
      if (layoutWorkshopBottom == null) {
        break missingId;
      }

      id = R.id.layout_workshop_time;
      LinearLayout layoutWorkshopTime = (LinearLayout) rootView.findViewById(id);
      if (layoutWorkshopTime == null) {
        break missingId;
      }

      id = R.id.nsvWorkshop;
      NestedScrollView nsvWorkshop = (NestedScrollView) rootView.findViewById(id);
      if (nsvWorkshop == null) {
        break missingId;
      }

      id = R.id.progress_workshop_loading;
      RelativeLayout progressWorkshopLoading = (RelativeLayout) rootView.findViewById(id);
      if (progressWorkshopLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      B14 timeTv = (B14) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      B14 titleTv = (B14) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast expects rootView itself to be a LinearLayout. Passing a view of another type
      // throws ClassCastException even if every child was found.
      return new FragmentWorkshopBinding((LinearLayout) rootView, cancelBtn, flWorkshop, ivClock,
          layoutHeader, layoutWorkshopBottom, layoutWorkshopTime, nsvWorkshop,
          progressWorkshopLoading, recyclerView, timeTv, titleTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // missing timeTv yields a message ending in :id/timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
