/*
 * Robolectric tests of the documents module of event 1001, opened through
 * ModuleUtil.getGeneralIntent with module id 8 and driven by tapping folder and document names.
 * The PDF row's buttons are checked through the intents they start, and bookmarks through the text
 * kept() returns. The tests also cover a folder password dialog, a refused folder, tab mode, a
 * refresh with no folders, and leaving before the answer lands. Server answers are set up before
 * the activity starts, using answer, answerOneContent and refuse from InEventTest.
 */
package com.wellatia.main.content;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.CDSetting;
import com.wellatia.main.exhibitors.InEventTest;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.agenda.annotation.AddAnnotationActivity;
import com.wellatia.main.v7_mvp.documents.content.DocumentContentFragment;
import com.wellatia.main.v7_mvp.documents.content.ProjectFolderFragmentActivity;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.wellatia.main.constant.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Documents against the stand-in's event 1001: folder "Event guides" (Welcome pack, Session timetable) and
 * folder "Partner pack" (password "partners": Partner pricing); each document is a PDF.
 */
public class DocumentsTest extends InEventTest {

    @Test
    public void folderDocumentPdfAnnotateEmailAndBookmark() throws Exception {
        // After the two taps the wait needs DocumentContentFragment on screen and its "1 of " page
        // counter drawn.
        ProjectFolderFragmentActivity docs = start(ModuleUtil.getGeneralIntent("project", 0, "{\"moduleid\":8}"));
        tap(docs.getWindow().getDecorView(), "Event guides");
        tap(docs.getWindow().getDecorView(), "Welcome pack");
        waitDrawn(docs, () -> shown(docs) instanceof DocumentContentFragment && screenText(docs).contains("1 of "));

        // Position 0 holds the PDF whose annotate, email and full-screen buttons are clicked
        // directly.
        RecyclerView.ViewHolder pdf = ((RecyclerView) shown(docs).getView().findViewById(R.id.rvProjectContent)).findViewHolderForAdapterPosition(0);
        pdf.itemView.findViewById(R.id.imgAnnotation).performClick();
        Intent annotate = shadowOf(docs).getNextStartedActivity();
        assertEquals(AddAnnotationActivity.class.getName(), annotate.getComponent().getClassName());
        pdf.itemView.findViewById(R.id.imgEmail).performClick();
        Intent email = shadowOf(docs).getNextStartedActivity();
        assertEquals(EmailDialogActivity.class.getName(), email.getComponent().getClassName());
        assertEquals(1, email.getIntExtra("type", 0));
        // The annotation intent's "contentid" and the email intent's "contentId" differ in case
        // but must carry the same content id. Email type 1 is expected.
        assertEquals(annotate.getIntExtra("contentid", 0), email.getIntExtra("contentId", -1));
        // full screen opens the downloaded file in the PDF viewer (a download leaves it in the image folder)
        try (InputStream in = new URL("https://app.wellatia.co/data/files/welcome-pack.pdf").openStream()) {
            // REPLACE_EXISTING overwrites any copy left by an earlier run.
            Files.copy(in, new File(Constant.ImageDir, "welcome-pack.pdf").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        pdf.itemView.findViewById(R.id.imgFullScreen).performClick();
        Intent full = shadowOf(docs).getNextStartedActivity();
        assertEquals(MuPDFActivity.class.getName(), full.getComponent().getClassName());
        // The viewer built from the full-screen intent must not finish at once.
        assertTrue(!start(full).isFinishing());

        // The bookmark icon sits on the fragment's view, not in the row. The stored text must then
        // hold one object of type "project" with objectid 811.
        shown(docs).getView().findViewById(R.id.imgBookmark).performClick();
        waitFor(() -> kept().matches("(?s).*\"type\":\"project\",[^}]*\"objectid\":811.*"));
    }

    /** A document whose file name has a space is downloaded for full screen from that file, the space escaped in its path. */
    @Test
    public void aDocumentWithASpaceInItsFileNameIsDownloadedFromThatFile() throws Exception {
        // The answer gives the document a file URL that contains a space.
        answerOneContent(603, "application/pdf", 811, 4, "Welcome pack", "https://app.wellatia.co/data/files/Welcome pack.pdf");
        // Storage permissions are granted up front, so the download starts without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProjectFolderFragmentActivity docs = start(ModuleUtil.getGeneralIntent("project", 0, "{\"moduleid\":8}"));
        tap(docs.getWindow().getDecorView(), "Event guides");
        tap(docs.getWindow().getDecorView(), "Welcome pack");
        waitDrawn(docs, () -> shown(docs) instanceof DocumentContentFragment && screenText(docs).contains("1 of "));

        RecyclerView.ViewHolder pdf = ((RecyclerView) shown(docs).getView().findViewById(R.id.rvProjectContent)).findViewHolderForAdapterPosition(0);
        pdf.itemView.findViewById(R.id.imgFullScreen).performClick();
        // The path is looked up with the space written as %20, its URL encoding.
        waitFor(() -> server.host("/data/files/Welcome%20pack.pdf") != null);
    }

    @Test
    public void aProtectedFolderAsksForItsPassword() throws Exception {
        ProjectFolderFragmentActivity docs = start(ModuleUtil.getGeneralIntent("project", 0, "{\"moduleid\":8}"));
        tap(docs.getWindow().getDecorView(), "Partner pack");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        // Pressing OK with an empty password gives the empty-password toast.
        ask.findViewById(R.id.tvOkay).performClick();
        waitFor(() -> docs.getString(R.string.login_error_emptypassword).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) ask.findViewById(R.id.etPassword)).setText("guess");
        ask.findViewById(R.id.tvOkay).performClick();
        // A wrong password brings up a new dialog, different from the first and showing, along
        // with the invalid-password toast.
        waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> docs.getString(R.string.login_error_invalid_pwd).equals(ShadowToast.getTextOfLatestToast()));
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(screenText(docs).contains("Partner pricing"));
        ((EditText) again.findViewById(R.id.etPassword)).setText("partners");
        again.findViewById(R.id.tvOkay).performClick();
        // The right password lists the folder's document and closes the dialog.
        waitFor(() -> screenText(docs).contains("Partner pricing"));
        assertTrue(!again.isShowing());
    }

    @Test
    public void aRefusedFolderShowsNoContentAndCloses() throws Exception {
        // getProjects is made to fail, so opening folder 801 directly has nothing to show.
        refuse("/api/sp2/getProjects", "INVALID_OBJECT", "folder not found");
        android.app.Activity folder = start(ModuleUtil.getGeneralIntent("projectfolder", 801, ""));
        waitFor(() -> dialogShows(folder.getString(R.string.no_content_available)));
        tapInDialog(folder.getString(R.string.ok));
        // Confirming the no-content dialog finishes the folder screen.
        waitFor(folder::isFinishing);
    }

    @Test
    public void aFolderOpensItsDocumentsInTabMode() throws Exception {
        // event 1001 with its modules in a tab bar
        Dao.daoSession.getCDSettingDao().insert(new CDSetting(null, 0, "1", "option_iphone_tabbarmode", 1001));
        // The activity is built without an intent, and addFragment puts the documents module
        // straight into it.
        BottomNavigationActivity tabs = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        tabs.addFragment(ModuleUtil.createNewFragment(null, ModuleUtil.getModule("ipad_module_project")), "ipad_module_project");
        tap(tabs.getWindow().getDecorView(), "Event guides");
        waitFor(() -> screenText(tabs).contains("Welcome pack"));
    }

    @Test
    public void refreshingTheFoldersKeepsOtherFoldersDocuments() throws Exception {
        // a document of a folder outside the module, as a session's or an exhibitor's documents are stored
        CDProject other = new CDProject();
        // The row's parent id 899 is not one of the module's folders.
        other.setId(899L);
        other.setParentid(899);
        other.setInstanceid(1001);
        Dao.daoSession.getCDProjectDao().insert(other);
        // The empty answer makes the refresh clear the module's folders, which should leave the
        // empty state on screen.
        answerNoFolders();
        ProjectFolderFragmentActivity docs = start(ModuleUtil.getGeneralIntent("project", 0, "{\"moduleid\":8}"));
        waitFor(() -> docs.findViewById(R.id.llEmptyState).getVisibility() == View.VISIBLE);
        // The refresh must still leave the outside folder's document in place.
        assertEquals(1, Dao.daoSession.getCDProjectDao().queryBuilder().where(CDProjectDao.Properties.Parentid.eq(899)).count());
    }

    @Test
    public void leavingTheFoldersBeforeTheirAnswerLandsIsNoCrash() throws Exception {
        JsonObject folders = answerNoFolders();
        ActivityController<ProjectFolderFragmentActivity> docs = Robolectric.buildActivity(ProjectFolderFragmentActivity.class,
                ModuleUtil.getGeneralIntent("project", 0, "{\"moduleid\":8}")).create().start().postCreate(null).resume();
        // This polls up to 400 × 25 ms = 10 s until the answer's "hits" shows the request arrived,
        // then allows 500 ms more.
        for (int i = 0; i < 400 && !folders.has("hits"); i++) Thread.sleep(25);
        Thread.sleep(500);
        // The toast count before destroy is the baseline; an error toast from the late answer
        // would raise it.
        int toasts = ShadowToast.shownToastCount();
        docs.pause().stop().destroy();
        // the answer lands after the user left: it renders into no released view (that toasted an error, then crashed)
        waitFor(() -> true);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** Has the stand-in answer the folder list with no folders and no documents; returns that answer's fault (its "hits" tells it came in). */
    private JsonObject answerNoFolders() {
        // Both lists are present but empty, so the answer has no folders and no documents.
        JsonObject none = new JsonObject();
        none.add("folders", new JsonArray());
        none.add("projects", new JsonArray());
        return answer("/api/sp2/getProjectFolders", 200, none);
    }
}
