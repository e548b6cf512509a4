/*
 * Keeps the frame in view coordinates inside imageRect, which is the drawable's bounds mapped
 * through the image matrix. ensureFrame rebuilds the frame, centred, whenever frameValid has been
 * cleared by a new image, mode, ratio, scale, turn or size. Cropping maps the frame's place within
 * imageRect, as fractions, onto the source bitmap's pixels. It first decodes the Uri again at full
 * size and turns it by the turns made so far.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the unserved SimpleCropView's CropImageView: shows an image with a crop frame (free, circle, or a fixed
 * ratio) that the user moves and resizes by its corners, turns the image by quarter turns, and crops the framed part
 * out of the full-size source image (a circle crop is cut round, transparent outside).
 */
public class CropImageView extends ImageView {

    public enum CropMode {
        /**
         * Only three modes; the library also has fixed presets such as square, 4:3 and 16:9, and a
         * fit-image mode.
         */
        FREE, CIRCLE, CUSTOM
    }

    public enum RotateDegrees {
        /**
         * Only the clockwise quarter turn; the library also offers 180, 270 and counter-clockwise
         * turns.
         */
        ROTATE_90D(90);

        private final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private static final int NONE = -1;
    private static final int MOVE = 4;

    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final RectF imageRect = new RectF();
    private final float density;
    private CropMode cropMode = CropMode.FREE;
    private float ratio;
    private float initialFrameScale = 1f;
    private int rotation;
    private boolean frameValid;
    private int touchMode = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.FIT_CENTER);
        overlayPaint.setColor(0xBB000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        rotation = 0;
        frameValid = false;
    }

    @Override
    public void setImageResource(int resId) {
        setImageDrawable(getContext().getDrawable(resId));
    }

    public void setInitialFrameScale(float scale) {
        initialFrameScale = Math.max(0.01f, Math.min(1f, scale));
        frameValid = false;
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        if (mode != CropMode.CUSTOM) {
            ratio = mode == CropMode.CIRCLE ? 1f : 0f;
        }
        frameValid = false;
        invalidate();
    }

    /** A frame with the given width to height ratio. */
    public void setCustomRatio(int ratioX, int ratioY) {
        cropMode = CropMode.CUSTOM;
        ratio = ratioX / (float) ratioY;
        frameValid = false;
        invalidate();
    }

    /** Turns the shown image clockwise; the crop turns the source image the same way. */
    public void rotateImage(RotateDegrees degrees) {
        Bitmap shown = shownBitmap();
        if (shown == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.degrees);
        // The turn is shown at once; the library animates it when animation is enabled.
        super.setImageDrawable(new BitmapDrawable(getResources(),
                Bitmap.createBitmap(shown, 0, 0, shown.getWidth(), shown.getHeight(), matrix, true)));
        rotation = (rotation + degrees.degrees) % 360;
        frameValid = false;
        invalidate();
    }

    public LoadRequest load(Uri sourceUri) {
        return new LoadRequest(sourceUri);
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(sourceUri);
    }

    /** Loads an image from a content or file Uri into the view. */
    public class LoadRequest {
        private final Uri uri;
        private boolean useThumbnail;

        LoadRequest(Uri uri) {
            this.uri = uri;
        }

        /** Loads the image scaled down to about the view's size instead of at full size. */
        public LoadRequest useThumbnail(boolean useThumbnail) {
            this.useThumbnail = useThumbnail;
            return this;
        }

        /**
         * Decodes and calls back on the calling thread before returning, while the library loads
         * in the background and calls back later.
         */
        public void execute(LoadCallback callback) {
            try {
                int maxSide = 0;
                if (useThumbnail) {
                    maxSide = Math.max(getWidth(), getHeight());
                    if (maxSide == 0) {
                        maxSide = Math.max(getResources().getDisplayMetrics().widthPixels,
                                getResources().getDisplayMetrics().heightPixels);
                    }
                }
                setImageBitmap(decode(uri, maxSide));
                callback.onSuccess();
            } catch (IOException | RuntimeException e) {
                callback.onError(e);
            }
        }
    }

    /** Cuts the framed part out of the source image. */
    public class CropRequest {
        private final Uri uri;

        CropRequest(Uri uri) {
            this.uri = uri;
        }

        public void execute(CropCallback callback) {
            try {
                // Crops on the calling thread, unlike the library, which crops in the background.
                callback.onSuccess(cropBitmap(uri));
            } catch (IOException | RuntimeException e) {
                callback.onError(e);
            }
        }
    }

    private Bitmap decode(Uri uri, int maxSide) throws IOException {
        int sample = 1;
        if (maxSide > 0) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + uri);
        }
        return bitmap;
    }

    /** The framed part of the full-size source (the shown image when there is no source), turned as shown. */
    private Bitmap cropBitmap(Uri uri) throws IOException {
        Bitmap shown = shownBitmap();
        if (shown == null) {
            throw new IllegalStateException("No image to crop");
        }
        ensureFrame();
        Bitmap source = shown;
        if (uri != null) {
            source = decode(uri, 0);
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            }
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int left = clamp(Math.round((frame.left - imageRect.left) / imageRect.width() * width), 0, width - 1);
        int top = clamp(Math.round((frame.top - imageRect.top) / imageRect.height() * height), 0, height - 1);
        int right = clamp(Math.round((frame.right - imageRect.left) / imageRect.width() * width), left + 1, width);
        int bottom = clamp(Math.round((frame.bottom - imageRect.top) / imageRect.height() * height), top + 1, height);
        Bitmap cropped = Bitmap.createBitmap(source, left, top, right - left, bottom - top);
        if (cropMode != CropMode.CIRCLE) {
            return cropped;
        }
        Bitmap round = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(round).drawOval(new RectF(0, 0, round.getWidth(), round.getHeight()), paint);
        return round;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private Bitmap shownBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** Finds where the image is drawn and, when needed, centres a new frame of the initial scale in it. */
    private void ensureFrame() {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            getImageMatrix().mapRect(imageRect);
        } else {
            imageRect.set(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(),
                    getHeight() - getPaddingTop() - getPaddingBottom());
        }
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        if (frameValid) {
            return;
        }
        float width = imageRect.width() * initialFrameScale;
        float height = imageRect.height() * initialFrameScale;
        if (ratio > 0) {
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        frame.set(imageRect.centerX() - width / 2, imageRect.centerY() - height / 2,
                imageRect.centerX() + width / 2, imageRect.centerY() + height / 2);
        frameValid = imageRect.width() > 0 && imageRect.height() > 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frameValid = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        ensureFrame();
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(imageRect, Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE) {
            outside.addOval(frame, Path.Direction.CW);
        } else {
            outside.addRect(frame, Path.Direction.CW);
        }
        canvas.drawPath(outside, overlayPaint);
        if (cropMode == CropMode.CIRCLE) {
            canvas.drawOval(frame, framePaint);
        } else {
            canvas.drawRect(frame, framePaint);
        }
        float radius = 6 * density;
        canvas.drawCircle(frame.left, frame.top, radius, handlePaint);
        canvas.drawCircle(frame.right, frame.top, radius, handlePaint);
        canvas.drawCircle(frame.left, frame.bottom, radius, handlePaint);
        canvas.drawCircle(frame.right, frame.bottom, radius, handlePaint);
    }

    /** Drag a corner (0 top left, 1 top right, 2 bottom left, 3 bottom right) to resize, or inside to move. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        ensureFrame();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = NONE;
                float reach = 24 * density;
                float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top},
                        {frame.left, frame.bottom}, {frame.right, frame.bottom}};
                for (int i = 0; i < corners.length; i++) {
                    if (Math.abs(x - corners[i][0]) <= reach && Math.abs(y - corners[i][1]) <= reach) {
                        touchMode = i;
                    }
                }
                if (touchMode == NONE && frame.contains(x, y)) {
                    touchMode = MOVE;
                }
                lastX = x;
                lastY = y;
                if (touchMode != NONE) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return touchMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) {
                    float dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, x - lastX));
                    float dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                } else if (touchMode != NONE) {
                    resizeFrame(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                touchMode = NONE;
                return true;
        }
    }

    /** Moves the touched corner to (x, y), keeping the opposite corner, the ratio, a minimum size and the image's edges. */
    private void resizeFrame(float x, float y) {
        boolean right = touchMode == 1 || touchMode == 3;
        boolean bottom = touchMode == 2 || touchMode == 3;
        float anchorX = right ? frame.left : frame.right;
        float anchorY = bottom ? frame.top : frame.bottom;
        float maxWidth = right ? imageRect.right - anchorX : anchorX - imageRect.left;
        float maxHeight = bottom ? imageRect.bottom - anchorY : anchorY - imageRect.top;
        float minSize = 40 * density;
        float width = Math.max(minSize, right ? x - anchorX : anchorX - x);
        float height = Math.max(minSize, bottom ? y - anchorY : anchorY - y);
        if (ratio > 0) {
            if (width / height > ratio) {
                height = width / ratio;
            } else {
                width = height * ratio;
            }
        }
        if (width > maxWidth) {
            width = maxWidth;
            if (ratio > 0) {
                height = width / ratio;
            }
        }
        if (height > maxHeight) {
            height = maxHeight;
            if (ratio > 0) {
                width = height * ratio;
            }
        }
        frame.set(right ? anchorX : anchorX - width, bottom ? anchorY : anchorY - height,
                right ? anchorX + width : anchorX, bottom ? anchorY + height : anchorY);
    }
}
