/*
 * Binds a list of V7Delegate items to card rows in a RecyclerView and supplies section letters for
 * a fast-scroll index. Each card shows the salutation and full name, then one inflated
 * title/answer row for each non-empty custom field. When a card is recycled its custom rows are
 * removed, so the next bind starts empty. The list is replaced through refresh. getSections must
 * run before getPositionForSection, because it fills the section positions that the lookup reads.
 */
package com.wellatia.main.v7_mvp.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentDelegateCardBinding;
import com.wellatia.main.greendao.CDDelegate;
import com.wellatia.main.shared.model.V7Delegate;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DelegateAdapter extends RecyclerView.Adapter<DelegateAdapter.ViewHolder> implements SectionIndexer {
    /**
     * Start index in delegates of each section letter, in the same order as getSections returns
     * them; null until getSections first runs.
     */
    private ArrayList<Integer> mSectionPositions;
    private List<V7Delegate> delegates;
    /**
     * Assigned by every ViewHolder constructor, so it is set before any bind, since RecyclerView
     * creates a holder before binding it.
     */
    private V7ColorUtil colorUtil;

    DelegateAdapter(List<V7Delegate> delegates){
        // The constructor copies the caller's list, whereas refresh keeps the list it is given.
        this.delegates = new ArrayList<>(delegates);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentDelegateCardBinding bind = SegmentDelegateCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        SegmentDelegateCardBinding binding = holder.binding;
        V7Delegate delegate = delegates.get(position);

        CDDelegate cdDelegate = delegate.getCdDelegate();
        String fullName = cdDelegate.getFirstname().concat(" ").concat(cdDelegate.getLastname());
        // An empty salutation gives just "First Last"; a salutation such as "Dr" gives "Dr First
        // Last".
        binding.tvName.setText(cdDelegate.getSalutation().isEmpty() ? fullName : cdDelegate.getSalutation() + " " + fullName);

        for (Map.Entry<String, String> entry : delegate.getCustomFields().entrySet()) {
            // matches("") is true only for the empty string, so null and empty answers add no row.
            if(entry.getValue() != null && !entry.getValue().matches(""))
            {
                View customFieldView = LayoutInflater.from(binding.llCustomField.getContext()).inflate(R.layout.segment_delegate_extrafield, binding.getRoot(), false);

                MpTextView tvFieldTitle = customFieldView.findViewById(R.id.tvFieldTitle);
                tvFieldTitle.setText(entry.getKey());

                MpTextView tvFieldAnswer = customFieldView.findViewById(R.id.tvFieldAnswer);
                tvFieldAnswer.setText(entry.getValue());

                colorUtil.setNeutral400Color(customFieldView.findViewById(R.id.tvFieldAnswer));

                binding.llCustomField.addView(customFieldView);
            }
        }

        colorUtil.setForegroundColor(binding.getRoot());
        colorUtil.setNeutral500Color(binding.tvName);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Custom-field rows are appended on each bind, so clearing them here keeps a reused card
        // from showing the previous delegate's fields.
        holder.binding.llCustomField.removeAllViews();
    }

    @Override
    public int getItemCount() {
        return delegates.size();
    }

    List<V7Delegate> getCurrentList(){
        // Returns the live backing list, not a copy, so a caller that sorts it changes what the
        // adapter shows.
        return delegates;
    }

    public void refresh(List<V7Delegate> delegates) {
        // No copy is made, so the adapter shares this list with the caller.
        this.delegates = delegates;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentDelegateCardBinding binding;

        public ViewHolder(@NonNull SegmentDelegateCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            colorUtil = Injection.provideColorUtil();
        }
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        for (int i = 0, size = delegates.size(); i < size; i++) {
            // Empty first names give no section. Initials A, B, A give sections
            // [A, B] at positions [0, 1].
            String firstname = delegates.get(i).getCdDelegate().getFirstname();
            if (firstname.isEmpty()) {
                continue;
            }
            // Only the first occurrence of each upper-cased initial adds a section, so positions
            // point at the first delegate with that letter in the current list order.
            String section = String.valueOf(firstname.charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int i) {
        // Reads the positions filled by getSections; i must be below the number of sections it
        // last returned.
        return mSectionPositions.get(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }
}
