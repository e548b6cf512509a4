/*
 * Maps one JSON content record onto a new CDContent, supplies the DAO and id-key hooks for
 * BaseParser, queues the file of image and PDF records for download, and after the base completion
 * step deletes the stored file of each entity in the first list it receives. setupEntity and
 * getIdKeyOfJsonResponse both rely on the "contentid" key, so they must change together. The DAO
 * comes from the static Dao.daoSession, which must already be set up when a parse runs. The file
 * path is stored URL-decoded, but it is passed to the download set exactly as the JSON holds it.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.shared.util.FileUtils;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentParser extends BaseParser<CDContentDao, CDContent> {
    /**
     * Charset name passed to URLDecoder.decode when the file path is stored.
     */
    private static final String DECODE_TYPE = "UTF-8";
    /**
     * These are exact, case-sensitive MIME strings, so a record whose type is "image/gif" or
     * "IMAGE/PNG" gets no file queued by addFilesToDownload.
     */
    private static final String[] ALLOWED_MIMETYPES = new String[]
            {"image/png", "image/jpg", "image/jpeg", "application/pdf"};

    @Override
    protected CDContentDao getEntityDao() {
        return Dao.daoSession.getCDContentDao();
    }

    /**
     * Builds a fresh CDContent from one record. Every key read with a get call is required, and a
     * missing one throws JSONException. The title defaults to an empty string, and the hidden
     * flag, the can-* flags and timestamp_read default to 0.
     */
    @Override
    protected CDContent setupEntity(JSONObject jsonObject, CDContent existingEntity) throws JSONException {
        CDContent content = new CDContent();

        content.setId(jsonObject.getLong("contentid"));
        content.setInstanceid(jsonObject.getInt("instanceid"));
        content.setType(jsonObject.getString("type"));
        content.setExtension(jsonObject.getString("extension"));
        content.setGroupid(jsonObject.getInt("groupid"));
        content.setPrivateid(jsonObject.getInt("privateid"));
        content.setContentorder(jsonObject.getInt("contentorder"));
        content.setParentscheduleid(jsonObject.getInt("parentscheduleid"));
        content.setParenttype(jsonObject.getInt("parenttype"));
        content.setSize(jsonObject.getInt("size"));
        content.setTitle(jsonObject.optString("title", ""));
        content.setDetails(jsonObject.getString("details"));
        if (jsonObject.has("file")) {
            // URLDecoder also turns "+" into a space, so "a+b.pdf" is stored as "a b.pdf". When
            // the record has no "file" key, setFile is never called.
            try {
                // The stored path is URL-decoded, so "a%20b.pdf" becomes "a b.pdf". If decoding
                // throws, the error is printed and the raw file value is stored instead.
                content.setFile(URLDecoder.decode(jsonObject.getString("file"), DECODE_TYPE));
            } catch (Exception e) {
                e.printStackTrace();
                content.setFile(jsonObject.getString("file"));
            }
        }
        // Width and height are read as strings and then parsed, so "640" gives 640. Text that is
        // not an integer throws NumberFormatException rather than JSONException.
        content.setWidth(Integer.parseInt(jsonObject.getString("width")));
        content.setHeight(Integer.parseInt(jsonObject.getString("height")));
        content.setUrl(jsonObject.getString("url"));
        content.setExtra(jsonObject.getString("extra"));
        content.setHidden(jsonObject.optInt("hidden", 0));
        content.setCanemail(jsonObject.optInt("canemail", 0));
        content.setCanshare(jsonObject.optInt("canshare", 0));
        content.setCanrate(jsonObject.optInt("canrate", 0));
        content.setCansharenote(jsonObject.optInt("cansharenote", 0));
        content.setCanreplynote(jsonObject.optInt("canreplynote", 0));
        content.setCanannotatenote(jsonObject.optInt("canannotatenote", 0));
        content.setTimestamp_updated(jsonObject.getInt("timestamp_updated"));
        content.setTimestamp_read(jsonObject.optInt("timestamp_read", 0));

        return content;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject jsonObject) throws JSONException {
        Set<String> filesToBeDownloaded = new HashSet<>();

        // Only the four listed types queue a file, and the raw "file" value goes into the set, not
        // the decoded form. For a matching type the "file" key must be present, or JSONException
        // is thrown.
        if (Arrays.asList(ALLOWED_MIMETYPES).contains(jsonObject.getString("type"))) {
            filesToBeDownloaded.add(jsonObject.getString("file"));
        }

        return filesToBeDownloaded;
    }

    @Override
    protected void onParseCompleted(List<CDContent> localEntities,
                                    List<CDContent> remoteEntities, List<CDContent> updatedEntities) {
        super.onParseCompleted(localEntities, remoteEntities, updatedEntities);

        // delete the stored files of the entities in the first list
        if (localEntities.size() > 0) {
            for (CDContent cdContent : localEntities) {
                // The path passed here is the one setupEntity stored, so it has already been
                // URL-decoded.
                FileUtils.deleteFile(cdContent.getFile());
            }
        }
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        // This must stay the same key that setupEntity reads for the entity id.
        return "contentid";
    }
}
