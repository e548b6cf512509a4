/*
 * Gives typed access to the views of the fragment_search layout. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up each required child by id, stops at the
 * first one that is absent, and hands the found views plus the root to the private constructor.
 * The object holds only final references, so it reflects the tree it was bound to and never looks
 * views up again. Callers start from a LayoutInflater through inflate, or call bind directly when
 * the tree already exists.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

/**
 * A view binding class for the layout file fragment_search.xml.
 *
 * This class allows direct and type-safe access to the views of this layout.
 */
public final class FragmentSearchBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the passed view to ConstraintLayout,
     * so a root of any other type fails with a ClassCastException before this object is built.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSwitch;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final ImageView imgMainLogo;

    @NonNull
    public final ImageView imgQrCode;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final R14 labelExistingUser;

    @NonNull
    public final B14 labelLogin;

    /**
     * Same object as rootView: bind takes it from the cast of the passed root rather than from an
     * id lookup, so it is reachable both here and through getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final R14 tvSearch;

    @NonNull
    public final R12 tvVersion;

    private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSwitch,
            @NonNull ConstraintLayout clSearch, @NonNull ImageView imgMainLogo,
            @NonNull ImageView imgQrCode, @NonNull ImageView imgSearch,
            @NonNull R14 labelExistingUser, @NonNull B14 labelLogin,
            @NonNull ConstraintLayout root, @NonNull R14 tvSearch,
            @NonNull R12 tvVersion) {
        this.rootView = rootView;
        this.btnSwitch = btnSwitch;
        this.clSearch = clSearch;
        this.imgMainLogo = imgMainLogo;
        this.imgQrCode = imgQrCode;
        this.imgSearch = imgSearch;
        this.labelExistingUser = labelExistingUser;
        this.labelLogin = labelLogin;
        this.root = root;
        this.tvSearch = tvSearch;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the tree comes back standalone and the caller
        // decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attach fixed to false, so the parent can still supply
        // layout parameters while the add happens below only when asked. When attachToParent is
        // true, parent must be non-null, or addView is called on null.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup sets id before searching, so a break carries the id of the view that was not
        // found. If several are absent, the one checked first in this order is reported; with both
        // btnSwitch and tvVersion missing, the message names btnSwitch.
        missingId: {
            id = R.id.btnSwitch;
            // findViewById searches rootView and its descendants. The assignment casts the result
            // to the declared type, so a view with the right id but another class throws
            // ClassCastException instead of breaking out.
            Button btnSwitch = rootView.findViewById(id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.clSearch;
            ConstraintLayout clSearch = rootView.findViewById(id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.imgMainLogo;
            ImageView imgMainLogo = rootView.findViewById(id);
            if (imgMainLogo == null) {
                break missingId;
            }

            id = R.id.imgQrCode;
            ImageView imgQrCode = rootView.findViewById(id);
            if (imgQrCode == null) {
                break missingId;
            }

            id = R.id.imgSearch;
            ImageView imgSearch = rootView.findViewById(id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.labelExistingUser;
            R14 labelExistingUser = rootView.findViewById(id);
            if (labelExistingUser == null) {
                break missingId;
            }

            id = R.id.labelLogin;
            B14 labelLogin = rootView.findViewById(id);
            if (labelLogin == null) {
                break missingId;
            }

            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tvSearch;
            R14 tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            R12 tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            return new FragmentSearchBinding((ConstraintLayout) rootView, btnSwitch, clSearch,
                    imgMainLogo, imgQrCode, imgSearch, labelExistingUser, labelLogin, root,
                    tvSearch, tvVersion);
        }
        // Reached only through a break. Converts the numeric id to its resource name so the error
        // names the missing entry, then fails with NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
