/*
 * Shows a list of ScreenLanguages, highlights the entry whose id equals selectedLanguage, and
 * reports taps to a LanguageListener. The bind step and the click handler share selectedLanguage:
 * a tap calls one of the two listener methods, chosen by isTranslator, then moves the selection
 * and redraws every row so only the new entry stays highlighted.
 */
package com.wellatia.main.v7_mvp.virtual.shared.video_conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DelegateDialogListItemBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ViewHolder>{

    private final List<ScreenLanguages> languageList;
    private final V7ColorUtil colorUtil;
    private final LanguageListener mCallback;
    private final boolean isTranslator;
    /**
     * Holds a language id, not a list position, so whichever entry has a matching id is
     * highlighted, including an id 0 entry when this is 0.
     */
    private int selectedLanguage;

    LanguageListAdapter(List<ScreenLanguages> languageList, LanguageListener callback, boolean isTranslator, int selectedLanguage) {
        this.languageList = languageList;
        this.mCallback = callback;
        this.colorUtil = Injection.provideColorUtil();
        this.isTranslator = isTranslator;
        this.selectedLanguage = selectedLanguage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(DelegateDialogListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DelegateDialogListItemBinding binding = holder.binding;
        binding.tvSort.setText(languageList.get(position).name);

        // With selectedLanguage 5, the row with id 5 gets the info colour and a visible icon, and
        // every other row gets the neutral colour and a hidden icon.
        binding.tvSort.setTextColor(languageList.get(position).id == selectedLanguage ? colorUtil.getInfoColor() : colorUtil.getNeutral500Color());
        binding.ivSort.setVisibility(languageList.get(position).id == selectedLanguage ? View.VISIBLE : View.GONE);
        // The icon is tinted only when it is shown, because hidden rows need no tint.
        if (languageList.get(position).id == selectedLanguage){
            colorUtil.setInfoColor(binding.ivSort);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return languageList == null ? 0 : languageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        DelegateDialogListItemBinding binding;

        ViewHolder(DelegateDialogListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Styling and the click listener are set once per holder, not on each bind, which is
            // why the listener reads the current position at click time.
            colorUtil.setForegroundColor(this.binding.root);
            this.binding.tvSort.setOnClickListener(view -> onListClicked());
        }

        void onListClicked() {
            // With no callback, a tap does nothing, not even moving the selection; NO_POSITION
            // means the holder is no longer bound to a list item, so indexing the list would fail.
            if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                if(isTranslator){
                    mCallback.onReturnTranslateLanguage(languageList.get(getAdapterPosition()).id);
                }else {
                    mCallback.onReturnSelectedLanguage(languageList.get(getAdapterPosition()).id);
                }
                // The selection moves only after the listener is told, and the full refresh is
                // needed because the previously selected row must also be redrawn to lose its
                // highlight.
                selectedLanguage = languageList.get(getAdapterPosition()).id;
                notifyDataSetChanged();
            }
        }
    }

    public interface LanguageListener {
        void onReturnSelectedLanguage(int languageId);

        void onReturnTranslateLanguage(int languageId);
    }
}
