/*
 * Binds the chat_bottom_dialog layout, whose CoordinatorLayout root holds a single FrameLayout
 * container. inflate builds the tree and calls bind, which returns a binding only if that
 * container is found by id.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class ChatBottomDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flChat;

  private ChatBottomDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flChat) {
    this.rootView = rootView;
    this.flChat = flChat;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomDialogBinding bind(@NonNull View rootView) {
    // Set just before the lookup so the throw below can name the view that was missing.
    int id;
    missingId: {
      id = R.id.flChat;
      FrameLayout flChat = rootView.findViewById(id);
      if (flChat == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here even when flChat was
      // found.
      return new ChatBottomDialogBinding((CoordinatorLayout) rootView, flChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
