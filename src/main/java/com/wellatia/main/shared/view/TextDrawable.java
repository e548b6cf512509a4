/*
 * Draws a shape (rectangle, oval or rounded rectangle) filled with one color, with an optional
 * border and one line of text centered on it. A staged builder sets the order of calls: builder()
 * returns an IShapeBuilder, beginConfig and endConfig switch to and from the IConfigBuilder for
 * size, font and border settings, and a shape method or a buildX call produces the drawable. The
 * constructor copies builder state into final fields, and draw reads them on every pass, falling
 * back to the bounds for sizes that were not set.
 */
package com.wellatia.main.shared.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

public class TextDrawable extends ShapeDrawable {

    /**
     * Factor applied to each RGB channel by getDarkerShade.
     */
    private static final float SHADE_FACTOR = 0.9f;

    /**
     * -1 unless set on the builder; draw then uses the bounds width.
     */
    private final int width;
    /**
     * -1 unless set on the builder; draw then uses the bounds height.
     */
    private final int height;
    private final String text;
    private final Paint textPaint;
    private final Paint borderPaint;
    private final int color;
    private final RectShape shape;
    /**
     * -1 unless set; draw then derives the size from the bounds.
     */
    private final int fontSize;
    private final float radius;
    private final int borderThickness;
    private final int borderColor;

    private TextDrawable(Builder builder){
        super(builder.shape);
        this.shape = builder.shape;
        this.width = builder.width;
        this.height = builder.height;
        this.radius = builder.radius;
        // Uppercasing is done once here using the default locale.
        this.text = builder.toUpperCase ? builder.text.toUpperCase() : builder.text;
        this.color = builder.color;
        this.borderColor = builder.borderColor;
        this.fontSize = builder.fontSize;
        textPaint = new Paint();
        textPaint.setColor(builder.textColor);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(builder.isBold);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(builder.borderThickness);
        borderThickness = builder.borderThickness;
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderThickness);
        // The ShapeDrawable's own paint fills the shape with the builder color; text and border
        // use their own paints.
        getPaint().setColor(color);
    }

    /**
     * Multiplies each channel by 0.9 and truncates, so (200, 100, 50) becomes (180, 90, 45);
     * Color.rgb makes the result fully opaque.
     */
    private int getDarkerShade(int color){
        return Color.rgb((int)(SHADE_FACTOR*Color.red(color)), (int)(SHADE_FACTOR*Color.green(color)), (int)(SHADE_FACTOR*Color.blue(color)));
    }

    @Override
    public void draw(Canvas canvas) {
        // Fill first, then border, then text, so the text stays on top.
        super.draw(canvas);
        Rect r = getBounds();
        if(borderThickness > 0){
            drawBorder(canvas);
        }
        // Translating to the bounds' origin lets the text use coordinates local to the bounds;
        // restoreToCount undoes it.
        int count = canvas.save();
        canvas.translate(r.left, r.top);
        // draw text
        int width = this.width < 0 ? r.width() : this.width;
        int height = this.height < 0 ? r.height() : this.height;
        // Without a font size the text is half the smaller side: 80x60 bounds give 30px text.
        int fontSize = this.fontSize < 0 ? (Math.min(width, height) / 2) : this.fontSize;
        textPaint.setTextSize(fontSize);
        // x is the horizontal center because textPaint aligns CENTER; ascent is negative, so
        // subtracting half of descent plus ascent lowers the baseline until the glyphs sit
        // centered on height/2.
        canvas.drawText(text, width / 2, height / 2 - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
        canvas.restoreToCount(count);
    }

    private void drawBorder(Canvas canvas){
        RectF rect = new RectF(getBounds());
        // A stroke is centered on its path, so insetting by half the thickness keeps the border
        // inside the bounds; with integer division a thickness of 5 insets by 2.
        rect.inset(borderThickness/2, borderThickness/2);
        // OvalShape and RoundRectShape both extend RectShape, so the plain rectangle must be the
        // last branch.
        if(shape instanceof OvalShape){
            canvas.drawOval(rect, borderPaint);
        } else if (shape instanceof RoundRectShape){
            // Uses the same radius the builder gave the rounded fill, so border and fill corners
            // line up.
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        } else{
            canvas.drawRect(rect, borderPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Returns a single Builder; the stage interfaces only limit which of its methods each step
     * exposes.
     */
    public static IShapeBuilder builder() {
        return new Builder();
    }

    public static class Builder implements IConfigBuilder, IShapeBuilder, IBuilder{

        private int width;
        private int height;
        public int textColor;
        public float radius;
        private String text;
        private int color;
        private int borderColor;
        private int borderThickness;
        private RectShape shape;
        private Typeface font;
        private int fontSize;
        private boolean isBold;
        private boolean toUpperCase;

        /**
         * Defaults are a gray rectangle with white text, no border (the red border color is unused
         * while thickness is 0) and sizes taken from the bounds.
         */
        private Builder(){
            text = "";
            color = Color.GRAY;
            borderColor = Color.RED;
            textColor = Color.WHITE;
            borderThickness = 0;
            width = -1;
            height = -1;
            shape = new RectShape();
            font = Typeface.create("sans-serif-light", Typeface.NORMAL);
            fontSize = -1;
            isBold = false;
            toUpperCase = false;
        }

        public IConfigBuilder width(int width){
            this.width = width;
            return this;
        }

        public IConfigBuilder height(int height){
            this.height = height;
            return this;
        }

        @Override
        public IConfigBuilder textColor(int color){
            this.textColor = color;
            return this;
        }

        public IConfigBuilder withBorder(int thickness, int color){
            this.borderThickness = thickness;
            this.borderColor = color;
            return this;
        }

        public IConfigBuilder withBorder(int thickness, String color){
            this.borderThickness = thickness;
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
            this.borderColor = Color.parseColor(color);
            return this;
        }

        public IConfigBuilder useFont(Typeface font){
            this.font = font;
            return this;
        }

        public IConfigBuilder fontSize(int size){
            this.fontSize = size;
            return this;
        }

        public IConfigBuilder bold(){
            this.isBold = true;
            return this;
        }

        public IConfigBuilder toUpperCase(){
            this.toUpperCase = true;
            return this;
        }

        public IBuilder rect(){
            this.shape = new RectShape();
            return this;
        }

        public IBuilder round(){
            this.shape = new OvalShape();
            return this;
        }

        /**
         * The eight values are x and y radii for the four corners, and null inset and inner radii
         * give a solid shape; radius is also kept so drawBorder can round the border the same way.
         */
        public IBuilder roundRect(int radius){
            this.radius = radius;

            float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};

            this.shape = new RoundRectShape(radii, null, null);
            return this;
        }

        /**
         * Each buildX shortcut sets the shape and then builds with the current configuration.
         */
        public TextDrawable buildRect(String text, int color){
            rect();
            return build(text, color);
        }

        public TextDrawable buildRoundRect(String text, int color, int radius){
            roundRect(radius);
            return build(text, color);
        }

        public TextDrawable buildRound(String text, int color){
            round();
            return build(text, color);
        }

        @Override
        public TextDrawable build(String text, int color) {
            this.color = color;
            this.text = text;
            return new TextDrawable(this);
        }

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }
    }

    /**
     * Configuration stage; endConfig returns to shape selection.
     */
    public static interface IConfigBuilder{
        public IConfigBuilder width(int width);
        public IConfigBuilder height(int height);
        public IConfigBuilder textColor(int color);
        public IConfigBuilder withBorder(int thickness, int color);
        public IConfigBuilder withBorder(int thickness, String color);
        public IConfigBuilder useFont(Typeface font);
        public IConfigBuilder fontSize(int size);
        public IConfigBuilder bold();
        public IConfigBuilder toUpperCase();
        public IShapeBuilder endConfig();
    }

    public static interface IBuilder{
        public TextDrawable build(String text, int color);
    }

    /**
     * Shape stage: choose a shape and then build, or build in one call with a buildX method.
     */
    public static interface IShapeBuilder{
        public IConfigBuilder beginConfig();
        public IBuilder rect();
        public IBuilder round();
        public IBuilder roundRect(int radius);
        public TextDrawable buildRect(String text, int color);
        public TextDrawable buildRoundRect(String text, int color, int radius);
        public TextDrawable buildRound(String text, int color);
    }

}
