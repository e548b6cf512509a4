/*
 * A placeholder block that inflates a single rectangle view into itself through view binding.
 * Subclasses use the four-argument constructor, which sets a background drawable on that rectangle
 * and colors it from the shared color utility. setRadius then reshapes that background's corners.
 */
package com.wellatia.main.shared.view.skeletonview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ComponentSkeletonRectBinding;

public class CSkeletonImageView extends LinearLayout {
    Context mContext;
    private ComponentSkeletonRectBinding binding;

    public CSkeletonImageView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public CSkeletonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        init(context);
    }

    public CSkeletonImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(context);
    }

    public CSkeletonImageView(
            final Context context,
            final AttributeSet attrs,
            final int background_id,
            final ColorStateList color_id
    ) {
        super(context, attrs);
        this.mContext = context;
        init(context);

        invalidate();
        requestLayout();

        // This runs after init, because binding is null until the rectangle has been inflated.
        binding.svSkeletonRect.setBackgroundResource(background_id);

        // The color comes from the color utility and is applied to the rectangle itself.
        Injection.provideColorUtil().setSecondaryForegroundColor(binding.svSkeletonRect);
    }

    private void init(Context context) {
        // attachToRoot is true, so the rectangle becomes a child of this layout; every constructor
        // calls this before binding is read.
        binding = ComponentSkeletonRectBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The background must be a GradientDrawable or the cast throws. The radius is passed straight
     * to setCornerRadius, so it is in pixels, not dp.
     */
    public void setRadius(int radius) {
        final GradientDrawable drawable = (GradientDrawable) binding.svSkeletonRect.getBackground();
        drawable.setCornerRadius(radius);
    }
}
