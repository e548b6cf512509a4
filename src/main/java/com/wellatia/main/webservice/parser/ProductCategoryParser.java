/*
 * Maps JSON objects onto CDProductCategory entities keyed by productcategoryid, with the DAO taken
 * from the shared static daoSession.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDProductCategory;
import com.wellatia.main.greendao.CDProductCategoryDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductCategoryParser extends BaseParser<CDProductCategoryDao, CDProductCategory> {

    @Override
    protected CDProductCategoryDao getEntityDao() {
        return Dao.daoSession.getCDProductCategoryDao();
    }

    @Override
    protected CDProductCategory setupEntity(JSONObject rawData, CDProductCategory item) throws JSONException {
        CDProductCategory entity = new CDProductCategory();
        // The id is read as an int and widened to long, so values beyond int range throw instead
        // of parsing.
        entity.setId((long) rawData.getInt("productcategoryid"));
        entity.setInstanceid(rawData.getInt("instanceid"));
        // timestamp_updated is read as a string and parsed, for example "1500" gives 1500; a
        // non-numeric string throws NumberFormatException, not JSONException.
        entity.setTimestamp_updated(Integer.parseInt(rawData.getString("timestamp_updated")));
        entity.setName(rawData.getString("name"));

        return entity;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject rawData) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "productcategoryid";
    }
}
