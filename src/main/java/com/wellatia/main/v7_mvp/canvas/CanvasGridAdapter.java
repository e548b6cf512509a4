/*
 * Shows canvases as image tiles in a RecyclerView, one thumbnail per item. The adapter keeps the
 * list the caller hands in and refills it in place through updateList after DiffUtil has worked
 * out the row changes. Each bind takes the thumbnail URL from the item's photos JSON, loads it
 * through ImageUtilX, and asks the owning fragment to mark unread items as read. Taps also go back
 * to that fragment as OnItemClickedListener calls.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentCanvasGridModeBinding;
import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.diffUtil.CanvasGridDiffUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CanvasGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<CDCanvas> canvasList;
    private final Context mContext;
    private final OnItemClickedListener mCallback;
    private final V7ColorUtil colorUtil;

    /**
     * The fragment must implement OnItemClickedListener, or this cast throws ClassCastException
     * while the adapter is built.
     */
    CanvasGridAdapter(Context context, List<CDCanvas> data, Fragment fragment) {
        mContext = context;
        canvasList = data;
        mCallback = (OnItemClickedListener) fragment;
        colorUtil = Injection.provideColorUtil();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        if (fragment.getActivity() != null) {
            Display display = fragment.getActivity().getWindowManager().getDefaultDisplay();
            display.getMetrics(displaymetrics);
        }

    }

    /**
     * The diff is computed while canvasList still holds the old rows and is dispatched first; only
     * then are the contents swapped, so the adapter keeps the list object the caller passed in.
     * newList must be a different object, because clearing canvasList would otherwise empty it
     * too.
     */
    public void updateList(List<CDCanvas> newList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CanvasGridDiffUtil(canvasList, newList), true);
        diffResult.dispatchUpdatesTo(this);
        canvasList.clear();
        canvasList.addAll(newList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentCanvasGridModeBinding binding = SegmentCanvasGridModeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        SegmentCanvasGridModeBinding binding = mHolder.binding;

        try {
            final CDCanvas canvas = canvasList.get(position);
            String photo = "";

            try {
                // Only the first photos entry is used. Malformed text or an empty array throws
                // JSONException and leaves photo as the empty string, which is still passed to the
                // loader.
                JSONArray jsonArray = new JSONArray(canvas.getPhotos());
                JSONObject object = jsonArray.getJSONObject(0);
                photo = object.getString("thumbnail");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ImageUtilX.loadImageWithGlide(mContext, photo, binding.imgCanvas);

            // This fires on every bind while userread stays 0, so a canvas rebound before its flag
            // changes is reported again.
            if (canvas.getUserread() == 0 && mCallback != null) { // mark as read
                mCallback.onUpdatedReadStatus(canvas);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return canvasList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentCanvasGridModeBinding binding;

        public ViewHolder(SegmentCanvasGridModeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The colour and the listener are set once per holder, and the listener looks up the
            // item only when the tile is tapped.
            colorUtil.setSecondaryForegroundColor(this.binding.imgCanvas);
            this.binding.imgCanvas.setOnClickListener(view -> onRootClicked());
        }

        public void onRootClicked() {
            int position = getAdapterPosition();

            // The position is NO_POSITION while the row is being removed or the adapter is
            // mid-update, and the size check drops a position that no longer fits the list.
            if (mCallback != null && position != RecyclerView.NO_POSITION && position < canvasList.size()) {
                mCallback.onCanvasClicked(canvasList.get(position), position);
            }
        }

    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public interface OnItemClickedListener {
        void onCanvasClicked(CDCanvas canvas, int position);
        void onUpdatedReadStatus(CDCanvas canvas);
    }
}
