/*
 * Base for format-specific loaders that read a book's pages and store them through RealmDAO. The
 * constructor registers the instance on the default EventBus, and a subclass's writeBookToDB
 * starts a background page reader. When EV_FinishGetPagesFromStorage arrives on the main thread,
 * the book, its recent-view date, its total pages and its pages are written.
 * EV_FinishWritePagesToDB is then posted and the instance unregisters.
 */
package hien.code.android.booksvoicereader.worker;

import android.content.Context;

import hien.code.android.booksvoicereader.common.util.DateTimeUtil;
import hien.code.android.booksvoicereader.events.EV_FinishGetPagesFromStorage;
import hien.code.android.booksvoicereader.events.EV_FinishWritePagesToDB;
import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.Page;
import hien.code.android.booksvoicereader.model.RealmDAO;
import hien.code.android.booksvoicereader.model.ResultOfGetPagesFromStorage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WriterBookToDB {
    private final EventBus bus = EventBus.getDefault();
    private final Context context;

    public WriterBookToDB(Context context) {
        this.context = context;

        // Registered at construction, so the instance handles the first finish event posted after
        // it is built. The event is not matched to this instance.
        bus.register(this);
    }

    /**
     * The base does nothing; each subclass calls it first and then starts its reader.
     */
    public void writeBookToDB(Book book, int currentPage) {
        // override in child classes
    }

    public void stop() {
        // override in child classes
    }

    /**
     * Writes in this order: the book record, the recent-view date, the total pages, then the
     * pages. The finish event follows all four, and unregistering means each instance handles one
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_FinishGetPagesFromStorage evFinishGetPagesFromStorage) {
        ResultOfGetPagesFromStorage result = evFinishGetPagesFromStorage.getResult();
        Book book = result.getBookWrapper().getBook();
        RealmDAO.getInstance().createOrUpdateBookInDB(book);

        RealmDAO.getInstance().createOrUpdateRecentViewDate(book, DateTimeUtil.getCurrentDateTime(context));

        List<Page> pages = result.getPagesToWriteToDb();

        int totalPages = result.getTotalPages();
        RealmDAO.getInstance().createOrUpdateTotalPagesOfBookInDB(book, totalPages);

        RealmDAO.getInstance().createOrUpdatePages(pages);

        bus.post(new EV_FinishWritePagesToDB(book));

        bus.unregister(this);
    }
}
