/*
 * Binds each V7Article row of the article list: the page title, an optional picture loaded through
 * Glide, an optional subtitle, and an info icon that marks pages with contents. The rows, the
 * context and click handling come from AbstractRoomAdapter, which holds listItems and mContext.
 */
package com.wellatia.main.v7_mvp.infopage.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.wellatia.main.databinding.SegmentListItemsBinding;
import com.wellatia.main.greendao.CDInfoPage;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.model.V7Article;
import com.wellatia.main.shared.util.ImageUtilX;

import java.util.List;

public class ArticlesAdapter extends AbstractRoomAdapter<V7Article> {

    ArticlesAdapter(List<V7Article> pages, Context context, OnItemClickedListener<V7Article> onItemClickedListener) {
        super(pages, context, onItemClickedListener);
    }

    @Override
    protected void bindItemToView(ViewHolder boundItem, final int position) {
        // A null picture or subtitle is treated as empty. If binding throws, the stack trace is
        // printed and the row keeps whatever was bound before the failure.
        try {
            SegmentListItemsBinding binding = boundItem.binding;
            CDInfoPage infoPage = listItems.get(position).getInfoPage();

            binding.name.setText(infoPage.getPagetitle());
            // With no picture URL, the picture view is collapsed rather than left empty, so rows
            // without images take no space.
            if (TextUtils.isEmpty(infoPage.getPagepicture())) {
                binding.ivPicture.setVisibility(View.GONE);
            } else {
                binding.ivPicture.setVisibility(View.VISIBLE);
                ImageUtilX.loadImageWithGlide(mContext, infoPage.getPagepicture(), binding.ivPicture);
            }

            binding.desc.setText(infoPage.getPagesubtitle());
            // Adds no extra spacing and multiplies the normal line height by 1.5 for the subtitle.
            binding.desc.setLineSpacing(0f, 1.5f);
            binding.desc.setVisibility(TextUtils.isEmpty(infoPage.getPagesubtitle()) ? View.GONE : View.VISIBLE);
            // The icon follows the stored content count, the same test onItemClicked uses before
            // opening a page, so only rows that open something show it.
            binding.imgInfo.setVisibility(listItems.get(position).getSizeOfContents() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
