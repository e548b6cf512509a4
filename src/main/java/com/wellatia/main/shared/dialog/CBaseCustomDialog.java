package com.wellatia.main.shared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogCbaseBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

/**
 * Class Description: Class of base custom dialog.
 */
public class CBaseCustomDialog extends Dialog {
  /**
   * Used to resolve string resources in the setters.
   */
  protected Context mContext;
  /**
   * Null until onCreate has run. Subclasses and callers read its views directly.
   */
  public DialogCbaseBinding binding;
  private V7ColorUtil colorUtil;

  public CBaseCustomDialog(Context context) {
    super(context, R.style.CustomDialogTheme);
    mContext = context;
    colorUtil = Injection.provideColorUtil();

    // Dialog.create() runs onCreate now, so binding exists before the setters below and before any
    // caller setters. Below Lollipop it is not called, and binding stays null until the dialog is
    // first shown.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) create();
  }

  public CBaseCustomDialog(Context context, int title) {
    super(context, R.style.CustomDialogTheme);
    mContext = context;
    colorUtil = Injection.provideColorUtil();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) create();

    setTitle(title);
  }

  public CBaseCustomDialog(Context context, int title, int message) {
    super(context, R.style.CustomDialogTheme);
    mContext = context;
    colorUtil = Injection.provideColorUtil();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) create();

    setTitle(title);
    setMessage(message);
  }

  public CBaseCustomDialog(Context context, int title, String message) {
    super(context, R.style.CustomDialogTheme);
    mContext = context;
    colorUtil = Injection.provideColorUtil();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) create();

    setTitle(title);
    setMessage(message);
  }

  public CBaseCustomDialog(Context context, int drawable, int title, int message) {
    super(context, R.style.CustomDialogTheme);
    mContext = context;
    colorUtil = Injection.provideColorUtil();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) create();

    initColor();

    setImage(drawable);
    setTitle(title);
    setMessage(message);
  }

  public CBaseCustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener
      cancelListener) {
    super(context, cancelable, cancelListener);
    mContext = context;
    colorUtil = Injection.provideColorUtil();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DialogCbaseBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Set the background to transparent
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    // Colors need the inflated views, so this must follow setContentView.
    initColor();
  }

  /**
   * Applies the injected color scheme to the inflated views. It reads binding, so it may only run
   * after onCreate.
   */
  private void initColor() {

    colorUtil.setForegroundColor(binding.llRoot, binding.tvCancel, binding.tvOkay, binding.tvApply, binding.llBtmOptions);
    colorUtil.setBackgroundColor(binding.tvTitle, binding.root);
    colorUtil.setNeutral500Color(binding.tvTitle, binding.tvMessage);
    colorUtil.setInfoColor(binding.tvApply, binding.tvCancel, binding.tvOkay);
    colorUtil.setNeutral50Color(binding.ivDialogImage);

  }

  /**
   * Set the image given the drawable resource.
   *
   * @param drawable: drawable resource id
   */
  public void setImage(int drawable) {
    // Each call replaces the image and makes the image view visible.
    binding.ivDialogImage.setVisibility(View.VISIBLE);
    binding.ivDialogImage.setImageResource(drawable);
  }

  /**
   * Sets a listener to be invoked when the positive button of the dialog is pressed, with a button title from a string resource.
   *
   * @param listener: What to do after positive button is clicked
   */
  public void setPositiveButton(final int textId, final View.OnClickListener listener) {
    // Showing the positive button also shows the divider. setNeutralButton hides it again, so
    // whichever of the two is called last decides.
    binding.tvApply.setVisibility(View.VISIBLE);
    binding.tvApply.setText(mContext.getText(textId));
    binding.tvApply.setOnClickListener(listener);
    binding.vDivider.setVisibility(View.VISIBLE);
  }

  /**
   * Same as the resource variant, but the label is used as given, with no resource lookup or
   * translation.
   */
  public void setPositiveButton(String translation, final View.OnClickListener listener) {
    binding.tvApply.setVisibility(View.VISIBLE);
    binding.tvApply.setText(translation);
    binding.tvApply.setOnClickListener(listener);
    binding.vDivider.setVisibility(View.VISIBLE);
  }

  /**
   * Sets a listener to be invoked when the negative button of the dialog is pressed, with a button title from a string resource.
   *
   * @param listener: What to do after negative button is clicked
   */
  public void setNegativeButton(int textId, final View.OnClickListener listener) {
    // Unlike the positive button, this leaves the divider as it is.
    binding.tvCancel.setVisibility(View.VISIBLE);
    binding.tvCancel.setText(mContext.getText(textId));
    binding.tvCancel.setOnClickListener(listener);
  }

  /**
   * Sets a listener to be invoked when the negative button of the dialog is pressed with a custom button title.
   *
   * @param translation: Custom button title
   * @param listener:    What to do after negative button is clicked
   */
  public void setNegativeButton(String translation, final View.OnClickListener listener) {
    binding.tvCancel.setVisibility(View.VISIBLE);
    binding.tvCancel.setText(translation);
    binding.tvCancel.setOnClickListener(listener);
  }

  /**
   * Sets a listener to be invoked when the Neutral button of the dialog is pressed.
   *
   * @param listener: What to do after Neutral button is clicked
   */
  public void setNeutralButton(final int textId, final View.OnClickListener listener) {
    // Hides the divider, so calling this after setPositiveButton removes the divider the positive
    // button showed.
    binding.tvOkay.setVisibility(View.VISIBLE);
    binding.tvOkay.setText(mContext.getText(textId));
    binding.tvOkay.setOnClickListener(listener);
    binding.vDivider.setVisibility(View.GONE);
  }

  /**
   * Sets the title of the dialog.
   *
   * @param title: String resource of the title of the dialog
   */
  @Override
  public void setTitle(int title) {
    // An empty title hides the whole title bar. A later non-empty title only sets the text and
    // never makes the bar visible again.
    CharSequence dialogTitle = mContext.getText(title);
    if (dialogTitle.length() == 0) {
      binding.rlTitleBar.setVisibility(View.GONE);
    } else {
      binding.tvTitle.setText(dialogTitle);
    }

  }

  /**
   * Sets the message of the dialog.
   *
   * @param message: Message (in translation) to show on the dialog.
   */
    public void setMessage(String message) {
    // The text goes through GeneralUtil.getTranslation before display, so callers pass the
    // untranslated string.
    binding.tvMessage.setVisibility(View.VISIBLE);
    binding.tvMessage.setText(GeneralUtil.getTranslation(message));
  }

  /**
   * Sets the message of the dialog.
   *
   * @param message: String resource of the message of the dialog
   */
  public void setMessage(int message) {
    // The resource is resolved to a string, which the String overload then also translates.
    binding.tvMessage.setVisibility(View.VISIBLE);
    setMessage(mContext.getString(message));
  }

}
