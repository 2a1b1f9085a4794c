// Stand-in for OnPageChangeListener (com.github.barteksc.pdfviewer.listener): the PDF viewer is not
// rebuilt here.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
