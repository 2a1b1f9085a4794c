/*
 * Shows book files in a RecyclerView, with an icon chosen by file extension, a case-insensitive
 * filter over name and path, and a highlight on the row that matches the current book in
 * AppConfig. The constructor copies the input into list. filteredList starts as that same object
 * and is replaced by each filter result, and binding, counting and lookup all read filteredList. A
 * click opens nothing here: it rebuilds a Book from the row's shown name and path and posts an
 * EventBus event, using a separate event when the row is already the current book.
 */
package hien.code.android.booksvoicereader.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.DateTimeUtil;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_BookItemSelected;
import hien.code.android.booksvoicereader.events.EV_BookItemSelectedSameWithCurrentBook;
import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.EnumFileType;
import hien.code.android.booksvoicereader.model.FileBook;
import hien.code.android.booksvoicereader.model.RealmDAO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilesBooksAdapter extends RecyclerView.Adapter<FilesBooksAdapter.MyViewHolder> implements Filterable {

    private EventBus bus = EventBus.getDefault();
    private Context context;
    /**
     * Full set of rows, owned by the adapter. Filtering reads it but never changes it, and
     * getAllItems returns it.
     */
    private List<FileBook> list;
    /**
     * Rows currently shown. It is the same object as list until a non-empty filter runs, and it
     * becomes list again after a null or empty constraint.
     */
    private List<FileBook> filteredList;
    /**
     * Created lazily by getFilter and then reused for every later call.
     */
    private AdapterFilter adapterFilter;

    public FilesBooksAdapter(Context context, List<FileBook> arrayList) {
        // A null input gives an empty adapter instead of a null list that getItemCount, binding
        // and filtering would all dereference.
        if (arrayList != null)
            this.list = new ArrayList<>(arrayList);
        else
            this.list = new ArrayList<>();

        this.filteredList = this.list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_file_book, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Theme and colors are read again on every bind, so a theme change shows up as rows are
        // rebound.
        int currentTheme = AppConfigKt.getCurrentTheme();
        int appBackgroundColor = AppConfigKt.getAppBackgroundColor();
        int currentFontColor = AppConfigKt.getCurrentTextColor(context);
        int fontColor = AppConfigKt.getTextColor();
        int colorForeground = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor);

        final FileBook fileBook = filteredList.get(position);

        holder.name.setText(fileBook.getName());
        holder.path.setText(fileBook.getPath());

        // Matching uses the lowercased name, so a file named REPORT.PDF is compared as report.pdf.
        String fileName = fileBook.getName().toLowerCase();

        if (fileName.endsWith(EnumFileType.PDF.getExtension())) {
            holder.imvIcon.setImageResource(R.drawable.ic_pdf_black_40_2);
        }
        else if (fileName.endsWith(EnumFileType.TXT.getExtension())) {
            holder.imvIcon.setImageResource(R.drawable.ic_txt_black_40_2);
        }
        else if (fileName.endsWith(EnumFileType.DOCX.getExtension())) {
            holder.imvIcon.setImageResource(R.drawable.ic_docx_black_40_2);
        }
        else if (fileName.endsWith(EnumFileType.EPUB.getExtension())) {
            holder.imvIcon.setImageResource(R.drawable.ic_epub_black_40_2);
        }

        final Resources resources = context.getResources();

        // Highlight the item that is the currently opened book
        if (holder.name.getText().equals(AppConfig.getInstance().getCurrentBookName()) &&
                holder.path.getText().equals(AppConfig.getInstance().getCurrentBookPath())) {

            // The current book in a custom theme takes the color from getCurrentTextColor. Other
            // themes use a fixed highlight color resource.
            if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
                holder.name.setTextColor(currentFontColor);
                holder.path.setTextColor(currentFontColor);
                holder.imvIcon.setColorFilter(currentFontColor);
            } else {
                int color = resources.getColor(R.color.text_color_blue_orange);
                holder.name.setTextColor(color);
                holder.path.setTextColor(color);
                holder.imvIcon.setColorFilter(color);
            }
        }
        else {
            // Rows that are not the current book also get their colors set explicitly, so a
            // recycled holder does not keep a highlight from the item it showed before.
            if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
                holder.name.setTextColor(fontColor);
                holder.path.setTextColor(fontColor);
                holder.imvIcon.setColorFilter(fontColor);
            } else {
                int color = resources.getColor(R.color.text_color_black_white);
                holder.name.setTextColor(color);
                holder.path.setTextColor(color);
                holder.imvIcon.setColorFilter(color);
            }
        }
    }

    @Override
    public int getItemCount() {
        return filteredList != null ? filteredList.size() : 0;
    }

    /**
     * The position indexes filteredList, not list, so it lines up with what the RecyclerView
     * shows.
     */
    public FileBook getItem(int position) {
        return filteredList.get(position);
    }

    public List<FileBook> getAllItems() { return list; }

    /**
     * With no filter active both fields are one list, so the second clear finds it already empty.
     * After a filter, it also empties the separate filtered copy. The caller must notify the
     * adapter, since this method does not.
     */
    public void clear() {
        list.clear();
        filteredList.clear();
    }

    /**
     * View holder class
     * */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView path;
        ImageView imvIcon;
        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            path = view.findViewById(R.id.path);
            imvIcon = view.findViewById(R.id.file_icon);

            // The listener reads the row's TextViews at click time, so it follows whichever item
            // was last bound to this holder.
            view.setOnClickListener(view1 -> {
                String mPath = path.getText().toString();
                String mName = name.getText().toString();

                Book mBook = new Book(mName, mPath);

                boolean sameName = mName.equals(AppConfig.getInstance().getCurrentBookName());
                boolean samePath = mPath.equals(AppConfig.getInstance().getCurrentBookPath());

                // For the current book, the recent-view date is stored before the event is posted.
                // Any other file posts a selection event that carries the new Book.
                if (sameName && samePath) {
                    RealmDAO.getInstance().createOrUpdateRecentViewDate(mBook, DateTimeUtil.getCurrentDateTime(context));
                    bus.post(new EV_BookItemSelectedSameWithCurrentBook());
                }
                else {
                    bus.post(new EV_BookItemSelected(mBook));
                }
            });
        }
    }

    @Override
    public Filter getFilter() {
        if (adapterFilter == null) {
            adapterFilter = new AdapterFilter();
        }
        return adapterFilter;
    }

    private class AdapterFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                ArrayList<FileBook> filterList = new ArrayList<>();
                // Works on a snapshot of list, because Filter runs performFiltering on a worker
                // thread.
                ArrayList<FileBook> arraySource = new ArrayList<>(list);
                // Both sides are lowercased, so the constraint "Nov" matches a path such as
                // /docs/novels/a.txt.
                String conStr = constraint.toString().toLowerCase();

                for (FileBook model : arraySource) {
                    // Match against name or path
                    if (model.getName().toLowerCase().contains(conStr) || model.getPath().toLowerCase().contains(conStr)) {
                        filterList.add(model);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            }
            else {
                // A null or empty constraint returns list itself rather than a copy, so
                // filteredList becomes the full list object again.
                results.count = list.size();
                results.values = list;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. The cast holds because both branches store an ArrayList.
            filteredList = (ArrayList<FileBook>) results.values;
            notifyDataSetChanged();
        }
    }

    public FileBook getItemByNameAndPath(String name, String path){
        // Searches only the visible rows and returns the first item whose name and path both match
        // exactly and case-sensitively, or null if none does.
        for (FileBook item : filteredList) {
            if (item.getName().equals(name) && item.getPath().equals(path))
                return item;
        }
        return null;
    }
}
