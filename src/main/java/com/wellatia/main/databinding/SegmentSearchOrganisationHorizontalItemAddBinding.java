package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R14;

/**
 * Binding for segment_search_organisation_horizontal_item_add. The root field and getRoot() are
 * the same LinearLayout.
 */
public final class SegmentSearchOrganisationHorizontalItemAddBinding implements ViewBinding {

	// =============
	// Class Fields
	// =============

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView imgEvent;

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final R14 tvAddOrganisation;

	// ========================
	// Private Constructor
	// ========================

	private SegmentSearchOrganisationHorizontalItemAddBinding(@NonNull LinearLayout rootView,  @NonNull ImageView imgEvent,  @NonNull LinearLayout root,  @NonNull R14 tvAddOrganisation) {
		this.rootView = rootView;
		this.imgEvent = imgEvent;
		this.root = root;
		this.tvAddOrganisation = tvAddOrganisation;
	}

	// ========================
	// Public Methods
	// ========================

	@Override @NonNull public LinearLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchOrganisationHorizontalItemAddBinding inflate(@NonNull LayoutInflater inflater) {
		return SegmentSearchOrganisationHorizontalItemAddBinding.inflate(inflater, null, false);
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @param viewGroup, the ViewGroup object.
	 * @param viewGroupHasParent, whether the inflated view is added to viewGroup.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchOrganisationHorizontalItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean viewGroupHasParent) {

		// attachToRoot is false, so viewGroup only lends layout params; the view is added to it
		// only when the flag is true.
		View view = inflater.inflate(R.layout.segment_search_organisation_horizontal_item_add, viewGroup, false);
		if (viewGroupHasParent) { viewGroup.addView(view); }
		return SegmentSearchOrganisationHorizontalItemAddBinding.bind(view);
	}

	/**
	 * Method for binding this object.
	 * @param rootView, view to be bound.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchOrganisationHorizontalItemAddBinding bind(@NonNull View rootView) {

		int missingId;

		// The layout must hold an ImageView under the imgEvent id. It is checked before
		// tvAddOrganisation, and only the first one missing is reported.
		ImageView imgEvent = (ImageView) rootView.findViewById(R.id.imgEvent);
		if (imgEvent != null) {
			// The root is taken from rootView itself, so it cannot be missing. A root that is not
			// a LinearLayout throws ClassCastException.
			LinearLayout root = (LinearLayout) rootView;
			R14 tvAddOrganisation = (R14) rootView.findViewById(R.id.tvAddOrganisation);
			if (tvAddOrganisation != null) {
				return new SegmentSearchOrganisationHorizontalItemAddBinding((LinearLayout) rootView, imgEvent, root, tvAddOrganisation);
			} else {
				missingId = R.id.tvAddOrganisation;
			}
		} else {
			missingId = R.id.imgEvent;
		}

		// The message names the first missing id by resource name, not by number.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
