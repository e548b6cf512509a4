/*
 * Builds a MuPDF page viewer for a locally stored PDF, sizes it to the display width, restores the
 * last page shown and lays annotation markers from the greenDAO store over it. Each builder opens
 * a MuPDFCore and wraps it in a MuPDFReaderView driven by a PDFHandler. It can attach a
 * TapListener for flings and long presses. It then tags a view with a pause/resume callback that
 * frees page bitmaps on pause and re-syncs the page and markers on resume. PDFHandler and the page
 * listener count pages from 1, while annotations store 0-based pages, so one is added or
 * subtracted at each crossing.
 */
package com.wellatia.main.shared.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.artifex.mupdfdemo.FilePicker;
import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFPageAdapter;
import com.artifex.mupdfdemo.MuPDFPageView;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.artifex.mupdfdemo.OutlineActivityData;
import com.artifex.mupdfdemo.PDFHandler;
import com.artifex.mupdfdemo.SearchTaskResult;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDAnnotation;
import com.wellatia.main.greendao.CDAnnotationDao;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.v7_mvp.agenda.annotation.AddAnnotationActivity;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class PdfViewUtil {

    /**
     * Receives the 1-based number of the page that becomes current, once when the saved page is
     * restored and again on each move of the reader.
     */
    public interface OnPageChangeListener {
        void onPageChanged(int page);
    }

    /**
     * Convenience form with tap handling on and no page listener; the returned view is a blank
     * View if opening fails.
     */
    public static ReturnValue getPdfView(Activity activity, String pdfName, CDContent content) {
        return getPdfView(activity, pdfName, true, null, content);
    }

    /**
     * Inflates the wrapper layout, renders the PDF inside it and returns the root view with its
     * PDFHandler. On any exception the error is printed and a blank View is returned. Its handler
     * is null unless the failure came after the PDFHandler was built. The inflated root is cast to
     * LinearLayout for the handler, so the layout's root must be one.
     */
    public static ReturnValue getPdfView(final Activity activity, String pdfName, boolean tapListener, OnPageChangeListener onPageChangeListener, CDContent content) {

        // inflate template
        View rootView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mupdf_wrapper, null, false);

        // inflate role area
        final RelativeLayout mupdfWrapper = (RelativeLayout) rootView.findViewById(R.id.mupdf_wrapper);

        // contentId
        final long contentID = content.getId();
        // Keeps only the text after the last slash, e.g. "docs/report.pdf" gives "report.pdf";
        // with no slash lastIndexOf gives -1 and the whole name is kept. This bare name keys the
        // saved page number.
        final String pdfnameFinal = pdfName.substring(pdfName.lastIndexOf("/") + 1);
        // Picker callback that does nothing; the page adapter takes one as an argument.
        final FilePicker.FilePickerSupport pickerSupport = new FilePicker.FilePickerSupport() {
            @Override
            public void performPickFor(FilePicker picker) {}
        };

        // define the target file path
        String path = FileUtils.getFile(pdfnameFinal).getPath();

        final MuPDFCore core;
        final MuPDFReaderView mDocView;
        PDFHandler handler = null;

        try {
            // open MuPDF reader inside pdf view
            core = new MuPDFCore(activity, path);
            // new file: drop the old search results
            SearchTaskResult.set(null);
            MuPDFPageAdapter mDocViewAdapter = new MuPDFPageAdapter(activity, pickerSupport, core);
            // Sizes start from a floor of 100 so a document with no pages, or only smaller pages,
            // still gives a non-zero box. The loop then keeps the widest width and tallest height
            // seen, which may come from different pages.
            float defaultLargestPageWidth = 100;
            float defaultLargestPageHeight = 100;
            for (int p = 0; p < core.countPages(); p++) {
                PointF dim = core.getPageSize(p);
                if (dim != null && dim.x > defaultLargestPageWidth)
                    defaultLargestPageWidth = dim.x;
                if (dim != null && dim.y > defaultLargestPageHeight)
                    defaultLargestPageHeight = dim.y;
            }
            final PointF largestPageSize = new PointF(defaultLargestPageWidth, defaultLargestPageHeight);
            final Point pageSize = new Point();
            ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(pageSize);
            // pageSize.x is an int but the divisor is a float, so this is float division: a
            // 1080-pixel-wide display and a largest page of 612 by 792 give a scale of about
            // 1.765.
            float pageScale = pageSize.x/largestPageSize.x;
            // Reports each page move to the listener, turning the reader's 0-based child index
            // into a 1-based page.
            mDocView = new MuPDFReaderView(activity) {
                @Override
                protected void onMoveToChild(int i) {
                    super.onMoveToChild(i);
                    if (onPageChangeListener != null)
                        onPageChangeListener.onPageChanged(i + 1);
                }
            };
            // Sizes the reader to the largest page scaled to the display width; with the numbers
            // above this is 1080 by round(792 × 1.765) = 1398 pixels, centred in the wrapper.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    Math.round(largestPageSize.x*pageScale),
                    Math.round(largestPageSize.y*pageScale));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mDocView.setLayoutParams(params);
            mDocView.setAdapter(mDocViewAdapter);
            mDocView.setBackgroundColor(Color.TRANSPARENT);
            // assistant to set up
            final PDFHandler handlerFinal = new PDFHandler(((LinearLayout) rootView), activity, core, mDocView, path, content);
            handler = handlerFinal;
            handlerFinal.setup();
            // With taps enabled, the TapListener's result decides whether the reader's own touch
            // handling runs; see onTouch below.
            if (tapListener)
                mDocView.setOnTouchListener(new TapListener(handlerFinal, activity, contentID, mupdfWrapper));
            // restore the last displayed page
            handlerFinal.goToDisplayedPageNumber(PDFHandler.retrieveDisplayedPageNumber(pdfnameFinal));
            // Tells the listener the restored page once at start, using the same saved number just
            // passed to the handler.
            if (onPageChangeListener != null)
                onPageChangeListener.onPageChanged(PDFHandler.retrieveDisplayedPageNumber(pdfnameFinal));
            // add pdf to view
            mupdfWrapper.addView(mDocView);
            // Markers are drawn only after the reader is added, because setAnnotations keeps child
            // 0 of the wrapper and removes every later child.
            setAnnotations(contentID, handlerFinal.getCurrentDisplayedPageNumber(), mupdfWrapper, activity);

            // pause and resume
            rootView.setTag(new ContentAdapter.OnPauseAndResumeTag() {
                // Frees the bitmaps and native resources of each page view the reader currently
                // holds; a failure on one page is printed and the loop moves on to the next.
                @Override
                public void onPause() {
                    // release resources
                    for (int i = 0; i < mDocView.getChildCount(); i++) {
                        MuPDFPageView view = (MuPDFPageView) mDocView.getView(i);
                        if (view != null)
                            try {
                                view.releaseBitmaps();
                                view.releaseResources();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }
                }

                // Looks up the annotation marked chosen in this instance; greenDAO's unique()
                // gives null when none exists and throws when more than one does. If it belongs to
                // this content, the reader jumps to its page, turning the stored 0-based page into
                // a 1-based one (4 becomes 5). A negative page leaves the current page in place.
                // For any other case the saved page is restored.
                @Override
                public void onResume() {
                    // display annotation
                    CDAnnotation annotation = Dao.daoSession.getCDAnnotationDao().queryBuilder().where(CDAnnotationDao.Properties.Ischosen.eq(1), CDAnnotationDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();
                    if (annotation != null && annotation.getContentid().intValue() == contentID) {
                        if (annotation.getPage() >= 0) handlerFinal.goToDisplayedPageNumber(annotation.getPage() + 1);
                    } else handlerFinal.goToDisplayedPageNumber(PDFHandler.retrieveDisplayedPageNumber(pdfnameFinal));
                    // Markers are rebuilt for whatever page is now shown, then the reader redraws.
                    setAnnotations(contentID, handlerFinal.getCurrentDisplayedPageNumber(), mupdfWrapper, activity);
                    // refresh
                    mDocView.refresh(false);
                }
            });
            return new ReturnValue(rootView, handlerFinal);

        } catch (Exception e) {
            e.printStackTrace();
            View v = new View(activity);
            // handler is still null when the core, adapter or reader failed; it is set once the
            // PDFHandler exists.
            return new ReturnValue(v, handler);
        }
    }

    /**
     * Same rendering steps as getPdfView, but on a caller-supplied root view, wrapper, picker,
     * path and bare file name. It returns the set-up handler, or prints any exception and returns
     * null. rootView must be a LinearLayout. onPageChangeListener is called without a null check
     * when the page is restored, so a null listener ends in the catch and a null result.
     */
    public static PDFHandler renderPDF(final Activity activity, String path, FilePicker.FilePickerSupport pickerSupport, OnPageChangeListener onPageChangeListener, CDContent content, boolean tapListener, View rootView, long contentID, RelativeLayout mupdfWrapper, String pdfnameFinal) {
        try {
            // open MuPDF reader inside pdf view
            MuPDFCore core = new MuPDFCore(activity, path);
            // new file: drop the old search results
            SearchTaskResult.set(null);
            MuPDFPageAdapter mDocViewAdapter = new MuPDFPageAdapter(activity, pickerSupport, core);
            float defaultLargestPageWidth = 100;
            float defaultLargestPageHeight = 100;
            for (int p = 0; p < core.countPages(); p++) {
                PointF dim = core.getPageSize(p);
                if (dim != null && dim.x > defaultLargestPageWidth)
                    defaultLargestPageWidth = dim.x;
                if (dim != null && dim.y > defaultLargestPageHeight)
                    defaultLargestPageHeight = dim.y;
            }
            final PointF largestPageSize = new PointF(defaultLargestPageWidth, defaultLargestPageHeight);
            final Point pageSize = new Point();
            ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(pageSize);
            float pageScale = pageSize.x/largestPageSize.x;
            MuPDFReaderView mDocView  = new MuPDFReaderView(activity) {
                @Override
                protected void onMoveToChild(int i) {
                    super.onMoveToChild(i);
                    if (onPageChangeListener != null)
                        onPageChangeListener.onPageChanged(i + 1);
                }
            };
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    Math.round(largestPageSize.x*pageScale),
                    Math.round(largestPageSize.y*pageScale));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mDocView.setLayoutParams(params);
            mDocView.setAdapter(mDocViewAdapter);
            mDocView.setBackgroundColor(Color.TRANSPARENT);
            // assistant to set up
            PDFHandler handler = new PDFHandler(((LinearLayout) rootView), activity, core, mDocView, path, content);
            handler.setup();
            if (tapListener)
                mDocView.setOnTouchListener(new TapListener(handler, activity, contentID, mupdfWrapper));
            // restore the last displayed page
            handler.goToDisplayedPageNumber(PDFHandler.retrieveDisplayedPageNumber(pdfnameFinal));
            onPageChangeListener.onPageChanged(PDFHandler.retrieveDisplayedPageNumber(pdfnameFinal));
            // add pdf to view
            mupdfWrapper.addView(mDocView);
            setAnnotations(contentID, handler.getCurrentDisplayedPageNumber(), mupdfWrapper, activity);

            // pause and resume
            rootView.setTag(new ContentAdapter.OnPauseAndResumeTag() {
                @Override
                public void onPause() {
                    // release resources
                    for (int i = 0; i < mDocView.getChildCount(); i++) {
                        MuPDFPageView view = (MuPDFPageView) mDocView.getView(i);
                        if (view != null)
                            try {
                                view.releaseBitmaps();
                                view.releaseResources();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }
                }

                // Same resume logic as getPdfView: jump to the chosen annotation's page for this
                // content, otherwise the saved page, then rebuild markers and redraw.
                @Override
                public void onResume() {
                    // display annotation
                    CDAnnotation annotation = Dao.daoSession.getCDAnnotationDao().queryBuilder().where(CDAnnotationDao.Properties.Ischosen.eq(1), CDAnnotationDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();
                    if (annotation != null && annotation.getContentid().intValue() == contentID) {
                        if (annotation.getPage() >= 0) handler.goToDisplayedPageNumber(annotation.getPage() + 1);
                    } else handler.goToDisplayedPageNumber(PDFHandler.retrieveDisplayedPageNumber(pdfnameFinal));
                    setAnnotations(contentID, handler.getCurrentDisplayedPageNumber(), mupdfWrapper, activity);
                    // refresh
                    mDocView.refresh(false);
                }
            });
            return handler;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Turns raw touches on the reader into gestures. Flings change page and redraw markers, and
     * long presses may open the annotation editor. Downs, single taps and scrolls are consumed
     * without any action.
     */
    private static class TapListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

        private PDFHandler mHandler;
        private Activity activity;
        private GestureDetector mDetector;
        private long contentID;
        private RelativeLayout mupdfWrapper;

        TapListener(PDFHandler handler, Activity activity, long contentID, RelativeLayout mupdfWrapper) {
            this.activity = activity;
            this.contentID = contentID;
            this.mupdfWrapper = mupdfWrapper;
            mHandler = handler;
            // This object serves as both the gesture and the double-tap listener; double-tap
            // callbacks keep the base class's defaults.
            mDetector = new GestureDetector(activity, this);
            mDetector.setOnDoubleTapListener(this);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Only activities whose simple class name contains "Agenda" open the annotation
            // editor; elsewhere a long press does nothing.
            if (activity.getClass().getSimpleName().contains("Agenda")) {
                // launch the annotation screen
                Intent i = new Intent(activity, AddAnnotationActivity.class);
                // Sends the touch position in the reader's coordinates, rounded to whole pixels,
                // and the current page 0-based, so displayed page 3 goes out as 2; contentid is
                // narrowed to int.
                i.putExtra("x", Math.round(e.getX()));
                i.putExtra("y", Math.round(e.getY()));
                i.putExtra("page", mHandler.getCurrentDisplayedPageNumber() - 1);
                i.putExtra("contentid", (int) contentID);
                i.putExtra("action", "create");
                activity.startActivity(i);
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }


        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down lets the detector go on to report the later events of the
            // same gesture, since onTouch hands this result back to the view.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The detector's result is the touch result, so events it handles do not reach the
            // reader's own onTouchEvent.
            return mDetector.onTouchEvent(event);
        }



        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velX, float velY) {
            // A horizontal speed above 1.5 pixels per second to the right goes back one page,
            // below -1.5 goes forward, and anything between keeps the page; e.g. velX 800 calls
            // prevPage.
            if (velX > 1.5) mHandler.prevPage();
            else if (velX < -1.5) mHandler.nextPage();
            // Markers are rebuilt after every fling, even when the page did not change.
            setAnnotations(contentID, mHandler.getCurrentDisplayedPageNumber(), mupdfWrapper, activity);
            return true;
        }

    }

    /**
     * Replaces the wrapper's markers with those for one 1-based page: child 0, the reader, stays
     * and every later child is removed. The query selects annotations of this content and instance
     * on the 0-based page (page 3 queries 2), with non-zero x and y, owned by the current user or
     * shared (timestamp_shared above zero), and top-level (parentid 0).
     */
    private static void setAnnotations(final long contentId, final int pageNumber, final RelativeLayout layout, final Activity activity) {
        // remove all annotations
        layout.removeViewsInLayout(1, layout.getChildCount() - 1);
        // get all top-level annotations for this page with x != 0 & y != 0 that are own or shared
        QueryBuilder<CDAnnotation> qb = Dao.daoSession.getCDAnnotationDao().queryBuilder();
        List<CDAnnotation> pageAnnotations = qb
                .where(CDAnnotationDao.Properties.Contentid.eq(contentId),
                        CDAnnotationDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDAnnotationDao.Properties.Page.eq(pageNumber - 1), qb.and(CDAnnotationDao.Properties.X.notEq(0), CDAnnotationDao.Properties.Y.notEq(0)),
                        qb.or(CDAnnotationDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")), CDAnnotationDao.Properties.Timestamp_shared.gt(0)),
                        CDAnnotationDao.Properties.Parentid.eq(0))
                .list();
        // display them
        for (final CDAnnotation annotation : pageAnnotations) {
            // Each marker is a 40 dp square ImageView placed at the annotation's stored x and y;
            // its view id is the annotation id when one exists.
            ImageView image = new ImageView(Constant.context);
            if (annotation.getAnnotationid() != null)
                image.setId(annotation.getAnnotationid());
            // Grey marks an unchosen annotation and red the chosen one.
            if (annotation.getIschosen() == 0)
                image.setImageDrawable(Constant.context.getResources().getDrawable(R.drawable.button_annotation_grey));
            else image.setImageDrawable(Constant.context.getResources().getDrawable(R.drawable.button_annotation_red));
            image.setLayoutParams(new RelativeLayout.LayoutParams(GeneralUtil.dipToPixels(40), GeneralUtil.dipToPixels(40)));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setX(annotation.getX());
            image.setY(annotation.getY());
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only annotations with an id can be chosen. The instance's previously chosen
                    // annotation is cleared before this one is set, which keeps a single chosen
                    // row for the unique() lookups. The page's markers are then rebuilt to show
                    // the new colours.
                    if (annotation.getAnnotationid() != null) {
                        // choose me
                        CDAnnotation other = Dao.daoSession.getCDAnnotationDao().queryBuilder().where(CDAnnotationDao.Properties.Ischosen.eq(1), CDAnnotationDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();
                        if (other != null) {
                            other.setIschosen(0);
                            Dao.daoSession.getCDAnnotationDao().updateInTx(other);
                        }
                        annotation.setIschosen(1);
                        Dao.daoSession.getCDAnnotationDao().updateInTx(annotation);
                        // refresh
                        setAnnotations(contentId, pageNumber, layout, activity);
                    }
                }
            });
            layout.addView(image);
        }
    }

    /**
     * Opens a MuPDFCore from an in-memory buffer, handing magic on to MuPDF, and clears stored
     * outline data for the new document; any exception is printed and gives null.
     */
    private static MuPDFCore openBuffer(Activity mContext, byte buffer[], String magic) {
        MuPDFCore core = null;
        System.out.println("Trying to open byte buffer");
        try {
            core = new MuPDFCore(mContext, buffer, magic);
            // New file: drop the old outline data
            OutlineActivityData.set(null);
        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
        return core;
    }


    /**
     * Variant that reuses a ContentAdapter.PdfHolder instead of inflating a new layout. A non-zero
     * contentId means the holder already shows a document. On success the holder's contentId,
     * mDocView and pdfWrapper tag describe the new document. On failure contentId goes back to 0
     * and the tag is cleared, so the next bind skips the release step. onPageChangeListener is
     * called without a null check.
     */
    public static void getPdfView(final Activity activity, String pdfName, boolean tapListener, OnPageChangeListener onPageChangeListener, CDContent content, final ContentAdapter.PdfHolder holder) {

        // get mupdf wrapper
        final RelativeLayout mupdfWrapper = holder.mupdfWrapper;
        // contentId
        final long contentID = content.getId();

        // When the holder already shows content, its page bitmaps are released and the wrapper is
        // emptied before the new view is added.
        if (holder.contentId != 0) {

            // pause
            if (holder.pdfWrapper.getTag() instanceof ContentAdapter.OnPauseAndResumeTag)
                releaseResources(holder.mDocView, pdfName);
            // remove all views
            mupdfWrapper.removeAllViews();
        }

        final String pdfnameFinal = pdfName.substring(pdfName.lastIndexOf("/") + 1);
        final FilePicker.FilePickerSupport pickerSupport = new FilePicker.FilePickerSupport() {
            @Override
            public void performPickFor(FilePicker picker) {}
        };

        // define the target file path
        String filename = pdfName.substring(pdfName.lastIndexOf("/") + 1);
        // Uses the same bare-file-name rule as pdfnameFinal to build the path.
        String path = FileUtils.getFile(filename).getPath();

        final MuPDFCore core;
        final PDFHandler handler;

        try {
            // open MuPDF reader inside pdf view
            core = new MuPDFCore(activity, path);
            // new file: drop the old search results
            SearchTaskResult.set(null);
            MuPDFPageAdapter mDocViewAdapter = new MuPDFPageAdapter(activity, pickerSupport, core);
            float defaultLargestPageWidth = 100;
            float defaultLargestPageHeight = 100;
            for (int p = 0; p < core.countPages(); p++) {
                PointF dim = core.getPageSize(p);
                if (dim != null && dim.x > defaultLargestPageWidth)
                    defaultLargestPageWidth = dim.x;
                if (dim != null && dim.y > defaultLargestPageHeight)
                    defaultLargestPageHeight = dim.y;
            }
            final PointF largestPageSize = new PointF(defaultLargestPageWidth, defaultLargestPageHeight);
            final Point pageSize = new Point();
            ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(pageSize);
            float pageScale = pageSize.x/largestPageSize.x;
            // The new reader replaces the holder's previous one, so later pause callbacks act on
            // it.
            holder.mDocView = new MuPDFReaderView(activity) {
                @Override
                protected void onMoveToChild(int i) {
                    super.onMoveToChild(i);
                    if (onPageChangeListener != null)
                        onPageChangeListener.onPageChanged(i + 1);
                }
            };
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    Math.round(largestPageSize.x*pageScale),
                    Math.round(largestPageSize.y*pageScale));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.mDocView.setLayoutParams(params);
            holder.mDocView.setAdapter(mDocViewAdapter);
            holder.mDocView.setBackgroundColor(Color.TRANSPARENT);
            // assistant to set up
            handler = new PDFHandler(holder, activity, core, holder.mDocView, path, content);
            handler.setup();
            if (tapListener)
                holder.mDocView.setOnTouchListener(new TapListener(handler, activity, contentID, mupdfWrapper));
            // restore the last displayed page
            handler.goToDisplayedPageNumber(PDFHandler.retrieveDisplayedPageNumber(pdfnameFinal));
            onPageChangeListener.onPageChanged(PDFHandler.retrieveDisplayedPageNumber(pdfnameFinal));
            // add pdf to view
            holder.contentId = (int) contentID;
            // Added to a wrapper that was emptied above when reused, so the reader is child 0 as
            // setAnnotations expects.
            mupdfWrapper.addView(holder.mDocView);
            setAnnotations(contentID, handler.getCurrentDisplayedPageNumber(), mupdfWrapper, activity);

            // pause and resume
            holder.pdfWrapper.setTag(new ContentAdapter.OnPauseAndResumeTag() {
                @Override
                public void onPause() {
                    // Reads holder.mDocView when it runs, so it frees whichever reader the holder
                    // has at that time.
                    releaseResources(holder.mDocView, pdfName);
                }

                @Override
                public void onResume() {
                    // display annotation
                    CDAnnotation annotation = Dao.daoSession.getCDAnnotationDao().queryBuilder().where(CDAnnotationDao.Properties.Ischosen.eq(1), CDAnnotationDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();
                    // Same chosen-annotation check as in getPdfView: this content's annotation
                    // page, converted from 0-based, or else the saved page.
                    if (annotation != null && annotation.getContentid().intValue() == contentID) {
                        if (annotation.getPage() >= 0) handler.goToDisplayedPageNumber(annotation.getPage() + 1);
                    } else handler.goToDisplayedPageNumber(PDFHandler.retrieveDisplayedPageNumber(pdfnameFinal));
                    setAnnotations(contentID, handler.getCurrentDisplayedPageNumber(), mupdfWrapper, activity);
                    // refresh
                    holder.mDocView.refresh(false);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Marks the holder as empty so a later bind does not try to release a reader that was
            // never set up.
            holder.contentId = 0;
            holder.pdfWrapper.setTag(null);
        }
    }


    /**
     * Frees the bitmaps and native resources of each page view the reader holds, printing and
     * skipping any page that fails, then drops the reader's drawing cache.
     */
    private static void releaseResources(MuPDFReaderView mDocView, String message) {
        // release resources
        for (int i = 0; i < mDocView.getChildCount(); i++) {
            MuPDFPageView view = (MuPDFPageView) mDocView.getView(i);
            if (view != null)
                try {
                    view.releaseBitmaps();
                    view.releaseResources();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        mDocView.destroyDrawingCache();
    }

    /**
     * Result of getPdfView: the view to place on screen and the handler driving it, both set only
     * by the constructor.
     */
    public static class ReturnValue {
        public View pdfView;
        public PDFHandler pdfHandler;
        public ReturnValue(View pdfView, PDFHandler pdfHandler) {
            this.pdfView = pdfView;
            this.pdfHandler = pdfHandler;
        }
    }
}
