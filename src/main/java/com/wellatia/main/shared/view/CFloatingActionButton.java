/*
 * A pop-up bar with an icon and a text that slides up into view when shown and fades out by itself
 * after a pause. All changes go through the overridden setVisibility, which animates the inflated
 * root view rather than this layout. Showing cancels any pending hide, waits for layout to learn
 * the root's height, slides the root up over 250 ms and then posts a hide for 5 seconds later.
 * Hiding fades the root out and then sets it gone. The posted runnable and its removal both use
 * the root view's queue, so they cancel each other.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ComponentFloatingActionButtonBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

/**
 * Floating action button that slides in when shown and hides itself
 * again 5 seconds later
 */
public class CFloatingActionButton extends LinearLayout {

    private Context mContext;
    private ComponentFloatingActionButtonBinding binding;
    /**
     * Length in milliseconds of both the slide-up and the fade-out.
     */
    private final int ANIMATION_DURATION = 250;
    /**
     * Posted on the root after each slide-up. It calls setVisibility(GONE), so an automatic hide
     * fades out the same way a manual one does.
     */
    private Runnable bookmarkRunnable;

    public CFloatingActionButton(Context context) {
        super(context);
        init(context);
    }

    public CFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        binding = ComponentFloatingActionButtonBinding.inflate(LayoutInflater.from(context), this, true);
        mContext = context;
        V7ColorUtil v7ColorUtil = Injection.provideColorUtil();
        v7ColorUtil.setInfoColor(binding.ivIcon);
        v7ColorUtil.setNeutral500Color(binding.tvDisplayText);
        // Tints the root's background with the foreground color and keeps its shape.
        binding.root.getBackground().setColorFilter(v7ColorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);

        bookmarkRunnable = () -> setVisibility(GONE);
    }

    @Override
    public void setVisibility(int visibility) {
        // Only VISIBLE and GONE are handled, and INVISIBLE changes nothing. This layout's own
        // visibility is never changed here, only the root's.
        if (visibility == View.VISIBLE) {
            // Cancels a hide queued by an earlier show, so showing again restarts the full 5
            // seconds after the new slide-up.
            binding.root.removeCallbacks(bookmarkRunnable);
            binding.root.setVisibility(VISIBLE);

            final ViewTreeObserver treeObserver = binding.root.getViewTreeObserver();
            if (treeObserver.isAlive()) {
                // The slide starts from the root's height, which is only known after layout, so
                // the animation waits for the next pre-draw.
                treeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so that later frames do not start the slide again.
                        treeObserver.removeOnPreDrawListener(this);

                        // Then start the animation
                        TranslateAnimation slideUp = new TranslateAnimation(
                                0, 0,
                                binding.root.getHeight(), 0);
                        // The root starts one full height below its place and moves to offset 0,
                        // so a 120px-high bar rises 120px in 250 ms. Fill-after keeps it at the
                        // end position.
                        slideUp.setDuration(ANIMATION_DURATION);
                        slideUp.setFillAfter(true);
                        slideUp.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Start the staying counter, if time is up, disappear
                                binding.root.removeCallbacks(bookmarkRunnable);
                                // The 5*1000 ms delay keeps the bar on screen for 5 seconds after
                                // the slide ends.
                                binding.root.postDelayed(bookmarkRunnable, 5*1000);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        binding.root.startAnimation(slideUp);

                        // Returning false cancels this draw pass, so no frame is drawn before the
                        // animation has started.
                        return false;
                    }
                });
            }
        } else if (visibility == View.GONE) {
            // Skipped when the root is already gone, so no fade runs on a hidden view.
            if (binding.root.getVisibility() == View.VISIBLE) {
                // CHANGE ALPHA FOR FADING OUT
                AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
                // The accelerating interpolator makes the fade start slowly and speed up toward
                // fully transparent.
                fadeOut.setInterpolator(new AccelerateInterpolator());
                fadeOut.setDuration(ANIMATION_DURATION);
                fadeOut.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The root becomes gone only when the fade completes. Removing the
                        // runnable then stops a queued hide from firing on the hidden view.
                        binding.root.setVisibility(GONE);
                        // Clean runnable if task is done
                        binding.root.removeCallbacks(bookmarkRunnable);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.root.startAnimation(fadeOut);
            }
        }
    }

    public void setIcon(int drawableId) {
        binding.ivIcon.setImageResource(drawableId);
    }

    public void setText(int resourceId) {
        binding.tvDisplayText.setText(resourceId);
    }

}
