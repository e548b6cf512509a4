/*
 * Binds the views of the fragment_exhibitor_details layout to typed, final fields under a
 * ConstraintLayout top view, among them text views, images, FlowLayouts, a NestedScrollView, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind can also take a tree inflated elsewhere. bind looks up forty ids in field
 * order, casts each view to its field's declared type and passes them with the top view to the
 * private constructor, so a returned binding has every field set. The first missing id stops
 * binding with a NullPointerException naming it; a view of the wrong class fails its cast instead.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;
import com.wefika.flowlayout.FlowLayout;

/**
 * Holds only references into the one tree bind was given; it creates no views and keeps no other
 * state, so it stays valid only as long as that tree is in use.
 */
public final class FragmentExhibitorDetailsBinding implements ViewBinding {
  /**
   * Backs getRoot; bind fills this and the public root field from the same top view, so they are
   * one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of seven B14 fields; bind's casts cannot tell same-typed views apart, so only the id
   * decides which view lands in each of them.
   */
  @NonNull
  public final B14 btnInterested;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clDetailsWrapper;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clTel;

  /**
   * Declared as a plain LinearLayout, so the layout element with this id must be a LinearLayout or
   * a subclass of it, or bind fails its cast.
   */
  @NonNull
  public final LinearLayout csvSkeletonView;

  @NonNull
  public final MaterialCardView cvLogo;

  @NonNull
  public final FrameLayout flLive;

  /**
   * flMap and flProducts share the FlowLayout type, as flLive and tabDialog share FrameLayout, so
   * a swap of those ids in the layout would bind without any error.
   */
  @NonNull
  public final FlowLayout flMap;

  @NonNull
  public final FlowLayout flProducts;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgLinkedin;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final LinearLayout llContactInformation;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llExhibitor;

  @NonNull
  public final LinearLayout llRepresentative;

  @NonNull
  public final LinearLayout llSocialMedia;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout representativeContainer;

  /**
   * Not found by id: bind casts the top view itself, so this is rootView under a second, public
   * name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout tabDialog;

  @NonNull
  public final B14 tvAddLabel;

  /**
   * One of eight R14 fields, tvTel and the tvColon fields among them; as with the B14 fields,
   * nothing but the id separates them at bind time.
   */
  @NonNull
  public final R14 tvAddress;

  @NonNull
  public final R14 tvBoothNumber;

  @NonNull
  public final R14 tvColonAdd;

  @NonNull
  public final R14 tvColonEmail;

  @NonNull
  public final R14 tvColonTel;

  @NonNull
  public final B14 tvContactInformation;

  @NonNull
  public final WebTextView tvDescription;

  @NonNull
  public final B14 tvDescriptionTitle;

  @NonNull
  public final R14 tvEmail;

  @NonNull
  public final B14 tvEmailLabel;

  @NonNull
  public final R14 tvHeadline;

  @NonNull
  public final B16 tvName;

  @NonNull
  public final B14 tvRepresentative;

  @NonNull
  public final R14 tvTel;

  @NonNull
  public final B14 tvTelLabel;

  /**
   * Arguments bind by position, and many parameters share a type (eight R14, seven B14, seven
   * LinearLayout, six ConstraintLayout), so swapping two same-typed arguments in bind still
   * compiles but points fields at the wrong views; bind's call must keep this parameter order.
   */
  private FragmentExhibitorDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull B14 btnInterested, @NonNull ConstraintLayout clAdd,
      @NonNull ConstraintLayout clDetailsWrapper, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clTel, @NonNull LinearLayout csvSkeletonView,
      @NonNull MaterialCardView cvLogo, @NonNull FrameLayout flLive, @NonNull FlowLayout flMap,
      @NonNull FlowLayout flProducts, @NonNull ImageView imgFacebook, @NonNull ImageView imgLinkedin,
      @NonNull ImageView imgLogo, @NonNull ImageView imgTwitter,
      @NonNull LinearLayout llContactInformation, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llExhibitor, @NonNull LinearLayout llRepresentative,
      @NonNull LinearLayout llSocialMedia, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout representativeContainer, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout tabDialog, @NonNull B14 tvAddLabel,
      @NonNull R14 tvAddress, @NonNull R14 tvBoothNumber,
      @NonNull R14 tvColonAdd, @NonNull R14 tvColonEmail,
      @NonNull R14 tvColonTel, @NonNull B14 tvContactInformation,
      @NonNull WebTextView tvDescription, @NonNull B14 tvDescriptionTitle,
      @NonNull R14 tvEmail, @NonNull B14 tvEmailLabel,
      @NonNull R14 tvHeadline, @NonNull B16 tvName,
      @NonNull B14 tvRepresentative, @NonNull R14 tvTel,
      @NonNull B14 tvTelLabel) {
    // bind passes the same object here and to root, so the assignments to rootView and root alias
    // one view.
    this.rootView = rootView;
    this.btnInterested = btnInterested;
    this.clAdd = clAdd;
    this.clDetailsWrapper = clDetailsWrapper;
    this.clEmail = clEmail;
    this.clTel = clTel;
    this.csvSkeletonView = csvSkeletonView;
    this.cvLogo = cvLogo;
    this.flLive = flLive;
    this.flMap = flMap;
    this.flProducts = flProducts;
    this.imgFacebook = imgFacebook;
    this.imgLinkedin = imgLinkedin;
    this.imgLogo = imgLogo;
    this.imgTwitter = imgTwitter;
    this.llContactInformation = llContactInformation;
    this.llDetails = llDetails;
    this.llExhibitor = llExhibitor;
    this.llRepresentative = llRepresentative;
    this.llSocialMedia = llSocialMedia;
    this.nestedScrollView = nestedScrollView;
    this.representativeContainer = representativeContainer;
    this.root = root;
    this.rvContent = rvContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabDialog = tabDialog;
    this.tvAddLabel = tvAddLabel;
    this.tvAddress = tvAddress;
    this.tvBoothNumber = tvBoothNumber;
    this.tvColonAdd = tvColonAdd;
    this.tvColonEmail = tvColonEmail;
    this.tvColonTel = tvColonTel;
    this.tvContactInformation = tvContactInformation;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvHeadline = tvHeadline;
    this.tvName = tvName;
    this.tvRepresentative = tvRepresentative;
    this.tvTel = tvTel;
    this.tvTelLabel = tvTelLabel;
  }

  /**
   * Returns the tree's top view, as the ViewBinding interface requires; the same instance is also
   * public as root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attach, so the tree comes back detached and its
   * root's layout params are not built from any parent.
   */
  @NonNull
  public static FragmentExhibitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is given, it is used for
   * LayoutParams even if the view is not attached.
   */
  @NonNull
  public static FragmentExhibitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; inflating with attach false makes inflate
    // return the layout's own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_exhibitor_details, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; attaching before bind
    // means a bind that throws leaves the new view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already holds this layout's views, at the cost of one findViewById per
   * required id, forty here, paid once per binding.
   */
  @NonNull
  public static FragmentExhibitorDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a failed lookup it still holds that id, which the error
    // message reports.
    int id;
    // Every null check breaks out of this labeled block past the return to the throw; the block's
    // only other exit is that return, so reaching the throw always means a lookup failed.
    missingId: {
      // Lookups follow field order, so with several ids missing only the first in this order is
      // reported; findViewById searches rootView itself and all of its descendants.
      id = R.id.btnInterested;
      B14 btnInterested = (B14) rootView.findViewById(id);
      if (btnInterested == null) {
        break missingId;
      }

      id = R.id.clAdd;
      ConstraintLayout clAdd = (ConstraintLayout) rootView.findViewById(id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.clDetailsWrapper;
      ConstraintLayout clDetailsWrapper = (ConstraintLayout) rootView.findViewById(id);
      if (clDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = (ConstraintLayout) rootView.findViewById(id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clTel;
      ConstraintLayout clTel = (ConstraintLayout) rootView.findViewById(id);
      if (clTel == null) {
        break missingId;
      }

      // The cast is checked only at run time: if this id sits on a view that is not a
      // LinearLayout, bind throws ClassCastException rather than the missing-view error.
      id = R.id.csvSkeletonView;
      LinearLayout csvSkeletonView = (LinearLayout) rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      id = R.id.cvLogo;
      MaterialCardView cvLogo = (MaterialCardView) rootView.findViewById(id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.flLive;
      FrameLayout flLive = (FrameLayout) rootView.findViewById(id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.flMap;
      FlowLayout flMap = (FlowLayout) rootView.findViewById(id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.flProducts;
      FlowLayout flProducts = (FlowLayout) rootView.findViewById(id);
      if (flProducts == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = (ImageView) rootView.findViewById(id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgLinkedin;
      ImageView imgLinkedin = (ImageView) rootView.findViewById(id);
      if (imgLinkedin == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      ImageView imgTwitter = (ImageView) rootView.findViewById(id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.llContactInformation;
      LinearLayout llContactInformation = (LinearLayout) rootView.findViewById(id);
      if (llContactInformation == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = (LinearLayout) rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llExhibitor;
      LinearLayout llExhibitor = (LinearLayout) rootView.findViewById(id);
      if (llExhibitor == null) {
        break missingId;
      }

      id = R.id.llRepresentative;
      LinearLayout llRepresentative = (LinearLayout) rootView.findViewById(id);
      if (llRepresentative == null) {
        break missingId;
      }

      id = R.id.llSocialMedia;
      LinearLayout llSocialMedia = (LinearLayout) rootView.findViewById(id);
      if (llSocialMedia == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.representativeContainer;
      LinearLayout representativeContainer = (LinearLayout) rootView.findViewById(id);
      if (representativeContainer == null) {
        break missingId;
      }

      // Taken from rootView by cast, with no id and no null check; a top view that is not a
      // ConstraintLayout throws ClassCastException here, after every lookup above has succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabDialog;
      FrameLayout tabDialog = (FrameLayout) rootView.findViewById(id);
      if (tabDialog == null) {
        break missingId;
      }

      id = R.id.tvAddLabel;
      B14 tvAddLabel = (B14) rootView.findViewById(id);
      if (tvAddLabel == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      R14 tvAddress = (R14) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBoothNumber;
      R14 tvBoothNumber = (R14) rootView.findViewById(id);
      if (tvBoothNumber == null) {
        break missingId;
      }

      id = R.id.tvColonAdd;
      R14 tvColonAdd = (R14) rootView.findViewById(id);
      if (tvColonAdd == null) {
        break missingId;
      }

      id = R.id.tvColonEmail;
      R14 tvColonEmail = (R14) rootView.findViewById(id);
      if (tvColonEmail == null) {
        break missingId;
      }

      id = R.id.tvColonTel;
      R14 tvColonTel = (R14) rootView.findViewById(id);
      if (tvColonTel == null) {
        break missingId;
      }

      id = R.id.tvContactInformation;
      B14 tvContactInformation = (B14) rootView.findViewById(id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      WebTextView tvDescription = (WebTextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      B14 tvDescriptionTitle = (B14) rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      R14 tvEmail = (R14) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      B14 tvEmailLabel = (B14) rootView.findViewById(id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      R14 tvHeadline = (R14) rootView.findViewById(id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvName;
      B16 tvName = (B16) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRepresentative;
      B14 tvRepresentative = (B14) rootView.findViewById(id);
      if (tvRepresentative == null) {
        break missingId;
      }

      id = R.id.tvTel;
      R14 tvTel = (R14) rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Last lookup; once this succeeds every required view exists, so no constructor argument can
      // be null.
      id = R.id.tvTelLabel;
      B14 tvTelLabel = (B14) rootView.findViewById(id);
      if (tvTelLabel == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first and twenty-third arguments are
      // the same object; the remaining forty are the looked-up views in parameter order.
      return new FragmentExhibitorDetailsBinding((ConstraintLayout) rootView, btnInterested, clAdd,
          clDetailsWrapper, clEmail, clTel, csvSkeletonView, cvLogo, flLive, flMap, flProducts,
          imgFacebook, imgLinkedin, imgLogo, imgTwitter, llContactInformation, llDetails,
          llExhibitor, llRepresentative, llSocialMedia, nestedScrollView, representativeContainer,
          root, rvContent, swipeRefreshLayout, tabDialog, tvAddLabel, tvAddress, tvBoothNumber,
          tvColonAdd, tvColonEmail, tvColonTel, tvContactInformation, tvDescription,
          tvDescriptionTitle, tvEmail, tvEmailLabel, tvHeadline, tvName, tvRepresentative, tvTel,
          tvTelLabel);
    }
    // Reached only on a null lookup. getResourceName returns "package:type/entry", so a missing
    // tvTel would be reported as "com.wellatia.main:id/tvTel".
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message from the resolved name; getResourceName would itself throw
    // Resources.NotFoundException for an id with no resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
