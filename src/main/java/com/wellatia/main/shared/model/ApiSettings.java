/*
 * Holds a flat set of settings, every one a String, each exposed both as a public field and
 * through a getter and setter that only read or assign it. Nothing is validated, converted or
 * defaulted, so every property is null until assigned and any string, empty included, is kept as
 * given. ApiSettings$$JsonObjectMapper fills and writes only the color properties and the two
 * onboarding options, through these accessors. A parse leaves the other properties null, and a
 * serialize leaves them out.
 */
package com.wellatia.main.shared.model;

/**
 * Has only the implicit no-argument constructor, which the mapper's parse uses before it calls any
 * setter.
 */
public class ApiSettings {

    /**
     * The JSON mapper never refers to the admin_ properties, so their values do not survive a
     * parse or a serialize. They must be assigned directly or through the setters below.
     */
    public String admin_agenda;

    public String admin_canvas;

    public String admin_discussion;

    public String admin_infopage;

    public String admin_modules;

    public String admin_personnel;

    public String admin_poll;

    public String admin_project;

    public String admin_quiz;

    public String admin_rooms;

    public String admin_settings;

    public String admin_smartscreen;

    public String admin_survey;

    public String admin_users;

    /**
     * The email text properties are plain strings with no format checks, and the mapper handles
     * none of them.
     */
    public String email_body;

    public String email_from;

    public String email_sender;

    public String email_subject;

    /**
     * The numbered template bodies and subjects are four separate pairs rather than a list, so the
     * index is part of the name. A fifth template would need its own field and accessor pair.
     */
    public String email_template_body_1;

    public String email_template_body_2;

    public String email_template_body_3;

    public String email_template_body_4;

    public String email_template_subject_1;

    public String email_template_subject_2;

    public String email_template_subject_3;

    public String email_template_subject_4;

    /**
     * Stored as received and not turned into a time zone object, so an unknown zone name goes
     * unnoticed here.
     */
    public String event_timezone;

    public String ipad_assets_v2;

    /**
     * These three brand color strings are separate from the color* properties further down. Only
     * the latter are read and written by the mapper, so setting ipad_brandcolor1 has no effect on
     * serialized JSON.
     */
    public String ipad_brandcolor1;

    public String ipad_brandcolor2;

    public String ipad_brandcolor3;

    /**
     * Like the admin_ group, the moderate_ properties have no key in the mapper and are dropped on
     * a JSON round trip.
     */
    public String moderate_canvas;

    public String moderate_comments;

    public String moderate_messages;

    /**
     * The option_ flags are strings, not booleans. This class compares nothing, so values such as
     * "1", "true" and "" are all kept distinct, and what they mean is up to the code that reads
     * them.
     */
    public String option_bannermode;

    public String option_hidemessage;

    public String option_hidename;

    public String option_hidepoweredby;

    public String option_ipad_canvas_allowemail;

    public String option_ipad_content_allowemail;

    public String option_ipad_dashboardicons;

    public String option_ipad_gridmode;

    public String option_ipad_hidepushinbox;

    public String option_ipad_hidesocialfeed;

    public String option_ipad_personnel_2cats;

    public String option_iphone_tabbardirect;

    public String option_landingpage;

    public String option_rsvp_editguest;

    /**
     * Link values are not parsed or checked as URLs; whatever string is assigned is returned
     * unchanged.
     */
    public String rsvp_link_android;

    public String rsvp_link_apple;

    public String string_anon;

    /**
     * The user_color_ properties are unrelated to the mapper's colorButtonFg and colorHeaderBg
     * set. For example, parsing {"user_color_header":"#fff"} leaves user_color_header null,
     * because that key has no branch in parseField.
     */
    public String user_color_button;

    public String user_color_buttonbg;

    public String user_color_header;

    public String user_color_headerbg;

    public String user_language;

    public String user_logo;

    public String user_showlogo;

    /**
     * The JSON key is exactly this field name, underscores included. This field and
     * option_bmOnboarding are the only option_ properties the mapper handles.
     */
    public String option_event_onboarding;

    /**
     * Key matching in the mapper is case-sensitive, so a payload that spells it
     * option_bmonboarding is ignored and this field stays null.
     */
    public String option_bmOnboarding;

    /**
     * From here to colorWarning, every property is handled by the mapper under a key identical to
     * the field name. A value parsed from a JSON number arrives here as its text, so 0.5 becomes
     * "0.5".
     */
    public String colorBg;

    public String colorBrandBg;

    public String colorBrandFg;

    public String colorBrandFgSecondary;

    public String colorBrandOpacity;

    public String colorBrandShade;

    public String colorBrandTint;

    public String colorButtonBg;

    public String colorButtonFg;

    public String colorError;

    public String colorFg;

    public String colorFont;

    public String colorHeaderBg;

    public String colorHeaderFg;

    public String colorInfo;

    /**
     * The five neutral shades are separate fields named by their step, each with its own key in
     * parseField and serialize.
     */
    public String colorNeutral100;

    public String colorNeutral200;

    public String colorNeutral300;

    public String colorNeutral400;

    public String colorNeutral500;

    public String colorSuccess;

    public String colorWarning;

    /**
     * The accessors have no side effects and store or return the given reference. Reading or
     * writing the public field directly gives the same result, which the mapper does not depend on
     * because it always goes through these methods.
     */
    public String getAdmin_agenda ()
    {
        return admin_agenda;
    }

    public void setAdmin_agenda (String admin_agenda)
    {
        this.admin_agenda = admin_agenda;
    }

    public String getAdmin_canvas ()
    {
        return admin_canvas;
    }

    public void setAdmin_canvas (String admin_canvas)
    {
        this.admin_canvas = admin_canvas;
    }

    public String getAdmin_discussion ()
    {
        return admin_discussion;
    }

    public void setAdmin_discussion (String admin_discussion)
    {
        this.admin_discussion = admin_discussion;
    }

    public String getAdmin_infopage ()
    {
        return admin_infopage;
    }

    public void setAdmin_infopage (String admin_infopage)
    {
        this.admin_infopage = admin_infopage;
    }

    public String getAdmin_modules ()
    {
        return admin_modules;
    }

    public void setAdmin_modules (String admin_modules)
    {
        this.admin_modules = admin_modules;
    }

    public String getAdmin_personnel ()
    {
        return admin_personnel;
    }

    public void setAdmin_personnel (String admin_personnel)
    {
        this.admin_personnel = admin_personnel;
    }

    public String getAdmin_poll ()
    {
        return admin_poll;
    }

    public void setAdmin_poll (String admin_poll)
    {
        this.admin_poll = admin_poll;
    }

    public String getAdmin_project ()
    {
        return admin_project;
    }

    public void setAdmin_project (String admin_project)
    {
        this.admin_project = admin_project;
    }

    public String getAdmin_quiz ()
    {
        return admin_quiz;
    }

    public void setAdmin_quiz (String admin_quiz)
    {
        this.admin_quiz = admin_quiz;
    }

    public String getAdmin_rooms ()
    {
        return admin_rooms;
    }

    public void setAdmin_rooms (String admin_rooms)
    {
        this.admin_rooms = admin_rooms;
    }

    public String getAdmin_settings ()
    {
        return admin_settings;
    }

    public void setAdmin_settings (String admin_settings)
    {
        this.admin_settings = admin_settings;
    }

    public String getAdmin_smartscreen ()
    {
        return admin_smartscreen;
    }

    public void setAdmin_smartscreen (String admin_smartscreen)
    {
        this.admin_smartscreen = admin_smartscreen;
    }

    public String getAdmin_survey ()
    {
        return admin_survey;
    }

    public void setAdmin_survey (String admin_survey)
    {
        this.admin_survey = admin_survey;
    }

    public String getAdmin_users ()
    {
        return admin_users;
    }

    public void setAdmin_users (String admin_users)
    {
        this.admin_users = admin_users;
    }

    public String getEmail_body ()
    {
        return email_body;
    }

    public void setEmail_body (String email_body)
    {
        this.email_body = email_body;
    }

    public String getEmail_from ()
    {
        return email_from;
    }

    public void setEmail_from (String email_from)
    {
        this.email_from = email_from;
    }

    public String getEmail_sender ()
    {
        return email_sender;
    }

    public void setEmail_sender (String email_sender)
    {
        this.email_sender = email_sender;
    }

    public String getEmail_subject ()
    {
        return email_subject;
    }

    public void setEmail_subject (String email_subject)
    {
        this.email_subject = email_subject;
    }

    public String getEmail_template_body_1 ()
    {
        return email_template_body_1;
    }

    public void setEmail_template_body_1 (String email_template_body_1)
    {
        this.email_template_body_1 = email_template_body_1;
    }

    public String getEmail_template_body_2 ()
    {
        return email_template_body_2;
    }

    public void setEmail_template_body_2 (String email_template_body_2)
    {
        this.email_template_body_2 = email_template_body_2;
    }

    public String getEmail_template_body_3 ()
    {
        return email_template_body_3;
    }

    public void setEmail_template_body_3 (String email_template_body_3)
    {
        this.email_template_body_3 = email_template_body_3;
    }

    public String getEmail_template_body_4 ()
    {
        return email_template_body_4;
    }

    public void setEmail_template_body_4 (String email_template_body_4)
    {
        this.email_template_body_4 = email_template_body_4;
    }

    public String getEmail_template_subject_1 ()
    {
        return email_template_subject_1;
    }

    public void setEmail_template_subject_1 (String email_template_subject_1)
    {
        this.email_template_subject_1 = email_template_subject_1;
    }

    public String getEmail_template_subject_2 ()
    {
        return email_template_subject_2;
    }

    public void setEmail_template_subject_2 (String email_template_subject_2)
    {
        this.email_template_subject_2 = email_template_subject_2;
    }

    public String getEmail_template_subject_3 ()
    {
        return email_template_subject_3;
    }

    public void setEmail_template_subject_3 (String email_template_subject_3)
    {
        this.email_template_subject_3 = email_template_subject_3;
    }

    public String getEmail_template_subject_4 ()
    {
        return email_template_subject_4;
    }

    public void setEmail_template_subject_4 (String email_template_subject_4)
    {
        this.email_template_subject_4 = email_template_subject_4;
    }

    public String getEvent_timezone ()
    {
        return event_timezone;
    }

    public void setEvent_timezone (String event_timezone)
    {
        this.event_timezone = event_timezone;
    }

    public String getIpad_assets_v2 ()
    {
        return ipad_assets_v2;
    }

    public void setIpad_assets_v2 (String ipad_assets_v2)
    {
        this.ipad_assets_v2 = ipad_assets_v2;
    }

    public String getIpad_brandcolor1 ()
    {
        return ipad_brandcolor1;
    }

    public void setIpad_brandcolor1 (String ipad_brandcolor1)
    {
        this.ipad_brandcolor1 = ipad_brandcolor1;
    }

    public String getIpad_brandcolor2 ()
    {
        return ipad_brandcolor2;
    }

    public void setIpad_brandcolor2 (String ipad_brandcolor2)
    {
        this.ipad_brandcolor2 = ipad_brandcolor2;
    }

    public String getIpad_brandcolor3 ()
    {
        return ipad_brandcolor3;
    }

    public void setIpad_brandcolor3 (String ipad_brandcolor3)
    {
        this.ipad_brandcolor3 = ipad_brandcolor3;
    }

    public String getModerate_canvas ()
    {
        return moderate_canvas;
    }

    public void setModerate_canvas (String moderate_canvas)
    {
        this.moderate_canvas = moderate_canvas;
    }

    public String getModerate_comments ()
    {
        return moderate_comments;
    }

    public void setModerate_comments (String moderate_comments)
    {
        this.moderate_comments = moderate_comments;
    }

    public String getModerate_messages ()
    {
        return moderate_messages;
    }

    public void setModerate_messages (String moderate_messages)
    {
        this.moderate_messages = moderate_messages;
    }

    public String getOption_bannermode ()
    {
        return option_bannermode;
    }

    public void setOption_bannermode (String option_bannermode)
    {
        this.option_bannermode = option_bannermode;
    }

    public String getOption_hidemessage ()
    {
        return option_hidemessage;
    }

    public void setOption_hidemessage (String option_hidemessage)
    {
        this.option_hidemessage = option_hidemessage;
    }

    public String getOption_hidename ()
    {
        return option_hidename;
    }

    public void setOption_hidename (String option_hidename)
    {
        this.option_hidename = option_hidename;
    }

    public String getOption_hidepoweredby ()
    {
        return option_hidepoweredby;
    }

    public void setOption_hidepoweredby (String option_hidepoweredby)
    {
        this.option_hidepoweredby = option_hidepoweredby;
    }

    public String getOption_ipad_canvas_allowemail ()
    {
        return option_ipad_canvas_allowemail;
    }

    public void setOption_ipad_canvas_allowemail (String option_ipad_canvas_allowemail)
    {
        this.option_ipad_canvas_allowemail = option_ipad_canvas_allowemail;
    }

    public String getOption_ipad_content_allowemail ()
    {
        return option_ipad_content_allowemail;
    }

    public void setOption_ipad_content_allowemail (String option_ipad_content_allowemail)
    {
        this.option_ipad_content_allowemail = option_ipad_content_allowemail;
    }

    public String getOption_ipad_dashboardicons ()
    {
        return option_ipad_dashboardicons;
    }

    public void setOption_ipad_dashboardicons (String option_ipad_dashboardicons)
    {
        this.option_ipad_dashboardicons = option_ipad_dashboardicons;
    }

    public String getOption_ipad_gridmode ()
    {
        return option_ipad_gridmode;
    }

    public void setOption_ipad_gridmode (String option_ipad_gridmode)
    {
        this.option_ipad_gridmode = option_ipad_gridmode;
    }

    public String getOption_ipad_hidepushinbox ()
    {
        return option_ipad_hidepushinbox;
    }

    public void setOption_ipad_hidepushinbox (String option_ipad_hidepushinbox)
    {
        this.option_ipad_hidepushinbox = option_ipad_hidepushinbox;
    }

    public String getOption_ipad_hidesocialfeed ()
    {
        return option_ipad_hidesocialfeed;
    }

    public void setOption_ipad_hidesocialfeed (String option_ipad_hidesocialfeed)
    {
        this.option_ipad_hidesocialfeed = option_ipad_hidesocialfeed;
    }

    public String getOption_ipad_personnel_2cats ()
    {
        return option_ipad_personnel_2cats;
    }

    public void setOption_ipad_personnel_2cats (String option_ipad_personnel_2cats)
    {
        this.option_ipad_personnel_2cats = option_ipad_personnel_2cats;
    }

    public String getOption_iphone_tabbardirect ()
    {
        return option_iphone_tabbardirect;
    }

    public void setOption_iphone_tabbardirect (String option_iphone_tabbardirect)
    {
        this.option_iphone_tabbardirect = option_iphone_tabbardirect;
    }

    public String getOption_landingpage ()
    {
        return option_landingpage;
    }

    public void setOption_landingpage (String option_landingpage)
    {
        this.option_landingpage = option_landingpage;
    }

    public String getOption_rsvp_editguest ()
    {
        return option_rsvp_editguest;
    }

    public void setOption_rsvp_editguest (String option_rsvp_editguest)
    {
        this.option_rsvp_editguest = option_rsvp_editguest;
    }

    public String getRsvp_link_android ()
    {
        return rsvp_link_android;
    }

    public void setRsvp_link_android (String rsvp_link_android)
    {
        this.rsvp_link_android = rsvp_link_android;
    }

    public String getRsvp_link_apple ()
    {
        return rsvp_link_apple;
    }

    public void setRsvp_link_apple (String rsvp_link_apple)
    {
        this.rsvp_link_apple = rsvp_link_apple;
    }

    public String getString_anon ()
    {
        return string_anon;
    }

    public void setString_anon (String string_anon)
    {
        this.string_anon = string_anon;
    }

    public String getUser_color_button ()
    {
        return user_color_button;
    }

    public void setUser_color_button (String user_color_button)
    {
        this.user_color_button = user_color_button;
    }

    public String getUser_color_buttonbg ()
    {
        return user_color_buttonbg;
    }

    public void setUser_color_buttonbg (String user_color_buttonbg)
    {
        this.user_color_buttonbg = user_color_buttonbg;
    }

    public String getUser_color_header ()
    {
        return user_color_header;
    }

    public void setUser_color_header (String user_color_header)
    {
        this.user_color_header = user_color_header;
    }

    public String getUser_color_headerbg ()
    {
        return user_color_headerbg;
    }

    public void setUser_color_headerbg (String user_color_headerbg)
    {
        this.user_color_headerbg = user_color_headerbg;
    }

    public String getUser_language ()
    {
        return user_language;
    }

    public void setUser_language (String user_language)
    {
        this.user_language = user_language;
    }

    public String getUser_logo ()
    {
        return user_logo;
    }

    public void setUser_logo (String user_logo)
    {
        this.user_logo = user_logo;
    }

    public String getUser_showlogo ()
    {
        return user_showlogo;
    }

    public void setUser_showlogo (String user_showlogo)
    {
        this.user_showlogo = user_showlogo;
    }

    /**
     * The mapper calls this pair by name, so renaming either method breaks
     * ApiSettings$$JsonObjectMapper at compile time. Renaming only the field leaves the JSON key
     * unchanged, because the key is a literal string in the mapper.
     */
    public String getOption_event_onboarding() {
        return option_event_onboarding;
    }

    public void setOption_event_onboarding(String option_event_onboarding) {
        this.option_event_onboarding = option_event_onboarding;
    }

    public String getOption_bmOnboarding() {
        return option_bmOnboarding;
    }

    /**
     * parseField calls this with getValueAsString(null), so a JSON null or an object value for
     * this key stores null here and replaces any earlier value.
     */
    public void setOption_bmOnboarding(String option_bmOnboarding) {
        this.option_bmOnboarding = option_bmOnboarding;
    }

    /**
     * serialize calls the color getters in its own fixed order, so reordering these methods or
     * fields does not change the order of the JSON output.
     */
    public String getColorBg() {
        return colorBg;
    }

    /**
     * Passing null here makes serialize leave colorBg out rather than write it as null.
     */
    public void setColorBg(String colorBg) {
        this.colorBg = colorBg;
    }

    public String getColorBrandBg() {
        return colorBrandBg;
    }

    public void setColorBrandBg(String colorBrandBg) {
        this.colorBrandBg = colorBrandBg;
    }

    public String getColorBrandFg() {
        return colorBrandFg;
    }

    public void setColorBrandFg(String colorBrandFg) {
        this.colorBrandFg = colorBrandFg;
    }

    public String getColorBrandFgSecondary() {
        return colorBrandFgSecondary;
    }

    public void setColorBrandFgSecondary(String colorBrandFgSecondary) {
        this.colorBrandFgSecondary = colorBrandFgSecondary;
    }

    public String getColorBrandOpacity() {
        return colorBrandOpacity;
    }

    public void setColorBrandOpacity(String colorBrandOpacity) {
        this.colorBrandOpacity = colorBrandOpacity;
    }

    public String getColorBrandShade() {
        return colorBrandShade;
    }

    public void setColorBrandShade(String colorBrandShade) {
        this.colorBrandShade = colorBrandShade;
    }

    public String getColorBrandTint() {
        return colorBrandTint;
    }

    public void setColorBrandTint(String colorBrandTint) {
        this.colorBrandTint = colorBrandTint;
    }

    public String getColorButtonBg() {
        return colorButtonBg;
    }

    public void setColorButtonBg(String colorButtonBg) {
        this.colorButtonBg = colorButtonBg;
    }

    public String getColorButtonFg() {
        return colorButtonFg;
    }

    public void setColorButtonFg(String colorButtonFg) {
        this.colorButtonFg = colorButtonFg;
    }

    public String getColorError() {
        return colorError;
    }

    public void setColorError(String colorError) {
        this.colorError = colorError;
    }

    public String getColorFg() {
        return colorFg;
    }

    public void setColorFg(String colorFg) {
        this.colorFg = colorFg;
    }

    public String getColorFont() {
        return colorFont;
    }

    public void setColorFont(String colorFont) {
        this.colorFont = colorFont;
    }

    public String getColorHeaderBg() {
        return colorHeaderBg;
    }

    public void setColorHeaderBg(String colorHeaderBg) {
        this.colorHeaderBg = colorHeaderBg;
    }

    public String getColorHeaderFg() {
        return colorHeaderFg;
    }

    public void setColorHeaderFg(String colorHeaderFg) {
        this.colorHeaderFg = colorHeaderFg;
    }

    public String getColorInfo() {
        return colorInfo;
    }

    public void setColorInfo(String colorInfo) {
        this.colorInfo = colorInfo;
    }

    public String getColorNeutral100() {
        return colorNeutral100;
    }

    /**
     * Each neutral setter is called from its own branch in parseField, so a payload key such as
     * colorNeutral600 matches none of them and is dropped.
     */
    public void setColorNeutral100(String colorNeutral100) {
        this.colorNeutral100 = colorNeutral100;
    }

    public String getColorNeutral200() {
        return colorNeutral200;
    }

    public void setColorNeutral200(String colorNeutral200) {
        this.colorNeutral200 = colorNeutral200;
    }

    public String getColorNeutral300() {
        return colorNeutral300;
    }

    public void setColorNeutral300(String colorNeutral300) {
        this.colorNeutral300 = colorNeutral300;
    }

    public String getColorNeutral400() {
        return colorNeutral400;
    }

    public void setColorNeutral400(String colorNeutral400) {
        this.colorNeutral400 = colorNeutral400;
    }

    public String getColorNeutral500() {
        return colorNeutral500;
    }

    public void setColorNeutral500(String colorNeutral500) {
        this.colorNeutral500 = colorNeutral500;
    }

    public String getColorSuccess() {
        return colorSuccess;
    }

    public void setColorSuccess(String colorSuccess) {
        this.colorSuccess = colorSuccess;
    }

    public String getColorWarning() {
        return colorWarning;
    }

    /**
     * Like every setter here, a later call replaces the earlier value. parse depends on this, so
     * if a payload repeats the colorWarning key, the last occurrence is the one kept.
     */
    public void setColorWarning(String colorWarning) {
        this.colorWarning = colorWarning;
    }

}
