/*
 * Wraps a layout whose root is itself a HotFixRecyclerView, so binding needs no child lookups:
 * bind casts the given view and stores it as both the root and rvChatMain.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.recyclerview.utils.HotFixRecyclerView;

public final class FragmentChatAdapterBinding implements ViewBinding {
  @NonNull
  private final HotFixRecyclerView rootView;

  @NonNull
  public final HotFixRecyclerView rvChatMain;

  private FragmentChatAdapterBinding(@NonNull HotFixRecyclerView rootView,
      @NonNull HotFixRecyclerView rvChatMain) {
    this.rootView = rootView;
    this.rvChatMain = rvChatMain;
  }

  @Override
  @NonNull
  public HotFixRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the list itself. Attaching to parent is done by hand and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_chat_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be non-null and a HotFixRecyclerView. A null gives a NullPointerException with
   * the message "rootView", and any other type gives a ClassCastException.
   */
  @NonNull
  public static FragmentChatAdapterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HotFixRecyclerView rvChatMain = (HotFixRecyclerView) rootView;

    return new FragmentChatAdapterBinding((HotFixRecyclerView) rootView, rvChatMain);
  }
}
