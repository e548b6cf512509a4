/*
 * Holds the app's build flags and assembles its server endpoint URLs as static strings. When the
 * class loads, USE_PROD_SERVER from BuildConfig picks the production or development domain.
 * BASE_REST is built from that domain, RestBase adds the API segment, and each endpoint appends
 * its path, all evaluated in declaration order. setBaseUrl later switches the host by recomputing
 * BASE_REST and re-deriving most endpoint fields from it, so code that reads these fields when it
 * sends a request follows the switch. The websocket address is fixed once, at class load.
 */
package com.wellatia.main.constant;

import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;

/**
 * Has only static members. The non-final String fields are process-wide shared state that
 * setBaseUrl overwrites, so a URL that a caller copied into its own variable before a switch keeps
 * the old host.
 */
public class Urls {
    /**
     * These flags are compile-time constants, so Java inlines their values into any class that
     * reads them. Changing one means recompiling those classes, not just this one.
     */
    public static final boolean IS_JUMP_TO_EVENT = true;
    public static final boolean IS_CUSTOM_APP = true;
    /**
     * This is an Android resource ID pointing at the drawable, not the image data itself.
     */
    public static final int mainIconDrawable = R.drawable.web_hi_res_512;
    /**
     * Separate constant from DEFAULT_ORGANIZATION_ID even though both hold the same text, so
     * editing one leaves the other unchanged.
     */
    public static final String ORGANIZATION_ID = "90";
    public static final boolean CUSTOM_LIMIT_TO_LOGIN = true;
    public static final boolean CUSTOM_HIDE_SIGNUP = true;
    public static final boolean CUSTOM_HIDE_ORGANIZATIONS = true;
    public static final boolean CUSTOM_SHOW_NOTIFICATION_BADGE = true;
    public static final boolean DUPLICATE_MODE = true;
    public static final boolean ENABLED_CRASH_HELPER_SCREEN = false;
    public static final boolean ENABLED_BEACON = false;
    public static final String MainSiteURL = "https://www.micepadapp.com";
    public static final String API = "selection";
    /**
     * Whether the build talks to the production server.
     */
    private static boolean USE_PROD_SERVER = BuildConfig.USE_PROD_SERVER;
/**
     * Generic base domain name.
     */
    private static final String BASE_DEV = "mpdev.co";
    /**
     * Public and final. BASE_WS, BASE_REST, choice and getBaseUrl all take the production host
     * from here.
     */
    public static final String BASE_PROD = "app.wellatia.co";
    /**
     * Not read when BASE_WS is initialised. Assigning a new value to choice later does not move
     * the websocket host, because WebsocketBase is final and already built.
     */
    public static String choice = BASE_PROD;
    /**
     * These two flags select only the websocket scheme, wss when true and ws when false. Both are
     * true, so the websocket uses wss on either server, while REST URLs are always built with
     * https no matter how these are set.
     */
    private static final boolean ENABLE_SSL_DEV = true;
    private static final boolean ENABLE_SSL_PROD = true;

    /**
     * Rest port number.
     */
    private static final int BASE_PORT_REST = 8081;

    /**
     * Websocket port number.
     */
    private static final int BASE_PORT_WEBSOCKET = 3001;

    private static final boolean USE_LOCALHOST = false;

    /**
     * Follows USE_PROD_SERVER, so the websocket host matches the domain used for REST traffic.
     */
    private static final String BASE_WS = USE_PROD_SERVER ? BASE_PROD : BASE_DEV;
    /**
     * Current REST origin: a scheme plus a host, with no port and no trailing slash. It is
     * non-final so setBaseUrl can replace it, and every endpoint below depends on it, so it must
     * be declared above them for static initialisation order.
     */
    public static String BASE_REST = USE_PROD_SERVER ? "https://" + BASE_PROD : "https://" + BASE_DEV;
    /**
     * Websocket base URL.
     */
    public static final String WebsocketBase = String.format("%s://%s:%s", USE_PROD_SERVER ? ENABLE_SSL_PROD ? "wss" : "ws" : ENABLE_SSL_DEV ? "wss" : "ws", BASE_WS, BASE_PORT_WEBSOCKET);

    private static final String DEFAULT_ORGANIZATION_ID = "90";

    /**
     * Each route segment starts with a slash and has no trailing slash, so joining them gives
     * single separators. For example, RestBase + ROUTE_SP + "/login" becomes the origin followed
     * by "/api/sp/login".
     */
    private static final String ROUTE_MP = "/mp";
    private static final String ROUTE_SP = "/sp";
    private static final String ROUTE_DATA = "/data";
    private static final String ROUTE_DOWNLOAD = "/download";
    private static final String ROUTE_API = "/api";
    private static final String ROUTE_WEB = "/web";
    private static final String ROUTE_CHAT = "/chat";
    private static final String ROUTE_EMAIL = "/email";

    // Download path
    public static String serverUrl = BASE_REST;
    /**
     * Origin plus "/api". Most endpoint fields in the next block are built on this value rather
     * than on BASE_REST directly.
     */
    public static String RestBase = BASE_REST + ROUTE_API;
    /**
     * These data paths end with a slash, so a caller appends a file name directly to get a full
     * file URL.
     */
    public static String Downloads = BASE_REST+ROUTE_DATA+"/downloads/";
    public static String Uploads = BASE_REST+ROUTE_DATA+"/uploads/";
    public static String ProfilePics = BASE_REST+ROUTE_DATA+"/profilepics/";

    // Rest path
    public static String EventsAvailable = RestBase + ROUTE_SP + "/eventsAvailable";
    public static String Vote = RestBase + ROUTE_SP+"/vote";
    public static String MultiVote = RestBase + ROUTE_SP+"/multivote";
    public static String Login = RestBase + ROUTE_SP+"/login";
    public static String Register = RestBase + ROUTE_SP+"/register";
    public static String PinLogin = RestBase + ROUTE_SP+"/pinlogin";
    /**
     * Unlike its neighbours, this path skips ROUTE_SP and goes straight under "/api/android".
     */
    public static String Rooms = RestBase + "/android/rooms";
    public static String ChangeInstance = RestBase + ROUTE_SP+"/changeInstance";
    public static String Logout = RestBase + ROUTE_SP+"/logout";
    /**
     * Uses the "/api/download" prefix instead of "/api/sp", and so does GetMinimal.
     */
    public static String DownloadAll = RestBase + ROUTE_DOWNLOAD+"/all";
    public static String Msg = RestBase + ROUTE_SP+"/msg";
    public static String GetMinimal = RestBase + ROUTE_DOWNLOAD+"/minimal";
    public static String GetSocial = RestBase + ROUTE_SP +"/getsocial";
    public static String Msgs = RestBase + ROUTE_SP+"/msgs";
    public static String SurveyResult = RestBase + ROUTE_SP +"/submitSurveyStatus";
    public static String ShareCanvas = RestBase + ROUTE_SP +"/image";
    /**
     * Produces the same string as Msg ("/api/sp/msg"), so both names reach the same endpoint.
     */
    public static String PostComment = RestBase + ROUTE_SP +"/msg";
    public static String StartQuiz = RestBase + ROUTE_SP +"/startQuiz";
    public static String QuizResult = RestBase + ROUTE_SP +"/quizresult";
    public static String QuizQuestions = RestBase + ROUTE_SP +"/getQuizQuestions";
    public static String ScanQrCode = RestBase + ROUTE_SP +"/scanQRCode";
    public static String CheckIn = RestBase + ROUTE_SP +"/checkin";
    public static String UpdateCheckIn = RestBase + ROUTE_SP +"/updatecheckin";
    public static String CreateTracking = RestBase + ROUTE_SP +"/createTrackings";
    public static String GetTime = RestBase + ROUTE_SP +"/getTime";
    public static String GetRating = RestBase + ROUTE_SP +"/getRatings";
    public static String Rate = RestBase + ROUTE_SP +"/rate";
    public static String GetAnnotations = RestBase + ROUTE_SP +"/annotations";
    public static String Annotation = RestBase + ROUTE_SP +"/annotation";
    public static String AnnotationDelete = RestBase + ROUTE_SP +"/deleteAnnotation";
    public static String AnnotationEdit = RestBase + ROUTE_SP +"/editAnnotation";
    public static String AnnotationComment = RestBase + ROUTE_SP +"/comment";
    public static String AnnotationShare = RestBase + ROUTE_SP +"/shareAnnotation";
    public static String UpdateBusinessCard = RestBase + ROUTE_SP +"/updateBusinessCard";
    public static String Bookmark = RestBase + ROUTE_SP +"/bookmark";
    public static String RemoveBookmark = RestBase + ROUTE_SP +"/removeBookmark";
    public static String GetBookmarksForObject = RestBase + ROUTE_SP +"/getBookmarksForObject";
    public static String GetScannedBookmarks = RestBase + ROUTE_SP +"/getScannedBookmarks";
    public static String GetScannedRecords = RestBase + ROUTE_SP +"/getScannedRecords";
    public static String ReadQrCode = RestBase + ROUTE_SP +"/readQRCode";
    public static String PostFeedMessage = RestBase + ROUTE_SP +"/postFeedMessage";
    public static String GetPollResults = RestBase + ROUTE_SP +"/getPollResults";
    public static String GetPersonnels = RestBase+ ROUTE_SP +"/getPersonnels";
    public static String GetWcQuestions= RestBase + ROUTE_SP +"/getWCQuestions";
    public static String SubmitWcAnswer = RestBase + ROUTE_SP +"/submitWCAnswer";
    public static String RemoveWcAnswer = RestBase + ROUTE_SP +"/removeWCAnswer";
    public static String SupportRequest = RestBase + ROUTE_SP +"/supportRequest";
    public static String ResetPassword = RestBase + ROUTE_SP +"/requestPasswordReset";
    public static String GetUserSummary = RestBase + ROUTE_SP +"/getUserSummary";
    public static String GetGroupWorkshop = RestBase + ROUTE_SP +"/getGroupWorkshop";
    public static String JoinGroupWorkshop = RestBase + ROUTE_SP +"/joinGroupWorkshop";
    public static String LeaveGroupWorkshop = RestBase + ROUTE_SP +"/leaveGroupWorkshop";
    /**
     * Chat endpoints live under "/api/chat", while UpdateChatStatus and the CreateChat fields
     * further down use "/api/sp".
     */
    public static String NewChannel = RestBase + ROUTE_CHAT+"/newchannel";
    public static String NewChatMessage = RestBase + ROUTE_CHAT+"/newchatmessage";
    public static String NewDMChannel = RestBase + ROUTE_CHAT+"/newdmchannel";
    public static String JoinChannel = RestBase + ROUTE_CHAT+"/joinchannel";
    public static String JoinDMChannel = RestBase + ROUTE_CHAT+"/joindmchannel";
    public static String LeaveChannel = RestBase + ROUTE_CHAT+"/leavechannel";
    public static String UpdateChatStatus = RestBase + ROUTE_SP +"/updateChatStatus";
    /**
     * Fields built with ROUTE_WEB resolve to "/api/web/..." and sit alongside "/api/sp/..." fields
     * for the same feature area.
     */
    public static String GetSelfBmProfile = RestBase + ROUTE_WEB +"/getBMProfile";
    public static String GetBmInterests = RestBase + ROUTE_WEB +"/getBmInterests";
    public static String GetBmProfileAndInterests = RestBase + ROUTE_SP +"/getBMProfileAndInterests";
    public static String GetBmMatches = RestBase + ROUTE_WEB +"/getBMMatches";
    public static String GetBmVenues = RestBase + ROUTE_SP +"/getBmVenues";
    public static String CreateBmProfile = RestBase + ROUTE_SP +"/createBmProfile";
    public static String ShowBmProfile = RestBase + ROUTE_WEB +"/showBMProfile";
    public static String HideBmProfile = RestBase + ROUTE_WEB +"/hideBMProfile";
    public static String CreateBmMeeting = RestBase + ROUTE_SP +"/createBMMeeting";
    public static String ConfirmBmMeeting = RestBase + ROUTE_SP +"/confirmBmMeeting";
    public static String CancelBmMeeting = RestBase + ROUTE_SP +"/cancelBmMeeting";
    public static String DeclineBmMeeting = RestBase + ROUTE_SP +"/declineBmMeeting";
    public static String GetUnavailableTimes = RestBase + ROUTE_WEB +"/getUnavailableTimes";
    public static String GetUnratedMeetings = RestBase + ROUTE_WEB +"/getUnratedMeeting";
    public static String SaveRating = RestBase + ROUTE_SP +"/saveRating";
    public static String SaveBmInterests = RestBase + ROUTE_SP +"/saveBmInterests";
    public static String ChangePassword = RestBase + ROUTE_SP +"/changePassword";
    public static String Profile = RestBase + ROUTE_SP +"/profile";
    public static String ChangeUserDetails = RestBase + ROUTE_SP +"/changeUserDetails";
    public static String CreatePersonnelOnboarding = RestBase + ROUTE_SP +"/createPersonnelOnboarding";

    /**
     * Sample of a common endpoint.
     */
    public static String Sample = RestBase + "/sampleOnly/doNotUse";

    /**
     * These write out BASE_REST + ROUTE_API instead of using RestBase, but the result is the same
     * text. For example, EventAvailable equals EventsAvailable above, both ending in
     * "/api/sp/eventsAvailable".
     */
    public static String Search = BASE_REST + ROUTE_API + ROUTE_MP + "/search";
    public static String Featured = BASE_REST + ROUTE_API + ROUTE_MP +"/featured";
    public static String EventAvailable = BASE_REST + ROUTE_API + ROUTE_SP + "/eventsAvailable";
    public static String ValidateUsername = BASE_REST + ROUTE_API + ROUTE_SP + "/validateLoginUsername";
    public static String ValidatePassword = BASE_REST + ROUTE_API + ROUTE_SP + "/validateLoginPassword";
    public static String SessionUserProfile = BASE_REST + ROUTE_API + ROUTE_SP + "/getSessionUserProfile";
    public static String UpdateUserProfile = BASE_REST + ROUTE_API + ROUTE_SP + "/updateUserProfile";
    public static String UpdateInsUserProfile = BASE_REST + ROUTE_API + ROUTE_SP + "/updateInstanceUser";
    public static String UpdateUserPwd = BASE_REST + ROUTE_API + ROUTE_SP + "/changeUserPassword";
    public static String OrganisationProfile = BASE_REST + ROUTE_API + ROUTE_MP +"/organization";
    public static String SubscribeOrganisation = BASE_REST + ROUTE_API + ROUTE_SP +"/subscribeOrganization";
    public static String UnsubscribeOrganisation = BASE_REST + ROUTE_API + ROUTE_SP +"/unsubscribeOrganization";
    public static String GetEventData = BASE_REST + ROUTE_API + ROUTE_MP +"/event";
    public static String GetNotification = BASE_REST + ROUTE_API + ROUTE_SP + "/getUserNotifications";
    public static String EnterEvent = BASE_REST + ROUTE_API + ROUTE_SP + "/enterEvent";
    public static String SignUp = BASE_REST + ROUTE_API + ROUTE_SP + "/signUp";
    public static String SetUserOnboard = BASE_REST + ROUTE_API + ROUTE_SP + "/setUserOnboard";
    public static String UpdateNotificationAsRead = BASE_REST + ROUTE_API + ROUTE_SP + "/markPushNotificationAsRead";
    public static String UpdateNotificationAsOpened = BASE_REST + ROUTE_API + ROUTE_SP + "/markPushNotificationAsOpened";
    public static String AdhocRegister = BASE_REST + ROUTE_API + ROUTE_SP + "/adhocRegister";
    public static String RegisterDeviceToken = BASE_REST + ROUTE_API + ROUTE_SP + "/registerDeviceToken";
    public static String GetLeaderboard = BASE_REST + ROUTE_API + ROUTE_SP + "/leaderboard";
    /**
     * Search, Featured, OrganisationProfile, GetEventData and VersionCheck use the "/mp" segment;
     * the rest of this block uses "/sp".
     */
    public static String VersionCheck = BASE_REST + ROUTE_API + ROUTE_MP + "/versionCheck";
    public static String GetUnreadNotificationCount = BASE_REST + ROUTE_API + ROUTE_SP + "/getUserNotificationsCount";
    public static String GetChatParticipant = BASE_REST + ROUTE_API + ROUTE_SP + "/getChatParticipants";
    public static String GetBmMeetingById = BASE_REST + ROUTE_API + ROUTE_SP + "/getBmMeetingByMeetingId";
    public static String GetActiveLivePoll = BASE_REST + ROUTE_API + ROUTE_SP + "/getActivePolls";
    public static String GetUserById = BASE_REST + ROUTE_API + ROUTE_SP +"/getUserProfileByUserId";
    public static String ExitEvent = BASE_REST + ROUTE_API + ROUTE_SP +"/exitEvent";
    public static String GetCustomFields = BASE_REST + ROUTE_API + ROUTE_SP +"/getUserCustomFields";
    public static String SubmitCustomFields = BASE_REST + ROUTE_API + ROUTE_SP +"/updateUserCustomFields";
    public static String SetUserInstanceOnboard = BASE_REST + ROUTE_API + ROUTE_SP +"/setInstanceUserOnboard";
    public static String deleteFeedComment = BASE_REST + ROUTE_API + ROUTE_SP +"/deleteFeedComment";
    public static String GetAttendeeList = BASE_REST + ROUTE_API + ROUTE_SP + "/getInstanceAttendees";
    public static String GetChatMessageByChannelId = BASE_REST + ROUTE_API + ROUTE_SP + "/retrieveChatChannelMessages";
    public static String UpdateReadStatus = BASE_REST + ROUTE_API + ROUTE_SP + "/updateReadStatus";
    public static String GetSpeakerProfile = BASE_REST + ROUTE_API + ROUTE_SP + "/getPersonnel";
    public static String UpdateSpeakerProfile = BASE_REST + ROUTE_API + ROUTE_SP + "/updatePersonnel";
    public static String CreateChatChannel = BASE_REST + ROUTE_API + ROUTE_SP + "/createChatChannel";
    public static String CreateChatMessage = BASE_REST + ROUTE_API + ROUTE_SP + "/createChatMessage";
    public static String BlockChatChannel = BASE_REST + ROUTE_API + ROUTE_SP + "/blockChatChannel";


    /**
     * Returns the bare production host with no scheme. The result depends neither on
     * USE_PROD_SERVER nor on any earlier setBaseUrl call.
     */
    public static String getBaseUrl() {
        return BASE_PROD;
    }

    /**
     * Rebuilds all endpoint URLs on the given host (the server switcher's choice).
     */
    public static void setBaseUrl(String base_url) {
        // This assignment must come before every line below that reads BASE_REST.
        BASE_REST = "https://" + base_url;
        // This block builds from BASE_REST directly, so it only needs the new BASE_REST and does
        // not depend on RestBase, which is reset further down.
        Search = BASE_REST + ROUTE_API + ROUTE_MP + "/search";
        Featured = BASE_REST + ROUTE_API + ROUTE_MP +"/featured";
        EventAvailable = BASE_REST + ROUTE_API + ROUTE_SP + "/eventsAvailable";
        ValidateUsername = BASE_REST + ROUTE_API + ROUTE_SP + "/validateLoginUsername";
        ValidatePassword = BASE_REST + ROUTE_API + ROUTE_SP + "/validateLoginPassword";
        SessionUserProfile = BASE_REST + ROUTE_API + ROUTE_SP + "/getSessionUserProfile";
        UpdateUserProfile = BASE_REST + ROUTE_API + ROUTE_SP + "/updateUserProfile";
        UpdateInsUserProfile = BASE_REST + ROUTE_API + ROUTE_SP + "/updateInstanceUser";
        UpdateUserPwd = BASE_REST + ROUTE_API + ROUTE_SP + "/changeUserPassword";
        OrganisationProfile = BASE_REST + ROUTE_API + ROUTE_MP +"/organization";
        SubscribeOrganisation = BASE_REST + ROUTE_API + ROUTE_SP +"/subscribeOrganization";
        UnsubscribeOrganisation = BASE_REST + ROUTE_API + ROUTE_SP +"/unsubscribeOrganization";
        GetEventData = BASE_REST + ROUTE_API + ROUTE_MP +"/event";
        GetNotification = BASE_REST + ROUTE_API + ROUTE_SP + "/getUserNotifications";
        EnterEvent = BASE_REST + ROUTE_API + ROUTE_SP + "/enterEvent";
        SignUp = BASE_REST + ROUTE_API + ROUTE_SP + "/signUp";
        SetUserOnboard = BASE_REST + ROUTE_API + ROUTE_SP + "/setUserOnboard";
        UpdateNotificationAsRead = BASE_REST + ROUTE_API + ROUTE_SP + "/markPushNotificationAsRead";
        UpdateNotificationAsOpened = BASE_REST + ROUTE_API + ROUTE_SP + "/markPushNotificationAsOpened";
        AdhocRegister = BASE_REST + ROUTE_API + ROUTE_SP + "/adhocRegister";
        RegisterDeviceToken = BASE_REST + ROUTE_API + ROUTE_SP + "/registerDeviceToken";
        GetLeaderboard = BASE_REST + ROUTE_API + ROUTE_SP + "/leaderboard";
        VersionCheck = BASE_REST + ROUTE_API + ROUTE_MP + "/versionCheck";
        GetUnreadNotificationCount = BASE_REST + ROUTE_API + ROUTE_SP + "/getUserNotificationsCount";
        GetChatParticipant = BASE_REST + ROUTE_API + ROUTE_SP + "/getChatParticipants";
        GetBmMeetingById = BASE_REST + ROUTE_API + ROUTE_SP + "/getBmMeetingByMeetingId";
        GetActiveLivePoll = BASE_REST + ROUTE_API + ROUTE_SP + "/getActivePolls";
        GetUserById = BASE_REST + ROUTE_API + ROUTE_SP +"/getUserProfileByUserId";
        ExitEvent = BASE_REST + ROUTE_API + ROUTE_SP +"/exitEvent";
        GetCustomFields = BASE_REST + ROUTE_API + ROUTE_SP +"/getUserCustomFields";
        SubmitCustomFields = BASE_REST + ROUTE_API + ROUTE_SP +"/updateUserCustomFields";
        SetUserInstanceOnboard = BASE_REST + ROUTE_API + ROUTE_SP +"/setInstanceUserOnboard";
        deleteFeedComment = BASE_REST + ROUTE_API + ROUTE_SP +"/deleteFeedComment";
        GetAttendeeList = BASE_REST + ROUTE_API + ROUTE_SP + "/getInstanceAttendees";
        GetChatMessageByChannelId = BASE_REST + ROUTE_API + ROUTE_SP + "/retrieveChatChannelMessages";
        // The data paths keep their trailing slash after a switch, just as in the field
        // declarations.
        Downloads = BASE_REST+ROUTE_DATA+"/downloads/";
        Uploads = BASE_REST+ROUTE_DATA+"/uploads/";
        ProfilePics = BASE_REST+ROUTE_DATA+"/profilepics/";
        UpdateReadStatus = BASE_REST + ROUTE_API + ROUTE_SP + "/updateReadStatus";
        GetSpeakerProfile = BASE_REST + ROUTE_API + ROUTE_SP + "/getPersonnel";
        UpdateSpeakerProfile = BASE_REST + ROUTE_API + ROUTE_SP + "/updatePersonnel";

        serverUrl = BASE_REST;
        // RestBase must be reassigned before the lines that follow. Otherwise every endpoint below
        // would keep the previous host while serverUrl moved to the new one.
        RestBase = BASE_REST + ROUTE_API;
        EventsAvailable = RestBase + ROUTE_SP + "/eventsAvailable";
        Vote = RestBase + ROUTE_SP+"/vote";
        MultiVote = RestBase + ROUTE_SP+"/multivote";
        Login = RestBase + ROUTE_SP+"/login";
        Register = RestBase + ROUTE_SP+"/register";
        PinLogin = RestBase + ROUTE_SP+"/pinlogin";
        Rooms = RestBase + "/android/rooms";
        ChangeInstance = RestBase + ROUTE_SP+"/changeInstance";
        Logout = RestBase + ROUTE_SP+"/logout";
        DownloadAll = RestBase + ROUTE_DOWNLOAD+"/all";
        Msg = RestBase + ROUTE_SP+"/msg";
        GetMinimal = RestBase + ROUTE_DOWNLOAD+"/minimal";
        GetSocial = RestBase + ROUTE_SP +"/getsocial";
        Msgs = RestBase + ROUTE_SP+"/msgs";
        SurveyResult = RestBase + ROUTE_SP +"/submitSurveyStatus";
        ShareCanvas = RestBase + ROUTE_SP +"/image";
        PostComment = RestBase + ROUTE_SP +"/msg";
        StartQuiz = RestBase + ROUTE_SP +"/startQuiz";
        QuizResult = RestBase + ROUTE_SP +"/quizresult";
        QuizQuestions = RestBase + ROUTE_SP +"/getQuizQuestions";
        ScanQrCode = RestBase + ROUTE_SP +"/scanQRCode";
        CheckIn = RestBase + ROUTE_SP +"/checkin";
        UpdateCheckIn = RestBase + ROUTE_SP +"/updatecheckin";
        CreateTracking = RestBase + ROUTE_SP +"/createTrackings";
        GetTime = RestBase + ROUTE_SP +"/getTime";
        GetRating = RestBase + ROUTE_SP +"/getRatings";
        Rate = RestBase + ROUTE_SP +"/rate";
        GetAnnotations = RestBase + ROUTE_SP +"/annotations";
        Annotation = RestBase + ROUTE_SP +"/annotation";
        AnnotationDelete = RestBase + ROUTE_SP +"/deleteAnnotation";
        AnnotationEdit = RestBase + ROUTE_SP +"/editAnnotation";
        AnnotationComment = RestBase + ROUTE_SP +"/comment";
        AnnotationShare = RestBase + ROUTE_SP +"/shareAnnotation";
        UpdateBusinessCard = RestBase + ROUTE_SP +"/updateBusinessCard";
        Bookmark = RestBase + ROUTE_SP +"/bookmark";
        RemoveBookmark = RestBase + ROUTE_SP +"/removeBookmark";
        GetBookmarksForObject = RestBase + ROUTE_SP +"/getBookmarksForObject";
        GetScannedBookmarks = RestBase + ROUTE_SP +"/getScannedBookmarks";
        GetScannedRecords = RestBase + ROUTE_SP +"/getScannedRecords";
        ReadQrCode = RestBase + ROUTE_SP +"/readQRCode";
        PostFeedMessage = RestBase + ROUTE_SP +"/postFeedMessage";
        GetPollResults = RestBase + ROUTE_SP +"/getPollResults";
        GetPersonnels = RestBase + ROUTE_SP +"/getPersonnels";
        GetWcQuestions = RestBase + ROUTE_SP +"/getWCQuestions";
        SubmitWcAnswer = RestBase + ROUTE_SP +"/submitWCAnswer";
        RemoveWcAnswer = RestBase + ROUTE_SP +"/removeWCAnswer";
        SupportRequest = RestBase + ROUTE_SP +"/supportRequest";
        ResetPassword = RestBase + ROUTE_SP +"/requestPasswordReset";
        GetUserSummary = RestBase + ROUTE_SP +"/getUserSummary";
        GetGroupWorkshop = RestBase + ROUTE_SP +"/getGroupWorkshop";
        JoinGroupWorkshop = RestBase + ROUTE_SP +"/joinGroupWorkshop";
        LeaveGroupWorkshop = RestBase + ROUTE_SP +"/leaveGroupWorkshop";
        NewChannel = RestBase + ROUTE_CHAT+"/newchannel";
        NewChatMessage = RestBase + ROUTE_CHAT+"/newchatmessage";
        NewDMChannel = RestBase + ROUTE_CHAT+"/newdmchannel";
        JoinChannel = RestBase + ROUTE_CHAT+"/joinchannel";
        JoinDMChannel = RestBase + ROUTE_CHAT+"/joindmchannel";
        LeaveChannel = RestBase + ROUTE_CHAT+"/leavechannel";
        UpdateChatStatus = RestBase + ROUTE_SP +"/updateChatStatus";
        GetSelfBmProfile = RestBase + ROUTE_WEB +"/getBMProfile";
        GetBmInterests = RestBase + ROUTE_WEB +"/getBmInterests";
        GetBmProfileAndInterests = RestBase + ROUTE_SP +"/getBMProfileAndInterests";
        GetBmMatches = RestBase + ROUTE_WEB +"/getBMMatches";
        GetBmVenues = RestBase + ROUTE_SP +"/getBmVenues";
        CreateBmProfile = RestBase + ROUTE_SP +"/createBmProfile";
        ShowBmProfile = RestBase + ROUTE_WEB +"/showBMProfile";
        HideBmProfile = RestBase + ROUTE_WEB +"/hideBMProfile";
        CreateBmMeeting = RestBase + ROUTE_SP +"/createBMMeeting";
        ConfirmBmMeeting = RestBase + ROUTE_SP +"/confirmBmMeeting";
        CancelBmMeeting = RestBase + ROUTE_SP +"/cancelBmMeeting";
        DeclineBmMeeting = RestBase + ROUTE_SP +"/declineBmMeeting";
        // Sample and WebsocketBase are not reassigned in this method. They keep the values computed
        // at class load.
        GetUnavailableTimes = RestBase + ROUTE_WEB +"/getUnavailableTimes";
        // Each path here repeats its declaration text exactly. If an endpoint path is edited in
        // one place but not the other, it would change only after a switch, or only before one.
        GetUnratedMeetings = RestBase + ROUTE_WEB +"/getUnratedMeeting";
        SaveRating = RestBase + ROUTE_SP +"/saveRating";
        SaveBmInterests = RestBase + ROUTE_SP +"/saveBmInterests";
        ChangePassword = RestBase + ROUTE_SP +"/changePassword";
        Profile = RestBase + ROUTE_SP +"/profile";
        ChangeUserDetails = RestBase + ROUTE_SP +"/changeUserDetails";
        CreatePersonnelOnboarding = RestBase + ROUTE_SP +"/createPersonnelOnboarding";
        // Built from RestBase + ROUTE_SP, whereas the declarations use BASE_REST + ROUTE_API +
        // ROUTE_SP. Both give the same "/api/sp/..." path on the new host.
        CreateChatChannel = RestBase + ROUTE_SP +"/createChatChannel";
        CreateChatMessage = RestBase + ROUTE_SP +"/createChatMessage";
        BlockChatChannel = RestBase + ROUTE_SP +"/blockChatChannel";
    }
}
