/*
 * Builds the home feed list that the app shows, reading only from the local greenDAO store and the
 * values kept in shared preferences and local storage. getFeedList runs one filtered and ordered
 * query over CDFeed rows, then drops items whose expiry time has passed since the device first saw
 * them. It turns each remaining row into a HomeFeed with header, preview, counts and flags,
 * branching on the row's type. The static helpers decide sharing and commenting and build the
 * business-matching titles and texts. Every lookup is scoped by the stored "instanceid", and the
 * stored "userid" decides which private, pending or meeting rows concern the current user.
 */
package com.wellatia.main.v7_mvp.home.feed;

import android.content.Intent;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.greendao.CDCheckin;
import com.wellatia.main.greendao.CDCheckinDao;
import com.wellatia.main.greendao.CDFeed;
import com.wellatia.main.greendao.CDFeedDao;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.shared.model.HomeFeed;
import com.wellatia.main.shared.model.MpInAppLink;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONException;
import org.json.JSONObject;

import static com.wellatia.main.constant.Dao.daoSession;
import static com.wellatia.main.shared.util.GeneralUtil.getBooleanSetting;
import static com.wellatia.main.shared.util.LocalStorageUtil.getIntVariable;
import static com.wellatia.main.shared.util.LocalStorageUtil.getStringVariable;
import static com.wellatia.main.shared.util.ModuleUtil.getModuleIconImage;

public class FeedHelper {
    /**
     * Feed types that the query admits through an IN clause, so a row of any other type is never
     * loaded. Types without their own case in the switch of getFeedList take its default branch.
     */
    private final static String[] ACCEPTED_TYPES = {
            "schedule",
            "survey",
            "weblink",
            "quiz",
            "quiz",
            "page",
            "project",
            "projectfolder",
            "announcement",
            "refresh",
            "twitter",
            "userpost",
            "slides",
            "slide",
            "room",
            "checkin",
            "facebook",
            "instagram",
            "bm-meetingconfirmed",
            "bm-meetingcancelled",
            "bm-meetingreminder",
            "bm-meetingcancelled-requestor",
            "bm-meetingcancelled-requestee",
            "bm-meetingdeclined",
            "bm-meetingrequested",
            "bm-meetingcompleted",
            "floorplan",
            "exhibitor",
            "personnel"
    };
    /**
     * Allowed values of the pushnotification column. Rows with any other value are left out of the
     * feed.
     */
    private final static Integer acceptedPushNotificationTypes[] = {0, 2};

    /**
     * Lazily created single instance. The class keeps no other state of its own, because all feed
     * data comes from daoSession and local storage on each call.
     */
    private static FeedHelper feedHelper;

    /**
     * Synchronized so that two threads making the first call at the same time still share one
     * instance.
     */
    public static synchronized FeedHelper getInstance() {
        if (feedHelper == null) {
            feedHelper = new FeedHelper();
        }
        return feedHelper;
    }

    /**
     * Returns a new list on each call. A blank HomeFeed always sits at index 0, and the real items
     * follow in query order, minus expired items and items that failed to build. If the query
     * itself throws, the outer catch still returns the list holding only the blank entry.
     */
    public List<HomeFeed> getFeedList() {
        List<HomeFeed> homeFeeds = new ArrayList<>();

        // Added before the try so that it is present even when everything after it fails. Callers
        // that index real items must skip position 0.
        homeFeeds.add(new HomeFeed());

        try {
            QueryBuilder<CDFeed> qb = daoSession.getCDFeedDao().queryBuilder();

            // Rows with approval status 1 are visible to everyone. A row with status 0 is visible
            // only when it is a userpost by the current user. For example, a pending userpost by
            // the current user is included, while a pending weblink is not.
            WhereCondition condition1_approval =
                    qb.or(CDFeedDao.Properties.Approvalstatus.eq(1),
                            qb.and(CDFeedDao.Properties.Approvalstatus.eq(0),
                                    CDFeedDao.Properties.Userid.eq(getIntVariable("userid")),
                                    CDFeedDao.Properties.Type.eq("userpost")));
            // All conditions are ANDed. Parentid 0 keeps only top-level rows, because rows with a
            // parent are comments and are counted separately below. The last clause admits public
            // rows (privateid 0), rows private to this user, and rows whose group is in
            // Constant.groups.
            qb.where(
                    condition1_approval,
                    CDFeedDao.Properties.Pushnotification.in(Arrays.asList(acceptedPushNotificationTypes)),
                    CDFeedDao.Properties.Type.in(Arrays.asList(ACCEPTED_TYPES)),
                    CDFeedDao.Properties.Instanceid.eq(getStringVariable("instanceid")),
                    CDFeedDao.Properties.Parentid.eq(0),
                    qb.or(CDFeedDao.Properties.Privateid.eq(0), CDFeedDao.Properties.Privateid.eq(getIntVariable("userid")), CDFeedDao.Properties.Groupid.in(Constant.groups))
            );

            // Sorts newest first on the sticky timestamp, so stickied rows lead. Published time,
            // created time and id then break ties in that order.
            List<CDFeed> listFeed = qb.orderDesc(CDFeedDao.Properties.Timestamp_sticky, CDFeedDao.Properties.Timestamp_published, CDFeedDao.Properties.Timestamp_created, CDFeedDao.Properties.Id).list();

            // An exception while building one item, such as params that hold braces but are not
            // valid JSON, skips only that item. The remaining items are still built and added.
            try {
                // The explicit iterator lets rows be removed during the walk without a
                // ConcurrentModificationException. This pass must finish before building starts,
                // so that expired rows are never turned into HomeFeed items.
                Iterator<CDFeed> iterator = listFeed.iterator();
                while (iterator.hasNext()) {
                    CDFeed feed = iterator.next();
                    // The key joins the row id and its published timestamp; for example, id 12
                    // published at 345 gives "secAfterRetrieveFeed12345". A row that is
                    // republished with a new timestamp gets a new key, so its expiry clock starts
                    // again.
                    int sec = (int) GeneralUtil.getSharedPreferences().getLong("secAfterRetrieveFeed" + feed.getId()
                            + feed.getTimestamp_published(), 0);

                    // A value of 0 means the row has no record yet. The current epoch second is
                    // stored, and the row is kept on this first sighting.
                    if (sec == 0) {
                        GeneralUtil.getSharedPreferences().edit().putLong("secAfterRetrieveFeed" + feed.getId()
                                + feed.getTimestamp_published(), System.currentTimeMillis() / 1000).apply();
                    } else {
                        // Worked case: first seen at second 1000 with expirytime 600. At second
                        // 1700 the elapsed time is 700, which exceeds 600, so the row is removed;
                        // at second 1500 it is still kept. An expirytime of 0 means the row never
                        // expires.
                        int secSinceRetrieval = (int) ((System.currentTimeMillis() / 1000) - sec);
                        if (feed.getExpirytime() != 0 && secSinceRetrieval > feed.getExpirytime()) {
                            try {
                                iterator.remove();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }

                for (CDFeed feed : listFeed) {
                    try {
                    HomeFeed homeFeed = new HomeFeed();

                    // The HomeFeed holds the same CDFeed object, so later setters called through
                    // getFeedItem() change feed itself. That is why title changes made in the
                    // switch show up when feed.getTitle() is read after it.
                    homeFeed.setFeedItem(feed);
                    homeFeed.setShowDefaultProfilePic(false);

                    homeFeed.setType(feed.getType());
                    homeFeed.setEnableComment(shouldEnableCommentFeed(feed));
                    homeFeed.setEnableShare(shouldEnableShareFeed(feed));

                    // A null liked flag counts as not liked.
                    homeFeed.setLiked(feed.getLiked() != null && feed.getLiked());

                    homeFeed.setLikesCount(feed.getLikes());

                    homeFeed.setObjectId(feed.getObjecid());
                    homeFeed.setParams(feed.getParams());

                    // These defaults stay in place when params is not object-like or lacks a key.
                    // With the default roomType of 1, a room row previews as a discussion.
                    int moduleId = 0;
                    int roomType = 1;
                    int contentId = 0;
                    // Params are parsed as JSON only when they contain both braces, so a plain
                    // string param skips parsing. A null params throws here, and the catch for
                    // this item skips it.
                    if (feed.getParams().contains("{") && (feed.getParams().contains("}"))) {
                        JSONObject jsObj = new JSONObject(feed.getParams());
                        if (jsObj.has("moduleid")) {
                            moduleId = jsObj.getInt("moduleid");
                        }
                        if (jsObj.has("roomType")) {
                            roomType = jsObj.getInt("roomType");
                        }
                        if (jsObj.has("contentID")) {
                            contentId = jsObj.getInt("contentID");
                        }
                    }

                    // Counts the child rows whose parentid is this row's id in the current
                    // instance. These are the rows kept out of the main query by the parentid 0
                    // condition.
                    int count = (int) daoSession.getCDFeedDao().queryBuilder().where(CDFeedDao.Properties.Parentid.eq(feed.getId()),
                            CDFeedDao.Properties.Instanceid.eq(getStringVariable("instanceid"))).count();

                    homeFeed.setCommentCount(count);

                    homeFeed.setFeedIcon(getModuleIconImage(feed.getType(), moduleId));


                    // The switch fills these two values, and the code after it uses them to decide
                    // whether the preview panel is shown and what it says. They start empty for
                    // types that set nothing.
                    String contentPreviewTitle = "", contentPreviewSubtitle = "";

                    switch (feed.getType()) {
                        case "userpost":
                            // When no profile is found, only the default-picture flag is set. A
                            // photo path that is null, empty or ends in "/" also falls back to the
                            // default picture. The name or the guest string set as header title
                            // here is replaced after the switch, where the header title is set
                            // again from the row's own title.
                            homeFeed.setProfileItem(PeopleUtil.getUserProfile(feed.getUserid()));
                            if (homeFeed.getProfileItem() == null) {
                                homeFeed.setShowDefaultProfilePic(true);
                            } else {
                                if (homeFeed.getProfileItem().getPhotoPath() == null || homeFeed.getProfileItem().getPhotoPath().isEmpty() || homeFeed.getProfileItem().getPhotoPath().endsWith("/")) {
                                    //set default profile pic.
                                    homeFeed.setShowDefaultProfilePic(true);
                                } else {
                                    homeFeed.setUserProfilePicUrl(homeFeed.getProfileItem().getPhotoPath());
                                }

                                homeFeed.setShowHeaderTitle(true);

                                if (homeFeed.getProfileItem() != null) {
                                    String fullName = homeFeed.getProfileItem().getFullName();
                                    if (fullName.isEmpty()) {
                                        fullName = Constant.context.getString(R.string.guest);
                                    }
                                    homeFeed.setHeaderTitle(fullName);
                                }
                            }
                            break;
                        case "weblink":
                            // The preview URL is set only when a share link exists and the preview
                            // is not hidden. It holds the site name derived from that link.
                            if (!feed.getSharelink().isEmpty() && feed.getPreviewhidden() == 0) {
                                homeFeed.setPreviewUrl(GeneralUtil.getWebsiteName(feed.getSharelink()));
                            }
                            contentPreviewTitle = feed.getPreviewtitle();
                            contentPreviewSubtitle = feed.getPreviewmessage();
                            break;
                        case "announcement": {
                            contentPreviewTitle = feed.getPreviewtitle();
                            contentPreviewSubtitle = feed.getPreviewmessage();
                            break;
                        }
                        // Sets the row's title to its preview title, or to an empty string when
                        // that is null, so the header title after the switch shows the tweet
                        // title. The header description set here is replaced after the switch by
                        // the row's message. Because the thumbnail is copied from the preview
                        // image, the later image step can show that image.
                        case "twitter":
                            homeFeed.getFeedItem().setTitle(feed.getPreviewtitle() == null ? "" : feed.getPreviewtitle());
                            homeFeed.setHeaderDescription(feed.getPreviewmessage() == null ? "" : feed.getPreviewmessage());
                            homeFeed.setShowHeaderDescription(false);
                            homeFeed.getFeedItem().setThumbnail(feed.getPreviewimage());

                            contentPreviewTitle = feed.getPreviewtitle();
                            contentPreviewSubtitle = feed.getPreviewmessage();
                            break;
                        case "instagram":
                            // The title is stored in upper case, so a preview title "Sunset" makes
                            // the header title "SUNSET".
                            homeFeed.getFeedItem().setTitle(feed.getPreviewtitle() == null ? "" : feed.getPreviewtitle().toUpperCase());
                            homeFeed.getFeedItem().setThumbnail(feed.getPreviewimage());

                            contentPreviewTitle = feed.getPreviewtitle();
                            contentPreviewSubtitle = feed.getPreviewmessage();
                            break;
                        case "facebook":
                            homeFeed.getFeedItem().setThumbnail(feed.getPreviewimage());

                            contentPreviewTitle = feed.getPreviewtitle();
                            contentPreviewSubtitle = feed.getPreviewmessage();

                            break;
                        case "room": {
                            // A roomType of 2 previews the room as "canvas", and any other value,
                            // including the default 1, previews it as "discussion".
                            MpInAppLink link = MpInAppLink.setContentPreviewForObjectType(
                                    (roomType == 2) ? "canvas" : "discussion",
                                    feed.getObjecid(), moduleId);
                            contentPreviewTitle = link.previewTitle;
                            contentPreviewSubtitle = link.previewSubtitle;

                            break;
                        }
                        // When the schedule item exists, its time is put in front of the preview
                        // title on its own line. If start and end format to the same text, only
                        // one time is shown; otherwise the text is "start - end".
                        case "schedule": {
                            MpInAppLink link = MpInAppLink.setContentPreviewForObjectType(
                                    feed.getType(), feed.getObjecid(), moduleId);
                            CDSchedule sessionItem = link.getScheduleItem();

                            contentPreviewTitle = link.previewTitle;
                            contentPreviewSubtitle = link.previewSubtitle;

                            if (sessionItem != null) {
                                String startTime = TimeUtil.getFormattedTime(sessionItem.getStarttime());
                                String endTime = TimeUtil.getFormattedTime(sessionItem.getEndtime());
                                String timeStr = "";

                                if (startTime.equalsIgnoreCase(endTime)) {
                                    timeStr = TimeUtil.getFormattedTime(sessionItem.getStarttime());
                                } else {
                                    timeStr = TimeUtil.getFormattedTime(sessionItem.getStarttime()) +
                                            " - " + TimeUtil.getFormattedTime(sessionItem.getEndtime());
                                }
                                contentPreviewTitle = timeStr + "\n" + contentPreviewTitle;
                            }

                            break;
                        }
                        case "bm-meetingrequested": {
                            // Loads the meeting whose id is the row's object id in the current
                            // instance. limit(1).unique() gives that single row, or null when
                            // there is none, and then no meeting text is set.
                            homeFeed.setBmMeetingItem(daoSession.getCDBmMeetingDao().queryBuilder().where(
                                    CDBmMeetingDao.Properties.Id.eq(feed.getObjecid()),
                                    CDBmMeetingDao.Properties.Instanceid.eq(getStringVariable("instanceid"))
                            ).limit(1).unique());

                            if (homeFeed.getBmMeetingItem() != null) {
                                if (homeFeed.getBmMeetingItem().getRequestee_userid() != null) {
                                    CDProfile requesteeProfile = PeopleUtil.getUserProfile(homeFeed.getBmMeetingItem().getRequestee_userid());
                                    homeFeed.setBmRequesteeProfile(requesteeProfile);
                                }

                                CDProfile requestorProfile;
                                // If someone else made the request, the message names that
                                // requestor. When the current user made it, or the requestor id is
                                // null, the message instead names the requestee. The requestor
                                // profile is not stored on the HomeFeed, so this type writes its
                                // message here rather than through getBmFeedDescription.
                                if (homeFeed.getBmMeetingItem().getRequestor_userid() != null &&
                                        homeFeed.getBmMeetingItem().getRequestor_userid() != getIntVariable("userid")) {
                                    requestorProfile = PeopleUtil.getUserProfile(homeFeed.getBmMeetingItem().getRequestor_userid());
                                    if (requestorProfile != null) {
                                        homeFeed.getFeedItem().setMessage(requestorProfile.getFullName() + " " +
                                                GeneralUtil.getTranslation("has requested a meeting with you."));
                                    }
                                } else {
                                    requestorProfile = PeopleUtil.getUserProfile(homeFeed.getBmMeetingItem().getRequestee_userid());
                                    if (requestorProfile != null) {
                                        homeFeed.getFeedItem().setMessage(GeneralUtil.getTranslation("You have requested a meeting with") + " " +
                                                requestorProfile.getFullName() + ".");
                                    }
                                }

                                homeFeed.getFeedItem().setTitle(getBmFeedTitle(homeFeed.getFeedItem().getType()));
                            }
                            break;
                        }
                        case "bm-meetingconfirmed":
                        case "bm-meetingcancelled":
                        case "bm-meetingcancelled-requestor":
                        case "bm-meetingcancelled-requestee":
                        case "bm-meetingreminder":
                        case "bm-meetingdeclined":
                        case "bm-meetingcompleted": {
                            // Stores both profiles and then builds the message with
                            // getBmFeedDescription. That method returns an empty message when
                            // either profile could not be found.
                            homeFeed.setBmMeetingItem(daoSession.getCDBmMeetingDao().queryBuilder().where(
                                    CDBmMeetingDao.Properties.Id.eq(feed.getObjecid()),
                                    CDBmMeetingDao.Properties.Instanceid.eq(getStringVariable("instanceid"))
                            ).limit(1).unique());

                            if (homeFeed.getBmMeetingItem() != null) {
                                if (homeFeed.getBmMeetingItem().getRequestee_userid() != null) {
                                    CDProfile requesteeProfile = PeopleUtil.getUserProfile(homeFeed.getBmMeetingItem().getRequestee_userid());
                                    homeFeed.setBmRequesteeProfile(requesteeProfile);
                                }
                                if (homeFeed.getBmMeetingItem().getRequestor_userid() != null) {
                                    CDProfile requestorProfile = PeopleUtil.getUserProfile(homeFeed.getBmMeetingItem().getRequestor_userid());
                                    homeFeed.setBmRequestorProfile(requestorProfile);
                                }

                                homeFeed.getFeedItem().setTitle(getBmFeedTitle(homeFeed.getFeedItem().getType()));
                                homeFeed.getFeedItem().setMessage(getBmFeedDescription(homeFeed, homeFeed.getFeedItem().getType()));
                            }
                            break;
                        }
                        case "checkin":
                            // Loads the check-in whose checkinid is the row's object id. When it
                            // exists, the row takes on the check-in's type, and its title and
                            // message come from the feed-specific fields, falling back to the
                            // general ones when those are empty. The HomeFeed type was set before
                            // this and stays "checkin".
                            CDCheckin checkinItem = daoSession.getCDCheckinDao().queryBuilder().where(
                                    CDCheckinDao.Properties.Checkinid.eq(feed.getObjecid()),
                                    CDCheckinDao.Properties.Instanceid.eq(getStringVariable("instanceid")))
                                    .unique();

                            if (checkinItem != null) {
                                feed.setType(checkinItem.getType());
                                feed.setTitle(!checkinItem.getFeedtitle().isEmpty() ? checkinItem.getFeedtitle() : checkinItem.getTitle());
                                feed.setMessage(!checkinItem.getFeedmessage().isEmpty() ? checkinItem.getFeedmessage() : checkinItem.getMessage());
                            }

                            String params = feed.getParams().replaceAll("\\\\\"", "").trim().replace("\"", "").replace("{url:", "").replace("}", "");
                            if ("weblink".equals(feed.getType()) && !feed.getSharelink().trim().equals("")) {
                                params = "{url: '" + GeneralUtil.formatWeblink(feed.getSharelink().trim()) + "'}";
                            }
                            // The intent only gates the preview text. The check-in's feed title
                            // and message become the preview only when an intent can be built and
                            // the check-in exists, and an object id of -1 is passed when there is
                            // no check-in.
                            Intent intent = ModuleUtil.getGeneralIntent(
                                    feed.getType(),
                                    (checkinItem == null) ? -1 : checkinItem.getObjectid(),
                                    params);
                            if (intent != null && checkinItem != null) {
                                contentPreviewTitle = checkinItem.getFeedtitle();
                                contentPreviewSubtitle = checkinItem.getFeedmessage();
                            }
                            homeFeed.setCheckinItem(checkinItem);

                            break;
                        case "slides":
                        // Slides are looked up by the contentID taken from params instead of the
                        // object id. An empty preview title falls back to the translated "Live
                        // Slides".
                        case "slide": {
                            MpInAppLink link = MpInAppLink.setContentPreviewForObjectType(
                                    feed.getType(), contentId, moduleId);

                            contentPreviewTitle = link.previewTitle.equals("") ? GeneralUtil.getTranslation("Live Slides") : link.previewTitle;
                            break;
                        }
                        default: {
                            MpInAppLink link = MpInAppLink.setContentPreviewForObjectType(
                                    feed.getType(), feed.getObjecid(), moduleId);
                            contentPreviewTitle = link.previewTitle;
                            contentPreviewSubtitle = link.previewSubtitle;
                            break;
                        }
                    }

                    // This runs for every type, so it replaces any header title or description set
                    // inside the switch. An empty title falls back to the preview title.
                    String headerTitle = !feed.getTitle().isEmpty() ? feed.getTitle() : feed.getPreviewtitle();
                    String headerDescription = feed.getMessage();

                    headerTitle = GeneralUtil.getTranslation(headerTitle);
                    // Removes a leading run of whitespace that ends in a newline, and a trailing
                    // run of whitespace that contains a newline and follows a non-space character.
                    // For example, "\n  Hello\n\n" becomes "Hello". Trailing spaces with no
                    // newline, as in "Hi  ", are kept because the lookahead needs a newline.
                    headerDescription = GeneralUtil.getTranslation(headerDescription).replaceAll("^\\s*\\n\\s*|(?<!\\s)(?=\\s*\\n)\\s*+$", "");

                    homeFeed.setHeaderTitle(headerTitle);
                    homeFeed.setHeaderDescription(headerDescription);

                    // An empty title or description hides that part of the header.
                    homeFeed.setShowHeaderTitle(!headerTitle.isEmpty());
                    homeFeed.setShowHeaderDescription(!headerDescription.isEmpty());

                    // Uses the published time unless it is 0, in which case it falls back to the
                    // created time.
                    Integer timeToPublish = feed.getTimestamp_published() != 0 ? feed.getTimestamp_published() : feed.getTimestamp_created();
                    homeFeed.setTimestamp(GeneralUtil.getShortDescriptiveTimeFrom(timeToPublish));

                    //Preview Section
                    boolean showPreviewPanel;
                    // The panel is shown when any of these texts is non-empty. The content preview
                    // subtitle alone does not show it.
                    if (!feed.getPreviewmessage().isEmpty() || !contentPreviewTitle.isEmpty()
                            || !feed.getPreviewtitle().isEmpty() || !feed.getThumbnail().isEmpty()
                            || !feed.getSharelink().isEmpty()) {
                        showPreviewPanel = true;
                    } else {
                        showPreviewPanel = false;
                    }

                    homeFeed.setShowPreviewPanel(showPreviewPanel);
                    // The image is off by default. Because the thumbnail check runs after the
                    // preview image check, the thumbnail wins when both exist and the preview is
                    // not hidden. A nonzero previewhidden hides the image, but the panel itself
                    // can still show.
                    homeFeed.setShowPreviewImage(false);

                    if (showPreviewPanel) {

                        if (!feed.getPreviewimage().isEmpty() && feed.getPreviewhidden() == 0) {
                            homeFeed.setShowPreviewImage(true);
                            homeFeed.setPreviewImageUrl(feed.getPreviewimage());
                        }
                        if (!feed.getThumbnail().isEmpty() && feed.getPreviewhidden() == 0) {
                            homeFeed.setShowPreviewImage(true);
                            homeFeed.setPreviewImageUrl(feed.getThumbnail());
                        }

                        // The title is translated; the subtitle is translated and then turned from
                        // HTML into a plain string. When the panel is not shown, the preview title
                        // and subtitle are never set on the HomeFeed.
                        contentPreviewTitle = GeneralUtil.getTranslation(contentPreviewTitle);
                        contentPreviewSubtitle = GeneralUtil.formatHTMLtoString(GeneralUtil.getTranslation(contentPreviewSubtitle));
                        homeFeed.setPreviewTitle(contentPreviewTitle);
                        homeFeed.setPreviewSubTitle(contentPreviewSubtitle);
                        homeFeed.setShowPreviewTitle(!homeFeed.getPreviewTitle().isEmpty());
                        homeFeed.setShowPreviewSubTitle(!homeFeed.getPreviewSubTitle().isEmpty());
                    }

                    homeFeeds.add(homeFeed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return homeFeeds;
    }

    /**
     * Six types follow the social-sharing setting, and every other type can never be shared.
     * Announcements can be shared but, as shown below, cannot take comments.
     */
    private static boolean shouldEnableShareFeed(CDFeed feed) {
        switch (feed.getType()) {
            case "userpost":
            case "weblink":
            case "announcement":
            case "twitter":
            case "instagram":
            case "facebook":
                return getBooleanSetting("option_ipad_socialmediasharing");
            default:
                return false;
        }
    }

    /**
     * Five types allow comments unless the hide-social-feed setting is true. Every other type
     * never allows comments.
     */
    private static boolean shouldEnableCommentFeed(CDFeed feed) {
        switch (feed.getType()) {
            case "userpost":
            case "weblink":
            case "twitter":
            case "instagram":
            case "facebook":
                return !getBooleanSetting("option_ipad_hidesocialfeed");
            default:
                return false;
        }
    }

    /**
     * Returns true when no intent can be built to open the item. When a check-in is attached, this
     * first writes the check-in's object id into the feed item, which changes the stored CDFeed.
     * Announcement, refresh and project always return false without building an intent.
     */
    private boolean isIntentNull(HomeFeed homeFeed) {
        boolean intentNull = false;

        Intent intent;

        CDFeed feedItem = homeFeed.getFeedItem();

        if (homeFeed.getCheckinItem() != null) {
            feedItem.setObjecid((long) homeFeed.getCheckinItem().getObjectid());
        }

        if (feedItem.getType().equals("announcement")
                || feedItem.getType().equals("refresh")
                || feedItem.getType().equals("project")) {
            intentNull = false;
        } else if (feedItem.getType().equals("facebook")
                || feedItem.getType().equals("twitter")
                || feedItem.getType().equals("instagram")) {
            // The object id stays -1 when the params are not valid JSON, and becomes 0 when the
            // key is missing. Facebook rows keep -1, and the share link is passed as the link
            // argument.
            long objectId = -1;

            if (feedItem.getType().equals("twitter")) {
                try {
                    JSONObject jsonObj = new JSONObject(feedItem.getParams());
                    // optLong also accepts a numeric string, so a tweet id stored as text is read
                    // as a number. A value that is not numeric gives the fallback 0.
                    objectId = jsonObj.optLong("id_str", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (feedItem.getType().equals("instagram")) {
                try {
                    JSONObject jsonObj = new JSONObject(feedItem.getParams());
                    objectId = jsonObj.optInt("id", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            intent = ModuleUtil.getGeneralIntent(
                    feedItem.getType(),
                    objectId,
                    feedItem.getSharelink()
            );

            if (intent == null) {
                intentNull = true;
            } else {
                intentNull = false;
            }

        } else if (feedItem.getType().equals("weblink") && homeFeed.getCheckinItem() != null) {
            // A weblink row with a check-in builds an intent only when the check-in itself is a
            // weblink; any other check-in type returns true.
            if (homeFeed.getCheckinItem().getType().equals("weblink")) {
                String params = feedItem.getParams().replaceAll("\\\\\"", "").trim();

                intent = ModuleUtil.getGeneralIntent(
                        feedItem.getType(),
                        feedItem.getObjecid(),
                        params);

                intentNull = intent == null;
            } else {
                intentNull = true;
            }
        } else {
            // Applies the same params normalization as the checkin case in getFeedList, so both
            // paths resolve the same params to the same intent arguments.
            String params = feedItem.getParams().replaceAll("\\\\\"", "").trim();
            params = params.replace("\"", "").replace("{url:", "").replace("}", "");
            if ("weblink".equals(feedItem.getType()) && !feedItem.getSharelink().trim().equals("")) {
                params = "{url: '" + GeneralUtil.formatWeblink(feedItem.getSharelink().trim()) + "'}";
            }

            intent = ModuleUtil.getGeneralIntent(
                    feedItem.getType(),
                    feedItem.getObjecid(),
                    params
            );

            intentNull = intent == null;
        }

        return intentNull;
    }

    //used for business matching
    private static String getBmFeedDescription(HomeFeed homeFeed, String feedType) {
        // Both profiles must already have been stored on the HomeFeed by getFeedList. If either
        // one is missing, the result is an empty string.
        CDProfile requesteeProfile = homeFeed.getBmRequesteeProfile();
        CDProfile requestorProfile = homeFeed.getBmRequestorProfile();

        if (requesteeProfile == null || requestorProfile == null) {
            return "";
        }

        String requesteeName = requesteeProfile.getFullName();
        String requestorName = requestorProfile.getFullName();
        // Picks the requestee's name when the current user is the requestor, else the requestor's.
        // The confirmed, declined and requested texts always use the requestee's name.
        String nameToDisplay = LocalStorageUtil.getIntVariable("userid") ==
                homeFeed.getBmMeetingItem().getRequestor_userid() ? requesteeName : requestorName;

        String bmFeedDescription;

        // Example: requestor Ben, requestee Ana. If the current user is Ben, a cancellation reads
        // "Ana has cancelled your meeting."; for anyone else it reads "Ben has cancelled your
        // meeting." The reminder text ends with "soon" and adds no full stop.
        switch (feedType) {
            case "bm-meetingcancelled":
            case "bm-meetingcancelled-requestor":
            case "bm-meetingcancelled-requestee":
                bmFeedDescription = nameToDisplay + " " + GeneralUtil.getTranslation("has cancelled your meeting.");
                break;
            case "bm-meetingconfirmed":
                bmFeedDescription = requesteeName + " " + GeneralUtil.getTranslation("has accepted your meeting request.");
                break;
            case "bm-meetingreminder":
                bmFeedDescription = GeneralUtil.getTranslation("You have a meeting with") + " " + nameToDisplay + " " + GeneralUtil.getTranslation("soon");
                break;
            case "bm-meetingdeclined":
                bmFeedDescription = requesteeName + " " + GeneralUtil.getTranslation("has declined your meeting request.");
                break;
            case "bm-meetingrequested": {
                bmFeedDescription = requesteeName + " " + GeneralUtil.getTranslation("has requested a meeting with you.");
                break;
            }
            case "bm-meetingcompleted": {
                bmFeedDescription = GeneralUtil.getTranslation("How was your meeting with") + " " + nameToDisplay + "? " + GeneralUtil.getTranslation("Tap to rate.");
                break;
            }
            default:
                bmFeedDescription = "";
        }

        return bmFeedDescription;
    }

    /**
     * Each known type maps to a localized label read through Constant.context, and the three
     * cancellation types share one label. Any other type gets the fixed, untranslated "Business
     * Matching".
     */
    private static String getBmFeedTitle(String feedType) {
        String bmFeedTitle;

        switch (feedType) {
            case "bm-meetingconfirmed":
                bmFeedTitle = Constant.context.getString(R.string.bm_list_label_confirmed);
                break;
            case "bm-meetingcancelled":
            case "bm-meetingcancelled-requestor":
            case "bm-meetingcancelled-requestee":
                bmFeedTitle = Constant.context.getString(R.string.bm_list_label_cancelled);
                break;
            case "bm-meetingreminder":
                bmFeedTitle = Constant.context.getString(R.string.bm_list_label_reminder);
                break;
            case "bm-meetingdeclined":
                bmFeedTitle = Constant.context.getString(R.string.bm_list_label_declined);
                break;
            case "bm-meetingrequested":
                bmFeedTitle = Constant.context.getString(R.string.bm_list_label_request);
                break;
            case "bm-meetingcompleted":
                bmFeedTitle = Constant.context.getString(R.string.bm_list_label_completed);
                break;
            default:
                bmFeedTitle = "Business Matching";
        }

        return bmFeedTitle;
    }
}
