/*
 * Maps canvas posts from JSON into CDCanvas records, merging a locally held read flag with the
 * server's. After each parse it deletes the files of removed posts and posts an event to refresh
 * the side-menu badge. The base parser drives it through the DAO, the id key "id", setupEntity for
 * each object and onParseCompleted at the end. addFilesToDownload returns an empty set.
 */
package com.wellatia.main.webservice.parser;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDCanvasDao;
import com.wellatia.main.shared.event.OnUpdateSideMenuBadgeEvent;
import com.wellatia.main.shared.util.FileUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CanvasParser extends BaseParser<CDCanvasDao, CDCanvas> {
    @Override
    protected CDCanvasDao getEntityDao() {
        return Dao.daoSession.getCDCanvasDao();
    }

    @Override
    protected CDCanvas setupEntity(JSONObject object, CDCanvas item) throws JSONException {
        CDCanvas canvasItem = new CDCanvas();
        // The JSON id becomes both the long key and the int canvasid.
        canvasItem.setId(object.getLong("id"));
        canvasItem.setCanvasid(object.getInt("id"));
        canvasItem.setInstanceid(object.getInt("instanceid"));
        canvasItem.setUserid(object.getInt("userid"));
        canvasItem.setRoomid(object.getInt("roomid"));
        canvasItem.setMessage(object.getString("message"));
        canvasItem.setLikes(object.getInt("likes"));
        canvasItem.setTimestamp_created(object.getInt("timestamp_created"));
        canvasItem.setTimestamp_moderated(object.getInt("timestamp_moderated"));
        canvasItem.setApprovalstatus(object.getInt("approvalstatus"));
        // active, liked and likeCount fall back to 0 or false when they are absent or unreadable.
        canvasItem.setActive(object.optInt("active", 0));
        canvasItem.setLiked(object.optBoolean("liked", false));
        canvasItem.setLikeCount(object.optInt("likeCount", 0));
        // commentCount takes precedence over numComments when both are present. If neither is
        // present, the comment count is left unset.
        if (object.has("commentCount")) {
            canvasItem.setCommentCount(object.optInt("commentCount", 0));
        } else if (object.has("numComments")) {
            canvasItem.setCommentCount(object.optInt("numComments", 0));
        }
        if (object.has("photos")) {
            canvasItem.setPhotos(object.getString("photos"));
        }
        if (object.has("parentid")) {
            canvasItem.setParentid(object.getInt("parentid"));
        }
        if (object.has("timestamp_updated")) {
            canvasItem.setTimestamp_updated(object.getInt("timestamp_updated"));
        }
        if (object.has("timestamp_updated")) {
            canvasItem.setTimestamp_updated(object.getInt("timestamp_updated"));
        }
        if (object.has("displayid")) {
            // The displayid value is stored as the display order.
            canvasItem.setDisplayorder(object.getInt("displayid"));
        }
        // userread is sticky. If the item passed in already holds 1, it stays 1 whatever the
        // server sends. Otherwise a positive timestamp_shallowread gives 1 and a value of 0 gives
        // 0.
        int localUserread = (item != null && item.getUserread() != null) ? item.getUserread() : 0;
        if (object.has("timestamp_shallowread") && localUserread == 0) {
            canvasItem.setUserread(object.getInt("timestamp_shallowread") > 0 ? 1 : 0);
        } else {
            // This branch also runs when no timestamp_shallowread is sent. The item's value is
            // then copied as it is, or 0 when there is no item.
            canvasItem.setUserread(item != null ? item.getUserread() : 0);
        }
        return canvasItem;
    }

    @Override
    protected Set<String> addFilesToDownload(JSONObject object) throws JSONException {
        // The empty set means no files are listed.
        Set<String> fileUrls = new HashSet<>();
        return fileUrls;
    }

    @Override
    protected void onParseCompleted(List<CDCanvas> toDelete, List<CDCanvas> toInsert, List<CDCanvas> toUpdate) {
        // The base completion work runs first, and the file deletion and badge event follow it.
        super.onParseCompleted(toDelete, toInsert, toUpdate);
        // The filename of each canvas in toDelete goes to FileUtils.deleteFile, so the local file
        // is removed along with the row.
        if (toDelete.size() > 0)
            for (CDCanvas canvas : toDelete) {
                FileUtils.deleteFile(canvas.getFilename());
            }

        // This is posted after every parse, even when all three lists are empty.
        EventBus.getDefault().post(new OnUpdateSideMenuBadgeEvent(true));
    }

    @Override
    protected String getIdKeyOfJsonResponse() {
        return "id";
    }
}
