/*
 * Presenter behind InteractiveContract that sends the interactive requests through the injected
 * Retrofit service. Every request carries apikey and instanceid from local storage, runs on the io
 * scheduler and delivers its result on the main thread, where it calls back into the view. Loading
 * passes parsed items to displayInteractiveList, a poll vote shows the thank-you dialog, and
 * word-cloud submit or delete reloads the list. Errors are printed and recorded in Crashlytics,
 * and the view gets no callback for them.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.interactive.model.InteractiveItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InteractivePresenter implements InteractiveContract.Presenter {
    private InteractiveContract.View mView;

    InteractivePresenter(InteractiveContract.View view) {
        mView = view;
    }

    @Override
    public void getPolls(int screenId, ArrayList<Integer> liveIds) {
        JSONObject object = new JSONObject();
        // A JSONException is only printed; the request still goes out with the keys put so far.
        try {
            object.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
            object.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
            object.put("screenId", screenId);
            object.put("languageid", LocalStorageUtil.getIntVariable("languageid"));

            // With an empty list the liveIds key is left out of the body entirely.
            if (!liveIds.isEmpty())
                object.put("liveIds", new JSONArray(liveIds));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Injection.provideRetrofitService().getPolls(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // A null body ends the call without touching the view, so the previous
                            // list stays on screen.
                            if (response.body() != null) {
                                String json = response.body().string();

                                // parse list object
                                List<InteractiveItem> interactiveItems = new ArrayList<>();
                                // A bare "[]" reply means no items, so an empty list is passed and
                                // the view shows its empty state; any other reply must be an
                                // object holding a "lives" array.
                                if (!json.equalsIgnoreCase("[]")) {
                                    JSONObject jsonObject = new JSONObject(json);
                                    interactiveItems = LoganSquare.parseList(jsonObject.getJSONArray("lives").toString(), InteractiveItem.class);
                                }
                                mView.displayInteractiveList(interactiveItems);
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        });
    }

    @Override
    public void submitPoll(long id, List<Long> answerIDs) {
        // Answer ids are sent as one JSON array string, e.g. ids 3 and 7 become "[3,7]".
        Injection.provideRetrofitService().submitMultiVote(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                String.valueOf(id),
                new JSONArray(answerIDs).toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.showThankYouDialog(),
                        throwable -> {
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        });
    }

    @Override
    public void submitWordCloud(long id, String answer) {
        Injection.provideRetrofitService().submitWCAnswer(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                id,
                answer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getInteractiveList(),
                        throwable -> {
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        });
    }

    @Override
    public void deleteWordCloud(long id) {
        Injection.provideRetrofitService().removeWCAnswer(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getInteractiveList(),
                        throwable -> {
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        });
    }
}
