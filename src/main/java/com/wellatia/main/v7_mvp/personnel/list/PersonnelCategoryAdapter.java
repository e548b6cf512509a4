/*
 * Feeds a horizontal strip of CDPersonnelCategory titles. The selected position shows an indicator
 * and full-strength header text, and the other positions use a dimmed text colour. The adapter
 * only stores the selection and reports each tap with its category and position. In this package
 * the fragment's listener then calls setSelectedPosition and notifyDataSetChanged to move the
 * highlight. Replacing the list through refresh keeps the stored selection index.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentPersonnelCategoryBinding;
import com.wellatia.main.greendao.CDPersonnelCategory;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class PersonnelCategoryAdapter extends RecyclerView.Adapter<PersonnelCategoryAdapter.ViewHolder> {

    private final Context mContext;
    private final OnListItemClickedListener mCallback;
    private List<CDPersonnelCategory> categoryList;
    /**
     * Starts at the first category. It is a plain index, so after a refresh it points to whatever
     * category now sits at that position.
     */
    private int selectedPos = 0;
    private V7ColorUtil colorUtil;

    public PersonnelCategoryAdapter(Context mContext, List<CDPersonnelCategory> categoryList, OnListItemClickedListener mCallback) {
        this.mContext = mContext;
        this.categoryList = categoryList;
        this.mCallback = mCallback;
    }

    public int getSelectedPosition() {
        return selectedPos;
    }

    public void setSelectedPosition(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentPersonnelCategoryBinding binding = SegmentPersonnelCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder holder = new ViewHolder(binding);
        colorUtil = Injection.provideColorUtil();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SegmentPersonnelCategoryBinding binding = holder.binding;
        final CDPersonnelCategory category = categoryList.get(position);
        // Each title is capped at half the display width, read again on every bind; for example,
        // 1080 px gives a cap of 540.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        binding.tvTitle.setMaxWidth(screenWidth / 2);
        if (category != null)
            binding.tvTitle.setText(category.getCategoryname());
        binding.tvTitle.setGravity(Gravity.CENTER);
        // INVISIBLE rather than GONE keeps the indicator's space in every row, so changing the
        // selection does not change the layout.
        binding.vIndicator.setVisibility(selectedPos == position ? View.VISIBLE : View.INVISIBLE);
        colorUtil.setHeaderBgColor(binding.root,binding.tvTitle,binding.vIndicator);
        binding.tvTitle.setTextColor((selectedPos == position) ? colorUtil.getHeaderFgColor() : colorUtil.getHeaderFgOpacityColor());
    }

    public void refresh(List<CDPersonnelCategory> categoryList) {
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public interface OnListItemClickedListener {
        void onCategoryClicked(CDPersonnelCategory category, int position);
    }

    /**
     * Inner rather than static, so the click handler can read the adapter's list and callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentPersonnelCategoryBinding binding;

        public ViewHolder(SegmentPersonnelCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.root.setOnClickListener((View v) -> onClick());
        }

        public void onClick() {
            // NO_POSITION means the holder is not currently tied to an adapter item, so the tap is
            // ignored instead of indexing the list.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (mCallback != null) {
                mCallback.onCategoryClicked(categoryList.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
