/*
 * Book record stored by Realm and keyed by id. It holds the file name and path, the reading
 * position, page count, zoom, language, voice and PDF type. Its getters and setters only read and
 * write fields.
 */
package hien.code.android.booksvoicereader.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Book extends RealmObject {
    /**
     * Primary key; the two-argument constructor builds it from path and name, so the same file at
     * the same path yields the same key each time.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String path;
    private String languageCode;
    private int currentPage;
    private int totalPages;
    private String bookMarkState;
    private float viewerZoom;

    private boolean isDetailedReadBookRecyViewItem;
    private String recentViewDate;

    /**
     * Defaults to empty rather than null; DbMigration adds this column to databases at version 0.
     */
    private String voiceName = "";

    /**
     * Starts as the UNKNOWN type string, the same value DbMigration writes into rows stored before
     * this column existed.
     */
    private String pdfType = EnumPdfType.UNKNOWN.getType();

    /**
     * Leaves id and every other field unset or at its default; BookWrapper.getBook builds copies
     * through this constructor and then the setters.
     */
    public Book() {
    }

    public Book(String fileName, String filePath) {
        // Example: path "/docs" and name "a.pdf" give id "/docs/a.pdf"; a path that already ends
        // in a slash yields a double slash.
        this.id = filePath + "/" + fileName;
        this.name = fileName;
        this.path = filePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public String getBookMarkState() {
        return bookMarkState;
    }

    public void setBookMarkState(String bookMarkState) {
        this.bookMarkState = bookMarkState;
    }

    public float getViewerZoom() {
        return viewerZoom;
    }

    public void setViewerZoom(float viewerZoom) {
        this.viewerZoom = viewerZoom;
    }

    public boolean isDetailedReadBookRecyViewItem() {
        return isDetailedReadBookRecyViewItem;
    }

    public void setDetailedReadBookRecyViewItem(boolean detailedReadBookRecyViewItem) {
        isDetailedReadBookRecyViewItem = detailedReadBookRecyViewItem;
    }

    public String getRecentViewDate() {
        return recentViewDate;
    }

    public void setRecentViewDate(String recentViewDate) {
        this.recentViewDate = recentViewDate;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getPdfType() {
        return pdfType;
    }

    public void setPdfType(String pdfType) {
        this.pdfType = pdfType;
    }
}
