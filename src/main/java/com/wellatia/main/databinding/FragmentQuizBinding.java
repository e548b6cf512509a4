/*
 * Binds the fragment_quiz layout, a LinearLayout root holding a TabLayout and a ViewPager, to
 * typed fields. inflate builds and optionally attaches the tree, then passes it to bind, which
 * finds both children by id and throws if either is absent.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlProfile;

  @NonNull
  public final ViewPager vpProfile;

  private FragmentQuizBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlProfile,
      @NonNull ViewPager vpProfile) {
    this.rootView = rootView;
    this.tlProfile = tlProfile;
    this.vpProfile = vpProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attachment, so the root gets no layout params from its
    // XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    int id;
    // tlProfile is looked up first, so if both views are absent the message names tlProfile; id
    // always holds the id of the lookup that failed.
    missingId: {
      id = R.id.tlProfile;
      TabLayout tlProfile = rootView.findViewById(id);
      if (tlProfile == null) {
        break missingId;
      }

      id = R.id.vpProfile;
      ViewPager vpProfile = rootView.findViewById(id);
      if (vpProfile == null) {
        break missingId;
      }

      // The root cast is not checked first: a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentQuizBinding((LinearLayout) rootView, tlProfile, vpProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
