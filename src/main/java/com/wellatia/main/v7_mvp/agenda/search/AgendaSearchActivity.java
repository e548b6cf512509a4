/*
 * Searches agenda items as the user types and lets them open, bookmark, locate or register for a
 * result. Each text change cancels any pending search and posts a new one 500 ms later, which asks
 * the presenter for the full list when the box is empty and for a keyword search otherwise; the
 * presenter reads the keyword back through getKeyword. The presenter pushes results with setAgenda
 * and displayResult and switches among three exclusive views: the list, an empty-data view and a
 * no-results view. A bookmark toggle goes through Bookmarker, whose callback shows the
 * add-to-calendar button, and that button acts on the item most recently toggled.
 */
package com.wellatia.main.v7_mvp.agenda.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityAgendaSearchBinding;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.Bookmarker;
import com.wellatia.main.shared.util.CalendarUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.agenda.workshop.WorkshopActivity;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;

import java.util.ArrayList;
import java.util.List;

public class AgendaSearchActivity extends AppCompatActivity implements
        AgendaSearchContract.View, AgendaSearchAdapter.OnListItemClickedListener, Bookmarker.BookmarkListener {

    /**
     * Bound to the main looper so the delayed search runs on the UI thread and can touch views.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The single pending debounced search; kept so the next keystroke can cancel it.
     */
    Runnable workRunnable;

    Context mContext;
    AgendaSearchContract.Presenter mPresenter;
    List<AgendaItem> agendaList;
    int contentCount;
    CustomTextLoadingDialog loadingDialog;
    V7ColorUtil colorUtil;

    AgendaSearchAdapter searchAdapter;
    private ActivityAgendaSearchBinding binding;

    /**
     * bookmarkedItem is the last item whose bookmark was toggled, used by the add-to-calendar
     * button; agenda is the last item opened in details.
     */
    AgendaItem bookmarkedItem, agenda;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //FORCE THE ORIENTATION TO BE PORTRAIT
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The orientation is requested before super.onCreate.
        super.onCreate(savedInstanceState);

        binding = ActivityAgendaSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;

        // The presenter is created after the binding exists, since its callbacks into this view
        // use binding fields.
        mPresenter = new AgendaSearchPresenter(this, this);
        mPresenter.start();

        initListener();

        // The soft keyboard is opened only when the search box actually takes focus.
        if (binding.etSearch.requestFocus())
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

    }

    /**
     * Called from initView, so it runs after the binding exists.
     */
    void initColor() {
        colorUtil = Injection.provideColorUtil();

        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setHeaderBgColor(binding.llActionBar);

        colorUtil.setHeaderFgColor(binding.imgBack);

        colorUtil.setNeutral50Color(binding.imgES, binding.imgEmpty);

        colorUtil.setNeutral300Color(binding.tvTitleES, binding.tvEmptyTitle, binding.ivSearch);
        colorUtil.setNeutral200Color(binding.tvMessageES, binding.tvEmptyMessage);

        // Status bar colouring needs API 21; on older devices the default bar is left in place.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(colorUtil.getHeaderBgColor());
            getWindow().getDecorView().setSystemUiVisibility(colorUtil.getStatusBarIconState());
        }

        // Assumes the search box background is a GradientDrawable; any other drawable type makes
        // this cast throw ClassCastException.
        GradientDrawable bgRlSearch = (GradientDrawable) binding.rlSearch.getBackground();
        bgRlSearch.setStroke(1, colorUtil.getBorderColor());
        bgRlSearch.setColor(colorUtil.getForegroundColor());

        binding.ivClear.setColorFilter(colorUtil.getNeutral100Color());

        binding.etSearch.setTextColor(colorUtil.getNeutral500Color());
        binding.etSearch.setHintTextColor(colorUtil.getNeutral200Color());
    }

    @Override
    public void initView() {
        // The configurable module name is lowercased and put into the empty-state texts; for
        // example "Agenda" becomes "agenda".
        String moduleName = ModuleUtil.getModuleName("ipad_module_agenda");
        binding.tvMessageES.setText(String.format(getString(R.string.empty_state_search_general),
                moduleName.toLowerCase()));
        binding.tvEmptyTitle.setText(String.format(getString(R.string.general_empty_title),
                moduleName.toLowerCase()));

        loadingDialog = new CustomTextLoadingDialog(mContext);

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        initColor();
    }

    @Override
    public void displayResult() {
        // The adapter is created once and later refreshed in place; getAgenda never returns null,
        // so the adapter always gets a list.
        if (searchAdapter != null) {
            searchAdapter.updateList(getAgenda());
        } else {
            searchAdapter = new AgendaSearchAdapter(mContext, getAgenda(), this);
            binding.mRecyclerView.setAdapter(searchAdapter);
        }
    }

    @Override
    public void showEmptyDataView() {
        // Exactly one of the three content views is visible after each of these methods.
        binding.llEmptyData.setVisibility(View.VISIBLE);
        binding.mRecyclerView.setVisibility(View.GONE);
        binding.llEmptyResult.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        binding.llEmptyData.setVisibility(View.GONE);
        binding.mRecyclerView.setVisibility(View.GONE);
        binding.llEmptyResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        binding.llEmptyData.setVisibility(View.GONE);
        binding.mRecyclerView.setVisibility(View.VISIBLE);
        binding.llEmptyResult.setVisibility(View.GONE);
    }

    @Override
    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    @Override
    public void setPresenter(AgendaSearchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, this);
    }

    @Override
    public void showToastMessage(int message) {
        GeneralUtil.toastLong(message);
    }

    @Override
    public String getKeyword() {
        // Trimmed here, while startSearch tests the raw text, so input of only spaces takes the
        // executeSearch path with an empty keyword.
        return binding.etSearch.getText().toString().trim();
    }

    @Override
    public List<AgendaItem> getAgenda() {
        // Until the presenter calls setAgenda, a fresh empty list is returned instead of null.
        return agendaList == null ? new ArrayList<>() : agendaList;
    }

    @Override
    public void setAgenda(List<AgendaItem> agendaList) {
        this.agendaList = agendaList;
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(o -> onBackClicked());

        binding.ivClear.setOnClickListener(o -> onClearClicked());

        binding.cfabAddToCalendar.setOnClickListener(o -> onAddToCalendarClicked());

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.ivClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);

                // Debounce: typing "abc" quickly posts three runnables, but each cancels the one
                // before, so only the search for "abc" runs, 500 ms after the last keystroke.
                handler.removeCallbacks(workRunnable);
                workRunnable = () -> startSearch(s.toString());
                handler.postDelayed(workRunnable, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void onBackClicked() {
        finish();
    }

    /**
     * The keyword argument only picks the branch; executeSearch takes no keyword, and the
     * presenter reads it through getKeyword.
     */
    private void startSearch(String keyword) {
        if (keyword.length() == 0) {
            if (mPresenter != null)
                mPresenter.getAllAgenda();
        } else {
            if (mPresenter != null)
                mPresenter.executeSearch();
        }
    }

    public void onClearClicked() {
        // Clearing the text also fires onTextChanged, which hides the clear icon and posts a
        // debounced full-list load 500 ms later, after the immediate load below.
        binding.etSearch.setText("");

        if (mPresenter != null) {
            mPresenter.getAllAgenda();
        }
    }

    public void onAddToCalendarClicked() {
        // Does nothing until an item's bookmark has been toggled on this screen.
        if (bookmarkedItem != null)
            CalendarUtil.addEventsIntent(this, bookmarkedItem);
    }

    @Override
    public void onListItemClicked(AgendaItem agenda, int position) {
        // Open the Agenda Details
        if (agenda.getContentCount() > 0) {
            this.agenda = agenda;
            Intent intent = new Intent(mContext, AgendaDetailsActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("scheduleid", agenda.getScheduleId());
            intent.putExtra("name", "Agenda");
            intent.putExtra("activityFrom", "Agenda");
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onBookmark(AgendaItem item, int position) {
        // Stored before the Bookmarker call so the calendar button acts on this item once
        // onBookmarked reports the result.
        bookmarkedItem = item;

        // The current bookmark state chooses the action, so each tap flips it; this activity is
        // the listener that receives onBookmarked.
        if (item.isBookmark()) // currently bookmarked, perform remove action
            Bookmarker.remove("schedule", item.getScheduleId(), item.getDayID(), this, false);
        else // currently not bookmarked, perform add action
            Bookmarker.add("schedule", item.getScheduleId(), item.getDayID(), this, false);
    }

    @Override
    public void onBoothClicked(AgendaItem agenda, int position) {
        if (agenda.isBoothAvailable()) {
            Intent intent = new Intent(this, ExhibitorMapActivity.class);
            intent.putExtra("boothid", agenda.getBoothId());
            startActivity(intent);
        }
    }

    @Override
    public void onBookmarked(boolean isBookmarked) {
        //Only show addToCalendarButton when the agenda item is bookmarked
        binding.cfabAddToCalendar.setVisibility(isBookmarked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRegisterWorkshopClicked(AgendaItem item, int position) {
        Intent intent = new Intent(mContext, WorkshopActivity.class);
        intent.putExtra("scheduleid", item.getScheduleId());
        intent.putExtra("pos", position);
        // Started with request code 1, passing the tapped row's position as "pos".
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending debounced search so it cannot run against the presenter or views after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
