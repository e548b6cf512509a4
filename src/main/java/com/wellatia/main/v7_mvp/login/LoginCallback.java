/*
 * Declares one hook that hands a changed e-mail address back to whoever implements it.
 */
package com.wellatia.main.v7_mvp.login;

public interface LoginCallback {
    void onEmailTextChanged(String email);
}
