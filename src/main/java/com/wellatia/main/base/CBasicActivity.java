/*
 * Base activity that asks the server for the latest app version on the first start after all
 * activities have stopped, and shows an update dialog if that version is newer than the installed
 * one. It also runs runtime permission requests. requestPermission stores the callback, the
 * permission list and a fresh latch in fields, may show a rationale dialog, and then asks the
 * system. onRequestPermissionsResult matches the request code against those fields before calling
 * the callback. Each call overwrites the fields, so only one request is tracked at a time.
 */
package com.wellatia.main.base;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.dialog.CameraPermissionDialog;
import com.wellatia.main.shared.dialog.NotifyUpdateDialog;
import com.wellatia.main.shared.model.Version;
import com.wellatia.main.shared.util.GeneralUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public class CBasicActivity extends AppCompatActivity {

    public interface PermissionCallback {

        void onRequestGranted();

        void onRequestDenied();

        String getRationale();
    }

    /**
     * Maps each permission to the request code passed to the system, and related permissions share
     * a code. The later put for READ_EXTERNAL_STORAGE replaces the earlier one, so it maps to 104.
     */
    private static HashMap<String, Integer> permissionCodes;

    private static final String PERMISSION_MULTIPLE =
            Manifest.permission.READ_EXTERNAL_STORAGE;

    // Number of started activities; the update check runs when the first one starts
    private static int sessionDepth = 0;
    private CameraPermissionDialog cameraPermissionDialog;
    /**
     * Outcome of the most recent matched permission result; a new request does not reset it.
     */
    private boolean permissionGranted = false;
    /**
     * The background thread in requestPermission waits on this latch. The result handler, the
     * rationale dialog's negative button or a dialog cancel releases it.
     */
    private CountDownLatch countDownLatch;
    private String[] permissionTypes;
    private PermissionCallback currentCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // The counter is static, so all subclasses share it. A new activity's onStart runs before
        // the old one's onStop, so moving between screens keeps the count above zero. Example: A
        // starts (1, check runs), B starts (2), A stops (1), with no second check.
        sessionDepth++;

        if (sessionDepth == 1) {
            this.checkUpdateAvailability();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Keeps the counter from going negative.
        if (sessionDepth > 0)
            sessionDepth--;
    }

    public void showUpdateDialog(Version version) {
        String title = String.format(getString(R.string.updateMessage),
                getString(R.string.app_name), version.getVersionName());
        NotifyUpdateDialog notifyUpdateDialog = new NotifyUpdateDialog(this,
                title, version);
        // A compulsory version (value 1) makes the dialog non-cancelable, so back and outside
        // touches do not close it.
        notifyUpdateDialog.setCancelable(version.getCompulsory() != 1);
        notifyUpdateDialog.show();
    }
    public void checkUpdateAvailability() {
        // The request runs on the io scheduler and the result is handled on the main thread, so
        // the subscriber can show the dialog directly.
        Injection.provideRetrofitService().versionCheck("android", "com.wellatia.tdac18").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(response -> {
                    try {
                        JSONObject jsonResult = new JSONObject(response.body().string());
                        // Only the nested version object is parsed into Version. A missing key or
                        // an unreadable body throws into the catch below, where it is only printed
                        // and not recorded to Crashlytics.
                        Version onlineVersion = LoganSquare.parse(jsonResult.getJSONObject("version").toString(), Version.class);

                        PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);

                        // Example: an online code of 42 against an installed 41 shows the dialog;
                        // an equal or lower code does nothing.
                        if (onlineVersion.getVersionCode() > pinfo.versionCode) {
                            showUpdateDialog(onlineVersion);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    // Network and stream errors are both printed and recorded to Crashlytics.
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);
                });
    }

    public CBasicActivity() {
    }

    static {
        permissionCodes = new HashMap<>();
        permissionCodes.put(Manifest.permission.READ_CALENDAR, 101);
        permissionCodes.put(Manifest.permission.WRITE_CALENDAR, 101);
        permissionCodes.put(Manifest.permission.CAMERA, 102);
        permissionCodes.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 103);
        permissionCodes.put(Manifest.permission.READ_EXTERNAL_STORAGE, 103);
        permissionCodes.put(Manifest.permission.READ_EXTERNAL_STORAGE, 104);
        permissionCodes.put(Manifest.permission.ACCESS_COARSE_LOCATION, 105);
    }

    public boolean requestPermission(PermissionCallback permissionCallback,
                                     String ...permission) {
        if (permissionCallback == null || permission.length == 0) {
            GeneralUtil.toastGenericRestError();
            finish();
        }

        countDownLatch = new CountDownLatch(1);

        currentCallback = permissionCallback;
        permissionTypes = permission;
        // Returns true only on API 23 and above when at least one permission is not yet granted.
        // Otherwise the callback is told granted at once, with no prompt.
        if (checkMultiplePermissions(permission)) {
            if (shouldShowPermissionsRationale(permission)) {
                showDialogPermission();
            } else {
                requestPermission();
            }
            // The thread only blocks until the latch is released. The callback itself is called
            // from the dialog or from the result handler, not from this thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        countDownLatch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        countDownLatch.countDown();
                    }
                }
            }).start();
        } else {
            currentCallback.onRequestGranted();
        }

        // Returns the flag stored by the last completed result; the outcome of this request
        // arrives later through the callback.
        return permissionGranted;
    }

    private boolean checkMultiplePermissions(String ...permission) {
        boolean shouldRequestPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permission != null) {
                for (String str :
                        permission) {
                    if (ActivityCompat.checkSelfPermission(
                            this, str) != PackageManager.PERMISSION_GRANTED) {
                        shouldRequestPermission = true;
                        break;
                    }
                }
            }
        }
        return shouldRequestPermission;
    }

    /**
     * True if the system wants a rationale for any one of the permissions; always false below API
     * 23.
     */
    private boolean shouldShowPermissionsRationale(String ...permission) {
        boolean shouldShowRationale = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permission != null) {
                for (String str :
                        permission) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, str)) {
                        shouldShowRationale = true;
                        break;
                    }
                }
            }
        }
        return shouldShowRationale;
    }

    private void showDialogPermission() {
        cameraPermissionDialog = new CameraPermissionDialog(this);
        cameraPermissionDialog.setNegativeButton(R.string.not_now,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the negative button reports denial. Cancelling the dialog releases
                        // the latch without calling the callback.
                        currentCallback.onRequestDenied();
                        countDownLatch.countDown();
                    }
                });
        cameraPermissionDialog.setOnCancelListener(dialog -> countDownLatch.countDown());
        cameraPermissionDialog.setPositiveButton(R.string.continue_,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Continue hands over to the system prompt, whose answer arrives in
                        // onRequestPermissionsResult.
                        requestPermission();
                    }
                });
        // Avoids showing a dialog on an activity that is already destroyed.
        if (!isDestroyed()) {
            cameraPermissionDialog.show();
        }
    }

    private void requestPermission() {
        int requestCode;
        // Several permissions share the code stored for READ_EXTERNAL_STORAGE (104). A single
        // permission uses its own entry, so it must be a key of permissionCodes: a missing key
        // gives null, which cannot unbox to int. Example: CAMERA alone gives 102.
        if (permissionTypes.length > 1) {
            requestCode = permissionCodes.get(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            requestCode = permissionCodes.get(permissionTypes[0]);
        }
        ActivityCompat.requestPermissions(this, permissionTypes, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // With no stored request there is nothing to match, so any pending callback is told
        // denied.
        if (permissionTypes == null) {
            if (currentCallback != null) {
                currentCallback.onRequestDenied();
            }
            return;
        }
                // Recomputes the code the same way requestPermission does, so the incoming
                // requestCode can be matched to this activity's own request.
                int permissionCode;
        if (permissionTypes.length > 1) {
            permissionCode = permissionCodes.get(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            permissionCode = permissionCodes.get(permissionTypes[0]);
        }

        if (currentCallback != null && countDownLatch != null &&
                permissionTypes != null && permissionCode == requestCode) {
            // Only the first result is checked, so with several permissions the first one decides.
            // An empty result array counts as denied.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
                currentCallback.onRequestGranted();
            } else {
                permissionGranted = false;
                currentCallback.onRequestDenied();
            }
            countDownLatch.countDown();
        } else {
            // A non-matching code still releases the waiting thread.
            if (countDownLatch != null) {
                countDownLatch.countDown();
            }
        }
    }
}
