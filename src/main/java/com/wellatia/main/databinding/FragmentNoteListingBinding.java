/*
 * Binds the note list layout, whose top view is a RelativeLayout, to typed references for its
 * FloatingActionButton, CEmptyStateView and RecyclerView. Either inflate overload builds the tree
 * and hands it to bind, which looks up the three children by id and throws naming the first one
 * absent; otherwise the root field and getRoot both yield the top RelativeLayout.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEmptyStateView;

public final class FragmentNoteListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNote;

  @NonNull
  public final CEmptyStateView llEmptyState;

  /**
   * Not looked up by id: it is the top view cast to RelativeLayout, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvNotes;

  private FragmentNoteListingBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddNote, @NonNull CEmptyStateView llEmptyState,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvNotes) {
    this.rootView = rootView;
    this.fabAddNote = fabAddNote;
    this.llEmptyState = llEmptyState;
    this.root = root;
    this.rvNotes = rvNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the top view gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only shapes layout params, and with
    // attachToParent true the addView below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_note_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run fabAddNote, llEmptyState, rvNotes; if the last two are both missing, the
      // message names llEmptyState only.
      id = R.id.fabAddNote;
      FloatingActionButton fabAddNote = rootView.findViewById(id);
      if (fabAddNote == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      // Sits between checks, so a top view that is not a RelativeLayout throws ClassCastException
      // only after fabAddNote and llEmptyState were found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvNotes;
      RecyclerView rvNotes = rootView.findViewById(id);
      if (rvNotes == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new FragmentNoteListingBinding((RelativeLayout) rootView, fabAddNote, llEmptyState,
          root, rvNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
