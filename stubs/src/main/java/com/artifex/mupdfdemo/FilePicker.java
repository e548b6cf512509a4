package com.artifex.mupdfdemo;

/**
 * Stand-in for the MuPDF viewer's FilePicker (the viewer is not served). The page adapter takes a FilePickerSupport;
 * this stand-in viewer has no fields that pick files, so nothing calls it.
 */
public abstract class FilePicker {

    public interface FilePickerSupport {
        void performPickFor(FilePicker picker);
    }
}
