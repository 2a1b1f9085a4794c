/*
 * Holds one int position index from before the change, set at construction and changeable by
 * setter, with no range check on the value.
 */
package hien.code.android.booksvoicereader.events;

public class EvProgressSeekbarChanged {
    private int indexPreviousCurrentPos;
    public EvProgressSeekbarChanged(int indexPreviousCurrentPos){
        this.indexPreviousCurrentPos = indexPreviousCurrentPos;
    }

    public int getIndexPreviousCurrentPos() {
        return indexPreviousCurrentPos;
    }

    public void setIndexPreviousCurrentPos(int indexPreviousCurrentPos) {
        this.indexPreviousCurrentPos = indexPreviousCurrentPos;
    }
}
