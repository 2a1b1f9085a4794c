/*
 * Plain copy of Book's fields that is not tied to Realm. It can be built from a Book and turned
 * back into a fresh Book. The constructor reads all twelve fields out of a Book, and getBook
 * writes the same twelve into a new unmanaged Book through its setters, so the two conversions
 * round-trip the same values.
 */
package hien.code.android.booksvoicereader.model;

public class BookWrapper {
    private String name;
    private String path;
    private String id;
    private String languageCode;
    private int currentPage;
    private int totalPages;
    private String bookMarkState;
    private float viewerZoom;

    private boolean isDetailedReadBookRecyViewItem;
    private String recentViewDate;

    private String voiceName = "";

    private String pdfType = EnumPdfType.UNKNOWN.getType();

    /**
     * An empty wrapper keeps the field defaults: an empty voice name, the UNKNOWN PDF type, null
     * for the other strings, and zero or false for numbers and the flag.
     */
    public BookWrapper() {}

    public BookWrapper(Book bookModel) {
        // A null Book gives the same result as the no-argument constructor rather than throwing.
        if (bookModel == null) {
            return;
        }

        this.name = bookModel.getName();
        this.path = bookModel.getPath();
        this.id = bookModel.getId();
        this.languageCode = bookModel.getLanguageCode();
        this.currentPage = bookModel.getCurrentPage();
        this.totalPages = bookModel.getTotalPages();
        this.bookMarkState = bookModel.getBookMarkState();
        this.viewerZoom = bookModel.getViewerZoom();
        this.isDetailedReadBookRecyViewItem = bookModel.isDetailedReadBookRecyViewItem();
        this.recentViewDate = bookModel.getRecentViewDate();
        // Copies the Book's value as is, so a null voice name set on the Book replaces the empty
        // default here.
        this.voiceName = bookModel.getVoiceName();
        this.pdfType = bookModel.getPdfType();
    }

    /**
     * Builds a new Book on each call, so changes to the returned object don't reach this wrapper.
     * A field added to Book needs a line here and in the constructor, or it is lost in the round
     * trip.
     */
    public Book getBook() {
        Book objBook = new Book();
        objBook.setName(name);
        objBook.setPath(path);
        // The id is copied rather than rebuilt from path and name, so a wrapper whose name or path
        // was changed still carries the old key.
        objBook.setId(id);
        objBook.setLanguageCode(languageCode);
        objBook.setCurrentPage(currentPage);
        objBook.setTotalPages(totalPages);
        objBook.setBookMarkState(bookMarkState);
        objBook.setViewerZoom(viewerZoom);
        objBook.setDetailedReadBookRecyViewItem(isDetailedReadBookRecyViewItem);
        objBook.setRecentViewDate(recentViewDate);
        objBook.setVoiceName(voiceName);
        objBook.setPdfType(pdfType);
        return objBook;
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
