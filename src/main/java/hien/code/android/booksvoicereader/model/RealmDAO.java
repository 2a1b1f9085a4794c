/*
 * Wraps one Realm database behind a lazily created shared object and offers lookups and upserts
 * for books and pages. The constructor configures and opens the default Realm once, and every
 * other method works through that single instance. Each query or write is wrapped in its own
 * begin/commit pair. The update methods set a field and then copy the object back with
 * copyToRealmOrUpdate, so the stored row is replaced by primary key.
 */
package hien.code.android.booksvoicereader.model;

import android.app.Activity;
import android.app.Application;

import hien.code.android.booksvoicereader.common.IConstant;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.List;

public class RealmDAO implements IConstant {
    private static final String LOG_TAG = "RealmDAO";
    private static RealmDAO instance;
    private final Realm realm;

    /**
     * Sets the named file, schema version 7 and DbMigration as the default configuration before
     * opening the instance, so later Realm.getDefaultInstance calls use the same file.
     */
    public RealmDAO(Application app) {
        Realm.init(app);
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name("book_reader_2.realm")
                .schemaVersion(7L)
                .migration(new DbMigration())
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);
        realm = Realm.getDefaultInstance();
    }

    /**
     * Creates the shared object on the first call from the activity's Application, then returns
     * that same object on every later call.
     */
    public static RealmDAO with(Activity activity) {
        if (instance == null) {
            instance = new RealmDAO(activity.getApplication());
        }
        return instance;
    }

    /**
     * Returns null until with has been called once.
     */
    public static RealmDAO getInstance() {
        return instance;
    }

    public Realm getRealm() {
        return realm;
    }

    public void refresh() {
        realm.refresh();
    }

    /**
     * The result is Realm's live query results typed as a List, so it can reflect later changes to
     * the stored books.
     */
    public List<Book> getAllBooks() {
        realm.beginTransaction();
        RealmResults<Book> bookList = realm.where(Book.class).findAll();
        realm.commitTransaction();
        return bookList;
    }

    public boolean isBookInDB(Book bookFromList) {
        Book bookFromDb = getBookById(bookFromList.getId());
        return bookFromDb != null;
    }

    public boolean isPageInDB(String pageId) {
        Page page = getPageById(pageId);
        return page != null;
    }

    public void createOrUpdateBookInDB(Book book) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(book);
        realm.commitTransaction();
    }

    public void createOrUpdateIndexCurrentPageOfBookInDB(Book book, int newPageNumber) {
        realm.beginTransaction();
        // The field is set inside the transaction because a Book already managed by Realm may only
        // be changed within one. An unmanaged Book is changed in memory and then written.
        book.setCurrentPage(newPageNumber);
        realm.copyToRealmOrUpdate(book);
        realm.commitTransaction();
    }

    public void createOrUpdateTotalPagesOfBookInDB(Book book, int newTotalPages) {
        realm.beginTransaction();
        book.setTotalPages(newTotalPages);
        realm.copyToRealmOrUpdate(book);
        realm.commitTransaction();
    }

    public void createOrUpdateLanguageOfBookInDB(Book book, String language) {
        realm.beginTransaction();
        book.setLanguageCode(language);
        realm.copyToRealmOrUpdate(book);
        realm.commitTransaction();
    }

    public void createOrUpdateVoiceNameOfBookInDB(Book book, String voiceName) {
        realm.beginTransaction();
        book.setVoiceName(voiceName);
        realm.copyToRealmOrUpdate(book);
        realm.commitTransaction();
    }

    public void createOrUpdateBookmarkStateOfBookInDB(Book bookFromList, String bookmarkState) {
        realm.beginTransaction();
        bookFromList.setBookMarkState(bookmarkState);
        realm.copyToRealmOrUpdate(bookFromList);
        realm.commitTransaction();
    }

    public void createOrUpdateZoomViewerOfBookInDB(Book book, float zoom) {
        realm.beginTransaction();
        book.setViewerZoom(zoom);
        realm.copyToRealmOrUpdate(book);
        realm.commitTransaction();
    }

    public void createOrUpdateDetailedReadBookRecyViewItem(Book book, boolean state) {
        // getBookById opens and commits its own transaction, which has to finish before this one
        // begins because Realm transactions do not nest. A book missing from the database is
        // skipped, so this method never inserts.
        Book bookFromDb = getBookById(book.getId());
        if (bookFromDb == null) {
            return;
        }
        realm.beginTransaction();
        bookFromDb.setDetailedReadBookRecyViewItem(state);
        realm.copyToRealmOrUpdate(bookFromDb);
        realm.commitTransaction();
    }

    public void createOrUpdateRecentViewDate(Book book, String recentDate) {
        Book bookFromDb = getBookById(book.getId());
        if (bookFromDb == null) {
            return;
        }
        realm.beginTransaction();
        bookFromDb.setRecentViewDate(recentDate);
        realm.copyToRealmOrUpdate(bookFromDb);
        realm.commitTransaction();
    }

    public void createOrUpdatePages(List<Page> pages) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(pages);
        realm.commitTransaction();
    }

    /**
     * Returns the first stored book whose id matches, or null.
     */
    public Book getBookById(String id) {
        realm.beginTransaction();
        Book bookFromDB = realm.where(Book.class).equalTo("id", id).findFirst();
        realm.commitTransaction();
        return bookFromDB;
    }

    /**
     * Removes every book row with this id; pages that share the book id are left in place.
     */
    public void deleteBooksById(String bookId) {
        realm.beginTransaction();
        realm.where(Book.class).equalTo("id", bookId).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public Page getPageById(String id) {
        realm.beginTransaction();
        Page pageFromDb = realm.where(Page.class).equalTo("id", id).findFirst();
        realm.commitTransaction();
        return pageFromDb;
    }

    public void createOrUpdateTotalPhrasesOfPageInDB(Page page, int totalPhrases) {
        realm.beginTransaction();
        page.setTotalPhrases(totalPhrases);
        realm.copyToRealmOrUpdate(page);
        realm.commitTransaction();
    }

    public void createOrUpdateCurrentPhraseOfPageInDB(Page page, int indexCurrentPhraseIsReading) {
        // A null page returns before any transaction is opened.
        if (page == null) {
            return;
        }

        realm.beginTransaction();
        page.setCurrentPhrase(indexCurrentPhraseIsReading);
        realm.copyToRealmOrUpdate(page);
        realm.commitTransaction();
    }

    /**
     * Matches on book id, resource id and fragment id and returns the first matching page's index.
     * For example, a matching page with index 4 yields 4, and no match yields -1.
     */
    public int getPageIndexOfTocRef(String bookId, String tocRefTitle, String tocRefResId, String tocRefFragmentId) {
        realm.beginTransaction();
        Page page = realm.where(Page.class)
                .equalTo("bookId", bookId)
                .equalTo("tocRefResourceId", tocRefResId)
                .equalTo("tocRefFragmentId", tocRefFragmentId)
                .findFirst();
        realm.commitTransaction();
        return page != null ? page.getIndex() : -1;
    }
}
