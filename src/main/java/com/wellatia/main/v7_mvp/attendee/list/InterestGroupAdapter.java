/*
 * Binds each interest group to a drop-down row. The row is labelled with the group's field name
 * and prefixed by how many of its choices are selected, and a tap is reported to the listener by
 * position. selectedInterests is matched to interestGroup by index. updateList swaps both lists
 * and redraws every row.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentGroupInterestDropdownBinding;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.attendee.AttendeeFilter;
import com.wellatia.main.v7_mvp.attendee.FieldChoice;

import java.util.List;

// Lists the interest groups in the drop-down box, each with its count of selected interests
public class InterestGroupAdapter extends RecyclerView.Adapter<InterestGroupAdapter.ViewHolder> {

  private List<AttendeeFilter> interestGroup;
  /**
   * One selection list per group, in interestGroup's order; if it is null or empty, no counts are
   * shown.
   */
  private List<List<FieldChoice>> selectedInterests;
  private final OnItemClickedListener mCallback;

  public InterestGroupAdapter(List<AttendeeFilter> interestGroup,
                                  List<List<FieldChoice>> selectedInterests,
                                  OnItemClickedListener callback) {
    this.interestGroup = interestGroup;
    this.selectedInterests = selectedInterests;
    mCallback = callback;
  }

  public void updateList(List<AttendeeFilter> interestGroup,
                         List<List<FieldChoice>> selectedInterests) {
    this.interestGroup = interestGroup;
    this.selectedInterests = selectedInterests;
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    SegmentGroupInterestDropdownBinding binding =
      SegmentGroupInterestDropdownBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Example: two selections in "Industry" show "2 Industry", and none shows "Industry".
    holder.binding.tvInterest.setText(getInterestCount(position) +
      interestGroup.get(position).fieldName);
  }

  @Override
  public int getItemCount() {
    return interestGroup.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    private final SegmentGroupInterestDropdownBinding binding;

    public ViewHolder(SegmentGroupInterestDropdownBinding binding) {
      super(binding.getRoot());

      this.binding = binding;

      // Colours are applied once, when the holder is created, not on each bind.
      V7ColorUtil colorUtil = Injection.provideColorUtil();
      colorUtil.setNeutral500Color(this.binding.tvInterest);
      colorUtil.setTextViewDrawableColor(this.binding.tvInterest, colorUtil.getNeutral300Color());
      colorUtil.setSecondaryForegroundColor(this.binding.tvInterest);

      this.binding.tvInterest.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
      if (mCallback != null) {
        // Passes the holder's current adapter position, which RecyclerView reports as NO_POSITION
        // while that position is unknown.
        mCallback.onInterestItemClicked(getAdapterPosition());
      }
    }
  }

  /**
   * Returns the count with a trailing space, such as "3 ", or an empty string for no selections, a
   * null slot, or a null or empty list. A non-empty list must have an entry at position.
   */
  public String getInterestCount(int position) {
    if (selectedInterests != null && selectedInterests.size() != 0) {
      if (selectedInterests.get(position) == null) {
        return "";
      }
      return selectedInterests.get(position).size() == 0 ? "" : selectedInterests.get(position).size() + " ";
    }
    return "";
  }

  /**
   * Receives the position of the tapped group row.
   */
  public interface OnItemClickedListener {
    void onInterestItemClicked(int position);
  }
}
