/*
 * Page picker for a document: a grid shows one numbered cell per page with the current page
 * highlighted, and tapping a cell reports it to a listener and closes the dialog. The constructor
 * only stores its arguments. onCreate inflates the layout, fills the grid through the inner
 * PagesAdapter, and applies colors. The view holder is never read here; it is handed back
 * unchanged in the callback.
 */
package com.wellatia.main.shared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.cardview.widget.CardView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogDocumentPagesBinding;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;

import java.util.ArrayList;

/**
 * Class Description: a controller of page selector (for documents) Dialog.
 */
public class DocumentPageSelectorDialog extends Dialog {
    private final ContentAdapter.PdfGalleryHolder viewHolder;
    private final Context mContext;
    private final int totalPages;
    private final int currentPage;
    private final V7ColorUtil colorUtil;
    private final OnGridItemClickedListener mCallback;
    private DialogDocumentPagesBinding binding;

    public DocumentPageSelectorDialog(Context context, int totalPages, int currentPage, ContentAdapter.PdfGalleryHolder viewHolder, OnGridItemClickedListener mCallback) {
        super(context, R.style.CustomDialogTheme);
        mContext = context;
        this.totalPages = totalPages;
        this.currentPage = currentPage;
        this.mCallback = mCallback;
        this.viewHolder = viewHolder;

        colorUtil = Injection.provideColorUtil();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogDocumentPagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set the background to transparent
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initView();
        initColor();
    }

    private void initColor() {

        colorUtil.setForegroundColor(binding.root, binding.grid);
        colorUtil.setNeutral400Color(binding.tvTitle);

    }

    private void initView() {

        // Builds 1-based labels: a totalPages of 3 gives [1, 2, 3], and a totalPages of zero or
        // less gives an empty grid.
        ArrayList<Integer> pages = new ArrayList<>();
        for (int i=1; i<=totalPages; i++) {
            pages.add(i);
        }
        PagesAdapter adapter = new PagesAdapter(mContext, pages, currentPage);

        binding.grid.setAdapter(adapter);
        // which_item is the zero-based grid position, not the label, so tapping the cell showing 1
        // passes 0 to onPageClicked. The callback runs before the dismiss, and with a null
        // callback the tap just closes the dialog.
        binding.grid.setOnItemClickListener((parent, view, which_item, id) -> {
            if (mCallback != null) mCallback.onPageClicked(viewHolder, which_item);
            DocumentPageSelectorDialog.this.dismiss();
        });
    }

    /**
     * Feeds the grid from the list of page numbers; only getCount and getView carry data, because
     * the click handler works from the position alone.
     */
    public class PagesAdapter extends BaseAdapter {
        private final Context mContext;
        private final ArrayList<Integer> pages;
        private final int currentPage;

        // Constructor
        public PagesAdapter(Context c, ArrayList<Integer> pages, int currentPage) {
            mContext = c;
            this.pages = pages;
            this.currentPage = currentPage;
        }

        public int getCount() {
            return pages.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        // create or reuse the page number cell for each item referenced by the Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            View grid;
            // if it's not recycled, inflate a new cell
            if (convertView == null) {
                grid = getLayoutInflater().inflate(R.layout.segment_document_pages, null);
            } else {
                grid = convertView;
            }

            // Fills the cell only when the layout has a tvPageNum view; otherwise the cell is
            // returned as inflated.
            if (grid.findViewById(R.id.tvPageNum) != null) {
                MpTextView gridText = grid.findViewById(R.id.tvPageNum);
                CardView cardRoot = grid.findViewById(R.id.root);
                gridText.setText(String.valueOf(pages.get(position)));

                // highlight the current page
                if (pages.get(position) == currentPage) {
                    colorUtil.setButtonFgColor(gridText);
                    cardRoot.setCardBackgroundColor(colorUtil.getButtonBgColor());
                } else {
                    colorUtil.setBackgroundColor(cardRoot);
                    colorUtil.setNeutral400Color(gridText);
                }


            }
            return grid;
        }
    }


    public interface OnGridItemClickedListener{
        void onPageClicked(ContentAdapter.PdfGalleryHolder viewHolder, int pageNum);
    }
}
