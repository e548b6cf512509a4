/*
 * Maps module identifier strings to drawable icon resources. The string constants act as keys in
 * two places. One is the read-only map list, built once in the static initializer from Module
 * records that hold a normal, a big and a feed icon id. The other is the switch in getModuleIcon,
 * which returns one drawable per key and a fallback for anything it does not match. The two tables
 * are filled separately, so a new module or a changed icon must be entered in each table that
 * should show it. The only things they share are the constants and the generated R ids.
 */
package com.wellatia.main.constant;

import com.wellatia.main.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Places a list of constants to represent all the functional modules of an application.
 */
public class Modules {

    /**
     * Each value is a plain string literal, so each constant is a compile-time constant. That lets
     * it serve as a case label in getModuleIcon as well as a key in list. Two constants given
     * equal values would collide in both places.
     */
    public static final String PROFILE      = "ipad_module_profile";
    public static final String CHECKIN      = "ipad_module_checkin";
    public static final String INFOPAGE     = "ipad_module_introduction";
    public static final String PERSONNEL    = "ipad_module_personnel";
    public static final String BOOKMARKS    = "ipad_module_bookmark";
    public static final String EXHIBITOR    = "ipad_module_exhibitor";
    public static final String FLOORPLAN    = "ipad_module_floorplan";

    public static final String AGENDA       = "ipad_module_agenda";
    public static final String FEEDBACK     = "ipad_module_survey";
    public static final String DISCUSSION   = "ipad_module_discussion";
    public static final String WORDCLOUD    = "ipad_module_wordcloud";
    public static final String POLL         = "ipad_module_poll";
    public static final String CANVAS       = "ipad_module_canvas";
    public static final String QUIZ         = "ipad_module_quiz";
    public static final String PROJECT      = "ipad_module_project";
    public static final String CHAT         = "ipad_module_chat";

    public static final String DELEGATE     = "ipad_module_delegate";
    public static final String BMATCHING    = "ipad_module_businessmatching";

    public static final String WEBLINK      = "ipad_module_weblink";
    public static final String NOTE_TAKING  = "ipad_module_notetaking";
    public static final String LEADERBOARD  = "ipad_module_leaderboard";
    public static final String MISSION      = "ipad_module_mission";
    public static final String INTERACTIVE  = "ipad_module_interactive";


    public static final String VIRTUALHOME  = "ipad_module_virtual_home";

    public static final String REFRESH = "ipad_module_refresh";

    /**
     * LOGOUT has a case in getModuleIcon but no entry in list, so list.get(LOGOUT) returns null
     * and callers of the map must handle that.
     */
    public static final String LOGOUT = "ipad_module_logout";


    public static final String SLIDES           = "ipad_module_liveslide";
    public static final String HOMEPAGE         = "ipad_module_homepage";
    public static final String ATTENDEE         = "ipad_module_attendee";
    public static final String POWERED_BY_WELLATIA = "ipad_module_poweredby";

    /**
     * Unlike the other constants, this value has no ipad_module_ prefix. It is the key of the one
     * list entry whose feed icon differs from its normal icon.
     */
    public static final String ANNOUNCEMENT = "announcement";



    /**
     * Holds three drawable resource ids for one module. The fields are public and non-final, so a
     * Module read from list can still be changed in place even though the map itself cannot be.
     */
    public static class Module{
        
        /**
         * Drawable id for the normal-size icon. In every list entry, bigIconResource holds this
         * same id.
         */
        public int iconResource;
        public int bigIconResource;
        public int feedIconResource;

        /**
         * Constructs an instance with parameters that assign icon resources which are in diff sizes.
         * The feed icon is the same as the normal icon.
         */
        public Module(int iconResource, int bigIconResource) {
            // Delegates to the three-argument constructor and reuses iconResource as the feed
            // icon. For example, new Module(a, b) yields iconResource a, bigIconResource b and
            // feedIconResource a.
            this(iconResource, bigIconResource, iconResource);
        }

        /**
         * Constructs an instance with parameters that assign icon resources which are in diff sizes.
         */
        public Module(int iconResource, int bigIconResource, int feedIconResource) {
            this.bigIconResource = bigIconResource;
            this.feedIconResource = feedIconResource;
            this.iconResource = iconResource;
        }
    }

    /**
     * Define icon list for each module by a Map.
     * Note: keys of this Map must be identical with the constants showed above.
     */
    public final static Map<String,Module> list;
    static {
        // Entries are collected in a local HashMap first because list is final and can be assigned
        // only once. A second put with an existing key would silently replace the earlier Module.
        Map<String,Module> aMap=new HashMap<String,Module>();
        aMap.put(PROFILE,  new Module(R.drawable.ic_edit_profile_v7, R.drawable.ic_edit_profile_v7));
        aMap.put(CHECKIN,  new Module(R.drawable.ic_qrcode_v7, R.drawable.ic_qrcode_v7));
        aMap.put(INFOPAGE, new Module(R.drawable.ic_pages_v7, R.drawable.ic_pages_v7));
        aMap.put(PERSONNEL,new Module(R.drawable.ic_profiles_v7, R.drawable.ic_profiles_v7));
        aMap.put(BOOKMARKS,new Module(R.drawable.ic_bookmark_new, R.drawable.ic_bookmark_new));
        aMap.put(EXHIBITOR,new Module(R.drawable.ic_exhibitor_v7, R.drawable.ic_exhibitor_v7));
        aMap.put(FLOORPLAN,new Module(R.drawable.ic_floorplan_v7, R.drawable.ic_floorplan_v7));

        // Passing the same id three times gives the same result as the two-argument form. So
        // mixing both constructor forms across these entries does not change any icon.
        aMap.put(AGENDA, new Module(R.drawable.ic_schedule_v7 , R.drawable.ic_schedule_v7, R.drawable.ic_schedule_v7));
        aMap.put(FEEDBACK, new Module(R.drawable.ic_feedback_v7, R.drawable.ic_feedback_v7, R.drawable.ic_feedback_v7));
        aMap.put(DISCUSSION, new Module(R.drawable.ic_discussion_v7, R.drawable.ic_discussion_v7, R.drawable.ic_discussion_v7));
        aMap.put(WORDCLOUD, new Module(R.drawable.ic_word_cloud_v7, R.drawable.ic_word_cloud_v7));
        aMap.put(POLL, new Module(R.drawable.ic_poll_v7, R.drawable.ic_poll_v7));
        aMap.put(PROJECT, new Module(R.drawable.ic_documents_v7, R.drawable.ic_documents_v7, R.drawable.ic_documents_v7));
        aMap.put(CANVAS, new Module(R.drawable.ic_gallery_v7, R.drawable.ic_gallery_v7));
        aMap.put(QUIZ, new Module(R.drawable.ic_quiz_v7, R.drawable.ic_quiz_v7, R.drawable.ic_quiz_v7));
        aMap.put(CHAT, new Module(R.drawable.ic_chat_v7, R.drawable.ic_chat_v7));

        aMap.put(DELEGATE, new Module(R.drawable.ic_delegates_v7, R.drawable.ic_delegates_v7));
        aMap.put(BMATCHING, new Module(R.drawable.ic_business_matching_v7, R.drawable.ic_business_matching_v7, R.drawable.ic_business_matching_v7));

        aMap.put(HOMEPAGE, new Module(R.drawable.ic_home_v7, R.drawable.ic_home_v7));
        aMap.put(REFRESH, new Module(R.drawable.ic_refresh_v7, R.drawable.ic_refresh_v7, R.drawable.ic_refresh_v7));
        aMap.put(SLIDES, new Module(R.drawable.ic_live_slides_v7, R.drawable.ic_live_slides_v7, R.drawable.ic_live_slides_v7));

        // The only entry whose feed icon differs. iconResource and bigIconResource are
        // speaker_homefeed, while feedIconResource is feedicon_announcement.
        aMap.put(ANNOUNCEMENT, new Module(R.drawable.speaker_homefeed , R.drawable.speaker_homefeed, R.drawable.feedicon_announcement));

        aMap.put(WEBLINK, new Module(R.drawable.ic_weblink_v7, R.drawable.ic_weblink_v7, R.drawable.ic_weblink_v7));
        aMap.put(LEADERBOARD, new Module(R.drawable.ic_leaderboard_v7, R.drawable.ic_leaderboard_v7, R.drawable.ic_leaderboard_v7));
        aMap.put(NOTE_TAKING, new Module(R.drawable.ic_note_taking_v7, R.drawable.ic_note_taking_v7));
        aMap.put(POWERED_BY_WELLATIA, new Module(R.drawable.icon_logo_wellatia_white , R.drawable.icon_logo_wellatia_white));
        aMap.put(ATTENDEE, new Module(R.drawable.ic_attendee_menu_v7, R.drawable.ic_attendee_menu_v7));
        aMap.put(MISSION, new Module(R.drawable.ic_gamification, R.drawable.ic_gamification));
        aMap.put(INTERACTIVE, new Module(R.drawable.ic_interactive, R.drawable.ic_interactive));
        aMap.put(VIRTUALHOME, new Module(R.drawable.ic_home_v7, R.drawable.ic_home_v7));
        // The unmodifiable view makes put or remove on list throw UnsupportedOperationException.
        // Since aMap is a local variable that no other code keeps, the contents stay fixed after
        // class initialization.
        list = Collections.unmodifiableMap(aMap);
    }

    /**
     * Gets icon resource base on the specified module.
     */
    public static int getModuleIcon(final String module){
        // A String switch matches by hashCode and then equals. A null module throws
        // NullPointerException here instead of reaching the default branch.
        switch (module){

            case PROFILE:
                return R.drawable.ic_edit_profile_v7;
            case CHECKIN:
                return R.drawable.ic_qrcode_v7;
            case INFOPAGE:
                return R.drawable.ic_pages_v7;
            case PERSONNEL:
                return R.drawable.ic_profiles_v7;
            case BOOKMARKS:
                // This id is chosen independently of list, which stores ic_bookmark_new for the
                // same key. The two lookups can return different drawables for BOOKMARKS.
                return R.drawable.ic_bookmark_v7;
            case EXHIBITOR:
                return R.drawable.ic_exhibitor_v7;
            case FLOORPLAN:
                return R.drawable.ic_floorplan_v7;

            case AGENDA:
                return R.drawable.ic_schedule_v7;
            case FEEDBACK:
                return R.drawable.ic_feedback_v7;
            case DISCUSSION:
                return R.drawable.ic_discussion_v7;
            case WORDCLOUD:
                return R.drawable.ic_word_cloud_v7;
            case POLL:
                return R.drawable.ic_poll_v7;
            case PROJECT:
                return R.drawable.ic_documents_v7;
            case CANVAS:
                return R.drawable.ic_gallery_v7;
            case QUIZ:
                return R.drawable.ic_quiz_v7;
            case CHAT:
                return R.drawable.ic_chat_v7;

            case DELEGATE:
                return R.drawable.ic_delegates_v7;
            case BMATCHING:
                return R.drawable.ic_business_matching_v7;

            case WEBLINK:
                return R.drawable.ic_weblink_v7;
            case LEADERBOARD:
                return R.drawable.ic_leaderboard_v7;
            case NOTE_TAKING:
                return R.drawable.ic_note_taking_v7;

            case ATTENDEE:
                return R.drawable.ic_attendee_menu_v7;
            case MISSION:
                return R.drawable.ic_gamification;
            case INTERACTIVE:
                return R.drawable.ic_interactive;

            // HOMEPAGE falls through to VIRTUALHOME, so both keys return ic_home_v7, the same icon
            // both have in list.
            case HOMEPAGE:
            case VIRTUALHOME:
                return R.drawable.ic_home_v7;
            case REFRESH:
                return R.drawable.ic_refresh_v7;
            case SLIDES:
                return R.drawable.ic_live_slides_v7;
            // This is the one key answered here that has no list entry.
            case LOGOUT:
                return R.drawable.ic_logout_v7;

            // For ANNOUNCEMENT this returns ic_feed_v7, which is neither of the two drawables
            // stored for that key in list.
            case ANNOUNCEMENT:
                return R.drawable.ic_feed_v7;


            // Any string without a case gets this fallback instead of an error. That includes
            // POWERED_BY_WELLATIA, which has a list entry, and any value outside these constants.
            default:
                return R.drawable.logo_micepadtop;
        }
    }
}
