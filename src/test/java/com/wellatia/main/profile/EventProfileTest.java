package com.wellatia.main.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatia.main.R;
import com.wellatia.main.shared.event.OnChatStatusUpdateEvent;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.network.RetrofitService;
import com.wellatia.main.shared.view.CSwitchButton;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;
import com.wellatia.main.v7_mvp.profile.event_profile.custom_fields.GuestFieldFragment;
import com.wellatia.main.v7_mvp.profile.event_profile.settings.PrivacySettingFragment;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import static com.wellatia.main.agenda.Screen.root;
import static com.wellatia.main.agenda.Screen.shows;
import static com.wellatia.main.agenda.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My event profile, as Ana (user 7): custom fields of event 1001 saved, and on event 1005 (whose form has a
 * required job role, a work e-mail that the server checks, and a photo) the required check, the server's validation
 * errors and the photo upload; the QR tab and the privacy switches.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class EventProfileTest extends ProfileTest {

    /** Enters the event and opens "my profile" as the app's profile link does, once its fields show. */
    static AdvEditProfileActivity profile(int instanceId) throws InterruptedException {
        enterEvent(7, instanceId);
        Intent intent = ModuleUtil.getGeneralIntent("profilephoto", 0, "");
        assertEquals(AdvEditProfileActivity.class.getName(), intent.getComponent().getClassName());
        AdvEditProfileActivity profile = Robolectric.buildActivity(AdvEditProfileActivity.class, intent).setup().get();
        waitFor(() -> fieldView(profile, "Job role") != null);
        return profile;
    }

    /** The shown field with this name (a required one's name ends in " *"), or null. */
    static View fieldView(Activity activity, String fieldName) {
        View name = text(root(activity), fieldName);
        if (name == null) name = text(root(activity), fieldName + " *");
        return name == null ? null : (View) name.getParent();
    }

    /** The answer box of the field with this name. */
    static EditText answer(Activity activity, String fieldName) {
        return fieldView(activity, fieldName).findViewById(R.id.tvFieldAnswer);
    }

    static GuestFieldFragment fields(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GuestFieldFragment) return (GuestFieldFragment) f;
            for (Fragment page : f.getChildFragmentManager().getFragments())
                if (page instanceof GuestFieldFragment) return (GuestFieldFragment) page;
        }
        throw new AssertionError("no fields page");
    }

    /** The error line shown under the field with this name. */
    static String errorOf(Activity activity, String fieldName) {
        return ((TextView) fieldView(activity, fieldName).findViewById(R.id.tvError)).getText().toString();
    }

    /**
     * Event 1001's form as the stand-in answers it, with Offline sync picked in the interests and the job role shown
     * only while the interests hold this criterion operator on the maps choice.
     */
    static JsonObject appFormWithJobRoleShownWhileInterests(String operator) throws Exception {
        JsonObject form = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty("standin.data"),
                "event-1001.json")))).getAsJsonObject().getAsJsonObject("forms").getAsJsonObject("appform");
        form.getAsJsonArray("customFields").get(1).getAsJsonObject().add("answers",
                JsonParser.parseString("[{\"instanceFieldId\": 2002, \"instanceFieldChoiceId\": 2101, \"answer\": \"\"}]"));
        form.add("criteria", JsonParser.parseString("[{\"objectId\": 2001, \"instanceFormFieldId\": 2002, "
                + "\"operator\": \"" + operator + "\", \"choices\": [{\"instanceFieldChoiceId\": 2103}]}]"));
        return fault("/api/sp/getForm", 200, form);
    }

    @Test
    public void changedCustomFieldIsSavedAndShownNextTime() throws Exception {
        AdvEditProfileActivity profile = profile(1001);
        assertEquals("Product Lead", answer(profile, "Job role").getText().toString());
        answer(profile, "Job role").setText("Head of Product");
        profile.findViewById(R.id.tvSave).performClick();
        waitFor(() -> dialogShows("Profile updated"));
        assertTrue(kept().contains("Head of Product"));

        AdvEditProfileActivity again = Robolectric.buildActivity(AdvEditProfileActivity.class,
                ModuleUtil.getGeneralIntent("profilephoto", 0, "")).setup().get();
        waitFor(() -> fieldView(again, "Job role") != null
                && "Head of Product".equals(answer(again, "Job role").getText().toString()));
    }

    /** After the system recreates the screen, a changed field still enables Save and is saved. */
    @Test
    public void changedFieldIsSavedAfterTheScreenIsRecreated() throws Exception {
        enterEvent(7, 1001);
        ActivityController<AdvEditProfileActivity> screen = Robolectric.buildActivity(AdvEditProfileActivity.class,
                ModuleUtil.getGeneralIntent("profilephoto", 0, "")).setup();
        waitFor(() -> fieldView(screen.get(), "Job role") != null);
        screen.recreate();
        AdvEditProfileActivity profile = screen.get();
        waitFor(() -> fieldView(profile, "Job role") != null);
        answer(profile, "Job role").setText("Head of Design");
        assertTrue(profile.findViewById(R.id.tvSave).isClickable());
        profile.findViewById(R.id.tvSave).performClick();
        waitFor(() -> dialogShows("Profile updated") && kept().contains("Head of Design"));
    }

    /** A save that the server fails without its validation errors is told to the user, not shown as saved. */
    /** A save that fails on the server (here a 500 without validation errors) is told to the user, not shown as saved. */
    @Test
    public void aFailedSaveIsToldToTheUser() throws Exception {
        saveIsToldAsAnError(fault("/api/sp/updateFormAnswers", 500, new JsonObject()));
    }

    /** A save that the server refuses (here its key no longer valid) is told to the user, not shown as saved. */
    @Test
    public void aRefusedSaveIsNotShownAsSaved() throws Exception {
        saveIsToldAsAnError(refusal("/api/sp/updateFormAnswers", "AUTH_ERROR", "Invalid apikey"));
    }

    /** Saves a changed job role on event 1001 while the stand-in answers the save with this fault. */
    private static void saveIsToldAsAnError(JsonObject fault) throws Exception {
        AdvEditProfileActivity profile = profile(1001);
        answer(profile, "Job role").setText("Head of Sales");
        server.faults().add(fault);
        try {
            profile.findViewById(R.id.tvSave).performClick();
            waitFor(() -> profile.getString(R.string.error_message_rest).equals(ShadowToast.getTextOfLatestToast())
                    || dialogShows("Profile updated"));
            assertFalse(dialogShows("Profile updated"));
        } finally {
            server.faults().remove(fault);
        }
    }

    @Test
    public void requiredFieldIsCheckedBeforeSendingAndServerErrorsShowOnTheirField() throws Exception {
        AdvEditProfileActivity profile = profile(1005);
        answer(profile, "Job role").setText("");
        assertEquals("This field is required", errorOf(profile, "Job role"));
        profile.findViewById(R.id.tvSave).performClick();
        waitFor(() -> dialogShows("Please fill in all the required fields."));
        assertFalse(kept().contains("Lead Engineer"));

        answer(profile, "Job role").setText("Lead Engineer");
        answer(profile, "Work e-mail").setText("ana at northwind");
        profile.findViewById(R.id.tvSave).performClick();
        waitFor(() -> "Please enter a valid e-mail address".equals(errorOf(profile, "Work e-mail")));
        assertFalse(kept().contains("Lead Engineer"));

        answer(profile, "Work e-mail").setText("ana.lima@northwind.example");
        profile.findViewById(R.id.tvSave).performClick();
        waitFor(() -> dialogShows("Profile updated") && kept().contains("ana.lima@northwind.example") && kept().contains("Lead Engineer"));
        assertEquals("", errorOf(profile, "Work e-mail"));
    }

    /** The job role, shown while the interests exclude the maps choice, stays shown as it is edited when the only picked interest is another. */
    @Test
    public void fieldShownWhileInterestsExcludeAChoiceStaysShown() throws Exception {
        JsonObject answer = appFormWithJobRoleShownWhileInterests("excludesAny");
        server.faults().add(answer);
        try {
            AdvEditProfileActivity profile = profile(1001);
            answer(profile, "Job role").setText("Head of Product");
            waitFor(() -> true);
            assertTrue(fieldView(profile, "Job role") != null);
        } finally {
            server.faults().remove(answer);
        }
    }

    /** A field shown only while the interests include the maps choice is hidden when the form opens with another interest picked. */
    @Test
    public void fieldWhoseCriterionFailsIsHiddenWhenTheFormOpens() throws Exception {
        JsonObject answer = appFormWithJobRoleShownWhileInterests("includesAny");
        server.faults().add(answer);
        try {
            enterEvent(7, 1001);
            AdvEditProfileActivity profile = Robolectric.buildActivity(AdvEditProfileActivity.class,
                    ModuleUtil.getGeneralIntent("profilephoto", 0, "")).setup().get();
            waitFor(() -> fieldView(profile, "Interests") != null);
            assertTrue(fieldView(profile, "Job role") == null);
        } finally {
            server.faults().remove(answer);
        }
    }

    @Test
    public void pickedPhotoIsUploadedAndShown() throws Exception {
        AdvEditProfileActivity profile = profile(1005);
        profile.findViewById(R.id.imgEditPhoto).performClick();
        Intent picker = shadowOf(profile).getNextStartedActivity();
        File photo = File.createTempFile("ana-photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("croppedImageUri", Uri.fromFile(photo)));
        waitFor(() -> !fields(profile).getGuestItems().guestItems.get(0).answers.isEmpty());
        String link = fields(profile).getGuestItems().guestItems.get(0).answers.get(0).link;
        assertTrue(link, link.startsWith("https://app.wellatia.co/data/") && kept().contains(link.substring(link.indexOf("/data/"))));
    }

    @Test
    public void qrTabShowsMyCodeAndPrivacySwitchesReachTheServer() throws Exception {
        PrivacyAnswers answers = new PrivacyAnswers();
        EventBus.getDefault().register(answers);
        AdvEditProfileActivity profile = profile(1001);
        assertEquals("HTS-USER-7", decode(profile.findViewById(R.id.imgQrCode)));
        CSwitchButton chat = profile.findViewById(R.id.csChat);
        // Showing the page sends nothing; only the tap sends the states.
        waitFor(() -> chat.isChecked() && profile.findViewById(R.id.rlChatStatus).getVisibility() == View.VISIBLE
                && restCallsInFlight() == 0);
        assertEquals(0, answers.count.get());
        chat.performClick();
        waitFor(() -> answers.count.get() == 1 && !LocalStorageUtil.getBooleanVariable("chatstatus"));
        assertTrue(kept().contains("\"chatstatus\":0"));
        EventBus.getDefault().unregister(answers);
    }

    /** The app's REST calls not yet answered. */
    private static int restCallsInFlight() {
        try {
            return ((OkHttpClient) field(RetrofitService.class, "httpClient", null)).dispatcher().runningCallsCount();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Counts the privacy updates that the server answered; each answer posts the chat state. */
    public static class PrivacyAnswers {
        final AtomicInteger count = new AtomicInteger();

        @Subscribe
        public void onAnswer(OnChatStatusUpdateEvent event) {
            count.incrementAndGet();
        }
    }
}
