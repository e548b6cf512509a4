/*
 * Binds the fragment_agenda layout: a day header TabLayout with left and right image buttons, a
 * horizontally scrolling tag strip, a ViewPager, and a RecyclerView under a list container, all
 * inside a LinearLayout root. bind resolves nine children by id in a fixed order and builds the
 * binding only if every one is found. A missing view ends in a NullPointerException whose message
 * names that id. Both inflate overloads funnel into bind.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;

public final class FragmentAgendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids, so agendaListContainer matches the id
   * agenda_list_container and daysHeaderContainerFragment matches daysHeaderContainer_fragment.
   * Searching layouts should use the ids used in bind.
   */
  @NonNull
  public final LinearLayout agendaListContainer;

  @NonNull
  public final TabLayout daysHeaderContainerFragment;

  @NonNull
  public final LinearLayout daysHeaderLL;

  @NonNull
  public final LinearLayout layoutAgendaTag;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ViewPager listviewContainerAgendaPager;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final RecyclerView rvAgenda;

  @NonNull
  public final HorizontalScrollView scrollviewAgendaTag;

  private FragmentAgendaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agendaListContainer,
      @NonNull TabLayout daysHeaderContainerFragment, @NonNull LinearLayout daysHeaderLL,
      @NonNull LinearLayout layoutAgendaTag, @NonNull ImageView leftButton,
      @NonNull ViewPager listviewContainerAgendaPager, @NonNull ImageView rightButton,
      @NonNull RecyclerView rvAgenda, @NonNull HorizontalScrollView scrollviewAgendaTag) {
    this.rootView = rootView;
    this.agendaListContainer = agendaListContainer;
    this.daysHeaderContainerFragment = daysHeaderContainerFragment;
    this.daysHeaderLL = daysHeaderLL;
    this.layoutAgendaTag = layoutAgendaTag;
    this.leftButton = leftButton;
    this.listviewContainerAgendaPager = listviewContainerAgendaPager;
    this.rightButton = rightButton;
    this.rvAgenda = rvAgenda;
    this.scrollviewAgendaTag = scrollviewAgendaTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only sets layout params; attachToParent true adds the view below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each of the nine searches, so a break leaves it naming the
    // view that failed. The error therefore reports the first absent id in this order, not every
    // missing one.
    missingId: {
      id = R.id.agenda_list_container;
      LinearLayout agendaListContainer = rootView.findViewById(id);
      if (agendaListContainer == null) {
        break missingId;
      }

      // This id mixes camelCase and an underscore suffix. Renaming it in the layout must be
      // matched here, or the lookup returns null and bind throws.
      id = R.id.daysHeaderContainer_fragment;
      TabLayout daysHeaderContainerFragment = rootView.findViewById(id);
      if (daysHeaderContainerFragment == null) {
        break missingId;
      }

      id = R.id.daysHeaderLL;
      LinearLayout daysHeaderLL = rootView.findViewById(id);
      if (daysHeaderLL == null) {
        break missingId;
      }

      id = R.id.layout_agenda_tag;
      LinearLayout layoutAgendaTag = rootView.findViewById(id);
      if (layoutAgendaTag == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      // Typed as a ViewPager. A layout that uses a different pager class fails this assignment
      // with ClassCastException rather than the missing-id error.
      id = R.id.listview_container_agenda_pager;
      ViewPager listviewContainerAgendaPager = rootView.findViewById(id);
      if (listviewContainerAgendaPager == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rvAgenda;
      RecyclerView rvAgenda = rootView.findViewById(id);
      if (rvAgenda == null) {
        break missingId;
      }

      id = R.id.scrollview_agenda_tag;
      HorizontalScrollView scrollviewAgendaTag = rootView.findViewById(id);
      if (scrollviewAgendaTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children are found.
      return new FragmentAgendaBinding((LinearLayout) rootView, agendaListContainer,
          daysHeaderContainerFragment, daysHeaderLL, layoutAgendaTag, leftButton,
          listviewContainerAgendaPager, rightButton, rvAgenda, scrollviewAgendaTag);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
