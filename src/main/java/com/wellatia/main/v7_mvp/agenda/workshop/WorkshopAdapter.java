/*
 * Lists the workshop sessions of one schedule, one row per session, each with a join or leave
 * button. Each bind restyles the whole row from the color helper. It fills title, subtitle, time
 * and booth, builds a horizontal SpeakerPictureAdapter for the speakers, and picks one of three
 * button states. The state is booked when registered and full when there are no vacancies under a
 * positive maximum; otherwise it is available. Taps pass through the same test and report to
 * OnItemClickedListener, with a schedule id to leave or a group id to join. refresh swaps in a new
 * list and redraws every row.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentWorkshopScheduleBinding;
import com.wellatia.main.shared.model.WorkshopItem;
import com.wellatia.main.shared.util.ResourceUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

class WorkshopAdapter extends RecyclerView.Adapter<WorkshopAdapter.WorkshopHolder> {
    /**
     * Not final, because refresh replaces the whole list reference.
     */
    List<WorkshopItem> schedules;
    private final Context mContext;
    private final OnItemClickedListener mCallback;
    private final V7ColorUtil colorUtil;

    public interface OnItemClickedListener {
        void onJoinClicked(int groupId);
        void onLeaveClicked(int scheduleId);
    }

    WorkshopAdapter(Context context, List<WorkshopItem> schedule, OnItemClickedListener callback) {
        this.schedules = schedule;
        this.mContext = context;
        this.mCallback = callback;
        this.colorUtil = Injection.provideColorUtil();
    }

    /**
     * Notifies the full data set, so every visible row rebinds against the new list.
     */
    void refresh(List<WorkshopItem> items){
        schedules = items;
        this.notifyDataSetChanged();
    }

    @Override
    public WorkshopHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SegmentWorkshopScheduleBinding binding = SegmentWorkshopScheduleBinding.
                inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new WorkshopHolder(binding);
    }

    @Override
    public void onBindViewHolder(WorkshopHolder holder, int position) {
        SegmentWorkshopScheduleBinding binding = holder.binding;

        WorkshopItem workshopItem = schedules.get(position);

        // Colors are set on every bind because holders are reused across rows.
        binding.llRoot.setBackgroundColor(colorUtil.getForegroundColor());
        // Resets the button text color before the state methods run, since only the available
        // state sets its own color; booked and full rows would otherwise keep a brand color from a
        // reused row.
        binding.attendingButton.setTextColor(ResourceUtil.getColor(R.color.colorNeutral500Dark));
        colorUtil.setBrandBgColor(binding.ivClock);
        colorUtil.setNeutral500Color(binding.tvTime, binding.titleTv);
        colorUtil.setNeutral400Color(binding.tvLocation);
        colorUtil.setTextViewDrawableColor(binding.tvLocation, colorUtil.getBrandBgColor());

        if (workshopItem.getTitle().isEmpty())
            binding.titleTv.setVisibility(View.GONE);
        else {
            binding.titleTv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(workshopItem.getTitle());
        }

        if (workshopItem.getSubTitle().isEmpty())
            binding.subtitleTv.setVisibility(View.GONE);
        else {
            binding.subtitleTv.setVisibility(View.VISIBLE);
            binding.subtitleTv.setText(workshopItem.getSubTitle());
        }

        // Each bind builds a new horizontal speaker adapter over this item's list.
        if (workshopItem.getSpeakerList().size()>0) {
            binding.rvSpeakers.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.rvSpeakers.setAdapter(
                    new SpeakerPictureAdapter(
                            mContext,
                            workshopItem.getSpeakerList()
                    )
            );
        } else {
            // clear speakers left over from a recycled row
            binding.rvSpeakers.setAdapter(null);
        }
        binding.tvTime.setText(workshopItem.getTime());

        // An empty booth name hides the location line, and its text is set only when shown.
        binding.tvLocation.setVisibility(workshopItem.getBoothName().equals("")?View.GONE:View.VISIBLE);
        if (!workshopItem.getBoothName().equals("")) binding.tvLocation.setText(workshopItem.getBoothName());
        binding.isBookedTv.setTextColor(colorUtil.getInfoColor());
        binding.tvVacancyNum.setTextColor(colorUtil.getInfoColor());


        // Registered wins over everything else. For example, vacancies 0 with maxAttendees 20 is
        // full, while vacancies 0 with maxAttendees 0 falls to available, since a zero maximum is
        // not treated as full.
        if (workshopItem.isRegistered()) {
            setupBookedButton(holder);
        } else if ((workshopItem.getVacancies() == 0) && (workshopItem.getMaxAttendees() > 0)) {
            setupUnavailableButton(holder);
        } else {
            setupAvailableButton(holder, workshopItem.getVacancies());
        }
    }

    /**
     * Hides the count, shows "Joined", and makes the button a "Cancel" action tinted with the
     * error color.
     */
    private void setupBookedButton(WorkshopHolder workshopHolder) {
        SegmentWorkshopScheduleBinding binding = workshopHolder.binding;
        binding.tvVacancyNum.setVisibility(View.GONE);
        binding.isBookedTv.setText("Joined");
        binding.attendingButton.setText("Cancel");
        binding.attendingButton.getBackground().setColorFilter(colorUtil.getErrorColor(), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Full rows keep the "Attend" label but get the neutral background tint, and the click handler
     * ignores them.
     */
    private void setupUnavailableButton(WorkshopHolder workshopHolder) {
        SegmentWorkshopScheduleBinding binding = workshopHolder.binding;
        binding.tvVacancyNum.setVisibility(View.GONE);
        binding.isBookedTv.setText("Not Available");
        binding.attendingButton.setText("Attend");
        binding.attendingButton.getBackground().setColorFilter(colorUtil.getNeutral50Color(), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * For example, 3 shows "3" with " Vacancies Available" and 1 shows "1" with " Vacancy
     * Available". With 0, the count is hidden and the label reads "Available". The leading space
     * separates the label from the count shown beside it.
     */
    private void setupAvailableButton(WorkshopHolder workshopHolder, int availableSlots) {
        SegmentWorkshopScheduleBinding binding = workshopHolder.binding;
        binding.tvVacancyNum.setText(availableSlots+"");
        binding.tvVacancyNum.setVisibility(availableSlots>0?View.VISIBLE:View.GONE);
        binding.isBookedTv.setText(availableSlots > 0?(availableSlots > 1? " Vacancies Available" : " Vacancy Available") : "Available");
        binding.attendingButton.setText("Attend");
        binding.attendingButton.setTextColor(colorUtil.getBrandFgColor());
        binding.attendingButton.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so the count follows the last refresh.
        return schedules.size();
    }

    class WorkshopHolder extends RecyclerView.ViewHolder {
        SegmentWorkshopScheduleBinding binding;

        public WorkshopHolder(SegmentWorkshopScheduleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.attendingButton.setOnClickListener(v -> onClickAttendButton());
        }

        public void onClickAttendButton() {
            // Same test as in binding. Taps on full rows the user hasn't joined, or on rows whose
            // group id is -1, are ignored. Registered rows leave by schedule id, the others join by
            // group id.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if ((schedules.get(getAdapterPosition()).isRegistered() || !((schedules.get(getAdapterPosition()).getVacancies() == 0) && (schedules.get(getAdapterPosition()).getMaxAttendees() > 0))) && (schedules.get(getAdapterPosition()).getGroupId() != -1)){
                    if (schedules.get(getAdapterPosition()).isRegistered())
                        mCallback.onLeaveClicked(schedules.get(getAdapterPosition()).getScheduleId());
                    else
                        mCallback.onJoinClicked(schedules.get(getAdapterPosition()).getGroupId());
                }
        }
    }
}
