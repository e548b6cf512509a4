/*
 * Checks GeneralUtil and FileUtils by filling the local database through the web-service parsers,
 * then reading back translations, settings, modules, the saved download timestamp, relative times
 * and file paths. The tests share static state: the current instance id kept by LocalStorageUtil,
 * and the Constant translation map and language id. The before and after methods reset that state
 * around each test. Rows are written as single-quoted JSON and turned into arrays by rows, and
 * setting builds one settings row.
 */
package com.wellatia.main.shared.util;

import com.wellatia.main.AppTest;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDChatMessage;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDSettingDao;
import com.wellatia.main.webservice.parser.ChatParticipantParser;
import com.wellatia.main.webservice.parser.ContentParser;
import com.wellatia.main.webservice.parser.FileTranslationParser;
import com.wellatia.main.webservice.parser.ModuleParser;
import com.wellatia.main.webservice.parser.ProfileParser;
import com.wellatia.main.webservice.parser.SettingParser;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules of GeneralUtil and FileUtils that the jobs rest on: translations, the current event's settings
 * and modules, the download timestamp, descriptive times and the local copies of translated files.
 */
public class GeneralUtilTest extends AppTest {

    @Before
    public void inEvent() {
        // Instance 1001 becomes the current event, matching the instanceid of most rows below, and
        // the translation map is emptied so no test sees another test's entries.
        LocalStorageUtil.updateVariable("instanceid", "1001");
        Constant.translation.clear();
    }

    @After
    public void noTranslations() {
        // Constant fields are static and outlive a test, so the language chosen in the file test
        // is set back to 0 here.
        Constant.translation.clear();
        Constant.languageid = 0;
    }

    private static JSONArray rows(String json) throws Exception {
        // Single quotes become double quotes so rows can be written inside Java strings; as a
        // result, a value can never hold a literal single quote.
        return new JSONArray(json.replace('\'', '"'));
    }

    private static String setting(int id, int instance, String variable, String value, int updated) {
        return String.format("{'id':%d,'instanceid':%d,'variable':'%s','value':'%s','timestamp_updated':%d}",
                id, instance, variable, value, updated);
    }

    @Test
    public void translationWithAndWithoutATranslatedEntry() throws Exception {
        Constant.translation.put("Agenda", "Programme");
        Constant.translation.put("SPEAKERS", "Redner");
        Constant.translation.put("Welcome", "Hello\nthere");
        assertEquals("Programme", GeneralUtil.getTranslation("Agenda"));
        // The stored key is upper case and the lookup uses title case, yet the entry is still
        // found.
        assertEquals("Redner", GeneralUtil.getTranslation("Speakers"));
        // A text with no entry comes back unchanged, and an empty text gives an empty one.
        assertEquals("Exhibitors", GeneralUtil.getTranslation("Exhibitors"));
        assertEquals("", GeneralUtil.getTranslation(""));
        // For web views, each newline of the translation becomes a <br/> tag.
        assertEquals("Hello<br/>there", GeneralUtil.getTranslationForWebView("Welcome"));

        new SettingParser().parse(rows("[" + setting(1, 1001, "option_title", "Agenda", 1) + "]"));
        // The setting's stored value, Agenda, is itself translated before it is returned.
        assertEquals("Programme", GeneralUtil.getSettingForStringValue("option_title"));
    }

    @Test
    public void settingsAndModulesOfTheCurrentEvent() throws Exception {
        new SettingParser().parse(rows("[" + setting(1, 1001, "option_iphone_tabbarmode", "1", 1) + ","
                + setting(2, 1001, "option_bm_chat", "0", 1) + "," + setting(3, 1002, "option_ipad_anonymousopt", "1", 1) + "]"));
        assertTrue(GeneralUtil.getBooleanSetting("option_iphone_tabbarmode"));
        assertTrue(GeneralUtil.isTabBar());
        // A stored "0" and an unknown variable both read as false, and an unknown variable reads
        // as an empty string.
        assertFalse(GeneralUtil.getBooleanSetting("option_bm_chat"));
        assertFalse(GeneralUtil.getBooleanSetting("option_unknown"));
        assertEquals("", GeneralUtil.getSetting("option_unknown"));
        // This row belongs to instance 1002, not the current 1001, so it reads false like a
        // setting that does not exist.
        assertFalse(GeneralUtil.getBooleanSetting("option_ipad_anonymousopt"));

        String module = "{'id':%d,'moduleid':%d,'instanceid':1001,'modulename':'%s','settingname':'ipad_module_%s',"
                + "'displayorder':1,'activated':%d,'options':'{}','iconid':0,'icon_color':'#1F6FB2','isduplicated':0,'featured':0,"
                + "'timestamp_created':1,'timestamp_updated':1,'timestamp_deleted':0}";
        // Instance 1001 is not in offline mode before any module rows are stored; after the parse
        // it is, while 1002, which has no rows, stays out of it.
        assertFalse(GeneralUtil.isOfflineMode("1001"));
        new ModuleParser().parse(rows("[" + String.format(module, 1, 1, "Bookmarks", "bookmark", 1) + ","
                + String.format(module, 2, 2, "Chat", "chat", 0) + "]"));
        // hasModule is given the word after ipad_module_ in the settingname. The chat row is
        // stored but has activated 0, so it counts as absent, like quiz.
        assertTrue(GeneralUtil.hasModule("bookmark"));
        assertFalse(GeneralUtil.hasModule("chat"));
        assertFalse(GeneralUtil.hasModule("quiz"));
        assertTrue(GeneralUtil.isOfflineMode("1001"));
        assertFalse(GeneralUtil.isOfflineMode("1002"));
    }

    @Test
    public void downloadTimestampIsTheNewestRowAndNeverGoesBack() throws Exception {
        // With nothing saved, the value reads 0. The rows updated at 300 and 500 save 500, the
        // greatest across the listed tables. The later row at 200 joins a table that still holds
        // the 500 row, so the value stays 500.
        assertEquals(0, GeneralUtil.getMaxTimestampUpdated("DownloadAll"));
        new SettingParser().parse(rows("[" + setting(1, 1001, "a", "1", 300) + "," + setting(2, 1001, "b", "1", 500) + "]"));
        GeneralUtil.saveMaxTimestampUpdated("DownloadAll", CDSettingDao.class, CDModuleDao.class);
        assertEquals(500, GeneralUtil.getMaxTimestampUpdated("DownloadAll"));
        new SettingParser().parse(rows("[" + setting(3, 1001, "c", "1", 200) + "]"));
        GeneralUtil.saveMaxTimestampUpdated("DownloadAll", CDSettingDao.class, CDModuleDao.class);
        assertEquals(500, GeneralUtil.getMaxTimestampUpdated("DownloadAll"));
    }

    @Test
    public void descriptiveTimes() {
        // The current time is read once and each offset has a few seconds of slack, e.g. 305 s is
        // 5 whole minutes, so a clock tick during the test cannot change a result.
        int now = TimeUtil.getCurrentTime().intValue();
        assertEquals("Just now", GeneralUtil.getShortDescriptiveTimeFrom(now - 30));
        assertEquals("5m", GeneralUtil.getShortDescriptiveTimeFrom(now - 305));
        assertEquals("3h", GeneralUtil.getShortDescriptiveTimeFrom(now - 3 * 3600 - 5));
        assertEquals("2d", GeneralUtil.getShortDescriptiveTimeFrom(now - 2 * 86400 - 5));
        // A time far enough in the past is shown as a full date instead of a relative one.
        assertEquals("Jan 1, 2025", GeneralUtil.getShortDescriptiveTimeFrom(1735689600));
        // The AGO form adds " ago" to the short form but leaves "Just now" as it is.
        assertEquals("5m ago", GeneralUtil.getShortDescriptiveTimeFromAGO(now - 305));
        assertEquals("Just now", GeneralUtil.getShortDescriptiveTimeFromAGO(now - 30));
        // The long form spells the unit out and makes it plural only above one: 3605 s gives one
        // hour, and two days plus 5 s gives two days.
        assertEquals("1 hour ago", GeneralUtil.getDescriptiveTimeFrom(now - 3605));
        assertEquals("2 days ago", GeneralUtil.getDescriptiveTimeFrom(now - 2 * 86400 - 5));
    }

    @Test
    public void contentFileInTheSelectedLanguageAndItsLocalCopy() throws Exception {
        // The translation row gives content 601 another file, but only for language 2.
        new FileTranslationParser().parse(rows("[{'id':1,'objectid':601,'languageid':2,'type':'content','instanceid':1001,"
                + "'timestamp_created':1,'timestamp_updated':1,'filename':'https://app.wellatia.co/data/files/slides-fr.pdf',"
                + "'originalfilename':'slides-fr.pdf'}]"));
        CDContent slides = new CDContent();
        slides.setId(601L);
        slides.setFile("https://app.wellatia.co/data/files/slides.pdf");
        // Language 1 has no matching row, so the content's own file is returned; with language 2
        // the translated file replaces it.
        Constant.languageid = 1;
        assertEquals("https://app.wellatia.co/data/files/slides.pdf", FileUtils.getTranslatedFileNameForContent(slides));
        Constant.languageid = 2;
        String file = FileUtils.getTranslatedFileNameForContent(slides);
        assertEquals("https://app.wellatia.co/data/files/slides-fr.pdf", file);
        // The local copy lies in Constant.ImageDir under the last path segment of the URL.
        assertEquals(new java.io.File(Constant.ImageDir, "slides-fr.pdf"), FileUtils.getFile(file));
        assertTrue(FileUtils.isPDF(file));
        assertFalse(FileUtils.isImageFile(file));
        // The image check ignores the letter case of the extension and the query string after it.
        assertTrue(FileUtils.isImageFile("https://app.wellatia.co/data/files/photo.JPG?v=2"));
    }

    @Test
    public void contentFileWithAPercentInItsNameKeepsItsLocalCopy() throws Exception {
        new ContentParser().parse(rows("[{'contentid':603,'instanceid':1001,'type':'application/pdf','extension':'pdf',"
                + "'groupid':0,'privateid':0,'contentorder':1,'parentscheduleid':101,'parenttype':0,'size':1,'details':'',"
                + "'file':'https://app.wellatia.co/data/files/growth-100%.pdf','width':'0','height':'0','url':'','extra':'{}',"
                + "'timestamp_updated':1}]"));
        CDContent content = Dao.daoSession.getCDContentDao().load(603L);
        // The percent sign stays literal in the local file name instead of being read as an
        // escape.
        assertEquals(new java.io.File(Constant.ImageDir, "growth-100%.pdf"), FileUtils.getFile(content.getFile()));
    }

    @Test
    public void chatSystemMessageNamesTheSenderOrTheParticipantWhoJoined() throws Exception {
        // One profile has only a full name and the other has first and last names, which come out
        // joined with a space.
        new ProfileParser().parse(rows("[{'userid':7,'instanceid':1001,'fullName':'Ana Lima'},"
                + "{'userid':8,'instanceid':1001,'firstname':'Ben','lastname':'Okafor'}]"));
        new ChatParticipantParser().parse(rows("[{'id':1,'channelid':5,'instanceid':1001,'userid':8,'status':1,"
                + "'timestamp_created':1700000000}]"));
        CDChatMessage sent = new CDChatMessage();
        sent.setUserid(7);
        // With a message, %@ is filled with the name of the message's sender, user 7.
        assertEquals("Ana Lima joined", GeneralUtil.processIncomingMessage(sent, "%@ joined", 5, 1700000000));
        // With a null message, the name comes from the participant row of channel 5, which holds
        // user 8 with the same creation time as the one passed.
        assertEquals("Ben Okafor joined", GeneralUtil.processIncomingMessage(null, "%@ joined", 5, 1700000000));
    }
}
