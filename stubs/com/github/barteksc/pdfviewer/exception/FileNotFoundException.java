// Stand-in for FileNotFoundException (com.github.barteksc.pdfviewer.exception): the PDF viewer is not
// rebuilt here; thrown by the stand-in PDFView.fromFile for a missing file.
package com.github.barteksc.pdfviewer.exception;

public class FileNotFoundException extends RuntimeException {
    public FileNotFoundException(String detailMessage) {
        super(detailMessage);
    }
}
