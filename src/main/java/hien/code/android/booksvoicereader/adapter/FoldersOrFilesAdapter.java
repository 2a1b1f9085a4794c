/*
 * Shows folders and files in a RecyclerView, with each row giving the item's name, its path (an
 * empty or null path is shown as "Root") and an icon. An item whose child set is null is drawn as
 * a file, with an icon chosen by its extension, and any other item is drawn as a folder. The full
 * data lives in list, and filteredList holds the rows on screen; both point to the same list
 * object until a non-empty filter publishes a separate one. Tapping a row reads back the name and
 * path text it shows, finds the matching item in filteredList and posts it on the default
 * EventBus.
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
import hien.code.android.booksvoicereader.events.EV_FolderOrFileItemSelected;
import hien.code.android.booksvoicereader.model.EnumFileType;
import hien.code.android.booksvoicereader.model.FolderOrFile;
import hien.code.android.booksvoicereader.worker.helper.FolderOrFileHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class FoldersOrFilesAdapter extends RecyclerView.Adapter<FoldersOrFilesAdapter.MyViewHolder>
        implements Filterable, IConstant {

    private List<FolderOrFile> list;
    /**
     * Holds the rows actually displayed; every position-based method indexes this list, not list.
     */
    private List<FolderOrFile> filteredList;
    private Context context;
    private AdapterFilter adapterFilter;
    /**
     * Default EventBus instance, used only to post row selections.
     */
    private EventBus bus = EventBus.getDefault();

    public class MyViewHolder extends RecyclerView.ViewHolder {
         TextView name, path;
         ImageView imvIcon;
        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);  
            path = view.findViewById(R.id.path);
            imvIcon = view.findViewById(R.id.file_icon);

            // Turns the "Root" label set during binding back into an empty path, so the lookup
            // matches items whose path is the empty string.
            view.setOnClickListener(v -> {
                String path2 = path.getText().toString();
                if(path2.equals("Root"))
                    path2 = "";
                // The event carries null when no item in filteredList has exactly this name and
                // path.
                bus.post(new EV_FolderOrFileItemSelected(FoldersOrFilesAdapter.this.getItemByNameAndPath(name.getText().toString(), path2)));
                // Rebinds every row after the event is posted.
                FoldersOrFilesAdapter.this.notifyDataSetChanged();
            });
        }
    }

    /**
     * Copies the caller's list, so later changes to it do not reach the adapter; a null argument
     * gives an empty adapter.
     */
    public FoldersOrFilesAdapter(Context c,  List<FolderOrFile> listItem) {
        if(listItem != null)
            list = new ArrayList<>(listItem);
        else
            list = new ArrayList<>();
        // The filtered view starts as the very same object as list, meaning no filter is applied.
        this.filteredList = list;
        context = c;
    }

    @Override
    public FoldersOrFilesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_file_book, parent, false);
        return new FoldersOrFilesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FoldersOrFilesAdapter.MyViewHolder holder, int position) {
        FolderOrFile folderOrFile = filteredList.get(position);
        holder.name.setText(folderOrFile.getName());
        String path = folderOrFile.getPath();
        // StringUtils.isEmpty covers both null and "", so either one is shown as "Root".
        if(StringUtils.isEmpty(path))
            path = "Root";
        holder.path.setText(path);
        int currentTheme = AppConfigKt.getCurrentTheme();
        int appBackgroundColor = AppConfigKt.getAppBackgroundColor();
        int currentTextColor = AppConfigKt.getCurrentTextColor(context);
        int textColor = AppConfigKt.getTextColor();
        GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor);

        Resources resources = context.getResources();

        ImageView imvIcon = holder.imvIcon;
        Set<FolderOrFile> childList = folderOrFile.getChildFoldersOrFiles();
        // Only a null child set marks a file; a non-null but empty set is still drawn as a folder.
        if(childList == null)
        {
            //FILE
            imvIcon.setBackground(null);
            //CHOOSE CORRECT ICON
            String fileExtension = FolderOrFileHelper.getFileType(folderOrFile);
            // The extension from FolderOrFileHelper is compared against the extension of each
            // supported type in turn: PDF, TXT, DOCX, EPUB.
            if (fileExtension.equals(EnumFileType.PDF.getExtension()))
            {
                imvIcon.setImageResource(R.drawable.ic_pdf_black_40_2);
            }
            else if (fileExtension.equals(EnumFileType.TXT.getExtension()))
            {
                imvIcon.setImageResource(R.drawable.ic_txt_black_40_2);
            }
            else if (fileExtension.equals(EnumFileType.DOCX.getExtension()))
            {
                imvIcon.setImageResource(R.drawable.ic_docx_black_40_2);
            }
            else if (fileExtension.equals(EnumFileType.EPUB.getExtension()))
            {
                imvIcon.setImageResource(R.drawable.ic_epub_black_40_2);
            }
            String currentBookName = AppConfig.getInstance().getCurrentBookName();
            String currentBookPath = AppConfig.getInstance().getCurrentBookPath();
            //CHECK TO HIGHLIGHT BOOK HAVE BEEN SELECTED
            CharSequence shownName = holder.name.getText();
            CharSequence shownPath = holder.path.getText();
            if(shownName.equals(currentBookName) && shownPath.equals(currentBookPath)){
                // When the current theme equals CUSTOM_THEME_KEY, colours come from AppConfigKt.
                // Otherwise they come from colour resources.
                if(currentTheme == CUSTOM_THEME_KEY){
                    holder.name.setTextColor(currentTextColor);
                    holder.path.setTextColor(currentTextColor);
                    imvIcon.setColorFilter(currentTextColor);
                }else{
                    int color = resources.getColor(R.color.text_color_blue_orange);
                    holder.name.setTextColor(color);
                    holder.path.setTextColor(color);
                    imvIcon.setColorFilter(color);
                }
            }else{//DEFAULT
                // Rows that are not the current book get the normal text colour for the active
                // theme.
                if(currentTheme == CUSTOM_THEME_KEY){
                    holder.name.setTextColor(textColor);
                    holder.path.setTextColor(textColor);
                    imvIcon.setColorFilter(textColor);
                }else{
                    int color = resources.getColor(R.color.text_color_black_white);
                    holder.name.setTextColor(color);
                    holder.path.setTextColor(color);
                    imvIcon.setColorFilter(color);
                }
            }

        }
        else
        {
            //FOLDER
            imvIcon.setImageDrawable(null);
            // Folders use the background slot and clear the image, the opposite of the file
            // branch, so a recycled holder never shows both icons.
            imvIcon.setBackgroundResource(R.drawable.ic_folder_40_2);

            if(currentTheme == CUSTOM_THEME_KEY){
                holder.name.setTextColor(textColor);
                holder.path.setTextColor(textColor);
            }else{
                int color = resources.getColor(R.color.text_color_black_white);
                holder.name.setTextColor(color);
                holder.path.setTextColor(color);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null filteredList, for example if a filter result carried null values.
        if(filteredList != null)
            return filteredList.size();
        else
            return 0;
    }

    /**
     * Position is relative to the filtered rows, matching adapter positions.
     */
    public FolderOrFile getItem(int position){
        return filteredList.get(position);
    }

    /**
     * Returns the internal full list itself, so changes made by the caller alter the adapter's
     * data.
     */
    public List<FolderOrFile> getAllItems(){
        return list;
    }

    /**
     * Empties both lists (the same list twice when no filter is applied) but does not notify the
     * RecyclerView, so the caller must refresh it.
     */
    public void clear() {
        list.clear();
        filteredList.clear();
    }

    @Override
    public Filter getFilter() {
        // Created on first request and then reused, so repeated calls share one Filter instance.
        if(adapterFilter == null){
            adapterFilter = new FoldersOrFilesAdapter.AdapterFilter();
        }
        return adapterFilter;
    }

    private class AdapterFilter extends Filter
     {
          @Override
          protected FilterResults performFiltering(CharSequence constraint)
           {
            FilterResults filterResults = new FilterResults();

            // A null or empty constraint restores the unfiltered list object.
            if (constraint != null && constraint.length() > 0)
             {
                ArrayList<FolderOrFile> tempList = new ArrayList<>();

                // Android runs performFiltering on a worker thread, so the loop walks a snapshot
                // copy instead of the live list. Example: the constraint "Doc" becomes "doc" and
                // keeps an item named "MyDocs.pdf" or one whose path contains "/documents".
                ArrayList<FolderOrFile> filterableList = new ArrayList<>(list);
                String filterString = constraint.toString().toLowerCase();
                for (FolderOrFile item : filterableList)
                    if (item.getName().toLowerCase().contains(filterString)
                            || item.getPath().toLowerCase().contains(filterString))
                    {
                        tempList.add(item);
                    }

                filterResults.count = tempList.size();
                filterResults.values = tempList;
            } else {
                 filterResults.count = list.size();
                 filterResults.values = list;
             }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results)
         {
            // Runs on the UI thread; after an empty constraint, filteredList is once again the
            // same object as list.
            filteredList = (ArrayList<FolderOrFile>) results.values;
            notifyDataSetChanged();
        }

    }

    /**
     * Linear scan of the displayed rows only; the first exact name and path match wins, and null
     * is returned when nothing matches.
     */
    public FolderOrFile getItemByNameAndPath(String name, String path) {
        for (FolderOrFile item : filteredList) {
            if (item.getName().equals(name) && item.getPath().equals(path)) {
                return item;
            }
        }
        return null;
    }

    /**
     * A null argument is ignored and leaves the current data and filter unchanged.
     */
    public void setList(List<FolderOrFile> list) {
        if(list != null){
            if(this.list != null)
                this.list = new ArrayList<>(list);
            else
                this.list = new ArrayList<>();
            // Replacing the data drops any active filter, because the shown rows alias the new
            // full list again.
            filteredList = this.list;
            notifyDataSetChanged();
        }
    }
}
