/*
 * Shows the user's books in a RecyclerView with their reading progress, and filters them with a
 * search box. Each row shows the name, the path and a file-type icon, plus a whole-book progress
 * bar. When a row is expanded it also shows the view date and progress within the current page,
 * using phrase counts read from RealmDAO. The arrow toggles that expanded state and saves it per
 * book, and a row tap saves a view date and posts an EventBus event. Binding, getItem and
 * getItemPosition all index filteredList, which the filter replaces with the subset whose name or
 * path contains the search text.
 */
package hien.code.android.booksvoicereader.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import hien.code.android.booksvoicereader.model.BookWrapper;
import hien.code.android.booksvoicereader.model.EnumFileType;
import hien.code.android.booksvoicereader.model.Page;
import hien.code.android.booksvoicereader.model.RealmDAO;
import hien.code.android.booksvoicereader.worker.helper.BookHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are coloured differently for the book AppConfig marks as current, and differently again
 * when the custom theme is on.
 */
public class RecyReadBooksAdapter extends RecyclerView.Adapter<RecyReadBooksAdapter.MyViewHolder> implements Filterable {

    /**
     * Holds the adapter's own copy of the books, made by the constructor or setList; filtering
     * reads from it and never changes it.
     */
    private List<BookWrapper> list;// contain original list
    /**
     * Holds the rows actually shown; every position passed to this adapter refers to this list,
     * not to list.
     */
    private List<BookWrapper> filteredList;// trả về list để gán cho Adapter base hiển thị trên RecyclerView, có thể là kết quả lọc theo mẫu search

    /**
     * Built on the first getFilter call and reused afterwards.
     */
    private AdapterFilter adapterFilter;
    private final EventBus bus = EventBus.getDefault();
    private final Context context;

    public RecyReadBooksAdapter(Context context, List<BookWrapper> bookWrapperList) {
        this.context = context;

        if (bookWrapperList != null)
            this.list = new ArrayList<>(bookWrapperList);
        else
            this.list = new ArrayList<>();

        // Both fields now point at one object, so until a filter publishes a separate result, a
        // change to either list shows in the other.
        filteredList = list;
    }

    @Override
    public  RecyReadBooksAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recy_item_readbook, parent, false);

         return new  RecyReadBooksAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( RecyReadBooksAdapter.MyViewHolder holder, int position) {
        // The position refers to the visible, possibly filtered subset.
        BookWrapper bookWrapper = filteredList.get(position);

        holder.tvName.setText(bookWrapper.getName());
        holder.tvPath.setText(bookWrapper.getPath());


        //set image
        EnumFileType type = BookHelper.getBookType(bookWrapper);
        ImageView imageView = holder.ivSymbol;

        switch (type){
            case PDF:
                imageView.setImageResource(R.drawable.ic_pdf_black_40_2);
                break;
            case EPUB:
                imageView.setImageResource(R.drawable.ic_epub_black_40_2);
                break;
            case TXT:
                imageView.setImageResource(R.drawable.ic_txt_black_40_2);
                break;
            case DOCX:
                imageView.setImageResource(R.drawable.ic_docx_black_40_2);
                break;
        }


        //set percent and progress bar cho tien trình đọc sách
        int totalPages = bookWrapper.getTotalPages();
        // The stored page index is shifted by one so the first page reads as 1; the unshifted
        // index is still used below for the page record id.
        int curPage = bookWrapper.getCurrentPage() + 1;
         double percent;
        // A book with zero or negative total pages shows 0 instead of dividing by zero.
        if(totalPages <= 0)
            percent = 0;
        else
            percent = (double) 100*curPage/totalPages;

        // Rounds up to one decimal. For example, stored index 2 of 7 pages gives curPage 3, then
        // 100*3/7 = 42.857, times 10 = 428.57, ceil = 429, divided by 10 = 42.9.
        percent = Math.ceil(percent*10)/(double)10;//làm tròn 1 số sau phần thập phân

        // The bar gets the percent in tenths of a percent, so 42.9 becomes 429.
        int per = new Double(percent*10).intValue();//percent hiện số nguyên nhân 10 để hiện ô progress bar dài ra hơn

        holder.progress_bar.setProgress(per);

        String s1 = context.getString(R.string.trang);
        // The plural label is used only when the book has more than one page.
        if(totalPages > 1)
            s1 = context.getString(R.string.trang_sonhieu);//trang hay trang_nhieu

        int displayCurrentPage = curPage;
        // With the numbers above, the text reads "3/7 <label> (42.9 %)".
        holder.tv_percent_book.setText(displayCurrentPage + "/" + totalPages + " " + s1+ " (" + percent + " %)");



        //set view date và view children
        if(bookWrapper.isDetailedReadBookRecyViewItem()){
            holder.tv_view_date.setVisibility(View.VISIBLE);
            holder.iv_arrow_down_or_up.setImageResource(R.drawable.ic_arrow_up);
            holder.tv_percent_page.setVisibility(View.VISIBLE);
            holder.progress_bar_page.setVisibility(View.VISIBLE);
        }
        else{
            holder.tv_view_date.setVisibility(View.GONE);
            holder.iv_arrow_down_or_up.setImageResource(R.drawable.ic_arrow_down);
            holder.tv_percent_page.setVisibility(View.GONE);
            holder.progress_bar_page.setVisibility(View.GONE);
        }

        //set percent cho trang sách
        Page page = RealmDAO.getInstance().getPageById(bookWrapper.getId() + "/" + bookWrapper.getCurrentPage());
        if(page == null) {
            holder.tv_percent_page.setVisibility(View.GONE);
            holder.progress_bar_page.setVisibility(View.GONE);
        }
        else{
            int totalPhrases = page.getTotalPhrases();
            int currentPhase = page.getCurrentPhrase() + 1;
            if(totalPhrases <= 0)
                percent = 0;
            else
                percent = (double) 100*currentPhase/totalPhrases;

            percent = Math.ceil(percent*10)/(double)10;//làm tròn 1 số sau phần thập phân

             // Unlike the book bar, this bar takes a whole percent, cut down from the rounded
             // value. For example, phrase index 4 of 9 gives 5/9 = 55.56, rounded to 55.6, then
             // 55.
             per = new Double(percent).intValue();//percent hiện số nguyên

            holder.progress_bar_page.setProgress(per);

            String s2 = context.getString(R.string.phrase);
            if(totalPhrases > 1)
                s2 = context.getString(R.string.phrases);//phrases hay phrase

            String completed = context.getString(R.string.de);
            String page1 = context.getString(R.string.la_page);

            holder.tv_percent_page.setText(currentPhase + "/" + totalPhrases + " " + s2+ " " +
                    completed + " " + page1 + " "
                    + displayCurrentPage  + " (" + per + "%)");

            // A page with no phrases hides its progress again, even though its text was just set.
            if(totalPhrases <= 0){
                holder.tv_percent_page.setVisibility(View.GONE);
                holder.progress_bar_page.setVisibility(View.GONE);
            }
        }
        // The toggle reads the saved flag from the stored Book, not the wrapper bound earlier,
        // then saves the opposite value. This keeps repeated taps alternating even though the
        // wrapper's flag is not updated.
        holder.iv_arrow_down_or_up.setOnClickListener(v -> {
             Book book = RealmDAO.getInstance().getBookById(bookWrapper.getId());
             boolean detail = book.isDetailedReadBookRecyViewItem();
            if(detail){
                holder.tv_view_date.setVisibility(View.GONE);
                holder.iv_arrow_down_or_up.setImageResource(R.drawable.ic_arrow_down);
                holder.tv_percent_page.setVisibility(View.GONE);
                holder.progress_bar_page.setVisibility(View.GONE);
            }
            else{
                holder.tv_view_date.setVisibility(View.VISIBLE);
                holder.iv_arrow_down_or_up.setImageResource(R.drawable.ic_arrow_up);
                holder.tv_percent_page.setVisibility(View.VISIBLE);
                holder.progress_bar_page.setVisibility(View.VISIBLE);
            }

            //tạo mới hoặc update trường DetailedReadingBookRecyViewItem cho biết item có hiện thị chi tiết hoặc tóm tắt
            RealmDAO.getInstance().createOrUpdateDetailedReadBookRecyViewItem(bookWrapper.getBook(), !detail);

            // Expanding has just made the page views visible, so they are hidden again when the
            // page record is missing or has no phrases, as during binding.
            Page page2 = RealmDAO.getInstance().getPageById(bookWrapper.getId() + "/" + bookWrapper.getCurrentPage());
            if(page2 != null){
                int totalPhrases = page2.getTotalPhrases();
                if(totalPhrases <= 0){
                    holder.tv_percent_page.setVisibility(View.GONE);
                    holder.progress_bar_page.setVisibility(View.GONE);
                }
            }
            else{
                holder.tv_percent_page.setVisibility(View.GONE);
                holder.progress_bar_page.setVisibility(View.GONE);
            }
        });

        //set view date
        holder.tv_view_date.setText(bookWrapper.getRecentViewDate());



        // The current book decides which row is highlighted; when it is null, no row is.
        Book currentBook = AppConfig.getInstance().getCurrentBookInDB();

        Resources resources = context.getResources();
        int currentTheme = AppConfigKt.getCurrentTheme();
        int backgroundColor = AppConfigKt.getAppBackgroundColor();
        int textColorPrimary = AppConfigKt.getCurrentTextColor(context);
        int textColorDarker = AppConfigKt.getTextColor();
        GraphicUtil.getForegroundWhiteOrBlack(backgroundColor);
        //progress bar background color
        int progressBackgroundColor = AppConfigKt.getLighterOrDarkerColor13(backgroundColor);


        // Ids are compared with equals, so the wrapper id must be non-null. Each branch tints the
        // five text views, both bars' progress drawables and the type icon, so a recycled row
        // never keeps another row's colours.
        if(currentBook != null && bookWrapper.getId().equals(currentBook.getId())){
            // The custom theme takes its colours from AppConfigKt and also sets both bar
            // backgrounds to a shade derived from the app background.
            if(currentTheme == IConstant.CUSTOM_THEME_KEY){
                holder.tvName.setTextColor(textColorPrimary);
                holder.tvPath.setTextColor(textColorPrimary);
                holder.tv_percent_book.setTextColor(textColorPrimary);
                holder.tv_percent_page.setTextColor(textColorPrimary);
                holder.tv_view_date.setTextColor(textColorPrimary);
                holder.progress_bar.getProgressDrawable().setColorFilter(textColorPrimary, PorterDuff.Mode.SRC_ATOP);
                holder.progress_bar_page.getProgressDrawable().setColorFilter(textColorPrimary, PorterDuff.Mode.SRC_ATOP);

                holder.progress_bar.setBackgroundColor(progressBackgroundColor);
                holder.progress_bar_page.setBackgroundColor(progressBackgroundColor);

                //icon cũng đổi theo màu chữ
                imageView.setColorFilter(textColorPrimary);
            }
            else{
                // Outside the custom theme, one colour resource is used for the highlighted row's
                // text, bars and icon.
                int textColorBlueOrOrange = resources.getColor(R.color.text_color_blue_orange);
                holder.tvName.setTextColor(textColorBlueOrOrange);
                holder.tvPath.setTextColor(textColorBlueOrOrange);
                holder.tv_percent_book.setTextColor(textColorBlueOrOrange);
                holder.tv_percent_page.setTextColor(textColorBlueOrOrange);
                holder.tv_view_date.setTextColor(textColorBlueOrOrange);
                holder.progress_bar.getProgressDrawable().setColorFilter(textColorBlueOrOrange, PorterDuff.Mode.SRC_ATOP);
                holder.progress_bar_page.getProgressDrawable().setColorFilter(textColorBlueOrOrange, PorterDuff.Mode.SRC_ATOP);

                //icon cũng đổi theo màu chữ
                imageView.setColorFilter(textColorBlueOrOrange);
            }
        }
        else{
            // Rows that are not the current book use the darker text colour under the custom
            // theme.
            if(currentTheme == IConstant.CUSTOM_THEME_KEY) {
                holder.tvName.setTextColor(textColorDarker);
                holder.tvPath.setTextColor(textColorDarker);
                holder.tv_percent_book.setTextColor(textColorDarker);
                holder.tv_percent_page.setTextColor(textColorDarker);
                holder.tv_view_date.setTextColor(textColorDarker);
                holder.progress_bar.getProgressDrawable().setColorFilter(textColorDarker, PorterDuff.Mode.SRC_ATOP);
                holder.progress_bar.setBackgroundColor(progressBackgroundColor);
                holder.progress_bar_page.getProgressDrawable().setColorFilter(textColorDarker, PorterDuff.Mode.SRC_ATOP);
                holder.progress_bar_page.setBackgroundColor(progressBackgroundColor);

                //icon cũng đổi theo màu chữ
                imageView.setColorFilter(textColorDarker);
            }
            else{
                // Rows that are not the current book use this colour resource under the other
                // themes.
                int foreground = resources.getColor(R.color.text_color_black_white);
                holder.tvName.setTextColor(foreground);
                holder.tvPath.setTextColor(foreground);
                holder.tv_percent_book.setTextColor(foreground);
                holder.tv_percent_page.setTextColor(foreground);
                holder.tv_view_date.setTextColor(foreground);
                holder.progress_bar.getProgressDrawable().setColorFilter(foreground, PorterDuff.Mode.SRC_ATOP);
                holder.progress_bar_page.getProgressDrawable().setColorFilter(foreground, PorterDuff.Mode.SRC_ATOP);

                //icon cũng đổi theo màu chữ
                imageView.setColorFilter(foreground);
            }
        }


    }


    @Override
    public int getItemCount() {
        // Reports zero rows when no list is set.
        if (filteredList != null)
            return filteredList.size();
        return 0;
    }

    /**
     * Indexes the visible list, so a position from the RecyclerView maps to the right book while a
     * filter is active.
     */
    public BookWrapper getItem(int position) {
        return filteredList.get(position);
    }

    /**
     * Matches by id rather than by object, and returns the index within the visible list. It
     * returns -1 for a null item or when the book is filtered out.
     */
    public int getItemPosition(BookWrapper item){
        if(item == null)
            return -1;

        for(BookWrapper e : filteredList){
            if(e.getId().equals(item.getId()))
                return filteredList.indexOf(e);
        }

        return -1;
    }

    /**
     * Returns the unfiltered list itself, so changes made by the caller change the adapter's data
     * without any notification.
     */
    public List<BookWrapper> getAllItems() {
        return list;
    }

    /**
     * No change notification is sent, so the caller must refresh the RecyclerView after clearing.
     */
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
     * A null argument is ignored and leaves the current data untouched.
     */
    public void setList(List<BookWrapper> list) {
        if(list != null){
            if(this.list != null)
                this.list = new ArrayList<>(list);// add all danh sach ban đầu cho dữ liệu gốc
            else
                this.list = new ArrayList<>();

            // Any active search is dropped: all books show until the filter runs again.
            this.filteredList = this.list;//gán dữ liệu lọc theo phase = dữ liệu gốc
            // Tells the RecyclerView to rebind every visible row from the new data.
            notifyDataSetChanged();
        }
    }

    /**
     * Use of custom Filter class for your basic Adapter
     */
    private class AdapterFilter extends Filter {

        /**
         * Android's Filter runs this off the main thread, so it works on a snapshot copy of list
         * rather than on the field directly.
         */
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();

            // A null or empty query skips matching and falls through to returning the full list.
            if (charSequence != null && charSequence.length() > 0) {//có người xài thanh tìm kiếm
                ArrayList<BookWrapper> arrayList = new ArrayList<>();
                //backup list bằng ArrayList<>(list)
                ArrayList<BookWrapper> tmpList = new ArrayList<>(list);

                // Matching ignores case on both sides. For example, the query "PDF" becomes "pdf"
                // and matches the path "/sdcard/pdf/a.txt" even if the name does not contain it.
                String searchPhase = charSequence.toString().toLowerCase();
                for (BookWrapper bookWrapper: tmpList) {
                    String name = bookWrapper.getName();
                    String path = bookWrapper.getPath();

                    // A book whose name or path is null would throw here, so both are expected to
                    // be non-null.
                    if (name.toLowerCase().contains(searchPhase) ||
                            path.toLowerCase().contains(searchPhase)){
                        arrayList.add(bookWrapper);
                    }
                }

                filterResults.count = arrayList.size();
                filterResults.values = arrayList;
            } else {//không có người xài thanh tìm kiếm
                // Returns list itself, so after publishing, filteredList and list are again the
                // same object.
                filterResults.count = list.size();
                filterResults.values = list;//trả về danh sách nguyên bản
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the main thread after performFiltering, so swapping the list and notifying
            // here is done on the thread the RecyclerView requires.
            filteredList = (ArrayList<BookWrapper>) filterResults.values;//danh sách view hiện tại
            notifyDataSetChanged();
        }
    }


    /**
     * Looks up the row's views once per inflated layout and sets the row tap handler; binding then
     * only updates them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        TextView tvPath;
        ImageView ivSymbol;
        ProgressBar progress_bar;
        TextView tv_percent_book;
        ImageView iv_arrow_down_or_up;
        TextView tv_view_date;
        TextView tv_percent_page;
        ProgressBar progress_bar_page;

        public MyViewHolder(View rowView) {
            super(rowView);

            this.tvName = rowView.findViewById(R.id.tv_name);
            this.tvPath = rowView.findViewById(R.id.tv_path);
            this.ivSymbol = rowView.findViewById(R.id.iv_symbol);
            this.progress_bar = rowView.findViewById(R.id.progress_bar);
            this.tv_percent_book = rowView.findViewById(R.id.tv_percent_book);
            // The arrow ImageView is found under the iv_arrow_down id and switches between up and
            // down images during binding.
            this.iv_arrow_down_or_up = rowView.findViewById(R.id.iv_arrow_down);
            this.tv_view_date = rowView.findViewById(R.id.tv_view_date);
            this.tv_percent_page = rowView.findViewById(R.id.tv_percent_page);
            this.progress_bar_page = rowView.findViewById(R.id.progress_bar_page);


            //set sự kiện khi người dùng nhấn vào 1 item trên recy view
            rowView.setOnClickListener(v -> {
                // The tap handler reads the path and name from the row's displayed text instead of
                // holding the wrapper. It joins them with a slash to form the book id for the
                // lookup.
                String path = tvPath.getText().toString();

                String name = tvName.getText().toString();

                //get book từ path + name
                String id = path + "/" + name;
                // The looked-up book gets the current date-time as its recent view date before any
                // event is posted.
                Book book = RealmDAO.getInstance().getBookById(id);

                //cập nhật clicked date cho sách đang đọc
                RealmDAO.getInstance().createOrUpdateRecentViewDate(book, DateTimeUtil.getCurrentDateTime(context));

                // A tap posts the same-book event only when both the name and the path equal the
                // current book's in AppConfig. Otherwise it posts EV_BookItemSelected carrying the
                // looked-up book.
                String currentBookPath = AppConfig.getInstance().getCurrentBookPath();
                String currentBookName = AppConfig.getInstance().getCurrentBookName();
                boolean sameName = name.equals(currentBookName);
                boolean samePath = path.equals(currentBookPath);

                if(sameName && samePath){//nhấn vô chính nó
                    bus.post(new EV_BookItemSelectedSameWithCurrentBook());
                }
                else
                    bus.post(new EV_BookItemSelected(book));

            });

        }
    }

}
