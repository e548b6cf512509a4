/*
 * Shows one video full screen with a caption and a minimise button that pops the activity back
 * stack. One factory takes an OpenTok publisher or subscriber and uses the publisher whenever it
 * is non-null; the other takes only a user id and shows no video. While the fragment is shown, the
 * OpenTok case lets the user choose the orientation and the user-id case forces landscape.
 * onDestroy restores portrait, detaches the moved video view and notifies the listener.
 */
package com.wellatia.main.v7_mvp.virtual_home.live_video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.databinding.FragmentLiveFullscreenBinding;
import com.opentok.android.Publisher;
import com.opentok.android.Subscriber;

/**
 * The {@link Fragment} contains a fullscreen video that
 * renders either the subscriber's or the publisher's OpenTok video view,
 * and displays a button to minimise it.
 */

public class LiveVideoFullscreenFragment extends Fragment {

    private Context mContext;
    private FragmentLiveFullscreenBinding binding;

    private View view;

    private Publisher publisher;
    private Subscriber subscriber;

    private long userId;

    private boolean isOpenTok = false;
    private FullScreenVideoListener mCallback;

    // Returns a LiveVideoFullscreenFragment fragment showing an OpenTok publisher or subscriber video
    public static LiveVideoFullscreenFragment newInstance(Publisher publisher, Subscriber subscriber, FullScreenVideoListener mCallback) {
        LiveVideoFullscreenFragment fragment = new LiveVideoFullscreenFragment();
        fragment.publisher = publisher;
        fragment.subscriber = subscriber;
        fragment.mCallback = mCallback;
        fragment.isOpenTok = true;
        return fragment;
    }

    // Returns a LiveVideoFullscreenFragment fragment for the given user id
    public static LiveVideoFullscreenFragment newInstance(long userId, FullScreenVideoListener mCallback) {
        LiveVideoFullscreenFragment fragment = new LiveVideoFullscreenFragment();
        fragment.userId = userId;
        fragment.mCallback = mCallback;
        fragment.isOpenTok = false;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveFullscreenBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        boolean isVideo = false;
        if (isOpenTok) {
            // Video is shown only if the chosen stream has video. The caption is the publisher's
            // name or the subscriber stream's name.
            isVideo = (publisher != null ? publisher.getStream() : subscriber.getStream()).hasVideo();
            binding.tvName.setText(publisher != null ? publisher.getName() : subscriber.getStream().getName());
            binding.tvName.setTextColor(getResources().getColor(R.color.colorNeutral500Dark));
        }

        if (getActivity() != null) {
            getActivity().setRequestedOrientation(isOpenTok ? ActivityInfo.SCREEN_ORIENTATION_USER : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // In the user-id case isVideo stays false and toggleVideo does nothing, since it acts only
        // for OpenTok.
        toggleVideo(isVideo);

        binding.imgMinimise.setOnClickListener(view -> {
            if (getActivity() != null)
                getActivity().getSupportFragmentManager().popBackStack();
        });
    }

    /**
     * Called at the end of onDestroy, after the video view has been removed from this layout.
     */
    public interface FullScreenVideoListener {
        void onDestroyed();
    }

    /**
     * When video is on, moves the OpenTok video view into this fragment's root, sized to fill it.
     * When video is off, it takes the view out again if the view is currently found in root by its
     * id.
     */
    void toggleVideo(boolean isVideoOn) {
        if (isOpenTok) {
            view = publisher != null ? publisher.getView() : subscriber.getView();
            if (view != null && isVideoOn) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(params);
                // Removing before adding lets a repeated call with video on add the same view
                // again instead of adding it to this root twice.
                binding.root.removeView(view);
                binding.root.addView(view);
            } else if (view != null && binding.root.getViewById(view.getId()) != null && !isVideoOn) {
                binding.root.removeView(view);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (getActivity() != null)
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Removing the video view here means it no longer has this root as its parent and can be
        // attached elsewhere. The lookup by id skips removal when the view was never added.
        if (view != null && binding.root.getViewById(view.getId()) != null)
            binding.root.removeView(view);

        if (mCallback != null) {
            mCallback.onDestroyed();
        }
    }
}
