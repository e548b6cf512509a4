/*
 * Shows the user's check-in QR code, several action cards and a list of scanned check-in records,
 * and sizes a collapsing toolbar so that list fits. The fragment creates its own presenter and
 * interactor in onCreateView. The interactor fetches the records JSON, which is parsed, and the
 * list is then refreshed from the presenter's local query of stored records. On resume an
 * AsyncTask asks the presenter to encode the stored QR string off the UI thread. That task is
 * cancelled on pause and when the view is destroyed. Row taps come back through the adapter
 * listener and open either a name card or a check-in target.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentQrcodeBinding;
import com.wellatia.main.greendao.CDCheckin;
import com.wellatia.main.greendao.CDCheckinRecords;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.base.BaseCallback;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;
import com.wellatia.main.webservice.parser.CheckInRecordParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckInMainFragment extends CBaseFragment implements CheckInMainContract.View, ScannedItemAdapter.OnItemClickedListener {

    private V7InstanceUser                selectedUserProfile;
    private GetQRBitmapTask               getQRBitmapTask;
    private CheckInMainContract.Presenter mPresenter;
    private CheckInMainInteractor         mInteractor;

    /**
     * Backing list handed to each new adapter. updateScanHistory compares its size with the stored
     * record count to decide whether the adapter needs a refresh.
     */
    private final List<CDCheckinRecords> mScanHistoryList = new ArrayList <> ();
    /**
     * Measured root height, captured once by a layout listener. It stays 0 until the first layout
     * with a nonzero size.
     */
    private int                          viewHeight       = 0;
    /**
     * Height of the scan history header block, measured while it is still visible. That block is
     * then hidden.
     */
    private int                          scanHistoryLLHeight;
    private CustomTextLoadingDialog      loadingDialog;
    private Context                      mContext;
    private V7ColorUtil                  colorUtil;
    private ScannedItemAdapter           itemAdapter;
    private FragmentQrcodeBinding        binding;

    public CheckInMainFragment () {

    }

    public static CheckInMainFragment newInstance () {
        CheckInMainFragment fragment = new CheckInMainFragment ();
        return fragment;
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        GeneralUtil.logCrashlytic (this.getClass ().getSimpleName (), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        GeneralUtil.setActionBarTitle (getActivity (), setTitle ());
        colorUtil = Injection.provideColorUtil ();
        binding = FragmentQrcodeBinding.inflate (inflater, container, false);

        binding.getRoot ().getViewTreeObserver ().addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener () {
            @Override
            public void onGlobalLayout () {
                // Layout listeners can fire before the view has a size. Waiting for a nonzero
                // width and height, then removing the listener, records the height exactly once.
                if (binding.getRoot ().getHeight () > 0 && binding.getRoot ().getWidth () > 0) {
                    viewHeight = binding.getRoot ().getMeasuredHeight ();
                    binding.getRoot ().getViewTreeObserver ().removeOnGlobalLayoutListener (this);
                }
            }
        });

        binding.llScanHistory.getViewTreeObserver ().addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener () {
            @Override
            public void onGlobalLayout () {
                if (binding.llScanHistory.getHeight () > 0 && binding.llScanHistory.getWidth () > 0) {
                    scanHistoryLLHeight = binding.llScanHistory.getMeasuredHeight ();
                    // The block is measured first and hidden afterwards. Its height is still known
                    // when records arrive later and it is shown again.
                    binding.llScanHistory.setVisibility (View.GONE);
                    binding.llScanHistory.getViewTreeObserver ().removeOnGlobalLayoutListener (this);
                }
            }
        });

        // mContext was set in onAttach, which runs before onCreateView. This presenter replaces
        // any presenter passed earlier to setPresenter.
        mPresenter = new CheckInMainPresenter (mContext);
        // Must be created before initView, because updateScanHistory does nothing while
        // mInteractor is null.
        mInteractor = new CheckInMainInteractor (mContext);
        initView ();
        initListener ();

        return binding.getRoot ();
    }

    @Override
    public void setPresenter (CheckInMainContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showToastMessage (int errMsgResource) {

    }

    @Override
    public void showLoading () {

    }

    @Override
    public void hideLoading () {
        // Relies on initView having created loadingDialog.
        if (loadingDialog.isShowing ()) {
            loadingDialog.dismiss ();
        }
    }

    @Override
    public void hideKeyboard () {

    }

    public void initView () {

        // Starts the asynchronous record fetch. The adapter below is assigned in the meantime over
        // the same backing list.
        updateScanHistory ();
        itemAdapter = new ScannedItemAdapter (mContext, mScanHistoryList, this);
        binding.rvScannedItem.setAdapter (itemAdapter);

        loadingDialog = new CustomTextLoadingDialog (mContext, GeneralUtil.getTranslation (getString (R.string.loading)));

        binding.rvScannedItem.setLayoutManager (new LinearLayoutManager (mContext));
        binding.rvScannedItem.addItemDecoration (new CBaseDividerItemDecoration (mContext, false));

        binding.mSwipeRefreshLayout.setColorSchemeColors (colorUtil.getBrandBgColor ());

        binding.mSwipeRefreshLayout.setOnRefreshListener (() -> {
            //refresh scan history
            updateScanHistory ();
            // Each pull to refresh sets a new adapter over the same list instead of updating the
            // current one.
            itemAdapter = new ScannedItemAdapter (mContext, mScanHistoryList, CheckInMainFragment.this);
            binding.rvScannedItem.setAdapter (itemAdapter);

            //refresh
            if (binding.mSwipeRefreshLayout.isRefreshing ()) {
                // The spinner is stopped after a fixed 2000 ms, not when the fetch finishes. The
                // null check covers a view that was destroyed during that delay.
                new Handler ().postDelayed (() -> {
                    if (binding != null) binding.mSwipeRefreshLayout.setRefreshing (false);
                }, 2000);
            }
        });

        // A true setting hides the in-app scanner card.
        if (GeneralUtil.getBooleanSetting ("option_hideInAppQRCodeScanner")) binding.llScanQrCodeCard.setVisibility (View.GONE);

        colorUtil.setNeutral500Color (binding.tvQRTitle, binding.tvScanTitle, binding.tvEmailTitle, binding.tvScannedTitle);
        colorUtil.setNeutral200Color (binding.emptyQrCodeView, binding.tvQrLoadingSuccess);
        colorUtil.setNeutral50Color (binding.imgEmailMe, binding.imgScanQrCode);
        colorUtil.setInfoColor (binding.tvEditBusinessCard, binding.tvEmailMe, binding.tvScanQrCode);
        colorUtil.setBrandFgColor (binding.llQrCodeRoot, binding.llEmailMeCard);
        colorUtil.setBackgroundColor (binding.llParentLayout, binding.clRoot);
        colorUtil.setForegroundColor (binding.tvScanQrCode, binding.llQrCodeRoot, binding.llEmailMeCard, binding.llScanHistory, binding.llScanQrCodeCard);
    }

    private void initListener () {
        binding.tvEmailMe.setOnClickListener (v -> {
            Bundle extras = new Bundle ();
            // EmailDialogActivity reads this "type" extra. The value 4 is passed as is.
            extras.putInt ("type", 4);
            Intent goEmailDialogActivity = new Intent (mContext, EmailDialogActivity.class);
            goEmailDialogActivity.putExtras (extras);
            startActivity (goEmailDialogActivity);
        });

        binding.tvScanQrCode.setOnClickListener (v -> {
            Intent goToScan = new Intent (getActivity (), ScanActivity.class);
            // Started for a result with request code 6.
            startActivityForResult (goToScan, 6);
        });

        binding.tvEditBusinessCard.setOnClickListener (v -> {
            // getActivity returns null once the fragment is detached, and in that case the click
            // is ignored.
            if (getActivity () != null) {
                Intent goToViewProfile = new Intent (Constant.context, AdvEditProfileActivity.class);
                goToViewProfile.putExtra ("isShowBusinessCard", true);
                getActivity ().startActivity (goToViewProfile);
            }
        });

    }

    /**
     * Fetches records from the interactor. If none come back it hides the history, list and email
     * sections and turns off toolbar scrolling. Otherwise it parses the records, refreshes the
     * adapter and sizes the toolbar. Failures and network failures leave the screen unchanged.
     */
    private void updateScanHistory () {
        if (mInteractor != null) {
            mInteractor.getCheckInRecords (new BaseCallback<JSONObject> () {
                @Override
                public void onSuccess (JSONObject data) {
                    // The response can arrive after onDestroyView has cleared the binding.
                    if (binding == null) return;
                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams ();
                    JSONArray records = data.optJSONArray ("records");
                    if (records != null && records.length () > 0) {
                        new CheckInRecordParser ().parse (records);
                        // The adapter is refreshed from the presenter's local query, not from the
                        // JSON itself. It is refreshed only when the count differs from the
                        // backing list's size.
                        if (mScanHistoryList.size () != mPresenter.getCheckInRecords ().size ())
                            itemAdapter.refresh (mPresenter.getCheckInRecords ());
                        // The 500 ms delay gives the list time to lay out its rows before their
                        // heights are read.
                        new Handler ().postDelayed (() -> {
                            if (binding == null) return;
                            binding.llEmailMeCard.setVisibility (View.VISIBLE);
                            binding.llScanHistory.setVisibility (View.VISIBLE);
                            binding.rvScannedItem.setVisibility (View.VISIBLE);

                            int recordCount = mPresenter.getCheckInRecords ().size ();
                            int childCount = binding.rvScannedItem.getChildCount ();
                            // Starts from a fixed 52 and adds the measured height of each row that
                            // is currently laid out.
                            int approxHeight = 52;
                            for (int i = 0; i < binding.rvScannedItem.getChildCount (); i++) {
                                approxHeight = approxHeight + binding.rvScannedItem.getChildAt (i).getMeasuredHeight ();
                            }

                            //Add an approximate height of 270 for each record that has no child view yet
                            if (recordCount > childCount) {
                                // Example: 5 records with 2 laid-out rows of 200 each gives 52 +
                                // 400 + 270 × 3 = 1262.
                                approxHeight += (270 * (recordCount - childCount));
                            }

                            // Continuing the example with viewHeight 2000 and header height 100
                            // gives 2000 − 100 − 1262 = 638. A negative result is clamped to 0 on
                            // the next line.
                            int collapsingToolbarHeight = viewHeight - scanHistoryLLHeight - approxHeight;
                            binding.collapsingToolbar.setMinimumHeight (Math.max (collapsingToolbarHeight, 0));
                            // With these flags the toolbar scrolls away until only its minimum
                            // height remains.
                            params.setScrollFlags (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                        }, 500);

                    } else {
                        binding.llScanHistory.setVisibility (View.GONE);
                        binding.rvScannedItem.setVisibility (View.GONE);
                        binding.llEmailMeCard.setVisibility (View.GONE);
                        // Flags 0 pin the toolbar when there is no history to scroll to.
                        params.setScrollFlags (0);
                    }
                    // The params object has to be set back on the view for the changed flags to
                    // apply.
                    binding.collapsingToolbar.setLayoutParams (params);
                }

                @Override
                public void onFailure (Throwable error, String message) {

                }

                @Override
                public void onNetworkFailure () {

                }
            });
        }
    }

    @Override
    public String setTitle () {
        // Looks up the check-in module row for the current instance by its setting name. If no row
        // exists the title is an empty string.
        CDModule cd = Dao.daoSession.getCDModuleDao ().queryBuilder ()
                .where (CDModuleDao.Properties.Instanceid.eq (LocalStorageUtil.getStringVariable ("instanceid")),
                        CDModuleDao.Properties.Settingname.eq ("ipad_module_checkin")).limit (1).unique ();
        return cd == null ? "" : cd.getModulename ();
    }

    @Override
    public void onResume () {
        super.onResume ();

        // With no stored QR string, neither the QR task nor the history refresh runs on this
        // resume.
        if (LocalStorageUtil.getStringVariable ("qrcode").isEmpty ()) return;

        try {
            getQRBitmapTask = new GetQRBitmapTask ();
            // Runs on the thread pool, so it does not wait behind other AsyncTasks on the default
            // serial executor.
            getQRBitmapTask.executeOnExecutor (AsyncTask.THREAD_POOL_EXECUTOR);

            updateScanHistory ();
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    @Override
    public void onPause () {
        super.onPause ();
        if (getQRBitmapTask != null) {
            // With cancel(true), AsyncTask skips onPostExecute. That keeps the task from touching
            // views after pause.
            getQRBitmapTask.cancel (true);
        }
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach (context);
        mContext = context;
    }

    @Override
    public void onRequestProfile (int userId, int requestCode) {
        // If the profile is null nothing opens. On success the profile is passed as the parcelable
        // "profile" extra to the name card screen.
        mPresenter.getV7Profile (userId, new BaseCallback<V7InstanceUser> () {
            @Override
            public void onSuccess (V7InstanceUser data) {
                try {
                    selectedUserProfile = data;
                    if (selectedUserProfile != null) {
                        Intent goToViewNameCard = new Intent (getActivity (), ViewNameCardActivity.class);
                        Bundle bundle = new Bundle ();
                        bundle.putParcelable ("profile", selectedUserProfile);
                        goToViewNameCard.putExtras (bundle);
                        startActivity (goToViewNameCard);
                    }
                } catch (Exception e) {
                    e.printStackTrace ();
                }
            }

            @Override
            public void onFailure (Throwable error, String message) {
                // Both failure paths only dismiss the loading dialog and show no message.
                hideLoading ();
            }

            @Override
            public void onNetworkFailure () {
                hideLoading ();

            }
        });
    }

    @Override
    public void onRequestCheckInIntent (CDCheckin checkin, int requestCode) {
        // A null intent means there is nothing to open for this check-in.
        Intent intentToOpen = ModuleUtil.getCheckinIntent (checkin);
        if (intentToOpen != null) {
            // Business card check-ins open without creating a track session. Every other type
            // records one with its type and check-in id.
            if (!checkin.getType ().equalsIgnoreCase ("businesscard")) {
                new TrackUtil ().createOpenTrackSession (checkin.getType (), checkin.getCheckinid ());
            }
            mContext.startActivity (intentToOpen);
        }
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView ();
        // This clears the presenter's interactor, so later profile requests do nothing.
        mPresenter.onViewInactive ();
        if (getQRBitmapTask != null) {
            getQRBitmapTask.cancel (true);
        }
        // Pending delayed callbacks check for this null and return early.
        binding = null;
    }

    private class GetQRBitmapTask extends AsyncTask<Void, Void, Bitmap> {

        @Override
        protected void onPreExecute () {
            super.onPreExecute ();
        }

        @Override
        protected Bitmap doInBackground (Void... voids) {

            // The presenter builds the bitmap pixel by pixel, which is why this runs in
            // doInBackground rather than on the UI thread.
            return mPresenter.getQrCodeImage ();
        }

        @Override
        protected void onPostExecute (Bitmap bitmap) {
            super.onPostExecute (bitmap);

            // A null bitmap means no QR string or a failed encode. In that case the QR card is
            // replaced with the empty view.
            if (bitmap != null) {
                binding.progressBar.setVisibility (View.GONE);
                binding.imgQRCode.setVisibility (View.VISIBLE);
                binding.imgQRCode.setImageBitmap (bitmap);
            } else {
                binding.progressBar.setVisibility (View.GONE);
                binding.llQrCodeRoot.setVisibility (View.GONE);
                binding.emptyQrCodeView.setVisibility (View.VISIBLE);
            }
        }
    }
}
