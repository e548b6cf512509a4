/*
 * Gives typed access to the server_switch_dialog layout, a CardView root holding one RecyclerView.
 * The inflate overloads create the tree and pass the root to bind. bind looks up the list by id
 * and builds the instance, or throws a NullPointerException naming the id if the list is absent.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class ServerSwitchDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvServerList;

  private ServerSwitchDialogBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvServerList) {
    this.rootView = rootView;
    this.rvServerList = rvServerList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached separately below when
    // requested.
    View root = inflater.inflate(R.layout.server_switch_dialog, parent, false);
    if (attachToParent) {
      // This throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerSwitchDialogBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.rvServerList;
      RecyclerView rvServerList = rootView.findViewById(id);
      if (rvServerList == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root that is not a CardView but contains the
      // list throws ClassCastException here.
      return new ServerSwitchDialogBinding((CardView) rootView, rvServerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
