package com.artifex.mupdfdemo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the MuPDF viewer's MuPDFActivity (the viewer is not served): shows the PDF file named by the intent's
 * data full screen, from page "pageNumber" (0-based), with pages turned by flinging.
 */
public class MuPDFActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        MuPDFCore core;
        try {
            core = new MuPDFCore(this, uri.getPath());
        } catch (Exception e) {
            TextView message = new TextView(this);
            message.setGravity(Gravity.CENTER);
            message.setText("Cannot open document");
            setContentView(message);
            return;
        }
        MuPDFReaderView readerView = new MuPDFReaderView(this);
        readerView.setBackgroundColor(0xFF404040);
        readerView.setAdapter(new MuPDFPageAdapter(this, null, core));
        readerView.setDisplayedViewIndex(getIntent().getIntExtra("pageNumber", 0));
        setContentView(readerView);
    }
}
