/*
 * Shows a dialog that cannot be cancelled, lists book files and filters them as the user types.
 * The list must be handed in with setList before the view is built, because onCreateView gives it
 * to the adapter and scrolls to the entry that matches the current book's name and path. The
 * search watcher is attached in onStart and removed in onStop. Event-bus registration lasts from
 * onCreateView to onDestroyView, and while it lasts either book-selection event dismisses the
 * dialog. With theme CUSTOM_THEME_KEY the colours come from the app settings; otherwise they come
 * from resources.
 */
package hien.code.android.booksvoicereader.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.adapter.FilesBooksAdapter;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_BookItemSelected;
import hien.code.android.booksvoicereader.events.EV_BookItemSelectedSameWithCurrentBook;
import hien.code.android.booksvoicereader.model.FileBook;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog for searching book files
 */

public class FileBookDialog extends DialogFragment implements DialogInterface.OnClickListener {
    public static final String LOG_TAG = FileBookDialog.class.getSimpleName();
    private static final String DIALOG_TITLE = "Dialog title";
    private RecyclerView             recyclerView;
    private EditText                 etSearch;
    private FilesBooksAdapter adapter = null;
    private List<FileBook> objectsList;
    private EventBus bus = EventBus.getDefault();
    /**
     * Each text change passes the whole search text to the adapter's filter. The watcher is
     * attached only from onStart, after onCreateView has created the adapter.
     */
    private TextWatcher              mTextWatcher        = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            adapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public FileBookDialog() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
        // Use `newInstance` instead as shown below
    }

    /**
     * The title goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, and onCreateView reads it back.
     */
    public static FileBookDialog newInstance(String title) {
        Bundle        args = new Bundle();
        args.putString(DIALOG_TITLE , title);
        FileBookDialog fileBookDialog =
                new FileBookDialog();
        fileBookDialog.setArguments(args);
        return fileBookDialog;
    }

    /**
     * Runs after the dialog has been created, so its window can be set to full width with a height
     * that fits the content.
     */
    @Override
    public void onStart() {
        super.onStart();
        etSearch.addTextChangedListener(mTextWatcher);
        // safety check
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater ,
            ViewGroup container ,
            Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroyView, so the selection events are received only
        // while the view exists.
        bus.register(this);
        Dialog dialog = getDialog();
        // The title bar must be removed before the dialog's content is set, which happens after
        // onCreateView returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Neither the back key nor a touch outside closes the dialog; only the cancel button or a
        // selection event does.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_search_file , container , false);
        TextView tv = view.findViewById(R.id.title_tv);
        tv.setText(getArguments().getString(DIALOG_TITLE));
        recyclerView = view.findViewById(R.id.searchList);
        etSearch = view.findViewById(R.id.searchEdit);
        // Builds the adapter over objectsList exactly as setList gave it.
        this.adapter = new FilesBooksAdapter(getContext() , objectsList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext() ,
                                                                 DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //scroll to the currently opened book
        FileBook objectFile = adapter.getItemByNameAndPath(AppConfig.getInstance().getCurrentBookName() , AppConfig.getInstance().getCurrentBookPath());
        int      position   = 0;
        // If the current book is not in the list, the list opens at the top.
        if (objectFile != null && objectsList.contains(objectFile)) {
            position = objectsList.indexOf(objectFile);
        }
        scrollRecylerView(position);
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Button button = view.findViewById(R.id.btn);
        button.setText(getString(R.string.cancel));
        // Hides the keyboard opened for the search field before dismissing.
        button.setOnClickListener(v -> {
            imm.hideSoftInputFromWindow(etSearch.getWindowToken() , InputMethodManager.HIDE_NOT_ALWAYS);
            dismiss();
        });

        //Get settings
        int theme            = AppConfigKt.getCurrentTheme();
        int backgroundColor  = AppConfigKt.getAppBackgroundColor();
        AppConfigKt.getCurrentTextColor(requireContext());
        int currentTextColor = AppConfigKt.getTextColor();
        int whiteOrBlack     = GraphicUtil.getForegroundWhiteOrBlack(backgroundColor);
        // The button colour is the complement of the background, and the button text is black or
        // white to contrast with it. The title, hint and field underline use the colour that
        // contrasts with the background.
        if (theme == IConstant.CUSTOM_THEME_KEY) {
            view.setBackgroundColor(backgroundColor);
            tv.setTextColor(whiteOrBlack);
            etSearch.setTextColor(currentTextColor);
            etSearch.setHintTextColor(whiteOrBlack);
            etSearch.getBackground().mutate().setColorFilter(whiteOrBlack , PorterDuff.Mode.SRC_ATOP);
            int buttonColor     = GraphicUtil.getComplimentColor(backgroundColor);
            int buttonTextColor = GraphicUtil.getForegroundWhiteOrBlack(buttonColor);
            button.getBackground().setColorFilter(buttonColor , PorterDuff.Mode.SRC_ATOP);
            View vButtonRoot=view.findViewById(R.id.layout_btn);

            vButtonRoot.getBackground().setColorFilter(buttonTextColor, PorterDuff.Mode.SRC_ATOP);
            button.setTextColor(buttonTextColor);
        }
        LinearLayout layout=new LinearLayout(getContext());
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The 1dp padding on all sides lets the wrapper's background show as a border around the
        // dialog.
        int padding=  GraphicUtil.dpToPx(1,getContext());
        layout.setPadding(padding, padding,padding,padding);
        if(theme== IConstant.CUSTOM_THEME_KEY){
            layout.setBackgroundColor(whiteOrBlack);
        } else {
            layout.setBackgroundColor(getResources().getColor(R.color.background_black_white));
        }
        layout.addView(view);
        return layout;
    }

    /**
     * Stores the caller's list itself. Call it before the dialog is shown, because onCreateView
     * reads it.
     */
    public void setList(List<FileBook> fileBooks) {
        this.objectsList = fileBooks;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with addTextChangedListener in onStart.
        etSearch.removeTextChangedListener(mTextWatcher);
    }

    @Override
    public void onClick(DialogInterface dialog , int which) {
    }

    public void scrollRecylerView(int pos) {
        recyclerView.getLayoutManager().scrollToPosition(pos);
    }

    @Override
    public void onDestroyView() {
        bus.unregister(this);
        super.onDestroyView();
    }

    /**
     * Any book selection closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_BookItemSelected eV_dialogFileBookSelected) {
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_BookItemSelectedSameWithCurrentBook event) {
        dismiss();
    }
}
