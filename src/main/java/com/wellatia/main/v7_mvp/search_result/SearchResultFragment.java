/*
 * Runs the search screen: a text field whose edits trigger a delayed search, two lists for
 * matching events and organisations, and buttons to clear, go back, sort and scan a QR code.
 * onCreateView creates and starts the presenter and then wires the listeners. The fragment keeps
 * the keyword, result lists, sort choice and keyboard flag that the contract exposes. Typing
 * schedules searchRunnable after a pause, while the keyboard search action searches at once.
 * Results are drawn by building new adapters, and taps on results or sort open fragments on the
 * landing container's back stack.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentSearchResultBinding;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ScanQrCodeUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.checkin.ScanActivity;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.organisation_profile.OrgProfileFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends Fragment implements SearchResultContract.View,
    EventSearchAdapter.OnItemClickedListener, OrganisationSearchAdapter.OnItemClickedListener, SortOptionFragment.OnItemClickedListener {

  /**
   * A main-looper handler used for the delayed search, so pending runs can be removed in
   * onTextChanged and onDestroyView.
   */
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  /**
   * Milliseconds of pause in typing before a search runs; each text change restarts the wait.
   */
  private final long SEARCH_DELAY_INTERVAL = 500;

  private FragmentSearchResultBinding binding;
  private SearchResultContract.Presenter mPresenter;
  private CustomTextLoadingDialog loadingDialog;
  private Context mContext;
  private String keyword;

  private List<V7Organisation> organisationList;
  private List<V7Event> instanceList;

  private boolean hideKeyboard;
  /**
   * Starts as date order and changes only through onSortOptionSelected.
   */
  private boolean isSortByDate = true;

  /**
   * Reads mPresenter when it runs, not when it is created. onDestroyView removes any pending run
   * before binding is cleared.
   */
  private final Runnable searchRunnable = () -> mPresenter.executeSearch();


  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The context kept here is used for the dialog, layout managers and keyboard calls.
    // onBackPressed casts it to LandingActivity.
    mContext = context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentSearchResultBinding.inflate(inflater, container, false);

    loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));

    binding.rvEvents.setLayoutManager(new LinearLayoutManager(mContext));
    binding.rvOrganisations.setLayoutManager(new LinearLayoutManager(mContext));

    // The presenter is created before initListener, so no listener can run while mPresenter is
    // still null.
    mPresenter = new SearchResultPresenter(this);
    mPresenter.start();

    initListener();

    return binding.getRoot();
  }

  @Override
  public void setPresenter(SearchResultContract.Presenter mPresenter) {
    this.mPresenter = mPresenter;
  }

  @Override
  public void showLoading() {
    // The dialog is shown only while the fragment is attached to an activity, and never twice.
    if (isAdded()) {
      if (!loadingDialog.isShowing()) {
        loadingDialog.show();
      }

    }
  }

  @Override
  public void hideLoading() {
    if (loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void hideKeyboard() {
    GeneralUtil.hideKeyboard(mContext, getActivity());
  }

  @Override
  public void showToastMessage(int stringResID) {
    GeneralUtil.toastLong(stringResID);
  }


  @Override
  public void initView() {

    V7ColorUtil colorUtil = Injection.provideColorUtil();
    colorUtil.setBackgroundColor(binding.root);
    colorUtil.setForegroundColor(binding.clSearch);
    colorUtil.setShadowLayer(binding.clSearch);
    colorUtil.setNeutral400Color(binding.imgQrCode);

    binding.llEmptyState.initEmptyState("eventSearch");

    binding.etSearch.setHintTextColor(colorUtil.getNeutral300Color());
    binding.etSearch.setTextColor(colorUtil.getNeutral500Color());

    binding.etSearch.setHint(R.string.hint_search_all);

    // Show keyboard automatically
    Handler handler = new Handler();
    // A 50 ms delay on a handler bound to the current thread's looper. onSearchClicked then posts
    // again to the field, so the focus and keyboard requests run after the view is in place.
    handler.postDelayed(this::onSearchClicked, 50);

  }

  @Override
  public void displaySearchResult() {

    // Each list's header is shown only when that list has items. The getters turn null into an
    // empty list, so size() is safe here.
    binding.tvEvents.setVisibility(getEvents().size() > 0 ? View.VISIBLE : View.GONE);

    // New adapters are built on every call, so both lists are redrawn in full. Passing this makes
    // the fragment the click listener that each adapter casts to its interface.
    EventSearchAdapter adapter = new EventSearchAdapter(mContext, getEvents(), this);
    binding.rvEvents.setAdapter(adapter);

    binding.tvOrganisations.setVisibility(getOrganisations().size() > 0 ? View.VISIBLE : View.GONE);

    OrganisationSearchAdapter organisationAdapter = new OrganisationSearchAdapter(mContext, getOrganisations(),this);
    binding.rvOrganisations.setAdapter(organisationAdapter);

  }

  @Override
  public void showProgressBar() {
    binding.progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgressBar() {
    binding.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showEmptyState() {
    binding.llEmptyState.setVisibility(View.VISIBLE);
    binding.layoutResult.setVisibility(View.GONE);
  }

  @Override
  public void hideEmptyState() {
    binding.llEmptyState.setVisibility(View.GONE);
    binding.layoutResult.setVisibility(View.VISIBLE);
  }

  @Override
  public void setHideKeyboard(boolean hideKeyboard) {
    this.hideKeyboard = hideKeyboard;
  }

  @Override
  public List<V7Organisation> getOrganisations() {
    // Returns a new empty list when nothing has been set, without storing it.
    return organisationList == null ? new ArrayList<>() : organisationList;
  }

  @Override
  public void setOrganisations(List<V7Organisation> organisationList) {
    this.organisationList = organisationList;
  }

  @Override
  public List<V7Event> getEvents() {
    return instanceList == null ? new ArrayList<>() : instanceList;
  }

  @Override
  public void setEvents(List<V7Event> instanceList) {
    this.instanceList = instanceList;
  }

  @Override
  public String getSearchKeyword() {
    // Trims again on read, so "  abc " gives "abc"; a null keyword gives "".
    return keyword == null ? "" : keyword.trim();
  }

  @Override
  public boolean shouldHideKeyboard() {
    return hideKeyboard;
  }

  @Override
  public boolean isSortByDate() {
    return isSortByDate;
  }

  @Override
  public void onItemClicked(V7Organisation organisation, int position) {

    Bundle bundle = new Bundle();
    // The organisation is passed as a Parcelable under "selectedOrg". The profile is added over
    // this fragment rather than replacing it, so back returns to the same results.
    bundle.putParcelable("selectedOrg", organisation);
    OrgProfileFragment orgProfileFragment = new OrgProfileFragment();
    orgProfileFragment.setArguments(bundle);

    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container_landing, orgProfileFragment, "TAG_ORG_PROFILE").addToBackStack("").commit();

    hideKeyboard();
  }

  @Override
  public void onItemClicked(V7Event event, int position) {

    Bundle bundle = new Bundle();
    // Only the id and name are passed, read directly from the event's fields.
    bundle.putInt("instanceId", event.id);
    bundle.putString("eventName", event.name);
    EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
    eventDetailsFragment.setArguments(bundle);

    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container_landing, eventDetailsFragment, "TAG_EVENT_DETAILS").addToBackStack("").commit();

    hideKeyboard();
  }

  private void initListener() {
    // The keyboard search action searches at once. It skips both the delay and the length rule
    // that onTextChanged applies, and sets the flag that shouldHideKeyboard returns.
    binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        setHideKeyboard(true);
        mPresenter.executeSearch();
        return true;
      }
      return false;
    });

    binding.etSearch.addTextChangedListener(new TextWatcher() {
      public void onTextChanged(CharSequence keyword, int start, int before, int count) {
        // The text is trimmed and stored, then any pending search is removed. Only the last change
        // within SEARCH_DELAY_INTERVAL leads to a search.
        SearchResultFragment.this.keyword = keyword.toString().trim();
        mHandler.removeCallbacks(searchRunnable);
        setHideKeyboard(false);

        String keywordLocal = getSearchKeyword();
        // Empty input clears both lists and shows the empty results layout without calling the
        // presenter. Otherwise a search is scheduled only for more than two characters or when
        // GeneralUtil.isChineseCharacter returns true. For example "ab" schedules nothing, while
        // "abc" searches after 500 ms.
        if (keywordLocal.length() == 0) {
          setEvents(new ArrayList<>());
          setOrganisations(new ArrayList<>());
          hideEmptyState();
          displaySearchResult();
        } else if (keywordLocal.length() > 2 || GeneralUtil.isChineseCharacter(keywordLocal)) {
          mHandler.postDelayed(searchRunnable, SEARCH_DELAY_INTERVAL);
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      public void afterTextChanged(Editable s) {
        // keyword was set in onTextChanged, which runs before afterTextChanged for the same edit.
        // Only one of the clear and QR icons is visible at a time.
        binding.imgClear.setVisibility(keyword.length() > 0 ? View.VISIBLE : View.GONE);
        binding.imgQrCode.setVisibility(keyword.length() > 0 ? View.GONE : View.VISIBLE);
      }
    });

    binding.etSearch.setOnClickListener(v -> onSearchClicked());

    binding.imgClear.setOnClickListener(v -> onClear());

    binding.imgBack.setOnClickListener(v -> onBackPressed());

    binding.imgSort.setOnClickListener(v -> onSort());

    binding.imgQrCode.setOnClickListener(v -> onQrCodeClicked());
  }

  public void onQrCodeClicked() {
    Intent intent = new Intent(getActivity(), ScanActivity.class);
    intent.putExtra("isLogin", true);
    // Request code 6. onActivityResult hands every result to ScanQrCodeUtil.scanMiceQrCode along
    // with its request code.
    startActivityForResult(intent, 6);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    ScanQrCodeUtil.scanMiceQrCode(requestCode, resultCode, data, getActivity());
  }

  public void onClear() {
    // The empty text goes through onTextChanged, which clears the lists and removes any pending
    // search.
    binding.etSearch.setText("");
  }

  public void onSearchClicked() {
    // Posting to the field delays focus and the keyboard request until the field's message queue
    // runs them.
    binding.etSearch.post(() -> {
      binding.etSearch.requestFocus();
      GeneralUtil.showKeyboard(mContext, binding.etSearch);
    });
  }

  public void onBackPressed() {
    // Clearing first runs the empty-keyword path, resetting the results before the activity
    // handles back. mContext must be a LandingActivity, or the cast below throws.
    binding.etSearch.setText("");
    hideKeyboard();
    ((LandingActivity) mContext).onBackPressed();
  }

  public void onSort() {
    hideKeyboard();

    SortOptionFragment sortOptionFragment = new SortOptionFragment();

    Bundle bundle = new Bundle();
    // Passes the current order to the sort screen. The choice comes back through
    // onSortOptionSelected, because this fragment is set as its selected fragment.
    bundle.putBoolean("isSortByDate", isSortByDate);

    sortOptionFragment.setArguments(bundle);
    sortOptionFragment.setSelectedFragment(this);

    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container_landing, sortOptionFragment, "TAG_SEARCH_RESULT_SORT").addToBackStack("").commit();
  }

  @Override
  public void onSortOptionSelected(boolean isSortByDate) {
    // The choice is stored first, so isSortByDate already returns the new value when sortResult
    // runs.
    this.isSortByDate = isSortByDate;
    mPresenter.sortResult();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The presenter is marked inactive and any pending search removed before binding is set to
    // null, so a delayed search can't start against the cleared view.
    mPresenter.onViewInactive();
    mHandler.removeCallbacks(searchRunnable);
    binding = null;
  }
}
