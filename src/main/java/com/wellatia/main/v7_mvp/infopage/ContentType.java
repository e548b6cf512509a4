/*
 * Constants that name kinds of content. The int codes are matched against the stored parent type
 * of content rows. The strings are sent as the type of a contents request and also prefix the
 * local storage key under which a page's password is kept.
 */
package com.wellatia.main.v7_mvp.infopage;

public class ContentType {
    /**
     * The codes are compared with the Parenttype column whenever InfoHelper reads or deletes
     * content, so each kind needs a number that no other kind uses.
     */
    public final static int TYPE_SCHEDULE   = 0;
    public final static int TYPE_PAGE       = 1;
    public final static int TYPE_PROJECT    = 4;
    public final static int TYPE_EXHIBITOR  = 6;

    /**
     * When joined to a page id, these strings form a password storage key; for example, PAGE with
     * id 12 gives "page12".
     */
    public final static String PAGE            = "page";
    public final static String CHAT            = "chat";
    public final static String PERSONNEL       = "personnel";
    public final static String ROOM            = "room";
    public final static String DISCUSSION      = "discussion";
    public final static String SURVEY          = "survey";
    public final static String POLL            = "poll";
    public final static String QUIZ            = "quiz";
    public final static String CANVAS          = "canvas";
    public final static String SLIDE           = "slide";
    public final static String SLIDES          = "slides";
    public final static String WEBLINK         = "weblink";
    public final static String PROJECT         = "project";
    public final static String PROJECT_FOLDER  = "projectfolder";
    public final static String FLOORPLAN       = "floorplan";
    public final static String SCHEDULE        = "schedule";
    public final static String EXHIBITOR       = "exhibitor";
    public final static String WORDCLOUD       = "wordcloud";
    public final static String VIRTUAL_HOME    = "virtualhome";
}
