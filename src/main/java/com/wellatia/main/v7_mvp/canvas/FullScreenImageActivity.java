/*
 * Shows one image full screen and closes on the close button or on a tap outside the photo. The
 * image address comes from the intent. With an id extra, it is the filename of the newest stored
 * canvas that has that canvas id in the current instance; otherwise a link extra is used as given.
 * Anything that does not match Android's web URL pattern shows a toast and finishes the activity
 * before any load.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.os.Bundle;
import android.util.Patterns;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.databinding.ActivityCanvasViewBinding;
import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDCanvasDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;

public class FullScreenImageActivity extends CBaseActivity {

    private ActivityCanvasViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCanvasViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupImage(getUrlLink());
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        binding.imgClose.setOnClickListener(view -> finish());
    }

    private String getUrlLink() {
        // id takes precedence over link. With neither extra, or with no matching canvas, the
        // result is empty and setupImage finishes the activity.
        if (getIntent().hasExtra("id")) {
            int canvasid = getIntent().getIntExtra("id", 0);
            CDCanvas canvas = Dao.daoSession.getCDCanvasDao().queryBuilder()
                    .where(CDCanvasDao.Properties.Canvasid.eq(canvasid), CDCanvasDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .orderDesc(CDCanvasDao.Properties.Timestamp_created)
                    .limit(1).unique();
            return canvas == null ? "" : canvas.getFilename();
        } else if (getIntent().hasExtra("link"))
            return getIntent().getStringExtra("link");
        return "";
    }

    private void setupImage(String backgroundImageUrl) {
        if (!isValidUrl(backgroundImageUrl)) {
            GeneralUtil.toastShort("Invalid URL");
            // finish only ends the activity after onCreate returns, so onCreate still wires the
            // close button.
            finish();
        } else {
            // These are the same decode settings as the list rows, with the event banner drawable
            // shown while loading and on error.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.image_eventbanner)
                    .error(R.drawable.image_eventbanner)
                    .format(DecodeFormat.PREFER_RGB_565);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) options.disallowHardwareConfig();



            ImageUtilX.loadImageWithGlide(this, backgroundImageUrl, options, binding.canvasImage, null);
            binding.canvasImage.setOnOutsidePhotoTapListener(imageView -> finish());
        }
    }

    private boolean isValidUrl(String url) {
        // Null is rejected first because the pattern matcher cannot take it.
        if (url == null || url.isEmpty()) return false;
        return Patterns.WEB_URL.matcher(url).matches();
    }
}
