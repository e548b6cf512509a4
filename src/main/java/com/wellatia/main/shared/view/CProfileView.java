/*
 * Shows a person's name, title and company and photo, and opens the profile screen when the photo,
 * name or details are tapped. setProfile, called directly or through setProfileByUserId, applies
 * the text colors, fills the views and attaches the click listeners, so taps do nothing before the
 * first call. Unlike the time variant, it has no tappable switch and no anonymous mode, so a
 * missing profile always shows "Guest".
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ComponentProfileViewBinding;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileActivity;

public class CProfileView extends ConstraintLayout {
    private ComponentProfileViewBinding binding;
    Context mContext;

    V7ColorUtil colorUtil;

    CDProfile profile;

    public CProfileView(Context context) {
        super(context);
        init(context);
    }

    public CProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        binding =  ComponentProfileViewBinding.inflate(LayoutInflater.from(context), this, true);
        mContext = context;
    }

    /**
     * imageSize applies only to the "Guest" placeholder; a real profile's photo always uses the
     * medium 40sp size. Colors are fetched and applied again on every call rather than once at
     * creation.
     */
    public void setProfile(CDProfile profile, int imageSize) {
        String name;
        colorUtil = Injection.provideColorUtil();
        colorUtil.setNeutral300Color(binding.tvDetails);
        colorUtil.setNeutral500Color(binding.tvName);
        if(profile != null) {
            this.profile = profile;
            name = profile.getFullName();
            binding.tvName.setText(name);
            binding.tvDetails.setVisibility(View.VISIBLE);
            // Unlike the name, the details line stays visible here even when title and company are
            // both empty; the comma goes in only between two non-empty parts.
            binding.tvDetails.setText(profile.getTitle() + ((!profile.getTitle().isEmpty() && !profile.getCompany().isEmpty()) ? ", " : "") + profile.getCompany());
            binding.ivPic.setProfile(profile.getUserid());
            Injection.provideImageUtil().displayProfileImage(profile.getUserid(), name, profile.getPhotoPath(), binding.ivPic, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);
        }else{
            this.profile = null;
            name = "Guest";
            binding.tvDetails.setVisibility(View.GONE);
            binding.tvName.setText("Guest");
            // Uses the overload that takes no user id, with only the placeholder name, an empty
            // photo path and the caller's size.
            Injection.provideImageUtil().displayProfileImage(name, "", this.binding.ivPic, imageSize);
        }
        initListener();
    }

    public void setProfileByUserId(int userId, int imageSize) {
        setProfile(PeopleUtil.getUserProfile(userId), imageSize);
    }

    private void initListener() {
        binding.ivPic.setOnClickListener(view -> onProfileClicked());
        binding.tvName.setOnClickListener(view -> onProfileClicked());
        binding.tvDetails.setOnClickListener(view -> onProfileClicked());
    }

    /**
     * Any exception while building the intent or starting the activity shows the "cannot be
     * viewed" toast and is recorded to Crashlytics when enabled. This includes the exception
     * thrown when getUserid is called on a null profile.
     */
    void onProfileClicked() {
        try {
            Intent intent = new Intent(mContext, AttendeeProfileActivity.class);
            intent.putExtra("V7Profile", new V7Profile(profile.getUserid()));
            mContext.startActivity(intent);
        } catch (Exception e) {
            GeneralUtil.toastShort("User cannot be viewed.");
            if (BuildConfig.enableCrashlytics)
                FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
