/*
 * Binds the activity_crash_handler layout, whose root is a RelativeLayout, to five child views and
 * to the root itself. Either inflate overload creates the tree and delegates to bind. bind checks
 * each ID in order and throws a NullPointerException naming the first one absent, so a returned
 * binding never holds a null field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B18;
import com.wellatia.main.shared.view.textview.R14;

public final class ActivityCrashHandlerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imgError;
    /**
     * Same object as the private rootView, exposed under this public field name.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final R14 tvMessage;
    @NonNull
    public final R14 tvReport;
    @NonNull
    public final R14 tvRestart;
    @NonNull
    public final B18 tvTitle;

    private ActivityCrashHandlerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgError,
            @NonNull RelativeLayout root, @NonNull R14 tvMessage, @NonNull R14 tvReport, @NonNull R14 tvRestart,
            @NonNull B18 tvTitle) {
        this.rootView = rootView;
        this.imgError = imgError;
        this.root = root;
        this.tvMessage = tvMessage;
        this.tvReport = tvReport;
        this.tvRestart = tvRestart;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCrashHandlerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it receives the inflated root
     * through addView.
     */
    @NonNull
    public static ActivityCrashHandlerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_crash_handler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The caller must pass the root of this layout: it is cast to RelativeLayout, which throws
     * ClassCastException for any other type, and its children are searched by ID.
     */
    @NonNull
    public static ActivityCrashHandlerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgError;
            ImageView imgError = (ImageView) rootView.findViewById(id);
            if (imgError == null) {
                break missingId;
            }

            // Cast rather than looked up, so id is not updated here and a later failure still
            // reports a child's ID.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tvMessage;
            R14 tvMessage = (R14) rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvReport;
            R14 tvReport = (R14) rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tvRestart;
            R14 tvRestart = (R14) rootView.findViewById(id);
            if (tvRestart == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            B18 tvTitle = (B18) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five child lookups found a view.
            return new ActivityCrashHandlerBinding((RelativeLayout) rootView, imgError, root, tvMessage,
                    tvReport, tvRestart, tvTitle);
        }
        // E.g. if tvReport is missing, the break leaves id at R.id.tvReport and the message ends
        // with that resource name; tvRestart and tvTitle are then never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
