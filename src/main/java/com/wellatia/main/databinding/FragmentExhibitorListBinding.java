/*
 * Binds the fragment_exhibitor_list layout, whose top view is a LinearLayout holding a
 * CustomViewPager and a SlidingTabLayout, to typed fields. inflate passes the layout's root to
 * bind, which requires both child ids and throws a NullPointerException naming the first one
 * missing.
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

public final class FragmentExhibitorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the top view, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout activityAgendacontent;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final SlidingTabLayout tabs;

  private FragmentExhibitorListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAgendacontent, @NonNull CustomViewPager pager,
      @NonNull SlidingTabLayout tabs) {
    this.rootView = rootView;
    this.activityAgendacontent = activityAgendacontent;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExhibitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root bind expects; attaching
    // happens afterwards, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_exhibitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast with no check; throws ClassCastException if the top view is not a LinearLayout,
      // before any id lookup runs.
      LinearLayout activityAgendacontent = (LinearLayout) rootView;

      id = R.id.pager;
      CustomViewPager pager = (CustomViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = (SlidingTabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentExhibitorListBinding((LinearLayout) rootView, activityAgendacontent, pager,
          tabs);
    }
    // Reached only after a break; id then holds whichever of pager or tabs was missing, with pager
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
