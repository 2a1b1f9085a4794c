// Stand-in for PDFView (com.github.barteksc.pdfviewer): the PDF renderer (native pdfium) is not
// rebuilt here. load() opens the file with pdfbox-android, keeps its page count, current page, zoom
// and outline, renders the current page with pdfbox-android's PDFRenderer, and reports to the
// listeners on the main looper. The View draws that one page fitted to its width, times the zoom;
// it has no scrolling of its own.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.exception.FileNotFoundException;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.shockwave.pdfium.PdfDocument;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {
    private static final String TAG = "PDFView";

    private int currentPage;
    private int pageCount;
    private float zoom = 1f;
    private List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();
    private Bitmap pageBitmap;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getAbsolutePath() + " does not exist");
        }
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public float getZoom() {
        return zoom;
    }

    public void zoomTo(float zoom) {
        this.zoom = zoom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap == null) {
            return;
        }
        float scale = getWidth() * zoom / pageBitmap.getWidth();
        canvas.save();
        canvas.scale(scale, scale);
        canvas.drawBitmap(pageBitmap, 0, 0, bitmapPaint);
        canvas.restore();
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    private static List<PdfDocument.Bookmark> bookmarks(PDDocument document, PDOutlineNode node) throws IOException {
        List<PdfDocument.Bookmark> bookmarks = new ArrayList<>();
        if (node == null) {
            return bookmarks;
        }
        for (PDOutlineItem item : node.children()) {
            PDPage page = item.findDestinationPage(document);
            long pageIdx = page != null ? document.getPages().indexOf(page) : -1;
            bookmarks.add(new PdfDocument.Bookmark(item.getTitle(), pageIdx, bookmarks(document, item)));
        }
        return bookmarks;
    }

    // Rendered as wide as the screen; onDraw scales it to the view's width and zoom.
    private Bitmap render(PDDocument document, int page) {
        float pageWidth = document.getPage(page).getCropBox().getWidth();
        float scale = getResources().getDisplayMetrics().widthPixels / pageWidth;
        try {
            return new PDFRenderer(document).renderImage(page, scale);
        } catch (IOException e) {
            Log.e(TAG, "Cannot render page " + page, e);
            return null;
        }
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * Ignores its argument in this stub, which has no swiping, whereas the library uses the
         * flag to allow or block changing pages by swipe.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        /**
         * Ignores its argument in this stub; the library uses it to lay pages out and scroll them
         * horizontally instead of vertically.
         */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        /**
         * Ignores its argument in this stub; the library uses it to draw annotations and form
         * fields along with each page.
         */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        /**
         * Opens and renders the file on the calling thread in this stub, unlike the library, which
         * decodes the document in a background task; only the listener calls are posted to the
         * main looper.
         */
        public void load() {
            PDFBoxResourceLoader.init(getContext().getApplicationContext());
            final int previousPage = currentPage;
            try (PDDocument document = PDDocument.load(file)) {
                pageCount = document.getNumberOfPages();
                tableOfContents = bookmarks(document, document.getDocumentCatalog().getDocumentOutline());
                currentPage = Math.max(0, Math.min(defaultPage, pageCount - 1));
                pageBitmap = pageCount > 0 ? render(document, currentPage) : null;
            } catch (IOException e) {
                Log.e(TAG, "Cannot load " + file, e);
                return;
            }
            invalidate();
            final int page = currentPage;
            final int pages = pageCount;
            final OnLoadCompleteListener onLoad = onLoadCompleteListener;
            final OnPageChangeListener onPageChange = onPageChangeListener;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (onLoad != null) {
                    onLoad.loadComplete(pages);
                }
                if (onPageChange != null && page != previousPage) {
                    onPageChange.onPageChanged(page, pages);
                }
            });
        }
    }
}
