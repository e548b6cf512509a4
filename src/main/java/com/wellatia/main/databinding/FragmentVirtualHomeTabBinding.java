/*
 * Binds fragment_virtual_home_tab: a LinearLayout root, also exposed as llRoot, holding an
 * ImageView, a TabLayout and a ViewPager2 found by id. inflate creates the tree and passes its
 * root to bind, which throws naming the first absent id instead of returning an incomplete holder.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;

public final class FragmentVirtualHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab;

  /**
   * Same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TabLayout tlVirtualHome;

  @NonNull
  public final ViewPager2 vpVirtualHome;

  private FragmentVirtualHomeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab,
      @NonNull LinearLayout llRoot, @NonNull TabLayout tlVirtualHome,
      @NonNull ViewPager2 vpVirtualHome) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.llRoot = llRoot;
    this.tlVirtualHome = tlVirtualHome;
    this.vpVirtualHome = vpVirtualHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_virtual_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualHomeTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      // The root is cast after ivTab is found, so a missing ivTab is reported before a wrong root
      // type.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tlVirtualHome;
      TabLayout tlVirtualHome = rootView.findViewById(id);
      if (tlVirtualHome == null) {
        break missingId;
      }

      id = R.id.vpVirtualHome;
      // This is the last of the three lookups; if tlVirtualHome and vpVirtualHome are both absent,
      // only tlVirtualHome is named.
      ViewPager2 vpVirtualHome = rootView.findViewById(id);
      if (vpVirtualHome == null) {
        break missingId;
      }

      return new FragmentVirtualHomeTabBinding((LinearLayout) rootView, ivTab, llRoot, tlVirtualHome,
          vpVirtualHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
