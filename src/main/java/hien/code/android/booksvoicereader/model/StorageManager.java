/*
 * Process-wide registry of FolderOrFile entries, kept in one set that is shared through an eagerly
 * created instance.
 */
package hien.code.android.booksvoicereader.model;

import java.util.HashSet;
import java.util.Set;

public class StorageManager {
    private static final StorageManager instance = new StorageManager();
    private Set<FolderOrFile> set = new HashSet<>();

    private StorageManager() {
    }

    public static StorageManager getInstance() {
        return instance;
    }

    /**
     * Returns the live set itself, so additions and clearAll are seen by anyone holding it.
     */
    public Set<FolderOrFile> getAllFoldersOrFiles() {
        return set;
    }

    public void addFolderOrFile(FolderOrFile folderOrFile) {
        set.add(folderOrFile);
    }

    /**
     * Scans for an entry whose name and path both equal the arguments exactly, and returns null if
     * none match.
     */
    public FolderOrFile getItemByNameAndPath(String name, String path) {
        for (FolderOrFile folderOrFile : set) {
            if (folderOrFile.getName().equals(name) && folderOrFile.getPath().equals(path)) {
                return folderOrFile;
            }
        }
        return null;
    }

    public void clearAll() {
        set.clear();
    }
}
