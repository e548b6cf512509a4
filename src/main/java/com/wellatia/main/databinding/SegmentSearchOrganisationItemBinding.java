/*
 * Holds direct references to the views of the segment_search_organisation_item layout, whose root
 * is a LinearLayout. Both inflate methods inflate that layout and pass it to bind, which may also
 * be called on a view inflated elsewhere. bind looks up four children by id in a fixed nested
 * order and takes root from the passed view itself. It builds the object only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first missing id.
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
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentSearchOrganisationItemBinding implements ViewBinding {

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
	 * The same object as rootView: bind casts the passed view instead of looking up a child, so
	 * root and getRoot() return one instance.
	 */
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final R14 tvDescription;

	@NonNull
	public final B14 tvName;

	// ========================
	// Private Constructor
	// ========================

	private SegmentSearchOrganisationItemBinding(@NonNull LinearLayout rootView,  @NonNull ImageView imgOrganisation,  @NonNull ImageView imgPlaceHolder,  @NonNull LinearLayout root,  @NonNull R14 tvDescription,  @NonNull B14 tvName) {
		this.rootView = rootView;
		this.imgOrganisation = imgOrganisation;
		this.imgPlaceHolder = imgPlaceHolder;
		this.root = root;
		this.tvDescription = tvDescription;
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
	@NonNull public static SegmentSearchOrganisationItemBinding inflate(@NonNull LayoutInflater inflater) {
		return SegmentSearchOrganisationItemBinding.inflate(inflater, null, false);
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @param viewGroup, the ViewGroup object.
	 * @param viewGroupHasParent, whether the inflated view is added to viewGroup.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchOrganisationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean viewGroupHasParent) {

		View view = inflater.inflate(R.layout.segment_search_organisation_item, viewGroup, false);
		// The layout was inflated with attachToRoot false, so viewGroup only shaped the layout
		// params; the view is added here only when the flag is true.
		if (viewGroupHasParent) { viewGroup.addView(view); }
		return SegmentSearchOrganisationItemBinding.bind(view);
	}

	/**
	 * Method for binding this object.
	 * @param rootView, view to be bound.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchOrganisationItemBinding bind(@NonNull View rootView) {

		int missingId;

		// Lookups nest, so only the first missing id is reported; with imgPlaceHolder and tvName
		// both absent, imgPlaceHolder is named because it is checked second.
		ImageView imgOrganisation = (ImageView) rootView.findViewById(R.id.imgOrganisation);
		if (imgOrganisation != null) {
			ImageView imgPlaceHolder = (ImageView) rootView.findViewById(R.id.imgPlaceHolder);
			if (imgPlaceHolder != null) {
				// There is no lookup for root; a root that is not a LinearLayout fails this cast
				// with ClassCastException once imgOrganisation and imgPlaceHolder are found.
				LinearLayout root = (LinearLayout) rootView;
				R14 tvDescription = (R14) rootView.findViewById(R.id.tvDescription);
				if (tvDescription != null) {
					B14 tvName = (B14) rootView.findViewById(R.id.tvName);
					if (tvName != null) {
						return new SegmentSearchOrganisationItemBinding((LinearLayout) rootView, imgOrganisation, imgPlaceHolder, root, tvDescription, tvName);
					} else {
						missingId = R.id.tvName;
					}
				} else {
					missingId = R.id.tvDescription;
				}
			} else {
				missingId = R.id.imgPlaceHolder;
			}
		} else {
			missingId = R.id.imgOrganisation;
		}

		// getResourceName turns the recorded numeric id into its full package:type/entry name, so
		// the message says which view is absent.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
