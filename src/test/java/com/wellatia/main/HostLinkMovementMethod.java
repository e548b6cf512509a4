package com.wellatia.main;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * LinkMovementMethod.getInstance() as Android has it: one shared instance. Robolectric's own shadow makes a new
 * one on each call, so a view that sets it inside setText (LinkedTextView) recurses without end.
 */
@Implements(LinkMovementMethod.class)
public class HostLinkMovementMethod {
    private static final MovementMethod INSTANCE = new LinkMovementMethod();

    @Implementation
    protected static MovementMethod getInstance() {
        return INSTANCE;
    }
}
