/*
 * Loads delegates for the stored instance id from the web service, replaces the local database
 * rows with the response, and hands the view lists built from those rows. getDelegates joins each
 * delegate with the text of every custom field into a V7Delegate. sortList and filterDelegates
 * reorder or narrow lists the view already holds. Building the lists and sorting by a custom field
 * both query the database per delegate, so their cost grows with the list size.
 */
package com.wellatia.main.v7_mvp.delegate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDDelegate;
import com.wellatia.main.greendao.CDDelegateDao;
import com.wellatia.main.greendao.CDDelegateField;
import com.wellatia.main.greendao.CDDelegateFieldDao;
import com.wellatia.main.greendao.CDDelegateFieldText;
import com.wellatia.main.greendao.CDDelegateFieldTextDao;
import com.wellatia.main.shared.model.V7Delegate;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.DelegateFieldParser;
import com.wellatia.main.webservice.parser.DelegateFieldTextParser;
import com.wellatia.main.webservice.parser.DelegateParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DelegatePresenter implements DelegateContract.Presenter{

    private DelegateContract.View mView;

    DelegatePresenter(DelegateContract.View view) {
        mView = view;
    }

    @Override
    public void fetchDelegates(int changedId, String sortBy) {
        // Sends the stored API key, instance id and language id with changedId; observeOn moves
        // the handler, including the database work below, onto the main thread.
        Injection.provideRetrofitService()
                .getDelegates(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        LocalStorageUtil.getIntVariable("languageid"),
                        changedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rb -> {
                    // Retrofit gives a null body for an unsuccessful status, which falls to the
                    // error-body branch and a toast.
                    if (rb.body() != null) {
                        JSONObject response = new JSONObject(rb.body().string());

                        JSONArray delegates = response.getJSONArray("delegates");
                        JSONArray customFields = response.getJSONArray("delegatefields");
                        JSONArray customAnswers = response.getJSONArray("delegatefieldtexts");

                        String instanceId = LocalStorageUtil.getStringVariable("instanceid");
                        // Only rows for the current instance are selected, so data of other
                        // instances is left in place.
                        List<CDDelegate> oldDelegates = Dao.daoSession.getCDDelegateDao()
                                .queryBuilder().where(CDDelegateDao.Properties.Instanceid.eq(instanceId)).list();
                        List<CDDelegateField> oldDelegatesCustomFields = Dao.daoSession.getCDDelegateFieldDao()
                                .queryBuilder().where(CDDelegateFieldDao.Properties.Instanceid.eq(instanceId)).list();
                        List<CDDelegateFieldText> oldDelegateCustomFieldTexts = Dao.daoSession.getCDDelegateFieldTextDao()
                                .queryBuilder().where(CDDelegateFieldTextDao.Properties.Instanceid.eq(instanceId)).list();

                        // Deleting before the parsers run means getDelegates below sees no rows
                        // left from the previous sync for this instance.
                        Dao.daoSession.getCDDelegateDao().deleteInTx(oldDelegates);
                        Dao.daoSession.getCDDelegateFieldDao().deleteInTx(oldDelegatesCustomFields);
                        Dao.daoSession.getCDDelegateFieldTextDao().deleteInTx(oldDelegateCustomFieldTexts);

                        new DelegateParser().parse(delegates);
                        new DelegateFieldParser().parse(customFields);
                        new DelegateFieldTextParser().parse(customAnswers);

                        // renderSort runs first so that a removed sort field is replaced before
                        // renderDelegates sorts.
                        mView.renderSort(false);
                        // Two separate getDelegates calls give the view two lists, so sorting the
                        // rendered one in place leaves the stored search list in database order.
                        mView.setDelegates(getDelegates());
                        mView.renderDelegates(getDelegates(), false);
                    }else if(rb.errorBody() != null){
                        mView.showToastMessage(R.string.error_message_rest);
                    }
                }, e -> {
                    // Network, JSON and database errors are printed and reported to Crashlytics;
                    // the view is not told.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                });
    }

    @Override
    public List<V7Delegate> getDelegates() {
        List<V7Delegate> fetchedDelegates = new ArrayList<>();
        // Delegates come back ordered by display order, then first name, and custom fields by
        // display order.
        try {
            // Fetch all the delegates
            ArrayList<CDDelegate> cdDelegates = (ArrayList<CDDelegate>) Dao.daoSession
                    .getCDDelegateDao()
                    .queryBuilder()
                    .where(CDDelegateDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .orderAsc(CDDelegateDao.Properties.Displayorder)
                    .orderAsc(CDDelegateDao.Properties.Firstname)
                    .list();

            // Fetch all the custom fields
            List<CDDelegateField> cdDelegateFields = Dao.daoSession
                    .getCDDelegateFieldDao()
                    .queryBuilder()
                    .where(CDDelegateFieldDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .orderAsc(CDDelegateFieldDao.Properties.Displayorder)
                    .list();

            // Loop through all the delegates
            for (CDDelegate delegate : cdDelegates) {
                // Create the map for the custom fields
                HashMap<String, String> customFieldMap = new HashMap<>();

                // Loop through all the custom fields and add them into the map
                for (CDDelegateField delegateField : cdDelegateFields) {
                    // One query runs for each delegate and field pair; limit(1).unique() yields
                    // the first matching text or null.
                    CDDelegateFieldText cdDelegateFieldText = Dao.daoSession
                            .getCDDelegateFieldTextDao()
                            .queryBuilder()
                            .where(
                                    CDDelegateFieldTextDao.Properties.Delegatefieldid.eq(delegateField.getId()),
                                    CDDelegateFieldTextDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                                    CDDelegateFieldTextDao.Properties.Delegateid.eq(delegate.getId())
                            )
                            .limit(1)
                            .unique();
                    // A missing text becomes "", so each map holds one key per field name. Two
                    // fields with the same name share a key, and the later one wins. As a HashMap
                    // it keeps no field order.
                    customFieldMap.put(delegateField.getName(), cdDelegateFieldText == null ? "" : cdDelegateFieldText.getText());
                }

                // Add the delegate
                fetchedDelegates.add(new V7Delegate(delegate, customFieldMap));
            }
        } catch (Exception e){
            // On any error the delegates built so far are returned, possibly an empty list.
            e.printStackTrace();
        }

        return fetchedDelegates;
    }

    @Override
    public List<String> getSortFields(){
        // These two built-in names must match the case labels in sortList.
        List<String> fields = new ArrayList<>(Arrays.asList("First Name", "Last Name"));

        List<CDDelegateField> cdDelegateFields = Dao.daoSession.getCDDelegateFieldDao()
                .queryBuilder()
                .where(CDDelegateFieldDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .orderAsc(CDDelegateFieldDao.Properties.Displayorder)
                .list();

        // Custom field names follow in display order; for example, fields "Dept" and "Role" give
        // [First Name, Last Name, Dept, Role].
        for(CDDelegateField field : cdDelegateFields){
            fields.add(field.getName());
        }
        return fields;
    }

    @Override
    public List<V7Delegate> sortList(List<V7Delegate> delegates, String orderBy) {
        // Collections.sort is stable and sorts the given list in place; the same list is returned.
        Collections.sort(delegates, (d1, d2) -> {
            switch(orderBy){
                case "First Name":
                    return compareString(d1.getCdDelegate().getFirstname(), d2.getCdDelegate().getFirstname());
                case "Last Name":
                    return compareString(d1.getCdDelegate().getLastname(), d2.getCdDelegate().getLastname());
                default:
                    // Any other name is taken as a custom field. Each comparison runs three
                    // queries: the field by name, then each delegate's text for it. A missing text
                    // counts as empty.
                    CDDelegateField delegateField = Dao.daoSession.getCDDelegateFieldDao().queryBuilder().where(
                            CDDelegateFieldDao.Properties.Name.eq(orderBy),
                            CDDelegateFieldDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();

                    CDDelegateFieldText D1FieldText = Dao.daoSession.getCDDelegateFieldTextDao().queryBuilder().where(
                            CDDelegateFieldTextDao.Properties.Delegatefieldid.eq(delegateField.getId()),
                            CDDelegateFieldTextDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                            CDDelegateFieldTextDao.Properties.Delegateid.eq(d1.getCdDelegate().getId())).limit(1).unique();

                    CDDelegateFieldText D2FieldText = Dao.daoSession.getCDDelegateFieldTextDao().queryBuilder().where(
                            CDDelegateFieldTextDao.Properties.Delegatefieldid.eq(delegateField.getId()),
                            CDDelegateFieldTextDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                            CDDelegateFieldTextDao.Properties.Delegateid.eq(d2.getCdDelegate().getId())).limit(1).unique();
                    return compareString(D1FieldText == null ? "" : D1FieldText.getText(), D2FieldText == null ? "" : D2FieldText.getText());
            }
        });
        return delegates;
    }

    @Override
    public List<V7Delegate> filterDelegates(List<V7Delegate> delegateList, String filter) {
        List<V7Delegate> filteredDelegates = new ArrayList<>();

        for(V7Delegate d : delegateList){
            // Match on name, e-mail or company
            CDDelegate cdDelegate = d.getCdDelegate();
            String fullName = (cdDelegate.getFirstname() + " " + cdDelegate.getLastname()).toLowerCase();

            // Every test is a case-insensitive substring match, so an empty filter matches every
            // delegate.
            if(cdDelegate.getLastname().toLowerCase().contains(filter.toLowerCase()) || cdDelegate.getFirstname().toLowerCase().contains(filter.toLowerCase()))
            {
                filteredDelegates.add(d);
            } else if (cdDelegate.getEmail().toLowerCase().contains(filter.toLowerCase())) {
                filteredDelegates.add(d);
            } else if (cdDelegate.getCompany().toLowerCase().contains(filter.toLowerCase())) {
                filteredDelegates.add(d);
            } else if (fullName.contains(filter.toLowerCase())) {
                filteredDelegates.add(d);
            }

            for (Map.Entry<String, String> entry : d.getCustomFields().entrySet()) {
                // Custom field values are searched too; the contains check stops a delegate from
                // being added twice.
                if (entry.getValue().toLowerCase().contains(filter.toLowerCase()) && !filteredDelegates.contains(d)) {
                    filteredDelegates.add(d);
                }
            }
        }

        return filteredDelegates;
    }

    /**
     * Empty strings sort after non-empty ones, and other strings compare upper-cased. For example,
     * ("", "Bo") gives 1, so the empty one goes last, and ("adam", "Bob") compares "ADAM" with
     * "BOB", which is negative.
     */
    private int compareString(String str1, String str2){
        if(str1.isEmpty() && str2.isEmpty()){
            return 0;
        }else if(str1.isEmpty() && !str2.isEmpty()){
            return 1;
        }else if(!str1.isEmpty() && str2.isEmpty()){
            return -1;
        }else{
            return str1.toUpperCase().compareTo(str2.toUpperCase());
        }
    }

    /**
     * The lifecycle hooks below do nothing; the view is given to the constructor instead.
     */
    @Override
    public void onViewActive(DelegateContract.View view) {
    }

    @Override
    public void onViewInactive(){
    }

    @Override
    public void start() {

    }
}
