package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B18;

/**
 * Binding for segment_search_event_item_header, whose whole layout is a single B18.
 */
public final class SegmentSearchEventItemHeaderBinding implements ViewBinding {

	// =============
	// Class Fields
	// =============

	@NonNull
	private final B18 rootView;

	@NonNull
	public final B18 tvHeader;

	// ========================
	// Private Constructor
	// ========================

	private SegmentSearchEventItemHeaderBinding(@NonNull B18 rootView,  @NonNull B18 tvHeader) {
		this.rootView = rootView;
		this.tvHeader = tvHeader;
	}

	// ========================
	// Public Methods
	// ========================

	@Override @NonNull public B18 getRoot() {
		return this.rootView;
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchEventItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return SegmentSearchEventItemHeaderBinding.inflate(inflater, null, false);
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @param viewGroup, the ViewGroup object.
	 * @param viewGroupHasParent, whether the inflated view is added to viewGroup.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchEventItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean viewGroupHasParent) {

		// attachToRoot is false, so viewGroup only supplies layout params. bind does no id lookup,
		// so any layout whose root is a B18 binds here.
		View view = inflater.inflate(R.layout.segment_search_event_item_header, viewGroup, false);
		if (viewGroupHasParent) { viewGroup.addView(view); }
		return SegmentSearchEventItemHeaderBinding.bind(view);
	}

	/**
	 * Method for binding this object.
	 * @param rootView, view to be bound.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchEventItemHeaderBinding bind(@NonNull View rootView) {

		// A null rootView fails here with the message "rootView" before the cast is reached.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The root view itself is the header text view
		B18 tvHeader = (B18) rootView;
		// Passing one instance twice makes tvHeader and getRoot() the same view. A root that is
		// not a B18 has already thrown ClassCastException.
		return new SegmentSearchEventItemHeaderBinding(tvHeader, tvHeader);
	}
}
