/*
 * Gives typed access to fragment_single_canvas, a ScrollView holding a canvas image, a
 * placeholder, an action panel with like, comment, new-comment and share icons, two counters, an
 * expandable caption and an included header. inflate turns the layout into a tree and hands its
 * root to bind. bind looks up each child in a fixed order and aborts on the first one missing. For
 * the header, bind finds its view and wraps it in a SegmentCanvasListModeHeaderBinding, which this
 * class stores in place of the raw view. The root is cast to ScrollView and exposed both as svRoot
 * and through getRoot.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import at.blogc.android.views.ExpandableTextView;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R12;

/**
 * A view binding class for the layout file fragment_single_canvas.xml.
 *
 * This class allows direct and type-safe access to the views of this layout.
 */
public final class FragmentSingleCanvasBinding implements ViewBinding {
    /**
     * Outermost view of the tree, cast to ScrollView by bind. It is the same object as svRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView imgCanvas;

    @NonNull
    public final ImageView imgComment;

    @NonNull
    public final ImageView imgLike;

    @NonNull
    public final ImageView imgNewComment;

    @NonNull
    public final ImageView imgPlaceHolder;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final LinearLayout llActionPanel;

    @NonNull
    public final LinearLayout llPlaceHolder;

    @NonNull
    public final LinearLayout llSingleCanvas;

    /**
     * Holds a nested binding for the included header rather than a plain view, so header children
     * are reached through this field's own members.
     */
    @NonNull
    public final SegmentCanvasListModeHeaderBinding rlHeader;

    /**
     * A LinearLayout found by the id root inside the tree. It is a distinct view from rootView and
     * svRoot, which hold the ScrollView itself.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Filled from the cast of the passed root, so it always equals getRoot().
     */
    @NonNull
    public final ScrollView svRoot;

    @NonNull
    public final ExpandableTextView tvCaption;

    @NonNull
    public final R12 tvComment;

    @NonNull
    public final R12 tvLike;

    private FragmentSingleCanvasBinding(@NonNull ScrollView rootView, @NonNull ImageView imgCanvas,
            @NonNull ImageView imgComment, @NonNull ImageView imgLike,
            @NonNull ImageView imgNewComment, @NonNull ImageView imgPlaceHolder,
            @NonNull ImageView imgShare, @NonNull LinearLayout llActionPanel,
            @NonNull LinearLayout llPlaceHolder, @NonNull LinearLayout llSingleCanvas,
            @NonNull SegmentCanvasListModeHeaderBinding rlHeader, @NonNull LinearLayout root,
            @NonNull ScrollView svRoot, @NonNull ExpandableTextView tvCaption,
            @NonNull R12 tvComment, @NonNull R12 tvLike) {
        this.rootView = rootView;
        this.imgCanvas = imgCanvas;
        this.imgComment = imgComment;
        this.imgLike = imgLike;
        this.imgNewComment = imgNewComment;
        this.imgPlaceHolder = imgPlaceHolder;
        this.imgShare = imgShare;
        this.llActionPanel = llActionPanel;
        this.llPlaceHolder = llPlaceHolder;
        this.llSingleCanvas = llSingleCanvas;
        this.rlHeader = rlHeader;
        this.root = root;
        this.svRoot = svRoot;
        this.tvCaption = tvCaption;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSingleCanvasBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and returns the detached tree to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSingleCanvasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; the add is done manually after
        // inflation. A true flag with a null parent calls addView on null.
        View root = inflater.inflate(R.layout.fragment_single_canvas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSingleCanvasBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Labelled block acting as an early exit. id is set before each search, so a break leaves
        // the id of the first missing view in order, from imgCanvas through tvLike.
        missingId: {
            id = R.id.imgCanvas;
            ImageView imgCanvas = rootView.findViewById(id);
            if (imgCanvas == null) {
                break missingId;
            }

            id = R.id.imgComment;
            ImageView imgComment = rootView.findViewById(id);
            if (imgComment == null) {
                break missingId;
            }

            id = R.id.imgLike;
            ImageView imgLike = rootView.findViewById(id);
            if (imgLike == null) {
                break missingId;
            }

            id = R.id.imgNewComment;
            ImageView imgNewComment = rootView.findViewById(id);
            if (imgNewComment == null) {
                break missingId;
            }

            id = R.id.imgPlaceHolder;
            ImageView imgPlaceHolder = rootView.findViewById(id);
            if (imgPlaceHolder == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = rootView.findViewById(id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.llActionPanel;
            LinearLayout llActionPanel = rootView.findViewById(id);
            if (llActionPanel == null) {
                break missingId;
            }

            id = R.id.llPlaceHolder;
            LinearLayout llPlaceHolder = rootView.findViewById(id);
            if (llPlaceHolder == null) {
                break missingId;
            }

            id = R.id.llSingleCanvas;
            LinearLayout llSingleCanvas = rootView.findViewById(id);
            if (llSingleCanvas == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            // Typed as a plain View because it is only passed on to the header binding below, not
            // stored directly.
            View rlHeader = rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }
            // Builds the header binding from the found view. This object stores the result, and
            // the raw header view is not kept.
            SegmentCanvasListModeHeaderBinding binding_rlHeader = SegmentCanvasListModeHeaderBinding.bind(rlHeader);

            // Unlike other layouts, root here is a real lookup. A missing inner LinearLayout
            // breaks out and reports the id root.
            id = R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            // This cast sets no id, so its place among the lookups does not change which id a
            // failed lookup reports.
            ScrollView svRoot = (ScrollView) rootView;

            id = R.id.tvCaption;
            ExpandableTextView tvCaption = rootView.findViewById(id);
            if (tvCaption == null) {
                break missingId;
            }

            id = R.id.tvComment;
            R12 tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvLike;
            R12 tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            // Positional arguments. The several ImageView parameters, the three LinearLayout ones
            // and the two R12 ones can be swapped without a compile error, so their order must
            // follow the constructor.
            return new FragmentSingleCanvasBinding((ScrollView) rootView, imgCanvas, imgComment,
                    imgLike, imgNewComment, imgPlaceHolder, imgShare, llActionPanel, llPlaceHolder,
                    llSingleCanvas, binding_rlHeader, root, svRoot, tvCaption, tvComment, tvLike);
        }
        // Only reached after a break. Turns the stored id into its resource name for the thrown
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
