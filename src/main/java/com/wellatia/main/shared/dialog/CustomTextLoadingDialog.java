/*
 * Loading dialog that shows one line of text in a card whose colors follow the stored color theme.
 * Each constructor that sets the text defaults it to the loading string resource unless text is
 * passed in. onCreate builds the view, picks dark or light colors from the colorTheme setting, and
 * shows the text after passing it through GeneralUtil.getTranslation.
 */
package com.wellatia.main.shared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogDownloadingBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

/**
 * Class Description: Custom loading dialog with text.
 * Descendent of Dialog.
 * </p><p>
 * Sample implementation:
 * <pre>
 * // prepare the loadingDialog dialog
 *   CustomTextLoadingDialog loadingDialog;
 *   loadingDialog = new CustomTextLoadingDialog(mContext, "In Translation");
 *   // Set the dialog to be not cancelable
 *   loadingDialog.setCancelable(false);
 *   loadingDialog.show();
 * // ... time-longed operations such as downloading or authorizing
 * </pre>
 */
public class CustomTextLoadingDialog extends Dialog {

    // Initialization
    Context mContext;
    /**
     * Set by the constructor and read once in onCreate, so a change made after the dialog is
     * created does not reach the view.
     */
    String textToShow;
    int bgColor = Color.WHITE;

    private V7ColorUtil colorUtil;

    public CustomTextLoadingDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        textToShow = mContext.getString(R.string.loading);
        colorUtil = Injection.provideColorUtil();
    }

    public CustomTextLoadingDialog(Context context) {
        super(context);
        mContext = context;
        textToShow = mContext.getString(R.string.loading);
        colorUtil = Injection.provideColorUtil();
    }

    protected CustomTextLoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Uses the caller's text instead of the default loading string; onCreate still passes it
     * through GeneralUtil.getTranslation.
     */
    public CustomTextLoadingDialog(Context context, String textToShow) {
        super(context);
        mContext = context;
        this.textToShow = textToShow;
        colorUtil = Injection.provideColorUtil();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        DialogDownloadingBinding binding = DialogDownloadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String theme = GeneralUtil.getSetting("colorTheme");
        // A colorTheme value of "2", compared ignoring case, selects the dark text and card
        // colors; any other value falls back to the light ones.
        if (theme.equalsIgnoreCase("2")) {
            binding.tvProgress.setTextColor(ContextCompat.getColor(mContext, R.color.colorNeutral500Dark));
            binding.cvProgressContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFgDark));
        } else {
            binding.tvProgress.setTextColor(ContextCompat.getColor(mContext, R.color.colorNeutral500));
            binding.cvProgressContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFg));
        }

        binding.tvProgress.setText(GeneralUtil.getTranslation(textToShow));
    }

}
