/*
 * Holds one int page index, set at construction and changeable by setter; no range check is made,
 * so a negative value passes through unchanged.
 */
package hien.code.android.booksvoicereader.events;

public class EV_GetScrolledPageOnViewer {
    private int indexScrolledPage;

    /**
     * Plain int copy with no bounds check.
     */
    public EV_GetScrolledPageOnViewer(int indexScrolledPage) {
        this.indexScrolledPage = indexScrolledPage;
    }

    public int getIndexScrolledPage() {
        return indexScrolledPage;
    }

    public void setIndexScrolledPage(int indexScrolledPage) {
        this.indexScrolledPage = indexScrolledPage;
    }
}
