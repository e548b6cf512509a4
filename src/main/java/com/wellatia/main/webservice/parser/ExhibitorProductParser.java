/*
 * Maps one JSON record that links an exhibitor to a product category onto a new CDExhibitorProduct
 * for BaseParser, keyed by "exhibitorproductid". All five keys are required and no files are
 * queued for download.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDExhibitorProduct;
import com.wellatia.main.greendao.CDExhibitorProductDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ExhibitorProductParser extends BaseParser<CDExhibitorProductDao, CDExhibitorProduct> {

    @Override
    protected CDExhibitorProductDao getEntityDao() {
        return Dao.daoSession.getCDExhibitorProductDao();
    }

    @Override
    protected CDExhibitorProduct setupEntity(JSONObject jsonObject, CDExhibitorProduct existingEntity) throws JSONException {
        CDExhibitorProduct exhibitorProduct = new CDExhibitorProduct();

        exhibitorProduct.setId(jsonObject.getLong("exhibitorproductid"));
        exhibitorProduct.setInstanceid(jsonObject.getInt("instanceid"));
        // exhibitorid and productcategoryid are stored as plain ints, and nothing here checks that
        // the referenced records exist.
        exhibitorProduct.setExhibitorid(jsonObject.getInt("exhibitorid"));
        exhibitorProduct.setProductcategoryid(jsonObject.getInt("productcategoryid"));
        exhibitorProduct.setTimestamp_updated(jsonObject.getInt("timestamp_updated"));

        return exhibitorProduct;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        // Returns null, so no file names are collected for this record type.
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "exhibitorproductid";
    }
}
