/*
 * Count badge drawn with the brand shade and foreground colors. setBadge is the single path that
 * stores the count and updates shape, text and visibility; reset and increment go through it.
 * Single-digit counts get a circle, larger counts a rounded rectangle, and counts above 99 read
 * "99+". The show* methods change only the text and visibility, so the stored count survives them.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

public class CBadgeView extends MpTextView {
    /**
     * Padding values are in dp and converted on each use; setBadgeShape overwrites both, so the
     * init value of 5 only holds until the first setBadge.
     */
    private int paddingTopBottom = 5;
    private int paddingLeftRight = 3;
    private long count = 0;
    private boolean hideIfZero = true;

    private V7ColorUtil colorUtil;

    public CBadgeView(Context context) {
        super(context);
        init();
    }

    public CBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CBadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        colorUtil = Injection.provideColorUtil();
        setBackgroundResource(R.drawable.rectangle_circular_textview);
        colorUtil.setShadeColor(this);

        setTextColor(colorUtil.getBrandFgColor());
        setPadding(GeneralUtil.dipToPixels(paddingLeftRight), GeneralUtil.dipToPixels(paddingTopBottom), GeneralUtil.dipToPixels(paddingLeftRight), GeneralUtil.dipToPixels(paddingTopBottom));

        setGravity(Gravity.CENTER);
        setVisibility(TextView.INVISIBLE);
        setMinLines(1);
        // Width of "00" plus the initial padding keeps single-digit badges from shrinking below a
        // two-digit width; it is not recomputed when setBadgeShape later changes the padding.
        setMinWidth(
                getPaddingLeft() +
                        getPaddingRight() +
                        (int)(getPaint().measureText("00"))
        );
    }

    public void setBackground(int resid) {
        setBackgroundResource(resid);
    }

    public void setBadge(long count) {
        this.count = count;
        setBadgeShape(count);

        setText(count + "");

        // The text is set before this branch, so 150 first becomes "150" and is then replaced by
        // "99+". With alwaysShow a zero count shows "0"; negative counts take the final branch and
        // stay visible.
        if (count == 0 && hideIfZero) {
            setVisibility(TextView.INVISIBLE);

        }
        else if (count > 99){
            setVisibility(TextView.VISIBLE);
            setText("99+");
        }
        else {
            setVisibility(TextView.VISIBLE);
        }

        invalidate();
        requestLayout();
    }

    private void setBadgeShape(long count) {
        // Count 10 gives 7dp horizontal padding on the rectangle drawable; count 5 gives 3dp on
        // the circle. Both use 3dp top and bottom.
        if (count > 9) {
            paddingTopBottom = 3;
            paddingLeftRight = 7;
            setPadding(GeneralUtil.dipToPixels(paddingLeftRight), GeneralUtil.dipToPixels(paddingTopBottom), GeneralUtil.dipToPixels(paddingLeftRight), GeneralUtil.dipToPixels(paddingTopBottom));

            setBackgroundResource(R.drawable.rectangle_circular_textview);
        } else {
            paddingTopBottom = 3;
            paddingLeftRight = 3;
            setPadding(GeneralUtil.dipToPixels(paddingLeftRight), GeneralUtil.dipToPixels(paddingTopBottom), GeneralUtil.dipToPixels(paddingLeftRight), GeneralUtil.dipToPixels(paddingTopBottom));

            setBackgroundResource(R.drawable.circular_textview);
        }

        // setBackgroundResource installs a new drawable, so the shade color must be applied again.
        colorUtil.setShadeColor(this);
    }

    public long getBadge() {
        return count;
    }

    public void reset() {
        setBadge(0);
    }

    public void increment() {
        setBadge(getBadge() + 1);
    }

    public void hideIfZero() {
        hideIfZero = true;
    }
    public void alwaysShow() {
        hideIfZero = false;
    }

    /**
     * The stored count is unchanged, so a later increment continues from it rather than from this
     * text.
     */
    public void showEmpty() {
        setText("  ");
        setVisibility(TextView.VISIBLE);
    }

    public void showExclamation() {
        setText(" ! ");
        setVisibility(TextView.VISIBLE);
    }

    public void showEllipses() {
        setText("...");
        setVisibility(TextView.VISIBLE);
    }

    public void hide() {
        setVisibility(TextView.INVISIBLE);
    }
}
