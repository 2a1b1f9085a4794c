/*
 * Holds two sentence indexes, the previous one and the new current one, both set at construction
 * and changeable through setters.
 */
package hien.code.android.booksvoicereader.events;

public class EV_TextSelected {
    private int indexPreviousSentence;
    private int indexNewCurrentSentence;

    /**
     * Both parameters are ints, so swapping them still compiles; callers must pass the previous
     * index first, for example (3, 7) when moving from sentence 3 to 7.
     */
    public EV_TextSelected(int indexPreviousSentence, int indexNewCurrentSentence) {
        this.indexPreviousSentence = indexPreviousSentence;
        this.indexNewCurrentSentence = indexNewCurrentSentence;
    }

    public int getIndexPreviousSentence() {
        return indexPreviousSentence;
    }

    public void setIndexPreviousSentence(int indexPreviousSentence) {
        this.indexPreviousSentence = indexPreviousSentence;
    }

    public int getIndexNewCurrentSentence() {
        return indexNewCurrentSentence;
    }

    public void setIndexNewCurrentSentence(int indexNewCurrentSentence) {
        this.indexNewCurrentSentence = indexNewCurrentSentence;
    }
}
