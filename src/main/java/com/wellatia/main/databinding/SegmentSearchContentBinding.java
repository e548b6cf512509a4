package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

/**
 * Binding for segment_search_content. The root field and getRoot() hold the same ConstraintLayout
 * instance.
 */
public final class SegmentSearchContentBinding implements ViewBinding {

	// =============
	// Class Fields
	// =============

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView imgModuleIcon;

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final R14 tvSubtitle;

	@NonNull
	public final B16 tvTitle;

	// ========================
	// Private Constructor
	// ========================

	private SegmentSearchContentBinding(@NonNull ConstraintLayout rootView,  @NonNull ImageView imgModuleIcon,  @NonNull ConstraintLayout root,  @NonNull R14 tvSubtitle,  @NonNull B16 tvTitle) {
		this.rootView = rootView;
		this.imgModuleIcon = imgModuleIcon;
		this.root = root;
		this.tvSubtitle = tvSubtitle;
		this.tvTitle = tvTitle;
	}

	// ========================
	// Public Methods
	// ========================

	@Override @NonNull public ConstraintLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
		return SegmentSearchContentBinding.inflate(inflater, null, false);
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @param viewGroup, the ViewGroup object.
	 * @param viewGroupHasParent, whether the inflated view is added to viewGroup.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean viewGroupHasParent) {

		// attachToRoot is false, so viewGroup only supplies layout params; it is attached only
		// when the flag is true.
		View view = inflater.inflate(R.layout.segment_search_content, viewGroup, false);
		if (viewGroupHasParent) { viewGroup.addView(view); }
		return SegmentSearchContentBinding.bind(view);
	}

	/**
	 * Method for binding this object.
	 * @param rootView, view to be bound.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchContentBinding bind(@NonNull View rootView) {

		int missingId;

		// Views are looked up in declaration order and only the first missing one is reported.
		// Once a lookup fails, the later ids are never checked.
		ImageView imgModuleIcon = (ImageView) rootView.findViewById(R.id.imgModuleIcon);
		if (imgModuleIcon != null) {
			// Taken from rootView itself rather than by id, so it cannot be missing. A root that
			// is not a ConstraintLayout throws ClassCastException.
			ConstraintLayout root = (ConstraintLayout) rootView;
			R14 tvSubtitle = (R14) rootView.findViewById(R.id.tvSubtitle);
			if (tvSubtitle != null) {
				B16 tvTitle = (B16) rootView.findViewById(R.id.tvTitle);
				if (tvTitle != null) {
					return new SegmentSearchContentBinding((ConstraintLayout) rootView, imgModuleIcon, root, tvSubtitle, tvTitle);
				} else {
					missingId = R.id.tvTitle;
				}
			} else {
				missingId = R.id.tvSubtitle;
			}
		} else {
			missingId = R.id.imgModuleIcon;
		}

		// The message carries the resource name of the first id that was not found, so a layout
		// edit that drops a view names that view.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
