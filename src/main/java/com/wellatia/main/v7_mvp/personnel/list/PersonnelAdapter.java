/*
 * Feeds a RecyclerView with one row per CDPersonnel, showing full name, department and profile
 * picture, and reports debounced row taps to an OnListItemClickedListener. onCreateViewHolder
 * creates each row, fetches the colour helper and colours the fixed parts of the row.
 * onBindViewHolder then fills the row from the list and reuses that helper. The list changes only
 * through refresh, which redraws every row.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentPersonnelBinding;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;

import java.util.List;

public class PersonnelAdapter extends RecyclerView.Adapter<PersonnelAdapter.ViewHolder> {

    private final OnListItemClickedListener mCallback;
    private Context mContext;
    private List<CDPersonnel> personnels;
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder. RecyclerView creates a holder before
     * it binds one, so this is set before the first bind.
     */
    private V7ColorUtil colorUtil;

    public PersonnelAdapter(Context mContext, List<CDPersonnel> personnels, OnListItemClickedListener mCallback) {
        this.mContext = mContext;
        this.personnels = personnels;
        this.mCallback = mCallback;
    }

    @NonNull
    @Override
    public PersonnelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentPersonnelBinding binding = SegmentPersonnelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        colorUtil = Injection.provideColorUtil();
        colorUtil.setForegroundColor(binding.root);
        colorUtil.setNeutral100Color(binding.imgInfo);
        colorUtil.setNeutral300Color(binding.tvDepartment);
        colorUtil.setNeutral500Color(binding.tvName);
        return viewHolder;
    }

    public void refresh(List<CDPersonnel> personnels) {
        this.personnels = personnels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PersonnelAdapter.ViewHolder holder, final int position) {
        final CDPersonnel p = this.personnels.get(position);
        final SegmentPersonnelBinding binding = holder.binding;
        if (p != null) {
            binding.tvName.setText(p.getFirstname() + " " + p.getLastname());
            binding.tvDepartment.setText(p.getDepartment());
            // An empty department uses GONE rather than INVISIBLE, so the department line takes no
            // space in the row.
            binding.tvDepartment.setVisibility(p.getDepartment().isEmpty() ? View.GONE : View.VISIBLE);
            colorUtil.setNeutral500Color(binding.tvName);
            // Image failures are only printed, so the row still gets its text and its click
            // listener.
            try {
                Injection.provideImageUtil().displayProfileImage(p.getFirstname() + " " + p.getLastname(), p.getThumbnail(), binding.imgProfilePic, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The tap reads the entry at the position captured at bind time, from whatever list
            // the adapter holds when the tap arrives. Nothing happens if no callback was given.
            binding.root.setOnClickListener(new DebouncedOnClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    if (mCallback != null) {
                        mCallback.onPersonnelClicked(personnels.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return personnels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SegmentPersonnelBinding binding;

        public ViewHolder(SegmentPersonnelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnListItemClickedListener {
        void onPersonnelClicked(CDPersonnel p, int position);
    }

}
