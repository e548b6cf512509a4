/*
 * Displays a scanned business card from a V7InstanceUser passed as the "profile" parcelable extra,
 * and closes at once with a toast when the extra is absent. onCreate then runs color setup,
 * listener wiring and content setup in that order, all reading the same mProfile. Content setup
 * loads the card image, fills the profile header by user id and fills the email and phone rows.
 * Parts are hidden when their data is empty or when both sharing flags are zero. The buttons close
 * the screen, open the card image full screen, or pass the profile's details to a contact-adding
 * helper.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityQrcodeViewnamecardBinding;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.canvas.FullScreenImageActivity;

public class ViewNameCardActivity extends AppCompatActivity {

    private ActivityQrcodeViewnamecardBinding binding;
    /**
     * Set in setupBusinessCardImage and read by the card image's click listener.
     */
    private String imageUrlLink;
    private Context mContext;
    private V7InstanceUser mProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = ActivityQrcodeViewnamecardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);

        Bundle extra = getIntent().getExtras();
        if (extra != null)
            mProfile = extra.getParcelable("profile");

        // Covers both a missing extras bundle and a missing or null "profile" entry; nothing below
        // runs in that case.
        if (mProfile == null) {
            GeneralUtil.toastShort("This business card is invalid");
            finish();
            return;
        }

        initColor();
        initListener();
        setupBusinessCard();

        // Tapping outside the window closes the screen.
        setFinishOnTouchOutside(true);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setNeutral500Color(binding.tvDialogTitle, binding.ivEmail, binding.tvEmail, binding.ivContact, binding.tvContact);
        colorUtil.setInfoColor(binding.btnAddContact, binding.btnCancel);
        colorUtil.setBackgroundColor(binding.tvDialogTitle);
        colorUtil.setForegroundColor(binding.clRoot, binding.llDialog);
    }

    private void setupBusinessCard() {
        setupBusinessCardImage();
        setupNameAndTitle();
        setupMoreInfo();
    }

    // setup business card image
    private void setupBusinessCardImage() {
        imageUrlLink = mProfile.getBusinessCardPath();

        // An empty path, or one ending in "/" (no file name after the last separator), hides the
        // whole card view and skips the image load.
        if (imageUrlLink.isEmpty() || imageUrlLink.endsWith("/")) {
            binding.cvBusinessCard.setVisibility(View.GONE);
            return;
        }

        // Skips the disk cache, decodes at two bytes per pixel instead of four, and applies no
        // transformation to the image.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontTransform();

        ImageUtilX.loadImageWithGlide(mContext, imageUrlLink, options, binding.ivBusinessCard, null);
    }

    // setup name and title
    private void setupNameAndTitle() {
        // The header is filled from the user id rather than from the name fields carried in the
        // parcel.
        binding.cProfileView.setProfileByUserId(mProfile.userId, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);
    }

    // setup the extra info like contact/email
    private void setupMoreInfo() {
        if (mProfile != null) {
            if (mProfile.getEmail().isEmpty()) {
                binding.llEmail.setVisibility(View.GONE);
            } else {
                binding.tvEmail.setText(mProfile.getEmail());
            }

            if (mProfile.getPhonenumber().isEmpty()) {
                binding.llContact.setVisibility(View.GONE);
            } else {
                binding.tvContact.setText(mProfile.getPhonenumber());
            }

            // no contact info to share, hide the add contact button and divider too
            if ((mProfile.getPhonenumber().isEmpty() && mProfile.getEmail().isEmpty()) || (mProfile.getShowContact() == 0 && mProfile.getShowEmail() == 0)) {
                // Runs after the per-field checks and overrides them. For example, a non-empty
                // email with showContact 0 and showEmail 0 still hides both rows; if either flag
                // is non-zero, the rows keep the visibility set above.
                binding.llEmail.setVisibility(View.GONE);
                binding.llContact.setVisibility(View.GONE);
                binding.btnAddContact.setVisibility(View.GONE);
                binding.vDividerContact.setVisibility(View.GONE);
            }
        } else {
            binding.llEmail.setVisibility(View.GONE);
            binding.llContact.setVisibility(View.GONE);
            binding.btnAddContact.setVisibility(View.GONE);
        }
    }

    // setup click listeners
    private void initListener() {
        binding.btnCancel.setOnClickListener(view -> finish());

        binding.ivBusinessCard.setOnClickListener(view -> {
            try {
                // Passes the same URL that was loaded at setup under the "link" extra; any
                // exception is only logged and the screen stays as it is.
                Intent intent = new Intent(Constant.context, FullScreenImageActivity.class);
                intent.putExtra("link", imageUrlLink);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // add contact to phonebook
        binding.btnAddContact.setOnClickListener(view -> {
            try {
                // The name is first and last name joined by a space, or "" when both are empty.
                // Email, phone, company and title are passed as "" when empty, and any exception
                // is logged without closing the screen.
                GeneralUtil.addContact(mContext, mProfile.firstname.isEmpty() && mProfile.lastname.isEmpty() ? "" : mProfile.firstname + " " + mProfile.lastname,
                        mProfile.getEmail().isEmpty() ? "" : mProfile.getEmail(),
                        mProfile.getPhonenumber().isEmpty() ? "" : mProfile.getPhonenumber(),
                        mProfile.getCompany().isEmpty() ? "" : mProfile.getCompany(),
                        mProfile.getTitle().isEmpty() ? "" : mProfile.getTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
