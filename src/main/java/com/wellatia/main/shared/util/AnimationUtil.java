/*
 * Static helpers for view animations: alpha fades that change a view's visibility when they
 * finish, height expand and collapse animations, a preset LayoutTransition for onboarding screens,
 * and a shimmer setup for skeleton placeholders. Each fade builds a fresh AlphaAnimation and uses
 * an AnimationListener to set GONE or VISIBLE at the right moment, so layout visibility follows
 * the animation. fadeOutAndIn chains two animations: the fade-in of the second views starts only
 * from the first view's fade-out end callback. expand and collapse rewrite the view's layout
 * height on each animation frame and then request a new layout.
 */
package com.wellatia.main.shared.util;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellatia.main.data.Injection;

public class AnimationUtil {

    /**
     * Fades out and hides a view
     * @param view
     */
    public static void fadeOutAndHideImage(final View view){
        // The short overload uses a 200 ms fade.
        fadeOutAndHideImage(view, 200);
    }

    /*
    Fade out and hide image in "speed" ms
     */
    public static void fadeOutAndHideImage(final View view, int speed){

        // A null view is ignored, so no animation starts and visibility is unchanged.
        if (view == null) return;

        // Alpha runs from fully opaque to fully transparent, and the accelerating interpolator
        // makes the fade start slowly and finish fast.
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(speed);

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                // The view keeps its layout space during the fade and becomes GONE only at the
                // end. Without fillAfter an AlphaAnimation snaps back to full opacity when it
                // ends, and switching to GONE here hides that snap.
                view.setVisibility(View.GONE);
            }
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });

        view.startAnimation(fadeOut);
    }

    public static void fadeInAndShowImage(final View view){
        fadeInAndShowImage(view, 200);
    }

    public static void fadeInAndShowImage(final View view, int speed){

        if (view == null) return;

        // Alpha runs from transparent to opaque, using the same accelerating interpolator as the
        // fade-out.
        Animation fadeOut = new AlphaAnimation(0, 1);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(speed);

        view.setVisibility(View.VISIBLE);

        // The view is made VISIBLE before the fade runs, so the fade can be seen.
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });

        view.startAnimation(fadeOut);
    }

    /**
     * Fades out the first view then fades in the second view
     * @param fadeOut
     * @param fadeIn
     */
    public static void fadeOutAndIn(View fadeOut, View... fadeIn){
        // The short overload fades the new views in over 500 ms.
        fadeOutAndIn(500, fadeOut, fadeIn);
    }

    /**
     * Fades out the first view then fades in the second view in "speed" ms
     * @param fadeOut
     * @param fadeIn
     */
    public static void fadeOutAndIn(int speed, final View fadeOut, final View... fadeIn){

        // Only the first view and the array itself are checked, and each element of fadeIn is used
        // as given.
        if (fadeOut == null || fadeIn == null) return;

        final Animation animFadeIn = new AlphaAnimation(0.0f, 1.0f);
        animFadeIn.setInterpolator(new DecelerateInterpolator());
        animFadeIn.setDuration(speed);

        Animation animFadeOut = new AlphaAnimation(1.0f, 0.0f);
        animFadeOut.setInterpolator(new AccelerateInterpolator());
        // The fade-out always lasts 500 ms whatever speed is. For example, fadeOutAndIn(300, a, b)
        // takes about 800 ms: 500 ms to fade a out, then 300 ms to fade b in.
        animFadeOut.setDuration(500);

        animFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The incoming views keep their old visibility until their fade-in actually
                // starts, so they never show at full opacity beforehand.
                for (View view : fadeIn) {
                    view.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onAnimationEnd(Animation animation) {}
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        animFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                for (View view : fadeIn) {
                    // One Animation instance is shared by every incoming view, so they all fade in
                    // together with the same timing.
                    view.startAnimation(animFadeIn);
                }
                // The outgoing view is removed from layout in the same callback that starts the
                // fade-in, so the switch leaves no frame where both views or neither view take
                // space.
                fadeOut.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        fadeOut.startAnimation(animFadeOut);
    }

    /**
     * Works like fadeOutAndHideImage, but with a fixed 500 ms duration.
     */
    public static void fadeOut(final View fadeOut){

        if (fadeOut == null) return;

        Animation fadeOutAnim = new AlphaAnimation(1, 0);
        fadeOutAnim.setInterpolator(new AccelerateInterpolator());
        fadeOutAnim.setDuration(500);

        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                fadeOut.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        fadeOut.startAnimation(fadeOutAnim);
    }

    /**
     * Expands a view
     * @param v
     */
    public static void expand(final View v) {
        // Measuring at the parent's exact width with an unspecified height gives the full content
        // height the view will expand to. This needs the parent to be laid out already.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // The animation starts from a height of 1 px, so the view opens from almost closed once it
        // is made visible.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height becomes WRAP_CONTENT, so later content changes can
                // still resize the view. Before that it is a fraction of the target: with
                // targetHeight 300 and interpolatedTime 0.5 the height is 150.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the framework that this animation changes the view's bounds
                // as well as how it is drawn.
                return true;
            }
        };

        a.setDuration(200);
        v.startAnimation(a);
    }

    /**
     * Collapses a view
     * @param v
     */
    public static void collapse(final View v) {
        // The start height is the last measured height. A view that was never measured reports 0
        // and disappears on the first frame.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    // On the final frame the view becomes GONE rather than height 0. Its layout
                    // height keeps the last small value set, so expand, which resets the height,
                    // is the way to show it again.
                    v.setVisibility(View.GONE);
                }else{
                    // The height shrinks in step with time: with initialHeight 300 at
                    // interpolatedTime 0.25 it becomes 300 - 75 = 225.
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(200);
        v.startAnimation(a);
    }

    /**
     * Shows and hides views in onboarding but stops them from bouncing up and down
     * @return
     */
    public static LayoutTransition getOnboardingAnimation(){
        LayoutTransition transition = new LayoutTransition();

        // Appearing changes start at once and run for 500 ms. Disappearing changes wait 1000 ms
        // and then finish in 10 ms, so a view that leaves is removed almost instantly after a
        // pause.
        transition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
        transition.setStartDelay(LayoutTransition.APPEARING, 0);
        transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 1000);
        transition.setStartDelay(LayoutTransition.DISAPPEARING, 1000);

        transition.setDuration(LayoutTransition.CHANGE_APPEARING, 500);
        transition.setDuration(LayoutTransition.APPEARING, 500);
        transition.setDuration(LayoutTransition.CHANGE_DISAPPEARING, 10);
        transition.setDuration(LayoutTransition.DISAPPEARING, 10);
        return transition;
    }

    /**
     * Initializes skeleton view
     * @param shimmerFrameLayout
     * @param customColor
     */
    public static void initShimmerView(ShimmerFrameLayout shimmerFrameLayout, int customColor) {
        // A null layout is ignored.
        if (shimmerFrameLayout == null) return;

        // The base colour is opaque and comes from the caller. The highlight is the colour util's
        // foreground colour at 20% alpha. It sweeps flat (tilt 0), takes 3000 ms per pass and
        // repeats with no delay.
        Shimmer shimmer = new Shimmer.ColorHighlightBuilder()
                .setBaseColor(customColor)
                .setHighlightColor(Injection.provideColorUtil().getForegroundColor())
                .setBaseAlpha(1)
                .setHighlightAlpha(0.2f)
                .setDropoff(50f)
                .setRepeatDelay(0)
                .setTilt(0f)
                .setDuration(3000L)
                .build();

        shimmerFrameLayout.setShimmer(shimmer);
    }
}
