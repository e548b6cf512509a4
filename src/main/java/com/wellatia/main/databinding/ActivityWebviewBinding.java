/*
 * Wraps the activity_webview layout so callers reach its back, forward and refresh controls, an
 * empty-state view and a WebView through typed final fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind resolves each child by id in a
 * fixed order and either returns a fully populated instance or throws. bind can also be called on
 * a tree inflated elsewhere, and since the fields are final, a built binding keeps pointing at the
 * same views.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEmptyStateView;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it with the same object it stores in
   * llWebView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final CEmptyStateView llEmptyState;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot() return the
   * same view.
   */
  @NonNull
  public final LinearLayout llWebView;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnForward, @NonNull LinearLayout btnRefresh,
      @NonNull CEmptyStateView llEmptyState, @NonNull LinearLayout llWebView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnForward = btnForward;
    this.btnRefresh = btnRefresh;
    this.llEmptyState = llEmptyState;
    this.llWebView = llWebView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes get no parent to produce layout params
    // from at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, so the parent still
    // supplies layout params and adding stays under this method's control; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnForward;
      ImageView btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      LinearLayout btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      // The root is reused without a lookup, so id keeps the llEmptyState id and no null check is
      // needed; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llWebView = (LinearLayout) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, btnBack, btnForward, btnRefresh,
          llEmptyState, llWebView, webview);
    }
    // Reached only through a break; if btnBack and webview are both absent, btnBack is the one
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
