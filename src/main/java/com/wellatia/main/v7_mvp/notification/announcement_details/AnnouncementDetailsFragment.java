/*
 * Shows the details of one announcement: its capitalised title, its message and, when a linked
 * event is passed, that event's name, banner and organiser. Everything comes from the fragment
 * arguments, which getArgs reads before initView, initListener and initColor use them. The
 * organiser line is filled in later by an RxJava call that fetches the event on an IO thread and
 * writes the result on the main thread. Back either pops the back stack or restarts
 * LandingActivity, and tapping the event row adds EventDetailsFragment on top of this one.
 */
package com.wellatia.main.v7_mvp.notification.announcement_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentAnnouncementDetailsBinding;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.network.ApiInterface;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class AnnouncementDetailsFragment extends Fragment {

    private FragmentAnnouncementDetailsBinding binding;
    private Context mContext;

    /**
     * isInEvent hides the event row, and NotificationFragment passes true for it; event may be
     * null, and every use below checks it or fails inside a try block.
     */
    private boolean isInEvent;
    private V7Event event;
    private String title, description;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAnnouncementDetailsBinding.inflate(inflater, container, false);
        mContext = getContext();
        // getArgs must run before initView, because initView reads title, description, event and
        // isInEvent straight from these fields.
        getArgs();
        initView();
        initListener();
        initColor();

        return binding.getRoot();
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            event = bundle.getParcelable("event");
            V7Notification notification = bundle.getParcelable("notification");
            description = bundle.getString("message");
            isInEvent = bundle.getBoolean("isInEvent");
            // The two-argument getString falls back to "Announcement" when the key is missing or
            // holds null, so title is never null on the next line.
            title = bundle.getString("title", "Announcement");
            // Keeps only the first letter upper-case, so "EVENT UPDATE" becomes "Event update";
            // the isEmpty check keeps substring(0,1) from throwing on an empty title.
            if (!title.isEmpty()) title = title.substring(0,1).toUpperCase()+title.substring(1).toLowerCase();
        }
    }

    private void initView() {
        // The toolbar is shown only when an api key is stored and no instance id is stored; in
        // every other case it is GONE.
        binding.rlToolbar.setVisibility(!LocalStorageUtil.getStringVariable("apikey").matches("") && LocalStorageUtil.getStringVariable("instanceid").matches("") ? View.VISIBLE : View.GONE);
        GeneralUtil.setActionBarTitle(getActivity(), R.string.announcement);

        binding.tvTitle.setText(title);
        binding.tvDescription.setText(description);

        if (event != null) {
            binding.tvEventName.setText(event.getName());
        }
        if (isInEvent) {
            binding.rlEventWrapper.setVisibility(View.GONE);
        }
        //load image
        ImageUtilX.loadImageWithGlide(mContext, getEventBanner(event), Injection.provideImageUtil().getBannerRequestOption(), binding.imgEvent, null);
        getEventOrganiserName();

    }

    private void getEventOrganiserName() {
        ApiInterface ai = Injection.provideRetrofitService();
        String apikey = LocalStorageUtil.getStringVariable("apikey");

        // With no event, the request is sent with id 0. Subscribing here starts the call at once,
        // and its result arrives after onCreateView has returned.
        ai.getEvent(apikey, event != null ? event.getId() : 0, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (Response<ResponseBody> responseBodyResponse) -> {
                            try {
                                JSONObject jsonObject = new JSONObject(responseBodyResponse.body().string());
                                // Reads instance.account.name from the raw JSON body; a missing
                                // key, a null body or bad JSON all end in the catch block, which
                                // leaves the organiser line empty.
                                String organisedBy = jsonObject.getJSONObject("instance").getJSONObject("account").getString("name");
                                binding.tvEventDescription.setText(GeneralUtil.getTranslation("Organised by") + " " + organisedBy);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        , throwable -> {
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);

                        });
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setForegroundColor(binding.rlEventWrapper,binding.tvTitle,binding.tvDescription);
        colorUtil.setNeutral100Color(binding.imgArrow);
        colorUtil.setNeutral300Color(binding.tvEventDescription);
        colorUtil.setNeutral400Color(binding.tvDescription);
        colorUtil.setNeutral500Color(binding.tvTitle,binding.tvEventName,binding.imgBack);
    }

    /**
     * Prefers the first banner's filepath, but skips one that is empty or ends in "/", which is a
     * folder and not a file, and then uses the main logo instead.
     */
    private String getEventBanner(V7Event event) {
        String eventBanner = "";
        try {
            if (event.getBanners() != null && event.getBanners().size() > 0 && !event.getBanners().get(0).getFilepath().equals("") && !event.getBanners().get(0).getFilepath().endsWith("/")) {
                eventBanner = event.getBanners().get(0).getFilepath();
            } else {
                eventBanner = event.getMainLogo();
            }
        } catch (Exception e) {
            // A null event throws here, and eventBanner keeps its empty default, so the image load
            // gets an empty path and not an exception.
            e.printStackTrace();
        }

        return eventBanner;
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(v -> onBackClicked());
        binding.rlEventWrapper.setOnClickListener(v -> onEventClicked());
    }

    public void onBackClicked() {
        // With back-stack entries, only this fragment is popped; otherwise the host activity is
        // finished and LandingActivity is started in its place.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            getActivity().finish();
            Intent intent = new Intent(mContext, LandingActivity.class);
            getActivity().startActivity(intent);
        }
    }

    public void onEventClicked() {
        // Without an event there is no id to pass on, so the tap does nothing.
        if (event == null) return;
        EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("instanceId", event.getId());
        args.putBoolean("isJumpToEvent", true);
        eventDetailsFragment.setArguments(args);
        // add (not replace) keeps this fragment under the event details, and addToBackStack lets
        // Back return to it.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_landing, eventDetailsFragment, "TAG_EVENT_DETAILS").addToBackStack("").commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds the view tree, so it is cleared once the views are destroyed; the
        // fragment itself can outlive its views.
        binding = null;
    }
}
