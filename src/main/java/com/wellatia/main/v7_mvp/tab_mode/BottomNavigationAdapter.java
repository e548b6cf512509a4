package com.wellatia.main.v7_mvp.tab_mode;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentBtmBarBinding;
import com.wellatia.main.shared.model.V7Module;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

/**
 * Tab bar adapter. Every cell gets the fixed width from setItemWidth, and the selected cell is
 * tinted with the brand colour.
 */
public class BottomNavigationAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int itemWidth, selectedIndex = 0;
    private final Context mContext;
    private final List<V7Module> modules;
    // Item on click listener
    private final OnItemClickedListener mCallback;
    private final int brandColor;

    public BottomNavigationAdapter(final Context mContext,
                                   final List<V7Module> modules,
                                   Activity activity) {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        this.mContext = mContext;
        this.modules = modules;
        // The activity must implement OnItemClickedListener, otherwise the cast throws
        // ClassCastException. A null activity yields a null callback, which onClick checks for.
        this.mCallback = (OnItemClickedListener) activity;
        // The brand colour is read once here, so a colour change only applies to a new adapter.
        this.brandColor = colorUtil.getBrandBgColor();
    }

    /**
     * Set width of the cell
     *
     * @param width cell width
     */
    public void setItemWidth(int width) {
        itemWidth = width;
    }

    /**
     * Set the selected field in list view
     *
     * @param index index of the selected item
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentBtmBarBinding binding = SegmentBtmBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SegmentBtmBarBinding binding = ((ViewHolder)holder).binding;
        V7Module nav = modules.get(position);

        // itemWidth is 0 until setItemWidth is called, which gives zero-width cells.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        binding.root.setLayoutParams(layoutParams);
        binding.tvModule.setText(nav.getmName());
        binding.imgModule.setImageResource(nav.getmDrawable());

        // Text and icon are coloured in both branches because views are recycled. Otherwise a
        // recycled cell could keep the selected tint.
        binding.tvModule.setTextColor(
                selectedIndex == position ?
                        brandColor : ContextCompat.getColor(mContext, R.color.dark_gray2));

        binding.imgModule.setColorFilter(selectedIndex == position ?
                brandColor : ContextCompat.getColor(mContext, R.color.dark_gray2));
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentBtmBarBinding binding;

        public ViewHolder(SegmentBtmBarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.root.setOnClickListener(view -> onClick());
        }

        public void onClick() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if(mCallback != null)
                mCallback.onItemClicked(modules.get(getAdapterPosition()), getAdapterPosition());
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(V7Module cdModule, int position);
    }
}
