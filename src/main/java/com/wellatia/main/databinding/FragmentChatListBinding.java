/*
 * Binds the fragment_chat_list layout, a LinearLayout root holding a tab strip and a pager among
 * its descendants, to typed fields. inflate creates the tree and calls bind, which finds four
 * child ids in order and returns the holder, or throws naming the first id that is absent. The
 * root itself fills agendacontentScrollview, so that field and getRoot return the same object.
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
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.SlidingTabLayout;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityAgendacontent;

  /**
   * Holds the root LinearLayout itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout agendacontentScrollview;

  @NonNull
  public final LinearLayout linearlayoutAgendacontentContentbox;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final SlidingTabLayout tabs;

  private FragmentChatListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAgendacontent, @NonNull LinearLayout agendacontentScrollview,
      @NonNull LinearLayout linearlayoutAgendacontentContentbox, @NonNull CustomViewPager pager,
      @NonNull SlidingTabLayout tabs) {
    this.rootView = rootView;
    this.activityAgendacontent = activityAgendacontent;
    this.agendacontentScrollview = agendacontentScrollview;
    this.linearlayoutAgendacontentContentbox = linearlayoutAgendacontentContentbox;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. Attaching is done by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checked first, so when this view is absent the message names it even if pager or tabs are
      // also missing.
      id = R.id.activity_agendacontent;
      LinearLayout activityAgendacontent = rootView.findViewById(id);
      if (activityAgendacontent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only once
      // activity_agendacontent has been found.
      LinearLayout agendacontentScrollview = (LinearLayout) rootView;

      id = R.id.linearlayout_agendacontent_contentbox;
      LinearLayout linearlayoutAgendacontentContentbox = rootView.findViewById(id);
      if (linearlayoutAgendacontentContentbox == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentChatListBinding((LinearLayout) rootView, activityAgendacontent,
          agendacontentScrollview, linearlayoutAgendacontentContentbox, pager, tabs);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
