package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.widget.ImageView;

/**
 * Stand-in for the MuPDF viewer's MuPDFPageView (the viewer is not served): shows one PDF page, drawn by MuPDFCore
 * into a bitmap as wide as the screen.
 */
public class MuPDFPageView extends ImageView {

    private final MuPDFCore core;
    private int page = -1;
    private Bitmap bitmap;

    MuPDFPageView(Context context, MuPDFCore core) {
        super(context);
        this.core = core;
        setScaleType(ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
    }

    int getPage() {
        return page;
    }

    void setPage(int page) {
        releaseBitmaps();
        this.page = page;
        PointF size = core.getPageSize(page);
        if (size == null || size.x <= 0 || size.y <= 0) {
            return;
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = Math.max(1, Math.round(width * size.y / size.x));
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        core.drawPage(bitmap, page);
        setImageBitmap(bitmap);
    }

    public void releaseBitmaps() {
        setImageBitmap(null);
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /** Drops the page as well; the reader's refresh draws it again. */
    public void releaseResources() {
        releaseBitmaps();
        page = -1;
    }
}
