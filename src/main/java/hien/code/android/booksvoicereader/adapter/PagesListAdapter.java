/*
 * Lists the current book's pages as rows labelled with the localized word for page plus the page
 * number, and marks the current page with its own icon and colour. The book's stored current page
 * is zero-based while list entries are one-based strings, so the row equal to currentPage + 1 is
 * the marked one. Tapping another page's row posts an EV_OnPageItemSelected on the default
 * EventBus and redraws all rows. A Filter narrows rows by substring and swaps filteredList on the
 * UI thread.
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
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_OnPageItemSelected;
import hien.code.android.booksvoicereader.model.Book;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PagesListAdapter extends RecyclerView.Adapter<PagesListAdapter.MyViewHolder> implements
        Filterable {

    private AdapterFilter adapterFilter;
    private Context context;
    /**
     * Full list of one-based page number strings; filteredList begins as this same object.
     */
    private List<String> list;
    private List<String> filteredList;
    private EventBus bus = EventBus.getDefault();


    public PagesListAdapter(Context context, List<String> list) {
        this.context = context;
        if (list != null) {
            // Copied so edits to the caller's list don't reach the adapter; a null list gives an
            // empty adapter.
            this.list = new ArrayList<>(list);
        } else {
            this.list = new ArrayList<>();
        }
        this.filteredList = this.list;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView pageIcon;

        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            pageIcon = view.findViewById(R.id.imgv_icon);

            view.setOnClickListener(view1 -> {
                // The event is built from the full label text set in onBindViewHolder, including
                // the localized page word, not from the bare page string.
                String pageNumAsString = name.getText().toString();
                EV_OnPageItemSelected ev = new EV_OnPageItemSelected(pageNumAsString);
                final int currentPage = getCurrentPage();
                // Tapping the page that is already current does nothing: no event and no redraw.
                if (ev.getPagePosition() == currentPage) {
                    return;
                }
                Book book = AppConfig.getInstance().getCurrentBookInDB();
                // Without a current book nothing is posted and nothing is redrawn.
                if (book != null) {
                    bus.post(ev);

                    notifyDataSetChanged(); // for current position update
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_imgv_text, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        final String page = filteredList.get(position);
        // For example, entry "5" becomes "Page 5" when R.string.page is "Page".
        final String pageName = context.getString(R.string.page) + " " + page;
        holder.name.setText(pageName);


        // Zero-based: with a stored page of 4 the row "5" is marked; with no current book this is
        // -1, so only an entry "0" could match.
        final int currentPage = getCurrentPage();

        final Resources resources = context.getResources();
        int currentTheme = AppConfigKt.getCurrentTheme();
        int textColor = AppConfigKt.getTextColor();
        int currentTextColor = AppConfigKt.getCurrentTextColor(context);
        int tcOrange = resources.getColor(R.color.text_color_blue_orange);
        int tcWhtBlk = resources.getColor(R.color.text_color_black_white);


        // CUSTOM_THEME_KEY is the black theme id
        if(page.equals(String.valueOf(currentPage+1))){
            // Icon tint and label share one colour: the current text colour in the black theme,
            // the blue_orange resource otherwise.
            holder.pageIcon.setBackgroundResource(R.drawable.ic_page_book);

            if(currentTheme == IConstant.CUSTOM_THEME_KEY){
                holder.name.setTextColor(currentTextColor);
                GraphicUtil.setColorFilter(holder.pageIcon.getBackground(), currentTextColor);
            }else{
                holder.name.setTextColor(tcOrange);
                GraphicUtil.setColorFilter(holder.pageIcon.getBackground(), tcOrange);
            }
        }else{
            // Every other row gets the plain page icon, in the theme text colour or the
            // black_white resource.
            holder.pageIcon.setBackgroundResource(R.drawable.ic_page);

            if(currentTheme == IConstant.CUSTOM_THEME_KEY){
                holder.name.setTextColor(textColor);
                GraphicUtil.setColorFilter(holder.pageIcon.getBackground(), textColor);
            }else{
                holder.name.setTextColor(tcWhtBlk);
                GraphicUtil.setColorFilter(holder.pageIcon.getBackground(), tcWhtBlk);
            }
        }
    }

    /**
     * Returns the current book's stored page, or -1 when there is no current book.
     */
    private int getCurrentPage() {
        int currentPage = -1;
        Book book = AppConfig.getInstance().getCurrentBookInDB();
        if (book != null) {
            currentPage = book.getCurrentPage();
        }
        return currentPage;
    }

    // total number of rows
    @Override
    public int getItemCount() {

        // Returns 0 instead of throwing when filteredList is null.
        return filteredList != null ? filteredList.size() : 0;
    }

    public String getItem(int position) {
        return filteredList.get(position);
    }

    public List<String> getAllItems(){
        // Returns the unfiltered list object itself, not a copy, so changes through it reach the
        // adapter's data.
        return   list;
    }

    public void clear() {
        list.clear();
        filteredList.clear();
    }

    @Override
    public Filter getFilter() {
        if (adapterFilter == null) {
            adapterFilter = new AdapterFilter();
        }

        return adapterFilter;
    }

    /**
     * A null argument is ignored; otherwise any active filter result is replaced by the new full
     * list.
     */
    public void setList(List<String> list) {

        if (list != null) {
            if (this.list != null) {
                this.list = new ArrayList<>(list);
            } else {
                this.list = new ArrayList<>();
            }
            this.filteredList = this.list;
            notifyDataSetChanged();
        }
    }

    private class AdapterFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty constraint shows the whole list again.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<String> sortList = new ArrayList<>();

                ArrayList<String> listDataCopy = new ArrayList<>(list);

                String constraintStr = constraint.toString().toLowerCase();
                for (String name : listDataCopy) {
                    // Case-insensitive substring match: constraint "1" keeps "1", "10" and "21".
                    if (name.toLowerCase().contains(constraintStr)) {
                        sortList.add(name);
                    }
                }

                results.count = sortList.size();
                results.values = sortList;
            } else {
                results.count = list.size();
                results.values = list;
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Called on the UI thread, so the shown list is swapped and the view notified where
            // RecyclerView expects it.
            filteredList = (ArrayList<String>) results.values;
            notifyDataSetChanged();
        }
    }
}
