// Stand-in for OnLoadCompleteListener (com.github.barteksc.pdfviewer.listener): the PDF viewer is not
// rebuilt here.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
