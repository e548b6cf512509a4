/*
 * Holds typed references to the views of the activity_canvas_listview layout so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the layout and hands
 * its root to bind, or a caller passes an already inflated root straight to bind. bind looks up
 * each required view in a fixed order and throws as soon as one is absent, so any instance it
 * returns has every field set. An instance keeps only final view references and no other state.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;
import com.wellatia.main.shared.view.textview.B14;

/**
 * Instances come only from bind because the constructor is private; the fields are public and
 * final so callers read views directly, e.g. binding.rvCanvasList.
 */
public final class ActivityCanvasListviewBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; the same object is also exposed through the
     * public root field.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final CSkeletonView csvSkeletonView;
    @NonNull
    public final FloatingActionButton fabUpload;
    @NonNull
    public final ImageView imgGridMode;
    @NonNull
    public final ImageView imgListMode;
    @NonNull
    public final ImageView ivArrowUp;
    @NonNull
    public final CEmptyStateView llEmptyState;
    @NonNull
    public final LinearLayout llNewPosts;
    @NonNull
    public final RelativeLayout rlCanvasList;
    @NonNull
    public final RelativeLayout rlGridMode;
    @NonNull
    public final RelativeLayout rlListMode;
    /**
     * Same object as rootView: bind casts the passed root instead of searching for a child, so
     * this never refers to a separate view.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RecyclerView rvCanvasGrid;
    @NonNull
    public final RecyclerView rvCanvasList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshCanvasGrid;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshCanvasList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshEmptyState;
    @NonNull
    public final B14 tvNewPosts;
    @NonNull
    public final CBorder vGridMode;
    @NonNull
    public final CBorder vListMode;

    /**
     * Only stores the references; all null checks happen in bind before this runs, which is why
     * every parameter can be marked non-null.
     */
    private ActivityCanvasListviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionBar,
            @NonNull CSkeletonView csvSkeletonView, @NonNull FloatingActionButton fabUpload,
            @NonNull ImageView imgGridMode, @NonNull ImageView imgListMode, @NonNull ImageView ivArrowUp,
            @NonNull CEmptyStateView llEmptyState, @NonNull LinearLayout llNewPosts,
            @NonNull RelativeLayout rlCanvasList, @NonNull RelativeLayout rlGridMode,
            @NonNull RelativeLayout rlListMode, @NonNull RelativeLayout root, @NonNull RecyclerView rvCanvasGrid,
            @NonNull RecyclerView rvCanvasList, @NonNull SwipeRefreshLayout swipeRefreshCanvasGrid,
            @NonNull SwipeRefreshLayout swipeRefreshCanvasList, @NonNull SwipeRefreshLayout swipeRefreshEmptyState,
            @NonNull B14 tvNewPosts, @NonNull CBorder vGridMode, @NonNull CBorder vListMode) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.csvSkeletonView = csvSkeletonView;
        this.fabUpload = fabUpload;
        this.imgGridMode = imgGridMode;
        this.imgListMode = imgListMode;
        this.ivArrowUp = ivArrowUp;
        this.llEmptyState = llEmptyState;
        this.llNewPosts = llNewPosts;
        this.rlCanvasList = rlCanvasList;
        this.rlGridMode = rlGridMode;
        this.rlListMode = rlListMode;
        this.root = root;
        this.rvCanvasGrid = rvCanvasGrid;
        this.rvCanvasList = rvCanvasList;
        this.swipeRefreshCanvasGrid = swipeRefreshCanvasGrid;
        this.swipeRefreshCanvasList = swipeRefreshCanvasList;
        this.swipeRefreshEmptyState = swipeRefreshEmptyState;
        this.tvNewPosts = tvNewPosts;
        this.vGridMode = vGridMode;
        this.vListMode = vListMode;
    }

    /**
     * Returns the narrowed RelativeLayout type, which the ViewBinding contract allows through a
     * covariant return, so callers need no cast to use RelativeLayout methods.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
     * because there is no container to generate them.
     */
    @NonNull
    public static ActivityCanvasListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Callers that pass true for attachToParent must also pass a non-null parent, since
     * parent.addView is then called on it.
     */
    @NonNull
    public static ActivityCanvasListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent, when given, only supplies LayoutParams
        // for the inflated root.
        View root = inflater.inflate(R.layout.activity_canvas_listview, parent, false);
        // Attaching after inflation means bind always receives the inflated layout's own root, not
        // the parent that an attaching inflate call would return.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Maps an already inflated tree onto the fields; rootView must be a RelativeLayout that
     * contains every ID looked up below.
     */
    @NonNull
    public static ActivityCanvasListviewBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so that, on a break, it still holds the ID of the
        // view that was not found.
        int id;
        // Labeled block: any missing view breaks out to the throw after it, and only a complete
        // set of lookups reaches the return inside.
        missingId: {
            id = R.id.actionBar;
            // findViewById checks rootView and its descendants; if an ID occurs more than once,
            // the first view found in that traversal is the one bound.
            LinearLayout actionBar = (LinearLayout) rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.csvSkeletonView;
            CSkeletonView csvSkeletonView = (CSkeletonView) rootView.findViewById(id);
            if (csvSkeletonView == null) {
                break missingId;
            }

            id = R.id.fabUpload;
            FloatingActionButton fabUpload = (FloatingActionButton) rootView.findViewById(id);
            if (fabUpload == null) {
                break missingId;
            }

            id = R.id.imgGridMode;
            ImageView imgGridMode = (ImageView) rootView.findViewById(id);
            if (imgGridMode == null) {
                break missingId;
            }

            id = R.id.imgListMode;
            ImageView imgListMode = (ImageView) rootView.findViewById(id);
            if (imgListMode == null) {
                break missingId;
            }

            id = R.id.ivArrowUp;
            ImageView ivArrowUp = (ImageView) rootView.findViewById(id);
            if (ivArrowUp == null) {
                break missingId;
            }

            id = R.id.llEmptyState;
            CEmptyStateView llEmptyState = (CEmptyStateView) rootView.findViewById(id);
            if (llEmptyState == null) {
                break missingId;
            }

            id = R.id.llNewPosts;
            LinearLayout llNewPosts = (LinearLayout) rootView.findViewById(id);
            if (llNewPosts == null) {
                break missingId;
            }

            id = R.id.rlCanvasList;
            RelativeLayout rlCanvasList = (RelativeLayout) rootView.findViewById(id);
            if (rlCanvasList == null) {
                break missingId;
            }

            id = R.id.rlGridMode;
            RelativeLayout rlGridMode = (RelativeLayout) rootView.findViewById(id);
            if (rlGridMode == null) {
                break missingId;
            }

            id = R.id.rlListMode;
            RelativeLayout rlListMode = (RelativeLayout) rootView.findViewById(id);
            if (rlListMode == null) {
                break missingId;
            }

            // Not looked up, so id keeps the previous value; if rootView is not a RelativeLayout
            // this cast throws ClassCastException after eleven lookups have already succeeded.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.rvCanvasGrid;
            RecyclerView rvCanvasGrid = (RecyclerView) rootView.findViewById(id);
            if (rvCanvasGrid == null) {
                break missingId;
            }

            id = R.id.rvCanvasList;
            RecyclerView rvCanvasList = (RecyclerView) rootView.findViewById(id);
            if (rvCanvasList == null) {
                break missingId;
            }

            id = R.id.swipeRefreshCanvasGrid;
            SwipeRefreshLayout swipeRefreshCanvasGrid = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshCanvasGrid == null) {
                break missingId;
            }

            id = R.id.swipeRefreshCanvasList;
            SwipeRefreshLayout swipeRefreshCanvasList = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshCanvasList == null) {
                break missingId;
            }

            id = R.id.swipeRefreshEmptyState;
            SwipeRefreshLayout swipeRefreshEmptyState = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshEmptyState == null) {
                break missingId;
            }

            id = R.id.tvNewPosts;
            B14 tvNewPosts = (B14) rootView.findViewById(id);
            if (tvNewPosts == null) {
                break missingId;
            }

            id = R.id.vGridMode;
            CBorder vGridMode = (CBorder) rootView.findViewById(id);
            if (vGridMode == null) {
                break missingId;
            }

            id = R.id.vListMode;
            CBorder vListMode = (CBorder) rootView.findViewById(id);
            if (vListMode == null) {
                break missingId;
            }

            // Reached only when all 19 lookups found a view; rootView is passed twice, once as
            // rootView and once as root.
            return new ActivityCanvasListviewBinding((RelativeLayout) rootView, actionBar,
                    csvSkeletonView, fabUpload, imgGridMode, imgListMode, ivArrowUp, llEmptyState, llNewPosts,
                    rlCanvasList, rlGridMode, rlListMode, root, rvCanvasGrid, rvCanvasList,
                    swipeRefreshCanvasGrid, swipeRefreshCanvasList, swipeRefreshEmptyState, tvNewPosts,
                    vGridMode, vListMode);
        }
        // Only the first missing view is reported: if both fabUpload and tvNewPosts are absent, id
        // still holds R.id.fabUpload because the block stops there. getResourceName turns the int
        // into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required ID therefore fails here, when bind runs, rather than
        // later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
