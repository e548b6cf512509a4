/*
 * Base fragment that holds the host context, a color helper and a loading dialog. onAttach stores
 * the context, and onViewCreated builds the dialog from it. Calling showLoading or hideLoading
 * before the view exists does nothing.
 */
package com.wellatia.main.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

public abstract class BaseFragment extends Fragment {
  private Context mContext;
  private CustomTextLoadingDialog loadingDialog;
  private V7ColorUtil colorUtil;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mContext = context;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    colorUtil = Injection.provideColorUtil();
    // The dialog uses the context stored in onAttach, which the fragment lifecycle calls before
    // onViewCreated.
    loadingDialog = new CustomTextLoadingDialog(mContext);
  }

  /**
   * Falls back to the host activity when onAttach has not stored a context yet. The result is
   * cached.
   */
  public Context provideContext() {
    if (mContext == null) {
      mContext = getActivity();
    }

    return mContext;
  }

  public V7ColorUtil provideColorUtil() {
    if (colorUtil == null) {
      colorUtil = Injection.provideColorUtil();
    }

    return colorUtil;
  }

  public void showLoading() {
    if (loadingDialog != null) {
      loadingDialog.show();
    }
  }

  /**
   * Dismisses only a dialog that is currently showing.
   */
  public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  public void hideKeyboard() {
    GeneralUtil.hideKeyboard(mContext, getActivity());
  }

  public void showToastMessage(int resourceId) {
    GeneralUtil.toastLong(resourceId);
  }
}
