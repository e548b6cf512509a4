package com.wellatia.main.shared.model;

/**
 * One choice in a list dialog, such as a sort order; mostRecent marks the "newest first" choice.
 */
public class DialogListItem {

    private String title;
    private boolean mostRecent;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isMostRecent() {
        return mostRecent;
    }

    public void setMostRecent(boolean mostRecent) {
        this.mostRecent = mostRecent;
    }
}
