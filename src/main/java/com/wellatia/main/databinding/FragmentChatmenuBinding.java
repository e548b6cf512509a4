/*
 * Binds the fragment_chatmenu layout, a LinearLayout holding a HeaderListView and a
 * SlidingTabLayout, into typed fields. inflate builds the layout and passes its top view to bind.
 * bind checks the two children by id and throws if either is missing.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.SlidingTabLayout;
import com.wellatia.main.shared.view.headerlistview.HeaderListView;

public final class FragmentChatmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The top view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentChatmenu;

  @NonNull
  public final HeaderListView listChannel;

  @NonNull
  public final SlidingTabLayout tabs;

  private FragmentChatmenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentChatmenu, @NonNull HeaderListView listChannel,
      @NonNull SlidingTabLayout tabs) {
    this.rootView = rootView;
    this.fragmentChatmenu = fragmentChatmenu;
    this.listChannel = listChannel;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment happens below, so bind receives the
    // inflated top view.
    View root = inflater.inflate(R.layout.fragment_chatmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatmenuBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a top view that is not a LinearLayout fails with
    // ClassCastException before either id is checked.
    LinearLayout fragmentChatmenu = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.listChannel;
      HeaderListView listChannel = rootView.findViewById(id);
      if (listChannel == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentChatmenuBinding((LinearLayout) rootView, fragmentChatmenu, listChannel,
          tabs);
    }
    // id holds whichever lookup failed. If both views are absent this is listChannel, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
