/*
 * Exposes the six views of the fragment_selection layout: a header wrapper with cancel, save and
 * title texts, and an option list. The inflate overloads build the layout and delegate to bind.
 * bind searches for each required child by id and throws on the first one missing. Unlike layouts
 * whose root carries a separate root field, this one's root is exposed as clSelectionFragment.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;

/**
 * A view binding class for the layout file fragment_selection.xml.
 *
 * This class allows direct and type-safe access to the views of this layout.
 */
public final class FragmentSelectionBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind obtains it by casting the passed view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHeaderWrapper;

    /**
     * Identical to rootView: bind fills it from the cast root, not from a lookup, so both names
     * refer to one object.
     */
    @NonNull
    public final ConstraintLayout clSelectionFragment;

    @NonNull
    public final RecyclerView rvOptionList;

    @NonNull
    public final B14 tvCancel;

    @NonNull
    public final B14 tvSave;

    @NonNull
    public final B16 tvTitle;

    private FragmentSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHeaderWrapper,
            @NonNull ConstraintLayout clSelectionFragment, @NonNull RecyclerView rvOptionList,
            @NonNull B14 tvCancel, @NonNull B14 tvSave,
            @NonNull B16 tvTitle) {
        this.rootView = rootView;
        this.clHeaderWrapper = clHeaderWrapper;
        this.clSelectionFragment = clSelectionFragment;
        this.rvOptionList = rvOptionList;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards a null parent and no attach, so the returned tree is not part of any hierarchy
        // yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false at inflation, and the view is added afterwards only on request.
        // A true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Exit point for a missing view. id holds the last id searched, so the error reports the
        // first absent view among clHeaderWrapper, rvOptionList, tvCancel, tvSave and tvTitle, in
        // that order.
        missingId: {
            id = R.id.clHeaderWrapper;
            ConstraintLayout clHeaderWrapper = rootView.findViewById(id);
            if (clHeaderWrapper == null) {
                break missingId;
            }

            // The root needs no lookup, but the cast throws ClassCastException if the passed view
            // is not a ConstraintLayout.
            ConstraintLayout clSelectionFragment = (ConstraintLayout) rootView;

            id = R.id.rvOptionList;
            RecyclerView rvOptionList = rootView.findViewById(id);
            if (rvOptionList == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            B14 tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvSave;
            B14 tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            B16 tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // tvCancel and tvSave share type B14, so their argument order here is the only thing
            // keeping each field bound to its own view.
            return new FragmentSelectionBinding((ConstraintLayout) rootView, clHeaderWrapper,
                    clSelectionFragment, rvOptionList, tvCancel, tvSave, tvTitle);
        }
        // Converts the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
