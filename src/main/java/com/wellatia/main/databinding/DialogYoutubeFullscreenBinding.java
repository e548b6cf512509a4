/*
 * Binds the dialog_youtube_fullscreen layout, whose root view is a YouTubePlayerView from the
 * android-youtube-player library. The layout has no children to look up. bind only checks for null
 * and casts the root, and the resulting binding returns that single view both as its root and as
 * its youtubePlayerView field. Inflation through either inflate overload funnels into bind, so the
 * same cast applies on both paths.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class DialogYoutubeFullscreenBinding implements ViewBinding {
  @NonNull
  private final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView rootView;

  /**
   * Refers to the same instance as rootView, since the player is the layout's root.
   */
  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;

  private DialogYoutubeFullscreenBinding(
      @NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView rootView,
      @NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoutubeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoutubeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attach stays
    // false here. attachToParent true then adds the view explicitly, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_youtube_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoutubeFullscreenBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below unchanged and produce a binding holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is any other view type.
    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerViewFullScreen = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) rootView;

    return new DialogYoutubeFullscreenBinding((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) rootView, youtubePlayerViewFullScreen);
  }
}
