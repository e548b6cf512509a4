/*
 * Binds the dialog_event_mode layout, a MaterialCardView holding an on-site option and a virtual
 * option, each with an image, an icon, a title and a description view. The one-argument inflate
 * delegates to the three-argument inflate, which hands the inflated root to bind. bind resolves
 * the eight child views in a fixed order and wraps them with the root in one object whose fields
 * never change. Callers then read the public final fields, and getRoot returns the card itself.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

public final class DialogEventModeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivOnSite;

  @NonNull
  public final ImageView ivOnSiteIcon;

  @NonNull
  public final ImageView ivVirtual;

  @NonNull
  public final R14 ivVirtualDesc;

  @NonNull
  public final ImageView ivVirtualIcon;

  @NonNull
  public final B16 ivVirtualTitle;

  @NonNull
  public final MaterialCardView mcvRoot;

  @NonNull
  public final R14 tvOnsiteDesc;

  @NonNull
  public final B16 tvOnsiteTitle;

  private DialogEventModeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivOnSite,
      @NonNull ImageView ivOnSiteIcon, @NonNull ImageView ivVirtual,
      @NonNull R14 ivVirtualDesc, @NonNull ImageView ivVirtualIcon,
      @NonNull B16 ivVirtualTitle, @NonNull MaterialCardView mcvRoot,
      @NonNull R14 tvOnsiteDesc, @NonNull B16 tvOnsiteTitle) {
    this.rootView = rootView;
    this.ivOnSite = ivOnSite;
    this.ivOnSiteIcon = ivOnSiteIcon;
    this.ivVirtual = ivVirtual;
    this.ivVirtualDesc = ivVirtualDesc;
    this.ivVirtualIcon = ivVirtualIcon;
    this.ivVirtualTitle = ivVirtualTitle;
    this.mcvRoot = mcvRoot;
    this.tvOnsiteDesc = tvOnsiteDesc;
    this.tvOnsiteTitle = tvOnsiteTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root's own
    // layout width and height attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that its type can produce matching layout parameters; passing false
    // and calling addView separately keeps the return value the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_event_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventModeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first null, so when several views are
    // missing only the first one checked, starting with ivOnSite, is reported.
    missingId: {
      id = R.id.ivOnSite;
      ImageView ivOnSite = rootView.findViewById(id);
      if (ivOnSite == null) {
        break missingId;
      }

      id = R.id.ivOnSiteIcon;
      ImageView ivOnSiteIcon = rootView.findViewById(id);
      if (ivOnSiteIcon == null) {
        break missingId;
      }

      id = R.id.ivVirtual;
      ImageView ivVirtual = rootView.findViewById(id);
      if (ivVirtual == null) {
        break missingId;
      }

      id = R.id.ivVirtualDesc;
      R14 ivVirtualDesc = rootView.findViewById(id);
      if (ivVirtualDesc == null) {
        break missingId;
      }

      id = R.id.ivVirtualIcon;
      ImageView ivVirtualIcon = rootView.findViewById(id);
      if (ivVirtualIcon == null) {
        break missingId;
      }

      id = R.id.ivVirtualTitle;
      B16 ivVirtualTitle = rootView.findViewById(id);
      if (ivVirtualTitle == null) {
        break missingId;
      }

      // mcvRoot is the same object as rootView, stored under its own field; a root that is not a
      // MaterialCardView throws ClassCastException here instead of the missing-view exception.
      MaterialCardView mcvRoot = (MaterialCardView) rootView;

      id = R.id.tvOnsiteDesc;
      R14 tvOnsiteDesc = rootView.findViewById(id);
      if (tvOnsiteDesc == null) {
        break missingId;
      }

      id = R.id.tvOnsiteTitle;
      B16 tvOnsiteTitle = rootView.findViewById(id);
      if (tvOnsiteTitle == null) {
        break missingId;
      }

      return new DialogEventModeBinding((MaterialCardView) rootView, ivOnSite, ivOnSiteIcon,
          ivVirtual, ivVirtualDesc, ivVirtualIcon, ivVirtualTitle, mcvRoot, tvOnsiteDesc,
          tvOnsiteTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the ID as written in the layout, for example ending in id/tvOnsiteTitle when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
