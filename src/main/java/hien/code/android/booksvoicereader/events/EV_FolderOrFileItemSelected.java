/*
 * Wraps one FolderOrFile reference, stored as passed to the constructor and readable or
 * replaceable through the getter and setter; null is not rejected.
 */
package hien.code.android.booksvoicereader.events;

import hien.code.android.booksvoicereader.model.FolderOrFile;

public class EV_FolderOrFileItemSelected {
    private FolderOrFile folderOrFile;

    public EV_FolderOrFileItemSelected(FolderOrFile folderOrFile) {
        this.folderOrFile = folderOrFile;
    }

    public FolderOrFile getFolderOrFile() {
        return folderOrFile;
    }

    public void setFolderOrFile(FolderOrFile folderOrFile) {
        this.folderOrFile = folderOrFile;
    }
}
