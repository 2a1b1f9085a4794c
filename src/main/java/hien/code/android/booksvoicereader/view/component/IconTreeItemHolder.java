package hien.code.android.booksvoicereader.view.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.unnamed.b.atv.model.TreeNode;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.databinding.LayoutIconNodeBinding;

/**
 * Tree row showing an icon glyph and a text, with an arrow that shows whether the node is open.
 */
public class IconTreeItemHolder extends TreeNode.BaseNodeViewHolder<IconTreeItemHolder.IconTreeItem> {
    private LayoutIconNodeBinding binding;

    public IconTreeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, IconTreeItem value) {
        binding = LayoutIconNodeBinding.inflate(LayoutInflater.from(context));
        binding.nodeValue.setText(value.text);
        binding.icon.setIconTextRes(value.icon);
        if (node.isLeaf()) {
            binding.arrowIcon.setVisibility(View.INVISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void toggle(boolean active) {
        binding.arrowIcon.setIconTextRes(active ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right);
    }

    /**
     * icon is the string resource of the glyph, for example R.string.ic_folder.
     */
    public static class IconTreeItem {
        public int icon;
        public String text;

        public IconTreeItem(int icon, String text) {
            this.icon = icon;
            this.text = text;
        }
    }
}
