/*
 * Integer codes for sign-up validation outcomes: password problems use 1 and 2, email problems 3
 * to 5.
 */
package com.wellatia.main.v7_mvp.sign_up;

public class SignUpType {
    public static final int INVALID_PASSWORD = 1;
    public static final int UNMATCHED_PASSWORD = 2;
    public static final int REQUIRED_EMAIL = 3;
    public static final int INVALID_EMAIL = 4;
    public static final int EMAIL_EXISTS = 5;
}
