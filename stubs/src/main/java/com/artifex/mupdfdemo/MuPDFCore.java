package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Stand-in for the MuPDF viewer's MuPDFCore (the native MuPDF renderer is not served): opens a PDF file with Android's
 * PdfRenderer, gives its page count and page sizes (in points) and draws pages into bitmaps.
 */
public class MuPDFCore {

    private final PdfRenderer renderer;

    /** Opens the PDF at the given path; throws when the file can't be opened or rendered here. */
    public MuPDFCore(Context context, String path) throws Exception {
        renderer = open(new File(path));
    }

    /** Opens a PDF held in memory (written to a cache file first, as PdfRenderer reads files). */
    public MuPDFCore(Context context, byte[] buffer, String magic) throws Exception {
        File file = File.createTempFile("mupdf", ".pdf", context.getCacheDir());
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(buffer);
        }
        renderer = open(file);
    }

    private static PdfRenderer open(File file) throws Exception {
        try {
            return new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (Exception | LinkageError e) {
            throw new Exception("Cannot open document " + file, e);
        }
    }

    public synchronized int countPages() {
        return renderer.getPageCount();
    }

    public int getNumPages() {
        return countPages();
    }

    /** The page's size in points, or null when the page can't be read. */
    public synchronized PointF getPageSize(int page) {
        try (PdfRenderer.Page pdfPage = renderer.openPage(page)) {
            return new PointF(pdfPage.getWidth(), pdfPage.getHeight());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the page scaled to fill the bitmap, on white. */
    synchronized void drawPage(Bitmap bitmap, int page) {
        bitmap.eraseColor(0xFFFFFFFF);
        try (PdfRenderer.Page pdfPage = renderer.openPage(page)) {
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
    }
}
