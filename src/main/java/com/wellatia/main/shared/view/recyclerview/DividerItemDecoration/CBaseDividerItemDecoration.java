/*
 * Draws thin divider lines between RecyclerView rows or, in spacing mode, leaves a 12dp gap below
 * each row instead. The constructor loads the divider drawable, tints it with the border color and
 * stores the mode flag. onDrawOver acts only when spacing is off and getItemOffsets adds space
 * only when it is on, so each instance shows one of the two effects.
 */
package com.wellatia.main.shared.view.recyclerview.DividerItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

public class CBaseDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private V7ColorUtil colorUtil;
    private boolean isSpacedBetween;

    /**
     * Default divider will be used
     */
    public CBaseDividerItemDecoration(Context context, boolean isSpacedBetween) {
        mDivider = context.getResources().getDrawable(R.drawable.recycler_view_divider);
        this.colorUtil = Injection.provideColorUtil();
        this.isSpacedBetween = isSpacedBetween;
        // SRC_ATOP keeps the drawable's shape and alpha but paints it in the border color.
        mDivider.setColorFilter(colorUtil.getBorderColor(), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!isSpacedBetween) {
            // Lines are inset 16dp from each side, inside the parent's own padding.
            final int left = parent.getPaddingLeft() + GeneralUtil.dipToPixels(16f);
            final int right = parent.getWidth() - parent.getPaddingRight() - GeneralUtil.dipToPixels(16f);

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // The last attached child gets no line beneath it, so lines sit only between two
                // visible rows.
                if (i == childCount - 1) {
                    break;
                }
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // No space is reserved in this mode, so the line is drawn over whatever lies just
                // below the child's bottom margin, and its height is the drawable's intrinsic
                // height.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (isSpacedBetween) {
            // Every row gets a 12dp bottom offset, including the last one.
            outRect.bottom = GeneralUtil.dipToPixels(12f);
        }
    }
}
