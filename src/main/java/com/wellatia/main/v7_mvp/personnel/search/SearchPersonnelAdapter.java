/*
 * Shows search results that mix section header rows and personnel rows in a RecyclerView, and
 * reports taps on personnel rows to a listener. The adapter keeps one list that decides both the
 * row count and each row's view type. updateList replaces that list's contents in place, and
 * DiffUtil turns the change into item animations. Header rows show only a title, while personnel
 * rows show a name, a department and a profile image, with colors from the shared color utility.
 */
package com.wellatia.main.v7_mvp.personnel.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentPersonnelBinding;
import com.wellatia.main.databinding.SegmentPersonnelHeaderBinding;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.model.PersonnelItem;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.diffUtil.PersonnelDiffUtil;

import java.util.List;

public class SearchPersonnelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, so the
     * two must stay in step.
     */
    private final int ITEM_HEADER = 0;
    private final int ITEM_SCHEDULE = 1;

    private final Context mContext;
    private final OnListItemClickedListener mCallback;
    /**
     * The list passed to the constructor is the one the adapter reads and changes: updateList
     * clears and refills this same object rather than swapping the reference.
     */
    private final List<PersonnelItem> personnels;
    private final V7ColorUtil colorUtil;

    public SearchPersonnelAdapter(Context mContext, List<PersonnelItem> personnels, OnListItemClickedListener mCallback) {
        this.mContext = mContext;
        this.personnels = personnels;
        this.mCallback = mCallback;
        this.colorUtil = Injection.provideColorUtil();
    }

    public void updateList(List<PersonnelItem> updatedPersonnelList) {
        // The diff must be computed before the clear below because it reads the old contents of
        // personnels; passing true makes DiffUtil detect moved items as well.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new PersonnelDiffUtil(personnels, updatedPersonnelList), true);
        personnels.clear();
        personnels.addAll(updatedPersonnelList);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_HEADER:
                return new VhHeader(SegmentPersonnelHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_SCHEDULE: {
                return new ViewHolderPersonnel(SegmentPersonnelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PersonnelItem item = personnels.get(position);
        if (holder instanceof VhHeader) {
            SegmentPersonnelHeaderBinding binding = ((VhHeader) holder).binding;
            binding.tvHeaderTitle.setText(item.getHeaderTitle());
            colorUtil.setBackgroundColor(binding.tvHeaderTitle);
            colorUtil.setNeutral500Color(binding.tvHeaderTitle);
        } else if (holder instanceof ViewHolderPersonnel) {
            SegmentPersonnelBinding binding = ((ViewHolderPersonnel) holder).binding;
            // Colors are applied on every bind, before the null check, so a recycled holder always
            // gets the current palette.
            colorUtil.setForegroundColor(binding.root);
            colorUtil.setNeutral500Color(binding.tvName);
            colorUtil.setNeutral300Color(binding.tvDepartment);
            colorUtil.setNeutral100Color(binding.imgInfo);
            if (item != null) {
                // For first name Ann and last name Lee, the row reads "Ann Lee".
                binding.tvName.setText(item.getFirstName() + " " + item.getLastName());
                binding.tvDepartment.setText(item.getDepartment());
                // Image errors are printed and swallowed so that one bad thumbnail does not stop
                // the row from binding; the name and department are already set by then.
                try {
                    Injection.provideImageUtil().displayProfileImage(
                            item.getFirstName() + " " + item.getLastName(),
                            item.getThumbnail(),
                            binding.imgProfilePic,
                            ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return personnels.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The item's isHeader flag alone picks the row layout.
        if (personnels.get(position).isHeader()) {
            return ITEM_HEADER;
        } else {
            return ITEM_SCHEDULE;
        }
    }

    /**
     * Receives the personnel record behind a tapped row together with that row's adapter position.
     */
    public interface OnListItemClickedListener {
        void onPersonnelClicked(CDPersonnel personnel, int position);
    }

    public static class VhHeader extends RecyclerView.ViewHolder {
        SegmentPersonnelHeaderBinding binding;

        public VhHeader(SegmentPersonnelHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Not static, so its click handling can reach the adapter's callback and list; the click
     * listener is set once here rather than on each bind.
     */
    public class ViewHolderPersonnel extends RecyclerView.ViewHolder {

        SegmentPersonnelBinding binding;

        public ViewHolderPersonnel(SegmentPersonnelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.root.setOnClickListener(view -> onClick());
        }

        public void onClick() {
            // getAdapterPosition is NO_POSITION while the holder has no position, for example during
            // removal, so the click is ignored then.
            if (mCallback != null && getAdapterPosition() > RecyclerView.NO_POSITION) {
                mCallback.onPersonnelClicked(personnels.get(getAdapterPosition()).getPersonnel(), getAdapterPosition());
            }
        }
    }
}
