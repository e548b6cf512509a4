/*
 * Shows a row of speaker profile pictures and opens a speaker's detail screen when one is tapped.
 * Binding takes each personnel entry's thumbnail and full name and hands them to the shared image
 * helper. A blank name or a null entry falls back to the localized guest label. A tap reads the
 * speaker's personnelid and opens the detail in one of three ways. It adds a fragment when in
 * tab-bar mode, starts a separate activity when hosted by WorkshopActivity, and otherwise replaces
 * the main frame. The context must be the host activity, since the click path casts it.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentSpeakerPictureBinding;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailActivity;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.util.List;

public class SpeakerPictureAdapter extends RecyclerView.Adapter<SpeakerPictureAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The list reference is kept as given, so bind and click positions index straight into the
     * caller's list.
     */
    private final List<CDPersonnel> speakerList;

    public SpeakerPictureAdapter(Context context, List<CDPersonnel> speakerList) {
        this.mContext = context;
        this.speakerList = speakerList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SegmentSpeakerPictureBinding binding = SegmentSpeakerPictureBinding.
                inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            SegmentSpeakerPictureBinding binding = holder.binding;

            CDPersonnel person = speakerList.get(position);

            // Both strings start empty so that a null entry still reaches the guest fallback below
            // with no URL.
            String photoUrl = "", name = "";

            if (person!=null) {
                photoUrl = person.getThumbnail();
                name = person.getFirstname() + " " + person.getLastname();
            }

            // matches("") is true only for the empty string, so after trim both a null person and
            // a name like " " (empty first and last names joined by the space) show the guest
            // label.
            if (name.trim().matches("")) name = mContext.getString(R.string.guest);

            // The name is passed alongside the URL and drawn into this row's image view at the
            // medium profile size constant.
            Injection.provideImageUtil().displayProfileImage(name, photoUrl, binding.profileImage, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);

        } catch (Exception e) {
            // Errors are printed and not rethrown, so one bad entry does not break the binding of
            // other rows.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return speakerList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the drawable stops a reused row from briefly showing the previous speaker's
        // picture before the next bind sets a new one.
        holder.binding.profileImage.setImageDrawable(null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentSpeakerPictureBinding binding;
        public ViewHolder(SegmentSpeakerPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole picture is the click target; the holder resolves its current position at
            // tap time rather than capturing it here.
            binding.profileImage.setOnClickListener(v -> onClick());
        }

        public void onClick() {
            try {
                Fragment personnelDetailFragment = V7PersonnelDetailFragment.newInstance();
                Bundle bundle = new Bundle();
                // getAdapterPosition is read at tap time, so the id matches whatever entry the row
                // shows now.
                bundle.putInt("personnelid", (speakerList.get(getAdapterPosition())).getPersonnelid());
                // Tab-bar mode hands the fragment to BottomNavigationActivity's own add method;
                // the cast fails, and is caught below, if the context is any other type.
                if (GeneralUtil.isTabBar()) {
                    personnelDetailFragment.setArguments(bundle);
                    ((BottomNavigationActivity) mContext).addFragment(personnelDetailFragment, "PersonnelDetail");
                } else {
                    AppCompatActivity activity = (AppCompatActivity)mContext;
                    try {
                        // If a fragment tagged "PersonnelDetail" already exists in this activity's
                        // manager, the tap does nothing.
                        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("PersonnelDetail");
                        if (fragment==null) {
                            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                            personnelDetailFragment.setArguments(bundle);
                            fragmentTransaction.addToBackStack(null);
                            // Inside WorkshopActivity the detail opens as its own activity with
                            // the id as an extra, and the transaction prepared above is not
                            // committed.
                            if(activity instanceof WorkshopActivity){
                                Intent intent = new Intent(mContext, V7PersonnelDetailActivity.class);
                                intent.putExtra("personnelid", (speakerList.get(getAdapterPosition())).getPersonnelid());
                                activity.startActivity(intent);
                            }
                            else{
                                fragmentTransaction.replace(R.id.activity_mainframe, personnelDetailFragment, "PersonnelDetail").commit();

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Crashlytics only receives the exception when the build flag enables it;
                        // the stack trace is printed either way.
                        if (BuildConfig.enableCrashlytics) FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
    }
}
