/*
 * Shows the landing screen: a tappable search bar, login labels and a QR scan icon, each leading
 * to another screen. Search and login add a new fragment into container_landing and push it onto
 * the back stack. The QR icon starts ScanActivity and hands whatever comes back to ScanQrCodeUtil.
 * A hidden server switcher is armed by long-pressing btnSwitch, which makes the version label
 * clickable; tapping the label then opens ServerSwitcherDialog over the hosts from getServerList.
 * While its view exists the fragment is subscribed to EventBus, and it hides the login labels when
 * a login-status event reports a logged-in user.
 */
package com.wellatia.main.v7_mvp.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentSearchBinding;
import com.wellatia.main.shared.event.OnUpdateLoginStatusEvent;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ScanQrCodeUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.checkin.ScanActivity;
import com.wellatia.main.v7_mvp.login.LoginFragment;
import com.wellatia.main.v7_mvp.search_result.SearchResultFragment;
import com.wellatia.main.v7_mvp.server_switcher.ServerSwitcherAdapter;
import com.wellatia.main.v7_mvp.server_switcher.ServerSwitcherDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Landing page
 * - search, login and QR code entry points
 */
public class SearchFragment extends Fragment{

    /**
     * Holds the dialog built by the most recent onVersionClicked call.
     */
    ServerSwitcherDialog switcherDialog;
    private FragmentSearchBinding binding;
    /**
     * Context captured in onAttach, used to build the dialog, its list and its adapter.
     */
    private Context mContext;

    public SearchFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Crashlytics log
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);

        // EventBus rejects registering the same subscriber twice, so registration happens only if
        // it is not already registered; onDestroyView undoes it.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        binding.imgMainLogo.setImageResource(R.drawable.web_hi_res_512);

        // version switcher stays disabled until unlocked by a long press
        binding.tvVersion.setClickable(false);

        binding.tvSearch.setText(R.string.hint_search_all);

        // colour
        initColor();

        // listeners
        initListener();

        return binding.getRoot();
    }

    private void initColor(){
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        // search bar
        GradientDrawable drawable = (GradientDrawable) binding.clSearch.getBackground();
        // The cast requires the search bar background to be a GradientDrawable; SRC_ATOP tints it
        // with the foreground colour.
        drawable.setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);

        // background
        colorUtil.setBackgroundColor(binding.root);

        // text
        colorUtil.setNeutral200Color(binding.tvSearch);
        colorUtil.setNeutral300Color(binding.imgSearch, binding.tvVersion);
        colorUtil.setNeutral400Color(binding.labelExistingUser, binding.imgQrCode);
        colorUtil.setInfoColor(binding.labelLogin);

        // status bar
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Guarded to API 23 and up because the light status bar flag exists only from that
            // level; setSystemUiVisibility sets the whole flag value, so any other system UI flags
            // are replaced.
            getActivity().getWindow().setStatusBarColor(colorUtil.getBackgroundColor());
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Delivered on the main thread because it touches views, and only while registered, between
     * onCreateView and onDestroyView, so binding is set here; logged in hides both login labels,
     * logged out shows them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoggedIn(OnUpdateLoginStatusEvent event) {
        boolean loggedIn = event.isLogin();
        binding.labelExistingUser.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.labelLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
    }

    private void initListener(){
        // The version label stays inert until onSwitcherClicked re-enables it.
        binding.tvVersion.setOnClickListener(view -> onVersionClicked());
        // setOnClickListener makes the view clickable again, so keep it locked until the long press
        binding.tvVersion.setClickable(false);

        // onSwitcherClicked returns true, so the long press is consumed and no ordinary click
        // follows it.
        binding.btnSwitch.setOnLongClickListener(view -> onSwitcherClicked());

        binding.imgQrCode.setOnClickListener(view -> onQrCodeClicked());

        binding.clSearch.setOnClickListener(view -> onSearch());

        binding.labelLogin.setOnClickListener(view -> onLogin());
        // Both login labels open the same login screen.
        binding.labelExistingUser.setOnClickListener(view -> onLogin());
    }

    public void onSearch(){
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        // Uses add rather than replace, so this fragment and its view stay underneath, and
        // addToBackStack lets Back remove the results screen and reveal the landing page again;
        // getActivity is used unchecked, so the fragment must be attached.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_landing, searchResultFragment, "TAG_SEARCH_RESULT")
                .addToBackStack("")
                .commit();
    }

    public void onLogin(){
        LoginFragment loginFragment = new LoginFragment();
        // Same add-and-push pattern as onSearch, tagged for the login screen.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_landing, loginFragment, "TAG_LOGIN")
                .addToBackStack("")
                .commit();
    }

    public void onVersionClicked(){
        // A new dialog is built on every tap; its dismiss listener rewrites the version label from
        // Urls.choice, so the label shows whatever that value holds once the dialog closes.
        switcherDialog = new ServerSwitcherDialog(mContext);
        switcherDialog.setOnDismissListener(
                dialog -> binding.tvVersion.setText(BuildConfig.VERSION_NAME + "(" + BuildConfig.VERSION_CODE + ") " + Urls.choice));
        switcherDialog.setContentView(R.layout.server_switch_dialog);
        // The list view is looked up only after setContentView, since the dialog has no content
        // views before that.
        RecyclerView rvServerList = (RecyclerView)switcherDialog.findViewById(R.id.rvServerList);
        // The fragment itself is passed to the adapter, giving it access to public methods such as
        // dismissDialog.
        ServerSwitcherAdapter serverSwitcherAdapter =
                new ServerSwitcherAdapter(mContext, getServerList(), this);
        rvServerList.setLayoutManager(new LinearLayoutManager(mContext));
        rvServerList.setAdapter(serverSwitcherAdapter);
        switcherDialog.show();
    }

    /**
     * Precondition: onVersionClicked has run at least once, because switcherDialog is only
     * assigned there.
     */
    public void dismissDialog(){
        switcherDialog.dismiss();
    }

    /**
     * Builds a fresh list of 16 host names on each call, in the order the dialog shows them.
     */
    private ArrayList<String> getServerList(){
        ArrayList<String> servers = new ArrayList<>();
        servers.add("alpha.server-a.example");
        servers.add("v9.server-a.example");
        servers.add("v7.server-b.example");
        servers.add("staging1.server-b.example");
        servers.add("staging2.server-b.example");
        servers.add("beta.server-b.example");
        servers.add("app.server-b.example");
        servers.add("dev1.server-a.example");
        servers.add("dev2.server-a.example");
        servers.add("dev3.server-a.example");
        servers.add("dev4.server-a.example");
        servers.add("dev5.server-a.example");
        servers.add("dev6.server-a.example");
        servers.add("dev7.server-a.example");
        servers.add("dev8.server-a.example");
        servers.add("virtual.server-a.example");
        return servers;
    }

    /**
     * Unlocks the version label and fills it with the version name, the version code in
     * parentheses, then Urls.choice; returning true marks the long press as handled.
     */
    public boolean onSwitcherClicked(){
        binding.tvVersion.setClickable(true);
        binding.tvVersion.setText(BuildConfig.VERSION_NAME + "(" + BuildConfig.VERSION_CODE + ") " + Urls.choice);
        return true;
    }

    public void onQrCodeClicked(){
        // Passes isLogin true to the scanner; request code 6 comes back as requestCode in
        // onActivityResult.
        Intent intent = new Intent(getActivity(), ScanActivity.class);
        intent.putExtra("isLogin", true);
        startActivityForResult(intent, 6);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request or result code, is forwarded unchanged to
        // ScanQrCodeUtil together with the hosting activity.
        super.onActivityResult(requestCode, resultCode, data);
        // Result handling
        ScanQrCodeUtil.scanMiceQrCode(requestCode, resultCode, data, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // eventBus unregister
        if (EventBus.getDefault().isRegistered(this)) {
            // Pairs with the registration in onCreateView, so login events cannot arrive after the
            // binding is cleared below.
            EventBus.getDefault().unregister(this);
        }
        // Drops the binding so the fragment no longer holds the destroyed view hierarchy.
        binding = null;
    }
}
