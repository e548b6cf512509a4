/*
 * Holds one event record as a mutable object with a no-argument constructor, an all-fields
 * constructor and a getter and setter per field, and it does no computation of its own. Besides
 * raw values such as instanceid and the two Integer timestamps, it carries display strings such as
 * startDate and startTime, plus header fields stored alongside them. Nothing here keeps those
 * strings in step with the timestamps. All fields are nullable wrappers, including the Integer is*
 * flags and the Boolean isHeader.
 */
package com.wellatia.main.greendao;

/** Event (instance) listed outside an event (table CDINSTANCE). */
public class CDInstance {

    /**
     * The Long id and the Integer instanceid are independent fields, and neither is set from the
     * other.
     */
    private Long id;
    private Integer instanceid;
    private Integer accountid;
    private Integer status;
    private String name;
    private String idescription;
    private String venue;
    private String address;
    private Integer privacy;
    /**
     * Start and end are Integer values, separate from the String startDate, endDate, startTime and
     * endTime fields below; setting one kind does not update the other.
     */
    private Integer timestamp_start;
    private Integer timestamp_end;
    private String mainlogo;
    private String registrationUrl;
    private Integer visibility;
    /**
     * The offset is stored as a String and is not parsed or applied to the timestamps anywhere in
     * this class.
     */
    private String eventTimezoneOffset;
    /**
     * The fields from isPast to isRegistrationOpened are Integer rather than Boolean, so callers
     * compare numbers, and null is distinct from every number.
     */
    private Integer isPast;
    private Integer isOngoing;
    private Integer isRegistered;
    private Integer isActivated;
    private Integer isLoginEnabled;
    private Integer isPreviewAvailable;
    private Integer isAllowGuest;
    private Integer isRegistrationOpened;
    /**
     * isHeader is the only Boolean field. Like the Integer flags it can be null, so unboxing it
     * directly in an if condition throws NullPointerException when it is unset.
     */
    private Boolean isHeader;
    /**
     * headerTitle is independent of isHeader; the class neither clears nor requires one based on
     * the other.
     */
    private String headerTitle;
    private String startDate;
    private String endDate;
    /**
     * Day-of-month and month are separate Strings holding whatever the caller stored; they are not
     * split out of startDate here.
     */
    private String startDateDayOfMonth;
    private String startDateMonth;
    private String startTime;
    private String endTime;

    /**
     * Leaves every field null, including id and isHeader.
     */
    public CDInstance() {
    }

    /**
     * Takes all thirty-one fields positionally in declaration order. Many neighbouring parameters
     * share a type; for example, startDate, endDate, startDateDayOfMonth, startDateMonth,
     * startTime and endTime are all String, so a swapped argument compiles but lands in the wrong
     * field.
     */
    public CDInstance(Long id, Integer instanceid, Integer accountid, Integer status, String name, String idescription, String venue, String address, Integer privacy, Integer timestamp_start, Integer timestamp_end, String mainlogo, String registrationUrl, Integer visibility, String eventTimezoneOffset, Integer isPast, Integer isOngoing, Integer isRegistered, Integer isActivated, Integer isLoginEnabled, Integer isPreviewAvailable, Integer isAllowGuest, Integer isRegistrationOpened, Boolean isHeader, String headerTitle, String startDate, String endDate, String startDateDayOfMonth, String startDateMonth, String startTime, String endTime) {
        this.id = id;
        this.instanceid = instanceid;
        this.accountid = accountid;
        this.status = status;
        this.name = name;
        this.idescription = idescription;
        this.venue = venue;
        this.address = address;
        this.privacy = privacy;
        this.timestamp_start = timestamp_start;
        this.timestamp_end = timestamp_end;
        this.mainlogo = mainlogo;
        this.registrationUrl = registrationUrl;
        this.visibility = visibility;
        this.eventTimezoneOffset = eventTimezoneOffset;
        this.isPast = isPast;
        this.isOngoing = isOngoing;
        this.isRegistered = isRegistered;
        this.isActivated = isActivated;
        this.isLoginEnabled = isLoginEnabled;
        this.isPreviewAvailable = isPreviewAvailable;
        this.isAllowGuest = isAllowGuest;
        this.isRegistrationOpened = isRegistrationOpened;
        this.isHeader = isHeader;
        this.headerTitle = headerTitle;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startDateDayOfMonth = startDateDayOfMonth;
        this.startDateMonth = startDateMonth;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getAccountid() {
        return accountid;
    }

    public void setAccountid(Integer accountid) {
        this.accountid = accountid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdescription() {
        return idescription;
    }

    public void setIdescription(String idescription) {
        this.idescription = idescription;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getPrivacy() {
        return privacy;
    }

    public void setPrivacy(Integer privacy) {
        this.privacy = privacy;
    }

    /**
     * May return null, so code doing arithmetic such as end minus start must check both values
     * first or unboxing throws.
     */
    public Integer getTimestamp_start() {
        return timestamp_start;
    }

    public void setTimestamp_start(Integer timestamp_start) {
        this.timestamp_start = timestamp_start;
    }

    public Integer getTimestamp_end() {
        return timestamp_end;
    }

    public void setTimestamp_end(Integer timestamp_end) {
        this.timestamp_end = timestamp_end;
    }

    public String getMainlogo() {
        return mainlogo;
    }

    public void setMainlogo(String mainlogo) {
        this.mainlogo = mainlogo;
    }

    public String getRegistrationUrl() {
        return registrationUrl;
    }

    /**
     * Stores the URL text unchanged; no format check is made.
     */
    public void setRegistrationUrl(String registrationUrl) {
        this.registrationUrl = registrationUrl;
    }

    public Integer getVisibility() {
        return visibility;
    }

    public void setVisibility(Integer visibility) {
        this.visibility = visibility;
    }

    public String getEventTimezoneOffset() {
        return eventTimezoneOffset;
    }

    public void setEventTimezoneOffset(String eventTimezoneOffset) {
        this.eventTimezoneOffset = eventTimezoneOffset;
    }

    public Integer getIsPast() {
        return isPast;
    }

    public void setIsPast(Integer isPast) {
        this.isPast = isPast;
    }

    public Integer getIsOngoing() {
        return isOngoing;
    }

    public void setIsOngoing(Integer isOngoing) {
        this.isOngoing = isOngoing;
    }

    public Integer getIsRegistered() {
        return isRegistered;
    }

    public void setIsRegistered(Integer isRegistered) {
        this.isRegistered = isRegistered;
    }

    public Integer getIsActivated() {
        return isActivated;
    }

    public void setIsActivated(Integer isActivated) {
        this.isActivated = isActivated;
    }

    public Integer getIsLoginEnabled() {
        return isLoginEnabled;
    }

    public void setIsLoginEnabled(Integer isLoginEnabled) {
        this.isLoginEnabled = isLoginEnabled;
    }

    public Integer getIsPreviewAvailable() {
        return isPreviewAvailable;
    }

    public void setIsPreviewAvailable(Integer isPreviewAvailable) {
        this.isPreviewAvailable = isPreviewAvailable;
    }

    public Integer getIsAllowGuest() {
        return isAllowGuest;
    }

    public void setIsAllowGuest(Integer isAllowGuest) {
        this.isAllowGuest = isAllowGuest;
    }

    public Integer getIsRegistrationOpened() {
        return isRegistrationOpened;
    }

    public void setIsRegistrationOpened(Integer isRegistrationOpened) {
        this.isRegistrationOpened = isRegistrationOpened;
    }

    /**
     * Returns the Boolean itself, which may be null; Boolean.TRUE.equals(getIsHeader()) tests it
     * without risking a NullPointerException.
     */
    public Boolean getIsHeader() {
        return isHeader;
    }

    public void setIsHeader(Boolean isHeader) {
        this.isHeader = isHeader;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDateDayOfMonth() {
        return startDateDayOfMonth;
    }

    public void setStartDateDayOfMonth(String startDateDayOfMonth) {
        this.startDateDayOfMonth = startDateDayOfMonth;
    }

    public String getStartDateMonth() {
        return startDateMonth;
    }

    public void setStartDateMonth(String startDateMonth) {
        this.startDateMonth = startDateMonth;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Like every setter here, it stores the value as given without touching related fields such as
     * startTime or timestamp_end.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
