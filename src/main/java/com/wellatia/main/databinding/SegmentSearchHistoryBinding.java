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
import com.wellatia.main.shared.view.textview.R14;

/**
 * Binding for segment_search_history. The root field and getRoot() are the same ConstraintLayout.
 */
public final class SegmentSearchHistoryBinding implements ViewBinding {

	// =============
	// Class Fields
	// =============

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView imgDelete;

	@NonNull
	public final ImageView imgSearch;

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final R14 tvSearchTerm;

	// ========================
	// Private Constructor
	// ========================

	private SegmentSearchHistoryBinding(@NonNull ConstraintLayout rootView,  @NonNull ImageView imgDelete,  @NonNull ImageView imgSearch,  @NonNull ConstraintLayout root,  @NonNull R14 tvSearchTerm) {
		this.rootView = rootView;
		this.imgDelete = imgDelete;
		this.imgSearch = imgSearch;
		this.root = root;
		this.tvSearchTerm = tvSearchTerm;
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
	@NonNull public static SegmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		return SegmentSearchHistoryBinding.inflate(inflater, null, false);
	}

	/**
	 * Method for inflating this object.
	 * @param inflater, the LayoutInflater object.
	 * @param viewGroup, the ViewGroup object.
	 * @param viewGroupHasParent, whether the inflated view is added to viewGroup.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean viewGroupHasParent) {

		// attachToRoot is false; the view joins viewGroup only when the flag is true, and
		// viewGroup otherwise only supplies layout params.
		View view = inflater.inflate(R.layout.segment_search_history, viewGroup, false);
		if (viewGroupHasParent) { viewGroup.addView(view); }
		return SegmentSearchHistoryBinding.bind(view);
	}

	/**
	 * Method for binding this object.
	 * @param rootView, view to be bound.
	 * @return The binding.
	 */
	@NonNull public static SegmentSearchHistoryBinding bind(@NonNull View rootView) {

		int missingId;

		// Checked in order imgDelete, imgSearch, tvSearchTerm, and only the first missing one is
		// named in the exception.
		ImageView imgDelete = (ImageView) rootView.findViewById(R.id.imgDelete);
		if (imgDelete != null) {
			ImageView imgSearch = (ImageView) rootView.findViewById(R.id.imgSearch);
			if (imgSearch != null) {
				// The root is taken from rootView directly, so it is never reported missing. A
				// root of another type throws ClassCastException.
				ConstraintLayout root = (ConstraintLayout) rootView;
				R14 tvSearchTerm = (R14) rootView.findViewById(R.id.tvSearchTerm);
				if (tvSearchTerm != null) {
					return new SegmentSearchHistoryBinding((ConstraintLayout) rootView, imgDelete, imgSearch, root, tvSearchTerm);
				} else {
					missingId = R.id.tvSearchTerm;
				}
			} else {
				missingId = R.id.imgSearch;
			}
		} else {
			missingId = R.id.imgDelete;
		}

		// Reached only after a null lookup; the exception message ends with that id's resource
		// name.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
