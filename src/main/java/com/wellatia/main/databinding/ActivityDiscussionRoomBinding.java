/*
 * Binds the activity_discussion_room layout, whose root is a LinearLayout, to a skeleton view, an
 * empty-state view, a swipe-refresh container and a RecyclerView. inflate builds the tree and
 * delegates to bind, which must find all four IDs or throw. The public root field is just rootView
 * under another name.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;

public final class ActivityDiscussionRoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CSkeletonView csvSkeletonView;
    @NonNull
    public final CEmptyStateView llEmptyState;
    @NonNull
    public final SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Same object as rootView, filled by casting the passed root rather than by an ID lookup.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rvRooms;

    private ActivityDiscussionRoomBinding(@NonNull LinearLayout rootView, @NonNull CSkeletonView csvSkeletonView,
            @NonNull CEmptyStateView llEmptyState, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
            @NonNull LinearLayout root, @NonNull RecyclerView rvRooms) {
        this.rootView = rootView;
        this.csvSkeletonView = csvSkeletonView;
        this.llEmptyState = llEmptyState;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.root = root;
        this.rvRooms = rvRooms;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding manually means bind always receives the
        // layout's own root, never the parent.
        View root = inflater.inflate(R.layout.activity_discussion_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout that holds views with the four IDs below; any other root
     * type fails the cast with ClassCastException.
     */
    @NonNull
    public static ActivityDiscussionRoomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.csvSkeletonView;
            CSkeletonView csvSkeletonView = (CSkeletonView) rootView.findViewById(id);
            if (csvSkeletonView == null) {
                break missingId;
            }

            id = R.id.llEmptyState;
            CEmptyStateView llEmptyState = (CEmptyStateView) rootView.findViewById(id);
            if (llEmptyState == null) {
                break missingId;
            }

            id = R.id.mSwipeRefreshLayout;
            SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (mSwipeRefreshLayout == null) {
                break missingId;
            }

            // No ID lookup here, so id still holds mSwipeRefreshLayout's ID; the next lookup
            // overwrites it before any break can happen.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.rvRooms;
            RecyclerView rvRooms = (RecyclerView) rootView.findViewById(id);
            if (rvRooms == null) {
                break missingId;
            }

            // rootView appears twice in the call, as the private rootView and as the public root.
            return new ActivityDiscussionRoomBinding((LinearLayout) rootView, csvSkeletonView,
                    llEmptyState, mSwipeRefreshLayout, root, rvRooms);
        }
        // Reports only the first missing ID in lookup order; e.g. if both llEmptyState and rvRooms
        // are absent, the message names llEmptyState.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
