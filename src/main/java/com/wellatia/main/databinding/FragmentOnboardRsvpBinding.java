/*
 * Binds the RSVP onboarding layout, topped by a LinearLayout, to typed references for two images,
 * a FrameLayout, the toolbar RelativeLayout and a B16 title. Either inflate overload builds the
 * tree and hands it to bind, which finds five children by id and throws naming the first absent
 * one; otherwise getRoot and the root field both give the top LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;

public final class FragmentOnboardRsvpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eventLogo;

  @NonNull
  public final FrameLayout flProfileFragment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The top view itself, cast in bind instead of looked up, and identical to rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final B16 tvTitle;

  private FragmentOnboardRsvpBinding(@NonNull LinearLayout rootView, @NonNull ImageView eventLogo,
      @NonNull FrameLayout flProfileFragment, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlToolbar, @NonNull LinearLayout root,
      @NonNull B16 tvTitle) {
    this.rootView = rootView;
    this.eventLogo = eventLogo;
    this.flProfileFragment = flProfileFragment;
    this.imgBack = imgBack;
    this.rlToolbar = rlToolbar;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated top view gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only provides layout params, and attachToParent
    // true with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.fragment_onboard_rsvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardRsvpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go eventLogo, flProfileFragment, imgBack, rlToolbar, tvTitle; if flProfileFragment
      // and tvTitle are both missing, the exception names flProfileFragment.
      id = R.id.eventLogo;
      ImageView eventLogo = rootView.findViewById(id);
      if (eventLogo == null) {
        break missingId;
      }

      id = R.id.flProfileFragment;
      FrameLayout flProfileFragment = rootView.findViewById(id);
      if (flProfileFragment == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // Runs after four successful lookups, so a top view that is not a LinearLayout throws
      // ClassCastException only when eventLogo through rlToolbar were all found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups returned views.
      return new FragmentOnboardRsvpBinding((LinearLayout) rootView, eventLogo, flProfileFragment,
          imgBack, rlToolbar, root, tvTitle);
    }
    // Turns the id recorded before the break into its package:type/entry name for the message, so
    // a failure reads as a view name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
