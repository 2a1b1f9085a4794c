/*
 * Feeds a RecyclerView with the lines of the current page, mixed with banner ad entries, and each
 * entry's type picks its row layout. Text rows are drawn with the reader's size, font and
 * highlight settings. The row whose index equals the stored current phrase of the current book's
 * page gets the highlight colour. Tapping a text row posts an EV_TextSelected on the default
 * EventBus. A Filter narrows the rows to text entries that contain a search string and swaps
 * filteredListData on the UI thread.
 */
package hien.code.android.booksvoicereader.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.TextUtil;
import hien.code.android.booksvoicereader.events.EV_TextSelected;
import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.EnumIndexObjectType;
import hien.code.android.booksvoicereader.model.FontsManager;
import hien.code.android.booksvoicereader.model.ObjectWithIndexAndType;
import hien.code.android.booksvoicereader.model.Page;
import hien.code.android.booksvoicereader.model.RealmDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PageTextsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final String LOG_TAG = PageTextsAdapter.class.getSimpleName();
    private Context context;
    private TextFilter textFilter;
    /**
     * Full set of entries; DATA entries carry a String and all other types carry an AdView, as the
     * casts in onBindViewHolder require.
     */
    private List<ObjectWithIndexAndType> listData;
    /**
     * Rows actually shown; it starts as the very same list object as listData and is replaced only
     * by setListData or a published filter result.
     */
    private List<ObjectWithIndexAndType> filteredListData;
    private EventBus bus = EventBus.getDefault();

    public PageTextsAdapter(Context context, List<ObjectWithIndexAndType> listData) {

        if(listData != null){
            // Copies the caller's list so later changes to it don't reach the adapter; a null list
            // yields an empty adapter.
            this.listData = new ArrayList<>(listData);
        }else{
            this.listData = new ArrayList<>();
        }

        this.filteredListData = this.listData;
        // Registers so onEvent can receive EV_TextSelected, including the events this adapter
        // posts itself.
        bus.register(this);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal doubles as the view type, which onCreateViewHolder compares with DATA's
        // ordinal to choose the layout.
        return filteredListData.get(position).getType().ordinal();
    }

    /**
     * A null argument leaves the data and any filter result untouched; otherwise the filter result
     * is dropped and every entry is shown again.
     */
    public void setListData(List<ObjectWithIndexAndType> listData) {

        if(listData != null){
            if(this.listData != null){
                this.listData =  new ArrayList<>(listData);
            }else{
                this.listData = new ArrayList<>();
            }
            this.filteredListData = this.listData;
            notifyDataSetChanged();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public MyViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;

        // Any type other than DATA gets the ad container, so every non-text entry must hold an
        // AdView.
        if(viewType == EnumIndexObjectType.DATA.ordinal()) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.text_item, parent, false);
            viewHolder = new MyViewHolder(itemView);
        } else {
            final Resources resources = context.getResources();
            int currentTheme = AppConfigKt.getCurrentTheme();
            int appBgColor = AppConfigKt.getAppBackgroundColor();
            int currentTextColor = AppConfigKt.getCurrentTextColor(context);
            int textColor = AppConfigKt.getTextColor();
            int tcOrange = resources.getColor(R.color.text_color_blue_orange);
            int tcWhtBlk = resources.getColor(R.color.text_color_black_white);
            int tcWhtBlk2 = resources.getColor(R.color.white_black2);

            // CUSTOM_THEME_KEY is the black theme id
            boolean isInBlackTheme = currentTheme == IConstant.CUSTOM_THEME_KEY;

            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_ad_container,
                    parent, false);

            // In the black theme the container takes the app background colour; other themes use
            // the white_black2 colour resource.
            itemView.setBackgroundColor(isInBlackTheme ? appBgColor : tcWhtBlk2);

            viewHolder = new AdViewHolder(itemView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ObjectWithIndexAndType objectWithIndexAndType = filteredListData.get(position);
        EnumIndexObjectType type = objectWithIndexAndType.getType();
        switch (type) {
            case DATA:
                final ObjectWithIndexAndType o = objectWithIndexAndType;
                String text = (String) o.getObject();
                MyViewHolder textHolder = (MyViewHolder) holder;
                textHolder.textView.setText(text);


                // Stays -1 when there is no current book or no stored page for it.
                int currentPhrase = -1;
                {
                    //get page to get current phrase
                    Book book = AppConfig.getInstance().getCurrentBookInDB();
                    if(book != null){
                        // Page ids are built as path/name/currentPage; for example path "/books",
                        // name "tale" and page 2 give "/books/tale/2".
                        final String currentPageId = book.getPath() + "/" + book.getName() + "/" + book.getCurrentPage();
                        Page pageInRealm = RealmDAO.getInstance().getPageById(currentPageId);
                        if(pageInRealm != null){
                            currentPhrase = pageInRealm.getCurrentPhrase();
                        }
                    }
                }

                Resources resources = context.getResources();

                // For example, with a stored current phrase of 3, only the entry whose index is 3
                // gets the highlight colour and every other row gets the normal text colour.
                if(o.getIndex() == currentPhrase){
                    if(AppConfigKt.getCurrentTheme() == IConstant.CUSTOM_THEME_KEY){
                        textHolder.textView.setTextColor(AppConfigKt.getCurrentTextColor(context));
                    }else{
                        textHolder.textView.setTextColor(resources.getColor(R.color.text_color_blue_orange));
                    }

                }else{
                    if(AppConfigKt.getCurrentTheme() == IConstant.CUSTOM_THEME_KEY){
                        textHolder.textView.setTextColor(AppConfigKt.getTextColor());
                    }else{
                        textHolder.textView.setTextColor(resources.getColor(R.color.text_color_black_white));
                    }

                }

                int textSize;
                String fontStyle;
                Typeface typeface;
                Set<String> highlightList;

                textSize = AppConfig.getInstance().getReadTextSize();
                fontStyle = AppConfig.getInstance().getCurrentFont();
                // Looks up the Typeface for the configured font name in the FontsManager map, then
                // hands size, typeface and the current read-text types to TextUtil.majVue with the
                // text.
                typeface = FontsManager.getInstance().getMapTypeFaceByFontName().get(fontStyle);
                highlightList = AppConfig.getInstance().getCurrentTypesForReadText();
                TextUtil.majVue(textHolder.textView, textSize, typeface, highlightList, text);


                // The phrase is read again at tap time rather than reused from bind time, so the
                // event carries the value stored when the user taps, even if it changed after the
                // row was bound.
                textHolder.textView.setOnClickListener(view -> {
                    //get page to get current phrase
                    int cphrase = -1;
                    Book book = AppConfig.getInstance().getCurrentBookInDB();
                    if(book != null){
                        final String bookCurrentPageId = book.getPath() + "/" + book.getName() + "/" + book.getCurrentPage();
                        Page pageInRealm = RealmDAO.getInstance().getPageById(bookCurrentPageId);
                        if(pageInRealm != null){
                            cphrase = pageInRealm.getCurrentPhrase();
                        }
                    }

                    // First argument is the stored current phrase, second is the index of the
                    // tapped entry.
                    bus.post(new EV_TextSelected(cphrase, objectWithIndexAndType.getIndex()));
                });
                break;

            default:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                AdView adView = (AdView) objectWithIndexAndType.getObject();
                ViewGroup adCardView = (ViewGroup) adViewHolder.itemView;
                // Holders are recycled, so the container may still hold the ad of an earlier row;
                // it is emptied before the new one goes in.
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                // An AdView can have only one parent, so it is detached from any earlier
                // container; otherwise addView would throw.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                adCardView.addView(adView);
                break;
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {

        // Returns 0 instead of throwing when filteredListData is null.
        return filteredListData != null ? filteredListData.size() : 0;
    }

    public Object getItem(int position) {
        return filteredListData.get(position);
    }

    /**
     * Until a filter publishes a different list, both fields refer to one list object, so both
     * names see the same emptied list.
     */
    public void clear() {
        listData.clear();
        filteredListData.clear();
    }

    @Override
    public Filter getFilter() {
        // Created lazily and reused, so repeated getFilter calls share one TextFilter.
        if (textFilter == null) {
            textFilter = new TextFilter();
        }

        return textFilter;
    }

    @SuppressWarnings("unchecked")
    private class TextFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty constraint publishes listData itself, ads included; any other
            // constraint keeps only matching text entries and drops all ads.
            if (constraint != null && constraint.length() > 0) {
                List<Object> sortList = new ArrayList<>();


                // Filter runs performFiltering on a worker thread, so it iterates a snapshot of
                // listData instead of the live list.
                ArrayList<ObjectWithIndexAndType> listDataCopy = new ArrayList<>(listData);
                for (ObjectWithIndexAndType s : listDataCopy) {
                    if (s.getType() != EnumIndexObjectType.DATA) {
                        continue;
                    }
                    String name = (String) s.getObject();
                    // Case-insensitive substring match: constraint "Sea" keeps "the sea was calm"
                    // and drops "the shore".
                    if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        sortList.add(s);
                    }
                }

                results.count = sortList.size();
                results.values = sortList;
            } else {
                results.count = listData.size();
                results.values = listData;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the UI thread, so the shown list is swapped and RecyclerView
            // notified where views may be touched.
            filteredListData = (List<ObjectWithIndexAndType>)results.values;
            notifyDataSetChanged();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_TextSelected ev){

        // Unregisters on the first EV_TextSelected, which the click listener itself posts, so
        // after that this adapter receives no further events.
        bus.unregister(this);
    }
}
