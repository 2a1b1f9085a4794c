/*
 * Builds a dialog that lists the books stored in the database in name order, with a search box
 * that filters the list as the user types. While building the list it deletes each database record
 * whose file is no longer found in storage, so opening the dialog also prunes stale entries. The
 * list scrolls to the book currently open, if that book is listed. The dialog closes through its
 * Cancel button or when the event bus delivers either book-selection event, which it receives only
 * between attach and detach. Its themed view is returned inside a bordered container.
 */
package hien.code.android.booksvoicereader.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.adapter.RecyReadBooksAdapter;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_BookItemSelected;
import hien.code.android.booksvoicereader.events.EV_BookItemSelectedSameWithCurrentBook;
import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.BookWrapper;
import hien.code.android.booksvoicereader.model.RealmDAO;
import hien.code.android.booksvoicereader.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/******************************************************************************************
 * <p>
 * Description	: Dialog show all books had read and which are reading.
 *
 ******************************************************************************************/
public class ReadOrBeingReadBooksDialog extends DialogFragment implements IConstant {

    /**
     * init new instance
     */
    public static ReadOrBeingReadBooksDialog newInstance() {
        return  new ReadOrBeingReadBooksDialog();
    }

    /**
     * Search field found in onCreateView; typing in it drives mTextWatcher.
     */
    private EditText etSearch;
    /**
     * Created in onCreateView and read by mTextWatcher to filter the list; it is null until the
     * view is built.
     */
    private RecyReadBooksAdapter adapter;
    public static final String LOG_TAG =  ReadOrBeingReadBooksDialog.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        // Removes the window's title bar; the layout carries its own title view.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // With this and the touch-outside setting, neither back presses nor taps outside close the
        // dialog; only Cancel or a received event does.
        setCancelable(false);
        final View rootView = inflater.inflate(R.layout.read_or_being_read_books_dialog, container, false);

        int currentTheme = AppConfigKt.getCurrentTheme();
        int color = AppConfigKt.getAppBackgroundColor();
        AppConfigKt.getCurrentTextColor(requireContext());
        int textColor = AppConfigKt.getTextColor();
        // Black or white, picked to contrast with the background color; used for the title, the
        // hint, the underline tint and the border.
        int foregroundWhiteOrBlack = GraphicUtil.getForegroundWhiteOrBlack(color);

        Button btnCancel = rootView.findViewById(R.id.btn);
        btnCancel.setText(getString(R.string.cancel));
        btnCancel.setOnClickListener(view -> dismiss());

        MainActivity activity = (MainActivity) getActivity();
        RealmDAO db = RealmDAO.getInstance();
        List<Book> readOrBeingReads = new ArrayList<>();
        List<BookWrapper> data = new ArrayList<>();
        // Every stored book is checked against storage: a record whose file is missing is deleted
        // from the database and skipped, so it neither appears here nor stays stored.
        readOrBeingReads.addAll(db.getAllBooks());
        for (Book readOrBeingRead : readOrBeingReads) {
            if (!activity.getMainActivityHelper().isBookInStorage(readOrBeingRead.getPath(), readOrBeingRead.getName())) {
                RealmDAO.getInstance().deleteBooksById(readOrBeingRead.getId());
                continue;
            }
            BookWrapper wrapper = new BookWrapper(readOrBeingRead);
            data.add(wrapper);
        }

        // Uses case-sensitive String.compareTo, so for example "Zoo" sorts before "apple" because
        // uppercase letters have lower code points.
        Collections.sort(data, (book1, book2) -> book1.getName().compareTo(book2.getName()));

        Log.d("Book_Reader", "Nombre sach da va dang doc : " + data.size());

        adapter = new RecyReadBooksAdapter(activity, data);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // Rows are separated by the app's own divider drawable instead of the default list
        // divider.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.recycle_view_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);

        // Looks up a fresh wrapper built from the current book; a negative result means it is not
        // in the list, which the check below handles.
        int nearestPosition = adapter.getItemPosition(new BookWrapper(AppConfig.getInstance().getCurrentBookInDB()));

        // Scroll to the current book, if it is in the list.
        if (nearestPosition >= 0) {
            recyclerView.getLayoutManager().scrollToPosition(nearestPosition);
        }

        etSearch = rootView.findViewById(R.id.searchEdit);
        // The adapter already exists at this point, so the watcher never meets a null adapter when
        // text changes.
        etSearch.addTextChangedListener(mTextWatcher);

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Only the custom theme recolors views; other themes keep the colors from the layout.
        if (currentTheme == CUSTOM_THEME_KEY) {
            rootView.setBackgroundColor(color);

            TextView title = rootView.findViewById(R.id.title_tv);
            title.setTextColor(foregroundWhiteOrBlack);

            etSearch.setTextColor(textColor);
            etSearch.setHintTextColor(foregroundWhiteOrBlack);
            etSearch.getBackground().mutate().setColorFilter(foregroundWhiteOrBlack, PorterDuff.Mode.SRC_ATOP);

            // The button gets the complement of the background color, and its text gets whichever
            // of black or white contrasts with that complement.
            int plusColor = GraphicUtil.getComplimentColor(color);
            int plusTextColor = GraphicUtil.getForegroundWhiteOrBlack(plusColor);
            btnCancel.getBackground().setColorFilter(plusColor, PorterDuff.Mode.SRC_ATOP);
            btnCancel.setTextColor(plusTextColor);
            rootView.findViewById(R.id.layout_btn).getBackground().setColorFilter(plusTextColor, PorterDuff.Mode.SRC_ATOP);
        }

        // The inflated view is nested in this container, whose 1 dp padding exposes its background
        // as a thin border around the dialog.
        LinearLayout linear = new LinearLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linear.setLayoutParams(lp);
        linear.setOrientation(LinearLayout.VERTICAL);

        int marginSpace = GraphicUtil.dpToPx(1.f, getContext());
        linear.setPadding(marginSpace, marginSpace, marginSpace, marginSpace);

        if (currentTheme == CUSTOM_THEME_KEY) {
            // The border uses the same contrasting black or white as the title.
            linear.setBackgroundColor(foregroundWhiteOrBlack);
        } else {
            linear.setBackgroundColor(getResources().getColor(R.color.background_black_white));
        }

        linear.addView(rootView);

        return linear;
    }

    // Let the dialog fill the width and wrap its content height.
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private EventBus bus = EventBus.getDefault();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration is paired with unregister in onDetach, so the subscriber methods below can
        // dismiss the dialog only while it is attached.
        bus.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        bus.unregister(this);
    }

    /**
     * dismiss dialog when a book item had selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_BookItemSelected event) {
        // ThreadMode.MAIN delivers the event on the main thread, where dismiss has to run.
        this.dismiss();
    }

    /**
     * dismiss dialog when selected book is the same with current
     * book.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_BookItemSelectedSameWithCurrentBook event) {
        this.dismiss();
    }

    /**
     * Only onTextChanged acts: it passes the whole current text, not just the changed range, to
     * the adapter's filter.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
                                   @Override
                                   public void afterTextChanged(Editable editable) {}
                                   @Override
                                   public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                                   @Override
                                   public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                                       adapter.getFilter().filter(cs);
                                   }
    };

}
