/*
 * Tests the sign-up dialog, whose fields change as it advances. It asks first for an e-mail, then
 * for a one-time code in etInput, then for a username and two password fields, and the submit
 * button's label shows which step is current. verifiedNewEmail takes a new address through the
 * first two steps. The tests then finish sign-up, set a first password for an account without one,
 * or meet each refusal in turn. "246810" is the code that passes; "000000" is refused.
 */
package com.wellatia.main.outside;

import android.view.View;
import android.widget.TextView;

import com.wellatia.main.R;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.featured.FeaturedFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.login.request_password.RequestPasswordDialog;
import com.wellatia.main.v7_mvp.sign_up.SignUpDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Signing up from the login page, and setting a first password for an account that has none. */
public class SignUpTest extends OutsideTest {

    private static LandingActivity loginPage() throws InterruptedException {
        LandingActivity landing = launch();
        // Launch with nothing stored; the wait requires the login page before any of its views are
        // used.
        waitFor(() -> shown(landing, "TAG_LOGIN") != null);
        return landing;
    }

    private static View signUpDialog() throws InterruptedException {
        waitFor(() -> dialog(SignUpDialog.class) != null);
        // The dialog's root view holds every field the later steps reuse.
        return dialog(SignUpDialog.class).findViewById(R.id.root);
    }

    private static String label(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** From the login page's Sign up link: the e-mail, then the code sent to it (view with its password fields). */
    private static View verifiedNewEmail(LandingActivity landing, String email) throws InterruptedException {
        click(shown(landing, "TAG_LOGIN").getView(), R.id.tvRegister);
        View box = signUpDialog();
        type(box, R.id.etEmail, email);
        click(box, R.id.cbSubmit);
        // etInput becomes visible only once the e-mail is accepted. It then takes the code, and
        // later a password.
        waitTicking(() -> box.findViewById(R.id.etInput).getVisibility() == View.VISIBLE);
        type(box, R.id.etInput, "246810");
        click(box, R.id.cbSubmit);
        // The button reads Sign up once the code is accepted and the account fields are shown.
        waitTicking(() -> label(box, R.id.cbSubmit).equals("Sign up"));
        return box;
    }

    @Test
    public void signUpCreatesTheAccountAndLogsIn() throws Exception {
        LandingActivity landing = loginPage();
        View box = verifiedNewEmail(landing, "dev.new@events.example");
        type(box, R.id.etUsername, "Dev");
        type(box, R.id.etInput, "quay-side");
        type(box, R.id.etSecondaryInput, "quay-side");
        click(box, R.id.cbSubmit);
        waitTicking(() -> shown(landing, "SuccessFragment") != null);
        // A key for the new account is stored, so sign-up also logged the user in.
        assertTrue(LocalStorageUtil.getStringVariable("apikey").startsWith("key-"));
    }

    @Test
    public void accountWithoutPasswordSetsOneAndReachesFeatured() throws Exception {
        LandingActivity landing = loginPage();
        View page = shown(landing, "TAG_LOGIN").getView();
        type(page, R.id.etEmail, "cara@events.example");
        // Logging in with an account that has no password opens the sign-up dialog at its code
        // step.
        click(page, R.id.cbLogin);
        View box = signUpDialog();
        waitTicking(() -> box.findViewById(R.id.etInput).getVisibility() == View.VISIBLE);
        type(box, R.id.etInput, "246810");
        click(box, R.id.cbSubmit);
        // Unlike sign-up, the step after the code is labelled Submit and needs only the two
        // password fields.
        waitTicking(() -> label(box, R.id.cbSubmit).equals("Submit"));
        type(box, R.id.etInput, "first-light");
        type(box, R.id.etSecondaryInput, "first-light");
        click(box, R.id.cbSubmit);
        // Success here lands on the featured list in the landing container, not on
        // SuccessFragment.
        waitTicking(() -> landing.getSupportFragmentManager().findFragmentById(R.id.container_landing) instanceof FeaturedFragment);
        // The new password now logs in.
        LocalStorageUtil.clearLocalStorage();
        // With storage cleared, the same e-mail now brings up the password-request dialog instead
        // of sign-up, so the account has a password.
        LandingActivity again = loginPage();
        type(shown(again, "TAG_LOGIN").getView(), R.id.etEmail, "cara@events.example");
        click(shown(again, "TAG_LOGIN").getView(), R.id.cbLogin);
        waitFor(() -> dialog(RequestPasswordDialog.class) != null);
    }

    @Test
    public void signUpRefusesAUsedEmailAWrongCodeAndUnequalPasswords() throws Exception {
        LandingActivity landing = loginPage();
        click(shown(landing, "TAG_LOGIN").getView(), R.id.tvRegister);
        View box = signUpDialog();
        type(box, R.id.etEmail, "ana@events.example");
        click(box, R.id.cbSubmit);
        // An address already in use is refused by a toast, and the dialog stays on the e-mail step
        // for another try.
        waitTicking(() -> "This email is already in use.".equals(ShadowToast.getTextOfLatestToast()));
        type(box, R.id.etEmail, "eve.new@events.example");
        click(box, R.id.cbSubmit);
        waitTicking(() -> box.findViewById(R.id.etInput).getVisibility() == View.VISIBLE);
        type(box, R.id.etInput, "000000");
        click(box, R.id.cbSubmit);
        // A wrong code keeps the code step and writes its message to the info line.
        waitTicking(() -> label(box, R.id.tvInfo).equals("Invalid one-time password"));
        type(box, R.id.etInput, "246810");
        click(box, R.id.cbSubmit);
        waitTicking(() -> label(box, R.id.cbSubmit).equals("Sign up"));
        type(box, R.id.etUsername, "Eve");
        type(box, R.id.etInput, "one");
        type(box, R.id.etSecondaryInput, "two");
        click(box, R.id.cbSubmit);
        // Unequal passwords are refused at once, with no wait, and no success page follows.
        assertEquals("Passwords do not match.", label(box, R.id.tvSecondaryInfo));
        assertNull(shown(landing, "SuccessFragment"));
    }
}
