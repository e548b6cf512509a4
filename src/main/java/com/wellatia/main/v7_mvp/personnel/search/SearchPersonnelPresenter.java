/*
 * Runs keyword searches for personnel and pushes the outcome to the view. start drives the view's
 * setup steps in a fixed order. searchPersonnel, called on each debounced text change, cancels any
 * running query before starting the next. An empty keyword clears the results at once without a
 * query; otherwise the query runs on an I/O thread and its result is delivered on the main thread.
 */
package com.wellatia.main.v7_mvp.personnel.search;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.data.Injection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchPersonnelPresenter implements SearchPersonnelContract.Presenter {

    private Context mContext;
    private SearchPersonnelContract.View mView;
    private Disposable dposSearchPersonnelByKeyword;

    public SearchPersonnelPresenter(Context context, SearchPersonnelContract.View rView) {
        mContext = context;
        mView = rView;
    }

    @Override
    public void onViewActive(SearchPersonnelContract.View rView) {
        mView = rView;
    }

    @Override
    public void onViewInactive() {
        // Clearing the view makes later callbacks and searchPersonnel calls return early, and the
        // disposal stops a query still in flight.
        mView = null;
        if (dposSearchPersonnelByKeyword != null) {
            dposSearchPersonnelByKeyword.dispose();
        }
    }

    @Override
    public void start() {
        if (mView == null) {
            return;
        }

        // Arguments are read before the listeners are set up, because the searches those listeners
        // trigger use the module id.
        mView.getArgs();
        mView.initView();
        mView.initColor();
        mView.initListeners();
    }

    @Override
    public void searchPersonnel() {
        if (mView == null) {
            return;
        }

        mView.showLoading();

        if (dposSearchPersonnelByKeyword != null) {
            // Disposing the earlier query keeps a slower result for an old keyword from
            // overwriting the result for the current one.
            dposSearchPersonnelByKeyword.dispose();
        }

        if (mView.getKeyword().trim().length() > 0) {
            dposSearchPersonnelByKeyword = Injection.providePersonnelHelper()
                    .searchPersonnelByKeyword(mView.getModuleId(), mView.getKeyword())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            personnels -> {
                                // The view may have gone inactive while the query ran; a null
                                // result is ignored and leaves the previous list on screen.
                                if (mView == null || personnels == null) {
                                    return;
                                }

                                // An empty result shows the empty state and clears the list on
                                // screen.
                                if (personnels.size() == 0) {
                                    mView.showEmptyState();
                                } else {
                                    mView.hideEmptyState();
                                }
                                mView.setSearchedPersonnel(personnels);
                                mView.renderPersonnelList();

                                mView.hideLoading();
                            }, e -> {
                                if (mView != null) {
                                    mView.hideLoading();
                                }
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            });
        } else {
            // An empty keyword hides the empty state and shows an empty list instead of querying.
            mView.hideEmptyState();
            mView.hideLoading();
            mView.setSearchedPersonnel(new ArrayList<>());
            mView.renderPersonnelList();
        }
    }
}
