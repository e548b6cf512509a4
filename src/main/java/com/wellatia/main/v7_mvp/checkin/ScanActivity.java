/*
 * Scans QR codes with a camera scanner view and resolves each code through a server call, then
 * acts on the answer. After the camera permission is granted, onCreate builds the scanner. Each
 * decoded code goes from handleResult through dispatch to scanQrCode. That method takes one of two
 * paths, chosen by the isLogin extra. In login mode it posts the code to a Retrofit service and
 * returns a result code and extras to the caller. Otherwise it posts to the ReadQrCode endpoint
 * and branches on the response type: profile, check-in (looked up in the local greenDAO table) or
 * business card. Dialogs restart the camera and re-register this activity as result handler when
 * closed, so scanning can go on.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.Result;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.base.CBasicActivity;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityScanBinding;
import com.wellatia.main.greendao.CDCheckin;
import com.wellatia.main.greendao.CDCheckinDao;
import com.wellatia.main.shared.dialog.ScanSuccessDialog;
import com.wellatia.main.shared.misc.HttpCallback;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.webservice.UpdateTask;
import com.wellatia.main.webservice.parser.CheckInParser;
import com.wellatia.main.webservice.parser.ProfileParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.io.IOException;

import org.greenrobot.greendao.DaoLog;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanActivity extends CBaseActivity implements ZXingScannerView.ResultHandler {
    /**
     * Holds this activity; kept so callbacks and helpers can build dialogs and intents without
     * qualifying `this`.
     */
    private Context mContext;
    private ZXingScannerView mScannerView;
    private NfcAdapter adapter;
    private PendingIntent pendingIntent;
    private String feedMessage;
    /**
     * Camera index passed to startCamera; the flip button toggles it between 0 and 1, and every
     * restart reuses it.
     */
    private int cameraPosition = 0;
    /**
     * Read from the launch intent in onCreate; chooses the scan request path, the action bar
     * colours and whether the flip button shows.
     */
    private boolean isLogin = false;
    /**
     * Supplies the status bar, header, laser and foreground colours used while building the
     * screen.
     */
    private V7ColorUtil colorUtil;

    private ScanSuccessDialog scanSuccessDialog;
    private ActivityScanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Logged before super.onCreate so the crash log records the screen even if setup fails
        // later.
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        // Orientation is fixed before super.onCreate, before any layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        mContext = this;
        this.colorUtil = Injection.provideColorUtil();
        // setStatusBarColor only exists from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(colorUtil.getHeaderBgColor());

            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(colorUtil.getStatusBarIconState());
        }
        // Must be read before setupActionBar and setupQRCodeAndNFC, since both branch on isLogin.
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        binding = ActivityScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(GeneralUtil.getTranslation("Scan"));
        // tabmode 0 (also the default when the extra is absent) means a standalone screen with its
        // own action bar; with 1 the action bar setup is skipped and back is handed to the parent
        // activity.
        if (getIntent().getIntExtra("tabmode", 0) == 0) {
            setupActionBar();
        }
        // The scanner view is only created once the camera permission is granted; a denial shows a
        // toast and closes the screen, so mScannerView stays null until a grant.
        requestPermission(new CBasicActivity.PermissionCallback() {
            @Override
            public String getRationale() {
                return getString(R.string.permission_camera_rationale);
            }

            @Override
            public void onRequestGranted() {
                setupQRCodeAndNFC();
            }

            @Override
            public void onRequestDenied() {
                GeneralUtil.toastShort(getString(R.string.permission_camera_denied));
                finish();
            }
        }, Manifest.permission.CAMERA);


        // Switches between camera index 0 and 1; the camera must be stopped before it is started
        // on the other index.
        binding.imgFlipCamera.setOnClickListener(v -> {
            if (cameraPosition == 0) {
                cameraPosition = 1;
            } else {
                cameraPosition = 0;
            }
            mScannerView.stopCamera();
            mScannerView.startCamera(cameraPosition);
        });
        binding.llActionBar.imgBack.setOnClickListener(v -> onBackPressed());


    }

    /**
     * Builds the scanner view with a square, borderless viewfinder and a translucent dark mask,
     * then places the hint text just below it.
     */
    private void setupQRCodeAndNFC() {
        mScannerView = new ZXingScannerView(ScanActivity.this);
        mScannerView.setLaserColor(colorUtil.getBrandBgColor());
        mScannerView.setBorderAlpha(0.0f);
        mScannerView.setMaskColor(Color.parseColor("#B3000000"));
        mScannerView.setSquareViewFinder(true);
        binding.cameraPreview.addView(mScannerView);

        // The real display size is needed because the text margin is derived from the screen
        // height, not from the parent layout.
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        float screenWidth = size.x;
        float screenHeight = size.y;
        // The scan square is 62.5% of the screen width. On a 1080 x 1920 screen it is 675 px wide,
        // and the top margin below is 960 + 337.5 = 1297.5, truncated to 1297. That puts the text
        // under a square of that size centred on the screen.
        float mScanFrameSize = screenWidth * 0.625f;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, (int) (screenHeight / 2f + mScanFrameSize / 2f), 0, 0);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.scanText.setLayoutParams(layoutParams);
        binding.scanText.setTextColor(Color.parseColor("#FFFFFF"));
        // Camera flipping is offered only in login mode.
        binding.imgFlipCamera.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the translated scan title; login mode only tints the title and back icon, and other
     * modes get the full header colours.
     */
    protected void setupActionBar() {
        binding.llActionBar.TvAppTitle.setVisibility(View.VISIBLE);
        binding.llActionBar.TvAppTitle.setText(getString(R.string.qrcode_button_scan));
        if (isLogin) {
            // this is the login page
            binding.llActionBar.TvAppTitle.setTextColor(colorUtil.getForegroundColor());
            binding.llActionBar.imgBack.setColorFilter(colorUtil.getForegroundColor());
        } else {
            this.colorUtil.setHeaderBgColor(binding.llActionBar.getRoot(), binding.llActionBar.TvAppTitle, binding.llActionBar.imgBack);
        }
    }

    /**
     * Prepares NFC foreground dispatch: a pending intent that relaunches this activity single-top,
     * plus an NDEF filter accepting any MIME type. Returns null when the device has no NFC
     * adapter, otherwise whether NFC is enabled.
     */
    private Boolean setUpNfcDispatcher() {
        adapter = NfcAdapter.getDefaultAdapter(this);
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // A malformed MIME type is turned into an unchecked exception, so the caller cannot
            // recover from it.
            throw new RuntimeException("fail", e);
        }
        // A Boolean is returned so that "no adapter" (null) differs from "adapter present but off"
        // (false).
        return adapter == null ? null : adapter.isEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null checks cover the time before the permission grant, when neither the scanner nor
        // the adapter exists. The result handler is set again on every resume.
        if (mScannerView != null) {
            mScannerView.startCamera(cameraPosition);
            mScannerView.setResultHandler(this);
        }
        if (adapter != null)
            adapter.enableForegroundDispatch(this, pendingIntent, null, null);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stopping the camera here frees it while the activity is in the background; onResume
        // starts it again on the same index.
        if (mScannerView != null) {
            mScannerView.stopCamera();
        }
        if (adapter != null)
            adapter.disableForegroundDispatch(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Every camera result enters scanQrCode with retry set to true; only the business card path
     * turns it off.
     */
    private void dispatch(String resultStr) {
        scanQrCode(resultStr,true);
    }

    @Override
    public void onBackPressed() {

        // In tab mode this activity is embedded, so back is forwarded to the parent instead of
        // finishing this screen.
        if (getIntent().getIntExtra("tabmode", 0) == 1) {
            getParent().onBackPressed();
        } else
            finish();
    }

    @Override
    public void handleResult(Result rawResult) {
        dispatch(rawResult.getText());
    }

    /**
     * retry allows at most one repeated lookup: showBusinessCard calls back here with false when
     * the fetched profile is null.
     */
    private void scanQrCode(String qrcode, boolean retry) {
        try {
            if(isLogin) {
                // Login mode sends the stored apikey, a device label such as "Android Pixel 7",
                // the scanned code, a fixed identifier string and the Firebase token. The response
                // is handled on the main thread.
                Injection.provideRetrofitService()
                        .queryQRCode(LocalStorageUtil.getStringVariable("apikey")
                                ,"Android " +Build.MODEL
                                , qrcode
                                ,"com.wellatia.tdac18"
                                ,Constant.firebaseToken
                        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // With a null body, or with an action not listed below, nothing
                            // happens and the activity stays open without a dialog.
                            if(null!=response.body()){
                                String data = (response.body().string());
                                // A JSONException thrown inside this consumer is passed by RxJava
                                // to the error consumer below, which then shows the invalid-code
                                // dialog.
                                JSONObject jOSNObj = new JSONObject(data);
                                String action = jOSNObj.getString("action");
                                Intent returnIntent = new Intent();
                                switch (action){
                                    // A login action stores the returned apikey, username and user
                                    // id locally, then returns the event name and instance id with
                                    // result code 331.
                                    case "eventDetailLogin":
                                        JSONObject param = jOSNObj.getJSONObject("params");

                                        LocalStorageUtil.updateVariable("apikey", param.getString("apikey"));
                                        LocalStorageUtil.updateVariable("user_email", param.getString("username"));
                                        LocalStorageUtil.updateVariable("userid", param.getInt("userId"));
                                        returnIntent.putExtra("eventName", param.getString("eventName"));
                                        returnIntent.putExtra("instanceId", param.getInt("instanceId"));
                                        setResult(331, returnIntent);
                                        finish();
                                        break;
                                    // A logout action returns the scanned code itself with result
                                    // code 332, leaving the caller to act on it.
                                    case "eventDetailLogout":
                                        returnIntent.putExtra("qrCode",qrcode);
                                        setResult(332, returnIntent);
                                        finish();
                                        break;
                                    // Plain event detail returns the instance id and event name
                                    // with result code 330, and stores nothing.
                                    case "eventDetail":
                                        param = jOSNObj.getJSONObject("params");
                                        returnIntent.putExtra("instanceId",param.getInt("instanceId"));
                                        returnIntent.putExtra("eventName", param.getString("eventName"));
                                        setResult(330, returnIntent);
                                        finish();

                                }
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                            // An IOException (network failure) shows the no-connection message;
                            // any other error counts as an invalid code.
                            showInvalidCodeMessage(throwable instanceof IOException
                                    ? R.string.title_no_connection : R.string.invalid_code);
                        });
            } else {
                // Check-in mode posts the apikey, the current instance id and the code, and then
                // branches on the "type" field of the JSON response.
                RestUtil.post()
                        .atUrl(Urls.ReadQrCode)
                        .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                        .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                        .putInputParams("qrcode", qrcode)
                        .forJsonObject().onResponseListener(object -> {

                    if (object instanceof JSONObject) {
                        JSONObject result = (JSONObject) object;
                        // Reset on every response so a feed message from an earlier scan cannot
                        // appear in a later success dialog.
                        feedMessage = "";
                        try {
                            String type = result.getString("type");
                            JSONObject jsonObject;
                            // A profile response is only parsed; no dialog or new screen follows
                            // it here.
                            if ("profile".equals(type)) {
                                jsonObject = result.getJSONObject("object");
                                ProfileParser parser = new ProfileParser();
                                parser.parse(jsonObject);
                            } else if ("checkin".equals(type)) {
                                jsonObject = result.getJSONObject("checkin");
                                if (jsonObject.has("feedmessage")) {
                                    // matches("") is true only for an empty string, so only a
                                    // non-empty feedmessage replaces the reset value.
                                    if (!jsonObject.getString("feedmessage").matches("")) {
                                        feedMessage = jsonObject.getString("feedmessage");
                                    }
                                }
                                CheckInParser parser = new CheckInParser();
                                parser.parse(jsonObject);
                                // The lookup after parsing needs a local CDCheckin row matching
                                // this code and the current instance id, or the screen closes.
                                triggerCheckin(qrcode);
                            } else if ("businesscard".equals(type)) {
                                try {
                                    // The user id is read as text and converted; a missing key or
                                    // a non-numeric value ends in the catch below without any
                                    // dialog.
                                    int userid = Integer.valueOf(result.getJSONObject("checkin").get("userid").toString());
                                    Injection.provideRetrofitService()
                                            .getUserProfileByUserId(LocalStorageUtil.getStringVariable("apikey")
                                                    , LocalStorageUtil.getStringVariable("instanceid")
                                                    , userid
                                            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(response -> {
                                                        // The instanceUserProfile member is turned back into
                                                        // a string so LoganSquare can map it onto
                                                        // V7InstanceUser.
                                                        JSONObject jOSNObj = new JSONObject(response.body().string());
                                                        V7InstanceUser instanceUser = LoganSquare.parse(jOSNObj.get("instanceUserProfile").toString(), V7InstanceUser.class);
                                                        showBusinessCard(instanceUser, qrcode, retry);
                                                    }
                                                    , throwable -> {
                                                        throwable.printStackTrace();
                                                        FirebaseCrashlytics.getInstance().recordException(throwable);
                                                    });
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showInvalidCodeMessage(R.string.invalid_code);
                        }
                    }
                }).onErrorListener((volleyError, errorMessage) -> {


                    // A code the server rejects is opened in the in-app web view when it is a
                    // valid URL. Otherwise the invalid-code dialog is shown. Errors other than
                    // these two kinds are only printed.
                    if (errorMessage.contains("Invalid QRCode")) {
                        if(!qrcode.isEmpty() && URLUtil.isValidUrl(qrcode)) {
                            Intent i = new Intent(mContext, FullWebView.class);
                            i.putExtra("url", qrcode);
                            mContext.startActivity(i);
                        } else {
                            showInvalidCodeMessage(R.string.invalid_code);
                        }
                    }  else if (errorMessage.contains("NoConnectionError")) {
                        showInvalidCodeMessage(R.string.title_no_connection);
                    }

                    volleyError.printStackTrace();
                }).callInBackground();
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The dialog is kept in a field so onDestroy can cancel it. Its button restarts the scanner
     * before dismissing, and show is skipped while the activity is finishing.
     */
    private void showSuccessMessage(String message) {
        scanSuccessDialog = new ScanSuccessDialog(mContext);
        scanSuccessDialog.setMessage(message);
        scanSuccessDialog.setNeutralButton(view -> {
            restartScanner();
            scanSuccessDialog.dismiss();
        });
        if (scanSuccessDialog != null && !isFinishing()) {
            scanSuccessDialog.show();
        }
    }

    /**
     * Same restart as in onResume: start the camera on the current index and register this
     * activity again for the next result.
     */
    public void restartScanner() {
        if (mScannerView != null) {
            mScannerView.startCamera(cameraPosition);
            mScannerView.setResultHandler(this);
        }
    }

    /**
     * Shows the given string resource in a themed dialog. Closing it restarts the camera so the
     * user can scan again; nothing is shown while finishing.
     */
    private void showInvalidCodeMessage(int message) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.AlertDialogCustom));
            builder.setMessage(message)
                    .setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (mScannerView != null) {
                                mScannerView.startCamera(cameraPosition);
                                mScannerView.setResultHandler(ScanActivity.this);
                            }

                        }
                    }).show();
        }
    }

    /**
     * A parsed profile opens the name card screen. A null profile repeats the lookup once, because
     * the repeated call passes retry as false.
     */
    private void showBusinessCard(V7InstanceUser user, String qrcode, boolean retry) {
        Intent i;
        if (user != null) {
            i = new Intent(Constant.context, ViewNameCardActivity.class);
            i.putExtra("profile", user);
            startActivity(i);
        } else {
            if (retry) {
                //fire up scan
                scanQrCode(qrcode, false);
            }

        }
    }

    /**
     * Looks up the check-in locally by code and current instance id, limited to one row. A missing
     * row shows a toast and closes the screen instead of registering anything.
     */
    private void triggerCheckin(String qrcode) {
        //fetch string, and trigger checkin
        CDCheckin checkin = Dao.daoSession.getCDCheckinDao().queryBuilder()
                .where(CDCheckinDao.Properties.Qrcode.eq(qrcode)
                        , CDCheckinDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1).unique();

        if (checkin == null) {
            DaoLog.w("CDCheckin not found for qrcode: " + qrcode);
            GeneralUtil.toastLong("This content is not available. Please refresh the app and try again.");
            finish();
        } else {
            registerCheckin(checkin);
        }
    }

    private void registerCheckin(CDCheckin checkin) {
        // genFeed is 1 when immediate is even and 0 when odd (immediate 0 gives 1, 3 gives 0);
        // here it is only written to the log.
        int genFeed = ((checkin.getImmediate() % 2 == 0) ? 1 : 0);

        DaoLog.w("IsImmediate: " + checkin.getImmediate() + " | Genfeed: " + genFeed + " | Trigger: " + checkin.getTrigger());

        // The update task runs regardless of the check-in type; only its success sends the
        // FEED_UPDATE broadcast, and a failure is only logged.
        UpdateTask task = new UpdateTask(Constant.context, new HttpCallback() {
            @Override
            public void success(Object object) {
                BroadcastUtil.send(BroadcastUtil.Type.FEED_UPDATE);
            }

            @Override
            public void failure(String message) {
                Log.d("registerCheckin", "failure: " + message);
            }
        });
        task.execute();

        // Announcements show their notification message, falling back to the plain message when
        // that is empty. Closing the dialog restarts the scanner.
        if ("announcement".equals(checkin.getType())) {

            String message = (checkin.getNotificationmessage().isEmpty() ? checkin.getMessage() : checkin.getNotificationmessage());
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(message)
                        .setPositiveButton(GeneralUtil.getTranslation(getString(R.string.close)), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                restartScanner();
                            }
                        }).show();
            }
        } else {
            // Other types open the screen that ModuleUtil maps to the check-in and record a
            // tracking session first. When no screen is mapped, the success dialog shows the saved
            // feedMessage.
            Intent intent = ModuleUtil.getCheckinIntent(checkin);

            if (intent != null) {
                new TrackUtil().createOpenTrackSession(checkin.getType(), checkin.getCheckinid());
                startActivity(intent);
            } else {
                showSuccessMessage(feedMessage);
            }
        }
        //update CDCheckin status
        checkin.setTimestamp_lastcheckin(System.currentTimeMillis() / 1000);
        Dao.daoSession.getCDCheckinDao().updateInTx(checkin);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the kept success dialog prevents it from staying attached to a window that no
        // longer exists.
        if (scanSuccessDialog != null) {
            scanSuccessDialog.cancel();
        }
    }
}
