/*
 * Binds the fragment_agenda_annotation_ layout: a RelativeLayout root holding a RecyclerView
 * inside a SwipeRefreshLayout and an empty-state group made of an image and R14 text. bind looks
 * up five children by id in order and takes the root field from the view passed in. It returns a
 * binding only if every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first id not found.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentAgendaAnnotationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * The root view itself, not resolved by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R14 tvEmptyState;

  private FragmentAgendaAnnotationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyState, @NonNull LinearLayout llEmptyState,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull RelativeLayout root, @NonNull R14 tvEmptyState) {
    this.rootView = rootView;
    this.ivEmptyState = ivEmptyState;
    this.llEmptyState = llEmptyState;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.root = root;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgendaAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; attachToParent true adds the view
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agenda_annotation_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaAnnotationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The id variable is updated before each search so that breaking
    // out of this block leaves it on the view that was missing.
    missingId: {
      id = R.id.ivEmptyState;
      ImageView ivEmptyState = rootView.findViewById(id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      // Taken from the root directly, so it adds no id check; a non-RelativeLayout root fails here
      // with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvEmptyState;
      R14 tvEmptyState = rootView.findViewById(id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentAgendaAnnotationBinding((RelativeLayout) rootView, ivEmptyState,
          llEmptyState, mRecyclerView, mSwipeRefreshLayout, root, tvEmptyState);
    }
    // The failure path turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
