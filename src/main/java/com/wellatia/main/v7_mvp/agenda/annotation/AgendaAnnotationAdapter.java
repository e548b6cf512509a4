/*
 * Shows agenda annotations in a RecyclerView, one row per AgendaAnnotation, from a list it shares
 * with the caller and replaces in place through updateList. Each bind recolors the row through the
 * injected color util and fills in file name, page, time and message. It also hides the edit,
 * share and delete icons that the annotation does not allow. Clicks on the row body or an icon go
 * through the holder to the listener, together with the annotation at the holder's current
 * position.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentAgendaAnnotationBinding;
import com.wellatia.main.shared.model.AgendaAnnotation;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.diffUtil.AgendaAnnotationDiffUtil;

import java.util.List;

public class AgendaAnnotationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnListItemClickedListener mCallback;

    /**
     * Kept by reference: updateList clears and refills this same list object, so the list passed
     * to the constructor changes along with it.
     */
    private List<AgendaAnnotation> annotations;
    private V7ColorUtil colorUtil;


    public AgendaAnnotationAdapter(Context context, List<AgendaAnnotation> annotations, OnListItemClickedListener clickedListener) {
        mContext = context;
        mCallback = clickedListener;
        this.annotations = annotations;
        this.colorUtil = Injection.provideColorUtil();
    }

    public void updateList(List<AgendaAnnotation> newList) {
        // The diff is computed first, while annotations still holds the old rows. detectMoves is
        // true, so reordered annotations are dispatched as moves rather than as a remove plus an
        // insert.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AgendaAnnotationDiffUtil(annotations, newList), true);
        annotations.clear();
        annotations.addAll(newList);
        // Dispatching only after the list is refilled makes the notified positions match the new
        // contents that the adapter now reads.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SegmentAgendaAnnotationBinding binding = SegmentAgendaAnnotationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VhAnnotation(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AgendaAnnotation annotation = annotations.get(position);

        SegmentAgendaAnnotationBinding binding = ((VhAnnotation) holder).binding;
        colorUtil.setBackgroundColor(binding.llContent);
        colorUtil.setForegroundColor(binding.root);
        colorUtil.setNeutral300Color(binding.tvFileName, binding.tvTimeStamp);
        colorUtil.setNeutral500Color(binding.tvMessage, binding.imgEdit, binding.imgShare, binding.imgDelete);
        colorUtil.setInfoColor(binding.tvPageNum);
        // The compound drawables of the file name and page views are tinted with the same neutral
        // 500 color as the action icons.
        colorUtil.setTextViewDrawableColor(binding.tvFileName, colorUtil.getNeutral500Color());
        colorUtil.setTextViewDrawableColor(binding.tvPageNum, colorUtil.getNeutral500Color());

        binding.tvFileName.setText(annotation.getFileName());
        // Stored page numbers start at zero and are shown from one: a stored page of 0 appears as
        // the page string, a space, then 1.
        binding.tvPageNum.setText(mContext.getString(R.string.page) + " " + (annotation.getContentPageNum() + 1));
        binding.tvTimeStamp.setText(annotation.getTimestamp());
        binding.tvMessage.setText(annotation.getMessage());

        // GONE rather than INVISIBLE, so actions the annotation does not allow take no room in the
        // row.
        binding.imgEdit.setVisibility(annotation.isEditEnabled() ? View.VISIBLE:View.GONE);
        binding.imgShare.setVisibility(annotation.isShareEnabled() ? View.VISIBLE:View.GONE);
        binding.imgDelete.setVisibility(annotation.isDeleteEnabled() ? View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return annotations.size();
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so an annotation's id changes when it moves to
        // another row.
        return position;
    }

    /**
     * An inner, non-static holder, so its click handlers read the adapter's current annotations
     * and mCallback.
     */
    public class VhAnnotation extends RecyclerView.ViewHolder {
        private final SegmentAgendaAnnotationBinding binding;

        public VhAnnotation(SegmentAgendaAnnotationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are set once per holder, and the row they act on is looked up at click
            // time. A recycled holder therefore reports whichever annotation it shows at that
            // moment.
            this.binding.llContent.setOnClickListener(view -> onContentClick());
            this.binding.imgEdit.setOnClickListener(view -> onEditClicked());
            this.binding.imgShare.setOnClickListener(view -> onShareClicked());
            this.binding.imgDelete.setOnClickListener(view -> onDeleteClicked());
        }

        public void onContentClick() {
            // NO_POSITION means the holder is not bound to an adapter row, for example after its
            // item was removed; indexing the list with it would fail.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            if (mCallback != null) {
                mCallback.onContentClicked(annotations.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        public void onEditClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            if (mCallback != null) {
                mCallback.onEditClicked(annotations.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        public void onShareClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            if (mCallback != null) {
                mCallback.onShareClicked(annotations.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        public void onDeleteClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            if (mCallback != null) {
                mCallback.onDeleteClicked(annotations.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    /**
     * Each callback receives the clicked annotation and its adapter position at the moment of the
     * click.
     */
    public interface OnListItemClickedListener {
        void onContentClicked(AgendaAnnotation annotation, int pos);

        void onEditClicked(AgendaAnnotation annotation, int pos);

        void onShareClicked(AgendaAnnotation annotation, int pos);

        void onDeleteClicked(AgendaAnnotation annotation, int pos);
    }


}
