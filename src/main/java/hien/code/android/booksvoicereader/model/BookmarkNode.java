/*
 * Pairs a TreeNode from the tree-view library with a long page index; both can be replaced through
 * setters after construction.
 */
package hien.code.android.booksvoicereader.model;

import com.unnamed.b.atv.model.TreeNode;

public class BookmarkNode {
    private TreeNode treeNode;
    private long pageIndex;

    public BookmarkNode(TreeNode treeNode, long pageIndex) {
        this.treeNode = treeNode;
        this.pageIndex = pageIndex;
    }

    public TreeNode getTreeNode() {
        return treeNode;
    }

    public void setTreeNode(TreeNode treeNode) {
        this.treeNode = treeNode;
    }

    public long getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(long pageIndex) {
        this.pageIndex = pageIndex;
    }
}
