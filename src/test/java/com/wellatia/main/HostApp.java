package com.wellatia.main;

import com.google.firebase.FirebaseApp;

/**
 * The app as the Android host creates it. On a device the manifest's FirebaseInitProvider starts Firebase before
 * Application.onCreate; Robolectric starts manifest providers only after it (robolectric#8461), so this does that
 * one step first and then runs App.onCreate unchanged.
 */
public class HostApp extends App {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
