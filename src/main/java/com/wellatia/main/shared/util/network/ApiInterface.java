/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method maps to one POST
 * endpoint, and Retrofit generates an implementation that turns the arguments into a request. Most
 * methods are form-encoded, so each annotated parameter becomes one named field of an
 * application/x-www-form-urlencoded body. A few methods take a prebuilt RequestBody, and one sends
 * multipart data. Every method returns a cold RxJava Observable, so no request is sent until
 * something subscribes, and each new subscription sends the request again; most methods carry
 * apikey and instanceid fields.
 */
package com.wellatia.main.shared.util.network;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Paths that start with a slash are resolved against the host of the Retrofit base URL and replace
 * any path that base URL has. The two paths without a slash, eventsAvailable and
 * getUserNotificationsCount, are appended to the base URL's own path instead; they land beside the
 * slashed endpoints only when that base URL ends at its root. Wrapping the body in Response means
 * a non-2xx status still arrives through onNext with its code and error body, and only I/O or
 * conversion failures reach onError. Each ResponseBody is a one-shot stream that must be read or
 * closed.
 */
public interface ApiInterface {

    /**
     * Sends the scanned code as the qrcode field along with apikey and the device details. The
     * value passed as deviceId goes out under the field name package, and deviceToken goes under
     * devicetoken. The fields are written in parameter order: apikey, device, qrcode, package,
     * devicetoken.
     */
    @FormUrlEncoded
    @POST("/api/mp/queryQRCode")
    Observable<Response<ResponseBody>> queryQRCode(@Field("apikey") String apiKey,
                                                   @Field("device") String device,
                                                   @Field("qrcode") String qrCode,
                                                   @Field("package") String deviceId,
                                                   @Field("devicetoken") String deviceToken);

    /**
     * eventInstanceId is a primitive int and is sent as its decimal text, so 42 becomes
     * instanceid=42. Most other methods take the instance id as a String, and both forms reach the
     * server as the same kind of form text. The eventPassword argument is sent as the password
     * field.
     */
    @FormUrlEncoded
    @POST("/api/mp/event")
    Observable<Response<ResponseBody>> getEvent(@Field("apikey") String apiKey,
                                                @Field("instanceid") int eventInstanceId,
                                                @Field("password") String eventPassword);

    /**
     * Sends one field, code, and no apikey, unlike most calls in this interface.
     */
    @FormUrlEncoded
    @POST("/api/mp/searchEventCode")
    Observable<Response<ResponseBody>> searchEventCode(@Field("code") String code);

    /**
     * If organizationId is null, Retrofit leaves the organizationid field out of the body instead
     * of sending an empty value. The same holds for every nullable String field in this interface.
     */
    @FormUrlEncoded
    @POST("/api/mp/search")
    Observable<Response<ResponseBody>> search(@Field("apikey") String apiKey,
                                              @Field("term") String term,
                                              @Field("organizationid") String organizationId);

    /**
     * Sends no apikey. The field name here is packageName in camel case, which is different from
     * the lower-case package field carried by the login and QR calls.
     */
    @FormUrlEncoded
    @POST("/api/mp/versionCheck")
    Observable<Response<ResponseBody>> versionCheck(@Field("platform") String platform,
                                                    @Field("packageName") String packageName);

    /**
     * The instance id, taken as a String, is the only field sent; no apikey goes with it.
     */
    @FormUrlEncoded
    @POST("/api/sp/adhocRegister")
    Observable<Response<ResponseBody>> adhocRegister(@Field("instanceid") String instanceid);

    /**
     * The path has no leading slash, so it resolves relative to the base URL's path, as described
     * on the interface. The request sends apikey and organizationid.
     */
    @FormUrlEncoded
    @POST("api/sp/eventsAvailable")
    Observable<Response<ResponseBody>> eventsAvailable(@Field("apikey") String apikey,
                                                       @Field("organizationid") String organizationid);

    /**
     * Sends only the username field, with no key or device data.
     */
    @FormUrlEncoded
    @POST("/api/sp/sendOTP")
    Observable<Response<ResponseBody>> sendOTP(@Field("username") String username);

    /**
     * Sends the code together with device, package and devicetoken. queryQRCode and
     * validateLoginPassword send these same three field names, with the deviceId argument mapped
     * to package in each of the three.
     */
    @FormUrlEncoded
    @POST("/api/sp/validateLoginOTP")
    Observable<Response<ResponseBody>> validateLoginOTP(@Field("username") String username,
                                                        @Field("code") String code,
                                                        @Field("device") String device,
                                                        @Field("package") String deviceId,
                                                        @Field("devicetoken") String deviceToken);

    /**
     * Sends the new password with apikey only; no instanceid is included.
     */
    @FormUrlEncoded
    @POST("/api/sp/savePassword")
    Observable<Response<ResponseBody>> savePassword(@Field("apikey") String apikey,
                                                    @Field("password") String password);

    /**
     * Sends the username alone, with no key or device fields.
     */
    @FormUrlEncoded
    @POST("/api/sp/validateLoginUsername")
    Observable<Response<ResponseBody>> validateLoginUsername(@Field("username") String username);

    /**
     * Sends apikey, userid, password, devicetoken, device and package, in that parameter order.
     * userId is a String here, while most other methods that send userid take it as an int.
     */
    @FormUrlEncoded
    @POST("/api/sp/validateLoginPassword")
    Observable<Response<ResponseBody>> validateLoginPassword(@Field("apikey") String apikey,
                                                             @Field("userid") String userId,
                                                             @Field("password") String password,
                                                             @Field("devicetoken") String deviceToken,
                                                             @Field("device") String device,
                                                             @Field("package") String deviceId);

    /**
     * Sends username and code. The field names match validateLoginOTP, but this call carries none
     * of the device fields.
     */
    @FormUrlEncoded
    @POST("/api/sp/validateSignupOTP")
    Observable<Response<ResponseBody>> validateSignupOTP(@Field("username") String username,
                                                         @Field("code") String code);

    /**
     * Sends four fields, username, name, password and code, and no apikey.
     */
    @FormUrlEncoded
    @POST("/api/sp/signUp")
    Observable<Response<ResponseBody>> signUp(@Field("username") String username,
                                              @Field("name") String name,
                                              @Field("password") String password,
                                              @Field("code") String code);

    /**
     * Requests attendees of one instance; instanceId is a String and is copied into the body as it
     * is.
     */
    @FormUrlEncoded
    @POST("/api/sp/getInstanceAttendees")
    Observable<Response<ResponseBody>> getInstanceAttendees(@Field("apikey") String apikey,
                                                              @Field("instanceid") String instanceId);

    /**
     * Sends the same two fields as getInstanceAttendees to a different sp endpoint.
     */
    @FormUrlEncoded
    @POST("/api/sp/getAppAttendeeFilters")
    Observable<Response<ResponseBody>> getAppAttendeeFilters(@Field("apikey") String apikey,
                                                              @Field("instanceid") String instanceId);


    /**
     * Sends the int userId as decimal text, for example 7 becomes userid=7, and adds a free-text
     * source field beside the key and instance.
     */
    @FormUrlEncoded
    @POST("/api/sp/getInstanceAttendee")
    Observable<Response<ResponseBody>> getInstanceAttendee(@Field("apikey") String apikey,
                                                           @Field("instanceid") String instanceId,
                                                           @Field("userid") int userId,
                                                           @Field("source") String source);

    /**
     * Sends the same apikey, instanceid and userid fields as getInstanceAttendee, but no source
     * field.
     */
    @FormUrlEncoded
    @POST("/api/sp/getUserProfileByUserId")
    Observable<Response<ResponseBody>> getUserProfileByUserId(@Field("apikey") String apikey,
                                                              @Field("instanceid") String instanceId,
                                                              @Field("userid") int userId);

    /**
     * Sends no userid field, only the key and instance, unlike getUserProfileByUserId.
     */
    @FormUrlEncoded
    @POST("/api/sp/getSessionUserProfile")
    Observable<Response<ResponseBody>> getSessionUserProfile(@Field("apikey") String apikey,
                                                             @Field("instanceid") String instanceId);

    /**
     * The form type is sent under the camel-case field name formType.
     */
    @FormUrlEncoded
    @POST("/api/sp/getForm")
    Observable<Response<ResponseBody>> getForm(@Field("apikey") String apikey,
                                               @Field("instanceid") String instanceId,
                                               @Field("formType") String formType);

    /**
     * rsvpGroupId is a boxed Integer. Passing null drops the rsvpGroupId field from the body
     * entirely, while any number, including 0, is sent as its text.
     */
    @FormUrlEncoded
    @POST("/api/sp/getAppForm")
    Observable<Response<ResponseBody>> getAppForm(@Field("apikey") String apikey,
                                                  @Field("instanceid") String instanceId,
                                                  @Field("rsvpGroupId") Integer rsvpGroupId);

    /**
     * Takes the same fields and null rule as getAppForm, sent to the onboarding form endpoint.
     */
    @FormUrlEncoded
    @POST("/api/sp/getAppOnboardingForm")
    Observable<Response<ResponseBody>> getAppOnboardingForm(@Field("apikey") String apikey,
                                                  @Field("instanceid") String instanceId,
                                                  @Field("rsvpGroupId") Integer rsvpGroupId);

    /**
     * Has no FormUrlEncoded annotation. The RequestBody is written unchanged with its own media
     * type, so nothing here adds apikey or instanceid; the body carries whatever it was built
     * with.
     */
    @POST("/api/sp/updateAppOnboardingForm")
    Observable<Response<ResponseBody>> updateAppOnboardingForm(@Body RequestBody body);

    /**
     * Like updateAppOnboardingForm, this call sends the given RequestBody as the whole request,
     * with its own content type.
     */
    @POST("/api/sp/updateFormAnswers")
    Observable<Response<ResponseBody>> updateFormAnswers(@Body RequestBody body);

    /**
     * Sends four int status values: chatStatus as chatstatus, meetingStatus as bmstatus, and
     * showContact and showEmail under those camel-case names. Each value is written as decimal
     * text.
     */
    @FormUrlEncoded
    @POST("/api/sp/updateInstanceUser")
    Observable<Response<ResponseBody>> updateInstanceUser(@Field("apikey") String apikey,
                                                          @Field("instanceid") String instanceId,
                                                          @Field("chatstatus") int chatStatus,
                                                          @Field("bmstatus") int meetingStatus,
                                                          @Field("showContact") int showContact,
                                                          @Field("showEmail") int showEmail);

    /**
     * Sends a multipart request. apikey and instanceid are RequestBody parts named by their
     * annotations. The image part's annotation has no name because Retrofit requires a
     * MultipartBody.Part to carry its own Content-Disposition with its name and filename, so that
     * part must be built with its name and filename before the call.
     */
    @Multipart
    @POST("/api/sp/updateInstanceProfilePhoto")
    Observable<Response<ResponseBody>> updateInstanceProfilePhoto(@Part("apikey") RequestBody apikey,
                                                                  @Part("instanceid") RequestBody instanceId,
                                                                  @Part MultipartBody.Part imageFile);

    /**
     * This method alone returns Observable of ResponseBody without the Response wrapper. A non-2xx
     * status therefore arrives through onError as an HttpException, and only a successful body is
     * emitted.
     */
    @FormUrlEncoded
    @POST("/api/sp/registerDeviceToken")
    Observable<ResponseBody> registerDeviceToken(@Field("apikey") String apikey,
                                                 @Field("devicetoken") String deviceToken);

    /**
     * screenid and last_timestamp are primitive ints, so each is always present and sent as
     * whole-number text; type is a free String.
     */
    @FormUrlEncoded
    @POST("/api/sp/getRooms")
    Observable<Response<ResponseBody>> getRooms(@Field("apikey") String apikey,
                                                @Field("instanceid") String instanceId,
                                                @Field("screenid") int screenId,
                                                @Field("type") String type,
                                                @Field("last_timestamp") int lastTimestamp);

    /**
     * Requests a single room by its int roomid, with the same type field that getRooms sends.
     */
    @FormUrlEncoded
    @POST("/api/sp/getRoom")
    Observable<Response<ResponseBody>> getRoom(@Field("apikey") String apikey,
                                               @Field("instanceid") String instanceId,
                                               @Field("roomid") int roomId,
                                               @Field("type") String type);

    /**
     * Sends apikey, instanceid and type, with no screen or timestamp fields.
     */
    @FormUrlEncoded
    @POST("/api/sp/getScreens")
    Observable<Response<ResponseBody>> getScreens(@Field("apikey") String apikey,
                                                  @Field("instanceid") String instanceId,
                                                  @Field("type") String type);

    /**
     * This is the sp version of getMessages. It sends lower-case roomid, a roompassword, and
     * last_timestamp with an underscore, unlike getVHMessages, which posts to sp2 with roomId.
     */
    @FormUrlEncoded
    @POST("/api/sp/getMessages")
    Observable<Response<ResponseBody>> getMessages(@Field("apikey") String apikey,
                                                @Field("instanceid") String instanceId,
                                                @Field("roomid") int roomId,
                                                @Field("roompassword") String roompassword,
                                                @Field("last_timestamp") int lastTimestamp);

    /**
     * Identifies the message to delete by its int messageid within the instance.
     */
    @FormUrlEncoded
    @POST("/api/sp/deleteMessage")
    Observable<Response<ResponseBody>> deleteMessage(@Field("apikey") String apikey,
                                                     @Field("instanceid") String instanceId,
                                                     @Field("messageid") int messageId);

    /**
     * Sends both userid and missionid as ints along with the key and instance.
     */
    @FormUrlEncoded
    @POST("/api/sp/getMissionTasks")
    Observable<Response<ResponseBody>> getMissionTasks(@Field("apikey") String apikey,
                                                       @Field("instanceid") String instanceId,
                                                       @Field("userid") int userId,
                                                       @Field("missionid") int missionId);

    /**
     * Sends the same fields as getMissionTasks minus userid.
     */
    @FormUrlEncoded
    @POST("/api/sp/getSessionMissionTasks")
    Observable<Response<ResponseBody>> getSessionMissionTasks(@Field("apikey") String apikey,
                                                              @Field("instanceid") String instanceId,
                                                              @Field("missionid") int missionId);

    /**
     * Sends only apikey and instanceid.
     */
    @FormUrlEncoded
    @POST("/api/sp/getBMForm")
    Observable<Response<ResponseBody>> getBMForm(@Field("apikey") String apikey,
                                                 @Field("instanceid") String instanceId);

    /**
     * Sends a prebuilt RequestBody as is; no form fields are added.
     */
    @POST("/api/sp/updateBmForm")
    Observable<Response<ResponseBody>> updateBmForm(@Body RequestBody body);

    /**
     * Sends a prebuilt RequestBody as is, to the onboarding variant of the endpoint above.
     */
    @POST("/api/sp/updateBmOnboardingForm")
    Observable<Response<ResponseBody>> updateBmOnboardingForm(@Body RequestBody body);

    /**
     * Sends only apikey and instanceid; no requestor id field appears in the body.
     */
    @FormUrlEncoded
    @POST("/api/sp/getBMMeetingByRequestorID")
    Observable<Response<ResponseBody>> getBMMeetingByRequestorID(@Field("apikey") String apikey,
                                                                 @Field("instanceid") String instanceId);

    /**
     * Sends duration and opp_userId as ints, the latter under the field name oppuserid.
     */
    @FormUrlEncoded
    @POST("/api/sp/getBmTimeAvailable")
    Observable<Response<ResponseBody>> getBmTimeAvailable(@Field("apikey") String apikey,
                                                          @Field("instanceid") String instanceId,
                                                          @Field("duration") int duration,
                                                          @Field("oppuserid") int opp_userId);

    /**
     * Posts to sp/msg with lower-case roomid and parentid. anonymous is an int and goes out as its
     * digits. sendVirtualMessage posts to sp2/msg with camel-case roomId and parentId instead.
     */
    @FormUrlEncoded
    @POST("/api/sp/msg")
    Observable<Response<ResponseBody>> sendMessage(@Field("apikey") String apikey,
                                                   @Field("instanceid") String instanceId,
                                                   @Field("roomid") int roomId,
                                                   @Field("parentid") int parentId,
                                                   @Field("message") String message,
                                                   @Field("anonymous") int anonymous);

    /**
     * Targets the same path as updateInstanceUser but sends only bmstatus with the key and
     * instance. chatstatus, showContact and showEmail are absent from this body rather than set to
     * a default.
     */
    @FormUrlEncoded
    @POST("/api/sp/updateInstanceUser")
    Observable<Response<ResponseBody>> updateInstanceUserBm(@Field("apikey") String apikey,
                                                          @Field("instanceid") String instanceId,
                                                          @Field("bmstatus") int meetingStatus);

    /**
     * Sends apikey, instanceid and an int userid.
     */
    @FormUrlEncoded
    @POST("/api/sp/getAttendeeForm")
    Observable<Response<ResponseBody>> getAttendeeForm(@Field("apikey") String apikey,
                                                       @Field("instanceid") String instanceId,
                                                       @Field("userid") int userId);

    /**
     * Uses the camel-case field names organizationId and instanceId, unlike the lower-case
     * instanceid used almost everywhere else. page is an int, sent as text.
     */
    @FormUrlEncoded
    @POST("/api/sp/getUserNotifications")
    Observable<Response<ResponseBody>> getUserNotifications(@Field("apikey") String apikey,
                                                            @Field("organizationId") String organizationId,
                                                            @Field("instanceId") String instanceID,
                                                            @Field("page") int page);

    /**
     * The path has no leading slash, so it is resolved against the base URL's path. The instance
     * field here is lower-case instanceid, unlike getUserNotifications.
     */
    @FormUrlEncoded
    @POST("api/sp/getUserNotificationsCount")
    Observable<Response<ResponseBody>> getUserNotificationsCount(@Field("apikey") String apikey,
                                                                 @Field("instanceid") String instanceID);

    /**
     * Sends type before objectid; objectid is an int.
     */
    @FormUrlEncoded
    @POST("/api/sp/getLikeProfiles")
    Observable<Response<ResponseBody>> getLikeProfiles(@Field("apikey") String apikey,
                                                       @Field("instanceid") String instanceId,
                                                       @Field("type") String type,
                                                       @Field("objectid") int objectid);

    /**
     * Sends the same objectid and type fields as getLikeProfiles, but in reverse parameter order.
     */
    @FormUrlEncoded
    @POST("/api/sp/like")
    Observable<Response<ResponseBody>> updateLikeStatus(@Field("apikey") String apikey,
                                                        @Field("instanceid") String instanceId,
                                                        @Field("objectid") int objectid,
                                                        @Field("type") String type);

    /**
     * Here pollid and choice are both Strings, while getLivePollResult takes pollid as an int.
     */
    @FormUrlEncoded
    @POST("/api/sp/vote")
    Observable<Response<ResponseBody>> submitSingleVote(@Field("apikey") String apikey,
                                                        @Field("instanceid") String instanceId,
                                                        @Field("pollid") String pollid,
                                                        @Field("choice") String choice);

    /**
     * choices is a single String, so exactly one choices field is sent. Several selections must
     * already be joined into that one value before the call, because a String field never repeats.
     */
    @FormUrlEncoded
    @POST("/api/sp/multivote")
    Observable<Response<ResponseBody>> submitMultiVote(@Field("apikey") String apikey,
                                                       @Field("instanceid") String instanceId,
                                                       @Field("pollid") String pollid,
                                                       @Field("choices") String choices);

    /**
     * Sends only apikey and instanceid.
     */
    @FormUrlEncoded
    @POST("/api/sp/getActivePolls")
    Observable<Response<ResponseBody>> getActivePolls(@Field("apikey") String apikey,
                                                      @Field("instanceid") String instanceId);

    /**
     * pollid is a primitive int here and is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("/api/sp/getLivePollResult")
    Observable<Response<ResponseBody>> getLivePollResult(@Field("apikey") String apikey,
                                                         @Field("instanceid") String instanceId,
                                                         @Field("pollid") int pollid);

    /**
     * Sends the message text with an int parentid.
     */
    @FormUrlEncoded
    @POST("/api/sp/postFeedMessage")
    Observable<Response<ResponseBody>> postFeedMessage(@Field("apikey") String apikey,
                                                       @Field("instanceid") String instanceId,
                                                       @Field("message") String message,
                                                       @Field("parentid") int parentid);

    /**
     * The item to delete is identified by an int feedid.
     */
    @FormUrlEncoded
    @POST("/api/sp/deleteFeedComment")
    Observable<Response<ResponseBody>> deleteFeedComment(@Field("apikey") String apikey,
                                                         @Field("instanceid") String instanceId,
                                                         @Field("feedid") int feedid);

    /**
     * Sends a last_timestamp int, with the same field spelling as getRooms and getMessages.
     */
    @FormUrlEncoded
    @POST("/api/sp/getMenu")
    Observable<Response<ResponseBody>> getMenu(@Field("apikey") String apikey,
                                               @Field("instanceid") String instanceId,
                                               @Field("last_timestamp") int last_timestamp);

    /**
     * Posts to the sp2 prefix and adds a languageid int instead of a timestamp.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getMenuItems")
    Observable<Response<ResponseBody>> getMenuItems(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("languageid") int languageId);

    /**
     * Sends only apikey and instanceid.
     */
    @FormUrlEncoded
    @POST("/api/sp/getLiveSlideStatus")
    Observable<Response<ResponseBody>> getLiveSlideStatus(@Field("apikey") String apikey,
                                                          @Field("instanceid") String instanceId);

    /**
     * The endpoint path is sp/settings; the body holds only the key and instance.
     */
    @FormUrlEncoded
    @POST("/api/sp/settings")
    Observable<Response<ResponseBody>> getSettings(@Field("apikey") String apikey,
                                                          @Field("instanceid") String instanceId);

    /**
     * questionId is a long and is sent as its full decimal text under wcquestionid, with answer as
     * free text.
     */
    @FormUrlEncoded
    @POST("/api/sp/submitWCAnswer")
    Observable<Response<ResponseBody>> submitWCAnswer(@Field("apikey") String apikey,
                                                      @Field("instanceid") String instanceId,
                                                      @Field("wcquestionid") long questionId,
                                                      @Field("answer") String answer);

    /**
     * answerId is a long and is sent under wcanswerid.
     */
    @FormUrlEncoded
    @POST("/api/sp/removeWCAnswer")
    Observable<Response<ResponseBody>> removeWCAnswer(@Field("apikey") String apikey,
                                                      @Field("instanceid") String instanceId,
                                                      @Field("wcanswerid") long answerId);

    /**
     * Sends only apikey and instanceid.
     */
    @FormUrlEncoded
    @POST("/api/sp/enterEvent")
    Observable<Response<ResponseBody>> enterEvent(@Field("apikey") String apikey,@Field("instanceid") String instanceId);

    /**
     * Sends the prebuilt RequestBody to the sp2 stage endpoint with no added fields.
     */
    @POST("/api/sp2/changeStageStatus")
    Observable<Response<ResponseBody>> changeStageStatus(@Body RequestBody body);

    /**
     * Sends seven fields. reload is an int, not a boolean, so the caller chooses which number to
     * send, and password is a nullable String that is omitted when null.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getContents")
    Observable<Response<ResponseBody>> getContents(@Field("apikey") String apikey,
                                                   @Field("instanceid") String instanceId,
                                                   @Field("languageid") int languageId,
                                                   @Field("type") String type,
                                                   @Field("objectid") int objectId,
                                                   @Field("reload") int reload,
                                                   @Field("password") String password);

    /**
     * Sends languageid, moduleid and reload as ints in that order.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getExhibitors")
    Observable<Response<ResponseBody>> getExhibitors(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("languageid") int languageId,
                                                    @Field("moduleid") int moduleId,
                                                    @Field("reload") int reload);

    /**
     * Sends an int exhibitorid with the same language and reload fields as getExhibitors.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getExhibitor")
    Observable<Response<ResponseBody>> getExhibitor(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("languageid") int languageId,
                                                    @Field("exhibitorid") int exhibitorId,
                                                    @Field("reload") int reload);

    /**
     * Sends languageid and reload ints along with the key and instance.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getFeeds")
    Observable<Response<ResponseBody>> getFeeds(@Field("apikey") String apikey,
                                                @Field("instanceid") String instanceId,
                                                @Field("languageid") int languageId,
                                                @Field("reload") int reload);

    /**
     * Sends the same fields as getFeeds to the delegates endpoint.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getDelegates")
    Observable<Response<ResponseBody>> getDelegates(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("languageid") int languageId,
                                                    @Field("reload") int reload);

    /**
     * The other user's id is sent as userid2, and channeltype is an int.
     */
    @FormUrlEncoded
    @POST("/api/sp/createChatChannel")
    Observable<Response<ResponseBody>> createChatChannel(@Field("apikey") String apikey,
                                                         @Field("instanceid") String instanceId,
                                                         @Field("userid2") int userId,
                                                         @Field("channeltype") int channeltype);

    /**
     * Sends moduleid and reload ints, posting to the sp2 prefix.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getChatChannels")
    Observable<Response<ResponseBody>> getChatChannels(@Field("apikey") String apikey,
                                                       @Field("instanceid") String instanceId,
                                                       @Field("moduleid") int moduleId,
                                                       @Field("reload") int reload);

    /**
     * Sends channelid and lasttimestamp, with no underscore in that field name.
     * getVHChatChannelMessages posts to this same endpoint with different fields.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getChatChannelMessages")
    Observable<Response<ResponseBody>> getChatChannelMessages(@Field("apikey") String apikey,
                                                              @Field("instanceid") String instanceId,
                                                              @Field("channelid") int channelId,
                                                              @Field("lasttimestamp") int lastTimestamp);

    /**
     * Posts to sp2/createChatMessage, while createChatMessage below posts to sp with identical
     * fields.
     */
    @FormUrlEncoded
    @POST("/api/sp2/createChatMessage")
    Observable<Response<ResponseBody>> createVHChatMessage(@Field("apikey") String apikey,
                                                         @Field("instanceid") String instanceId,
                                                         @Field("channelid") int channelId,
                                                         @Field("message") String message);

    /**
     * Sends the same four fields as createVHChatMessage, but under the sp prefix.
     */
    @FormUrlEncoded
    @POST("/api/sp/createChatMessage")
    Observable<Response<ResponseBody>> createChatMessage(@Field("apikey") String apikey,
                                                         @Field("instanceid") String instanceId,
                                                         @Field("channelid") int channelId,
                                                         @Field("message") String message);

    /**
     * The block flag is an int sent as the blocked field.
     */
    @FormUrlEncoded
    @POST("/api/sp/blockChatChannel")
    Observable<Response<ResponseBody>> blockChatChannel(@Field("apikey") String apikey,
                                                        @Field("instanceid") String instanceId,
                                                        @Field("channelid") int channelId,
                                                        @Field("blocked") int isBlocked);

    /**
     * Posts under the web2 prefix and names the schedule field in camel case, scheduleId.
     */
    @FormUrlEncoded
    @POST("/api/web2/getScheduleEventRoom")
    Observable<Response<ResponseBody>> getScheduleEventRoom(@Field("apikey") String apikey,
                                                            @Field("instanceid") String instanceId,
                                                            @Field("languageid") int languageId,
                                                            @Field("scheduleId") int scheduleId);

    /**
     * Sends languageid, moduleid and reload ints.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getSchedules")
    Observable<Response<ResponseBody>> getSchedules(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("languageid") int languageId,
                                                    @Field("moduleid") int moduleId,
                                                    @Field("reload") int reload);

    /**
     * The session id is sent as wsessionid, with one s, while the register and deregister calls
     * use wssessionid.
     */
    @FormUrlEncoded
    @POST("/api/sp2/enterEventRoom")
    Observable<Response<ResponseBody>> enterEventRoom(@Field("apikey") String apikey,
                                                      @Field("instanceid") String instanceId,
                                                      @Field("languageid") int languageId,
                                                      @Field("screenid") int screenId,
                                                      @Field("wsessionid")  int wsessionId);

    /**
     * Sends the same key, instance, language and screen fields as enterEventRoom, with the session
     * under wssessionid.
     */
    @FormUrlEncoded
    @POST("/api/sp2/registerEventRoomConnection")
    Observable<Response<ResponseBody>> registerEventRoomConnection(@Field("apikey") String apikey,
                                                                @Field("instanceid") String instanceId,
                                                                @Field("languageid") int languageId,
                                                                @Field("screenid") int screenId,
                                                                @Field("wssessionid") int wssessionid);

    /**
     * Sends exactly the same fields as registerEventRoomConnection, to the deregister endpoint.
     */
    @FormUrlEncoded
    @POST("/api/sp2/deregisterEventRoomConnection")
    Observable<Response<ResponseBody>> deregisterEventRoomConnection(@Field("apikey") String apikey,
                                                                     @Field("instanceid") String instanceId,
                                                                     @Field("languageid") int languageId,
                                                                     @Field("screenid") int screenId,
                                                                     @Field("wssessionid") int wssessionid);

    /**
     * isInterested is a boolean, so Retrofit writes it as the text true or false. languageid
     * precedes instanceid in this body.
     */
    @FormUrlEncoded
    @POST("/api/web2/changeInterestOnExhibitor")
    Observable<Response<ResponseBody>> changeInterestOnExhibitor(@Field("apikey") String apikey,
                                                                 @Field("languageid") int languageId,
                                                                 @Field("instanceid") String instanceId,
                                                                 @Field("isInterested") boolean isInterested,
                                                                 @Field("exhibitorid") int exhibitorId);

    /**
     * The search term is sent as free text under term, with the language id.
     */
    @FormUrlEncoded
    @POST("/api/sp2/searchEventObjects")
    Observable<Response<ResponseBody>> searchEventObjects(@Field("apikey") String apikey,
                                                          @Field("instanceid") String instanceId,
                                                          @Field("languageid") int languageId,
                                                          @Field("term") String term);

    /**
     * Sends an int id field with the key and instance.
     */
    @FormUrlEncoded
    @POST("/api/sp2/clearSearchHistory")
    Observable<Response<ResponseBody>> clearSearchHistory(@Field("apikey") String apikey,
                                                          @Field("instanceid") String instanceId,
                                                          @Field("id") int searchId);

    /**
     * Shares the path of clearSearchHistory but sends no id field at all.
     */
    @FormUrlEncoded
    @POST("/api/sp2/clearSearchHistory")
    Observable<Response<ResponseBody>> clearAllSearchHistory(@Field("apikey") String apikey,
                                                             @Field("instanceid") String instanceId);

    /**
     * Sends only apikey and instanceid to sp2/searchHistory.
     */
    @FormUrlEncoded
    @POST("/api/sp2/searchHistory")
    Observable<Response<ResponseBody>> getSearchHistory(@Field("apikey") String apikey,
                                                        @Field("instanceid") String instanceId);

    /**
     * Sends the quiz id as an int and a password that is left out when null.
     */
    @FormUrlEncoded
    @POST("/api/sp2/enterQuiz")
    Observable<Response<ResponseBody>> enterQuiz(@Field("apikey") String apikey,
                                                 @Field("instanceid") String instanceId,
                                                 @Field("languageid") int languageId,
                                                 @Field("quizid") int quizId,
                                                 @Field("password")String password);

    /**
     * Sends moduleid and reload ints along with the language id.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getInfopages")
    Observable<Response<ResponseBody>> getInfopages(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("languageid") int languageId,
                                                    @Field("moduleid") int moduleId,
                                                    @Field("reload") int reload);

    /**
     * Sends the same field set as getInfopages to the folder endpoint.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getProjectFolders")
    Observable<Response<ResponseBody>> getProjectFolders(@Field("apikey") String apikey,
                                                         @Field("instanceid") String instanceId,
                                                         @Field("languageid") int languageId,
                                                         @Field("moduleid") int moduleId,
                                                         @Field("reload") int reload);

    /**
     * Sends projectfolderid and reload ints plus a password that is omitted when null.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getProjects")
    Observable<Response<ResponseBody>> getProjects(@Field("apikey") String apikey,
                                                   @Field("instanceid") String instanceId,
                                                   @Field("languageid") int languageId,
                                                   @Field("projectfolderid") int projectfolderid,
                                                   @Field("reload") int reload,
                                                   @Field("password")String password);

    /**
     * Sends the language id but no reload field, unlike getSurveys.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getQuizzes")
    Observable<Response<ResponseBody>> getQuizzes(@Field("apikey") String apikey,
                                                  @Field("instanceid") String instanceId,
                                                  @Field("languageid") int languageId);

    /**
     * Sends languageid and reload ints.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getSurveys")
    Observable<Response<ResponseBody>> getSurveys(@Field("apikey") String apikey,
                                                  @Field("instanceid") String instanceId,
                                                  @Field("languageid") int languageId,
                                                  @Field("reload") int reload);

    /**
     * Sends an int surveyid with the language id.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getSurvey")
    Observable<Response<ResponseBody>> getSurvey(@Field("apikey") String apikey,
                                                 @Field("instanceid") String instanceId,
                                                 @Field("languageid") int languageId,
                                                 @Field("surveyid") int surveyId);

    /**
     * quizid comes before languageid here, the reverse of enterQuiz.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getQuiz")
    Observable<Response<ResponseBody>> getQuiz(@Field("apikey") String apikey,
                                               @Field("instanceid") String instanceId,
                                               @Field("quizid") int quizId,
                                               @Field("languageid") int languageId);

    /**
     * Sends a prebuilt RequestBody as is.
     */
    @POST("/api/sp2/submitSurveyAnswers")
    Observable<Response<ResponseBody>> submitSurveyAnswers(@Body RequestBody body);

    /**
     * Sends a prebuilt RequestBody as is, to the quiz endpoint.
     */
    @POST("/api/sp2/submitQuizAnswers")
    Observable<Response<ResponseBody>> submitQuizAnswers(@Body RequestBody body);

    /**
     * Sends an int personnelid with the language and reload fields.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getPersonnel")
    Observable<Response<ResponseBody>> getPersonnel(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("languageid") int languageId,
                                                    @Field("personnelid") int personnelId,
                                                    @Field("reload") int reload);

    /**
     * Sends moduleid instead of personnelid, otherwise the same fields as getPersonnel.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getPersonnels")
    Observable<Response<ResponseBody>> getPersonnels(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("languageid") int languageId,
                                                    @Field("moduleid") int moduleId,
                                                    @Field("reload") int reload);

    /**
     * reload comes before moduleid in this body, unlike getExhibitors and getSchedules.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getFloorplans")
    Observable<Response<ResponseBody>> getFloorplans(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("languageid") int languageId,
                                                    @Field("reload") int reload,
                                                    @Field("moduleid") int moduleId);

    /**
     * Sends an int floorplanid after reload.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getFloorplan")
    Observable<Response<ResponseBody>> getFloorplan(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("languageid") int languageId,
                                                    @Field("reload") int reload,
                                                    @Field("floorplanid") int floorplanId);

    /**
     * Sends the key, instance and language id only.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getVirtualHomeEventRoom")
    Observable<Response<ResponseBody>> getVirtualHomeEventRoom(@Field("apikey") String apikey,
                                                               @Field("instanceid") String instanceId,
                                                               @Field("languageid") int languageId);

    /**
     * Posts to the same sp2 endpoint as getChatChannelMessages, but sends languageid and userid
     * instead of lasttimestamp.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getChatChannelMessages")
    Observable<Response<ResponseBody>> getVHChatChannelMessages(@Field("apikey") String apikey,
                                                                @Field("instanceid") String instanceId,
                                                                @Field("languageid") int languageId,
                                                                @Field("channelid") int channelid,
                                                                @Field("userid") int userid);

    /**
     * Posts to sp2/getMessages with a camel-case roomId field, unlike the sp getMessages with
     * roomid.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getMessages")
    Observable<Response<ResponseBody>> getVHMessages(@Field("apikey") String apikey,
                                                   @Field("instanceid") String instanceId,
                                                   @Field("languageid") int languageId,
                                                   @Field("roomId") int roomId);

    /**
     * The whole request is the given RequestBody; no apikey field is added here.
     */
    @POST("/api/sp2/getPolls")
    Observable<Response<ResponseBody>> getPolls(@Body RequestBody body);

    /**
     * Sends the key, instance, language id and an int screenid.
     */
    @FormUrlEncoded
    @POST("/api/sp2/startRecordEventRoom")
    Observable<Response<ResponseBody>> startRecordEventRoom(@Field("apikey") String apikey,
                                                      @Field("instanceid") String instanceId,
                                                      @Field("languageid") int languageId,
                                                      @Field("screenid") int screenId);

    /**
     * Sends the same fields as startRecordEventRoom, to the stop endpoint.
     */
    @FormUrlEncoded
    @POST("/api/sp2/stopRecordEventRoom")
    Observable<Response<ResponseBody>> stopRecordEventRoom(@Field("apikey") String apikey,
                                                            @Field("instanceid") String instanceId,
                                                            @Field("languageid") int languageId,
                                                            @Field("screenid") int screenId);

    /**
     * Sends only screenid with the key and instance, with no language id.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getZoomMeetingCredential")
    Observable<Response<ResponseBody>> getZoomMeetingCredential(@Field("apikey") String apikey,
                                                                @Field("instanceid") String instanceId,
                                                                @Field("screenid") int screenId);

    /**
     * Sends screenId and screenLanguageId in camel case next to the lower-case languageid.
     */
    @FormUrlEncoded
    @POST("/api/sp2/translateForScreenLanguage")
    Observable<Response<ResponseBody>> translateForScreenLanguage(@Field("apikey") String apikey,
                                                                @Field("instanceid") String instanceId,
                                                                @Field("languageid") int languageId,
                                                                @Field("screenId") int screenId,
                                                                @Field("screenLanguageId") int screenLanguageId);

    /**
     * Sends the prebuilt RequestBody to sp2/stats as is.
     */
    @POST("/api/sp2/stats")
    Observable<Response<ResponseBody>> sendTracking(@Body RequestBody body);

    /**
     * Posts to sp2/msg with camel-case roomId and parentId; anonymous is an int sent as digits.
     */
    @FormUrlEncoded
    @POST("/api/sp2/msg")
    Observable<Response<ResponseBody>> sendVirtualMessage(@Field("apikey") String apikey,
                                                   @Field("instanceid") String instanceId,
                                                   @Field("roomId") int roomId,
                                                   @Field("parentId") int parentId,
                                                   @Field("message") String message,
                                                   @Field("anonymous") int anonymous);

    /**
     * Sends languageid, moduleid and reload ints.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getMissions")
    Observable<Response<ResponseBody>> getMissions(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("languageid") int languageId,
                                                    @Field("moduleid") int moduleId,
                                                    @Field("reload") int reload);

    /**
     * Sends the key, instance and language id only.
     */
    @FormUrlEncoded
    @POST("/api/sp2/getBookmarks")
    Observable<Response<ResponseBody>> getBookmarks(@Field("apikey") String apikey,
                                                   @Field("instanceid") String instanceId,
                                                   @Field("languageid") int languageId);

    /**
     * Posts under the email prefix and sends the email address as free text together with the
     * language id.
     */
    @FormUrlEncoded
    @POST("/api/email/emailNotes")
    Observable<Response<ResponseBody>> emailNotes(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("email") String email,
                                                    @Field("languageid") int languageid);

    /**
     * Adds an int contentid to the email, key, instance and language fields.
     */
    @FormUrlEncoded
    @POST("/api/email/emailContent")
    Observable<Response<ResponseBody>> emailContent(@Field("apikey") String apikey,
                                                    @Field("instanceid") String instanceId,
                                                    @Field("email") String email,
                                                    @Field("contentid") int contentId,
                                                    @Field("languageid") int languageid);

    /**
     * Sends the same four fields as emailNotes, to a different email endpoint.
     */
    @FormUrlEncoded
    @POST("/api/email/emailAllProjects")
    Observable<Response<ResponseBody>> emailAllProjects(@Field("apikey") String apikey,
                                                  @Field("instanceid") String instanceId,
                                                  @Field("email") String email,
                                                  @Field("languageid") int languageid);

    /**
     * Sends the same four fields as emailNotes, to the scanned-items email endpoint.
     */
    @FormUrlEncoded
    @POST("/api/email/emailScannedItems")
    Observable<Response<ResponseBody>> emailScannedItems(@Field("apikey") String apikey,
                                                        @Field("instanceid") String instanceId,
                                                        @Field("email") String email,
                                                        @Field("languageid") int languageid);


}
