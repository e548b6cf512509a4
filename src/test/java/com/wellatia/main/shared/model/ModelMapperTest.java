package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.v7_mvp.virtual.shared.LiveDetails;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The hand-written LoganSquare mappers reading the objects the server sends (in the shape the stand-in
 * sends them), and reading the same object with its keys absent.
 */
public class ModelMapperTest {

    private static final String INSTANCE_USER = "{'id':7,'userId':7,'userid':7,'instanceid':1001,'chatStatus':1,"
            + "'chatstatus':1,'bmstatus':0,'showEmail':true,'showContact':false}";

    private static <T> T read(String json, Class<T> type) throws Exception {
        return LoganSquare.parse(json.replace('\'', '"'), type);
    }

    @Test
    public void profileAndInstanceUser() throws Exception {
        List<V7Profile> list = LoganSquare.parseList(("[{'userid':7,'id':7,'email':'ana@events.example',"
                + "'firstname':'Ana','lastname':'Lima','fullName':'Ana Lima','name':'Ana Lima','title':'Product Lead',"
                + "'company':'Northwind Labs','biography':'Builds tools.','photoPath':'https://app.wellatia.co/data/a.png',"
                + "'isOnline':true,'totalScore':40,'rank':2,'bmChoicesIds':[3,5],'instanceUser':" + INSTANCE_USER
                + "},{}]").replace('\'', '"'), V7Profile.class);
        V7Profile ana = list.get(0);
        assertEquals(7, ana.getId());
        assertEquals("Ana Lima|Ana|Lima|Product Lead|Northwind Labs|Builds tools.|https://app.wellatia.co/data/a.png",
                String.join("|", ana.getName(), ana.getFirstname(), ana.getLastname(), ana.getTitle(), ana.getCompany(),
                        ana.getBiography(), ana.getPhotoPath()));
        assertEquals(2, ana.getRank());
        assertEquals(40, ana.getTotalScore());
        assertEquals(Arrays.asList(3, 5), ana.getBmChoicesIds());
        V7InstanceUser iu = ana.getInstanceUser();
        assertEquals(Arrays.asList(7, 1, 0, 1, 0), Arrays.asList(iu.getUserId(), iu.getChatStatus(), iu.getBmstatus(),
                iu.getShowEmail(), iu.getShowContact()));
        V7Profile empty = list.get(1);
        assertEquals(0, empty.getId());
        assertNull(empty.getName());
        assertNull(empty.getBmChoicesIds());
        assertNull(empty.getInstanceUser());

        V7InstanceUser card = read("{'userid':8,'userId':8,'email':'ben@events.example','firstname':'Ben','lastname':'Okafor',"
                + "'title':'Developer Advocate','company':'Blue Finch','phonenumber':'+44 20','businessCardPath':'https://x/c.png',"
                + "'showEmail':true,'showContact':true,'chatStatus':1,'chatstatus':1,'bmstatus':1,'instanceUser':" + INSTANCE_USER + "}",
                V7InstanceUser.class);
        assertEquals(8, card.getUserId());
        assertEquals("Ben Okafor ben@events.example +44 20 Blue Finch Developer Advocate https://x/c.png", String.join(" ",
                card.firstname, card.lastname, card.getEmail(), card.getPhonenumber(), card.getCompany(), card.getTitle(),
                card.getBusinessCardPath()));
        assertEquals(Arrays.asList(1, 1, 1, 1), Arrays.asList(card.getShowEmail(), card.getShowContact(), card.getChatStatus(),
                card.getBmstatus()));
        V7InstanceUser none = read("{}", V7InstanceUser.class);
        assertEquals(0, none.getUserId() + none.getShowEmail() + none.getChatStatus() + none.getBmstatus());
        assertNull(none.getEmail());
    }

    @Test
    public void eventOrganisationAndNotification() throws Exception {
        String account = "{'id':90,'name':'Harbour Events','description':'Meet-ups.','logoPath':'https://x/logo.png',"
                + "'subscriptionStatus':1,'numEvent':3}";
        String event = "{'id':1001,'accountid':90,'name':'Harbour Tech Summit','venue':'Harbour Hall','mainlogo':'https://x/m.png',"
                + "'mainLogo':'https://x/m.png','startDate':'9 Mar 2027','endDate':'10 Mar 2027','startTimeMillis':1804582800000,"
                + "'endTimeMillis':1804698000000,'organizerName':'Harbour Events','banners':[{'bannerid':11,'filepath':'https://x/b.png'}]}";
        V7Organisation org = read(account, V7Organisation.class);
        assertEquals("90 Harbour Events Meet-ups. https://x/logo.png", String.join(" ", org.getId(), org.getName(),
                org.getDescription(), org.getLogoPath()));
        assertEquals(1, org.getSubscriptionStatus());
        V7Organisation noOrg = read("{}", V7Organisation.class);
        assertNull(noOrg.getId());
        assertEquals(0, noOrg.getSubscriptionStatus());

        V7Event ev = read(event, V7Event.class);
        assertEquals(1001, ev.getId());
        assertEquals("Harbour Tech Summit|Harbour Hall|https://x/m.png|9 Mar 2027|10 Mar 2027|Harbour Events", String.join("|",
                ev.getName(), ev.getVenue(), ev.getMainLogo(), ev.getStartDate(), ev.getEndDate(), ev.getOrganizerName()));
        assertEquals(1804582800000L, ev.getStartTimeMillis());
        assertEquals(1804698000000L, ev.getEndTimeMillis());
        assertEquals("https://x/b.png", ev.getBanners().get(0).getFilepath());
        V7Event noEvent = read("{}", V7Event.class);
        assertNull(noEvent.getName());
        assertNull(noEvent.getBanners());

        List<V7Notification> inbox = LoganSquare.parseList(("[{'id':2,'instanceid':1001,'accountid':90,'type':'schedule',"
                + "'title':'Opening keynote','message':'At 09:00.','objectid':101,'actionType':'schedule','isOrganizationType':true,"
                + "'tsNotified':1735689660,'params':{'moduleid':2,'url':''},'notificationStatusId':2,'isRead':true,'read':true,"
                + "'instanceId':1001,'objectId':101,'organizationType':true,'event':" + event + ",'account':" + account + "},"
                + "{'id':3,'type':'organization','isOrganizationType':false,'organizationType':false,'read':false,'account':" + account
                + "},{}]").replace('\'', '"'), V7Notification.class);
        V7Notification n = inbox.get(0);
        assertEquals("schedule Opening keynote At 09:00. schedule", String.join(" ", n.getType(), n.getTitle(), n.getMessage(),
                n.getActionType()));
        assertEquals(Arrays.asList(2, 2, 1001, 101, 1735689660), Arrays.asList(n.getId(), n.notificationStatusId,
                n.getInstanceId(), n.getObjectId(), n.getTsNotified()));
        assertTrue(n.isRead());
        assertTrue(n.isOrganizationType());
        assertEquals(1001, n.getEvent().getId());
        assertEquals("90", n.getAccount().getId());
        assertFalse(inbox.get(1).isOrganizationType());
        assertFalse(inbox.get(1).isRead());
        assertNull(inbox.get(1).getEvent());
        V7Notification blank = inbox.get(2);
        assertEquals(0, blank.getId() + blank.notificationStatusId + blank.getInstanceId());
        assertNull(blank.getParams());
        assertNull(blank.getType());
    }

    @Test
    public void versionAndLiveDetails() throws Exception {
        Version version = read("{'versionCode':3290,'versionName':'8.17.0','compulsory':1,'url':'https://x/app'}", Version.class);
        assertEquals(3290, version.getVersionCode());
        assertEquals("8.17.0 https://x/app", version.getVersionName() + " " + version.getUrl());
        assertEquals(1, version.getCompulsory());
        Version noVersion = read("{}", Version.class);
        assertEquals(0, noVersion.getVersionCode() + noVersion.getCompulsory());
        assertNull(noVersion.getVersionName());

        LiveDetails live = read("{'eventName':'Harbour Tech Summit','eventDesc':'Two days.','eventTime':'09:00 - 17:00',"
                + "'waitingTime':120,'remainingTime':3600}", LiveDetails.class);
        assertEquals("Harbour Tech Summit|Two days.|09:00 - 17:00", live.eventName + "|" + live.eventDesc + "|" + live.eventTime);
        assertEquals(120, live.waitingTime);
        assertEquals(3600, live.remainingTime);
        LiveDetails noLive = read("{}", LiveDetails.class);
        assertNull(noLive.eventName);
        assertEquals(0, noLive.waitingTime + noLive.remainingTime);
    }
}
