/*
 * Shows the current book in a PDF view when its type is PDF and keeps the viewer, the stored page
 * and the saved zoom in step through EventBus events. onCreateView loads the file named by the
 * book's id at its stored page and zoom, and later events reload through the same configurator in
 * majWhenReceiveEvents. When the viewer reports a scrolled page that differs from the stored one,
 * speech stops, an EV_UserScrollPdfViewByHand is posted and a reload is scheduled one second later
 * on a main-thread handler. Zoom is written back to the database on scroll events and in
 * onDestroyView, which also clears the bus registration and pending callbacks.
 */
package hien.code.android.booksvoicereader.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.FileNotFoundException;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_GetScrolledPageOnViewer;
import hien.code.android.booksvoicereader.events.EV_MajPdfViewerFromMainAct;
import hien.code.android.booksvoicereader.events.EV_OnBookMarkNodeClicked;
import hien.code.android.booksvoicereader.events.EV_OnPageItemSelected;
import hien.code.android.booksvoicereader.events.EV_UpdateFragments;
import hien.code.android.booksvoicereader.events.EV_UserScrollPdfViewByHand;
import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.EnumFileType;
import hien.code.android.booksvoicereader.model.RealmDAO;
import hien.code.android.booksvoicereader.view.component.MyPdfView;
import hien.code.android.booksvoicereader.worker.helper.BookHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PdfViewerFragment extends Fragment implements OnPageChangeListener, OnLoadCompleteListener {

	public static final String LOG_TAG = "PdfViewerFragment";
	/**
	 * The page argument is not used; the start page always comes from the stored book.
	 */
	public static PdfViewerFragment newInstance(int page) {
		return new PdfViewerFragment();
	}

	private MyPdfView pdfView;
	/**
	 * Time of the previous isDepasseAPeriod call, first set at construction.
	 */
	private long timeMarker;
	private EventBus bus = EventBus.getDefault();
	/**
	 * Set by displayFromFile; majWhenReceiveEvents reuses it, so a PDF must have been loaded once
	 * before the reload events can work.
	 */
	private PDFView.Configurator configurator;
	/**
	 * Runs delayed reloads and toasts on the main thread; onDestroyView removes anything still
	 * pending.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public PdfViewerFragment() {
		super();
		timeMarker = System.currentTimeMillis();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bus.register(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_pdf_viewer, container, false);

		int currentTheme = AppConfigKt.getCurrentTheme();
		int appBackgroundColor = AppConfigKt.getAppBackgroundColor();
		AppConfigKt.getCurrentTextColor(requireContext());
		AppConfigKt.getTextColor();
		int foregroundWhiteOrBlack = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor);

		pdfView = rootView.findViewById(R.id.pdfView);
		Book currentBook = AppConfig.getInstance().getCurrentBookInDB();
		EnumFileType bookType = BookHelper.getBookType(currentBook);
		File bookFile = null;
		if (currentBook != null) {
			// The book's id serves as the path of its file.
			bookFile = new File(currentBook.getId());
		}
		// The viewer is shown only for a PDF book with a file; otherwise it is hidden and
		// configurator stays unset.
		if (bookFile != null && bookType.equals(EnumFileType.PDF)) {
			pdfView.setVisibility(View.VISIBLE);
			displayFromFile(bookFile);
		} else {
			pdfView.setVisibility(View.GONE);
		}

		// appliquer la couleur sombre theme (noir)
		if (AppConfigKt.getCurrentTheme() == IConstant.CUSTOM_THEME_KEY) {
			rootView.setBackgroundColor(appBackgroundColor);
		}


		////////
		//// add some spacing for the bottom of the layout
		LinearLayout layoutToReturn = new LinearLayout(getContext());
		layoutToReturn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		layoutToReturn.setOrientation(LinearLayout.VERTICAL);
		layoutToReturn.setPadding(0, 0, 0, GraphicUtil.dpToPx(1.0F, getContext()));
		if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
			layoutToReturn.setBackgroundColor(foregroundWhiteOrBlack);
		} else { // by default, on WHITE THEME
			layoutToReturn.setBackgroundColor(getResources().getColor(R.color.background_black_white));
		}
		layoutToReturn.addView(rootView);

		return layoutToReturn;
	}

	private void displayFromFile(File bookFile) {
		try {
			Book currentBook = AppConfig.getInstance().getCurrentBookInDB();
			// Falls back to the first page when no book is stored.
			int pageToLoad = 0;
			if (currentBook != null) {
				pageToLoad = currentBook.getCurrentPage();
			}
			pdfView.setVisibility(View.VISIBLE);
			configurator = pdfView.fromFile(bookFile);
			configurator
					.defaultPage(pageToLoad)
					.enableSwipe(true)
					.swipeHorizontal(false)
					.onPageChange(this)
					.enableAnnotationRendering(true)
					.onLoad(this)
					.load();
			if (currentBook != null) {
				float viewerZoom = currentBook.getViewerZoom();
				// A stored zoom of 0 means none was saved yet, so the library's default zoom is
				// kept.
				if (viewerZoom > 0.0f) { // for 0.0 value, don't zoom
					pdfView.zoomTo(viewerZoom);
				}
			}
		} catch (FileNotFoundException e) {
			// The library's FileNotFoundException is caught here: the view is hidden and the error shown.
			Log.e(LOG_TAG, "Book file not found: " + bookFile.getAbsolutePath(), e);
			pdfView.setVisibility(View.GONE);
			GraphicUtil.toastShort(getActivity(), e.getMessage());
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// save zoom of pdf for each document
		float zoom = pdfView.getZoom();
		Book currentBook  = AppConfig.getInstance().getCurrentBookInDB();
		if (currentBook != null) {
			if (currentBook.getViewerZoom() != zoom) {
				Log.d(LOG_TAG, "zoom to save: " + zoom);
				RealmDAO.getInstance().createOrUpdateZoomViewerOfBookInDB(currentBook, zoom);
			}
		}

		bus.unregister(this);
		// Passing null removes every pending callback, so a delayed reload or toast cannot run
		// after the view is gone.
		handler.removeCallbacksAndMessages(null);
	}
	
	@Override
	public void onPageChanged(int page, int pageCount) {
	}

	@Override
	public void loadComplete(int nbPages) {
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EV_UpdateFragments event) {
		Book updatedBook = event.getBook();
		if (updatedBook != null) {
			File bookFile = new File(updatedBook.getId());
			// A non-PDF book makes the viewer INVISIBLE, which keeps its space, while onCreateView
			// uses GONE.
			if (BookHelper.getBookType(updatedBook).equals(EnumFileType.PDF)) {
				displayFromFile(bookFile);
				// The toast shows the one-based page, so a stored page 4 shows the page string
				// followed by 5.
				GraphicUtil.toastShort(getActivity(), (getString(R.string.page) + " " + (updatedBook.getCurrentPage() + 1)));
			} else {
				pdfView.setVisibility(View.INVISIBLE);
			}
		}
	}

	// EVENT : a bookmark node was clicked
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EV_OnBookMarkNodeClicked e) {
		majWhenReceiveEvents();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EV_MajPdfViewerFromMainAct e) {
		Log.d(LOG_TAG, "EV_MajPdfViewerFromMainAct");
		// after a delay, reload the viewer and show the current page
		Runnable r = new Runnable() {
			public void run() {
				majWhenReceiveEvents();
				FragmentActivity activity = getActivity();
				// Skips the toast when the fragment is detached or its activity is closing,
				// because getString and the toast need a live activity.
				if (activity != null && !activity.isFinishing() &&!activity.isDestroyed()) {
					GraphicUtil.toastShort(activity, (getString(R.string.page) + " " + (pdfView.getCurrentPage() + 1)));

				}
			}
		};
		// add delay first param: delay in 1 seconde
		handler.postDelayed(r, 1000);
	}

	// EVENT : when click on a page item in pages Page frag
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EV_OnPageItemSelected e) {
		majWhenReceiveEvents();
	}

	/**
	 * Reloads the whole document at the stored page through the configurator built in
	 * displayFromFile, then reapplies the saved zoom.
	 */
	private void majWhenReceiveEvents() {
		Book currentBook  = AppConfig.getInstance().getCurrentBookInDB();
		if (BookHelper.getBookType(currentBook).equals(EnumFileType.PDF)) {
			int pageToLoad = 0;
			if (currentBook != null) {
				pageToLoad = currentBook.getCurrentPage();
			}

			configurator
					.defaultPage(pageToLoad)
					.enableSwipe(true)
					.swipeHorizontal(false)
					.onPageChange(this)
					.enableAnnotationRendering(true)
					.onLoad(this)
					.load();
			if (currentBook != null) {
				float viewerZoom = currentBook.getViewerZoom();
				if (viewerZoom > 0.0f) { // for 0.0 value, don't zoom
					pdfView.zoomTo(viewerZoom);
				}
			}
		}
	}


	// EVENT : when jump pdf viewer scolling
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EV_GetScrolledPageOnViewer e) {
		// Events can arrive before onCreateView has set the viewer.
		if (pdfView == null) {
			return;
		}
		int indexScrolledPage = e.getIndexScrolledPage();

		Book currentBook = AppConfig.getInstance().getCurrentBookInDB();
		if (!BookHelper.getBookType(currentBook).equals(EnumFileType.PDF)) {
			return;
		}

		// save zoom of pdf for each document
		float zoom = pdfView.getZoom();
		if (currentBook != null) {
			if (currentBook.getViewerZoom() != zoom) {
				RealmDAO.getInstance().createOrUpdateZoomViewerOfBookInDB(currentBook, zoom);
			}
		}

		if (currentBook == null) {
			return;
		}


		int currentPageOnDB = currentBook.getCurrentPage();
		// For example, stored page 4 and scrolled page 6 stops speech, posts 6 to the other
		// viewers and reloads one second later at whatever page is stored by then.
		if (indexScrolledPage != currentPageOnDB) {
			// stop reading when the user scrolls to another page in the PDF viewer
			AppConfig.getInstance().getSpeaker().stopSpeak();
			Log.d(LOG_TAG, "Page is changed to: " + (indexScrolledPage + 1));

			// notify the other viewers that the page was changed by hand
			bus.post(new EV_UserScrollPdfViewByHand(indexScrolledPage));
			Runnable r = new Runnable() {
				@Override
				public void run() {
					majWhenReceiveEvents();
				}
			};
			// add delay first param: delay in 1 seconde
			handler.postDelayed(r, 1000);
		} else { /* Page is not changed */
			Log.d(LOG_TAG, "Page is not changed, current: " + (currentPageOnDB + 1));
			// Repeated same-page reports show the page toast only when at least 30 seconds passed
			// since the previous report.
			if (isDepasseAPeriod()) {
					GraphicUtil.toastShort(getActivity(), (getString(R.string.page) + " " + (indexScrolledPage + 1)));
			}
		}
	}

	/**
	 * The marker is reset on every call, so it measures time since the last call, not since the
	 * last toast: calls at 20 s and 45 s after construction both return false.
	 */
	private boolean isDepasseAPeriod() {
		long currentTimeMillisec = System.currentTimeMillis();
		long spendedTime = currentTimeMillisec - timeMarker;
		timeMarker = System.currentTimeMillis();
		return spendedTime >= 30000; // equal or more than 30 seconds
	}

}
