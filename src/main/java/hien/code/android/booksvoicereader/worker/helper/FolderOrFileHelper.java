package hien.code.android.booksvoicereader.worker.helper;

import hien.code.android.booksvoicereader.model.EnumFileType;
import hien.code.android.booksvoicereader.model.FolderOrFile;

public class FolderOrFileHelper {
    private FolderOrFileHelper() {
    }

    /**
     * Helper function, this function help us know the type of the given folderOrFile
     *
     * @param folderOrFile FolderOrFile Object that we need to know its type
     * @return the extension of the file type of folderOrFile, or the extension of
     * {@link EnumFileType#UNKNOWN} if folderOrFile is a folder or its type is not recognized
     */
    public static String getFileType(FolderOrFile folderOrFile) {
        // A null child list marks a file. Anything with a child list, even an empty one, counts as
        // a folder and gets UNKNOWN's extension.
        if ( folderOrFile.getChildFoldersOrFiles() == null ) {
            // Only the name is lowercased, so a match needs the extension constants to be
            // lowercase as well.
            String name = folderOrFile.getName().toLowerCase();
            if ( name.endsWith(EnumFileType.PDF.getExtension()) ) {
                return EnumFileType.PDF.getExtension();
            }
            if ( name.endsWith(EnumFileType.TXT.getExtension()) ) {
                return EnumFileType.TXT.getExtension();
            }
            if ( name.endsWith(EnumFileType.EPUB.getExtension()) ) {
                return EnumFileType.EPUB.getExtension();
            }
            if ( name.endsWith(EnumFileType.DOCX.getExtension()) ) {
                return EnumFileType.DOCX.getExtension();
            }
        }

        return EnumFileType.UNKNOWN.getExtension();
    }

}
