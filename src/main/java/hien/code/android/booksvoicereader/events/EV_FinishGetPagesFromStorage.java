/*
 * Wraps one ResultOfGetPagesFromStorage reference, stored as passed to the constructor and
 * readable or replaceable through the getter and setter; nothing here checks it for null.
 */
package hien.code.android.booksvoicereader.events;

import hien.code.android.booksvoicereader.model.ResultOfGetPagesFromStorage;

public class EV_FinishGetPagesFromStorage {
    private ResultOfGetPagesFromStorage result;

    public EV_FinishGetPagesFromStorage(ResultOfGetPagesFromStorage result) {
        this.result = result;
    }

    public ResultOfGetPagesFromStorage getResult() {
        return result;
    }

    public void setResult(ResultOfGetPagesFromStorage result) {
        this.result = result;
    }
}
