/*
 * Binds the information layout: a ScrollView root, exposed both by getRoot and by the scroll
 * field, plus one LinearLayout found by the id layout_information. bind performs that single
 * lookup and throws a NullPointerException naming the id if it is absent.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up by R.id.layout_information, the only child that bind requires.
   */
  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final ScrollView scroll;

  private FragmentInformationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutInformation, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.layoutInformation = layoutInformation;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is always the inflated top
    // view rather than parent, which bind needs in order to cast it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_information;
      LinearLayout layoutInformation = rootView.findViewById(id);
      if (layoutInformation == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's top view is not a ScrollView; the id lookup
      // above has already passed.
      ScrollView scroll = (ScrollView) rootView;

      return new FragmentInformationBinding((ScrollView) rootView, layoutInformation, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
