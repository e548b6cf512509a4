/*
 * Shows one person's name, title and company, photo and a time string, and opens that person's
 * profile screen when tapped. Callers set the anonymous flag and user id first, then call
 * setProfile or setProfileByUserId; the no-profile branch reads both fields to choose the
 * placeholder name and image. Click listeners are attached only by setProfile, so taps do nothing
 * until the view has been filled. The tappable flag is checked at click time.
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
import com.wellatia.main.databinding.ComponentProfileTimeViewBinding;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileActivity;

public class CProfileTimeView extends ConstraintLayout {
    Context mContext;

    private ComponentProfileTimeViewBinding binding;
    /**
     * Makes the view show "Anonymous" instead of "Guest", and only when setProfile receives no
     * profile.
     */
    boolean asAnonymous;
    boolean tappable = true;
    /**
     * Read only by the no-profile branch, for the placeholder image.
     */
    int userId;

    CDProfile profile;

    public CProfileTimeView(Context context) {
        super(context);
        init(context);
    }

    public CProfileTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CProfileTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public boolean isTappable() {
        return tappable;
    }

    /**
     * Besides the flag that onProfileClicked checks, this also turns clickability and focus on or
     * off for the root, so it stops behaving as a button.
     */
    public void setTappable(boolean tappable) {
        this.tappable = tappable;
        binding.root.setClickable(this.tappable);
        binding.root.setFocusable(this.tappable);
    }

    public void init(Context context) {
        binding =  ComponentProfileTimeViewBinding.inflate(LayoutInflater.from(context), this, true);
        mContext = context;

        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setNeutral500Color(binding.tvName);
        colorUtil.setNeutral400Color(binding.tvDetails);
        colorUtil.setNeutral300Color(binding.tvTime);
    }

    public void setProfile(CDProfile profile, String time) {
        if(profile != null) {
            this.profile = profile;
            String name = profile.getFullName();
            // The comma appears only when title and company are both non-empty: "Manager" with ""
            // gives "Manager", while "Manager" with "Sales" gives "Manager, Sales".
            String details = profile.getTitle() + ((!profile.getTitle().isEmpty() && !profile.getCompany().isEmpty()) ? ", " : "") + profile.getCompany();

            // An empty full name falls back to "Guest", and an empty details string hides the
            // details line.
            binding.tvName.setText(name.isEmpty() ? "Guest" : name);
            binding.tvDetails.setVisibility(details.isEmpty() ? View.GONE : View.VISIBLE);
            binding.tvDetails.setText(details);
            binding.ivPic.setProfile(profile.getUserid());
            Injection.provideImageUtil().displayProfileImage(profile.getUserid(), name, profile.getPhotoPath(), binding.ivPic, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);
        }else{
            this.profile = null;
            binding.tvDetails.setVisibility(View.GONE);
            binding.tvName.setText(asAnonymous ? "Anonymous" : "Guest");
            // Passes the stored userId, the placeholder name and an empty photo path to the image
            // helper.
            Injection.provideImageUtil().displayProfileImage(userId, asAnonymous ? "Anonymous" : "Guest", "", binding.ivPic, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);
        }
        binding.tvTime.setText(time);
        // Runs on every call; because a view holds one click listener, each call replaces the
        // earlier listeners.
        initListener();
    }

    public void setProfileAsAnonymous(boolean profileAsAnonymous) {
        this.asAnonymous = profileAsAnonymous;
    }

    public void setProfileByUserId(int userId, String time) {
        setProfile(PeopleUtil.getUserProfile(userId), time);
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    private void initListener() {
        binding.root.setOnClickListener(view -> onProfileClicked());
        binding.ivPic.setOnClickListener(view -> onProfileClicked());
    }

    /**
     * Does nothing when not tappable. With a profile, it starts AttendeeProfileActivity and passes
     * a V7Profile built from the user id under the "V7Profile" extra. Without a profile, it shows
     * a short toast. An exception while starting the activity is recorded to Crashlytics when the
     * build config enables it, and is otherwise dropped.
     */
    void onProfileClicked() {
        if(tappable)
            try {
                if (this.profile != null) {
                    Intent intent = new Intent(mContext, AttendeeProfileActivity.class);
                    intent.putExtra("V7Profile", new V7Profile(profile.getUserid()));
                    mContext.startActivity(intent);
                } else {
                    GeneralUtil.toastShort("User cannot be viewed.");
                }
            } catch (Exception e) {
                if (BuildConfig.enableCrashlytics)
                    FirebaseCrashlytics.getInstance().recordException(e);
            }
    }
}
