/*
 * Shows one OpenTok video view full screen, taking the publisher's view when a publisher was given
 * and the subscriber's view otherwise. newInstance sets the publisher, subscriber and listener and
 * turns on isOpenTok; without it no video view is attached and the screen is forced to landscape.
 * Leaving the screen, whether through the minimise button or a pause, pops the back stack, and
 * teardown restores portrait, detaches the video view and notifies the listener.
 */
package com.wellatia.main.v7_mvp.virtual.shared.video_conference;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.databinding.FragmentLiveFullscreenBinding;
import com.opentok.android.Publisher;
import com.opentok.android.Subscriber;

public class VideoConferenceFullscreenFragment extends Fragment {

    private FragmentLiveFullscreenBinding binding;
    private View view;
    private Publisher publisher;
    private Subscriber subscriber;
    private FullScreenVideoListener mCallback;
    /**
     * Set only by newInstance; these fields are assigned directly rather than through a Bundle, so
     * only an instance built by newInstance carries them.
     */
    private boolean isOpenTok = false;
    private boolean isMinimiseClicked = false;

    public static VideoConferenceFullscreenFragment newInstance(Publisher publisher, Subscriber subscriber, FullScreenVideoListener listener) {
        VideoConferenceFullscreenFragment fragment = new VideoConferenceFullscreenFragment();
        fragment.publisher = publisher;
        fragment.subscriber = subscriber;
        fragment.mCallback = listener;
        fragment.isOpenTok = true;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLiveFullscreenBinding.inflate(inflater, container, false);
        initView();

        return binding.getRoot();
    }

    private void initView() {
        boolean hasVideo = false;
        if (isOpenTok){
            // The publisher takes precedence, so when it is null the subscriber must be non-null
            // here.
            hasVideo = (publisher != null ? publisher.getStream().hasVideo() : subscriber.getStream().hasVideo());
            binding.tvName.setText(publisher != null ? publisher.getName() : subscriber.getStream().getName());
            binding.tvName.setTextColor(getResources().getColor(R.color.colorNeutral500Dark));
        }

        if (getActivity() != null){
            // USER orientation lets the device rotate freely while the video is shown full screen.
            getActivity().setRequestedOrientation(isOpenTok ?
                    ActivityInfo.SCREEN_ORIENTATION_USER :
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        toggleVideo(hasVideo);

        binding.imgMinimise.setOnClickListener(v -> onMinimiseClicked());
    }

    /**
     * Attaches the video view to the root when hasVideo is true and the view exists, and detaches
     * it when hasVideo is false and it is currently inside the root.
     */
    void toggleVideo(boolean hasVideo) {
        if (isOpenTok){
            view = publisher != null ? publisher.getView() : subscriber.getView();
            if (view != null && hasVideo){
                ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(p);
                // Removing first lets the view be re-added when it is already a child of the root,
                // since addView throws for a view that still has a parent.
                binding.root.removeView(view);

                binding.root.addView(view);
            } else if (!(binding.root.getViewById(view.getId()) == null) && !hasVideo) {
                binding.root.removeView(view);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null){
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if(mCallback != null){
            mCallback.onDestroyed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause that did not come from the minimise button also closes the full screen, so
        // backgrounding the app leaves full screen mode.
        if (!isMinimiseClicked){
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    public void onMinimiseClicked() {
        if (getActivity() != null) {
            // The flag is set before popping so the onPause caused by the pop does not pop the
            // back stack a second time.
            isMinimiseClicked = true;
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        // Both onDestroyView and onDestroy reset the orientation and call onDestroyed, so the
        // listener can receive that call twice for one teardown.
        super.onDestroyView();

        if (getActivity() != null){
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The video view is detached from this layout so it can be attached to another parent
        // afterwards.
        if(view!=null && !(binding.root.getViewById(view.getId()) == null)) {
            binding.root.removeView(view);
        }

        if(mCallback != null){
            mCallback.onDestroyed();
        }
        // The binding is released here, so toggleVideo must not be called once the view is
        // destroyed.
        binding = null;
    }

    public interface FullScreenVideoListener {
        void onDestroyed();
    }

}
