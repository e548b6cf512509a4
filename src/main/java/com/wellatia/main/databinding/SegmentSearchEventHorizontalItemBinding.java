/*
 * Holds direct references to the views of the segment_search_event_horizontal_item layout, whose
 * root is a LinearLayout. Both inflate methods inflate that layout and pass the result to bind,
 * and callers may also call bind on a view they inflated themselves. bind looks up each required
 * child by id in a fixed nested order and builds the object only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id it could not find. Every field is
 * final and set once in the private constructor.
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
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentSearchEventHorizontalItemBinding implements ViewBinding {

	// =============
	// Class Fields
	// =============

	@NonNull
	private final LinearLayout rootView;

	public final ImageView imgEvent;

	public final ImageView imgPlaceHolder;

	/**
	 * The same object as rootView: bind casts the passed view instead of searching for a child, so
	 * root and getRoot() give back one instance.
	 */
	public final LinearLayout root;

	public final R12 tvDate;

	public final B14 tvName;

	public final R14 tvOrganisations;

	public final R14 tvVenue;

	// ========================
	// Private Constructor
	// ========================

	private SegmentSearchEventHorizontalItemBinding(@NonNull LinearLayout rootView,  @NonNull ImageView imgEvent,  @NonNull ImageView imgPlaceHolder,  @NonNull LinearLayout root,  @NonNull R12 tvDate,  @NonNull B14 tvName,  @NonNull R14 tvOrganisations,  @NonNull R14 tvVenue) {
		this.rootView = rootView;
		this.imgEvent = imgEvent;
		this.imgPlaceHolder = imgPlaceHolder;
		this.root = root;
		this.tvDate = tvDate;
		this.tvName = tvName;
		this.tvOrganisations = tvOrganisations;
		this.tvVenue = tvVenue;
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
	@NonNull public static SegmentSearchEventHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflated root gets no layout params from a parent and is attached
		// to nothing.
		return SegmentSearchEventHorizontalItemBinding.inflate(inflater, null, false);
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @param viewGroup, the ViewGroup object.
	 * @param viewGroupHasParent, whether the inflated view is added to viewGroup.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchEventHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean viewGroupHasParent) {

		View view = inflater.inflate(R.layout.segment_search_event_horizontal_item, viewGroup, false);
		// The layout was inflated with attachToRoot false, so viewGroup only shaped the layout
		// params; the view joins viewGroup here only when the flag is true.
		if (viewGroupHasParent) { viewGroup.addView(view); }
		return SegmentSearchEventHorizontalItemBinding.bind(view);
	}

	/**
	 * Method for binding this object.
	 * @param rootView, view to be bound.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchEventHorizontalItemBinding bind(@NonNull View rootView) {

		int missingId;

		// Each lookup nests the next, so only the first missing id is kept; if tvName and tvVenue
		// are both absent, tvName is reported because it is checked earlier.
		ImageView imgEvent = (ImageView) rootView.findViewById(R.id.imgEvent);
		if (imgEvent != null) {
			ImageView imgPlaceHolder = (ImageView) rootView.findViewById(R.id.imgPlaceHolder);
			if (imgPlaceHolder != null) {
				// A root that is not a LinearLayout fails this cast with a ClassCastException
				// rather than the missing-id error.
				LinearLayout root = (LinearLayout) rootView;
				R12 tvDate = (R12) rootView.findViewById(R.id.tvDate);
				if (tvDate != null) {
					B14 tvName = (B14) rootView.findViewById(R.id.tvName);
					if (tvName != null) {
						R14 tvOrganisations = (R14) rootView.findViewById(R.id.tvOrganisations);
						if (tvOrganisations != null) {
							R14 tvVenue = (R14) rootView.findViewById(R.id.tvVenue);
							if (tvVenue != null) {
								return new SegmentSearchEventHorizontalItemBinding((LinearLayout) rootView, imgEvent, imgPlaceHolder, root, tvDate, tvName, tvOrganisations, tvVenue);
							} else {
								missingId = R.id.tvVenue;
							}
						} else {
							missingId = R.id.tvOrganisations;
						}
					} else {
						missingId = R.id.tvName;
					}
				} else {
					missingId = R.id.tvDate;
				}
			} else {
				missingId = R.id.imgPlaceHolder;
			}
		} else {
			missingId = R.id.imgEvent;
		}

		// getResourceName turns the numeric id into its full package:type/entry name, so the
		// message says which view the layout lacks.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
