package hien.code.android.booksvoicereader.events;

/**
 * The page row picked in the pages list, as a zero-based page position.
 */
public class EV_OnPageItemSelected {
    private int pagePosition;

    /**
     * Takes the row label, whose last word is the page number: "Page 5" gives position 4.
     */
    public EV_OnPageItemSelected(String pageNumAsString) {
        this.pagePosition = Integer.parseInt(pageNumAsString.substring(pageNumAsString.lastIndexOf(' ') + 1)) - 1;
    }

    public int getPagePosition() {
        return pagePosition;
    }

    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }
}
