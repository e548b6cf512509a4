/*
 * Holds direct references to the views of the segment_search_event_item layout, whose root is a
 * CardView. Both inflate methods inflate that layout and hand it to bind, which may also be called
 * on a view inflated elsewhere. bind takes the card from the passed view, then looks up ten
 * children by id in a fixed nested order. It builds the object only when all ten are found, and
 * otherwise throws a NullPointerException that names the first missing id. Fields are final and
 * set once in the private constructor.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentSearchEventItemBinding implements ViewBinding {

	// =============
	// Class Fields
	// =============

	@NonNull
	private final CardView rootView;

	/**
	 * The same instance as rootView, since bind takes it from the passed view by cast rather than
	 * by lookup.
	 */
	@NonNull
	public final CardView cvEventView;

	/**
	 * Typed as plain View, so any view class carrying the dividerLine id satisfies bind.
	 */
	@NonNull
	public final View dividerLine;

	@NonNull
	public final ImageView imgEvent;

	@NonNull
	public final ImageView imgPlaceHolder;

	@NonNull
	public final LinearLayout llDate;

	@NonNull
	public final LinearLayout llPlaceHolder;

	/**
	 * Unlike cvEventView, this is found by the root id and must be a RelativeLayout, so it cannot
	 * be the card that getRoot() returns, because a CardView is not a RelativeLayout.
	 */
	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final R16 tvDay;

	@NonNull
	public final R16 tvMonth;

	@NonNull
	public final B16 tvName;

	@NonNull
	public final R12 tvVenue;

	// ========================
	// Private Constructor
	// ========================

	private SegmentSearchEventItemBinding(@NonNull CardView rootView,  @NonNull CardView cvEventView,  @NonNull View dividerLine,  @NonNull ImageView imgEvent,  @NonNull ImageView imgPlaceHolder,  @NonNull LinearLayout llDate,  @NonNull LinearLayout llPlaceHolder,  @NonNull RelativeLayout root,  @NonNull R16 tvDay,  @NonNull R16 tvMonth,  @NonNull B16 tvName,  @NonNull R12 tvVenue) {
		this.rootView = rootView;
		this.cvEventView = cvEventView;
		this.dividerLine = dividerLine;
		this.imgEvent = imgEvent;
		this.imgPlaceHolder = imgPlaceHolder;
		this.llDate = llDate;
		this.llPlaceHolder = llPlaceHolder;
		this.root = root;
		this.tvDay = tvDay;
		this.tvMonth = tvMonth;
		this.tvName = tvName;
		this.tvVenue = tvVenue;
	}

	// ========================
	// Public Methods
	// ========================

	@Override @NonNull public CardView getRoot() {
		return this.rootView;
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchEventItemBinding inflate(@NonNull LayoutInflater inflater) {
		return SegmentSearchEventItemBinding.inflate(inflater, null, false);
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @param viewGroup, the ViewGroup object.
	 * @param viewGroupHasParent, whether the inflated view is added to viewGroup.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean viewGroupHasParent) {

		View view = inflater.inflate(R.layout.segment_search_event_item, viewGroup, false);
		// inflate used attachToRoot false, so viewGroup only shaped the layout params; the card
		// joins viewGroup here only when the flag is true.
		if (viewGroupHasParent) { viewGroup.addView(view); }
		return SegmentSearchEventItemBinding.bind(view);
	}

	/**
	 * Method for binding this object.
	 * @param rootView, view to be bound.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchEventItemBinding bind(@NonNull View rootView) {

		int missingId;

		// This cast runs before any lookup, so a root that is not a CardView fails with
		// ClassCastException and never reaches the missing-id message.
		CardView cvEventView = (CardView) rootView;
		View dividerLine = rootView.findViewById(R.id.dividerLine);
		if (dividerLine != null) {
			ImageView imgEvent = (ImageView) rootView.findViewById(R.id.imgEvent);
			if (imgEvent != null) {
				ImageView imgPlaceHolder = (ImageView) rootView.findViewById(R.id.imgPlaceHolder);
				if (imgPlaceHolder != null) {
					LinearLayout llDate = (LinearLayout) rootView.findViewById(R.id.llDate);
					if (llDate != null) {
						LinearLayout llPlaceHolder = (LinearLayout) rootView.findViewById(R.id.llPlaceHolder);
						if (llPlaceHolder != null) {
							RelativeLayout root = (RelativeLayout) rootView.findViewById(R.id.root);
							if (root != null) {
								// Lookups stop at the first null; with llDate and tvVenue both
								// absent, only llDate is reported because it is checked fourth and
								// tvVenue tenth.
								R16 tvDay = (R16) rootView.findViewById(R.id.tvDay);
								if (tvDay != null) {
									R16 tvMonth = (R16) rootView.findViewById(R.id.tvMonth);
									if (tvMonth != null) {
										B16 tvName = (B16) rootView.findViewById(R.id.tvName);
										if (tvName != null) {
											R12 tvVenue = (R12) rootView.findViewById(R.id.tvVenue);
											if (tvVenue != null) {
												// Reached only after all ten lookups returned
												// non-null, so no field of the new object is null.
												return new SegmentSearchEventItemBinding((CardView) rootView, cvEventView, dividerLine, imgEvent, imgPlaceHolder, llDate, llPlaceHolder, root, tvDay, tvMonth, tvName, tvVenue);
											} else {
												missingId = R.id.tvVenue;
											}
										} else {
											missingId = R.id.tvName;
										}
									} else {
										missingId = R.id.tvMonth;
									}
								} else {
									missingId = R.id.tvDay;
								}
							} else {
								missingId = R.id.root;
							}
						} else {
							missingId = R.id.llPlaceHolder;
						}
					} else {
						missingId = R.id.llDate;
					}
				} else {
					missingId = R.id.imgPlaceHolder;
				}
			} else {
				missingId = R.id.imgEvent;
			}
		} else {
			missingId = R.id.dividerLine;
		}

		// getResourceName gives the full package:type/entry name for the recorded id, so the error
		// says which view is absent.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
