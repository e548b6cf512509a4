/*
 * Image view that opens the attendee profile screen for a stored profile id when tapped. Every
 * constructor registers the view as its own click listener, and the id defaults to DISABLE_CLICK,
 * which makes taps do nothing until an id is given.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileActivity;

public class ProfileImageView extends ImageView implements View.OnClickListener {
    /**
     * Sentinel profile value that makes a tap do nothing.
     */
    public static final int DISABLE_CLICK = -1;

    private Context mContext;
    /**
     * Stays DISABLE_CLICK unless the (Context, int) constructor or setProfile supplies an id.
     */
    private int profile = DISABLE_CLICK;

    public ProfileImageView(Context context) {
        super(context);
        mContext = context;
        setOnClickListener(this);
    }

    /**
     * The only constructor that sets a profile id; the others leave taps inactive.
     */
    public ProfileImageView(Context context, int eventUser) {
        super(context);
        mContext = context;
        profile = eventUser;
        setOnClickListener(this);
    }

    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOnClickListener(this);
    }

    public ProfileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOnClickListener(this);
    }

    public int getProfile() {
        return profile;
    }

    public void setProfile(int profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        goToUserDetail();
    }

    /**
     * Returns early for the sentinel; otherwise passes a V7Profile built from the id under the
     * extra key "V7Profile" and starts the activity from the stored context.
     */
    void goToUserDetail() {
        try {
            if(profile == DISABLE_CLICK) {
                return;
            }
            Intent intent = new Intent(mContext, AttendeeProfileActivity.class);
            intent.putExtra("V7Profile", new V7Profile(profile));
            mContext.startActivity(intent);
        } catch (Exception e) {
            GeneralUtil.toastShort("User cannot be viewed.");
            if(BuildConfig.enableCrashlytics) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
