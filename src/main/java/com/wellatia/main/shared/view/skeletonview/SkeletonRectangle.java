/*
 * A rectangular placeholder with 2dp rounded corners. It hands that drawable to
 * CSkeletonImageView's four-argument constructor, which sets it as background and colors it with
 * the secondary foreground color.
 */
package com.wellatia.main.shared.view.skeletonview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;

public class SkeletonRectangle extends CSkeletonImageView {
    Context mContext;

    /**
     * Only the attribute constructor exists, so this view is created from layout XML.
     */
    public SkeletonRectangle(Context context, AttributeSet attrs) {
        super(
                context,
                attrs,
                R.drawable.rounded_corner_2dp,
                ColorStateList.valueOf(Injection.provideColorUtil().getSecondaryForegroundColor())
        );
        this.mContext = context;
    }
 }
