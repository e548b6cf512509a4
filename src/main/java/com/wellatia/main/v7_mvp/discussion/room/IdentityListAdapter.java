/*
 * Lists the identities a user can post as in a RecyclerView, showing either the anonymous label or
 * the user's full name with "You", plus a profile image. The row whose index equals
 * selectedPosition shows a check image. The color utility is fetched in onCreateViewHolder so the
 * ViewHolder constructor can style the row. Taps go to the listener with the item and its adapter
 * position.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentAnonymousBinding;
import com.wellatia.main.shared.model.IdentityItem;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class IdentityListAdapter extends RecyclerView.Adapter<IdentityListAdapter.ViewHolder> {

    private final Context mContext;

    private final OnItemClickedListener mCallback;
    private final List<IdentityItem> identityItems;

    private final int selectedPosition;

    private V7ColorUtil colorUtil;


    public IdentityListAdapter(Context mContext, List<IdentityItem> identityItems, int selectedPosition, OnItemClickedListener mCallback) {
        this.mContext = mContext;
        this.identityItems = identityItems;
        this.mCallback = mCallback;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SegmentAnonymousBinding v = SegmentAnonymousBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Assigned here because the ViewHolder constructor just below uses colorUtil to style the
        // new row.
        colorUtil = Injection.provideColorUtil();
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        IdentityItem identityItem = identityItems.get(position);
        SegmentAnonymousBinding binding = holder.binding;

        // A null entry leaves the row exactly as it was last bound, including any recycled text
        // and check state.
        if (identityItem != null) {
            if (identityItem.isGuest()) {
                binding.tvUser.setText(mContext.getString(R.string.anonymous));
                // INVISIBLE rather than GONE keeps the name line's space, so guest rows keep the
                // same height as named rows.
                binding.tvName.setVisibility(View.INVISIBLE);
                try {
                    // The anonymous label is the display name with an empty thumbnail. Any
                    // exception is only printed, so binding still goes on to the selection check.
                    Injection.provideImageUtil().displayProfileImage(mContext.getString(R.string.anonymous), "", binding.imgProfilePic, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The full name is name and surname joined by one space, and the same string names
                // the profile image below.
                binding.tvName.setText(identityItem.getName() + " " + identityItem.getSurname());
                binding.tvName.setVisibility(View.VISIBLE);
                binding.tvUser.setText("You");

                try {
                    Injection.provideImageUtil().displayProfileImage(identityItem.getName() + " " + identityItem.getSurname(), identityItem.getThumbnail(), binding.imgProfilePic, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // Only the row at selectedPosition shows the check. Every other row hides it with
            // GONE, which clears a check left over from recycling.
            if (selectedPosition == position) {
                binding.imgSelected.setVisibility(View.VISIBLE);
                colorUtil.setInfoColor(binding.imgSelected);
            } else {
                binding.imgSelected.setVisibility(View.GONE);
            }
            binding.root.setBackgroundColor(colorUtil.getForegroundColor());
        }
    }

    @Override
    public int getItemCount() {
        return identityItems.size();
    }

    public interface OnItemClickedListener {
        void onIdentityClicked(IdentityItem identityItem, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentAnonymousBinding binding;

        public ViewHolder(final SegmentAnonymousBinding v) {
            super(v.getRoot());
            this.binding = v;
            colorUtil.setNeutral300Color(binding.tvName);
            colorUtil.setNeutral500Color(binding.tvUser);
            colorUtil.setForegroundColor(binding.root);

            binding.root.setOnClickListener(view -> onClick());
        }

        public void onClick() {
            // The item and the position passed are both read from the holder's current adapter
            // position at the moment of the tap.
            if (mCallback != null) {
                mCallback.onIdentityClicked(identityItems.get(getAdapterPosition()), getAdapterPosition());
            }
        }

    }
}
