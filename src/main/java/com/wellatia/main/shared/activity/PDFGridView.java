/*
 * Shows the pages of a stored PDF content item as a two-column grid of page images and returns the
 * tapped page to the caller as the activity result code. init looks up the content by id and
 * instance, builds one image path per page, and hands them to PDFPreviewAdapter. That adapter
 * calls back onItemClicked with the tapped position. Closing without a choice, or failing to find
 * the content, sets the result to -1.
 */
package com.wellatia.main.shared.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseAdapter;
import com.wellatia.main.base.CBasePDFActivity;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.databinding.ActivityPdfgridviewBinding;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;

import java.util.ArrayList;
import java.util.List;

public class PDFGridView extends CBasePDFActivity
    implements PDFPreviewAdapter.onItemClickedListener {
  Context mContext;

  @Override
  protected void init(Bundle savedInstanceState) {

    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    ActivityPdfgridviewBinding binding =
        ActivityPdfgridviewBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    mContext = this;
    // Hides the inherited annotation and grid-view icons in the custom action bar.
    getSupportActionBar()
        .getCustomView()
        .findViewById(R.id.imageAnnotation)
        .setVisibility(View.GONE);
    getSupportActionBar()
        .getCustomView()
        .findViewById(R.id.imageGridview)
        .setVisibility(View.GONE);
    // Both extras default to 0; with zero pages the grid is empty.
    int contentid = getIntent().getIntExtra("contentid", 0);
    int totalPages = getIntent().getIntExtra("totalpages", 0);

    CDContent content =
        Dao.daoSession
            .getCDContentDao()
            .queryBuilder()
            .where(
                CDContentDao.Properties.Id.eq(contentid),
                CDContentDao.Properties.Instanceid.eq(
                    LocalStorageUtil.getStringVariable("instanceid")))
            .unique();

    if (content == null || content.getFile() == null) {
      GeneralUtil.toastShort("Unable to Open content");
      setResult(-1);
      finish();
      return;
    }

    // The extension is stripped to build page names: file report.pdf with totalpages 3 gives
    // report-0.png, report-1.png and report-2.png. The name must contain a dot, or lastIndexOf
    // returns -1 and substring throws.
    String fileName = content.getFile().substring(0, content.getFile().lastIndexOf("."));

    ArrayList<String> files = new ArrayList<>();
    for (int i = 0; i < totalPages; i++) {
      files.add(fileName + "-" + i + ".png");
    }

    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    // The activity passes itself as the click listener.
    PDFPreviewAdapter adapter = new PDFPreviewAdapter(mContext, files, this);
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void onBackPressed() {
    setResult(-1);
    finish();
  }

  @Override
  public void onItemClicked(int position) {
    // The zero-based page index is returned as the result code.
    setResult(position);
    finish();
  }

  @Override
  protected void addPdfAnnotation() {}

  @Override
  protected void openGridview() {}

  /**
   * List adapter variant over CBaseAdapter that loads each row's image into image_pdfpage with
   * Glide.
   */
  private class PdfImageAdapter extends CBaseAdapter<String> {

    private ArrayList<String> mUrls;

    public PdfImageAdapter(Activity selectedActivity, ArrayList<String> urls) {
      super(selectedActivity);
      mUrls = urls;
      refresh();
    }

    @Override
    protected List<String> refreshListData(List<String> listData) {
      // Ignores the passed list and returns the paths given at construction.
      return mUrls;
    }

    @Override
    protected CViewHolder newViewHolder(View view, int position) {
      return null;
    }

    @Override
    protected int getXmlLayoutListRow(int position) {
      return R.layout.segment_pdfpage;
    }

    @Override
    protected long getListItemId(String data) {
      return 0;
    }

    @Override
    protected void displayRow(
        List<String> listData, int position, View view, String data, CViewHolder viewHolder) {
      ImageUtilX.loadImageWithGlide(
          PDFGridView.this.mContext, data, (ImageView) view.findViewById(R.id.image_pdfpage));
    }
  }
}
