/*
 * Binds the home screen layout, exposing eighteen views found under a LinearLayout root. They
 * cover the app bar and coordinator, the search bar parts, the profile and QR images, the
 * empty-state image, texts and scroll wrapper, the post area, two RecyclerViews, the
 * swipe-to-refresh container and the banner pager. inflate builds R.layout.fragment_home and
 * passes it to bind, which checks the ids in a fixed order and stops at the first one absent. No
 * field aliases the root, so getRoot is the only way to reach it.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; the layout must have a LinearLayout at its top for bind's cast
   * to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Since the root must be a LinearLayout, this CoordinatorLayout is a descendant of the root
   * rather than the root itself.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final NestedScrollView nsvEmptyStateWrapper;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final RecyclerView rvModulePreview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final R14 tvEmptyStateSubTitle;

  @NonNull
  public final B16 tvEmptyStateTitle;

  @NonNull
  public final R14 tvPlaceholder;

  @NonNull
  public final R14 tvSearch;

  @NonNull
  public final CustomViewPager vpBanner;

  /**
   * Takes the root plus the eighteen found views in the same order bind passes them; nothing
   * outside the class can call it, so no instance exists with a missing view.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clSearch,
      @NonNull ImageView imgProfile, @NonNull ImageView imgQrCode, @NonNull ImageView imgSearch,
      @NonNull ImageView ivEmptyState, @NonNull LinearLayout llEmptyState,
      @NonNull LinearLayout llPost, @NonNull NestedScrollView nsvEmptyStateWrapper,
      @NonNull RecyclerView rvFeed, @NonNull RecyclerView rvModulePreview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull R14 tvEmptyStateSubTitle, @NonNull B16 tvEmptyStateTitle,
      @NonNull R14 tvPlaceholder, @NonNull R14 tvSearch,
      @NonNull CustomViewPager vpBanner) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clRoot = clRoot;
    this.clSearch = clSearch;
    this.imgProfile = imgProfile;
    this.imgQrCode = imgQrCode;
    this.imgSearch = imgSearch;
    this.ivEmptyState = ivEmptyState;
    this.llEmptyState = llEmptyState;
    this.llPost = llPost;
    this.nsvEmptyStateWrapper = nsvEmptyStateWrapper;
    this.rvFeed = rvFeed;
    this.rvModulePreview = rvModulePreview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyStateSubTitle = tvEmptyStateSubTitle;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
    this.tvPlaceholder = tvPlaceholder;
    this.tvSearch = tvSearch;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only, since attaching happens below; the top view's XML
    // layout params are resolved against parent even when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks to the code after
    // it, where id still names the view that failed. If both rvFeed and vpBanner are absent, only
    // rvFeed is reported, because its check comes first.
    missingId: {
      // findViewById searches the whole tree below rootView, including rootView itself, and
      // returns the first match it meets, so a repeated id binds whichever view the traversal
      // reaches first.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clRoot;
      CoordinatorLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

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

      id = R.id.llPost;
      LinearLayout llPost = rootView.findViewById(id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.nsvEmptyStateWrapper;
      NestedScrollView nsvEmptyStateWrapper = rootView.findViewById(id);
      if (nsvEmptyStateWrapper == null) {
        break missingId;
      }

      id = R.id.rvFeed;
      RecyclerView rvFeed = rootView.findViewById(id);
      if (rvFeed == null) {
        break missingId;
      }

      id = R.id.rvModulePreview;
      RecyclerView rvModulePreview = rootView.findViewById(id);
      if (rvModulePreview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateSubTitle;
      R14 tvEmptyStateSubTitle = rootView.findViewById(id);
      if (tvEmptyStateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateTitle;
      B16 tvEmptyStateTitle = rootView.findViewById(id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      R14 tvPlaceholder = rootView.findViewById(id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      R14 tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      CustomViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a wrong root type surfaces as
      // ClassCastException only once every child id has been found.
      return new FragmentHomeBinding((LinearLayout) rootView, appbar, clRoot, clSearch, imgProfile,
          imgQrCode, imgSearch, ivEmptyState, llEmptyState, llPost, nsvEmptyStateWrapper, rvFeed,
          rvModulePreview, swipeRefreshLayout, tvEmptyStateSubTitle, tvEmptyStateTitle,
          tvPlaceholder, tvSearch, vpBanner);
    }
    // Builds the message from the resource name rather than the raw integer, so the exception
    // shows an entry such as rvFeed instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
