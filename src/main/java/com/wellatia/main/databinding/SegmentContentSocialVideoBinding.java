/*
 * Holds typed references into the segment_content_social_video layout, whose LinearLayout root
 * contains five required child views, among them a CWebView and a YouTubePlayerView. inflate
 * builds the tree and passes it to bind, which checks the children in a fixed order. bind throws
 * at the first one missing, naming it by resource name. The returned binding exposes the root
 * twice, through getRoot and the root field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CWebView;
import com.wellatia.main.shared.view.textview.B16;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class SegmentContentSocialVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout rlFbVideoView;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CButton tvExternalLink;

  @NonNull
  public final B16 tvTitle;

  @NonNull
  public final CWebView webContent;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  private SegmentContentSocialVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout rlFbVideoView, @NonNull LinearLayout root,
      @NonNull CButton tvExternalLink, @NonNull B16 tvTitle,
      @NonNull CWebView webContent, @NonNull YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.rlFbVideoView = rlFbVideoView;
    this.root = root;
    this.tvExternalLink = tvExternalLink;
    this.tvTitle = tvTitle;
    this.webContent = webContent;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentContentSocialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentContentSocialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than the parent while still applying the
    // parent's layout parameters; attachToParent true adds it afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.segment_content_social_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentContentSocialVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlFbVideoView;
      ConstraintLayout rlFbVideoView = rootView.findViewById(id);
      if (rlFbVideoView == null) {
        break missingId;
      }

      // This cast sits between lookups but needs no id; if the root is not a LinearLayout it
      // throws ClassCastException, not the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvExternalLink;
      CButton tvExternalLink = rootView.findViewById(id);
      if (tvExternalLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webContent;
      CWebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // Last required lookup. If rlFbVideoView through webContent were all found but this view is
      // not, id still holds R.id.youTubePlayerView and the message names it.
      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = rootView.findViewById(id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      return new SegmentContentSocialVideoBinding((LinearLayout) rootView, rlFbVideoView, root,
          tvExternalLink, tvTitle, webContent, youTubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
