package com.wellatia.main.live;

import android.content.Intent;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.event.activity.EventAnnouncementActivity;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the event manager's commands rest on: one handling per broadcastid whichever way it comes,
 * only the current event's commands, pollers stopped in the background and caught up on return, and the
 * survey toggle that skips the queue.
 */
public class EventRulesTest extends LiveTest {

    /** The messages of the announcement popups the app started so far in this test (earlier tests' commands may come too). */
    private final List<String> announced = new ArrayList<>();

    private List<String> announced() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (EventAnnouncementActivity.class.getName().equals(next.getComponent().getClassName()))
                announced.add(next.getStringExtra("message"));
        }
        return announced;
    }

    @Test
    public void aCommandThatComesAgainWithThePollIsHandledOnce() throws Exception {
        enterEvent(7, 1001);
        push("announcement", "show", "{\"message\":\"Doors open\"}");
        ticks(() -> announced().contains("Doors open"));
        Constant.serverUnixTime = 0;
        within(Duration.ofSeconds(8), () -> Constant.serverUnixTime != 0);
        push("announcement", "show", "{\"message\":\"Doors close\"}");
        ticks(() -> announced().contains("Doors close"));
        assertEquals(1, Collections.frequency(announced(), "Doors open"));
    }

    @Test
    public void aCommandForAnotherEventIsIgnored() throws Exception {
        enterEvent(7, 1001);
        ticks(() -> LocalStorageUtil.getIntVariable("wsSessionId") > 0);
        // The user is now in event 1002 while the socket registered for 1001 still delivers.
        LocalStorageUtil.updateVariable("instanceid", "1002");
        push("1001", "announcement", "show", "{\"message\":\"For the summit\"}");
        push("1002", "announcement", "show", "{\"message\":\"For partner day\"}");
        within(Duration.ofSeconds(1), () -> announced().contains("For partner day"));
        assertFalse(announced().contains("For the summit"));
    }

    @Test
    public void inTheBackgroundNothingIsHandledAndOnReturnThePollCatchesUp() throws Exception {
        enterEvent(7, 1001);
        ticks(() -> LocalStorageUtil.getIntVariable("wsSessionId") > 0);
        BroadcastUtil.send(BroadcastUtil.Type.APP_STATUS, new Intent().putExtra("message", "is_ending"));
        waitFor(() -> true);
        push("announcement", "show", "{\"message\":\"While away\"}");
        within(Duration.ofSeconds(8), () -> true);
        within(Duration.ofSeconds(8), () -> true);
        assertFalse(announced().contains("While away"));
        BroadcastUtil.send(BroadcastUtil.Type.APP_STATUS, new Intent().putExtra("message", "is_starting"));
        ticks(() -> announced().contains("While away"));
    }

    @Test
    public void aSurveyToggleHidesTheSurveyAndTheNextCommandStillComes() throws Exception {
        enterEvent(7, 1001);
        ticks(() -> LocalStorageUtil.getIntVariable("wsSessionId") > 0);
        push("feedback", "toggle", "{\"surveyIds\":[402],\"hidden\":1}");
        push("announcement", "show", "{\"message\":\"Survey closed\"}");
        ticks(() -> Dao.daoSession.getCDSurveyDao().queryBuilder()
                .where(CDSurveyDao.Properties.Surveyid.eq(402)).unique().getHidden() == 1);
        ticks(() -> announced().contains("Survey closed"));
    }

    /** A toggle that also names a survey this app does not have still hides the ones it has. */
    @Test
    public void aSurveyToggleNamingAnUnknownSurveyStillHidesTheKnownOne() throws Exception {
        enterEvent(7, 1001);
        ticks(() -> LocalStorageUtil.getIntVariable("wsSessionId") > 0);
        push("feedback", "toggle", "{\"surveyIds\":[499,403],\"hidden\":1}");
        ticks(() -> Dao.daoSession.getCDSurveyDao().queryBuilder()
                .where(CDSurveyDao.Properties.Surveyid.eq(403)).unique().getHidden() == 1);
    }
}
