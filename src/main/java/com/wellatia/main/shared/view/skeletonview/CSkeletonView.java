/*
 * Shows animated loading placeholders: each instance inflates a shimmer frame and fills its
 * content layout with placeholder rows. Only the XML constructor reads the styled attributes,
 * builds the random-choice table and adds rows. The other constructors leave an empty shimmering
 * frame. Attribute flags are checked in a fixed priority, the first true one picks the row
 * builder, and lineQty sets how many rows it adds. Random mode picks a builder from the table
 * separately for each row.
 */
package com.wellatia.main.shared.view.skeletonview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SkeletonViewBinding;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.Random;

public class CSkeletonView extends LinearLayout {
    Context mContext;
    /**
     * Keys 0 to 5 map to row builders. showRandomView uses nextInt(size) as the key, so the keys
     * must stay contiguous from 0.
     */
    private final SparseArray<Exec> viewMap = new SparseArray<>();
    private LayoutInflater layoutInflater;
    private SkeletonViewBinding binding;

    public CSkeletonView(Context context) {
        super(context);
        init(context);
    }

    public CSkeletonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // init must run first because every builder uses layoutInflater and binding. The mapping
        // must exist before the random branch below reads it.
        initMapping();

        final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SkeletonView, 0, 0);

        try {
            final boolean isProfile = ta.getBoolean(R.styleable.SkeletonView_sv_profile, false);
            final boolean isEventProfile = ta.getBoolean(R.styleable.SkeletonView_sv_eventProfile, false);
            final boolean isSingleRectangle = ta.getBoolean(R.styleable.SkeletonView_sv_singleRectangle, false);
            final boolean isThreeRectangle = ta.getBoolean(R.styleable.SkeletonView_sv_threeRectangle, false);
            final boolean isTwoRectangle = ta.getBoolean(R.styleable.SkeletonView_sv_twoRectangle, false);
            final boolean isListView = ta.getBoolean(R.styleable.SkeletonView_sv_listView, false);
            final boolean isImageView = ta.getBoolean(R.styleable.SkeletonView_sv_imageView, false);
            final boolean isTabbarView = ta.getBoolean(R.styleable.SkeletonView_sv_tabbarView, false);
            final boolean isCanvasView = ta.getBoolean(R.styleable.SkeletonView_sv_canvasView, false);
            final boolean isRandomView = ta.getBoolean(R.styleable.SkeletonView_sv_randomView, false);
            // Defaults: a 50dp profile circle and one row.
            final int profileSize = ta.getInt(R.styleable.SkeletonView_sv_profileSize, 50);
            final int lineQty = ta.getInt(R.styleable.SkeletonView_sv_lineQty, 1);

            invalidate();
            requestLayout();

            // Only the first true flag in this order counts. If sv_profile and sv_listView are
            // both set, only profile rows appear. If no flag is set, the content stays empty.
            if (isEventProfile) {
                showEventView(lineQty);
            } else if (isSingleRectangle) {
                showSingleRect(lineQty);
            } else if (isTwoRectangle) {
                showTwoRectView(lineQty);
            } else if (isThreeRectangle) {
                showThreeRectView(lineQty);
            } else if (isProfile) {
                showProfileView(profileSize, lineQty);
            } else if (isListView) {
                showListView(lineQty);
            } else if (isImageView) {
                showImageView(lineQty);
            } else if (isTabbarView) {
                showTabView(lineQty);
            } else if (isCanvasView) {
                showCanvasView(lineQty);
            } else if (isRandomView) {
                showRandomView(lineQty);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a builder throws.
            ta.recycle();
        }
    }

    /**
     * Unlike the two-argument constructor, this one builds no mapping and adds no rows.
     */
    public CSkeletonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        binding = SkeletonViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Row builders inflate against a throwaway LinearLayout with attachToRoot false. Each
        // row's root layout params are then resolved as LinearLayout params before the row is
        // added to llContent.
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final V7ColorUtil colorUtil = Injection.provideColorUtil();
        // The inner root gets the foreground color here; setBackgroundColor below overrides it.
        colorUtil.setForegroundColor(binding.llRoot);

        //Shimmer
        binding.sflSkeletonView.startShimmer();
        AnimationUtil.initShimmerView(binding.sflSkeletonView, colorUtil.getSecondaryForegroundColor());

    }

    /**
     * Six single-row builders for random mode. Single-rectangle, tab and canvas rows are not
     * included, and the profile entry uses the 50dp default.
     */
    private void initMapping() {
        viewMap.put(0, new Exec() {
            @Override
            public void exec() {
                showEventView(1);
            }
        });

        viewMap.put(1, new Exec() {
            @Override
            public void exec() {
                showTwoRectView(1);
            }
        });

        viewMap.put(2, new Exec() {
            @Override
            public void exec() {
                showThreeRectView(1);
            }
        });

        viewMap.put(3, new Exec() {
            @Override
            public void exec() {
                showProfileView(50, 1);
            }
        });

        viewMap.put(4, new Exec() {
            @Override
            public void exec() {
                showListView(1);
            }
        });

        viewMap.put(5, new Exec() {
            @Override
            public void exec() {
                showImageView(1);
            }
        });

    }

    /**
     * Each repeat inflates the profile row, sizes its circle to a skeleton_size dp square and
     * makes it visible. For example, 50 gives dipToPixels(50) for both sides.
     */
    private void showProfileView(
            final int skeleton_size,
            final int repeat
    ) {
        for (int i = 0; i < repeat; i++) {
            final View view = layoutInflater.inflate(R.layout.component_skeleton_profile_view, new LinearLayout(mContext), false);
            final SkeletonCircle circle = view.findViewById(R.id.svCircle);
            circle.getLayoutParams().width = GeneralUtil.dipToPixels(skeleton_size);
            circle.getLayoutParams().height = GeneralUtil.dipToPixels(skeleton_size);
            circle.setVisibility(VISIBLE);
            binding.llContent.addView(view);
        }
    }

    /**
     * Public, so it can add rows after construction. It uses the same profile layout but shows the
     * event rectangle, and leaves the circle as the layout defines it.
     */
    public void showEventView(final int repeat) {
        for (int i = 0; i < repeat; i++) {
            final View view = layoutInflater.inflate(R.layout.component_skeleton_profile_view, new LinearLayout(mContext), false);
            final SkeletonRectangle rectangle = view.findViewById(R.id.svEventRect);
            rectangle.setVisibility(VISIBLE);
            binding.llContent.addView(view);
        }
    }

    private void showThreeRectView(final int repeat) {
        for (int i = 0; i < repeat; i++) {
            final View view = layoutInflater.inflate(R.layout.component_skeleton_three_rect_view, new LinearLayout(mContext), false);
            binding.llContent.addView(view);
        }
    }

    private void showTwoRectView(final int repeat) {
        for (int i = 0; i < repeat; i++) {
            final View view = layoutInflater.inflate(R.layout.component_skeleton_two_rect_view, new LinearLayout(mContext), false);
            binding.llContent.addView(view);
        }
    }

    /**
     * Each row's first child is resized to a random width, 12dp tall, with a 12dp top margin. A
     * row with no children is added unchanged.
     */
    private void showSingleRect(final int repeat) {
        final Random random = new Random();
        for (int i = 0; i < repeat; i++) {
            // nextInt(50) returns 0 to 49, so widths fall between 100 and 149dp; a draw of 37
            // gives 137dp.
            final int rand = 100 + random.nextInt(150 - 100);

            final View view = layoutInflater.inflate(R.layout.component_skeleton_single_rect_view, new LinearLayout(mContext), false);
            final ViewGroup viewGroup = (ViewGroup) view;

            if (viewGroup.getChildCount() > 0) {
                final View child = viewGroup.getChildAt(0);

                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        GeneralUtil.dipToPixels(rand),
                        GeneralUtil.dipToPixels(12f)
                );
                layoutParams.setMargins(
                        0,
                        GeneralUtil.dipToPixels(12f),
                        0,
                        0
                );
                child.setLayoutParams(layoutParams);
            }
            binding.llContent.addView(view);
        }
    }

    private void showListView(final int repeat) {
        for (int i = 0; i < repeat; i++) {
            final View view = layoutInflater.inflate(R.layout.component_skeleton_list_view, new LinearLayout(mContext), false);
            binding.llContent.addView(view);
        }
    }

    private void showImageView(final int repeat) {
        for (int i = 0; i < repeat; i++) {
            final View view = layoutInflater.inflate(R.layout.component_skeleton_image_view, new LinearLayout(mContext), false);
            binding.llContent.addView(view);
        }
    }

    /**
     * Switches the content to a horizontal strip and pads the shimmer frame 16dp on the left.
     * These changes stay on the view after the rows are added.
     */
    private void showTabView(final int repeat) {
        binding.llContent.setOrientation(HORIZONTAL);
        binding.sflSkeletonView.setPadding(GeneralUtil.dipToPixels(16f), 0, 0, 0);

        for (int i = 0; i < repeat; i++) {
            final View view = layoutInflater.inflate(R.layout.component_skeleton_single_rect_view, new LinearLayout(mContext), false);
            final View root = view.findViewById(R.id.root);

            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Wrap-content with a 6dp right margin spaces the chips apart in the horizontal strip.
            layoutParams.setMargins(0, 0, GeneralUtil.dipToPixels(6f), 0);
            root.setLayoutParams(layoutParams);

            final ViewGroup viewGroup = (ViewGroup) view;

            if (viewGroup.getChildCount() > 0) {
                final View child = viewGroup.getChildAt(0);

                // The first child must be a CSkeletonImageView or the cast throws. The radius of 8
                // is in raw pixels, and each chip is 90 by 30dp with a 12dp top margin.
                final CSkeletonImageView imageView = (CSkeletonImageView) child;
                imageView.setRadius(8);

                final LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                        GeneralUtil.dipToPixels(90f),
                        GeneralUtil.dipToPixels(30f)
                );
                layoutParams1.setMargins(
                        0,
                        GeneralUtil.dipToPixels(12f),
                        0,
                        0
                );
                child.setLayoutParams(layoutParams1);
            }
            binding.llContent.addView(view);
        }
    }

    /**
     * Each repeat adds three views: a padded row with a 40dp circle, an unpadded image
     * placeholder, and a padded three-rectangle row. Resetting the shimmer padding inside the loop
     * gives the same result every pass.
     */
    private void showCanvasView(final int repeat) {
        for (int i = 0; i < repeat; i++) {
            final int vertical = GeneralUtil.dipToPixels(12f);
            final int horizontal = GeneralUtil.dipToPixels(16f);

            binding.sflSkeletonView.setPadding(0, 0, 0, 0);

            final View view = layoutInflater.inflate(R.layout.component_skeleton_profile_view, new LinearLayout(mContext), false);
            final SkeletonCircle circle = view.findViewById(R.id.svCircle);
            circle.getLayoutParams().width = GeneralUtil.dipToPixels(40f);
            circle.getLayoutParams().height = GeneralUtil.dipToPixels(40f);
            circle.setVisibility(VISIBLE);
            view.setPadding(horizontal, vertical, horizontal, vertical);

            binding.llContent.addView(view);

            final View view1 = layoutInflater.inflate(R.layout.component_skeleton_image_view, new LinearLayout(mContext), false);
            binding.llContent.addView(view1);

            final View view2 = layoutInflater.inflate(R.layout.component_skeleton_three_rect_view, new LinearLayout(mContext), false);
            view2.setPadding(horizontal, vertical, horizontal, vertical);
            binding.llContent.addView(view2);
        }
    }

    private void showRandomView(final int repeat) {
        final Random random = new Random();

        for (int i = 0; i < repeat; i++) {
            // The result is 0 to 5, and each row is chosen on its own, so a lineQty of 3 could
            // give event, list, event. This runs only from the XML constructor after initMapping,
            // so every key is present.
            final int rand = random.nextInt((viewMap.size()));
            viewMap.get(rand).exec();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        binding.llRoot.setBackgroundColor(color);
    }

    /**
     * A no-argument action stored in viewMap, one for each random row type.
     */
    private interface Exec {
        public void exec();
    }
 }
