/*
 * Holds one language entry as filled by its JSON mapper and listed by the language adapter.
 */
package com.wellatia.main.v7_mvp.virtual.shared.video_conference;

import java.util.List;

public class ScreenLanguages {

    public int screenLanguageAvailableId;
    public int id;
    public String name;
    public int displayOrder;
    public List<String> translatorIds;
}
