/*
 * Builds File handles under the app data folder on external storage, optionally creating the
 * folders and an empty file, and copies one file's bytes over another through NIO channels.
 */
package hien.code.android.booksvoicereader.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import hien.code.android.booksvoicereader.common.IConstant;

public class FileUtil {

    /**
     * The file <external storage>/Book_Voice_Reader/<subFolder>/<fileName>, for example
     * ".../Book_Voice_Reader/Txt/notes.txt".
     */
    public static File getFile(Context context, String subFolder, String fileName,
                               boolean createFileIfNotExist, boolean createFoldersIfNotExist) {
        File folder = new File(Environment.getExternalStorageDirectory(),
                IConstant.DATA_FOLDER_APP + "/" + subFolder);
        // mkdirs also creates any missing parents, such as the app folder itself.
        if (createFoldersIfNotExist && !folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        // If creation throws, the trace is printed and the handle is still returned.
        if (createFileIfNotExist && !file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Overwrites dst with the bytes of src.
     */
    public static void copyFile2(File src, File dst) throws IOException {
        try (FileChannel in = new FileInputStream(src).getChannel();
             FileChannel out = new FileOutputStream(dst).getChannel()) {
            // transferTo copies from position 0 up to the source size; FileOutputStream truncates
            // dst, and both channels close.
            in.transferTo(0, in.size(), out);
        }
    }
}
