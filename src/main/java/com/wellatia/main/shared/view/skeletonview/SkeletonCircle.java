/*
 * A circular placeholder: passes the grey circle drawable to CSkeletonImageView's four-argument
 * constructor, which sets it as the rectangle's background and applies the secondary foreground
 * color.
 */
package com.wellatia.main.shared.view.skeletonview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;

public class SkeletonCircle extends CSkeletonImageView {
    Context mContext;

    /**
     * Only the attribute constructor exists, so this view is created from layout XML.
     */
    public SkeletonCircle(Context context, AttributeSet attrs) {
        super(
                context,
                attrs,
                R.drawable.circle_grey,
                ColorStateList.valueOf(Injection.provideColorUtil().getSecondaryForegroundColor())
        );
        this.mContext = context;
    }
}
