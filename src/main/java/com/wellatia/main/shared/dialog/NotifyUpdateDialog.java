/*
 * Shows an app-update prompt built from a message and a Version, and builds its whole view inside
 * the constructor. The version's URL becomes the download link, and its compulsory flag becomes a
 * boolean that controls the layout. For a compulsory update the cancel button is hidden and the
 * update button is widened, so the user cannot postpone. Update tries to open the download link
 * and falls back to a fixed store listing when no app can handle it. Cancel sets a shared static
 * postpone flag and then closes the dialog.
 */
package com.wellatia.main.shared.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogNotifyUpdateBinding;
import com.wellatia.main.shared.model.Version;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.Objects;

public class NotifyUpdateDialog extends Dialog {
    private final Context mContext;
    private DialogNotifyUpdateBinding binding;
    private final String message;
    private final String downloadLink;
    private final Boolean isCompulsory;
    private V7ColorUtil colorUtil;

    public NotifyUpdateDialog(Context context, String message, Version version) {
        super(context, R.style.CustomDialogTheme);
        mContext = context;
        this.message = message;
        this.downloadLink = version.getUrl();
        // Only a value of exactly 1 counts as compulsory; 0, 2 or any other value leaves the
        // update optional.
        this.isCompulsory = version.getCompulsory() == 1;
        initView();
    }

    public void initView(){
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogNotifyUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initColor must run before the colour reads below because it is what assigns colorUtil;
        // moving it later would make the getForegroundColor call throw a NullPointerException.
        initColor();
        initListener();
        binding.tvMessage.setText(message);
        binding.tvCancel.setVisibility(isCompulsory.equals(true)?View.GONE:View.VISIBLE);
        binding.tvCancel.setBackgroundColor(colorUtil.getForegroundColor());
        binding.tvCancel.setTextColor(colorUtil.getInfoColor());

        binding.tvUpdate.setBackgroundColor(colorUtil.getForegroundColor());
        binding.tvUpdate.setTextColor(colorUtil.getInfoColor());

        // A zero width hands sizing to the weight: 2 when the update is compulsory and cancel is
        // hidden, 1 when both buttons share the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                isCompulsory.equals(true)?2:1);
        binding.tvUpdate.setLayoutParams(layoutParams);
    }
    public void initColor(){
        colorUtil = Injection.provideColorUtil();
        colorUtil.setInfoColor(binding.tvCancel, binding.tvUpdate);
        colorUtil.setNeutral400Color(binding.tvMessage);
        colorUtil.setNeutral500Color(binding.tvTitle);
        colorUtil.setBackgroundColor(binding.llDialogContainer, binding.tvTitle);
        colorUtil.setForegroundColor(binding.tvMessage, binding.tvUpdate, binding.tvCancel);
    }

    private void initListener(){
        binding.tvUpdate.setOnClickListener(view -> onUpdateClicked());
        binding.tvCancel.setOnClickListener(view -> onCancelClicked());
    }

    /**
     * Only ActivityNotFoundException triggers the fallback, for example a link that no installed
     * app can view; if the fallback also fails, the error is printed and the dialog stays open.
     */
    public void onUpdateClicked(){
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(downloadLink)));
        } catch (ActivityNotFoundException anfe) {
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.wellatia.tdac18")));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void onCancelClicked(){
        // The flag is static, so it outlives this dialog once it is dismissed.
        Constant.postponeUpdate = true;
        dismiss();
    }

}
