/*
 * Realm-stored record of one page of a book: its text, its reading position in phrases, its phrase
 * count and the table-of-contents reference it falls under. The key combines the book id and the
 * page index, so each page of a book maps to one row.
 */
package hien.code.android.booksvoicereader.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Page extends RealmObject {
    /**
     * Because this is the primary key, a later copyToRealmOrUpdate with the same id overwrites the
     * stored row instead of adding a second one.
     */
    @PrimaryKey
    private String id;  // bookId/index
    private String bookId;
    private int index;
    private String text;
    private int currentPhrase;
    private int totalPhrases;
    private String tocRefTitle;
    private String tocRefResourceId;
    private String tocRefFragmentId;

    public Page() {
        // required for RealmObject
    }

    /**
     * Builds the key from its parts: bookId "b1" and index 3 give "b1/3". totalPhrases starts at 0
     * and the three tocRef fields stay null until their setters run.
     */
    public Page(String bookId, int index, String text, int currentPhrase) {
        this.id = bookId + "/" + index;
        this.bookId = bookId;
        this.index = index;
        this.text = text;
        this.currentPhrase = currentPhrase;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Changing index or bookId afterwards does not rewrite id, so the key keeps the old values.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCurrentPhrase() {
        return currentPhrase;
    }

    public void setCurrentPhrase(int currentPhrase) {
        this.currentPhrase = currentPhrase;
    }

    public int getTotalPhrases() {
        return totalPhrases;
    }

    public void setTotalPhrases(int totalPhrases) {
        this.totalPhrases = totalPhrases;
    }

    public String getTocRefTitle() {
        return tocRefTitle;
    }

    public void setTocRefTitle(String tocRefTitle) {
        this.tocRefTitle = tocRefTitle;
    }

    public String getTocRefResourceId() {
        return tocRefResourceId;
    }

    public void setTocRefResourceId(String tocRefResourceId) {
        this.tocRefResourceId = tocRefResourceId;
    }

    public String getTocRefFragmentId() {
        return tocRefFragmentId;
    }

    public void setTocRefFragmentId(String tocRefFragmentId) {
        this.tocRefFragmentId = tocRefFragmentId;
    }
}
