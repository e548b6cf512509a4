/*
 * Shows agenda tags as a list of tappable chips with a tick state and per-tag colours, with a
 * synthetic "All" chip always first. The constructor inserts that chip into the caller's tag list,
 * so positions in tagList and tagStateList line up only if the state list already has an entry for
 * "All" at index 0. Clicks go back to the hosting fragment through OnItemClickedListener: position
 * 0 calls onToggleAll, and any other position passes its tag and position to onToggleNormal.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentAgendaTagBinding;
import com.wellatia.main.greendao.CDTag;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {

    /**
     * Kept from construction but never read by the adapter itself.
     */
    private Context mContext;
    private final List<CDTag> tagList;
    private final OnItemClickedListener mCallback;
    /**
     * Tick state per row, read with the same position as tagList, so it must be at least as long
     * as tagList after the "All" insertion, or binding throws IndexOutOfBoundsException.
     */
    private final List<Boolean> tagStateList;
    private V7ColorUtil colorUtil;

    public TagAdapter(Context mContext, List<CDTag> tagList, Fragment fragment, List<Boolean> tagStateList) {
        this.mContext = mContext;
        this.tagList = tagList;
        // The fragment must implement OnItemClickedListener or this cast throws
        // ClassCastException; a null fragment gives a null callback, which onClick tolerates.
        mCallback = (OnItemClickedListener) fragment;
        // Mutates the caller's list: the "All" entry, id -1, is added at index 0, so a list of 3
        // tags shows 4 rows.
        tagList.add(0, new CDTag(-1L,0,"","All","","",0,0,0,""));
        this.tagStateList = tagStateList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentAgendaTagBinding binding = SegmentAgendaTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Assigned when holders are created, which happens before any bind, so onBindViewHolder
        // can rely on it.
        colorUtil = Injection.provideColorUtil();
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SegmentAgendaTagBinding binding = holder.binding;
        CDTag tag = tagList.get(position);

        binding.tvTag.setText(tag.getTitle());

        binding.imgTick.setImageResource(tagStateList.get(position) ?
                R.drawable.icon_button_tick : R.drawable.icon_button_untick);

        // Row 0 is always "All" and uses brand colours instead of tag colours.
        if (position == 0) {
            binding.tvTag.setTextColor(colorUtil.getBrandFgColor());
            binding.root.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
        } else {
            try {
                binding.root.getBackground().setColorFilter(Color.parseColor(tag.getColor()), PorterDuff.Mode.SRC_ATOP);
                binding.tvTag.setTextColor(Color.parseColor(tag.getTextcolor()));
            } catch (Exception e) {
                e.printStackTrace();
                binding.root.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                binding.tvTag.setTextColor(colorUtil.getBrandFgColor());
            }
        }
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SegmentAgendaTagBinding binding;

        public ViewHolder(SegmentAgendaTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.root.setOnClickListener(o -> onClick());
        }

        public void onClick() {
            // A tap can arrive while the item is being removed or rebound; NO_POSITION means there
            // is no valid row to report.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (mCallback != null) {
                if (getAdapterPosition() == 0)
                    mCallback.onToggleAll();
                else
                    mCallback.onToggleNormal(tagList.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    public interface OnItemClickedListener {
        void onToggleAll();
        void onToggleNormal(CDTag tag, int position);
    }
}
