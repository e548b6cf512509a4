package com.artifex.mupdfdemo;

/**
 * Stand-in for the MuPDF viewer's SearchTaskResult (the viewer is not served): the last text search result of the
 * open document. The stand-in viewer has no search, so only the setter that drops it is here.
 */
public class SearchTaskResult {

    private static SearchTaskResult current;

    public static void set(SearchTaskResult result) {
        current = result;
    }
}
