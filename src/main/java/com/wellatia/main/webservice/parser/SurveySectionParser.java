/*
 * Builds a CDSurveySection from one section JSON object and supplies its DAO and id key to
 * BaseParser. Only description is optional. Every other key must be present, or JSONException is
 * thrown.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDSurveySection;
import com.wellatia.main.greendao.CDSurveySectionDao;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveySectionParser extends BaseParser<CDSurveySectionDao, CDSurveySection> {
    @Override
    protected CDSurveySectionDao getEntityDao() {
        return Dao.daoSession.getCDSurveySectionDao();
    }

    @Override
    protected CDSurveySection setupEntity(JSONObject jb, CDSurveySection surveySection) throws JSONException {
        surveySection = new CDSurveySection();

        surveySection.setId(jb.getLong("id"));
        // The same JSON id fills both the long primary key and the int sectionid, so a section
        // with id 42 gets id 42L and sectionid 42.
        surveySection.setSectionid(jb.getInt("id"));
        surveySection.setInstanceid(jb.getInt("instanceid"));
        surveySection.setSurveyid(jb.getInt("surveyid"));
        surveySection.setTitle(jb.getString("title"));
        // An absent description becomes an empty string instead of failing the parse.
        surveySection.setDescription(jb.optString("description", ""));
        surveySection.setDisplayorder(jb.getInt("displayorder"));
        return surveySection;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jb) throws JSONException {
        return null;
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
