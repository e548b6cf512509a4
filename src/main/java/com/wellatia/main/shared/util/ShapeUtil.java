package com.wellatia.main.shared.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;

import java.util.HashMap;

/**
 * Variables and Methods for Path of Shapes
 * Preferred to Use getInstance method as it contains
 * method for drawing Star in android
 */
public class ShapeUtil {

    /**
     * Shape codes choose the truncation rule in validateText.
     */
    private static final int STAR = 1;
    private static final int HEXAGON = 2;
    private static final int CIRCLE = 3;

    /**
     * Shared text anchors. getStarPath and getHexagonPath write them, and the draw methods read
     * them straight after, so each path build and its text draw must run together on one thread.
     */
    int hexagonTextX, hexagonTextY, starTextX, starTextY;

    private static ShapeUtil shapeUtil = null;

    /**
     * Lazily created singleton; synchronized so concurrent first calls get the same instance.
     */
    public static synchronized ShapeUtil getInstance() {
        if (shapeUtil == null) {
            shapeUtil = new ShapeUtil();
        }
        return shapeUtil;
    }

    /*
     * Use this method for drawing star in android application;
     * Pass Canvas in order to draw, positionX,positionY(x and y) help in positioning
     * of star, color is the fill color (0 draws only the outline)
     * */
    public HashMap<Handler, Runnable> drawStar(float positionX, float positionY, final int size, final Canvas canvas, final
    int color, final String text, final float fontSize) {
        // Holds exactly one handler and runnable pair so the caller can cancel the pending draw.
        // Drawing is deferred, so the canvas must still be usable when the runnable runs.
        final HashMap<Handler, Runnable> stringRunnableHashMap = new HashMap<>();
        // Bound to the calling thread's Looper, so this must be called from a thread that has one.
        Handler handler = new Handler();
        Runnable runnable = () -> {
            // Converts the centre to the top-left of the bounding box. Example: size 90 at
            // (200,300) gives x 155, y 255, textSize 10 and inner radius 22.
            int x = (int) positionX - (size / 2);
            int y = ((int) positionY) - (size / 2);
            int textSize = size / 9;

            //Inner Circle
            int innerCircleRadius = size / 4;
            // Rough per-character width used to shift the label left.
            float mfontSize = fontSize / 5;


            Paint paint = new Paint();
            Paint mPaint = new Paint();
            // Colour 0 draws only an outline, and the stroke and text paints keep their default
            // colour.
            if (color != 0) {
                mPaint.setColor(ContextCompat.getColor(Constant.context, R.color.white));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
            } else {
                paint.setStrokeWidth(5.0f);
                paint.setStyle(Paint.Style.STROKE);

            }
            setTextSize(mPaint, fontSize);
            canvas.drawPath(getStarPath(x, y, size, textSize, innerCircleRadius), paint);


            String mText = null;
            mText = validateText(text, STAR);
            // Labels are either one character or one character plus "...", hence the two fixed
            // offsets below.
            float m = (getStarTextX() - mText.length() * mfontSize);

            /*
             * getStarTextX and getStarTextY are values received from getStarPath method
             * mfontSize--> Size of Text
             * */
            if (mText.contains("..."))
                canvas.drawText(mText, m + 15, getStarTextY(), mPaint);
            else
                canvas.drawText(mText, m - 10, getStarTextY(), mPaint);
        };
        handler.post(runnable);
        stringRunnableHashMap.put(handler, runnable);
        return stringRunnableHashMap;
    }

    /*
     * Use this method for drawing Hexagon in android application;
     * Pass Canvas in order to draw, positionX,positionY(x and y) help in positioning
     * of hexagon, color is the fill color (0 draws only the outline)
     * */

    public HashMap<Handler, Runnable> drawHexagon(float positionX, float positionY, final float xindex, final Canvas canvas, final int color, final String text, final float fontSize) {
        final float x = positionX;
        final float y = positionY;
        final HashMap<Handler, Runnable> stringRunnableHashMap = new HashMap<>();
        Handler handler = new Handler();
        Runnable runnable = () -> {
            // sideline is the centre-to-vertex radius, length half of it and y_displace
            // radius·√3/2. Example: xindex 100 gives 45, 22.5 and about 38.97.
            float sideline = ((xindex / 2) - 5);
            float length = sideline / 2;
            float y_displace = (float) (length * Math.sqrt(3));

            float mfontSize = fontSize / 6;


            Paint paint = new Paint();
            Paint mPaint = new Paint();
            paint.setStrokeCap(Paint.Cap.ROUND);
            if (color != 0) {
                mPaint.setColor(ContextCompat.getColor(Constant.context, R.color.white));
                paint.setStrokeWidth(50.0f);
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setStrokeWidth(5.0f);
                paint.setStyle(Paint.Style.STROKE);
            }
            setTextSize(mPaint, fontSize);
            canvas.drawPath(getHexagonPath(x, y, sideline, length, y_displace), paint);

            String mText = null;
            mText = validateText(text, HEXAGON);
            float m = (getHexagonTextX() - mText.length() * mfontSize);
            // Longer labels get a larger left shift.
            if (mText.length() >= 2)
                canvas.drawText(mText, m - 14, getHexagonTextY(), mPaint);
            else
                canvas.drawText(mText, m - 7, getHexagonTextY(), mPaint);


        };
        handler.post(runnable);
        stringRunnableHashMap.put(handler, runnable);
        return stringRunnableHashMap;
    }

    /**
     * Use this method for drawing Circle in android application;
     * Pass Canvas in order to draw, positionX,positionY(x and y) help in positioning
     * of circle, color is the fill color (0 draws only the outline)
     */

    public void drawCircle(float positionX, float positionY, float size, Canvas canvas, int color, String Text, float fontSize) {
        // Unlike star and hexagon, the circle is drawn immediately instead of through a Handler.
        float x = positionX;
        float y = positionY;
        // Per-character shift estimate; for fontSize 64.5 each character moves the label 10 px
        // left.
        float mfontSize = fontSize / (float) (6.45);
        Paint paint = new Paint();
        Paint mPaint = new Paint();
        if (color != 0) {
            mPaint.setColor(ContextCompat.getColor(Constant.context, R.color.white));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        } else {
            paint.setStrokeWidth(5.0f);
            paint.setStyle(Paint.Style.STROKE);
        }
        canvas.drawCircle(x, y, size / 2,paint);
        setTextSize(mPaint, fontSize);

        String mText = null;
        mText = validateText(Text, CIRCLE);
        float m = (x - mText.length() * mfontSize);
        // The baseline is 2% below y, so it depends on absolute position, not size: y 500 puts it
        // at 510.
        if (mText.length() >= 2)
            canvas.drawText(mText, m - 18, y * (float) 102 / 100, mPaint);
        else
            canvas.drawText(mText, m - 7, y * (float) 102 / 100, mPaint);



    }


    /**
     * x and y points of pivot from where the manipulation has to be done
     *
     * @param x          adjustable x position points of coordinate
     * @param y          adjustable y position points of coordinate
     * @param size       size of star
     * @param textSize   size of text
     * @param circleSize size of inner circle
     */
    public Path getStarPath(int x, int y, int size, int textSize, int circleSize) {
        // a, c, e, g and i are the outer tips and the rest the inner corners. Example x 0, y 0,
        // size 90, textSize 10, circleSize 22 gives a (45,-22), c (90,22), e (75,90), g (15,90), i
        // (0,22) and d (65,50). The top tip sits above the box by circleSize.
        int xnew = x + size / 2, ynew = y + size / 2;
        Point a = new Point(xnew, y - circleSize);
        Point b = new Point(xnew + textSize + 5, y + circleSize);
        Point c = new Point(x + size, y + circleSize);
        Point d = new Point(xnew + 2 * textSize, ynew + circleSize / 4);
        Point e = new Point(xnew + 3 * textSize, y + size);
        Point f = new Point(xnew, y + size - circleSize);
        Point g = new Point(xnew - 3 * textSize, y + size);
        Point h = new Point(xnew - 2 * textSize, ynew + circleSize / 4);
        Point i = new Point(x, y + circleSize);
        Point j = new Point(xnew - textSize - 5, y + circleSize);


        Path path = new Path();
        path.moveTo(a.x, a.y);
        path.lineTo(b.x, b.y);
        path.lineTo(c.x, c.y);
        path.lineTo(d.x, d.y);
        path.lineTo(e.x, e.y);
        path.lineTo(f.x, f.y);
        path.lineTo(g.x, g.y);
        path.lineTo(h.x, h.y);
        path.lineTo(i.x, i.y);
        path.lineTo(j.x, j.y);
        path.lineTo(a.x, a.y);
        path.close();
        // The label anchor is the centre column (f.x) at the height of d, 50 in the example above.
        setStarTextX(f.x);
        setStarTextY(d.y);
        return path;
    }

    /**
     * @param posx             adjustable x position points of coordinate
     * @param posy             adjustable y position points of coordinate
     * @param radiusOneCircle  Radius of Circle
     * @param halfR            vertical offset of the side corners from the centre
     * @param halfRsqrt3       horizontal offset of the side corners from the centre
     * @description automatically adjusted hexagon path which can be resize to different position
     */
    public Path getHexagonPath(float posx, float posy, float radiusOneCircle, float halfR, float halfRsqrt3) {
        // All coordinates are truncated to int, so 22.5 becomes 22 and 38.97 becomes 38.
        float x = posx;
        int xi = (int) x;
        float y = posy;
        int yi = (int) y;
        float xindex = radiusOneCircle;
        int xindexi = (int) xindex;
        float xindex_half = halfR;
        int xindex_half_i = (int) xindex_half;
        float y_displaced = halfRsqrt3;
        int ydisplacedi = (int) y_displaced;

        // Pointy-top hexagon: p0 and p3 are the bottom and top vertices, and p1, p2, p4, p5 are
        // the side corners.
        Point p0 = new Point(xi, yi + xindexi);

        Point p1 = new Point(xi - ydisplacedi, yi + xindex_half_i);

        Point p2 = new Point(xi - ydisplacedi, yi - xindex_half_i);

        Point p3 = new Point(xi, yi - xindexi);

        Point p4 = new Point(xi + ydisplacedi, yi - xindex_half_i);

        Point p5 = new Point(xi + ydisplacedi, yi + xindex_half_i);

        Path path = new Path();
        path.reset();
        path.moveTo(p0.x, p0.y);
        path.lineTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.lineTo(p4.x, p4.y);
        path.lineTo(p5.x, p5.y);


        path.close();
        setHexagonTextX(p3.x);
        setHexagonTextY(p1.y, p2.y);
        return path;
    }

    /**
     * Getter
     * For getting x value of position of the text, which has be drawn for shape
     */
    public int getStarTextX() {
        return starTextX;
    }

    /**
     * Setter
     * For setting x value of position of the text, which has be drawn for shape
     */
    public void setStarTextX(int starTextX) {
        this.starTextX = starTextX;
    }

    /**
     * Getter
     * For getting y value of position of the text, which has be drawn for shape
     */
    public int getStarTextY() {
        return starTextY;
    }

    /**
     * Setter
     * For setting y value of position of the text, which has be drawn for shape
     */
    public void setStarTextY(int starTextY) {
        this.starTextY = starTextY;
    }

    /**
     * Getter
     * For getting x value of position of the text, which has be drawn for shape
     */
    public int getHexagonTextX() {
        return this.hexagonTextX;
    }

    /**
     * Setter
     */
    public void setHexagonTextX(int hexagonTextX) {
        this.hexagonTextX = hexagonTextX;
    }

    /**
     * Getter
     * For getting y value of position of the text, which has be drawn for shape
     */
    public int getHexagonTextY() {
        return this.hexagonTextY;
    }

    /**
     * Setter
     */
    public void setHexagonTextY(int y1, int y2) {
        // Midpoint of the side corners plus 20 px, with integer division. Example: y1 = yi+22 and
        // y2 = yi-22 give yi+20.
        this.hexagonTextY = (y2 + ((y1 - y2) / 2)) + 20;
    }

    private void setTextSize(Paint paint, float fontSize) {
        // The size goes through GeneralUtil.pixelsToDip, is scaled by display density and is
        // rounded to whole pixels.
        paint.setTextSize((float) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GeneralUtil.pixelsToDip(fontSize), Constant.context.getResources().getDisplayMetrics())));


    }

    /**
     * Null text throws. Star labels keep 1 character and hexagon or circle labels keep 4, with
     * "..." added, so "Hello" becomes "H..." or "Hell...". Shorter and empty text is returned
     * unchanged.
     */
    private String validateText(String text, int shapeIndex) {
        String mText;
        switch (shapeIndex) {
            case STAR:
                if (text.length() > 1) {
                    mText = text.substring(0, 1) + "...";
                } else {
                    mText = text;
                }
                break;

            case HEXAGON:
            case CIRCLE:
                if (text.length() > 4) {
                    mText = text.substring(0, 4) + "...";
                } else {
                    mText = text;
                }
                break;

            default:
                mText = text;
        }
        return mText;
    }
}
