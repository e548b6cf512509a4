package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R14;

/**
 * Binding for the segment_ranking_reset layout: a RelativeLayout root holding one R14 found under
 * the button_ranking_reset id.
 */
public final class SegmentRankingResetBinding implements ViewBinding {

	// =============
	// Class Fields
	// =============

	@NonNull
	private final RelativeLayout rootView;

	public final R14 buttonRankingReset;

	// ========================
	// Private Constructor
	// ========================

	private SegmentRankingResetBinding(@NonNull RelativeLayout rootView,  @NonNull R14 buttonRankingReset) {
		this.rootView = rootView;
		this.buttonRankingReset = buttonRankingReset;
	}

	// ========================
	// Public Methods
	// ========================

	@Override @NonNull public RelativeLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @return The binding.
	 */
	@NonNull public static SegmentRankingResetBinding inflate(@NonNull LayoutInflater inflater) {
		return SegmentRankingResetBinding.inflate(inflater, null, false);
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @param viewGroup, the ViewGroup object.
	 * @param viewGroupHasParent, whether the inflated view is added to viewGroup.
	 * @return The binding.
	 */
	@NonNull public static SegmentRankingResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean viewGroupHasParent) {

		// Inflated with attachToRoot false, so viewGroup only supplies layout params. The view is
		// added on the next line only when the flag is true, so the inflated view is always what
		// gets bound.
		View view = inflater.inflate(R.layout.segment_ranking_reset, viewGroup, false);
		if (viewGroupHasParent) { viewGroup.addView(view); }
		return SegmentRankingResetBinding.bind(view);
	}

	/**
	 * Method for binding this object.
	 * @param rootView, view to be bound.
	 * @return The binding.
	 */
	@NonNull public static SegmentRankingResetBinding bind(@NonNull View rootView) {

		int missingId;

		// findViewById also checks rootView itself; a view with this id that is not an R14 throws
		// ClassCastException instead of the missing-view error.
		R14 buttonRankingReset = (R14) rootView.findViewById(R.id.button_ranking_reset);
		if (buttonRankingReset != null) {
			return new SegmentRankingResetBinding((RelativeLayout) rootView, buttonRankingReset);
		} else {
			missingId = R.id.button_ranking_reset;
		}

		// Reached only when the lookup came back null; the message ends with the id's resource
		// name in package:type/entry form.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
