package com.wellatia.main.shared.event;

/**
 * EventBus event: the full-screen document viewer closed on pageNumber (counted from 1).
 */
public class OnFullScreenReturnEvent {

    int pageNumber;

    public OnFullScreenReturnEvent(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
