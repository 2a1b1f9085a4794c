/*
 * Shows a searchable list of page numbers for the current book and keeps it in step with EventBus
 * events. onCreateView builds the list from the book's total page count and scrolls to its saved
 * current page. It wires the search box to the adapter's filter, applies the custom theme colours
 * and wraps everything in a padded outer layout. The fragment registers with the bus in
 * onActivityCreated and unregisters in onDestroy, so its two handlers run only in between: one
 * rebuilds the list for an updated book, the other hides the keyboard when a page item is
 * selected.
 */
package hien.code.android.booksvoicereader.view.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.adapter.PagesListAdapter;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_OnPageItemSelected;
import hien.code.android.booksvoicereader.events.EV_UpdateFragments;
import hien.code.android.booksvoicereader.model.Book;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PagesFragment extends Fragment implements IConstant {

	public static final String LOG_TAG = "PagesFragment";

	private RecyclerView recyclerView;
	/**
	 * Stays null until onCreateView runs; the update handler and the text watcher both call it, so
	 * they depend on the view having been built.
	 */
	private PagesListAdapter adapter = null;
	private EventBus bus = EventBus.getDefault();
	
	private EditText mEditText;
	/**
	 * Built in the constructor, so it already exists when onCreateView attaches it to the search
	 * box.
	 */
	private TextWatcher mTextWatcher;

	/**
	 * Set in onCreateView and reused by the page-selected handler to hide the keyboard again.
	 */
	private InputMethodManager imm;


	public static PagesFragment newInstance() {
		PagesFragment fragment = new PagesFragment();
		return fragment;
	}

	public PagesFragment() {
		super();
		mTextWatcher = new MyTextWatcher();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// From here until onDestroy unregisters, the bus delivers events to the two onEvent
		// methods.
		bus.register(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_book_pages, container, false);

		int currentTheme = AppConfigKt.getCurrentTheme();
		int appBackgroundColor = AppConfigKt.getAppBackgroundColor();
		int currentTextColor = AppConfigKt.getCurrentTextColor(requireContext());
		int textColor = AppConfigKt.getTextColor();
		int foregroundWhiteOrBlack = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor);

		Book currentBook = AppConfig.getInstance().getCurrentBookInDB();
		// With a book the list holds "1" to "N"; without one it starts empty until an
		// EV_UpdateFragments event fills it.
		if (currentBook != null) {
			int totalPages = currentBook.getTotalPages();
			adapter = new PagesListAdapter(getContext(), generatePages(totalPages));
		} else {
			adapter = new PagesListAdapter(getContext(), new ArrayList());
		}
		
		recyclerView = rootView.findViewById(R.id.searchList);
		LinearLayoutManager manager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(manager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.addItemDecoration(
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
		recyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		// scrolling to the correct position
		if (currentBook != null) {
			final RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
			// The saved page is used directly as a zero-based adapter position, so a stored page 0
			// shows the row labelled "1" at the top.
			mLayoutManager.scrollToPosition(currentBook.getCurrentPage());
		}

		mEditText = rootView.findViewById(R.id.searchEdit);
		mEditText.addTextChangedListener(mTextWatcher);
		imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// hide the soft keyboard
		imm.hideSoftInputFromWindow(mEditText.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

		// appliquer la couleur sombre theme (noir)
		if (AppConfigKt.getCurrentTheme() == CUSTOM_THEME_KEY) {
			rootView.setBackgroundColor(appBackgroundColor);
			mEditText.setTextColor(textColor);
			mEditText.setHintTextColor(foregroundWhiteOrBlack);
			// mutate() gives this edit text its own copy of the background drawable, so the tint
			// does not spread to other views sharing that drawable.
			mEditText.getBackground().mutate()
			            .setColorFilter(foregroundWhiteOrBlack, PorterDuff.Mode.SRC_ATOP) ;
			// getVerticalScrollbarThumbDrawable exists only from API 29, so older devices keep the
			// default scrollbar colour.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // api 29
                GraphicUtil.setColorFilter(recyclerView.getVerticalScrollbarThumbDrawable(), currentTextColor);
			}
		}

		////////
		//// add some spacing for the bottom of the layout
		LinearLayout layoutToReturn = new LinearLayout(getContext());
		layoutToReturn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		layoutToReturn.setOrientation(LinearLayout.VERTICAL);
		// The 1dp bottom padding lets the outer layout's background show as a thin line under the
		// content.
		layoutToReturn.setPadding(0, 0, 0, GraphicUtil.dpToPx(1.0F, getContext()));
		if (currentTheme == CUSTOM_THEME_KEY) {
			layoutToReturn.setBackgroundColor(foregroundWhiteOrBlack);
		} else { // by default, on WHITE THEME
			layoutToReturn.setBackgroundColor(getResources().getColor(R.color.background_black_white));
		}
		layoutToReturn.addView(rootView);

		return layoutToReturn;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the register call in onActivityCreated; after this no events reach the fragment.
		bus.unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EV_UpdateFragments event) {
		// The list is replaced whole with labels for the new book's page count, for example 3
		// pages gives "1", "2", "3".
		List<String> sampleData = generatePages(event.getBook().getTotalPages());
		adapter.setList(sampleData);
	}


	/**
	 * Labels start at 1 while positions start at 0; a number of zero or less gives an empty list.
	 */
	public List<String> generatePages(int number) {
		List<String> totalPages = new ArrayList<>();
        for (int laTemp = 0; laTemp < number; laTemp++) {
            int page = laTemp + 1;
            totalPages.add(String.valueOf(page));
        }
		return totalPages;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EV_OnPageItemSelected e) {
	    // Only hides the soft keyboard; jumping to the page is left to other subscribers of the
	    // same event.
	    imm.hideSoftInputFromWindow(mEditText.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
	}


	private class MyTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Every change runs the adapter's filter with the full current text of the search box.
			adapter.getFilter().filter(s);
		}
	}

}
