/*
 * Builds the row view for one bookmark node in an AndroidTreeView tree. createNodeView inflates
 * the row and colours its icon and text. The colour depends on two things: whether this node's
 * page is the page currently open, and whether the custom theme is active. It then wires three
 * actions. The arrow expands or collapses the node, the checkbox selects the node together with
 * its direct children, and a tap on the row posts an EV_OnBookMarkNodeClicked event on the default
 * EventBus or shows a toast instead. arrowView and nodeSelector are assigned only in
 * createNodeView, so toggle and toggleSelectionMode must not run before it.
 */
package hien.code.android.booksvoicereader.view.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.johnkil.print.PrintView;
import com.unnamed.b.atv.model.TreeNode;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_OnBookMarkNodeClicked;
import hien.code.android.booksvoicereader.model.Page;

import org.greenrobot.eventbus.EventBus;

public class ArrowExpandSelectableHeaderHolder extends TreeNode.BaseNodeViewHolder<IconTreeItemHolder.IconTreeItem> {
    /**
     * Assigned in createNodeView. toggle dereferences it, so it is null until the view has been
     * built.
     */
    private PrintView arrowView;
    private CheckBox nodeSelector;
    /**
     * int - page index, -1 if not exist
     */
    private final int pageIndex;
    /**
     * Also set in createNodeView. The click handler recolours it when another page is chosen.
     */
    private TextView tvValue;
    private final Context context;
    /**
     * The process-wide default bus. Whatever subscribes to EV_OnBookMarkNodeClicked receives the
     * page index from this holder.
     */
    private final EventBus bus = EventBus.getDefault();

    public ArrowExpandSelectableHeaderHolder(Context context, int pageIndex) {
        super(context);
        this.context = context;
        this.pageIndex = pageIndex;
    }

    @Override
    public View createNodeView(TreeNode node, IconTreeItemHolder.IconTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null root and attachToRoot false. The tree view adds the returned view
        // itself.
        final View view = inflater.inflate(R.layout.layout_selectable_header_2, null, false);
        tvValue = view.findViewById(R.id.node_value);
        tvValue.setText(value.text);

        final ImageView icon = view.findViewById(R.id.icon);
        // The current page is read once, at build time. If the reader moves to another page, the
        // row keeps its colours until the view is rebuilt. A null page means the row is coloured
        // as a non-current row.
        Page currentPage = AppConfig.getInstance().getCurrentPageInDB();
        Resources resources = context.getResources();
        int themeNow = AppConfigKt.getCurrentTheme();

        int bkgrColor = AppConfigKt.getAppBackgroundColor();
        int currentTextColor = AppConfigKt.getCurrentTextColor(context);
        // neu pageIndex nay =index trang hien tai thif dung curent text color de nha?m ghi nho dag on trang o do
        int textColor = AppConfigKt.getTextColor();

        // Gives black or white, whichever contrasts with the background. In the custom theme it
        // chooses between the black and the white bookmark drawable.
        int foregroundBlackOrWhite = GraphicUtil.getForegroundWhiteOrBlack(bkgrColor);

        // CUSTOM_THEME_KEY: adaptive reading theme
        if (currentPage != null && pageIndex == currentPage.getIndex()) { // dang o trang nay, dung mau hien tai
            // Example: pageIndex 4 with current page index 4 takes this branch. In the custom
            // theme, icon and text use the reader's current text colour. Otherwise they use the
            // fixed blue/orange resource.
            if (themeNow == IConstant.CUSTOM_THEME_KEY) {
                icon.setImageResource(foregroundBlackOrWhite == Color.BLACK
                        ? R.drawable.ic_bookmark_black_36_2
                        : R.drawable.ic_bookmark_white_36_2);
                icon.setColorFilter(currentTextColor);
                tvValue.setTextColor(currentTextColor);
            } else {
                icon.setImageResource(R.drawable.ic_bookmark_current);
                int color = resources.getColor(R.color.text_color_blue_orange);
                icon.setColorFilter(color);
                tvValue.setTextColor(color);
            }

        } else { // khong phai trang nay, dung mau text
            // Rows for other pages, including every row when no page is open. The custom theme
            // uses the general text colour here; otherwise the black/white resource is used.
            if (themeNow == IConstant.CUSTOM_THEME_KEY) {
                icon.setImageResource(foregroundBlackOrWhite == Color.BLACK
                        ? R.drawable.ic_bookmark_black_36_2
                        : R.drawable.ic_bookmark_white_36_2);
                icon.setColorFilter(textColor);
                tvValue.setTextColor(textColor);

            } else {
                icon.setImageResource(R.drawable.ic_bookmark_normal);
                int color = resources.getColor(R.color.text_color_black_white);
                icon.setColorFilter(color);
                tvValue.setTextColor(color);
            }
        }

        arrowView = view.findViewById(R.id.arrow_icon);
        // These values are raw pixels, not dp, so the padding looks smaller on dense screens.
        arrowView.setPadding(20, 10, 10, 10);

        if (node.isLeaf()) {
            // INVISIBLE rather than GONE keeps the arrow's space, so leaf labels line up with
            // labels that have an arrow.
            arrowView.setVisibility(View.INVISIBLE);
        }
        // tView is the tree view inherited from BaseNodeViewHolder. Toggling it ends up calling
        // toggle below, which swaps the arrow glyph.
        arrowView.setOnClickListener(v -> tView.toggleNode(node));

        // Only the custom theme tints the arrow. SRC_ATOP paints the contrast colour over the
        // arrow's own pixels.
        if (themeNow == IConstant.CUSTOM_THEME_KEY) {
            arrowView.setColorFilter(foregroundBlackOrWhite, PorterDuff.Mode.SRC_ATOP);
        }
        nodeSelector = view.findViewById(R.id.node_selector);

        // Selecting a node also selects or clears its direct children. This listener must be set
        // before setChecked, so that restoring a selected node also reaches its children.
        nodeSelector.setOnCheckedChangeListener((buttonView, isChecked) -> {
            node.setSelected(isChecked);
            for (TreeNode n : node.getChildren()) {
                getTreeView().selectNode(n, isChecked);
            }
        });

        nodeSelector.setChecked(node.isSelected());

        // click vao hang dc chon se mo trang sach
        view.setOnClickListener(view1 -> {
            if (pageIndex != -1) {
                // The current page is read again at click time, because it may have changed since
                // the row was built. If nothing is open, the tap does nothing.
                Page currentPage1 = AppConfig.getInstance().getCurrentPageInDB();
                if (currentPage1 != null) {
                    if (pageIndex != currentPage1.getIndex()) {
                        // doi mau no qua xanh
                        icon.setImageResource(R.drawable.ic_bookmark);
                        // 0xff0000ff is opaque blue in ARGB. It marks the tapped row before the
                        // page switch happens.
                        tvValue.setTextColor(0xff0000ff);

                        GraphicUtil.toastShort(view.getContext(), value.text);

                        // With no book open, the row is still recoloured and the toast still
                        // shows, but no event is posted.
                        if (AppConfig.getInstance().getCurrentBookInDB() != null) {
                            bus.post(new EV_OnBookMarkNodeClicked(pageIndex));
                        }
                    } else {
                        // Indices are zero-based and the message is one-based. Example: pageIndex
                        // 0 reads as page 1.
                        String message = context.getString(R.string.ban_hientai_dango) + " "
                                + context.getString(R.string.page) + " " + (pageIndex + 1);

                        GraphicUtil.toastShort(view.getContext(), message);
                    }
                }
            } else {
                String message = context.getString(R.string.ko_timthay_trangsach_mucnay_haychon_muckhac);
                GraphicUtil.toastLong(view.getContext(), message);
            }
        });
        return view;
    }

    @Override
    public void toggle(boolean active) {
        // active means expanded, which shows the down arrow. Collapsed shows the right arrow.
        arrowView.setIconText(context.getResources().getString(
                active ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right));
    }

    @Override
    public void toggleSelectionMode(boolean editModeEnabled) {
        nodeSelector.setVisibility(editModeEnabled ? View.VISIBLE : View.GONE);
        // Brings the checkbox back in line with the node. setChecked calls the listener only when
        // the state actually changes, and in that case the children are updated again.
        nodeSelector.setChecked(mNode.isSelected());
    }
}
