/*
 * Binds the fragment_qrcode layout to typed fields. Its root is a CoordinatorLayout, and its
 * children include an AppBarLayout with a CollapsingToolbarLayout, a SwipeRefreshLayout, a
 * RecyclerView, a CBorder, three ImageViews, and several B14 and R14 text views. inflate builds
 * the tree from that layout, can attach it to a parent, and always ends in bind. bind finds
 * twenty-five children by id in a fixed order, casts the root, and passes them all to the private
 * constructor, so the result is either complete or an exception is thrown. getRoot and clRoot
 * return the same CoordinatorLayout.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentQrcodeBinding implements ViewBinding {
  /**
   * Backs getRoot; bind sets it to the same object as clRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CBorder bRvScanned;

  /**
   * Same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final R14 emptyQrCodeView;

  @NonNull
  public final ImageView imgEmailMe;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final ImageView imgScanQrCode;

  @NonNull
  public final LinearLayout layoutQrcodeWrapper;

  @NonNull
  public final LinearLayout llEmailMeCard;

  /**
   * Declared as AppBarLayout, so the view with id llParentLayout must be an AppBarLayout or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout llParentLayout;

  @NonNull
  public final LinearLayout llQrCodeRoot;

  @NonNull
  public final LinearLayout llScanHistory;

  @NonNull
  public final LinearLayout llScanQrCodeCard;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Declared as LinearLayout, so bind needs the view with id progressBar to be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView rvScannedItem;

  @NonNull
  public final B14 tvEditBusinessCard;

  @NonNull
  public final B14 tvEmailMe;

  @NonNull
  public final B14 tvEmailTitle;

  @NonNull
  public final R14 tvMobileDescription;

  @NonNull
  public final B14 tvQRTitle;

  @NonNull
  public final R14 tvQrDescription;

  @NonNull
  public final R14 tvQrLoadingSuccess;

  @NonNull
  public final B14 tvScanQrCode;

  @NonNull
  public final B14 tvScanTitle;

  @NonNull
  public final B14 tvScannedTitle;

  /**
   * Private, so bind is the only source of instances; every argument it passes has been
   * null-checked or is the cast root.
   */
  private FragmentQrcodeBinding(@NonNull CoordinatorLayout rootView, @NonNull CBorder bRvScanned,
      @NonNull CoordinatorLayout clRoot, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull R14 emptyQrCodeView, @NonNull ImageView imgEmailMe,
      @NonNull ImageView imgQRCode, @NonNull ImageView imgScanQrCode,
      @NonNull LinearLayout layoutQrcodeWrapper, @NonNull LinearLayout llEmailMeCard,
      @NonNull AppBarLayout llParentLayout, @NonNull LinearLayout llQrCodeRoot,
      @NonNull LinearLayout llScanHistory, @NonNull LinearLayout llScanQrCodeCard,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull LinearLayout progressBar,
      @NonNull RecyclerView rvScannedItem, @NonNull B14 tvEditBusinessCard,
      @NonNull B14 tvEmailMe, @NonNull B14 tvEmailTitle,
      @NonNull R14 tvMobileDescription, @NonNull B14 tvQRTitle,
      @NonNull R14 tvQrDescription, @NonNull R14 tvQrLoadingSuccess,
      @NonNull B14 tvScanQrCode, @NonNull B14 tvScanTitle,
      @NonNull B14 tvScannedTitle) {
    this.rootView = rootView;
    this.bRvScanned = bRvScanned;
    this.clRoot = clRoot;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyQrCodeView = emptyQrCodeView;
    this.imgEmailMe = imgEmailMe;
    this.imgQRCode = imgQRCode;
    this.imgScanQrCode = imgScanQrCode;
    this.layoutQrcodeWrapper = layoutQrcodeWrapper;
    this.llEmailMeCard = llEmailMeCard;
    this.llParentLayout = llParentLayout;
    this.llQrCodeRoot = llQrCodeRoot;
    this.llScanHistory = llScanHistory;
    this.llScanQrCodeCard = llScanQrCodeCard;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.progressBar = progressBar;
    this.rvScannedItem = rvScannedItem;
    this.tvEditBusinessCard = tvEditBusinessCard;
    this.tvEmailMe = tvEmailMe;
    this.tvEmailTitle = tvEmailTitle;
    this.tvMobileDescription = tvMobileDescription;
    this.tvQRTitle = tvQRTitle;
    this.tvQrDescription = tvQrDescription;
    this.tvQrLoadingSuccess = tvQrLoadingSuccess;
    this.tvScanQrCode = tvScanQrCode;
    this.tvScanTitle = tvScanTitle;
    this.tvScannedTitle = tvScannedTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attachment, so LayoutInflater creates no layout params
    // for the root from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it create layout params for the root while attaching
    // waits for the check below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, and the first null breaks out of this block,
    // leaving id on the view that was absent. For example, if bRvScanned through imgEmailMe are
    // found but imgQRCode is not, the exception names imgQRCode and the remaining lookups never
    // run.
    missingId: {
      id = R.id.bRvScanned;
      // The generic findViewById casts its result to CBorder here; a view with this id of an
      // unrelated class throws ClassCastException rather than counting as missing.
      CBorder bRvScanned = rootView.findViewById(id);
      if (bRvScanned == null) {
        break missingId;
      }

      // The root cast comes right after the first lookup and does not change id. So a missing
      // bRvScanned is reported before a root of the wrong type, and a root that is not a
      // CoordinatorLayout then throws ClassCastException before any later child is checked.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.emptyQrCodeView;
      R14 emptyQrCodeView = rootView.findViewById(id);
      if (emptyQrCodeView == null) {
        break missingId;
      }

      id = R.id.imgEmailMe;
      ImageView imgEmailMe = rootView.findViewById(id);
      if (imgEmailMe == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.imgScanQrCode;
      ImageView imgScanQrCode = rootView.findViewById(id);
      if (imgScanQrCode == null) {
        break missingId;
      }

      // The resource id is spelled layout_qrcode_wrapper while the field is layoutQrcodeWrapper;
      // an error for this view reports the resource spelling.
      id = R.id.layout_qrcode_wrapper;
      LinearLayout layoutQrcodeWrapper = rootView.findViewById(id);
      if (layoutQrcodeWrapper == null) {
        break missingId;
      }

      id = R.id.llEmailMeCard;
      LinearLayout llEmailMeCard = rootView.findViewById(id);
      if (llEmailMeCard == null) {
        break missingId;
      }

      id = R.id.llParentLayout;
      AppBarLayout llParentLayout = rootView.findViewById(id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.llQrCodeRoot;
      LinearLayout llQrCodeRoot = rootView.findViewById(id);
      if (llQrCodeRoot == null) {
        break missingId;
      }

      id = R.id.llScanHistory;
      LinearLayout llScanHistory = rootView.findViewById(id);
      if (llScanHistory == null) {
        break missingId;
      }

      id = R.id.llScanQrCodeCard;
      LinearLayout llScanQrCodeCard = rootView.findViewById(id);
      if (llScanQrCodeCard == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvScannedItem;
      // Cast to RecyclerView, so the layout must use that class or a subclass for rvScannedItem.
      RecyclerView rvScannedItem = rootView.findViewById(id);
      if (rvScannedItem == null) {
        break missingId;
      }

      id = R.id.tvEditBusinessCard;
      B14 tvEditBusinessCard = rootView.findViewById(id);
      if (tvEditBusinessCard == null) {
        break missingId;
      }

      id = R.id.tvEmailMe;
      B14 tvEmailMe = rootView.findViewById(id);
      if (tvEmailMe == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      B14 tvEmailTitle = rootView.findViewById(id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvMobileDescription;
      R14 tvMobileDescription = rootView.findViewById(id);
      if (tvMobileDescription == null) {
        break missingId;
      }

      id = R.id.tvQRTitle;
      B14 tvQRTitle = rootView.findViewById(id);
      if (tvQRTitle == null) {
        break missingId;
      }

      id = R.id.tvQrDescription;
      R14 tvQrDescription = rootView.findViewById(id);
      if (tvQrDescription == null) {
        break missingId;
      }

      id = R.id.tvQrLoadingSuccess;
      R14 tvQrLoadingSuccess = rootView.findViewById(id);
      if (tvQrLoadingSuccess == null) {
        break missingId;
      }

      id = R.id.tvScanQrCode;
      B14 tvScanQrCode = rootView.findViewById(id);
      if (tvScanQrCode == null) {
        break missingId;
      }

      id = R.id.tvScanTitle;
      B14 tvScanTitle = rootView.findViewById(id);
      if (tvScanTitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-five children were found.
      id = R.id.tvScannedTitle;
      B14 tvScannedTitle = rootView.findViewById(id);
      if (tvScannedTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // rootView and clRoot get the same object.
      return new FragmentQrcodeBinding((CoordinatorLayout) rootView, bRvScanned, clRoot,
          collapsingToolbar, emptyQrCodeView, imgEmailMe, imgQRCode, imgScanQrCode,
          layoutQrcodeWrapper, llEmailMeCard, llParentLayout, llQrCodeRoot, llScanHistory,
          llScanQrCodeCard, mSwipeRefreshLayout, progressBar, rvScannedItem, tvEditBusinessCard,
          tvEmailMe, tvEmailTitle, tvMobileDescription, tvQRTitle, tvQrDescription,
          tvQrLoadingSuccess, tvScanQrCode, tvScanTitle, tvScannedTitle);
    }
    // Turns the numeric id into its package:type/name resource name so the message names the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
