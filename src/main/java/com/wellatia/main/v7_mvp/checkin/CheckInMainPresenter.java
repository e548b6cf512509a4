/*
 * Serves the check-in screen from two sources: a greenDAO query of stored check-in records and a
 * ZXing encoding of the stored QR string. Profile lookups are passed to a CheckInMainInteractor
 * that this class owns. onViewInactive drops that interactor, and after that getV7Profile becomes
 * a no-op.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDCheckinRecords;
import com.wellatia.main.greendao.CDCheckinRecordsDao;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CheckInMainPresenter implements CheckInMainContract.Presenter {

    private CheckInMainInteractor mInteractor;

    CheckInMainPresenter (Context mContext) {
        mInteractor = new CheckInMainInteractor (mContext);
        // The query result is discarded here.
        getCheckInRecords ();
    }

    @Override
    public List<CDCheckinRecords> getCheckInRecords () {
        // Returns only records that match both the stored instance id and the stored user id, with
        // the newest check-in time first.
        return Dao.daoSession.getCDCheckinRecordsDao ().queryBuilder ()
                .where (CDCheckinRecordsDao.Properties.Instanceid.eq (LocalStorageUtil.getStringVariable ("instanceid")),
                        CDCheckinRecordsDao.Properties.Userid.eq (LocalStorageUtil.getIntVariable ("userid")))
                .orderDesc (CDCheckinRecordsDao.Properties.Timestamp_checkin)
                .list ();
    }

    @Override
    public void getV7Profile (int userId, BaseCallback<V7InstanceUser> callback) {
        if (mInteractor != null) mInteractor.getProfileById (userId, callback);
    }

    private Map<EncodeHintType, Object> getEncodingHints () {
        Map<EncodeHintType, Object> hints = new EnumMap<> (EncodeHintType.class);
        // A quiet-zone margin of 2 modules around the code.
        hints.put (EncodeHintType.MARGIN, 2);
        return hints;
    }

    @Override
    public Bitmap getQrCodeImage () {
        try {
            // With an empty stored string this method returns null without encoding anything.
            if (!LocalStorageUtil.getStringVariable ("qrcode").isEmpty ()) {
                QRCodeWriter writer = new QRCodeWriter ();
                // Requests a 512 × 512 matrix, and the bitmap then takes its size from the matrix
                // that is returned.
                BitMatrix codeMatrix = writer.encode (LocalStorageUtil.getStringVariable ("qrcode"), BarcodeFormat.QR_CODE, 512, 512, getEncodingHints ());
                // Get width and height from the matrix
                int WIDTH = codeMatrix.getWidth ();
                int HEIGHT = codeMatrix.getHeight ();

                // Generate the bitmap
                Bitmap bmp = Bitmap.createBitmap (WIDTH, HEIGHT, Bitmap.Config.RGB_565);
                for (int x = 0; x < WIDTH; x++) {
                    for (int y = 0; y < HEIGHT; y++) {
                        bmp.setPixel (x, y, codeMatrix.get (x, y) ? Color.BLACK : Color.WHITE);
                    }
                }

                return bmp;
            }
        } catch (WriterException e) {
            e.printStackTrace ();
        }
        return null;
    }

    @Override
    public void onViewInactive () {
        // After this, getV7Profile skips its request, so the callback it was given is never
        // called.
        mInteractor = null;
    }

    @Override
    public void onViewActive (CheckInMainContract.View view) {

    }

    @Override
    public void start () {

    }
}
