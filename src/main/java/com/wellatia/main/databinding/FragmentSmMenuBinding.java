/*
 * Wraps the view tree inflated from R.layout.fragment_sm_menu in an object that holds a typed
 * reference to each required view, so callers reach them as fields instead of repeated id lookups.
 * The two inflate overloads create the tree from the layout resource and hand it to bind. bind
 * finds every required view under the root and builds the object only once all of them are
 * present. If any lookup comes back null, bind stops there and throws with the resource name of
 * that id, so an instance either has every field set or is never created.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentSmMenuBinding implements ViewBinding {
  /**
   * Root view as passed to bind; getRoot returns it, and the public root field holds this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgMyProfile;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPoweredBy;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout linearlayoutMenuProfileRight;

  @NonNull
  public final LinearLayout llBookmark;

  @NonNull
  public final LinearLayout llEditProfile;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llPoweredByWellatia;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout profilePicHolder;

  @NonNull
  public final ImageView profilepic;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * rootView and to what getRoot() returns.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Found under the root like the other views; nothing in this binding configures it, so any
   * layout manager or adapter has to be set by the caller.
   */
  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final NestedScrollView svMenuWrapper;

  @NonNull
  public final R14 tvBookmark;

  @NonNull
  public final R14 tvExit;

  @NonNull
  public final B12 tvFeaturesHeader;

  @NonNull
  public final R14 tvHome;

  @NonNull
  public final R14 tvMyProfile;

  @NonNull
  public final R12 tvOfflineMode;

  @NonNull
  public final R14 tvPoweredBy;

  @NonNull
  public final R14 tvQrCode;

  @NonNull
  public final R14 tvRefresh;

  @NonNull
  public final B16 txtProfileName;

  @NonNull
  public final R14 txtProfileTitle;

  @NonNull
  public final CBorder vDividerBottom;

  @NonNull
  public final CBorder vDividerHome;

  /**
   * Private so that bind is the only way to build an instance; bind passes only references it has
   * already checked for null, which is what lets every field carry NonNull.
   */
  private FragmentSmMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExit,
      @NonNull ImageView imgMyProfile, @NonNull ImageView imgRefresh, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivHome, @NonNull ImageView ivPoweredBy, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout linearlayoutMenuProfileRight, @NonNull LinearLayout llBookmark,
      @NonNull LinearLayout llEditProfile, @NonNull LinearLayout llExit, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llPoweredByWellatia, @NonNull LinearLayout llQrCode,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout profilePicHolder,
      @NonNull ImageView profilepic, @NonNull RelativeLayout rlHeader, @NonNull LinearLayout root,
      @NonNull RecyclerView rvNavigation, @NonNull NestedScrollView svMenuWrapper,
      @NonNull R14 tvBookmark, @NonNull R14 tvExit,
      @NonNull B12 tvFeaturesHeader, @NonNull R14 tvHome,
      @NonNull R14 tvMyProfile, @NonNull R12 tvOfflineMode,
      @NonNull R14 tvPoweredBy, @NonNull R14 tvQrCode,
      @NonNull R14 tvRefresh, @NonNull B16 txtProfileName,
      @NonNull R14 txtProfileTitle, @NonNull CBorder vDividerBottom,
      @NonNull CBorder vDividerHome) {
    // Plain reference assignment with no checks; the fields point at the live views in the tree,
    // so changes made through them show on screen.
    this.rootView = rootView;
    this.imgExit = imgExit;
    this.imgMyProfile = imgMyProfile;
    this.imgRefresh = imgRefresh;
    this.ivBookmark = ivBookmark;
    this.ivHome = ivHome;
    this.ivPoweredBy = ivPoweredBy;
    this.ivQrCode = ivQrCode;
    this.linearlayoutMenuProfileRight = linearlayoutMenuProfileRight;
    this.llBookmark = llBookmark;
    this.llEditProfile = llEditProfile;
    this.llExit = llExit;
    this.llHome = llHome;
    this.llPoweredByWellatia = llPoweredByWellatia;
    this.llQrCode = llQrCode;
    this.llRefresh = llRefresh;
    this.profilePicHolder = profilePicHolder;
    this.profilepic = profilepic;
    this.rlHeader = rlHeader;
    this.root = root;
    this.rvNavigation = rvNavigation;
    this.svMenuWrapper = svMenuWrapper;
    this.tvBookmark = tvBookmark;
    this.tvExit = tvExit;
    this.tvFeaturesHeader = tvFeaturesHeader;
    this.tvHome = tvHome;
    this.tvMyProfile = tvMyProfile;
    this.tvOfflineMode = tvOfflineMode;
    this.tvPoweredBy = tvPoweredBy;
    this.tvQrCode = tvQrCode;
    this.tvRefresh = tvRefresh;
    this.txtProfileName = txtProfileName;
    this.txtProfileTitle = txtProfileTitle;
    this.vDividerBottom = vDividerBottom;
    this.vDividerHome = vDividerHome;
  }

  /**
   * Returns the LinearLayout that bind received, typed narrower than the interface's View so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentSmMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from the parent's type while leaving the attach step to the check below; with a null
    // parent those parameters are not generated.
    View root = inflater.inflate(R.layout.fragment_sm_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that are
    // now inside the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding only if all
   * are found; rootView must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentSmMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it with
    // break, skipping the remaining lookups and the constructor call.
    missingId: {
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type at assignment, so a view with this id but of another class throws ClassCastException
      // instead of reaching the null check.
      id = R.id.imgExit;
      ImageView imgExit = rootView.findViewById(id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.imgMyProfile;
      ImageView imgMyProfile = rootView.findViewById(id);
      if (imgMyProfile == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = rootView.findViewById(id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      ImageView ivBookmark = rootView.findViewById(id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivPoweredBy;
      ImageView ivPoweredBy = rootView.findViewById(id);
      if (ivPoweredBy == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.linearlayout_menu_profile_right;
      LinearLayout linearlayoutMenuProfileRight = rootView.findViewById(id);
      if (linearlayoutMenuProfileRight == null) {
        break missingId;
      }

      id = R.id.llBookmark;
      LinearLayout llBookmark = rootView.findViewById(id);
      if (llBookmark == null) {
        break missingId;
      }

      id = R.id.llEditProfile;
      LinearLayout llEditProfile = rootView.findViewById(id);
      if (llEditProfile == null) {
        break missingId;
      }

      id = R.id.llExit;
      LinearLayout llExit = rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llPoweredByWellatia;
      LinearLayout llPoweredByWellatia = rootView.findViewById(id);
      if (llPoweredByWellatia == null) {
        break missingId;
      }

      id = R.id.llQrCode;
      LinearLayout llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.llRefresh;
      LinearLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.profilePicHolder;
      LinearLayout profilePicHolder = rootView.findViewById(id);
      if (profilePicHolder == null) {
        break missingId;
      }

      id = R.id.profilepic;
      ImageView profilepic = rootView.findViewById(id);
      if (profilepic == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id, and id is not assigned here because this step
      // cannot end in a null; the next lookup sets id before it can break.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvNavigation;
      RecyclerView rvNavigation = rootView.findViewById(id);
      if (rvNavigation == null) {
        break missingId;
      }

      id = R.id.svMenuWrapper;
      NestedScrollView svMenuWrapper = rootView.findViewById(id);
      if (svMenuWrapper == null) {
        break missingId;
      }

      id = R.id.tvBookmark;
      R14 tvBookmark = rootView.findViewById(id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tvExit;
      R14 tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvFeaturesHeader;
      B12 tvFeaturesHeader = rootView.findViewById(id);
      if (tvFeaturesHeader == null) {
        break missingId;
      }

      id = R.id.tvHome;
      R14 tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMyProfile;
      R14 tvMyProfile = rootView.findViewById(id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tvOfflineMode;
      R12 tvOfflineMode = rootView.findViewById(id);
      if (tvOfflineMode == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      R14 tvPoweredBy = rootView.findViewById(id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      R14 tvQrCode = rootView.findViewById(id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      R14 tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      B16 txtProfileName = rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtProfileTitle;
      R14 txtProfileTitle = rootView.findViewById(id);
      if (txtProfileTitle == null) {
        break missingId;
      }

      id = R.id.vDividerBottom;
      CBorder vDividerBottom = rootView.findViewById(id);
      if (vDividerBottom == null) {
        break missingId;
      }

      id = R.id.vDividerHome;
      CBorder vDividerHome = rootView.findViewById(id);
      if (vDividerHome == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the private
      // root view and once as the root field, so both refer to the same object.
      return new FragmentSmMenuBinding((LinearLayout) rootView, imgExit, imgMyProfile, imgRefresh,
          ivBookmark, ivHome, ivPoweredBy, ivQrCode, linearlayoutMenuProfileRight, llBookmark,
          llEditProfile, llExit, llHome, llPoweredByWellatia, llQrCode, llRefresh, profilePicHolder,
          profilepic, rlHeader, root, rvNavigation, svMenuWrapper, tvBookmark, tvExit,
          tvFeaturesHeader, tvHome, tvMyProfile, tvOfflineMode, tvPoweredBy, tvQrCode, tvRefresh,
          txtProfileName, txtProfileTitle, vDividerBottom, vDividerHome);
    }
    // id holds the value assigned just before the failed lookup, and getResourceName turns it into
    // a package:type/entry name. For example, if tvExit is absent, id equals R.id.tvExit and the
    // message ends with ":id/tvExit". Only the first missing view in lookup order is reported,
    // even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved name, so a layout that lacks a
    // required id fails at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
