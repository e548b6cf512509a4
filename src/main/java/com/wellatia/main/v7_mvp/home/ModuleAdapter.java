package com.wellatia.main.v7_mvp.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentBottomDialogBinding;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;

import java.util.ArrayList;

public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ModuleHolder> {

    private final Context mContext;

    private ArrayList<CDModule> modules;
    private final OnModuleClicked mCallback;
    private final OnViewCreated mListener;

    private boolean shouldShowMore;

    private V7ColorUtil colorUtil;

    public interface OnModuleClicked {
        void onModuleClicked(CDModule module);
        void onMoreClicked();
    }

    public interface OnViewCreated {
        void onViewCreated(int height);
    }

    /**
     * Without mListener the cell height is never reported.
     */
    ModuleAdapter(Context mContext, ArrayList<CDModule> modules, boolean shouldShowMore, OnModuleClicked mCallback) {
        this.mContext = mContext;
        this.modules = modules;
        this.shouldShowMore = shouldShowMore;
        this.mCallback = mCallback;
        this.mListener = null;
    }

    ModuleAdapter(Context mContext, ArrayList<CDModule> modules, boolean shouldShowMore, OnModuleClicked mCallback, OnViewCreated mListener) {
        this.mContext = mContext;
        this.modules = modules;
        this.shouldShowMore = shouldShowMore;
        this.mCallback = mCallback;
        this.mListener = mListener;
    }

    public void updateList(ArrayList<CDModule> modules, boolean shouldShowMore) {
        this.modules = modules;
        this.shouldShowMore = shouldShowMore;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ModuleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentBottomDialogBinding binding = SegmentBottomDialogBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ModuleHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleHolder holder, int position) {
        SegmentBottomDialogBinding binding = holder.binding;
        final CDModule module = modules.get(position);
        ModuleUtil.setModuleIconImage(module.getSettingname(), module.getId(), mContext, binding.imgModuleIcon);
        // getIconcolor must be a string that Color.parseColor accepts, otherwise binding throws.
        binding.imgModuleIcon.setColorFilter(Color.parseColor(module.getIconcolor()), PorterDuff.Mode.SRC_IN);
        binding.tvModuleTitle.setText(module.getModulename());
        // Holders are recycled, so visibility and the badge are reset on every bind.
        binding.root.setVisibility(View.VISIBLE);
        if (module.getUnreadCount() != null && module.getUnreadCount() > 0) {
            binding.notificationBadge.setVisibility(View.VISIBLE);
            binding.notificationBadge.setBadge(module.getUnreadCount());
        } else {
            binding.notificationBadge.setVisibility(View.GONE);
        }

        // Clicks within 1000 ms of the last one are ignored.
        binding.root.setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                if (mCallback != null)
                    mCallback.onModuleClicked(module);
            }
        });

        // With shouldShowMore set, the eighth cell shows "More" instead of its module, and its
        // click listener replaces the module click set above. This matches the eight-entry cap in
        // getPreviewModules.
        if (shouldShowMore && position == 7) {
            binding.imgModuleIcon.setImageResource(R.drawable.ic_more);
            binding.imgModuleIcon.setColorFilter(colorUtil.getNeutral500Color(), PorterDuff.Mode.SRC_IN);
            binding.tvModuleTitle.setText("More");
            binding.root.setVisibility(View.VISIBLE);
            binding.root.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onMoreClicked();
                }
            });
        }

        // Only the second cell reports its height. The listener runs after layout, when the
        // measured height is known.
        if (position == 1) {
            //The view hierarchy is not prepared during 'onBindViewHolder', we need to calculate the view height on layout stage.
            binding.root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                int height = binding.root.getMeasuredHeight();
                if (mListener != null) {
                    mListener.onViewCreated(height);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    class ModuleHolder extends RecyclerView.ViewHolder {

        SegmentBottomDialogBinding binding;

        ModuleHolder(SegmentBottomDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // This is a shared field assigned on every holder creation. onBindViewHolder reads it
            // at position 7, which is always after a holder exists.
            colorUtil = Injection.provideColorUtil();
            colorUtil.setNeutral500Color(this.binding.tvModuleTitle);

            Point size = new Point();
            Constant.topActivity.getWindowManager().getDefaultDisplay().getRealSize(size);
            // The real display width in pixels minus 32 is split into four columns. For example,
            // 1080 px gives (1080 - 32) / 4 = 262 px per cell.
            int itemWidth = (size.x - 32) / 4;
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = itemWidth;
            this.binding.root.setLayoutParams(params);
        }
    }
}
