/*
 * Lists folder contents, checks whether a name is already present while ignoring the case of its
 * extension, and writes text to files in two encodings. getFilesNamesOfFolder builds on
 * getFilesOfFolder and turns a missing folder into an empty list.
 */
package hien.code.android.booksvoicereader.common.util

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.StandardCharsets
import java.util.Locale

object FileUtilKt {

    /**
     * Gives null for a missing folder, and listFiles can also give null when the path is not a
     * readable directory.
     */
    fun getFilesOfFolder(folder: File): Array<File>? = if (!folder.exists()) null else folder.listFiles()

    /**
     * Return list of file name strings of the folder
     * */
    fun getFilesNamesOfFolder(folder: File): List<String> {
        // A null listing, from either cause, yields an empty list.
        val filesOfFolder: Array<File> = getFilesOfFolder(folder) ?: return ArrayList()
        val fileNames: MutableList<String> = ArrayList()

        for (file in filesOfFolder) {
            fileNames.add(file.name)
        }

        return fileNames
    }

    /**
     * Compare file names with their extensions lowercased, so the extension case does not matter
     * */
    fun isFileNameExistInFolder(allFileNames: List<String>, fileName: String): Boolean {
        val tempAllFileNames = allFileNames.map { item ->
            if (item.contains(".")) {
                // Cutting after the last dot lowercases only the final extension, so
                // "Book.Tar.TXT" becomes "Book.Tar.txt" and the rest of the name stays
                // case-sensitive.
                val indexDot = item.lastIndexOf(".") + 1
                "${item.substring(0, indexDot)}${item.substring(indexDot).lowercase(Locale.getDefault())}"
            } else {
                item
            }
        }
        // The searched name gets the same change, so both sides are compared alike.
        val tempFileName = if (fileName.contains(".")) {
            val indexDot = fileName.lastIndexOf(".") + 1
            "${fileName.substring(0, indexDot)}${fileName.substring(indexDot).lowercase(Locale.getDefault())}"
        } else {
            fileName
        }
        return tempAllFileNames.contains(tempFileName)
    }

    fun writeTextsToFile(file: File, texts: String) {
        // In Kotlin, toByteArray encodes as UTF-8 by default, and the stream replaces any existing
        // contents of the file.
        FileOutputStream(file).use { it.write(texts.toByteArray()) }
    }

    fun writeTextsToFile2(file: File, texts: String) {
        // Java's UTF-16 charset writes a byte-order mark and then big-endian text, and closing the
        // writer also closes the file stream.
        val outputStreamWriter: Writer = OutputStreamWriter(FileOutputStream(file), StandardCharsets.UTF_16)
        outputStreamWriter.use { it.write(texts) }
    }
}
