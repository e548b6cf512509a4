/*
 * Builds profile avatars, sizes remote images and supplies shared Glide request options for the
 * app. A profile request whose source looks like an http URL is loaded through Glide with a
 * generated initials drawable as placeholder and error image; any other source shows that initials
 * drawable directly. Initials come from the name, and the avatar size code picks both the sp font
 * size and the typeface. The instance methods load through the static Constant.topActivity, while
 * the static loadImageWithGlide overloads take an explicit context and skip the load entirely when
 * that context is null, destroyed or finishing.
 */
package com.wellatia.main.shared.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.view.TextDrawable;

public class ImageUtilX {

    /**
     * Lazily created by getInstance; the constructor is public, so separately created instances
     * can exist alongside it.
     */
    private static ImageUtilX imageUtil = null;
    /**
     * Reassigned from Injection on every call to getDefaultProfileDrawable rather than once at
     * construction.
     */
    private V7ColorUtil colorUtil;
    /**
     * Avatar size codes read by getDefaultInitialsFontSize and getInitialsFont: 1→12sp, 2→14sp
     * (the default branch), 3→18sp, 4→60sp, 5→16sp, 6→26sp; only code 4 switches to the regular
     * typeface.
     */
    public static final int PROFILE_IMAGE_SIZE_SMALL_30SP = 1;
    public static final int PROFILE_IMAGE_SIZE_LARGE_50SP = 3;
    public static final int PROFILE_IMAGE_SIZE_MEDIUM_40SP = 2;
    public static final int PROFILE_IMAGE_SIZE_HUGE_120SP = 4;
    public static final int PROFILE_IMAGE_SIZE_SMALL_36SP = 5;
    public static final int PROFILE_IMAGE_SIZE_LARGE_70SP = 6;

    public ImageUtilX() {
    }

    /**
     * Synchronized on the class so that concurrent first calls cannot create two instances.
     */
    public static synchronized ImageUtilX getInstance() {
        if (imageUtil == null) {
            imageUtil = new ImageUtilX();
        }
        return imageUtil;
    }

    /**
     * Uses color index 0 for the initials avatar when no image is shown.
     */
    public void displayProfileImage(String name, String imageSrc, ImageView imageView, int size) {
        displayProfileImage(0, name, imageSrc, imageView, size);
    }

    /**
     * Only a non-null source that starts with "http" and does not end with "/" goes to Glide;
     * null, blank or directory-like sources get the initials drawable built synchronously with the
     * caller's color index.
     */
    public void displayProfileImage(int colorIndex, String name, String imageSrc, ImageView imageView, int size) {

        if (imageSrc != null && !imageSrc.endsWith("/") && !imageSrc.matches("") && imageSrc.startsWith("http")) {
            loadProfileImage(name, imageSrc, imageView, size, false);
        } else {
            Drawable drawable = getDefaultProfileDrawable(colorIndex, name, size, false);

            imageView.setImageDrawable(drawable);
        }
    }

    public void loadProfileImage(String name, String imageSrc, ImageView imageView, int size, boolean isRectangleMask) {

        RequestOptions requestOptions;

        // The placeholder passes -1 as its color index rather than a caller-supplied one.
        Drawable profileDrawable = getDefaultProfileDrawable(-1, name, size, isRectangleMask);

        // Loads at original size with no downsampling and caches both source and decoded data, so
        // the same drawable serves as placeholder and as error image.
        requestOptions = new RequestOptions().downsample(DownsampleStrategy.NONE).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(profileDrawable)
                .error(profileDrawable)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

        // On API 26 and later, keeps Glide from decoding into hardware bitmaps so the result stays
        // a software bitmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestOptions.disallowHardwareConfig();
        }

        // A rectangle mask leaves the image uncropped; otherwise Glide crops it to a circle to
        // match the round placeholder.
        if (!isRectangleMask) {
            requestOptions.circleCrop();
        }

        // The request is bound to Constant.topActivity's lifecycle, not to the ImageView's own
        // context.
        Glide.with(Constant.topActivity)
                .load(imageSrc)
                .apply(requestOptions)
                .into(imageView);
    }

    private void setDefaultImageViewSize(int size, ImageView profileIV) {
        switch (size) {
            case 0:
            case 2: {
                //do nothing
                break;
            }
            case 1: {
                profileIV.getLayoutParams().height = GeneralUtil.dipToPixels(30);
                profileIV.getLayoutParams().width = GeneralUtil.dipToPixels(30);

            }
            case 3: {
                profileIV.getLayoutParams().height = GeneralUtil.dipToPixels(50);
                profileIV.getLayoutParams().width = GeneralUtil.dipToPixels(50);
            }
            case 4: {
                profileIV.getLayoutParams().height = GeneralUtil.dipToPixels(120);
                profileIV.getLayoutParams().width = GeneralUtil.dipToPixels(120);
            }
        }

        profileIV.getLayoutParams().height = GeneralUtil.dipToPixels(40);
        profileIV.getLayoutParams().width = GeneralUtil.dipToPixels(40);
    }

    /**
     * Size code 4 (the 120sp avatar) gets the regular face; every other code, including unknown
     * ones, gets bold.
     */
    private Typeface getInitialsFont(int size) {
        switch (size) {
            case 4: {
                return FontUtil.getTypeface("regular");
            }
            default: {
                return FontUtil.getTypeface("bold");
            }
        }
    }

    /**
     * A null name, or one that is empty after trimming, yields "G"; any other name goes to
     * GeneralUtil.initialGenerator.
     */
    private String getInitials(String name) {

        String initials = "";

        if (name != null) {
            name = name.trim();

            if (!name.isEmpty() && !name.matches("")) {

                initials = GeneralUtil.initialGenerator(name);
            } else {
                //name is empty
                initials = "G";
            }
        } else {
            initials = "G";
        }

        return initials;
    }


    /**
     * Returns null if anything in the build throws, for example when Constant.context is not yet
     * set, so callers may pass null to setImageDrawable or to Glide as the placeholder.
     */
    private Drawable getDefaultProfileDrawable(int colorIndex, String name, int size, boolean isRectangleMask) {

        TextDrawable defaultDrawable = null;

        try {

            String initials = getInitials(name);

            int fontSize = getDefaultInitialsFontSize(size);

            // Initials containing a W (either case) shrink by 2sp; for example size code 1 with
            // "WK" gives 10sp instead of 12sp.
            if (initials.toLowerCase().contains("w")) {
                fontSize = fontSize - 2;
            }

            // Converts sp to pixels with the display metrics, so at a 2.0 scaled density 14sp
            // becomes 28px.
            int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize, Constant.context.getResources().getDisplayMetrics());

            colorUtil = Injection.provideColorUtil();

            // Round avatars use the avatar color for both the zero-width border and the fill; the
            // rectangle variant passes -1 as its border color.
            if (!isRectangleMask) {
                defaultDrawable = TextDrawable.builder().beginConfig().useFont(getInitialsFont(size)).textColor(colorUtil.getForegroundColor()).fontSize(textSize).withBorder(0, colorUtil.getAvatarColor(colorIndex, initials)).endConfig()
                        .buildRound(initials, colorUtil.getAvatarColor(colorIndex, initials));
            } else {
                defaultDrawable = TextDrawable.builder().beginConfig().textColor(colorUtil.getForegroundColor()).useFont(getInitialsFont(size)).fontSize(textSize).withBorder(0, -1).endConfig()
                        .buildRect(initials, colorUtil.getAvatarColor(colorIndex, initials));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return defaultDrawable;
    }


    /**
     * The context must be an Activity and the drawable a BitmapDrawable, otherwise the casts
     * throw. The result is as wide as the screen, and the height keeps the aspect ratio: on a
     * 1080px-wide screen a 540×300 image becomes 1080×600.
     */
    public static Bitmap getScaledBitmap(Context context, Drawable image) {

        Bitmap resourceBitmap = ((BitmapDrawable) image).getBitmap();
        float resourceImageHeight, resourceImageWidth;
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        resourceImageWidth = (float) size.x;

        float resourceImageAspectRatio = resourceImageWidth / image.getIntrinsicWidth();
        resourceImageHeight = image.getIntrinsicHeight() * resourceImageAspectRatio;

        resourceBitmap = Bitmap.createScaledBitmap(resourceBitmap, (int) (resourceImageWidth), (int) (resourceImageHeight), false);

        return resourceBitmap;
    }

    /**
     * stretchFlag must be non-null and is compared case-insensitively to "Stretched" and "normal";
     * any other value counts as neither.
     */
    public void loadImageWithSize(String imageUrl, final ImageView targetIV, final int maxWidth, final String stretchFlag) {

        final boolean isStretch = stretchFlag.equalsIgnoreCase("Stretched");
        final boolean isNormal = stretchFlag.equalsIgnoreCase("normal");

        RequestOptions requestOptions;

        // Grey circle shown both while loading and on failure.
        requestOptions = new RequestOptions().downsample(DownsampleStrategy.NONE).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.circle_grey)
                .error(R.drawable.circle_grey);

        // Keeps the bitmap in a software config so onResourceReady can read it through
        // BitmapDrawable and rescale it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestOptions.disallowHardwareConfig();
        }

        Glide.with(Constant.topActivity)
                .load(imageUrl)
                .apply(requestOptions).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Assumes Glide delivers a BitmapDrawable; any other drawable type makes this cast
                // throw.
                Bitmap resourceBitmap = ((BitmapDrawable) resource).getBitmap();
                float resourceImageHeight, resourceImageWidth;

                // Intrinsic size times display density; a 200×100 image at density 2.0 becomes
                // 400×200.
                resourceImageWidth = (float) resource.getIntrinsicWidth() * Constant.topActivity.getResources().getDisplayMetrics().density;
                resourceImageHeight = (float) resource.getIntrinsicHeight() * Constant.topActivity.getResources().getDisplayMetrics().density;

                // Height that keeps the aspect ratio at maxWidth: with maxWidth 300 and the
                // 400×200 example, targetH = 0.75 × 200 = 150.
                int targetH = (int) (((float) maxWidth / resourceImageWidth) * resourceImageHeight);

                // True only in "normal" mode with a positive-or-negative nonzero maxWidth that the
                // density-scaled width exceeds; the 400-wide example with maxWidth 300 qualifies
                // and ends up 300×150.
                boolean flagEscapeExceedingMaxWidth = maxWidth != 0 && resourceImageWidth > maxWidth && isNormal;
                // Clamps to at least 1px because createScaledBitmap rejects zero or negative
                // sizes; maxWidth 0 gives targetW 1 and targetH 1.
                int targetW = (maxWidth <= 0) ? 1 : maxWidth;
                targetH = (targetH == 0) ? 1 : targetH;

                Display display = Constant.topActivity.getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                float screenWidth = (float) size.x;

                // Stretched mode, or a maxWidth wider than the screen, scales the intrinsic size
                // (not the density-scaled one) to the full screen width; all other cases keep the
                // density-scaled size.
                if (isStretch || targetW > screenWidth) {
                    //full screen
                    resourceImageWidth = screenWidth;
                    float resourceImageAspectRatio = screenWidth / resource.getIntrinsicWidth();
                    resourceImageHeight = resource.getIntrinsicHeight() * resourceImageAspectRatio;

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(resourceBitmap, (int) resourceImageWidth, (int) resourceImageHeight, false);
                    targetIV.setImageBitmap(scaledBitmap);
                } else if (flagEscapeExceedingMaxWidth) {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(resourceBitmap, targetW, targetH, false);
                    targetIV.setImageBitmap(scaledBitmap);
                } else {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(resourceBitmap, (int) resourceImageWidth, (int) resourceImageHeight, false);
                    targetIV.setImageBitmap(scaledBitmap);
                }
            }
        });
    }

    /**
     * Wide event-banner placeholder, 16-bit RGB_565 decoding to halve memory per pixel, and high
     * priority so banners load first.
     */
    public RequestOptions getBannerRequestOption() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .placeholder(R.drawable.image_eventbanner_wide)
                .error(R.drawable.image_eventbanner_wide)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.HIGH);
        return requestOptions;
    }

    /**
     * Fits the image inside the view, and on API 26 and later also avoids hardware bitmaps, unlike
     * the banner options.
     */
    public RequestOptions getDefaultRequestOption() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .placeholder(R.drawable.image_eventbanner)
                .error(R.drawable.image_eventbanner)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .fitCenter();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            requestOptions.disallowHardwareConfig();
        }

        return requestOptions;
    }

    /**
     * Returns false for a null context or an Activity that is destroyed or finishing, since
     * Glide.with throws for a destroyed Activity; any non-Activity context passes.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls Glide without the isValidContextForGlide check, shows the default icon while loading
     * and disables the crossfade animation.
     */
    public static void loadModuleIconWithGlide(Context context, String url, ImageView iv) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.drawable.wellatia_icon_default)
                .format(DecodeFormat.PREFER_RGB_565);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);
    }

    public static void loadImageWithGlide(Context context, String url, ImageView iv) {
        loadImageWithGlide(context, url, iv, null);
    }

    /**
     * Does nothing when the context fails isValidContextForGlide, so the view keeps whatever it
     * showed before.
     */
    public static void loadImageWithGlide(Context context, String url, final ImageView iv, RequestListener<Drawable> listener) {
        if (isValidContextForGlide(context)){
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.image_eventbanner_wide)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .listener(listener)
                    .into(iv);
        }
    }

    /**
     * Same guard as the other overloads, with caller-supplied options and a custom ImageViewTarget
     * in place of a plain ImageView.
     */
    public static void loadImageWithGlide(Context context, String url, RequestOptions options, ImageViewTarget<Drawable> target, RequestListener<Drawable> listener) {
        if (isValidContextForGlide(context)){
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .listener(listener)
                    .into(target);
        }
    }

    public static void loadImageWithGlide(Context context, String url, RequestOptions options, ImageView iv, RequestListener<Drawable> listener) {
        if (isValidContextForGlide(context)){
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .listener(listener)
                    .into(iv);
        }
    }

    /**
     * Maps an avatar size code to an sp font size; codes 0, 2 and any unknown value fall to 14.
     */
    private int getDefaultInitialsFontSize(int size) {
        switch (size) {
            case 1: {
                return 12;
            }
            case 3: {
                return 18;
            }
            case 4: {
                return 60;
            }
            case 5: {
                return 16;
            }
            case 6: {
                return 26;
            }
            default:
                return 14;
        }
    }
}
