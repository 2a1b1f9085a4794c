package hien.code.android.booksvoicereader.common.util;

import java.util.Collections;
import java.util.List;

import hien.code.android.booksvoicereader.model.FolderOrFile;
import hien.code.android.booksvoicereader.model.Language;

public class CollectionUtil {

    /**
     * Sorts the list in place, ignoring case, and returns it.
     */
    public static List<FolderOrFile> sortFolderOrFilesByName(List<FolderOrFile> list) {
        Collections.sort(list, (f1, f2) -> f1.getName().compareToIgnoreCase(f2.getName()));
        return list;
    }

    /**
     * Sorts the list in place by displayed name, ignoring case, and returns it.
     */
    public static List<Language> sortLanguagesByName(List<Language> list) {
        Collections.sort(list, (l1, l2) -> l1.getDisplayedName().compareToIgnoreCase(l2.getDisplayedName()));
        return list;
    }
}
