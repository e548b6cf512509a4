/*
 * Loads business-matching data for the current instance and hands it to the view. getData runs two
 * independent Retrofit calls on the io scheduler and observes them on the main thread. One reads
 * selectedCount for the interest badge; the other replaces the locally stored meetings of the
 * instance through BmMeetingParser and asks the view to re-render. getBmMeetingRecords then reads
 * the stored meetings that involve the current user, sorts them with BMMeetingComparator and maps
 * each one into a display model. onViewInactive nulls mView, and each callback that touches mView
 * checks it for null first.
 */
package com.wellatia.main.v7_mvp.business_matching.history;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.event.OnBusinessMatchingUpdateEvent;
import com.wellatia.main.shared.model.V7BmMeeting;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.v7_mvp.business_matching.MeetingStatus;
import com.wellatia.main.webservice.parser.BmMeetingParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

public class BmHistoryPresenter implements BmHistoryContract.Presenter {
    private BmHistoryContract.View mView;

    /**
     * Fetching starts here, so the view must be ready for main-thread callbacks once construction
     * returns.
     */
    public BmHistoryPresenter(BmHistoryContract.View view) {
        mView = view;
        getData();
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(BmHistoryContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void getData() {
        getInterestCount();
        fetchBmMeetingRecords();
    }

    private void getInterestCount() {
        Injection.provideRetrofitService()
                .getBMForm(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid")
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    // A JSON error or a null body thrown inside this lambda is passed by RxJava to
                    // the error consumer below.
                    if (response != null) {
                        JSONObject jsonObj = new JSONObject(response.body().string());
                        int totalInterest = jsonObj.getInt("selectedCount");
                        if (mView != null) {
                            mView.setCustomBadge(totalInterest, true);
                        }
                    }
                }, (error) -> {
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);
                });
    }

    private void fetchBmMeetingRecords() {
        Injection.provideRetrofitService()
                .getBMMeetingByRequestorID(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid")
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    // With an empty body nothing is stored or rendered, and the view keeps its
                    // current list.
                    if (response.body() == null)
                        return;

                    JSONObject jsonObj = new JSONObject(response.body().string());
                    JSONArray bmMeetingArray = jsonObj.getJSONArray("bm_meetings");
                    // Every stored meeting of this instance is deleted before parsing, so a
                    // meeting missing from the response does not stay in the local database.
                    List<CDBmMeeting> bmMeetingRecords = Dao.daoSession.getCDBmMeetingDao()
                            .queryBuilder()
                            .where(CDBmMeetingDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                            .list();
                    Dao.daoSession.getCDBmMeetingDao().deleteInTx(bmMeetingRecords);

                    BmMeetingParser bmMeetingParser = new BmMeetingParser();
                    bmMeetingParser.parse(bmMeetingArray);

                    // renderBmView reads the freshly stored rows back through getBmMeetingRecords.
                    if (mView != null) {
                        mView.renderBmView();
                    }
                }, (error) -> {
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);
                });
    }

    @Override
    public List<V7BmMeeting> getBmMeetingRecords() {
        List<V7BmMeeting> bmMeetingList = new ArrayList<>();
        // The user's id selects meetings where the user is either the requestor or the requestee.
        int userId = LocalStorageUtil.getIntVariable("userid");

        QueryBuilder<CDBmMeeting> builder = Dao.daoSession.getCDBmMeetingDao().queryBuilder();
        // The query orders by status and start time descending, but the comparator sort below sets
        // the final order; because Collections.sort is stable, the query order remains only among
        // equal elements.
        builder.where(
                CDBmMeetingDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                builder.or(
                        CDBmMeetingDao.Properties.Requestee_userid.eq(userId),
                        CDBmMeetingDao.Properties.Requestor_userid.eq(userId)
                )
        ).orderDesc(
                CDBmMeetingDao.Properties.Status
        ).orderDesc(
                CDBmMeetingDao.Properties.Timestamp_start
        );
        List<CDBmMeeting> bmMeetings = builder.list();
        Collections.sort(bmMeetings, new BMMeetingComparator());

        for (CDBmMeeting bmMeeting: bmMeetings) {
            V7BmMeeting v7BmMeeting = new V7BmMeeting();

            // The other party is the requestee unless that is the current user. For user 5,
            // requestor 5 with requestee 9 gives 9, and requestor 9 with requestee 5 also gives 9.
            int otherProfileUserId = bmMeeting.getRequestee_userid();
            if (otherProfileUserId == userId) {
                otherProfileUserId = bmMeeting.getRequestor_userid();
            }

            CDProfile otherProfile = PeopleUtil.getUserProfile(otherProfileUserId);
            v7BmMeeting.setBmMeeting(bmMeeting);
            // Without a local profile the row shows "Guest" with a blank title and thumbnail, and
            // no company is set.
            if (otherProfile != null) {
                v7BmMeeting.setOtherUserProfile(otherProfile);
                v7BmMeeting.setUserName(otherProfile.getFullName());
                v7BmMeeting.setUserTitle(otherProfile.getTitle());
                v7BmMeeting.setUserProfileThumbnail(otherProfile.getPhotoPath());
                v7BmMeeting.setUserCompany(otherProfile.getCompany());
            } else {
                v7BmMeeting.setUserName("Guest");
                v7BmMeeting.setUserTitle("");
                v7BmMeeting.setUserProfileThumbnail("");
            }

            MeetingStatus meetingStatus = MeetingStatus.getStatus(bmMeeting);
            v7BmMeeting.setMeetingStatus(meetingStatus);

            String startTime = TimeUtil.getTimeFromTimeMillis(true, bmMeeting.getTimestamp_start().intValue(), true);
            String endTime = TimeUtil.getTimeFromTimeMillis(true, bmMeeting.getTimestamp_end().intValue(), true);

            v7BmMeeting.setMeetingStatusText(meetingStatus.statusText);
            v7BmMeeting.setMeetingStatusTextColor(meetingStatus.statusTextColour);
            v7BmMeeting.setMeetingStatusColor(meetingStatus.statusColour);
            v7BmMeeting.setMeetingDate(TimeUtil.getDateTimeFromTimeMillis(bmMeeting.getTimestamp_start().intValue()));
            v7BmMeeting.setMeetingStartTime(startTime);
            v7BmMeeting.setMeetingStartTime(startTime);
            // The time range is shown as the start and end times joined by " - ".
            v7BmMeeting.setMeetingTime(startTime + " - " + endTime);
            // Only an empty venue becomes "To be confirmed"; a null venue is passed on as null,
            // since "".equals(null) is false.
            String venue = "".equals(bmMeeting.getVenue())? "To be confirmed" : bmMeeting.getVenue();
            v7BmMeeting.setMeetingVenue(venue);
            v7BmMeeting.setMessage(bmMeeting.getMessage());
            bmMeetingList.add(v7BmMeeting);
        }
        return bmMeetingList;
    }

    /**
     * Ranks meetings from TORESPOND (1) through CANCELLED (7), with any other status at 8, and
     * breaks ties by ascending start timestamp.
     */
    public class BMMeetingComparator implements Comparator<CDBmMeeting> {
        public int statusOrder(CDBmMeeting meeting) {
            MeetingStatus status = MeetingStatus.getStatus(meeting);
            switch (status.status) {
                case TORESPOND:
                    return 1;
                case PENDING:
                    return 2;
                case CONFIRMED:
                    return 3;
                case COMPLETED:
                    return 4;
                case EXPIRED:
                    return 5;
                case DECLINED:
                    return 6;
                case CANCELLED:
                    return 7;
                default:
                    return 8;
            }
        }

        @Override
        public int compare(CDBmMeeting lhs, CDBmMeeting rhs) {

            // For example, TORESPOND against CONFIRMED gives 1 - 3 = -2, so the meeting awaiting a
            // reply comes first whatever its time.
            int statusDiff = statusOrder(lhs) - statusOrder(rhs);

            if (statusDiff == 0) {
                // Equal ranks fall back to start time; two PENDING meetings starting at 1000 and
                // 2000 give -1000, so the earlier one comes first.
                return lhs.getTimestamp_start().intValue() - rhs.getTimestamp_start().intValue();
            } else {
                return statusDiff;
            }
        }

    }

    @Override
    public void updateInstanceProfile(boolean status) {
        // Without a view no request is sent, so the switch change is not sent to the server.
        if (mView == null) {
            return;
        }

        // The server receives 1 for on and 0 for off.
        int bmStatus = status? 1:0;
        Injection.provideRetrofitService()
                .updateInstanceUserBm(
                        LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        bmStatus
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    // The stored flag is updated and OnBusinessMatchingUpdateEvent is posted only
                    // after a successful reply; on failure only a toast is shown and "bmstatus"
                    // keeps its old value.
                    LocalStorageUtil.updateVariable("bmstatus", bmStatus == 1);
                    EventBus.getDefault().post(new OnBusinessMatchingUpdateEvent(bmStatus == 1));
                }, (error) -> {
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);
                    GeneralUtil.toastLong(R.string.error_message_rest);
                });
    }


}
