/*
 * A rectangular placeholder with 6dp rounded corners. It hands that drawable to
 * CSkeletonImageView's four-argument constructor, which applies it as the background and then
 * colors the block with the secondary foreground color.
 */
package com.wellatia.main.shared.view.skeletonview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;

public class SkeletonRectangleRounded6 extends CSkeletonImageView {
    Context mContext;

    /**
     * Only the attribute constructor exists, so this view is created from layout XML.
     */
    public SkeletonRectangleRounded6(Context context, AttributeSet attrs) {
        super(
                context,
                attrs,
                R.drawable.rounded_corner_6dp,
                ColorStateList.valueOf(Injection.provideColorUtil().getSecondaryForegroundColor())
        );
        this.mContext = context;
    }
}
