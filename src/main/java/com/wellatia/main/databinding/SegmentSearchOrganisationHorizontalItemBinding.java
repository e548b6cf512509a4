/*
 * Holds direct references to the views of the segment_search_organisation_horizontal_item layout,
 * whose root is a LinearLayout. Both inflate methods inflate that layout and pass it to bind,
 * which may also be used on a view inflated elsewhere. bind looks up four views by id in a fixed
 * nested order, including root. It builds the object only when all four are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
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
import com.wellatia.main.shared.view.textview.B14;

public final class SegmentSearchOrganisationHorizontalItemBinding implements ViewBinding {

	// =============
	// Class Fields
	// =============

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView imgOrganisation;

	@NonNull
	public final ImageView imgPlaceHolder;

	/**
	 * Found by the root id rather than cast from the passed view, so it is whatever LinearLayout
	 * carries that id; findViewById also matches the view it is called on, so this may be the same
	 * object as getRoot().
	 */
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final B14 tvName;

	// ========================
	// Private Constructor
	// ========================

	private SegmentSearchOrganisationHorizontalItemBinding(@NonNull LinearLayout rootView,  @NonNull ImageView imgOrganisation,  @NonNull ImageView imgPlaceHolder,  @NonNull LinearLayout root,  @NonNull B14 tvName) {
		this.rootView = rootView;
		this.imgOrganisation = imgOrganisation;
		this.imgPlaceHolder = imgPlaceHolder;
		this.root = root;
		this.tvName = tvName;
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
	@NonNull public static SegmentSearchOrganisationHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
		return SegmentSearchOrganisationHorizontalItemBinding.inflate(inflater, null, false);
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @param viewGroup, the ViewGroup object.
	 * @param viewGroupHasParent, whether the inflated view is added to viewGroup.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchOrganisationHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean viewGroupHasParent) {

		View view = inflater.inflate(R.layout.segment_search_organisation_horizontal_item, viewGroup, false);
		// The layout was inflated with attachToRoot false, so viewGroup only shaped the layout
		// params; the view is added to viewGroup here only when the flag is true.
		if (viewGroupHasParent) { viewGroup.addView(view); }
		return SegmentSearchOrganisationHorizontalItemBinding.bind(view);
	}

	/**
	 * Method for binding this object.
	 * @param rootView, view to be bound.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchOrganisationHorizontalItemBinding bind(@NonNull View rootView) {

		int missingId;

		ImageView imgOrganisation = (ImageView) rootView.findViewById(R.id.imgOrganisation);
		if (imgOrganisation != null) {
			ImageView imgPlaceHolder = (ImageView) rootView.findViewById(R.id.imgPlaceHolder);
			if (imgPlaceHolder != null) {
				// A missing root id is reported like any other child, but only after
				// imgOrganisation and imgPlaceHolder have been found.
				LinearLayout root = (LinearLayout) rootView.findViewById(R.id.root);
				if (root != null) {
					B14 tvName = (B14) rootView.findViewById(R.id.tvName);
					if (tvName != null) {
						// The passed view is cast to LinearLayout only here, after all four
						// lookups succeed, so a root of another type throws ClassCastException
						// only when every id is present.
						return new SegmentSearchOrganisationHorizontalItemBinding((LinearLayout) rootView, imgOrganisation, imgPlaceHolder, root, tvName);
					} else {
						missingId = R.id.tvName;
					}
				} else {
					missingId = R.id.root;
				}
			} else {
				missingId = R.id.imgPlaceHolder;
			}
		} else {
			missingId = R.id.imgOrganisation;
		}

		// getResourceName turns the recorded numeric id into its full package:type/entry name for
		// the error message.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
