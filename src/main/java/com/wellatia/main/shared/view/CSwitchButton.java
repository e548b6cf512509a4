package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.wellatia.main.R;

/**
 * On/off switch drawn as a rounded track with a round thumb; a tap toggles it. The track takes the
 * active colour when on. It is no TextView, so colour helpers give it the brand colour through
 * setActiveColor.
 */
public class CSwitchButton extends View {

    /**
     * Told of every change of the checked state, whether by a tap or by setChecked.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CSwitchButton button, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private int activeColor;
    private final int inactiveColor;
    private OnCheckedChangeListener listener;

    public CSwitchButton(Context context) {
        this(context, null);
    }

    public CSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        activeColor = ContextCompat.getColor(context, R.color.colorBrandBg);
        inactiveColor = ContextCompat.getColor(context, R.color.colorBorder);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The listener hears only a real change, so setting the current state again is silent.
     */
    public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setActiveColor(int color) {
        activeColor = color;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(checked ? activeColor : inactiveColor);
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        float radius = h / 2 - h / 10;
        float cx = checked ? track.right - h / 2 : track.left + h / 2;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), radius, paint);
    }
}
