/*
 * Shows the language list as rows in a RecyclerView, ticking the row whose id matches the global
 * `Constant.languageid`. The owner hands in the list and a click listener. Each row click reports
 * the language and its position through `OnItemClickedListener`. `updateList` swaps in a new list
 * and redraws every row, so that ticks follow a changed selection.
 */
package com.wellatia.main.v7_mvp.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentLanguageBinding;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class LanguageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fetched once, when the adapter is built; every bind reads its colours from it.
     */
    private final V7ColorUtil colorUtil;
    private Context mContext;
    /**
     * Held by reference, not copied; `updateList` replaces it, and `getItemCount` and clicks read
     * whichever list is current.
     */
    private List<CDLanguage> data;
    private OnItemClickedListener mCallback;

    public LanguageListAdapter(Context context, List<CDLanguage> list,OnItemClickedListener mCallback) {
        this.mContext = context;
        this.data = list;
        colorUtil = Injection.provideColorUtil();

        try{
            this.mCallback = mCallback;
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * `notifyDataSetChanged` rebinds all rows, so the tick moves even when the list object itself
     * is unchanged.
     */
    public void updateList(List<CDLanguage> list){
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SegmentLanguageBinding binding = SegmentLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SegmentLanguageBinding binding = ((ViewHolder) holder).binding;
        CDLanguage cdLanguage = data.get(position);

        // Any exception while binding is printed and swallowed, which can leave the row only
        // partly filled.
        try {
            binding.root.setBackgroundColor(colorUtil.getForegroundColor());
            binding.tvLanguage.setTextColor(colorUtil.getNeutral500Color());
            binding.tvLanguage.setText(cdLanguage.getLangname());

            // The tick compares against the global selected id, not adapter state. For example, a
            // row with id 3 shows the tick only while `Constant.languageid` is 3.
            binding.imgTick.setVisibility(cdLanguage.getId().longValue() == Constant.languageid ? View.VISIBLE : View.GONE);
            binding.imgTick.setColorFilter(colorUtil.getBrandBgColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount(){
        return data.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if(holder instanceof ViewHolder){
            SegmentLanguageBinding binding = ((ViewHolder) holder).binding;

            // Clears text and tick so a reused row never shows a stale selection before it is
            // bound again.
            binding.tvLanguage.setText("");
            binding.imgTick.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentLanguageBinding binding;

        public ViewHolder(SegmentLanguageBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            // The listener is attached once per holder, so the position is looked up at click time
            // rather than captured at bind time.
            binding.root.setOnClickListener(view -> this.onClick());
        }

        public void onClick(){
            // `NO_POSITION` is returned while the holder is detached or a full refresh is pending;
            // such clicks are ignored.
            int pos = getAdapterPosition();
            if(mCallback != null && pos != RecyclerView.NO_POSITION){
                mCallback.onItemClicked(data.get(pos), pos);
            }
        }
    }

    public interface OnItemClickedListener{
        void onItemClicked(CDLanguage cdLanguage,int pos);
    }
}
