/*
 * Holds one int page number, set at construction and changeable by setter, with no range check on
 * the value.
 */
package hien.code.android.booksvoicereader.events;

public class EV_UserScrollPdfViewByHand {
    private int scrolledPage;

    public EV_UserScrollPdfViewByHand(int scrolledPage) {
        this.scrolledPage = scrolledPage;
    }

    public int getScrolledPage() {
        return scrolledPage;
    }

    public void setScrolledPage(int scrolledPage) {
        this.scrolledPage = scrolledPage;
    }
}
