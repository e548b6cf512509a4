/*
 * Plain holder for one note on a session's document, filled through setters and read through
 * getters. It performs no checks and computes nothing. Alongside the display values it keeps
 * references to the content and annotation rows. Four boolean flags carry per-note permissions,
 * set by whoever builds the item.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDAnnotation;
import com.wellatia.main.greendao.CDContent;

/**
 * One note on a session's PDF as the session's notes list shows it: the document and page, the
 * note's text and time, and what the user may do with it.
 */
public class AgendaAnnotation {

    /**
     * Primitive ids default to 0 until set, so a 0 cannot be told apart from an id that was never
     * set.
     */
    private int annotationId;
    private int contentId;
    private int userId;
    private int contentPageNum;
    private String fileName;
    /**
     * Timestamp is kept as a String, so it is compared and sorted as text, not as a number.
     */
    private String timestamp;
    private String message;
    /**
     * All four permission flags start false; replyEnabled has a setter but no getter, so only the
     * share, edit and delete flags can be read back.
     */
    private boolean replyEnabled;
    private boolean shareEnabled;
    private boolean editEnabled;
    private boolean deleteEnabled;
    /**
     * The content row is set separately from fileName and contentId, so nothing here keeps the
     * three in step.
     */
    private CDContent cdContent;
    private CDAnnotation cdAnnotation;

    public int getAnnotationId() {
        return annotationId;
    }

    public void setAnnotationId(int annotationId) {
        this.annotationId = annotationId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Page of the document, counted from 0.
     */
    public int getContentPageNum() {
        return contentPageNum;
    }

    public void setContentPageNum(int contentPageNum) {
        this.contentPageNum = contentPageNum;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReplyEnabled(boolean replyEnabled) {
        this.replyEnabled = replyEnabled;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public void setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public boolean isEditEnabled() {
        return editEnabled;
    }

    public void setEditEnabled(boolean editEnabled) {
        this.editEnabled = editEnabled;
    }

    public boolean isDeleteEnabled() {
        return deleteEnabled;
    }

    public void setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
    }

    public CDContent getCdContent() {
        return cdContent;
    }

    public void setCdContent(CDContent cdContent) {
        this.cdContent = cdContent;
    }

    public CDAnnotation getCdAnnotation() {
        return cdAnnotation;
    }
}
