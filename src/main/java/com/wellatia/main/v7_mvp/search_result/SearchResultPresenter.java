/*
 * Drives the search results screen: it reads the keyword from the attached view, calls the search
 * endpoint off the main thread, turns the JSON reply into event and organisation lists, and pushes
 * them back to the view, which can later re-sort the events in place. Its only state is the view
 * reference, which onViewActive and onViewInactive swap. For that reason each entry point and both
 * asynchronous callbacks check the view for null before using it. executeSearch shows the progress
 * bar first, and the success and error callbacks hide it again when a view is still attached.
 */
package com.wellatia.main.v7_mvp.search_result;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.LocalStorageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class SearchResultPresenter implements SearchResultContract.Presenter{

    /**
     * Null while the view is inactive; a newly active view replaces the old one rather than adding
     * to it.
     */
    private SearchResultContract.View mView;

    public SearchResultPresenter(SearchResultContract.View view) {
        mView = view;
    }

    @Override
    public void onViewActive(SearchResultContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void start() {
        if (mView == null)
            return;

        mView.initView();
    }

    @Override
    public void executeSearch() {
        if (mView == null)
            return;

        // An empty keyword does nothing at all: no request, no progress bar and no message.
        String searchKeyword = mView.getSearchKeyword();
        if (searchKeyword.length() > 0) {
            // The keyboard is closed only when the view asks for it.
            if (mView.shouldHideKeyboard())
                mView.hideKeyboard();

            // The request runs on the IO scheduler and its results arrive on the main thread, so
            // both callbacks below may update views directly; the API key is read from local
            // storage under "apikey".
            mView.showProgressBar();
            //Execute search
            Injection.provideRetrofitService().search(LocalStorageUtil.getStringVariable("apikey"), searchKeyword, "90")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dataResponse -> {
                        // The view may have gone inactive while the request was in flight; in that
                        // case the result is dropped.
                        if (mView == null)
                            return;
                        // A reply without a body is reported with the same message as a network
                        // error.
                        if (dataResponse.body() == null) {
                            mView.hideProgressBar();
                            mView.showToastMessage(R.string.error_message_rest);
                            return;
                        }
                        // Both lists start empty, so a reply that lacks either key still yields a
                        // list, possibly an empty one.
                        List<V7Event> eventList = new ArrayList<>();
                        List<V7Organisation> organisationList = new ArrayList<>();

                        JSONObject jsonObject = new JSONObject(dataResponse.body().string());
                        // opt does not throw for an absent key, so each section is parsed only
                        // when it is present; the section is turned back into JSON text because
                        // LoganSquare parses from a string.
                        if (jsonObject.opt("instances") != null) {
                            eventList = LoganSquare.parseList(jsonObject.get("instances").toString(), V7Event.class);
                        }
                        if (jsonObject.opt("organizations") != null) {
                            organisationList = LoganSquare.parseList(jsonObject.get("organizations").toString(), V7Organisation.class);
                        }
                        // Example: a reply with two instances and no organisations is not empty,
                        // so both lists are passed on and the organisation list is empty.
                        if (eventList.size() == 0 && organisationList.size() == 0) {
                            mView.showEmptyState();
                        } else {
                            mView.hideEmptyState();
                            mView.setEvents(eventList);
                            mView.setOrganisations(organisationList);
                            mView.displaySearchResult();
                        }
                        mView.hideProgressBar();
                    }, e -> {
                        // Failures land here, including JSON or parsing exceptions thrown inside
                        // the success callback, which RxJava routes to onError; they are logged
                        // and recorded before the view check, so they are reported even when the
                        // screen is gone.
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        if (mView == null)
                            return;
                        mView.hideProgressBar();
                        mView.showToastMessage(R.string.error_message_rest);
                    });
        }
    }

    private void onSearchSuccess(Response<ResponseBody> dataResponse) throws Exception {
        if (mView == null)
            return;

        if (dataResponse.body() != null) {
            List<V7Event> eventList = new ArrayList<>();
            List<V7Organisation> organisationList = new ArrayList<>();
            String response = dataResponse.body().string();
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.get("instance") != null) {
                final V7Event event = LoganSquare.parse(jsonObject.get("instance").toString(), V7Event.class);
                eventList.add(event);
            }
            if (eventList.size() == 0) {
                mView.showEmptyState();
            } else {
                mView.hideEmptyState();
                mView.setEvents(eventList);
                mView.setOrganisations(organisationList);
                mView.displaySearchResult();
            }
            mView.hideProgressBar();
            return;
        }
        if (dataResponse.raw().body() != null) {
            mView.showEmptyState();
            mView.hideProgressBar();
        }
    }

    private void onSearchError(Throwable e) throws Exception {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
        mView.showToastMessage(R.string.error_message_rest);
    }

    @Override
    public void sortResult() {
        if (mView == null)
            return;

        // Sorts the list the view returns in place and then hands it back and redraws; only events
        // are sorted, and organisations keep their order.
        List<V7Event> eventList = mView.getEvents();
        if (mView.isSortByDate()) {
            // Date order puts the earlier start first, breaks ties by the earlier end, and then by
            // name ignoring case. Example: two events with the same start that end at 1000 and
            // 2000 come out with the 1000 one first.
            Collections.sort(eventList, new Comparator<V7Event>() {
                @Override
                public int compare(V7Event o1, V7Event o2) {
                    int i = Long.compare(o1.getStartTimeMillis(), o2.getStartTimeMillis());
                    if (i != 0) {
                        return i;
                    } else {
                        i = Long.compare(o1.getEndTimeMillis(), o2.getEndTimeMillis());
                        if (i != 0) {
                            return i;
                        } else {
                            return o1.getName().compareToIgnoreCase(o2.getName());
                        }
                    }
                }
            });
        } else {
            // Name order ignores case, so "apple" sorts before "Banana".
            Collections.sort(eventList, new Comparator<V7Event>() {
                @Override
                public int compare(V7Event o1, V7Event o2) {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }
            });
        }
        mView.setEvents(eventList);
        mView.displaySearchResult();
    }
}
