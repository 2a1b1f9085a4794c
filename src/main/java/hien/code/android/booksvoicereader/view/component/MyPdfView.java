/*
 * A PDFView that reports which page is showing whenever a touch is released. It posts an
 * EV_GetScrolledPageOnViewer event on the default EventBus. The view also makes itself focusable,
 * including in touch mode.
 */
package hien.code.android.booksvoicereader.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.PDFView;

import hien.code.android.booksvoicereader.events.EV_GetScrolledPageOnViewer;

import org.greenrobot.eventbus.EventBus;

public class MyPdfView extends PDFView {
    public static final String LOG_TAG = "MyPdfView";
    private EventBus bus = EventBus.getDefault();

    public MyPdfView(Context context, AttributeSet set) {
        super(context, set);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            // Only the release is reported. Down and move events pass straight through.
            case MotionEvent.ACTION_UP:
                // bao trang dang hien thi sau khi cuon
                int currentPage = getCurrentPage();
                Log.d(LOG_TAG, "onTouchEvent: up, scrolledPage : " + (currentPage + 1));
                // The event carries the zero-based index from getCurrentPage. Only the log line
                // adds one.
                bus.post(new EV_GetScrolledPageOnViewer(currentPage));
                break;
        }

        // The event is always handed on to PDFView, so scrolling and zooming work as usual. The
        // page was read before PDFView processes this release.
        return super.dispatchTouchEvent(e);
    }
}
