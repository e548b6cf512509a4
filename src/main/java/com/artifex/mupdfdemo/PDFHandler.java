/*
 * Connects a set of PDF control buttons and a page label to a MuPDF reader view, finding them
 * either on an adapter's PdfHolder or inside a container layout. setup() must run before any
 * navigation, because it binds mtext and reads totalPages, and every later page change reads both.
 * pageNumber holds the zero-based view index, while the label and the value saved to shared
 * preferences are one-based. Each change goes through setDisplayedPageNumber, which clamps the
 * page, updates the label and stores the page under the PDF's file name. Fullscreen, annotation,
 * email and share each start another activity through the stored Context.
 */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatia.main.R;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.shared.misc.HttpCallback;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.v7_mvp.agenda.annotation.AddAnnotationActivity;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;

import java.io.File;

/**
 * Class to handle PDF page controls
 */
public class PDFHandler implements HttpCallback {


    public static int Loops = 0;
    File file;

    TextView mtext;
    MuPDFReaderView mDocView;
    int totalPages = 0;
    LinearLayout container;
    Context context;
    private MuPDFCore core;
    String url;
    private ImageView imgAnnotation;
    String path;
    int pageNumber = 1;
    CDContent mContent;
    long contentID;
    ContentAdapter.PdfHolder holder;

    final String TAG = "PDFHandler";

    /**
     * Container-based form: holder stays null, so setup() looks the controls up by id inside this
     * layout.
     */
    public PDFHandler(LinearLayout container, Context context, MuPDFCore core, MuPDFReaderView mDocView, String path, CDContent content) {
        this.container = container;
        this.context = context;
        this.core = core;
        this.mDocView = mDocView;
        this.path = path;
        this.mContent = content;
        this.contentID = content.getId();
    }

    /**
     * Holder-based form: container stays null, and setup() takes its views straight from the
     * holder.
     */
    public PDFHandler(ContentAdapter.PdfHolder holder, Context context, MuPDFCore core, MuPDFReaderView mDocView, String path, CDContent content) {
        this.holder = holder;
        this.context = context;
        this.core = core;
        this.mDocView = mDocView;
        this.path = path;
        this.mContent = content;
        this.contentID = content.getId();
    }

    public void setup() {

        ImageView emailFile, nextPage, previousPage, fullscreen, annotation, share;
        if (holder != null) {
            emailFile = holder.pdfEmail;
            nextPage = holder.nextPage;
            previousPage = holder.prevPage;
            fullscreen = holder.pdfFullscreen;
            annotation = holder.pdfAnnotation;
            share = holder.pdfShare;
            mtext = holder.txtPageNumber;
        } else {
            emailFile = (ImageView) container.findViewById(R.id.pdf_email);
            nextPage = (ImageView) container.findViewById(R.id.pdf_nextpage);
            previousPage = (ImageView) container.findViewById(R.id.pdf_prevpage);
            fullscreen = (ImageView) container.findViewById(R.id.pdf_fullscreen);
            annotation = (ImageView) container.findViewById(R.id.pdf_annotation);
            share = (ImageView) container.findViewById(R.id.pdf_share);
            mtext = (TextView) container.findViewById(R.id.txtPageNumber);
        }
        // totalPages is read only here, so later clamping in goToDisplayedPageNumber and
        // setDisplayedPageNumber uses this count.
        this.core.countPages();
        totalPages = this.core.getNumPages();
        // Seeds pageNumber with the reader's zero-based index.
        pageNumber = this.mDocView.getDisplayedViewIndex();

        previousPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prevPage();
            }
        });
        nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextPage();
            }
        });

        // Adds one for a one-based label, e.g. index 0 in a 12-page file shows "1 of 12".
        mtext.setText((pageNumber + 1) + " of " + totalPages);

        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreen();
            }
        });

        // Email is hidden when canemail is 0 or -1, but its listener is still attached.
        if (mContent.getCanemail() == 0 || mContent.getCanemail() == -1) {
            emailFile.setVisibility(View.GONE);
        }
        emailFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                email();
            }
        });

        imgAnnotation = annotation;
        if (mContent.getCanannotatenote() == 1) {
            annotation.setVisibility(View.VISIBLE);
        } else {
            annotation.setVisibility(View.GONE);
        }
        annotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                annotation();
            }
        });
        // Share is hidden when the global sharing setting is "0" and canshare is 0, or whenever
        // canshare is -1. Otherwise the layout's own visibility is left as it is.
        if ("0".equals(GeneralUtil.getSetting("option_ipad_socialmediasharing")) && mContent.getCanshare() == 0) {
            share.setVisibility(View.GONE);
        } else if (mContent.getCanshare() == -1) {
            share.setVisibility(View.GONE);
        }
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();

            }
        });

    }

    /**
     * Control visibility of controller view
     *
     * @param visible true = show, false = gone
     */
    public void setControllerVisibility(boolean visible) {
        // Only works with the container constructor, since it looks the view up in container.
        container.findViewById(R.id.controllerContainer).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Change PDF page to next
     */
    public void nextPage() {
        // pageNumber is zero-based, so pageNumber + 1 is the current one-based page and one more
        // gives the next. E.g. index 3 (page 4) labels page 5 and stores index 4.
        this.mDocView.smartMoveForwards();
        //next <> current = nextpageNumer + 1 + 1
        setDisplayedPageNumber(pageNumber + 1 + 1);
    }

    /**
     * Change PDF page to previous
     */
    public void prevPage() {
        // pageNumber + 1 - 1 equals pageNumber, which read as one-based is the previous page. E.g.
        // index 3 (page 4) labels page 3.
        this.mDocView.smartMoveBackwards();
        //previous <> current = pagenumber + 1 - 1
        setDisplayedPageNumber(pageNumber + 1 - 1);
    }

    /**
     * Set flag for PDF reader to disable scrolling movement
     */
    public void disableScrolling() {
        this.mDocView.setTapDisabled(true);
    }

    /**
     * Set flag for PDF reader to enable scrolling movement
     */
    public void enableScrolling() {
        this.mDocView.setTapDisabled(false);
    }

    public void fullScreen() {
        //full screen = launch MuPDF activity
        Uri uri = Uri.parse(this.path);
        // Passes the zero-based pageNumber and the content id so the full-screen activity can open
        // at the same place.
        Intent viewdocument = new Intent(context, MuPDFActivity.class);
        viewdocument.setAction(Intent.ACTION_VIEW);
        viewdocument.setData(uri);
        //set displayed PDF page result
        viewdocument.putExtra("pageNumber", pageNumber);
        viewdocument.putExtra("contentId", contentID);
        context.startActivity(viewdocument);
    }

    /**
     * Move PDF to a particular page number
     *
     * @param i
     */
    public void goToDisplayedPageNumber(int i) {
        // Clamps to 1..totalPages, e.g. 0 becomes 1 and 15 in a 12-page file becomes 12. The view
        // then gets the zero-based index i - 1.
        if (i < 1) {
            i = 1;
        } else if (i > totalPages) {
            i = totalPages;
        }
        this.mDocView.setDisplayedViewIndex(i - 1);
        setDisplayedPageNumber(i);
    }

    //============ Public Utility methods ==============//

    /**
     * Get current PDF page number that is displaying
     *
     * @return pdf current page number
     */
    public int getCurrentDisplayedPageNumber() {
        // Reads the reader directly instead of pageNumber, turning its zero-based index into a
        // page number.
        return this.mDocView.getDisplayedViewIndex() + 1;
    }

    /**
     * Save displayed pdf number with pdf filename in local setting
     *
     * @param filename
     * @param page_number
     */
    public static void saveDisplayedPageNumber(String filename, int page_number) {
        // The key is a fixed prefix plus the bare file name, so files with the same name in
        // different folders share one entry. commit() writes synchronously.
        SharedPreferences preferences = GeneralUtil.getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("PdfHandler_PageNumber_" + filename, page_number);
        editor.commit();
    }

    /**
     * Retrieve page number of a particular pdf from local setting
     *
     * @param filename
     * @return pdf page number
     */
    public static int retrieveDisplayedPageNumber(String filename) {
        SharedPreferences preferences = GeneralUtil.getSharedPreferences();
        // Returns 1 when no page has been saved for this name.
        return preferences.getInt("PdfHandler_PageNumber_" + filename, 1);
    }

    //========= private methods =======//
    private void setDisplayedPageNumber(int i) {
        // The same clamping as goToDisplayedPageNumber, so a move past either end still leaves the
        // label within range.
        if (i < 1) {
            i = 1;
        } else if (i > totalPages) {
            i = totalPages;
        }
        mtext.setText(i + " of " + totalPages);
        // Stored back as zero-based so nextPage and prevPage can add their offsets.
        pageNumber = i - 1;
        //save current page number
        this.saveDisplayedPageNumber(i);
    }

    private void saveDisplayedPageNumber(int i) {
        //extract only FileName
        int lastslash = this.path.lastIndexOf('/');
        // Keeps the text after the last slash, e.g. "docs/a.pdf" gives "a.pdf". A path with no
        // slash is used whole.
        String filename = (lastslash == -1) ? this.path : this.path.substring(lastslash + 1);

        PDFHandler.saveDisplayedPageNumber(filename, i);
    }

    //========= Callback method ========/

    @Override
    public void success(Object result) {
        //display the reader's current page
        int page_number = this.mDocView.getmCurrent();
        // Puts the reader's current value through the usual clamp, label and save steps.
        this.setDisplayedPageNumber(page_number);
    }

    @Override
    public void failure(String error) {

    }

    public long getTotalPages() {

        return totalPages;

    }

    public void annotation() {
        //add annotation here
        Intent intent = null;

        intent = new Intent(context, AddAnnotationActivity.class);
        intent.putExtra("x", 0);
        intent.putExtra("y", 0);
        // The page extra is zero-based, while x and y are fixed at 0.
        intent.putExtra("page", this.getCurrentDisplayedPageNumber() - 1);
        // The long content id is narrowed to int for the extra.
        intent.putExtra("contentid", (int) contentID);
        context.startActivity(intent);

    }

    public void setAnnotationVisibility(int annotationVisibility) {
        // Only -1 and 1 change anything; other values leave the icon as it is. imgAnnotation is
        // set in setup(), so that must run first.
        if (annotationVisibility == -1) {
            imgAnnotation.setVisibility(View.GONE);
        } else if (annotationVisibility == 1) {
            imgAnnotation.setVisibility(View.VISIBLE);
        }
    }

    private void share() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // Shares the content's file value as plain text, with no chooser.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, mContent.getFile());
        sharingIntent.setType("text/plain");
        context.startActivity(sharingIntent);
    }

    /**
     * Create a intent to launch EmailDialogActivity with type and content id in bundle
     */
    private void email() {
        // For a file with more than one page, the reader moves back to the start and the label
        // resets to page 1 before the dialog opens. A single-page file skips this.
        if(totalPages > 1){
            this.mDocView.smartMoveBackwardsToBegin(pageNumber+1);
            setDisplayedPageNumber(1);
        }
        Bundle bundle = new Bundle();
        // Type 1 is passed to EmailDialogActivity along with the narrowed content id.
        bundle.putInt("type", 1);
        bundle.putInt("contentId", (int) contentID);
        Intent intent = new Intent(context, EmailDialogActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


}
