/*
 * Drives the attendee profile screen. It reads and writes view state, asks the interactor for
 * local data and calls the web service for profile details and form answers. start() has the view
 * load its arguments and set itself up, then requests the chat channel, the module flags and the
 * bookmark status. The interactor answers synchronously through this class's listener methods, so
 * the module flags reach the view before getBookmarkStatus asks the view for one of them. The two
 * Retrofit calls run on the io scheduler and deliver on the main thread. The view can detach at
 * any time, so entry points check mView first.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.event.OnBookmarkClickEvent;
import com.wellatia.main.shared.event.OnBusinessMatchingUpdateEvent;
import com.wellatia.main.shared.event.OnChatStatusUpdateEvent;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.base.BaseCallback;
import com.wellatia.main.v7_mvp.profile.GuestItem;
import com.wellatia.main.v7_mvp.profile.GuestItems;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileInteractor;
import com.wellatia.main.webservice.parser.BookmarkParser;
import com.wellatia.main.webservice.parser.ChatChannelParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AttendeeProfilePresenter implements AttendeeProfileContract.Presenter, AttendeeProfileDataListener {

    private final Context mContext;
    /**
     * Cleared by onViewInactive and replaced by onViewActive. Any code that reaches it after the
     * view detaches must check for null.
     */
    private AttendeeProfileContract.View mView;
    private AttendeeProfileInteractor mInteractor;
    private AdvEditProfileInteractor mProfileInteractor;
    /**
     * Set when chat is requested while no channel id is known. It is read and cleared only in
     * OnReturnChatChannelId.
     */
    private boolean waitingForChannelCreation = false;

    public AttendeeProfilePresenter (final Context context, AttendeeProfileContract.View view) {
        mContext = context;
        mView = view;
        mInteractor = new AttendeeProfileInteractor(mContext, this);
        mProfileInteractor = new AdvEditProfileInteractor(mContext);
    }

    @Override
    public void onViewActive(AttendeeProfileContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void start() {
        if (mView == null) {
            return;
        }
        mView.getArgumentData();
        mView.initView();
        mView.initListener();

        getChatChannelId();
        // Order matters here. This call sets the bookmark module flag that getBookmarkStatus
        // reads, so swapping the two could skip the bookmark lookup.
        checkModuleAvailability();
        getBookmarkStatus();
    }

    @Override
    public void checkModuleAvailability() {
        if (mView == null) {
            return;
        }
        if (mInteractor != null) {
            // Each call answers synchronously through onReturnModuleAvailability, which matches
            // these same three names.
            mInteractor.checkModuleAvailability("ipad_module_chat");
        }

        if (mInteractor != null) {
            mInteractor.checkModuleAvailability("ipad_module_businessmatching");
        }

        if (mInteractor != null) {
            mInteractor.checkModuleAvailability("ipad_module_bookmark");
        }
    }

    @Override
    public void getAttendeeProfile() {
        // Fetches the full profile for the attendee already on the view, replaces it, and then
        // decides which option buttons to show.
        if (mView != null && mView.getUserProfile() != null) {
            String model = "attendee";

            Injection.provideRetrofitService().getInstanceAttendee(
                    LocalStorageUtil.getStringVariable("apikey"),
                    LocalStorageUtil.getStringVariable("instanceid"),
                    mView.getUserProfile().getId(),
                    model
            ).subscribeOn(
                    Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                // With no body, nothing changes and the custom fields are not loaded.
                if (response.body() != null) {
                    JSONObject reader = new JSONObject(response.body().string());
                    if (reader.has("profile")) {
                        V7Profile profile = LoganSquare.parse(reader.getJSONObject("profile").toString(), V7Profile.class);

                        if (profile != null && mView != null) {
                            mView.setUserProfile(profile);
                            mView.renderUserProfileView();

                            if (profile.getInstanceUser().getChatStatus() == 1) {
                                mView.showOptionsRow();
                                mView.showChatOptions();
                            } else {
                                mView.hideChatOptions();
                            }

                            // shouldShowInterest repeats the profile bmstatus test. It also needs
                            // the signed-in user's stored bmstatus and the business matching
                            // module.
                            if (profile.getInstanceUser().getBmstatus() == 1 && shouldShowInterest()) {
                                mView.showMeetingOptions();
                                mView.showOptionsRow();
                            } else {
                                mView.hideMeetingOptions();
                            }

                            // Runs last, so it overrides the showOptionsRow calls above. Example:
                            // chat 1 and bm 0 on someone else's profile show the row with chat
                            // only. The same statuses on one's own profile end with the row
                            // hidden.
                            if ((profile.getInstanceUser().getChatStatus() == 0 && profile.getInstanceUser().getBmstatus() == 0) || mView.isOwnProfile()) {
                                mView.hideOptionsRow();
                            }

                        }
                        // Called whenever the response has a profile key, even if parsing gave
                        // null or the view left. getCustomFields returns early when there is no
                        // view.
                        getCustomFields();
                    }
                }
            }, throwable -> {
                throwable.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(throwable);
            });
        }
    }

    /**
     * Loads the form answers for the attendee id now on the view, filters them, and hands the rest
     * to the view to draw.
     */
    public void getCustomFields() {
        if (mView == null) {
            return;
        }

        Injection.provideRetrofitService().getAttendeeForm(
                LocalStorageUtil.getStringVariable("apikey"),
                LocalStorageUtil.getStringVariable("instanceid"),
                mView.getUserProfile().getId()
                ).subscribeOn(
                        Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    // The view may have detached while the request was in flight.
                    if (mView == null) {
                        return;
                    }
                    // Filtering happens before visibility is forced, so dropped items are never
                    // shown, whatever their visibility.
                    GuestItems guestItems = handleCustomItems(LoganSquare.parse(response.body().string(), GuestItems.class));

                    for (GuestItem item : guestItems.guestItems) {
                        //force visibility for all remaining items
                        item.visibility = 1;
                    }

                    mView.setGuestItems(guestItems);
                    mView.initCustomFields();
                }, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }

    /**
     * Keeps an item only if its type is not one of the hidden basic types and it is either a
     * header type or has at least one answer. Example: a "company" item with answers is dropped,
     * and an "h2" item with no answers is kept. Any other type survives only when answered. The
     * list is replaced on the passed object, and that same object is returned.
     */
    private GuestItems handleCustomItems(GuestItems guestItemList) {

        //Drop basic field types, keep header fields and answered fields
        List<GuestItem> guestItems = guestItemList.guestItems;
        List<GuestItem> guestItemsActualList = new ArrayList<>();

        for (GuestItem item : guestItems) {
            if (!isHiddenFieldType(item) && (isHeaderFieldType(item) || isAnsweredType(item))) {
                guestItemsActualList.add(item);
            }
        }

        guestItemList.guestItems = guestItemsActualList;

        return guestItemList;
    }

    /**
     * Types match case-insensitively, so "FirstName" counts as hidden too.
     */
    private boolean isHiddenFieldType(GuestItem item) {
        return item.type.equalsIgnoreCase("acknowledgement") || item.type.equalsIgnoreCase("file") || item.type.equalsIgnoreCase("firstname") ||
                item.type.equalsIgnoreCase("lastname") || item.type.equalsIgnoreCase("title") || item.type.equalsIgnoreCase("company") ||
                item.type.equalsIgnoreCase("biography") || item.type.equalsIgnoreCase("profilephoto");

    }

    private boolean isHeaderFieldType(GuestItem item) {
        return item.type.equalsIgnoreCase("h1") || item.type.equalsIgnoreCase("h2") || item.type.equalsIgnoreCase("p");

    }

    /**
     * Null and empty answer lists both count as unanswered.
     */
    private boolean isAnsweredType(GuestItem item) {
        return item.answers != null && item.answers.size() > 0;
    }

    /**
     * Asks the server for a channel with the profile's user. On success the new id goes to the
     * view and the chat room opens at once, without passing through OnReturnChatChannelId.
     * Failures are ignored.
     */
    @Override
    public void createChatChannel() {
        if (mView != null && mView.getUserProfile() != null) {
            if (mInteractor != null) {
                mInteractor.postCreateChatChannel(mContext, mView.getUserProfile().getId(), new BaseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.has("chatchannel")) {
                                JSONObject jsonResult = response.getJSONObject("chatchannel");

                                ChatChannelParser cmParser = new ChatChannelParser();
                                cmParser.parse(jsonResult);

                                // Without an id in the reply, the view keeps its old channel id
                                // and no room opens.
                                if (jsonResult.has("id")) {
                                    mView.setChatChannelId(jsonResult.getInt("id"));
                                    mView.launchChatRoom();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Errors here are recorded only when the build flag allows it, unlike
                            // the Retrofit error handlers, which always record.
                            if (BuildConfig.enableCrashlytics) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                    @Override
                    public void onFailure(Throwable error, String message) { }

                    @Override
                    public void onNetworkFailure() { }
                });
            }
        }
    }

    /**
     * The interactor reports synchronously through OnReturnChatChannelId, so the view holds the id
     * when this returns.
     */
    @Override
    public void getChatChannelId() {
        if (mView != null && mView.getUserProfile() != null) {
            if (mInteractor != null) {
                mInteractor.getChatChannelId(mView.getUserProfile().getId());
            }
        }
    }

    /**
     * Skipped unless the bookmark module flag is already on the view, which
     * checkModuleAvailability sets.
     */
    @Override
    public void getBookmarkStatus() {
        if (mView != null && mView.getUserProfile() != null) {
            if (mView.isBookmarkModuleEnabled()) {
                if (mInteractor != null) {
                    mInteractor.getBookmarkStatus(mView.getUserProfile().getId());
                }
            }
        }
    }

    /**
     * Sends the opposite of the view's current state as the new state. Example: shown as
     * bookmarked (true), the view turns false and a removal is sent. If that request fails,
     * restoreBookmark puts true back.
     */
    @Override
    public void updateBookmarkStatus() {
        if (mView != null && mView.getUserProfile() != null) {
            // The view flips before the request, and the failure handlers flip it back.
            boolean isBookmarked = mView.isBookmarked();
            // isBookmarked was read before this flip, so it holds the state to restore.
            mView.setBookmarked(!isBookmarked);
            mView.renderBookmarkButton();
            if (mInteractor != null) {
                mInteractor.updateBookmarkStatus(!isBookmarked, mView.getUserProfile().getId(), new BaseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.has("bookmark")) {
                                JSONObject cmResult = response.getJSONObject("bookmark");
                                BookmarkParser cmParser = new BookmarkParser();
                                cmParser.parse(cmResult);

                                // Posted only when the reply carries a bookmark object. A parse
                                // error is printed and leaves the flipped state in place.
                                EventBus.getDefault().post(new OnBookmarkClickEvent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable error, String message) {
                        restoreBookmark(isBookmarked);
                    }

                    @Override
                    public void onNetworkFailure() {
                        restoreBookmark(isBookmarked);
                    }
                });
            }
        }
    }



    /**
     * The stored chatstatus is the signed-in user's own chat setting; with it off, the offline
     * dialog is shown instead. With a known channel the room opens. Otherwise the flag is set so a
     * later channel-id answer can retry, and a channel is created.
     */
    @Override
    public void onChatRequested() {

        if (mView == null) {
            return;
        }

        boolean isChatEnabled = LocalStorageUtil.getBooleanVariable("chatstatus");

        if (isChatEnabled) {
            int channelId = mView.getChatChannelId();

            // -1 is the interactor's value for no matching channel.
            if (channelId != -1) {
                mView.launchChatRoom();
            } else {
                waitingForChannelCreation = true;
                createChatChannel();
            }
        } else {
            mView.showChatOfflineDialog();
        }
    }

    /**
     * Turns on the signed-in user's chat by posting chat 1 and the current business matching
     * value. Only on success are the stored values and event listeners updated. After that,
     * onChatRequested runs again and now passes its chatstatus check. Failures leave everything
     * unchanged.
     */
    @Override
    public void onEnableChat() {

        if (mView == null) {
            return;
        }

        String apikey = LocalStorageUtil.getStringVariable("apikey");
        String instanceid = LocalStorageUtil.getStringVariable("instanceid");
        int chat = 1;
        // Example: a stored bmstatus of true sends 1, and false sends 0.
        final int bm = (LocalStorageUtil.getBooleanVariable("bmstatus"))?1:0; //Keep the current bmstatus value

        if(mProfileInteractor!=null){
            mProfileInteractor.postUpdateUpdateInstanceProfile(apikey,
                    instanceid, chat, bm, new BaseCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    //Update local user profile
                    LocalStorageUtil.updateVariable("chatstatus", true);
                    LocalStorageUtil.updateVariable("bmstatus", bm==1);

                    EventBus.getDefault().post(new OnBusinessMatchingUpdateEvent(bm==1));
                    EventBus.getDefault().post(new OnChatStatusUpdateEvent(true));

                    onChatRequested();
                }


                @Override
                public void onFailure(Throwable error, String message) { }

                @Override
                public void onNetworkFailure() { }
            });
        }
    }


    private void restoreBookmark(boolean isBookmarked) {
        if (mView != null) {
            mView.setBookmarked(isBookmarked);
            mView.renderBookmarkButton();
        }
    }

    /**
     * All three must hold: the signed-in user's stored bmstatus, the business matching module on
     * the view, and a profile bmstatus of 1. Called only where mView is known to be non-null.
     */
    private boolean shouldShowInterest() {
        return LocalStorageUtil.getBooleanVariable("bmstatus") && mView.isBmModuleEnabled() && mView.getUserProfile().getInstanceUser().getBmstatus() == 1;
    }



    /**
     * Names compare case-insensitively, and any other name is ignored.
     */
    @Override
    public void onReturnModuleAvailability(String moduleName, boolean isEnabled) {
        if (mView == null) {
            return;
        }

        if (moduleName.equalsIgnoreCase("ipad_module_chat")) {
            mView.setChatModuleEnabled(isEnabled);
        } else if (moduleName.equalsIgnoreCase("ipad_module_businessmatching")) {
            mView.setBmModuleEnabled(isEnabled);
        } else if (moduleName.equalsIgnoreCase("ipad_module_bookmark")) {
            mView.setBookmarkModuleEnabled(isEnabled);
        }
    }

    /**
     * Also called by the interactor right after a local removal, with false, which matches the
     * state the view was already flipped to.
     */
    @Override
    public void OnReturnBookmarkStatus(boolean isBookmarked) {
        if (mView == null) {
            return;
        }

        mView.setBookmarked(isBookmarked);
        mView.renderBookmarkButton();
    }

    /**
     * Example: with the flag set and id -1, onChatRequested sees -1, sets the flag again and
     * creates a channel, and the line below then clears it. With a real id, the room opens and the
     * flag is cleared.
     */
    @Override
    public void OnReturnChatChannelId(int chatChannelId) {
        if (mView == null) {
            return;
        }

        mView.setChatChannelId(chatChannelId);

        //if channel doesn't exists, but the intention was to open a chat room, then the channel should automatically generate
        if (waitingForChannelCreation) {
            onChatRequested(); //Will trigger the channel to generate due to lack of channel id
        }

        // Cleared after any retry, including a flag that onChatRequested may have just set, so one
        // delivery triggers at most one retry.
        waitingForChannelCreation = false;
    }
}
