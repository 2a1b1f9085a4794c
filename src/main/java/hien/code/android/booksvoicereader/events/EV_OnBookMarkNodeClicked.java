package hien.code.android.booksvoicereader.events;

/**
 * Zero-based index of the page the bookmark points to.
 */
public class EV_OnBookMarkNodeClicked {
    private int pageIndex;

    public EV_OnBookMarkNodeClicked(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
