/*
 * Loads one event from the REST service on an IO thread and stores it in the local greenDAO
 * database. The same response also carries the event's organisation, languages, banners and
 * sibling events, which are stored too, and the presenter then tells the view to render. The query
 * methods read only from that database, so they reflect whatever was last stored there. Server
 * errors are mapped to an error dialog, a password prompt or a generic toast.
 */
package com.wellatia.main.v7_mvp.event_details;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDBanner;
import com.wellatia.main.greendao.CDBannerDao;
import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.greendao.CDInstanceDao;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.greendao.CDOrganisation;
import com.wellatia.main.greendao.CDOrganisationDao;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.BannerParser;
import com.wellatia.main.webservice.parser.InstanceParser;
import com.wellatia.main.webservice.parser.LanguageParser;
import com.wellatia.main.webservice.parser.OrganisationParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listens to user actions from the UI and views {@link EventDetailsContract.View}, retrieves the data and updates
 * the UI accordingly
 *
 */
public class EventDetailsPresenter implements EventDetailsContract.Presenter
{
    //region Fields
    private EventDetailsContract.View mView;
    //endregion

    //region Constructor
    EventDetailsPresenter(EventDetailsContract.View view)
    {
        mView = view;
    }
    //endregion

    @Override
    public void start()
    {

    }

    @Override
    public void onViewActive(EventDetailsContract.View view)
    {

    }

    @Override
    public void onViewInactive()
    {

    }

    @Override
    public void fetchEventDetails(final int eventId)
    {
        // Sends the stored API key, the event id and any password saved under "eventPassword" plus
        // the id, so a password stored earlier for this event is sent again. The reply is handled
        // on the main thread, where the view may be touched.
        Injection.provideRetrofitService().getEvent(LocalStorageUtil.getStringVariable("apikey"), eventId, LocalStorageUtil.getStringVariable("eventPassword" + eventId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Retrofit fills body() only for a successful response; otherwise the error
                    // body is read.
                    if (response.body() != null)
                    {
                        JSONObject object = new JSONObject(response.body().string());
                        // Stored languages for this event are deleted first, so the list parsed
                        // below replaces the old rows rather than adding to them.
                        List<CDLanguage> list = Dao.daoSession.getCDLanguageDao().queryBuilder().where(CDLanguageDao.Properties.Instanceid.eq(eventId)).list();
                        Dao.daoSession.getCDLanguageDao().deleteInTx(list);

                        // Any missing key makes getJSONObject or getJSONArray throw, which ends in
                        // the error handler below.
                        JSONObject instanceObj = object.getJSONObject("instance");
                        JSONArray otherEvents = object.getJSONArray("otherEvents");
                        new InstanceParser().parse(instanceObj);
                        new InstanceParser().parse(otherEvents);
                        new OrganisationParser().parse(instanceObj.getJSONObject("account"));
                        new LanguageParser().parse(instanceObj.getJSONArray("languages"));
                        new BannerParser().parse(instanceObj.getJSONArray("banners"));

                        // Banners of the other events sit inside each event object, so they are
                        // gathered into one array and parsed in one pass; two other events with 2
                        // and 1 banners give an array of 3.
                        JSONArray otherBannersTempArr = new JSONArray();
                        for (int i = 0; i < otherEvents.length(); i++)
                        {
                            JSONArray bannersArr = (otherEvents.getJSONObject(i)).getJSONArray("banners");
                            for (int j = 0; j < bannersArr.length(); j++)
                                otherBannersTempArr.put(bannersArr.getJSONObject(j));
                        }
                        new BannerParser().parse(otherBannersTempArr);

                        // The parsers must have stored the instance, since it is read back here by
                        // id.
                        CDInstance event = Dao.daoSession.getCDInstanceDao().queryBuilder().where(CDInstanceDao.Properties.Instanceid.eq(eventId)).unique();
                        // These flags sit at the top level of the response rather than in the
                        // instance object, so they are copied onto the stored row and written back
                        // with update.
                        event.setIsRegistered(object.getInt("isRegistered"));
                        event.setIsActivated(object.getInt("isActivated"));
                        event.setIsAllowGuest(object.getInt("isAllowGuest"));
                        event.setIsRegistrationOpened(object.getInt("isRegistrationOpened"));
                        event.setIsLoginEnabled(object.getInt("isLoginEnabled"));
                        event.setIsPreviewAvailable(object.getInt("isPreviewAvailable"));
                        Dao.daoSession.update(event);
                        
                        // Called only after every store above, so queries made by the view see the
                        // new data.
                        mView.renderView(false);
                    }
                    else if (response.errorBody() != null)
                    {
                        // The error body can be read only once, so the same string feeds both the
                        // JSON parse and ErrorUtil.
                        String strError = response.errorBody().string();
                        final JSONObject error = new JSONObject(strError);

                        switch (ErrorUtil.getErrorType(strError))
                        {
                            // These four types show the server's own "error" text in a dialog.
                            case UNAUTHORISED:
                            case INVALID_OBJECT:
                            case INVALID_OBJECT_ACCESS:
                            case INVALID_DATA_ERROR:
                                mView.showErrorDialog(error.getString("error"));
                                break;
                            // A forbidden reply means the event needs a password, so the view asks
                            // for one instead of showing an error.
                            case ACCESS_FORBIDDEN:
                                mView.renderPasswordView();
                                break;
                            // Any other error type gets the generic REST error toast.
                            default:
                                mView.showToastMessage(R.string.error_message_rest);
                                break;
                        }
                    }
                }, e -> {
                    // Network failures end here, and so do exceptions thrown inside the success
                    // handler, such as a missing JSON key. They are logged and reported, and the
                    // view shows a generic toast.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    mView.showToastMessage(R.string.error_message_rest);
                });
    }

    @Override
    public CDInstance getEvent(int eventId)
    {
        // greenDAO's unique() throws if more than one row matches, so limit(1) keeps only the
        // first; null comes back when no row exists.
        return Dao.daoSession.getCDInstanceDao().queryBuilder().where(CDInstanceDao.Properties.Instanceid.eq(eventId))
                .limit(1).unique();
    }

    @Override
    public CDOrganisation getOrganisation(int id)
    {
        // Same single-row lookup, matched on the organisation's id column.
        return Dao.daoSession.getCDOrganisationDao().queryBuilder().where(CDOrganisationDao.Properties.Id.eq(id))
                .limit(1).unique();
    }

    @Override
    public List<CDInstance> getOtherEvents(int accountId, int eventId)
    {
        // Return a list of events that are not the selected one and are in future
        List<CDInstance> result = new ArrayList<>();
        // Also requires status 1, visibility 1 and the same account. Stored timestamps are in
        // seconds, hence currentTimeMillis() / 1000: at 1,700,000,000,000 ms the cutoff is
        // 1,700,000,000. Results are sorted by start time, earliest first.
        List<CDInstance> eventList = Dao.daoSession.getCDInstanceDao().queryBuilder()
                .where(CDInstanceDao.Properties.Accountid.eq(accountId), CDInstanceDao.Properties.Status.eq(1),
                        CDInstanceDao.Properties.Instanceid.notEq(eventId),
                        CDInstanceDao.Properties.Visibility.eq(1),
                        CDInstanceDao.Properties.Timestamp_end.gt(System.currentTimeMillis() / 1000))
                .orderAsc(CDInstanceDao.Properties.Timestamp_start).list();
        // The loop keeps the query's start-time order.
        for (CDInstance instance : eventList)
        {
            // Skip events whose end is not after their start
            if (instance.getTimestamp_end().intValue() > instance.getTimestamp_start().intValue())
                result.add(instance);
        }
        return result;
    }

    @Override
    public List<CDLanguage> getLanguageList(int instanceId)
    {
        // Sorted by display order; an event with no stored languages gives an empty list.
        return Dao.daoSession.getCDLanguageDao().queryBuilder()
                .where(CDLanguageDao.Properties.Instanceid.eq(instanceId))
                .orderAsc(CDLanguageDao.Properties.Displayorder).list();
    }

    @Override
    public CDBanner getEventBanner(int instanceId)
    {
        // Takes the banner with the lowest display order, or null when the event has none.
        return Dao.daoSession.getCDBannerDao()
                .queryBuilder().where(CDBannerDao.Properties.Instanceid.eq(instanceId))
                .orderAsc(CDBannerDao.Properties.Displayorder)
                .limit(1).unique();
    }
}
