package com.wellatia.main.live;

import android.content.Intent;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.firebase.UpdateTokenService;
import com.wellatia.main.firebase.WellatiaFCMListenerService;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDProfileDao;
import com.wellatia.main.service.GetBmCountService;
import com.wellatia.main.shared.event.OnUpdateBMCountEvent;
import com.wellatia.main.shared.util.GeneralUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.IntentServiceController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The background jobs beside the commands: the 8 s getsocial poll, the read-status upload, the device token,
 * the business-matching count and the usage tracking, each against what the stand-in has and keeps.
 */
public class ServicesTest extends LiveTest {

    /** Ben's showEmail as stored, or null while the first getsocial answer is not yet parsed. */
    private static Boolean bensEmailShown() {
        CDProfile ben = Dao.daoSession.getCDProfileDao().queryBuilder().where(CDProfileDao.Properties.Userid.eq(8)).unique();
        return ben == null ? null : ben.getShowEmail();
    }

    @Test
    public void theEightSecondPollBringsOtherUsersChanges() throws Exception {
        enterEvent(7, 1001);
        within(Duration.ofSeconds(1), () -> bensEmailShown() != null);
        boolean before = bensEmailShown();
        post(8, "/api/sp/updateInstanceUser", "showEmail=" + (before ? 0 : 1));
        within(Duration.ofSeconds(8), () -> bensEmailShown() != before);
    }

    @Test
    public void readStatusGoesUpWithThePollAndIsThenCleared() throws Exception {
        enterEvent(7, 1001);
        CDContent content = Dao.daoSession.getCDContentDao().queryBuilder().limit(1).unique();
        GeneralUtil.updateReadStatus(content);
        within(Duration.ofSeconds(8), () -> Dao.daoSession.getCDReadStatusDao().count() == 0);
        assertTrue(kept().contains("\"objectId\":" + content.getId()));
    }

    @Test
    public void deviceTokenIsRegisteredWhenRefreshedAndWhenTheServiceRuns() throws Exception {
        enterEvent(7, 1001);
        Robolectric.buildService(WellatiaFCMListenerService.class).create().get().onNewToken("token-new-7");
        waitFor(() -> kept().contains("\"devicetoken\":\"token-new-7\""));
        Constant.firebaseToken = "token-again-7";
        Robolectric.buildIntentService(UpdateTokenService.class, new Intent()).create().handleIntent();
        waitFor(() -> kept().contains("\"devicetoken\":\"token-again-7\""));
    }

    @Test
    public void deviceTokenIsRegisteredWhenTheEventOpens() throws Exception {
        Constant.firebaseToken = "token-open-7";
        enterEvent(7, 1001);
        waitFor(() -> kept().contains("\"devicetoken\":\"token-open-7\""));
    }

    /** Receives the count that GetBmCountService posts. */
    public static class CountSeen {
        volatile OnUpdateBMCountEvent event;

        @Subscribe
        public void onEvent(OnUpdateBMCountEvent event) {
            this.event = event;
        }
    }

    /** The count that GetBmCountService posts last after handling its intent this many times in event 1001. */
    private static Object bmCountAfter(int runs) throws Exception {
        enterEvent(7, 1001);
        CountSeen seen = new CountSeen();
        EventBus.getDefault().register(seen);
        try {
            IntentServiceController<GetBmCountService> service = Robolectric.buildIntentService(GetBmCountService.class, new Intent()).create();
            for (int i = 0; i < runs; i++) {
                service.handleIntent();
            }
        } finally {
            EventBus.getDefault().unregister(seen);
        }
        return field(OnUpdateBMCountEvent.class, "count", seen.event);
    }

    @Test
    public void meetingsToRespondToAreCounted() throws Exception {
        assertEquals(1, bmCountAfter(1));
    }

    /** The service counts afresh each time it runs, as when a second request reaches it. */
    @Test
    public void aSecondCountIsNotAddedToTheFirst() throws Exception {
        assertEquals(1, bmCountAfter(2));
    }

    /** The app's tracker inside event 1001, entered from the event's details screen, which sets the track event. */
    private static com.wellatia.main.shared.util.TrackUtil trackerInEvent1001() throws InterruptedException {
        enterEvent(7, 1001);
        com.wellatia.main.shared.util.LocalStorageUtil.updateVariable("trackInstanceId", "1001");
        return Injection.provideTrackUtil();
    }

    @Test
    public void aFinishedViewIsTrackedAndDroppedOnceTheServerTookIt() throws Exception {
        com.wellatia.main.shared.util.TrackUtil tracker = trackerInEvent1001();
        tracker.createTrackSession("view", "personnel", 501);
        tracker.stopTracking();
        waitFor(() -> kept().contains("\"type\":\"personnel\"") && kept().contains("\"final\":1"));
        waitFor(() -> Dao.daoSession.getCDTrackDao().count() == 0);
        assertFalse(kept().contains("\"objectid\":0,\"type\":\"personnel\""));
    }

    @Test
    public void clearedTracksAreSentAsFinalAndDroppedOnceTheServerTookThem() throws Exception {
        com.wellatia.main.shared.util.TrackUtil tracker = trackerInEvent1001();
        tracker.createTrackSession("view", "exhibitor", 502);
        tracker.clearExistingTracks();
        // only tracks that the server took as final are dropped
        waitFor(() -> Dao.daoSession.getCDTrackDao().count() == 0);
    }
}
