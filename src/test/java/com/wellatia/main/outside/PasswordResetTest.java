/*
 * Drives the forgot-password dialog from the login page. resetDialog opens it and hands back its
 * root view. The tests type an address and submit, and info reads the message line the dialog
 * fills in. A valid address ends on the success fragment. Empty and malformed input is answered at
 * once, while an unknown address is only refused after waiting with the clock running.
 */
package com.wellatia.main.outside;

import android.view.View;
import android.widget.TextView;

import com.wellatia.main.R;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.login.reset_password.ResetPasswordDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Asking for a password-reset link from the login page. */
public class PasswordResetTest extends OutsideTest {

    private static View resetDialog(LandingActivity landing) throws InterruptedException {
        // The login fragment must have its view before its forgot-password link can be found and
        // clicked.
        waitFor(() -> shown(landing, "TAG_LOGIN") != null);
        click(shown(landing, "TAG_LOGIN").getView(), R.id.tvForgetPassword);
        waitFor(() -> dialog(ResetPasswordDialog.class) != null);
        return dialog(ResetPasswordDialog.class).findViewById(R.id.root);
    }

    private static String info(View box) {
        return ((TextView) box.findViewById(R.id.tvInfo)).getText().toString();
    }

    @Test
    public void resetLinkIsRequestedForTheUser() throws Exception {
        LandingActivity landing = launch();
        View box = resetDialog(landing);
        type(box, R.id.etInput, "ana@events.example");
        click(box, R.id.cbSubmit);
        waitTicking(() -> shown(landing, "SuccessFragment") != null);
    }

    @Test
    public void resetRefusesAnEmptyAMalformedAndAnUnknownEmail() throws Exception {
        View box = resetDialog(launch());
        click(box, R.id.cbSubmit);
        assertEquals("Email is required.", info(box));
        type(box, R.id.etInput, "ana@events");
        click(box, R.id.cbSubmit);
        assertEquals("Please enter a valid email address.", info(box));
        type(box, R.id.etInput, "nobody@events.example");
        click(box, R.id.cbSubmit);
        // Unlike the two checks above, which are asserted straight after the click, this message
        // is waited for with the looper's clock running.
        waitTicking(() -> info(box).equals("Invalid email address."));
    }
}
