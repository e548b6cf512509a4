/*
 * Shows a dialog that collects a free-text reason and posts it to the server to either cancel or
 * decline a business-matching meeting, as chosen by the isCancel flag given at construction. The
 * constructor inflates and colours the view, then wires the buttons. The confirm button shows a
 * progress bar and calls cancelMeeting or declineMeeting. On a server reply the local meeting row
 * gets a negative status and is saved, a count service is started, and a force-refresh event is
 * posted before the listener is told and the dialog closes. Any failure hides the progress bar,
 * closes the dialog and shows a translated toast.
 */
package com.wellatia.main.v7_mvp.business_matching.view_meeting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogCancelBmBinding;
import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.service.GetBmCountService;
import com.wellatia.main.shared.event.OnForceRefreshEvent;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.WIP;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class CancelBmDialog extends Dialog {

    /**
     * Called only after a successful server response: the cancel path calls didCancelMeeting and
     * the decline path calls didDeclineMeeting. The listener may be null, in which case nothing is
     * notified.
     */
    public interface Listener{
        void didCancelMeeting();
        void didDeclineMeeting();
    }

    private final Context mContext;
    private final boolean isCancel;
    /**
     * Sent to the server as "bmmeetingid"; the separately passed mBmMeeting is the local record
     * whose status is changed on success.
     */
    private final int bmMeetingId;
    private final CDBmMeeting mBmMeeting;
    private final Listener listener;

    /**
     * Assigned in initView, which the constructor runs before any other method touches the views.
     */
    private DialogCancelBmBinding binding;
    private V7ColorUtil colorUtil;

    private void initColor() {
        colorUtil.setBackgroundColor(binding.etReasonMessage);
        colorUtil.setForegroundColor(
                binding.tvCancel, binding.tvCancelMeeting,
                binding.llDialogContainer, binding.tvDialogTitle
        );
        colorUtil.setInfoColor(
                binding.tvCancel
        );
        colorUtil.setNeutral500Color(
                binding.tvDialogTitle,
                binding.etReasonMessage
        );

        binding.etReasonMessage.setHintTextColor(colorUtil.getNeutral200Color());
        binding.tvCancelMeeting.setTextColor(colorUtil.getErrorColor());
    }

    public CancelBmDialog(Context context, int bmMeetingId, boolean isCancel, CDBmMeeting bmMeeting, Listener listener) {
        super(context);
        this.mContext = context;
        this.bmMeetingId = bmMeetingId;
        this.isCancel = isCancel;
        this.mBmMeeting = bmMeeting;
        this.listener = listener;
        // Must come after initView, since the click listeners are attached to views of the binding
        // that initView creates.
        initView();
        initListener();
    }

    public void initView() {
        colorUtil = Injection.provideColorUtil();

        // requireNonNull throws if the dialog has no window. The transparent background leaves
        // only the layout's own container visible.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Resizes the dialog when the keyboard opens, so the focused reason field stays on screen.
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DialogCancelBmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initColor();
        // The title and the confirm label depend on isCancel, and each resource string is passed
        // through getTranslation before display.
        binding.tvDialogTitle.setText(isCancel ? GeneralUtil.getTranslation(mContext.getString(R.string.title_cancel_meeting)) : GeneralUtil.getTranslation(mContext.getString(R.string.title_decline_meeting)));
        binding.tvCancelMeeting.setText(isCancel ? GeneralUtil.getTranslation(mContext.getString(R.string.cancel_meeting)) : GeneralUtil.getTranslation(mContext.getString(R.string.decline_meeting)));
        binding.etReasonMessage.requestFocus();
    }

    public void cancelMeeting(){

        try {
            // The request carries the stored instanceid and apikey, the meeting id, and the reason
            // text read at the moment of the tap. An empty reason is still sent.
            RestUtil
                    .post()
                    .atUrl(Urls.CancelBmMeeting)
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("bmmeetingid", bmMeetingId)
                    .putInputParams("reason",binding.etReasonMessage.getText().toString())
                    .onResponseListener(response -> {
                        // Status -2 marks the meeting as cancelled locally, while the decline path
                        // uses -1. The row is persisted and a refresh event is broadcast so other
                        // screens reload it.
                        mBmMeeting.setStatus(-2);
                        mContext.startService(new Intent(mContext, GetBmCountService.class));
                        Dao.daoSession.getCDBmMeetingDao().updateInTx(mBmMeeting);
                        EventBus.getDefault().post(new OnForceRefreshEvent(true));

                        binding.pbPost.setVisibility(View.GONE);
                        if(listener!=null){
                            listener.didCancelMeeting();
                        }
                        dismiss();
                    })
                    .onErrorListener((ex, errorMessage) -> {
                        // On a server error the local record keeps its old status; only the
                        // progress bar, the dialog and a toast are affected.
                        ex.printStackTrace();
                        binding.pbPost.setVisibility(View.GONE);
                        dismiss();
                        GeneralUtil.toastShort(GeneralUtil.getTranslation(errorMessage));
                    })
                    .callInBackground();

        } catch (JSONException e) {
            e.printStackTrace();
            binding.pbPost.setVisibility(View.GONE);
            dismiss();
            GeneralUtil.toastShort(GeneralUtil.getTranslation("Error encountered. Please contact your system administrator."));
        }

    }

    public void declineMeeting(){

        try {
            RestUtil
                    .post()
                    .atUrl(Urls.DeclineBmMeeting)
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("bmmeetingid", bmMeetingId)
                    .putInputParams("reason",binding.etReasonMessage.getText().toString())
                    .onResponseListener(response -> {
                        // Status -1 marks the meeting as declined locally; the rest matches the
                        // cancel path.
                        mBmMeeting.setStatus(-1);
                        mContext.startService(new Intent(mContext, GetBmCountService.class));
                        Dao.daoSession.getCDBmMeetingDao().updateInTx(mBmMeeting);
                        EventBus.getDefault().post(new OnForceRefreshEvent(true));

                        binding.pbPost.setVisibility(View.GONE);
                        if(listener!=null){
                            listener.didDeclineMeeting();
                        }
                        dismiss();
                    })
                    .onErrorListener((ex, errorMessage) -> {
                        ex.printStackTrace();
                        WIP.l(errorMessage);
                        binding.pbPost.setVisibility(View.GONE);
                        dismiss();
                        GeneralUtil.toastShort(GeneralUtil.getTranslation(errorMessage));
                    })
                    .callInBackground();

        } catch (JSONException e) {
            e.printStackTrace();
            binding.pbPost.setVisibility(View.GONE);
            dismiss();
            GeneralUtil.toastShort(GeneralUtil.getTranslation("Error encountered. Please contact your system administrator."));
        }

    }

    private void initListener(){
        // tvCancelMeeting is the confirm button, and tvCancel only closes the dialog without
        // sending anything.
        binding.tvCancelMeeting.setOnClickListener(v -> {
            postButton();
        });

        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void postButton(){
        // The progress bar is shown before the request, and every outcome path of either method
        // hides it again before dismissing.
        binding.pbPost.setVisibility(View.VISIBLE);
        if(isCancel){
            cancelMeeting();
        }else{
            declineMeeting();
        }
    }

}
