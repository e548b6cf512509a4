/*
 * Backs a RecyclerView that shows one meeting-scheduling step at a time: durations, available days
 * or time slots, chosen by DISPLAY_MODE. setSelectionDays and setSelectionTimes swap in a list and
 * switch the mode, so the constructor's mode holds only until one of them is called. The duration
 * list is built once in the constructor from two settings. Each row click is routed by the current
 * mode to the matching OnListItemClickedListener method, with the tapped day, time or duration.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentBmDatetimeBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class BMDateTimeSelectionAdapter extends RecyclerView.Adapter<BMDateTimeSelectionAdapter.ViewHolder> {
    private Context mContext;
    private List<BMSelectionDay> selectionDays = new ArrayList<>();
    private List<BMSelectionTime> selectionTimes = new ArrayList<>();
    private int selectedPos = 0;
    /**
     * Index of the first slot labelled am and of the first labelled pm; -1 means no header is
     * shown.
     */
    private int headerAmPosition = -1;
    private int headerPmPosition = -1;
    /**
     * Fallback durations, kept when setupDurationArray returns early.
     */
    private int[] arrayDuration = {10, 20, 30, 40, 50, 60};

    private V7ColorUtil colorUtil;
    private final OnListItemClickedListener mCallback;

    enum DISPLAY_MODE { DURATION, DAY, TIME }
    private DISPLAY_MODE currentDisplayMode = DISPLAY_MODE.DURATION;

    public BMDateTimeSelectionAdapter(Context context, DISPLAY_MODE displayMode, OnListItemClickedListener listener) {
        mContext = context;
        mCallback = listener;
        currentDisplayMode = displayMode;
        setupDurationArray();
    }

    private static int getBmDurationInterval() {
        // Falls back to 5 when the setting is empty or fails to parse.
        int interval = 5;
        try {
            String intervalstring =
                    GeneralUtil.getSetting("bm_duration_interval");
            if (intervalstring.matches("")) {
                intervalstring = "5";
            }
            interval = Integer.parseInt(intervalstring);
        } catch (Exception e) {
            interval = 5;
            e.printStackTrace();
        }
        return interval;
    }

    private static int getBmDurationLongest() {
        // An empty setting becomes 5, while a parse failure gives 0, which setupDurationArray then
        // turns into 60.
        int longest = 0;
        try {
            String longeststring =
                    GeneralUtil.getSetting("bm_duration_longest");
            if (longeststring.matches("")) {
                longeststring = "5";
            }
            longest = Integer.parseInt(longeststring);
        } catch (Exception e) {
            longest = 0;
            e.printStackTrace();
        }
        return longest;
    }

    public int getSelectedPosition() { return selectedPos; }

    public void setSelectedPosition(int newSelection) {
        selectedPos = newSelection;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentBmDatetimeBinding binding = SegmentBmDatetimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // colorUtil is fetched here and not in the constructor. onBindViewHolder relies on it, and
        // RecyclerView creates a holder before binding it.
        colorUtil = Injection.provideColorUtil();
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SegmentBmDatetimeBinding binding = holder.binding;
        binding.root.setBackgroundColor(colorUtil.getForegroundColor());
        colorUtil.setNeutral500Color(binding.name, binding.desc, binding.tvHeader);
        colorUtil.setNeutral100Color(binding.imgInfo);
        colorUtil.setBackgroundColor(binding.rlHeader);
        // Reset on every bind because holders are recycled across rows; only DAY mode shows the
        // name line again.
        binding.name.setVisibility(View.GONE);
        if (currentDisplayMode == DISPLAY_MODE.DAY) {
            if (selectionDays != null && selectionDays.size() > position) {
                BMSelectionDay day = selectionDays.get(position);
                binding.name.setVisibility(View.VISIBLE);
                binding.name.setText(TimeUtil.getDayOfWeekFromTimestamp(day.start, true));
                binding.desc.setVisibility(View.VISIBLE);
                binding.desc.setText(TimeUtil.getDateFromTimestamp(day.start, true));
            }

        } else if (currentDisplayMode == DISPLAY_MODE.TIME) {
            if (selectionTimes != null && selectionTimes.size() > position) {
                BMSelectionTime time = selectionTimes.get(position);

                // A header sits above the first am row and the first pm row found by
                // setSelectionTimes. Other rows hide the header, so a recycled view does not keep
                // one.
                if(position == headerAmPosition) {
                    binding.tvHeader.setText("AM");
                    binding.rlHeader.setVisibility(View.VISIBLE);
                }else if (position == headerPmPosition) {
                    binding.tvHeader.setText("PM");
                    binding.rlHeader.setVisibility(View.VISIBLE);
                }else{
                    binding.rlHeader.setVisibility(View.GONE);
                }
                binding.name.setText("");
                binding.desc.setVisibility(View.VISIBLE);
                binding.desc.setText(time.startString);
            }
        } else {
            binding.name.setText("");
            binding.desc.setVisibility(View.VISIBLE);
            // position indexes arrayDuration directly, since getItemCount returns its length in
            // this mode.
            binding.desc.setText(TimeUtil.convertDurationToString(arrayDuration[position]));
        }
    }

    @Override
    public int getItemCount() {
        if (currentDisplayMode == DISPLAY_MODE.DAY) {
            return selectionDays.size();
        } else if (currentDisplayMode == DISPLAY_MODE.TIME) {
            return  selectionTimes.size();
        } else {
            return arrayDuration.length;
        }
    }

    private void onItemSelected(int pos) {
        if (currentDisplayMode == DISPLAY_MODE.DAY) {
            if (mCallback != null) {
                BMSelectionDay day = selectionDays.get(pos);
                mCallback.onDateSelected(day);
            }
        } else if (currentDisplayMode == DISPLAY_MODE.TIME){
            if (mCallback != null) {
                BMSelectionTime time = selectionTimes.get(pos);
                mCallback.onTimeSelected(time);
            }
        } else {
            if (mCallback != null) {
                mCallback.onDurationSelected(arrayDuration[pos]);
            }
        }

    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentBmDatetimeBinding binding;
        public ViewHolder(SegmentBmDatetimeBinding b) {
            super(b.getRoot());
            binding = b;
            binding.root.setOnClickListener(v -> {
                // A click reports the holder's current adapter position, and onItemSelected reads
                // the current mode's list at that index.
                onItemSelected(getAdapterPosition());
            });
        }
    }

    public void setSelectionDays(List<BMSelectionDay> _selectionDays) {
        selectionDays = _selectionDays;
        // Switching the mode here moves the adapter off the constructor's mode;
        // notifyDataSetChanged redraws every row.
        currentDisplayMode = DISPLAY_MODE.DAY;
        notifyDataSetChanged();
    }

    public void setSelectionTimes(List<BMSelectionTime> _selectionTimes) {
        selectionTimes = _selectionTimes;
        currentDisplayMode = DISPLAY_MODE.TIME;
        boolean isAmFound = false;
        // Scans in list order, so it relies on the caller sorting slots by start time. For labels
        // 9:00am, 10:30am, 2:00pm it sets AM to 0 and PM to 2, then stops at the first pm.
        // Matching is case-sensitive on lowercase am and pm.
        for(int i=0;i<_selectionTimes.size();i++){
            BMSelectionTime time = _selectionTimes.get(i);
            String startString = time.startString;
            if(startString.contains("am") && !isAmFound){
                headerAmPosition = i;
                isAmFound = true;
            }else if(startString.contains("pm")) {
                headerPmPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    private void setupDurationArray() {
        int min = getBmDurationInterval();
        int max = getBmDurationLongest();
        // A zero from either setting is replaced by 10 or 60. If the interval still exceeds the
        // longest duration, the fallback array stays.
        if (min == 0) {
            min = 10;
        }
        if (max == 0) {
            max = 60;
        }
        if (min > max || max <= 0) {
            return;
        }
        // Integer division drops any remainder: interval 15 and longest 50 give 3 entries, 15, 30
        // and 45. Interval 10 with an empty longest setting gives max 5, so min > max and the
        // 10..60 fallback is kept.
        int arraysize = max / min;
        arrayDuration = new int[arraysize];
        for (int i = 0; i < arraysize; i++) {
            arrayDuration[i] = min * (i + 1);
        }
    }

    /**
     * One callback per display mode; with a null listener, clicks do nothing.
     */
    public interface OnListItemClickedListener {
        public void onDateSelected(BMSelectionDay day);
        public void onTimeSelected(BMSelectionTime time);
        public void onDurationSelected(int duration);
    }

}
