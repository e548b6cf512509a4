/*
 * Fills a shared list-row layout for each stored annotation, showing the note text and how long
 * ago it was last changed.
 */
package com.wellatia.main.v7_mvp.note_taking.notes_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.wellatia.main.databinding.SegmentListItemsBinding;
import com.wellatia.main.greendao.CDAnnotation;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.util.GeneralUtil;

import java.util.List;

public class NoteAdapter extends AbstractRoomAdapter<CDAnnotation> {


	NoteAdapter(List<CDAnnotation> listItems, Context context, OnItemClickedListener<CDAnnotation> listener) {
		super(listItems, context, listener);
	}


	@Override
	protected void bindItemToView(ViewHolder holder, int position) {
		SegmentListItemsBinding binding = holder.binding;

		CDAnnotation annotation = listItems.get(position);

		// The layout is shared with other lists, so the name view is hidden and the two text views
		// are shown explicitly.
		binding.name.setVisibility(View.GONE);
		binding.tvBold14.setVisibility(View.VISIBLE);
		binding.tvRegular12.setVisibility(View.VISIBLE);
		// Long notes are cut to two lines and end with an ellipsis.
		binding.tvBold14.setMaxLines(2);
		binding.tvBold14.setEllipsize(TextUtils.TruncateAt.END);

		binding.tvBold14.setText(annotation.getMessage());

		// The updated time is used when one is set; otherwise the created time is shown, in
		// lowercase.
		String timestamp = annotation.getTimestamp_updated() == null ? GeneralUtil.getShortDescriptiveTimeFromAGO(annotation.getTimestamp_created()).toLowerCase() : GeneralUtil.getShortDescriptiveTimeFromAGO(annotation.getTimestamp_updated()).toLowerCase();

		binding.tvRegular12.setText(timestamp);

	}
}
