/*
 * Wraps the dialog_video_fullscreen layout, whose root view is itself a PlayerView, in a view
 * binding. Both inflate overloads end in bind, which casts that root once and exposes it twice:
 * through getRoot and through the exoplayer field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.wellatia.main.R;

public final class DialogVideoFullscreenBinding implements ViewBinding {
    @NonNull
    private final PlayerView rootView;

    /**
     * Same object as rootView. The layout has no child player, so the root is the player.
     */
    @NonNull
    public final PlayerView exoplayer;

    private DialogVideoFullscreenBinding(@NonNull PlayerView rootView,
                                         @NonNull PlayerView exoplayer) {
        this.rootView = rootView;
        this.exoplayer = exoplayer;
    }

    @Override
    @NonNull
    public PlayerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params suited to
        // parent without adding the view. Attaching happens separately below. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_video_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoFullscreenBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a PlayerView, for example when
        // bind is handed a view from another layout.
        PlayerView exoplayer = (PlayerView) rootView;

        return new DialogVideoFullscreenBinding((PlayerView) rootView, exoplayer);
    }
}
