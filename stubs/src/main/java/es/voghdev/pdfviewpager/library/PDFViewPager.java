package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the unserved PdfViewPager library's PDFViewPager: a ViewPager that inflates from the layout. The app
 * gives it no document (its binding field is never used), so it holds no pages.
 */
public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
