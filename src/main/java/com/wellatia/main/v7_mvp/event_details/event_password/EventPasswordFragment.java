/*
 * Shows an event's name and a password field, and on submit saves the entered password locally and
 * asks the presenter to fetch the event with it. onCreateView inflates the binding, creates an
 * EventPasswordPresenter bound to this fragment, reads the arguments, then colours and wires the
 * views. The presenter reports back through renderView, which notifies the listener and pops the
 * back stack, or through showErrorMessage, which shows a long toast. When the view is destroyed,
 * the presenter's pending request is cancelled and the binding is released.
 */
package com.wellatia.main.v7_mvp.event_details.event_password;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentEventPasswordBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

public class EventPasswordFragment extends Fragment implements EventPasswordContract.View {

    /**
     * Read in getArgs; stays 0 when the arguments are missing or lack the key.
     */
    private int instanceId;
    /**
     * Null when there are no arguments at all, empty string when only the key is absent; written
     * into tvEventName.
     */
    private String eventName;
    /**
     * Rebuilt in every onCreateView, so each view instance talks to its own presenter.
     */
    private EventPasswordPresenter mPresenter;
    /**
     * Set per instance by newInstance; it is not kept in the arguments bundle, so it is null after
     * the fragment is recreated.
     */
    private EventPasswordListener mCallback;
    /**
     * Set in onAttach and only used to hide the keyboard on submit.
     */
    private Context mContext;
    /**
     * Valid between onCreateView and onDestroyView; null outside that span.
     */
    private FragmentEventPasswordBinding binding;

    public interface EventPasswordListener {

        void onPasswordInputSuccess();
    }

    /**
     * Only eventName and instanceId go into the arguments and survive recreation; the listener is
     * held in an instance field.
     */
    public static EventPasswordFragment newInstance(EventPasswordListener listener, int instanceId, String eventName) {

        EventPasswordFragment fragment = new EventPasswordFragment();
        fragment.mCallback = listener;
        Bundle args = new Bundle();
        args.putString("eventName", eventName);
        args.putInt("instanceId", instanceId);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentEventPasswordBinding.inflate(inflater, container, false);

        mPresenter = new EventPasswordPresenter(this);

        // Must run before initView, which writes eventName into tvEventName.
        getArgs();

        initColor();

        initView();

        return binding.getRoot();
    }

    private void getArgs() {

        Bundle args = getArguments();

        if (args != null) {

            instanceId = args.getInt("instanceId", 0);
            eventName = args.getString("eventName", "");
        }
    }

    private void initColor() {

        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setForegroundColor(binding.getRoot());
        colorUtil.setNeutral500Color(binding.tvEventName, binding.tvPassword);
        colorUtil.setNeutral300Color(binding.tvPasswordTitle);
        colorUtil.setButtonBgColor(binding.btnEnter);
        colorUtil.setButtonFgColor(binding.btnEnter);

        // The cast needs llPassword's background to be a GradientDrawable; any other drawable type
        // throws ClassCastException here.
        GradientDrawable gd = (GradientDrawable) binding.llPassword.getBackground();
        gd.setColor(colorUtil.getForegroundColor());
        // A 1 dp stroke converted to pixels for the current screen density.
        gd.setStroke(GeneralUtil.dipToPixels(1), colorUtil.getBorderColor());
        binding.llPassword.setBackground(gd);
    }

    private void initView() {

        binding.tvEventName.setText(eventName);

        binding.ivBack.setOnClickListener(v -> {

            if (getActivity() != null) {

                // Two pops remove this screen's entry and the one below it with a single tap.
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        binding.btnEnter.setOnClickListener(v -> {

            // Empty input does nothing: nothing is saved, the keyboard stays, and no request is
            // sent.
            if (binding.tvPassword.getText() != null && binding.tvPassword.getText().length() > 0) {

                String password = binding.tvPassword.getText().toString();

                // Stored under a per-instance key, e.g. instance 42 uses eventPassword42, before
                // the request is sent, so it is saved whether or not the server accepts it.
                LocalStorageUtil.updateVariable("eventPassword" + instanceId, password);

                GeneralUtil.hideKeyboard(mContext, getActivity());

                mPresenter.fetchEvent(password, instanceId);
            }
        });
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void renderView(boolean result) {

        // The result flag is not read; any call notifies the listener and closes this screen.
        if (mCallback != null) {

            mCallback.onPasswordInputSuccess();
        }

        if (getActivity() != null) {

            // Pops one entry, unlike the back button, which pops two.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a password check still running, so it does not reach the listener or this view.
        mPresenter.onViewInactive();
        // Cleared after the presenter is stopped, so the released views are not held by this
        // fragment.
        binding = null;
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void showErrorMessage(String message) {

        GeneralUtil.toastLong(message);
    }

    @Override
    public void showToastMessage(int stringId) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The presenter is built in onCreateView, so one passed in here is ignored.
     */
    @Override
    public void setPresenter(EventPasswordContract.Presenter presenter) {

    }
}
