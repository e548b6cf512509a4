/*
 * Shows an image field of a profile form, either a profile photo or a business card, chosen by the
 * item's type. It also shows a label, a read-only icon, instructions and an error line.
 * Construction gets the image helper, inflates the layout, tints its views and then fills it from
 * guestItem. A tap on the image or its edit icon is forwarded with this field's position to the
 * callback's profile or business handler, unless taps were turned off with setPhotoClickable.
 * setError shows or hides the message and colors the divider to match.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ComponentFieldProfilePhotoBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;

public class CFieldPhoto extends CField {
    private ImageUtilX imageUtil;
    private ComponentFieldProfilePhotoBinding binding;
    /**
     * When false, onUploadClicked ignores taps on all four image views.
     */
    private boolean isPhotoClickable = true;

    public CFieldPhoto(Context context, GuestItem guestItem, int position, CFieldCallback callback) {
        super(context, guestItem, position, callback);
        init(context);
    }

    /**
     * This constructor skips init, so binding and imageUtil stay unset and the methods that use
     * them need the other constructor.
     */
    public CFieldPhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init(Context context) {
        imageUtil = Injection.provideImageUtil();
        binding = ComponentFieldProfilePhotoBinding.inflate(LayoutInflater.from(context), this, true);
        setViewBinding(binding);

        initColor();
        initView();
    }

    private void initColor() {
        colorUtil.setForegroundColor(binding.clRoot);
        colorUtil.setErrorColor(binding.tvError);
        colorUtil.setBorderColor(binding.cDivider);

        colorUtil.setNeutral300Color(binding.tvFieldName, binding.imgReadOnly, binding.tvInstructions);

        // SRC_ATOP keeps each drawable's shape and transparency but paints its visible pixels in
        // the given color.
        binding.imgProfilePhoto.getBackground().setColorFilter(colorUtil.getSecondaryForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        binding.imgProfilePhoto.getDrawable().setColorFilter(colorUtil.getBorderColor(), PorterDuff.Mode.SRC_ATOP);

        binding.imgBusinessCard.getBackground().setColorFilter(colorUtil.getSecondaryForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        binding.imgBusinessCard.getDrawable().setColorFilter(colorUtil.getBorderColor(), PorterDuff.Mode.SRC_ATOP);

        binding.imgEditPhoto.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
        binding.imgEditPhoto.getDrawable().setColorFilter(colorUtil.getButtonFgColor(), PorterDuff.Mode.SRC_ATOP);

        binding.imgEditCard.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
        binding.imgEditCard.getDrawable().setColorFilter(colorUtil.getButtonFgColor(), PorterDuff.Mode.SRC_ATOP);

    }

    private void initView() {
        // For compulsory items the translated name is wrapped in the compulsory span; otherwise
        // plain translated text is shown.
        binding.tvFieldName.setText(guestItem.compulsory ? getCompulsorySpannable(GeneralUtil.getTranslation(fieldName)) : GeneralUtil.getTranslation(fieldName));

        binding.imgReadOnly.setVisibility(guestItem.disabled ? VISIBLE : GONE);
        // Expects instructions to be non-null; an empty string hides the instructions view.
        binding.tvInstructions.setVisibility(!instanceField.instructions.isEmpty() ? VISIBLE : GONE);
        binding.tvInstructions.setText(instanceField.instructions);

        if (guestItem.type.equalsIgnoreCase("profilephoto")) {
            // Only the first answer's link is shown. The placeholder padding is removed only once
            // an image is being loaded.
            if (guestItem.answers != null && guestItem.answers.size() > 0) {
                imageUtil.displayProfileImage("", guestItem.answers.get(0).link, binding.imgProfilePhoto, ImageUtilX.PROFILE_IMAGE_SIZE_HUGE_120SP);
                binding.imgProfilePhoto.setPadding(0, 0, 0, 0);
            }

            binding.imgProfilePhoto.setVisibility(VISIBLE);
            binding.imgEditPhoto.setVisibility(VISIBLE);

            binding.imgBusinessCard.setVisibility(GONE);
            binding.imgEditCard.setVisibility(GONE);
        } else if (guestItem.type.equalsIgnoreCase("businesscard")) {
            // Caches both the original and the transformed image, decodes in full 32-bit color and
            // rounds the corners with a 25-pixel radius.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .transform(new RoundedCorners(25));

            // Prefer the answer's link, fall back to the item's own link
            String url = "";
            // When answers is empty or null, and the item link is null or empty, url stays empty.
            if (guestItem.answers != null && guestItem.answers.size() > 0) url = guestItem.answers.get(0).link;
            else if (guestItem.link != null && !guestItem.link.isEmpty()) url = guestItem.link;

            ImageUtilX.loadImageWithGlide(mContext, url, requestOptions, binding.imgBusinessCard, null);

            // Unlike the profile photo branch, the padding is removed even when no link was found.
            binding.imgBusinessCard.setPadding(0, 0, 0, 0);

            binding.imgProfilePhoto.setVisibility(GONE);
            binding.imgEditPhoto.setVisibility(GONE);

            binding.imgBusinessCard.setVisibility(VISIBLE);
            binding.imgEditCard.setVisibility(VISIBLE);
        }

        // All four views share one handler, which picks the callback by comparing view ids.
        binding.imgProfilePhoto.setOnClickListener(this::onUploadClicked);
        binding.imgEditPhoto.setOnClickListener(this::onUploadClicked);
        binding.imgBusinessCard.setOnClickListener(this::onUploadClicked);
        binding.imgEditCard.setOnClickListener(this::onUploadClicked);
    }

    public void onUploadClicked(View view) {
        if (isPhotoClickable) {
            if (view.getId() == binding.imgProfilePhoto.getId() || view.getId() == binding.imgEditPhoto.getId()) {
                mCallback.onProfileImageClicked(position);
            } else if (view.getId() == binding.imgBusinessCard.getId() || view.getId() == binding.imgEditCard.getId()) {
                mCallback.onBusinessImageClicked(position);
            }
        }
    }

    @Override
    public void setError(String str) {
        // str must be non-null. An empty string clears the error and restores the border color,
        // and any other text is shown in the error color.
        if (str.equalsIgnoreCase("")) {
            binding.tvError.setVisibility(GONE);
            binding.tvError.setText("");
            binding.cDivider.setBackgroundColor(colorUtil.getBorderColor());
        } else {
            binding.tvError.setVisibility(VISIBLE);
            binding.tvError.setText(str);
            binding.cDivider.setBackgroundColor(colorUtil.getErrorColor());
        }
    }

    public void setPhotoClickable(boolean set) {
        isPhotoClickable = set;
    }

    /**
     * INVISIBLE keeps the icons' layout space. Both edit icons are changed whatever the field
     * type, so passing true also reveals the icon of the hidden image.
     */
    public void setIvEditVisible(boolean set) {
        binding.imgEditCard.setVisibility(set ? VISIBLE : INVISIBLE);
        binding.imgEditPhoto.setVisibility(set ? VISIBLE : INVISIBLE);
    }
}
