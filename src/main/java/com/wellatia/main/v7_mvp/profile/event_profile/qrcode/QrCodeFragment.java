/*
 * Draws the string stored under "qrcode" in local storage as a 512×512 QR code with a two-module
 * margin, shows it in the layout's image view and applies the theme colours. The binding exists
 * only from onCreateView to onDestroyView.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentGuestQrcodeBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeFragment extends Fragment {

    public static QrCodeFragment newInstance() { return new QrCodeFragment(); }

    private FragmentGuestQrcodeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuestQrcodeBinding.inflate(inflater, container, false);

        initView();
        initColor();

        return binding.getRoot();
    }

    /**
     * Returns null on any exception, such as an encoding failure. setImageBitmap then gets null
     * and no image is shown.
     */
    private Bitmap getQrCode() {
        try {

            QRCodeWriter writer = new QRCodeWriter();

            BitMatrix bitMatrix = writer.encode(LocalStorageUtil.getStringVariable("qrcode"), BarcodeFormat.QR_CODE, 512, 512, getEncodingHints());
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // RGB_565 has no alpha channel, so pixel value 0 renders as black and -1 (all bits
            // set) as white.
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // set modules dark, background white
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? 0 : -1);
                }
            }
            return bmp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Map<EncodeHintType, Object> getEncodingHints() {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Two modules of quiet zone, instead of ZXing's default of four, so the code fills more of
        // the 512-pixel square.
        hints.put(EncodeHintType.MARGIN, 2);
        return hints;
    }

    private void initView() {
        binding.imgQrCode.setImageBitmap(getQrCode());
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        colorUtil.setBackgroundColor(binding.llRoot);
        colorUtil.setForegroundColor(binding.imgQrCode);
        colorUtil.setNeutral300Color(binding.tvLabel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null;
    }
}
