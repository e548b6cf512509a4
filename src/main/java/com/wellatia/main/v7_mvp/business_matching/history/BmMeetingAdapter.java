package com.wellatia.main.v7_mvp.business_matching.history;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentBusinessmatchingMeetingsBinding;
import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.model.V7BmMeeting;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;

import java.util.List;

/**
 * Adapter showing one row per business-matching meeting, with a single view type; taps are passed
 * to the MeetingClickListener.
 */
public class BmMeetingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // member variables
    private List<V7BmMeeting> bmMeetings;

    public MeetingClickListener mCallback; // interface for activity / fragment to implement

    public interface MeetingClickListener {
        void onItemClick(V7BmMeeting bmMeeting);
    }
    private final V7ColorUtil colorUtil;

    // constructor
    BmMeetingAdapter(List<V7BmMeeting> bmMeetings, MeetingClickListener mCallback) {
        this.bmMeetings= bmMeetings;
        this.mCallback = mCallback;

        // Assigned once here so every row created later uses the same color helper.
        colorUtil = Injection.provideColorUtil();
    }

    /**
     * Keeps the passed list itself, not a copy, and redraws every row; the list must not be null
     * because getItemCount reads its size.
     */
    public void refresh(List<V7BmMeeting> bmMeetings) {
        this.bmMeetings= bmMeetings;
        notifyDataSetChanged();
    }

    /*********
     * These public methods facilitate the View Holder design pattern:
     *  - only views that are presently displayed on a screen to be populated with data
     *  - updating of data is faster (no need to update all the views even when these
     *    views are off-screen
     *********/

    // this method is called when Android needs new ViewHolder to represent an item (so create it)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent);
    }


    // this method is called when Android needs to update contents of a ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }


    // this method returns the number of items
    @Override
    public int getItemCount() {
        return bmMeetings.size();
    }


    // if there are more than 1 view type, getItemViewType should be overriden
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /*********
     * These private methods are used for individual view types. One method for each view type
     *********/

    // creates a view holder for the "item" view type
    private RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        SegmentBusinessmatchingMeetingsBinding binding = SegmentBusinessmatchingMeetingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        BmItemViewHolder holder = new BmItemViewHolder(binding);

        // Colors that do not depend on the meeting are applied once per created row, not on every
        // bind.
        colorUtil.setBrandBgColor(binding.ivDateTime, binding.ivVenue, binding.ivDuration);
        colorUtil.setForegroundColor(binding.root);
        colorUtil.setNeutral500Color(binding.date, binding.venue, binding.tvDuration);
        colorUtil.setNeutral100Color(binding.imgInfo);
        return holder;
    }


    // binds the data to the view holder follow by the position
    private void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        V7BmMeeting meeting = bmMeetings.get(position);
        CDBmMeeting bmMeeting = meeting.getBmMeeting();

        SegmentBusinessmatchingMeetingsBinding binding = ((BmItemViewHolder) holder).binding;
            binding.action.setText(meeting.getMeetingStatusText());
            if (meeting.getMeetingStatusTextColor() != null) {
                binding.action.setTextColor(Color.parseColor(meeting.getMeetingStatusTextColor()));
            }
            if (meeting.getMeetingStatusColor() != null) {
                binding.action.getBackground().setColorFilter(Color.parseColor(meeting.getMeetingStatusColor()), PorterDuff.Mode.SRC_ATOP);
            }

            // Both times are formatted from the start timestamp in the unit TimeUtil takes.
            binding.date.setText(TimeUtil.getFullDateFromTimeMillis(bmMeeting.getTimestamp_start().intValue(), true));
            // The end time is start plus duration in minutes times 60. For example, start 1000
            // with duration 30 gives end 2800, and the label ends with "( 30 mins )".
            binding.tvDuration.setText(TimeUtil.getTimeFromTimeMillis(true, bmMeeting.getTimestamp_start().intValue(), true) +
                    " - " + TimeUtil.getTimeFromTimeMillis(true, bmMeeting.getTimestamp_start().intValue() + (bmMeeting.getDuration().intValue() * 60), true) +
                    "  ( " + bmMeeting.getDuration().toString() + " " +
                    GeneralUtil.getTranslation("mins") + " )");

            binding.venue.setText(meeting.getMeetingVenue());

            // With no other user, -1 is looked up; the picture is only set when a profile comes
            // back.
            CDProfile userProfile = PeopleUtil.getUserProfile(meeting.getOtherUserProfile() == null ? -1 : meeting.getOtherUserProfile().getUserid().intValue());
            if (userProfile != null) {
                binding.profilePic.setProfile(userProfile, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);
            }

            // The listener is replaced on every bind; taps within 1000 ms of the previous one are
            // ignored.
            binding.root.setOnClickListener(new DebouncedOnClickListener(1000L) {
                @Override
                public void onDebouncedClick(View v) {
                    V7BmMeeting bmm = bmMeetings.get(position);
                    mCallback.onItemClick(bmm);
                }
            });
    }


    /**
     * Holds the inflated binding so binds can reach its views without looking them up again.
     */
    public static class BmItemViewHolder extends RecyclerView.ViewHolder {

        SegmentBusinessmatchingMeetingsBinding binding;

        BmItemViewHolder(SegmentBusinessmatchingMeetingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
