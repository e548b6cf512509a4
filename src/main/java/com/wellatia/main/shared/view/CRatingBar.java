/*
 * Replaces RatingBar's drawing and touch handling with a row of star bitmaps sized from the screen
 * width. onMeasure recomputes the star size and rebuilds both bitmaps. onDraw paints whole stars
 * up to the integer rating, and onTouchEvent maps a tap's x position to a rating. mDimension is
 * the shared star size that all three depend on.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

public class CRatingBar extends RatingBar {
    private Bitmap unselected;
    private Bitmap selected;
    /**
     * Tints unselected stars with a neutral color over their own pixels (SRC_ATOP), while paint
     * recolors selected stars with the brand color (SRC_IN).
     */
    private Paint unselectedPaint;
    private Paint paint;
    private int mDimension;
    private V7ColorUtil colorUtil;

    /**
     * The step between stars as a multiple of the star size; 1 places each star directly against
     * the next.
     */
    private static final double SPACING = 1;

    public CRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CRatingBar(Context context) {
        super(context);
        init();
    }

    private void init() {
        mDimension = GeneralUtil.getDimension(R.dimen.feedback_rating_star_default);
        colorUtil = Injection.provideColorUtil();
        paint = new Paint();

        paint.setColorFilter(new PorterDuffColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_IN));
        unselectedPaint = new Paint();
        unselectedPaint.setColorFilter(new PorterDuffColorFilter(colorUtil.getNeutral50Color(), PorterDuff.Mode.SRC_ATOP));
        createBitmap(mDimension);
    }

    /**
     * Decodes both star drawables and scales each one to a newSize by newSize square. A drawable
     * that fails to decode stays null, and onDraw then falls back to the stock RatingBar drawing.
     */
    private void createBitmap(int newSize) {
        unselected = BitmapFactory.decodeResource(getResources(), R.drawable.icon_surveystar);
        if (unselected != null) {
            unselected = Bitmap.createScaledBitmap(unselected, newSize, newSize, true);
        }
        selected = BitmapFactory.decodeResource(getResources(), R.drawable.survey_star_selected);
        if (selected != null) {
            selected = Bitmap.createScaledBitmap(selected, newSize, newSize, true);
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int numOfStars = getNumStars();
        // The cast drops the fraction, so a rating of 3.7 draws three selected stars.
        int rating = (int) getRating();

        if (unselected != null && selected != null) {
            float x = 0;

            for (int i = 0; i < numOfStars; ++i) {
                if (i < rating) {
                    canvas.drawBitmap(selected, x, 0, paint);
                } else {
                    canvas.drawBitmap(unselected, x, 0, unselectedPaint);
                }

                // Stars are laid out left to right along the top edge, each one mDimension pixels
                // after the previous.
                x += mDimension * SPACING;
            }
            canvas.save();
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int newWidth;
        int newScale;
        newWidth = Constant.ScreenSize.Width;
        if (newWidth > 0) {
            // Leaves about 10 percent slack per star: a width of 1080 pixels with five stars gives
            // round(1080 / 5.5) = 196, which is then capped at the max rating star dimension. If
            // the screen width is not positive, the current size is kept.
            newScale = (int) Math.round(newWidth / (getNumStars() * 1.1));
            mDimension = newScale;
            if(mDimension > GeneralUtil.getDimension(R.dimen.feedback_rating_star_max)) mDimension = GeneralUtil.getDimension(R.dimen.feedback_rating_star_max);
        }
        // Runs on every measure pass, so both bitmaps are decoded and scaled again each time.
        createBitmap(mDimension);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isIndicator()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                float touchPositionX = event.getX();
                // Scales the tap position over the full row width to a star index and adds one.
                // With 196-pixel stars and five stars, the row is 980 pixels wide, so x = 500
                // gives (int)(500 / 980 * 5) + 1 = 3.
                setRating(((int) (touchPositionX / Math.round((mDimension * getNumStars()) * SPACING) * getNumStars())) + 1);
                setPressed(false);
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) setPressed(true);

            if (event.getAction() == MotionEvent.ACTION_CANCEL) setPressed(false);
        }
        // Events are consumed even in indicator mode, so touches on the bar never pass to parent
        // views.
        return true;
    }
}
