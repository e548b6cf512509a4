/*
 * Shows a list of speakers as RecyclerView rows, each with a profile image, a name, a department
 * line and themed colors. Binding fills a row from the personnel entry at its position and falls
 * back to a localized guest label when there is no name; recycling clears the row's text and
 * image. A tap reads the personnel id at the holder's current position and opens the detail
 * screen. It does this as a fragment added to the bottom-navigation activity, as a separate
 * activity for three host activity types, or as a fragment replacing the main frame. The context
 * given to the constructor must be the hosting activity, because tap handling casts it.
 */
package com.wellatia.main.v7_mvp.agenda;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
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
import com.wellatia.main.databinding.SegmentAgendaSpeakerprofileBinding;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.agenda.search.AgendaSearchActivity;
import com.wellatia.main.v7_mvp.agenda.workshop.WorkshopActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailActivity;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.util.List;

public class AgendaProfileAdapter extends RecyclerView.Adapter<AgendaProfileAdapter.ViewHolder> {
    /**
     * Color helper taken from Injection in the constructor and taken again each time a row is
     * created; binding uses it to style every row.
     */
    private V7ColorUtil colorUtil;
    private final Context mContext;
    private final List<CDPersonnel> speakerList;
    /**
     * When true, rows get the secondary foreground color instead of the normal foreground color.
     */
    private final boolean isChild;

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentAgendaSpeakerprofileBinding binding;

        public ViewHolder(SegmentAgendaSpeakerprofileBinding _binding) {
            super(_binding.getRoot());
            binding = _binding;
            // The listener is set once per holder, so the tapped speaker is looked up at tap time
            // from the current adapter position, not captured at bind time.
            binding.root.setOnClickListener(view -> onClick());
        }

        public void onClick() {
            try {
                Fragment fragment = V7PersonnelDetailFragment.newInstance();
                Bundle bundle = new Bundle();
                // If the holder has no position, get throws and the outer catch only prints the
                // stack trace, so the tap does nothing.
                bundle.putInt("personnelid", speakerList.get(getAdapterPosition()).getPersonnelid());

                // In tab-bar mode the context is cast to BottomNavigationActivity; with any other
                // host the cast fails and the tap ends in the outer catch.
                if (GeneralUtil.isTabBar()) {
                    fragment.setArguments(bundle);
                    ((BottomNavigationActivity) mContext).addFragment(fragment, "PersonnelDetail");
                } else {
                    AppCompatActivity activity = (AppCompatActivity) mContext;

                    try {
                        // If a detail fragment is already present under the "PersonnelDetail" tag,
                        // the tap does nothing, so repeated taps don't stack copies.
                        if (activity.getSupportFragmentManager().findFragmentByTag("PersonnelDetail") == null) {
                            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                            fragment.setArguments(bundle);
                            fragmentTransaction.addToBackStack(null);

                            // These three hosts open the detail as its own activity and pass the
                            // id as an intent extra instead of through the fragment bundle.
                            if (activity instanceof WorkshopActivity || activity instanceof AgendaSearchActivity || activity instanceof SmNavigationActivity) {
                                Intent intent = new Intent(mContext, V7PersonnelDetailActivity.class);
                                intent.putExtra("personnelid", speakerList.get(getAdapterPosition()).getPersonnelid());
                                activity.startActivity(intent);
                            } else {
                                // Other hosts swap the detail fragment into the main frame;
                                // addToBackStack above lets Back return to the list.
                                fragmentTransaction.replace(R.id.activity_mainframe, fragment, "PersonnelDetail").commit();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Unlike the outer catch, this one also reports the failure to Crashlytics
                        // when the build flag allows it.
                        if (BuildConfig.enableCrashlytics) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Constructor to include the `speakerList` and `context` objects
    // in the new adapter instance
    public AgendaProfileAdapter(Context _context, List<CDPersonnel> _speakerList, boolean _isChild) {
        mContext = _context;
        speakerList = _speakerList;
        isChild = _isChild;
        colorUtil = Injection.provideColorUtil();
    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public AgendaProfileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SegmentAgendaSpeakerprofileBinding binding = SegmentAgendaSpeakerprofileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        colorUtil = Injection.provideColorUtil();
        return new ViewHolder(binding);
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(final AgendaProfileAdapter.ViewHolder holder, int position) {
        try {
            SegmentAgendaSpeakerprofileBinding binding = holder.binding;
            CDPersonnel personnel = speakerList.get(position);

            String image = "";
            String speakerName = "";
            // A null entry leaves the image empty and the description unchanged, and the name then
            // falls to the guest label below.
            if (personnel != null) {
                image = personnel.getThumbnail();
                // A null first or last name counts as empty, so it never shows as the text "null".
                speakerName = ((personnel.getFirstname() == null ? "" : personnel.getFirstname()) + " " + (personnel.getLastname() == null ? "" : personnel.getLastname())).trim();
                binding.tvDescription.setText(personnel.getDepartment());
            }
            // matches("") is true only for the empty string. For example, first name "Ana" with a
            // null last name gives "Ana", while two null names give "" after trim and show the
            // guest string.
            if (speakerName.trim().matches("")) {
                speakerName = mContext.getString(R.string.guest);
            }
            // Set item views based on the data model
            Injection.provideImageUtil().displayProfileImage(speakerName, image, binding.profileImage, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP);
            binding.tvName.setText(speakerName);

            //styling
            if (isChild) {
                colorUtil.setSecondaryForegroundColor(binding.root);
            } else {
                colorUtil.setForegroundColor(binding.root);
            }

            colorUtil.setBorderColor(binding.vDivider);
            colorUtil.setNeutral500Color(binding.tvName);
            colorUtil.setNeutral300Color(binding.tvDescription);
            // The arrow icon is tinted by drawing the neutral color over it with SRC_ATOP.
            binding.imgArrow.setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, not copied, so the caller must notify the adapter after
        // changing it.
        return speakerList.size();
    }

    @Override
    public void onViewRecycled(final AgendaProfileAdapter.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears name, department and image so a reused row shows nothing of its previous speaker
        // until it is bound again.
        SegmentAgendaSpeakerprofileBinding binding = holder.binding;
        binding.tvName.setText("");
        binding.tvDescription.setText("");
        binding.profileImage.setImageDrawable(null);
    }
}
