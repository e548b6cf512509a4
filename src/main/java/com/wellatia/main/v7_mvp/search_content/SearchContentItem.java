package com.wellatia.main.v7_mvp.search_content;

/**
 * One row of the in-event search results: either a module label or a found item (session, page,
 * speaker, room, document, quiz, survey, exhibitor or floor plan).
 */
public class SearchContentItem {

    public int id;
    public String title;
    public String subtitle;
    public String type;
    public String settingName;
    public int moduleid;
    public String moduleName;
    public String imageUrl;
    private boolean label;

    public SearchContentItem() {
    }

    public SearchContentItem(boolean label, String title) {
        this.label = label;
        this.title = title;
    }

    public boolean isLabel() {
        return label;
    }
}
