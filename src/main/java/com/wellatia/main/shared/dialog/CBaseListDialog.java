/*
 * Shows a titled, scrollable list whose rows come from a RecyclerView adapter supplied by the
 * caller. The constructor calls create(), which runs onCreate to inflate the layout, attach a
 * vertical LinearLayoutManager with the adapter, and apply colors from V7ColorUtil; the title is
 * set only after that.
 */
package com.wellatia.main.shared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogListCbaseBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

/**
 * Class Description: Class of base list dialog, designed for use by sub class to easily create a list dialog.
 */
public class CBaseListDialog extends Dialog {
  private final Context mContext;
  private final V7ColorUtil colorUtil;
  private DialogListCbaseBinding binding;
  private final RecyclerView.Adapter adapter;

  /**
   * The title resource is looked up, passed through GeneralUtil.getTranslation, and written both
   * to the window title and to the layout's own title view.
   */
  public CBaseListDialog(Context context, int title, RecyclerView.Adapter adapter) {
    super(context, R.style.CustomDialogTheme);
    mContext = context;
    colorUtil = Injection.provideColorUtil();
    this.adapter = adapter;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) create();

    setTitle(GeneralUtil.getTranslation(mContext.getString(title)));
    // This line reads binding, which is assigned only in onCreate, so it depends on create() above
    // having already run.
    binding.tvTitle.setText(GeneralUtil.getTranslation(mContext.getString(title)));
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DialogListCbaseBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Set the background to transparent
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    initView();
    initColor();
  }

  private void initView() {
    binding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    // With a null adapter the list gets no adapter and shows no rows.
    if (adapter != null) {
      binding.rvList.setAdapter(adapter);
    }
  }

  private void initColor() {

    colorUtil.setBackgroundColor(binding.tvTitle, binding.root, binding.llRoot);
    colorUtil.setNeutral500Color(binding.tvTitle);

  }




}
