package com.wellatia.main.webservice.parser;

import android.content.SharedPreferences;
import android.util.Log;

import com.wellatia.main.shared.util.GeneralUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Syncs server JSON rows into a greenDAO table. Rows flagged deleted are removed, unknown ids are
 * inserted, known ids are updated, and file names are collected for download.
 */
public abstract class BaseParser<S extends AbstractDao<T, Long>, T extends Object>
{
    private final static int IS_DELETED = 1;
    private final static int IS_NOT_DELETED = 0;

    private String LOG_TAG = "BaseParser";
    /**
     * Shared by every parse call on this instance, so file names accumulate across calls. The
     * returned set is this same object.
     */
    private Set<String> filesToDownload = new HashSet<>();

    private S entityDao;
    private Property idProperty;

    public BaseParser()
    {
        // Must run before getIdProperty, which reads this DAO's properties. It runs before
        // subclass fields are initialised.
        entityDao = getEntityDao();
        idProperty = getIdProperty();

        if (null == idProperty)
            throw new IllegalStateException("Id attribute of the Entity is not present");

        LOG_TAG = this.getClass().getSimpleName();
    }

    public Set<String> parse(Map<String, String> jsonObjectMap)
    {
        return parse(new JSONObject(jsonObjectMap));
    }

    public Set<String> parse(Map<String, String> jsonObjectMap, String key)
    {
        try
        {
            String jsonString = jsonObjectMap.get(key);
            if (null == jsonString)
                return null;
            // The value must start with "{" or "[". Anything else, including leading whitespace or
            // a JSON error, returns null.
            if (jsonString.startsWith("{"))
                return parse(new JSONObject(jsonObjectMap.get(key)));
            else if (jsonString.startsWith("["))
                return parse(new JSONArray(jsonObjectMap.get(key)));
        }
        catch (JSONException jsonException)
        {
            jsonException.printStackTrace();
        }

        return null;
    }


    public Set<String> parse(String jsonStr)
    {
        JSONArray jsonArray = null;

        try
        {
            // On failure jsonArray stays null and an empty set is returned.
            jsonArray = new JSONArray(jsonStr);
        }
        catch (JSONException jsonException)
        {
            logMessage("Exception parsing string into JSONarray: " + jsonStr);
            jsonException.printStackTrace();
        }

        return updateEntity(jsonArray);
    }

    public Set<String> parse(JSONObject jsonObject, String key)
    {
        // A missing key or a non-array value gives null, so an empty set is returned.
        JSONArray jsonArray = jsonObject.optJSONArray(key);
        return updateEntity(jsonArray);
    }

    public Set<String> parse(JSONObject jsonObject)
    {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(jsonObject);

        return updateEntity(jsonArray);
    }

    public Set<String> parse(JSONArray jsonArray)
    {
        return updateEntity(jsonArray);
    }

    private Set<String> updateEntity(JSONArray jsonArray)
    {
        // Empty input writes nothing, leaves the stored timestamp alone and skips
        // onParseCompleted.
        if (null == jsonArray || 0 == jsonArray.length())
            return new HashSet<>();

        List<Long> savedIds = new ArrayList<>();
        List<T> entitiesToInsert = new ArrayList<>();
        List<T> entitiesToUpdate = new ArrayList<>();
        List<T> entitiesToDelete = new ArrayList<>();

        Long idValue;
        int maxTimeStampUpdated = 0;

        for (int ii = 0; ii < jsonArray.length(); ii++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(ii);

                // Rows without the id key get -1.
                idValue = jsonObject.optLong(getIdKeyOfJsonResponse(), -1);

                // Process result by deleted flag
                if (jsonObject.optInt("deleted", 0) == IS_DELETED) {

                    List<T> existingEntity = entityDao.queryBuilder()
                        .where(idProperty.eq(jsonObject.optLong(getIdKeyOfJsonResponse(), -1)))
                        .build()
                        .list();

                    if (!existingEntity.isEmpty()) {
                        entitiesToDelete.add(existingEntity.get(0));
                    }
                } else {
                    // query against idValue in db
                    T existingEntity = entityDao.queryBuilder()
                        .where(idProperty.eq(jsonObject.optLong(getIdKeyOfJsonResponse(), -1)))
                        .unique();

                    // Built for every non-deleted row, duplicates included, so side effects in
                    // setupEntity run each time.
                    T entity = setupEntity(jsonObject, existingEntity);

                    if (null == existingEntity) {
                        // check for duplicate in json response
                        if (!savedIds.contains(idValue)) {
                            entitiesToInsert.add(entity);
                            savedIds.add(idValue);
                        }
                    } else {
                        entitiesToUpdate.add(entity);
                    }

                    setupFilesToDownload(addFilesToDownload(jsonObject));
                }

                // Deleted rows count too. timestamp_updated wins, else timestamp. For example,
                // 100, then a row with only timestamp 250, then 90, gives 250. Values at or below
                // 0 leave the max at 0.
                int timeStampUpdated = jsonObject.optInt("timestamp_updated", -1);
                if (timeStampUpdated == -1)
                {
                    timeStampUpdated = jsonObject.optInt("timestamp", -1);
                }

                if (timeStampUpdated > maxTimeStampUpdated)
                    maxTimeStampUpdated = timeStampUpdated;

            } catch (JSONException jsonException) {
                // A bad row is skipped without counting its timestamp. Anything queued for it
                // before the failure stays queued.
                jsonException.printStackTrace();
                logMessage("Error occured when parsing entity " + ii);
            }
        }

        logMessage("To delete: " + entitiesToDelete.size()
                + " | To insert: " + entitiesToInsert.size()
                + " | To update: " + entitiesToUpdate.size()
                + " | To download: " + filesToDownload.size());

        try
        {
            // These are three separate transactions, run in this order. A failure is only printed
            // and skips the timestamp save; onParseCompleted still follows.
            entityDao.deleteInTx(entitiesToDelete);
            entityDao.insertInTx(entitiesToInsert);
            entityDao.updateInTx(entitiesToUpdate);
            saveToSharedPreferences(maxTimeStampUpdated);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        onParseCompleted(entitiesToDelete, entitiesToInsert, entitiesToUpdate);

        return filesToDownload;
    }

    /**
     * Save the max time stamp in Shared Preferences,
     * keyed by "maxTimeStampUpdated_" plus the DAO class name
     *
     * @param maxTimeStampUpdated The time stamp
     */
    private void saveToSharedPreferences(int maxTimeStampUpdated){
        // For example, "maxTimeStampUpdated_CDBannerDao". The value always overwrites, even with
        // 0.
        String tableName = entityDao.getClass().getSimpleName();
        SharedPreferences.Editor editor = GeneralUtil.getSharedPreferences().edit();
        editor.putInt("maxTimeStampUpdated_" + tableName, maxTimeStampUpdated);
        // apply() writes asynchronously.
        editor.apply();
    }

    /**
     * Override entity dao object for interaction with the greenDao
     *
     * @return Entity DAO
     */
    protected abstract S getEntityDao();

    /**
     * The JSON key that holds the entity identifier
     *
     * @return JSON key of the id
     */
    protected abstract String getIdKeyOfJsonResponse();

    /**
     * Setup the entity
     *
     * @param jsonObject JSONObject
     * @param existingEntity existing entity object
     * @return entity value
     * @throws JSONException
     */
    protected abstract T setupEntity(JSONObject jsonObject, T existingEntity) throws JSONException;

    /**
     * Override this to add files that needs to be download from server
     *
     * @param jsonObject json object that contains the file infromation
     * @return Set<String> filterKeys
     * @throws JSONException
     */
    protected abstract Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException;

    /**
     * Override this to do things after mobile greenDao has updated
     *
     * @param entitiesToDelete Delete List
     * @param entitiesToInsert Insert List
     * @param entitiesToUpdate Update List
     */
    protected void onParseCompleted(List<T> entitiesToDelete, List<T> entitiesToInsert, List<T> entitiesToUpdate) {
        // Override for additional events
    }

    private void setupFilesToDownload(Set<String> filterKeys)
    {
        if (null == filterKeys)
            return;

        filesToDownload.addAll(filterKeys);
    }

    private Property getIdProperty()
    {
        for (Property property : entityDao.getProperties()) {
            // Matched by property name, whatever the JSON id key is.
            if ("id".equals(property.name)) {
                return property;
            }
        }

        return null;
    }

    private void logMessage(String logMessage)
    {
        Log.w(LOG_TAG, logMessage);
    }
}
