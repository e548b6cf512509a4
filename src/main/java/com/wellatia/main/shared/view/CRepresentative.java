/*
 * Shows one exhibitor representative's name, position, photo and online status, with a chat action
 * whose label and tint follow that status. init applies the fixed colors once, and
 * setRepresentative looks up the profile by user id and fills every view. The chat text view is
 * exposed through tvChat so callers can attach their own handling, but it is assigned only inside
 * setRepresentative.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ComponentExhibitorRepresentativeBinding;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

public class CRepresentative extends ConstraintLayout {
    private ComponentExhibitorRepresentativeBinding binding;
    Context mContext;
    private V7ColorUtil colorUtil;

    /**
     * Stays null until setRepresentative runs.
     */
    public MpTextView tvChat;

    public CRepresentative(Context context) {
        super(context);
        init(context);
    }

    public CRepresentative(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CRepresentative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        binding =  ComponentExhibitorRepresentativeBinding.inflate(LayoutInflater.from(context), this, true);
        mContext = context;

        colorUtil = Injection.provideColorUtil();
        colorUtil.setNeutral500Color(binding.tvName);
        colorUtil.setNeutral300Color(binding.tvPosition);
        colorUtil.setForegroundColor(binding.clRoot);
        colorUtil.setInfoColor(binding.tvChat);
    }

    public void setRepresentative(int userid) {
        // The result is used without a null check, so the user id must resolve to a profile.
        CDProfile profile = PeopleUtil.getUserProfile(userid);

        tvChat = binding.tvChat;
        binding.tvName.setText(profile.getFullName());
        // getIsOnline drives the status word and color, the chat label and the chat background
        // fill. Setting that fill casts the chat background, so tvChat's background must be a
        // GradientDrawable: online users get a fixed translucent fill and offline users a
        // transparent one.
        binding.tvStatus.setText(profile.getIsOnline() ? "AVAILABLE" : "OFFLINE");
        binding.tvChat.setText(profile.getIsOnline() ? "Chat" : "Leave a message");
        binding.tvStatus.setTextColor(profile.getIsOnline() ? colorUtil.getSuccessColor() : colorUtil.getNeutral200Color());
        // An empty title shows the company alone; otherwise the text is "title, company", which
        // ends in ", " when the company is empty.
        if(profile.getTitle().isEmpty())
            binding.tvPosition.setText(profile.getCompany());
        else
            binding.tvPosition.setText(profile.getTitle() + ", " + profile.getCompany());
        ((GradientDrawable) binding.tvChat.getBackground()).setColor(profile.getIsOnline() ? Color.parseColor("#1A4B91FF") : Color.TRANSPARENT);
        // The position line is hidden only when title and company are both empty.
        binding.tvPosition.setVisibility((profile.getTitle().isEmpty() && profile.getCompany().isEmpty())?View.GONE: View.VISIBLE);

        Injection.provideImageUtil().displayProfileImage(profile.getUserid(), profile.getFullName(), profile.getPhotoPath(), binding.ivProfile, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_70SP);
    }
}
