/*
 * Holds what one home feed entry needs for display: header and preview text, image and link URLs,
 * visibility flags for the header and preview panel, like and comment counts, and references to
 * the stored feed, check-in, profile and meeting records plus an MpInAppLink. It has no behaviour
 * of its own. Callers fill it through setters and read it back through getters, in any order.
 * getHeaderTitle is the one accessor that changes a value on the way out.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.greendao.CDCheckin;
import com.wellatia.main.greendao.CDFeed;
import com.wellatia.main.greendao.CDProfile;

public class HomeFeed {
    /**
     * Every string starts empty, every flag false and every count zero, so a new entry is blank
     * until setters run; the record and link references further down start null.
     */
    private int id = 0;
    private long objectId = 0;
    private String type = "";
    private String params = "";
    private boolean enableShare = false;
    private boolean enableComment = false;
    private boolean showDefaultProfilePic = false;
    private String userProfilePicUrl = "";
    private boolean showHeaderTitle = false;
    private boolean showHeaderDescription = false;
    private String timestamp = "";
    /**
     * Starts at -1, while the other numbers start at 0; getHeaderIcon hands it back as is, so
     * readers see -1 until setHeaderIcon is called.
     */
    private int headerIcon = -1;
    private String headerTitle = "";
    private String headerDescription = "";
    private boolean showPreviewPanel = false;
    private boolean showPreviewImage = false;
    private boolean showPreviewTitle = false;
    private boolean showPreviewSubTitle = false;
    private String previewImageUrl = "";
    private String previewTitle = "";
    private String previewSubTitle = "";
    private String previewUrl = "";
    /**
     * isLiked, likesCount and commentCount are separate values: nothing in this class changes one
     * when another is set, so callers update each themselves.
     */
    private boolean isLiked=false;
    private int likesCount=0;
    private int commentCount = 0;
    /**
     * References to the stored records behind the entry; each is null unless its setter runs, so
     * readers check before use.
     */
    private CDFeed feedItem;
    private CDCheckin checkinItem;
    /**
     * The two profiles of a meeting request sit in separate slots; which one counts as requestor
     * depends only on the setter the caller uses.
     */
    private CDProfile bmRequestorProfile;
    private CDProfile bmRequesteeProfile;

    private CDProfile profileItem;
    private CDBmMeeting bmMeetingItem;
    /**
     * Reached only through setFeedIcon and getFeedIcon, whose names differ from the field; stays 0
     * until setFeedIcon runs.
     */
    private int resId;

    /**
     * Holds a link such as MpInAppLink.setContentPreviewForObjectType returns; stays null until
     * setLink is called.
     */
    private MpInAppLink link;


    /**
     * Takes no arguments, so every value comes from the field defaults above.
     */
    public HomeFeed() {}

    /* Getters and Setters */

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public CDProfile getBmRequestorProfile() {
        return bmRequestorProfile;
    }

    public void setBmRequestorProfile(CDProfile bmRequestorProfile) {
        this.bmRequestorProfile = bmRequestorProfile;
    }

    public CDProfile getBmRequesteeProfile() {
        return bmRequesteeProfile;
    }

    public void setBmRequesteeProfile(CDProfile bmRequesteeProfile) {
        this.bmRequesteeProfile = bmRequesteeProfile;
    }

    public CDCheckin getCheckinItem() {
        return checkinItem;
    }

    public void setCheckinItem(CDCheckin checkinItem) {
        this.checkinItem = checkinItem;
    }

    public CDFeed getFeedItem() {
        return feedItem;
    }

    public void setFeedItem(CDFeed feedItem) {
        this.feedItem = feedItem;
    }

    public MpInAppLink getLink() {
        return link;
    }

    public void setLink(MpInAppLink link) {
        this.link = link;
    }

    public CDProfile getProfileItem() {
        return profileItem;
    }

    public void setProfileItem(CDProfile profileItem) {
        this.profileItem = profileItem;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isEnableShare() {
        return enableShare;
    }

    public void setEnableShare(boolean enableShare) {
        this.enableShare = enableShare;
    }

    public boolean isShowHeaderTitle() {
        return showHeaderTitle;
    }

    public void setShowHeaderTitle(boolean showHeaderTitle) {
        this.showHeaderTitle = showHeaderTitle;
    }

    public boolean isShowHeaderDescription() {
        return showHeaderDescription;
    }

    public void setShowHeaderDescription(boolean showHeaderDescription) {
        this.showHeaderDescription = showHeaderDescription;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getHeaderIcon() {
        return headerIcon;
    }

    public void setHeaderIcon(int headerIcon) {
        this.headerIcon = headerIcon;
    }

    public String getHeaderTitle() {
        // Turns a stored null into an empty string, so callers can use the result without a null
        // check; e.g. after setHeaderTitle(null) this returns "".
        if (headerTitle == null){
            return "";
        }
       return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderDescription() {
        // Unlike getHeaderTitle, this returns null unchanged if setHeaderDescription(null) was
        // called.
        return headerDescription;
    }

    public void setHeaderDescription(String headerDescription) {
        this.headerDescription = headerDescription;
    }

    public boolean isShowPreviewPanel() {
        return showPreviewPanel;
    }

    public void setShowPreviewPanel(boolean showPreviewPanel) {
        this.showPreviewPanel = showPreviewPanel;
    }

    public boolean isShowPreviewImage() {
        return showPreviewImage;
    }

    public void setShowPreviewImage(boolean showPreviewImage) {
        this.showPreviewImage = showPreviewImage;
    }

    public boolean isShowPreviewTitle() {
        return showPreviewTitle;
    }

    public void setShowPreviewTitle(boolean showPreviewTitle) {
        this.showPreviewTitle = showPreviewTitle;
    }

    public boolean isShowPreviewSubTitle() {
        return showPreviewSubTitle;
    }

    public void setShowPreviewSubTitle(boolean showPreviewSubTitle) {
        this.showPreviewSubTitle = showPreviewSubTitle;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public String getPreviewTitle() {
        return previewTitle;
    }

    public void setPreviewTitle(String previewTitle) {
        this.previewTitle = previewTitle;
    }

    public String getPreviewSubTitle() {
        return previewSubTitle;
    }

    public void setPreviewSubTitle(String previewSubTitle) {
        this.previewSubTitle = previewSubTitle;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShowDefaultProfilePic() {
        return showDefaultProfilePic;
    }

    public void setShowDefaultProfilePic(boolean showDefaultProfilePic) {
        this.showDefaultProfilePic = showDefaultProfilePic;
    }

    public String getUserProfilePicUrl() {
        return userProfilePicUrl;
    }

    public void setUserProfilePicUrl(String userProfilePicUrl) {
        this.userProfilePicUrl = userProfilePicUrl;
    }

    public boolean isEnableComment() {
        return enableComment;
    }

    public void setEnableComment(boolean enableComment) {
        this.enableComment = enableComment;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        // The field keeps the is prefix while the setter is named setLiked; both reach the same
        // value.
        isLiked = liked;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public CDBmMeeting getBmMeetingItem() {
        return bmMeetingItem;
    }

    public void setBmMeetingItem(CDBmMeeting bmMeetingItem) {
        this.bmMeetingItem = bmMeetingItem;
    }

    public void setFeedIcon(int resId) {
        // Stores into resId; getFeedIcon reads the same field back.
        this.resId = resId;
    }

    public int getFeedIcon() {
        return resId;
    }
}
