/*
 * Binds a list of stored profiles to rows that show a photo, the full name and a title/company
 * line. Each row binding is inflated in onCreateViewHolder and colored once, in the holder
 * constructor, with the color utility fetched in the adapter constructor. onBindViewHolder then
 * fills the row from the profile at that position. The list is held by reference, so its current
 * size sets the row count.
 */
package com.wellatia.main.v7_mvp.likes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentLikesBinding;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class LikesAdapter extends RecyclerView.Adapter<LikesAdapter.ViewHolder> {
    Context mContext;
    List<CDProfile> cdProfiles;
    V7ColorUtil colorUtil;

    /**
     * Keeps the row binding so that binding a row needs no view lookups. The color calls run once
     * per created holder, not once per bind. They read the outer colorUtil, which the adapter
     * constructor sets before any holder exists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentLikesBinding binding;
        public ViewHolder(SegmentLikesBinding v) {
            super(v.getRoot());
            binding = v;

            colorUtil.setForegroundColor(binding.root);
            colorUtil.setNeutral500Color(binding.tvName);
            colorUtil.setNeutral300Color(binding.tvCompany);
        }
    }

    public LikesAdapter(Context context, List<CDProfile> cdProfiles) {
        this.mContext = context;
        this.cdProfiles = cdProfiles;
        colorUtil = Injection.provideColorUtil();
    }

    @NonNull @Override
    public LikesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        SegmentLikesBinding binding = SegmentLikesBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        CDProfile cdProfile = cdProfiles.get(position);
        SegmentLikesBinding binding = viewHolder.binding;

        // A null entry writes nothing, so a recycled row keeps the content it showed last.
        if (cdProfile != null) {
            Injection.provideImageUtil().displayProfileImage(cdProfile.getUserid().intValue(), cdProfile.getFirstname(), cdProfile.getPhotoPath(), binding.ivProfileView, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP);

            binding.tvName.setText(cdProfile.getFullName());
            // ", " goes between title and company only when both are non-empty. Title "Nurse" with
            // company "Clinic" gives "Nurse, Clinic". An empty title gives just "Clinic".
            binding.tvCompany.setText(cdProfile.getTitle() + ((!cdProfile.getTitle().isEmpty() && !cdProfile.getCompany().isEmpty()) ? ", " : "") + cdProfile.getCompany());
            // The line is hidden only when both parts are empty, so a row with no text takes up no
            // space.
            binding.tvCompany.setVisibility((cdProfile.getCompany().isEmpty() && cdProfile.getTitle().isEmpty()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return cdProfiles.size();
    }
}
