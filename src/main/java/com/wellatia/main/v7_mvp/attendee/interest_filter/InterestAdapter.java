/*
 * Shows a list of interest choices with a radio-style check icon, narrows it by a case-insensitive
 * title search, and passes row taps to a listener. The owning dialog keeps the selected list; the
 * adapter only reads it while binding, so the owner toggles entries and then calls
 * notifyDataSetChanged. Each filter pass rebuilds the shown list from the untouched source list.
 * Taps are looked up in that shown list, so a reported position indexes the filtered rows, not the
 * source list.
 */
package com.wellatia.main.v7_mvp.attendee.interest_filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentBmInterestBinding;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.attendee.FieldChoice;

import java.util.ArrayList;
import java.util.List;

public class InterestAdapter extends RecyclerView.Adapter<InterestAdapter.ViewHolder> implements Filterable {
    public Context mContext;
    private final OnListItemClickedListener mCallback;
    /**
     * Every filter pass scans this list in order, so match order always follows source order.
     */
    private final List<FieldChoice> originalInterest;
    private final V7ColorUtil colorUtil;
    /**
     * Read only here, to pick the checked or unchecked look per row; the owner adds and removes
     * entries.
     */
    private final List<FieldChoice> selectedInterest;
    private List<FieldChoice> allInterest;
    /**
     * Replaced wholesale by publishResults, never edited in place, so getItemCount, binding and
     * clicks all see the same snapshot.
     */
    private List<FieldChoice> arrayList;

    // Constructor of the class
    InterestAdapter(Context mContext, List<FieldChoice> _hashDataList, List<FieldChoice> _arraySelected, OnListItemClickedListener _callback) {
        this.mContext = mContext;

        // All three list fields start as the same list. arrayList is what is shown and what clicks
        // look up by position, allInterest holds the last filter's matches, and originalInterest
        // is never replaced.
        allInterest = _hashDataList;
        this.originalInterest = _hashDataList;
        this.selectedInterest = _arraySelected;
        this.mCallback = _callback;
        arrayList = _hashDataList;
        colorUtil = Injection.provideColorUtil();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentBmInterestBinding binding = SegmentBmInterestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        SegmentBmInterestBinding binding = holder.binding;
        FieldChoice fieldChoice;
        // Guards a bind for a position past the end of the current list, for example position 5
        // after a filter shrinks the list to 3 rows; such a row is drawn blank and unchecked.
        if (arrayList.size() > position) {
            fieldChoice = arrayList.get(position);

            // Both the tint and the icon follow membership in the selected list, so a choice's
            // checked state survives filtering and re-binding.
            binding.chkInterest.setColorFilter(selectedInterest.contains(fieldChoice) ? colorUtil.getBrandBgColor() : colorUtil.getSecondaryForegroundColor());
            binding.chkInterest.setImageResource(selectedInterest.contains(fieldChoice) ? R.drawable.ic_radio_button_checked_22dp : R.mipmap.ic_radio_button_fill_unchecked_22dp);
            binding.tvInterest.setText(fieldChoice.title);
        } else {
            binding.tvInterest.setText("");
            binding.chkInterest.setImageResource(R.mipmap.ic_radio_button_fill_unchecked_22dp);
        }
    }


    @Override
    public int getItemCount() {
        // Counts the shown list, so after a search matching 2 of 10 choices this returns 2.
        return arrayList.size();
    }


    // Getter Filter
    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // performFiltering always stores a List<FieldChoice> in values, which makes this
                // cast hold. Swapping the reference and doing a full refresh redraws every row.
                arrayList = (List<FieldChoice>) results.values;
                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<FieldChoice> filteredArrayOne = new ArrayList<>();
                // A null or empty query takes the else branch and shows every choice.
                if (constraint != null && constraint.length() != 0) {
                    allInterest = new ArrayList<>();
                    String filterPattern = constraint.toString().toLowerCase();
                    for (int i = 0; i < originalInterest.size(); i++) {
                        FieldChoice data = originalInterest.get(i);
                        // Both sides are lowercased and matched as a substring, so the query "YO"
                        // becomes "yo" and matches the titles "Yoga" and "Tokyo".
                        if (data.title.toLowerCase().contains(filterPattern.toString())) {
                            filteredArrayOne.add(data);
                            allInterest.add(data);
                        }
                    }
                    results.count = filteredArrayOne.size();
                    results.values = filteredArrayOne;
                } else {
                    // results.count equals the source size here, as every choice is shown.
                    results.count = originalInterest.size();
                    // A copy is handed to the display, and clicks index that shown list.
                    filteredArrayOne.addAll(originalInterest);
                    results.values = filteredArrayOne;
                    allInterest = originalInterest;
                }
                return results;
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position in the current list, so the same id names a different
        // choice once the filter changes.
        return position;
    }

    // Interface for the adapter , So all the calls come here and we can pass them via interface to iniatializer
    public interface OnListItemClickedListener {
        /**
         * pos is the index in the currently shown, possibly filtered, list.
         */
        void onListItemClicked(FieldChoice FieldChoice, int pos);
    }

    // Holder Class for list
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final SegmentBmInterestBinding binding;

        public ViewHolder(SegmentBmInterestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Colors and the click listener are set once when the holder is created, not on every
            // bind.
            binding.root.setBackgroundColor(colorUtil.getForegroundColor());
            colorUtil.setNeutral500Color(this.binding.tvInterest);

            binding.root.setOnClickListener(v -> onClick(v));
        }

        // General onClickListener for the Holder( Responsible for emitting the callback to the interface)
        private void onClick(View v) {
            // getAdapterPosition returns -1 while the holder has no valid position, such as during
            // a data change, and such taps are dropped.
            int pos = getAdapterPosition();
            if (pos >= 0) {
                FieldChoice FieldChoice = arrayList.get(pos);
                mCallback.onListItemClicked(FieldChoice, pos);
            }
        }
    }
}
