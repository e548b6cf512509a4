package com.artifex.mupdfdemo;

/**
 * Stand-in for the MuPDF viewer's OutlineActivityData (the viewer is not served): the outline data kept for the
 * document that is open. The stand-in viewer shows no outline, so only the setter that drops it is here.
 */
public class OutlineActivityData {

    private static OutlineActivityData current;

    public static void set(OutlineActivityData data) {
        current = data;
    }
}
