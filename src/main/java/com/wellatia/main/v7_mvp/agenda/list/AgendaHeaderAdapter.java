/*
 * RecyclerView adapter for the row of agenda day tabs. Each item shows its day name, and the item
 * at selectedPos also shows its indicator and uses the full header foreground color, while the
 * others use the opacity color. Taps are passed to OnListItemClickedListener with the day and its
 * adapter position. The adapter never changes selectedPos by itself, so callers set it through
 * setSelectedPosition and then refresh the list.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentAgendaDayBinding;
import com.wellatia.main.greendao.CDDay;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class AgendaHeaderAdapter extends RecyclerView.Adapter<AgendaHeaderAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The adapter keeps the caller's list by reference, so updateList clears and refills that same
     * list object.
     */
    private final List<CDDay> dayList;
    private final OnListItemClickedListener mCallback;
    /**
     * Index of the highlighted day; it starts at 0, the first day.
     */
    private int selectedPos = 0;
    private V7ColorUtil colorUtil;
    public AgendaHeaderAdapter(Context context, List<CDDay> days, OnListItemClickedListener listener){
        mContext = context;
        dayList = days;
        this.mCallback = listener;
        colorUtil = Injection.provideColorUtil();
    }

    /**
     * No notify call is made here, so callers must refresh the adapter after replacing the days.
     */
    public void updateList(List<CDDay> days, int dayPosition) {
        dayList.clear();
        dayList.addAll(days);
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; the highlight moves when rows are rebound.
        selectedPos = selectedPosition;
    }

    public interface OnListItemClickedListener {
        void onDayClicked(CDDay selectedDay, int dayPosition);
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        SegmentAgendaDayBinding binding;
        public ViewHolder(SegmentAgendaDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            colorUtil = Injection.provideColorUtil();
            binding.getRoot().setOnClickListener(v -> onClick());
        }

        public void onClick(){
            // getAdapterPosition returns NO_POSITION while the item is being removed or laid out,
            // and such taps are ignored.
            int position = this.getAdapterPosition();
            if (mCallback != null && position != RecyclerView.NO_POSITION){
                mCallback.onDayClicked(dayList.get(position), position);
            }
        }

    }
    @NonNull
    @Override
    public AgendaHeaderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentAgendaDayBinding binding = SegmentAgendaDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SegmentAgendaDayBinding binding = holder.binding;
        CDDay dayObject = dayList.get(position);
        if (dayObject != null) {
            binding.tvTitle.setText(dayObject.getDayname());
        }
        // Both branches set the visibility, so a recycled holder never keeps another row's
        // indicator.
        if (selectedPos == position) {
            binding.vIndicator.setVisibility(View.VISIBLE);
        }else {
            binding.vIndicator.setVisibility(View.GONE);
        }
        //Set UI Color
        colorUtil.setHeaderBgColor(binding.getRoot(), binding.tvTitle, binding.vIndicator);
        // The selected day gets the full foreground color, and every other day gets the opacity
        // variant.
        binding.tvTitle.setTextColor(selectedPos == position ? colorUtil.getHeaderFgColor(): colorUtil.getHeaderFgOpacityColor());
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it changes as soon as updateList refills it.
        return dayList.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
