/*
 * Draws its image clipped to a hexagon with a pointed top and bottom, centred in the view, with a
 * stroked border around it. onMeasure takes the view's size, derives a radius and has
 * calculatePath rebuild two paths: hexagonPath for the clip and a slightly smaller
 * hexagonBorderPath for the border. onDraw strokes the border first, then clips to hexagonPath,
 * clears that area and lets the image draw inside it.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A View with a Hexagonal imageView.
 * <p/>
 * Can set the border line color using {@link #setBorderColor(int)}
 */
public class HexagonImageView extends AppCompatImageView {

    private Path hexagonPath;
    private Path hexagonBorderPath;
    private Paint mBorderPaint;

    public HexagonImageView(Context context) {
        super(context);
        init();
    }

    public HexagonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HexagonImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        hexagonPath = new Path();
        hexagonBorderPath = new Path();
        mBorderPaint = new Paint();
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeCap(Paint.Cap.ROUND);
        // The 50 px stroke is centred on the border path, so its inner half falls inside the
        // hexagon and is cleared in onDraw, leaving a band outside hexagonPath.
        mBorderPaint.setStrokeWidth(50f);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The paths are centred using the last measured size, so before the first measure they sit at
     * 0,0, and the next onMeasure replaces this radius with its own.
     */
    public void setRadius(float radius) {
        calculatePath(radius);
    }

    public void setBorderColor(int color){
        mBorderPaint.setColor(color);
        invalidate();
    }

    private void calculatePath(float radius) {
        float centre_x, centre_y;
        float side = radius;
        // Each top and bottom vertex lies radius from the centre, and sqrt(3) * side / 2 is the
        // horizontal distance to the side vertices; for radius 100 that is about 86.6, giving (cx,
        // cy+100), (cx-86.6, cy+50), (cx-86.6, cy-50), (cx, cy-100) and the two mirrored points.
        float half_height = (float) (Math.sqrt(3) * (side / 2));
        centre_x = this.getMeasuredWidth() / 2f;
        centre_y = this.getMeasuredHeight() / 2f;

        hexagonPath.reset();
        hexagonPath.moveTo(centre_x, centre_y + side);
        hexagonPath.lineTo(centre_x - half_height, centre_y + (side / 2));
        hexagonPath.lineTo(centre_x - half_height, centre_y - (side / 2));
        hexagonPath.lineTo(centre_x, centre_y - side);
        hexagonPath.lineTo(centre_x + half_height, centre_y - (side / 2));
        hexagonPath.lineTo(centre_x + half_height, centre_y + (side / 2));
        hexagonPath.close();

        //Find the path of the hexagonBorderPath
        final float strokeWidth = 5f;
        // The border hexagon is 5 px smaller, so with the 50 px stroke its outer edge reaches
        // about 20 px beyond hexagonPath along each side.
        side = radius - strokeWidth;
        half_height = (float) (Math.sqrt(3) * (side / 2));
        hexagonBorderPath.reset();
        hexagonBorderPath.moveTo(centre_x, centre_y + side);
        hexagonBorderPath.lineTo(centre_x - half_height, centre_y + (side / 2));
        hexagonBorderPath.lineTo(centre_x - half_height, centre_y - (side / 2));
        hexagonBorderPath.lineTo(centre_x, centre_y - side);
        hexagonBorderPath.lineTo(centre_x + half_height, centre_y - (side / 2));
        hexagonBorderPath.lineTo(centre_x + half_height, centre_y + (side / 2));
        hexagonBorderPath.close();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //draw hexagonBorderPath
        canvas.drawPath(hexagonBorderPath, mBorderPaint);
        //clip hexagonPath
        canvas.clipPath(hexagonPath, Region.Op.INTERSECT); //dont draw outside
        // Clears the clipped hexagon to transparent, which removes the inner half of the border
        // stroke before the image is drawn over it.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR); //clear the clipped area
        super.onDraw(canvas);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The radius is half the smaller dimension less a 10 px margin; a 200 x 300 view gives 90.
        float radius = Math.min(width / 2f, height / 2f) - 10f;
        calculatePath(radius);
    }

}
