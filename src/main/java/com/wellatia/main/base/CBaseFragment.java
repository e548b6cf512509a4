/*
 * Base fragment for screens inside CBaseFragmentActivity. On each resume it shows the host's back
 * button and sets the activity title from setTitle. When it animates in or out, it loads the
 * transition resource if the framework supplied no animation, and renders the view on a hardware
 * layer. getTitle wraps setTitle so callers never get null.
 */
package com.wellatia.main.base;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

public abstract class CBaseFragment extends Fragment {
    public abstract String setTitle();

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof CBaseFragmentActivity) {
            ((CBaseFragmentActivity) getActivity()).hideBackButton(false);
            getActivity().setTitle(setTitle());
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            // Loads nextAnim as a resource only when it is non-zero and the superclass returned no
            // animation.
            if (anim == null && nextAnim != 0) {
                anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            }

            if (anim != null) {
                // Render the fragment's view on a hardware layer while it animates
                getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                    }
                });
            }
        }
        return anim;
    }

    /**
     * Returns "" when setTitle returns null or throws. Note that setTitle is called twice when it
     * returns a value.
     */
    public String getTitle() {
        try {
            return setTitle() == null ? "" : setTitle();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
