// Stand-in for PdfDocument (com.shockwave.pdfium): the native PDF renderer is not rebuilt here; only
// the outline entries (Bookmark) that the stand-in PDFView reads with pdfbox-android.
package com.shockwave.pdfium;

import java.util.List;

public class PdfDocument {
    private PdfDocument() {
    }

    public static class Bookmark {
        private final String title;
        private final long pageIdx;
        private final List<Bookmark> children;

        public Bookmark(String title, long pageIdx, List<Bookmark> children) {
            this.title = title;
            this.pageIdx = pageIdx;
            this.children = children;
        }

        public String getTitle() {
            return title;
        }

        // 0-based, or -1 when the entry points at no page of the document.
        public long getPageIdx() {
            return pageIdx;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }
}
