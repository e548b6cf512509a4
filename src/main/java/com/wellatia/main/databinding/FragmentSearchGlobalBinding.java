/*
 * Binds the fragment_search_global layout to typed references: a search field, three icons, an
 * empty-state view, a history list and two text views. Either inflate method turns the layout into
 * a view tree and forwards its root to bind. bind resolves every required child by id in a fixed
 * order and aborts on the first absence. Only when all lookups succeed does it call the private
 * constructor, which stores the references in final fields. The tree's root is exposed twice, as
 * getRoot and as the root field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.textview.B18;
import com.wellatia.main.shared.view.textview.R14;

/**
 * A view binding class for the layout file fragment_search_global.xml.
 *
 * This class allows direct and type-safe access to the views of this layout.
 */
public final class FragmentSearchGlobalBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout. Every field below is a descendant of it
     * or the view itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final CEmptyStateView llEmptyState;

    /**
     * Filled from the same cast as rootView, with no lookup of its own, so it always equals
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final R14 tvClear;

    @NonNull
    public final B18 tvSearchHistory;

    private FragmentSearchGlobalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch,
            @NonNull ImageView imgBack, @NonNull ImageView imgClear, @NonNull ImageView imgSearch,
            @NonNull CEmptyStateView llEmptyState, @NonNull ConstraintLayout root,
            @NonNull RecyclerView rvHistory, @NonNull R14 tvClear,
            @NonNull B18 tvSearchHistory) {
        this.rootView = rootView;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.llEmptyState = llEmptyState;
        this.root = root;
        this.rvHistory = rvHistory;
        this.tvClear = tvClear;
        this.tvSearchHistory = tvSearchHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchGlobalBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a container. Nothing is attached, and the caller must
        // add getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchGlobalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the add is done by hand afterwards. A
        // true flag with a null parent ends in a call on null at addView.
        View root = inflater.inflate(R.layout.fragment_search_global, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchGlobalBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Labelled block used as an early exit. Every failed lookup breaks out with id still
        // holding the id just searched for, and the only way to finish the block normally is the
        // return at its end.
        missingId: {
            id = R.id.clSearch;
            ConstraintLayout clSearch = rootView.findViewById(id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgClear;
            ImageView imgClear = rootView.findViewById(id);
            if (imgClear == null) {
                break missingId;
            }

            id = R.id.imgSearch;
            ImageView imgSearch = rootView.findViewById(id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.llEmptyState;
            // The assignment casts the result to CEmptyStateView. A view with this id but a
            // different class throws ClassCastException rather than taking the break.
            CEmptyStateView llEmptyState = rootView.findViewById(id);
            if (llEmptyState == null) {
                break missingId;
            }

            // No id is set here, so the position of this cast among the lookups does not change
            // which id a later break reports.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.rvHistory;
            RecyclerView rvHistory = rootView.findViewById(id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.tvClear;
            R14 tvClear = rootView.findViewById(id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvSearchHistory;
            B18 tvSearchHistory = rootView.findViewById(id);
            if (tvSearchHistory == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Swapping two same-typed
            // arguments, such as imgBack and imgClear, still compiles but exposes the wrong view
            // under each name.
            return new FragmentSearchGlobalBinding((ConstraintLayout) rootView, clSearch, etSearch,
                    imgBack, imgClear, imgSearch, llEmptyState, root, rvHistory, tvClear,
                    tvSearchHistory);
        }
        // Resolves the recorded id through the root's resources into a readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
