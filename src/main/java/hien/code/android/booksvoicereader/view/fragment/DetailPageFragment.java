/*
 * Shows the phrases of the current book page as a scrolling list, puts banner ads between them,
 * and keeps the phrase being read scrolled into view and coloured. onCreateView and
 * majRecyclerView rebuild recyclerItems in the same order: destroy the old ads, add one DATA row
 * per phrase, insert ADS rows with addBannerAds, then call loadBannerAds, which loads the ads one
 * after another through their listeners. Event-bus handlers, registered from onAttach to onDetach
 * and run on the main thread, rebuild the rows, recolour visible rows after a 20 ms delay, or
 * redraw every row. getPosOfSentenceInRecylerView maps a phrase index in the page to its list
 * position and skips ad rows.
 */
package hien.code.android.booksvoicereader.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.adapter.PageTextsAdapter;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_ReadTextSetting;
import hien.code.android.booksvoicereader.events.EV_TextSelected;
import hien.code.android.booksvoicereader.events.EV_UpdateFragments;
import hien.code.android.booksvoicereader.events.EV_UpdateViewFromMainAct;
import hien.code.android.booksvoicereader.events.EvProgressSeekbarChanged;
import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.EnumIndexObjectType;
import hien.code.android.booksvoicereader.model.ObjectWithIndexAndType;
import hien.code.android.booksvoicereader.model.Page;
import hien.code.android.booksvoicereader.model.RealmDAO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailPageFragment extends Fragment implements IConstant {
    public static final String LOG_TAG = DetailPageFragment.class.getSimpleName();
    private RecyclerView             recyclerView;
    private PageTextsAdapter         adapter;
    private EventBus                 bus                 = EventBus.getDefault();
    /**
     * The one shared list of rows. DATA rows hold a phrase String with its index in the page; ADS
     * rows hold an AdView with the list position it was inserted at. The adapter receives this
     * same list object, and the ad methods and position lookups all read or change it.
     */
    private List<ObjectWithIndexAndType> recyclerItems = new ArrayList<>();

    public DetailPageFragment() {
    }

    public static DetailPageFragment newInstance() {
        Log.d(LOG_TAG , "on newInstance");
        return new DetailPageFragment();
    }

    /**
     * Registers on the bus here and unregisters in onDetach, so events arrive only while attached;
     * because the instance is retained, this pair runs again for each new host activity.
     */
    @Override
    public void onAttach(Context context) {
        Log.d(LOG_TAG , "on onAttach");
        bus.register(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(LOG_TAG , "on onCreate");
        super.onCreate(savedInstanceState);
        // Keeps this fragment, and with it recyclerItems and its AdViews, across configuration
        // changes, so onCreateView has to discard the old rows before building new ones.
        setRetainInstance(true);
        bus = EventBus.getDefault();
        // Prepares the PDFBox Android resource loader with this context, which that library needs
        // before its PDF classes are used.
        PDFBoxResourceLoader.init(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(LOG_TAG , "on onCreateView");
        View view = inflater.inflate(R.layout.fragment_page_detail, container, false);
        //Get settings
        int        theme            = AppConfigKt.getCurrentTheme();
        int        backgroundColor  = AppConfigKt.getAppBackgroundColor();
        int        textHighlight    = AppConfigKt.getCurrentTextColor(requireContext());
        AppConfigKt.getTextColor();
        int        whiteOrBlack     = GraphicUtil.getForegroundWhiteOrBlack(backgroundColor);

        // Each phrase becomes a DATA row whose index is its position in the page. The retained
        // fragment still holds the rows of its last view: they are built again, not appended.
        destroyBannerAds();
        recyclerItems.clear();
        List<String> list = AppConfig.getInstance().generatePhrasesForCurrentPage(AppConfig.getInstance().getCurrentBookInDB());
        for (int i = 0; i < list.size(); i++) {
            String phrase = list.get(i);
            recyclerItems.add(new ObjectWithIndexAndType(phrase, i, EnumIndexObjectType.DATA));
        }

        // Ads are inserted only after all DATA rows exist, so their positions depend on the full
        // phrase count; loading then starts with the first ADS row.
        addBannerAds();
        loadBannerAds();

        adapter = new PageTextsAdapter(getActivity() , recyclerItems);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView = view.findViewById(R.id.recycler_view_texts);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Opens the list at the phrase saved on the current page; with no page the list stays at
        // the top.
        final Page currentPageInDB = AppConfig.getInstance().getCurrentPageInDB();
        if (currentPageInDB != null) {
            final int posOfCurrentPhrase = currentPageInDB.getCurrentPhrase();
            int posOfSentenceInRecylerView = getPosOfSentenceInRecylerView(posOfCurrentPhrase);
            recyclerView.getLayoutManager().scrollToPosition(posOfSentenceInRecylerView);
        }

        if (AppConfigKt.getCurrentTheme() == CUSTOM_THEME_KEY) {
            view.setBackgroundColor(backgroundColor);
            // getVerticalScrollbarThumbDrawable exists only from API 29 (Q), so on older devices
            // the thumb keeps its default colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                GraphicUtil.setColorFilter(recyclerView.getVerticalScrollbarThumbDrawable(), textHighlight);
            }
        }
        // The inflated view is wrapped in a vertical LinearLayout whose 1dp bottom padding shows
        // the wrapper's background as a line; with theme CUSTOM_THEME_KEY that line uses the colour
        // contrasting with the app background.
        LinearLayout layout=new LinearLayout(getContext());
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(0, 0, 0,GraphicUtil.dpToPx(1,getContext()));
        if(theme== CUSTOM_THEME_KEY){
            layout.setBackgroundColor(whiteOrBlack);
        } else {
            layout.setBackgroundColor(getResources().getColor(R.color.background_black_white));
        }
        layout.addView(view);
        return layout;
    }

    @Override
    public void onDetach() {
        Log.d(LOG_TAG , "on onDetach");
        super.onDetach();
        bus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_UpdateFragments event) {
        Book book = event.getBook();
        majRecyclerView(book);
    }

    /**
     * Rebuilds the rows for book and scrolls to its saved phrase. Nothing happens if book is null,
     * if no page is found for the id path + "/" + name + "/" + currentPage (for example path
     * "/docs", name "a.pdf" and page 3 give "/docs/a.pdf/3"), if the page has no phrases, or if
     * the saved phrase index is outside 0..size-1. The rows are rebuilt only once the adapter
     * exists and the scroll needs recyclerView, so before onCreateView this does nothing.
     */
    public void majRecyclerView(Book book) {
        if (book == null) {
            return;
        }
        List<String> list           = AppConfig.getInstance().generatePhrasesForCurrentPage(book);
        Page page = RealmDAO.getInstance().getPageById(book.getPath() + "/" + book.getName() + "/" + book.getCurrentPage());
        if(page == null){
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        int num = page.getCurrentPhrase();
        if (num < 0 || num >= list.size()) {
            return;
        }
        if (adapter != null) {
            destroyBannerAds();
            recyclerItems.clear();
            for (int i = 0; i < list.size(); i++) {
                recyclerItems.add(new ObjectWithIndexAndType(list.get(i), i, EnumIndexObjectType.DATA));
            }
            addBannerAds();
            loadBannerAds();
            // The same list object is passed back after its contents were replaced in place.
            adapter.setListData(recyclerItems);
        }
        if (recyclerView != null) {
            int posOfSentenceInRecylerView = getPosOfSentenceInRecylerView(num);
            recyclerView.getLayoutManager().scrollToPosition(posOfSentenceInRecylerView);
        }
    }

    /**
     * Keeps the rows and only moves the highlight. It scrolls to the saved phrase, then gives the
     * rows two above, one above and one below it the normal colour and gives its own row the
     * highlight colour. The guards are those of majRecyclerView, except that no adapter is needed.
     */
    public void majRecyclerViewWithoutResetData(Book book) {
        if (book == null) {
            return;
        }
        List<String> list           = AppConfig.getInstance().generatePhrasesForCurrentPage(book);
        Page page = RealmDAO.getInstance().getPageById(book.getPath() + "/" + book.getName() + "/" + book.getCurrentPage());
        if(page == null){
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        final Resources resources = getActivity().getResources();
        int theme = AppConfigKt.getCurrentTheme();
        final int textHighlight = AppConfigKt.getCurrentTextColor(requireContext());
        final int textColor = AppConfigKt.getTextColor();
        final int currentTextHighlight = resources.getColor(R.color.text_color_blue_orange);
        final int currentTextColor = resources.getColor(R.color.text_color_black_white);
        // Theme CUSTOM_THEME_KEY takes colours from the AppConfigKt settings; any other theme uses the
        // colour resources.
        final boolean isCustomTheme = theme == CUSTOM_THEME_KEY;

        int num = page.getCurrentPhrase();
        if (num < 0 || num >= list.size()) {
            return;
        }
        if (recyclerView != null ) {
            final int posOfSentenceInRecylerView = getPosOfSentenceInRecylerView(num);
            recyclerView.getLayoutManager().scrollToPosition(posOfSentenceInRecylerView);
            // Deferred by 20 ms so the layout requested by scrollToPosition can run before holders
            // are looked up. A position with no bound holder (off screen, below 0 or past the end)
            // or with a holder of another type, such as an ad row, is skipped.
            recyclerView.postDelayed(() ->
            {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(posOfSentenceInRecylerView - 2);
                if ( viewHolder instanceof PageTextsAdapter.MyViewHolder) {
                    ((PageTextsAdapter.MyViewHolder) viewHolder).textView.setTextColor(isCustomTheme? textColor : currentTextColor);
                }
                viewHolder = recyclerView.findViewHolderForAdapterPosition(posOfSentenceInRecylerView - 1);
                if ( viewHolder instanceof PageTextsAdapter.MyViewHolder) {
                    ((PageTextsAdapter.MyViewHolder) viewHolder).textView.setTextColor(isCustomTheme? textColor : currentTextColor);
                }
                viewHolder = recyclerView.findViewHolderForAdapterPosition(posOfSentenceInRecylerView);
                if ( viewHolder instanceof PageTextsAdapter.MyViewHolder) {
                    ((PageTextsAdapter.MyViewHolder) viewHolder).textView.setTextColor(isCustomTheme? textHighlight : currentTextHighlight);
                }
                viewHolder = recyclerView.findViewHolderForAdapterPosition(posOfSentenceInRecylerView + 1);
                if ( viewHolder instanceof PageTextsAdapter.MyViewHolder) {
                    ((PageTextsAdapter.MyViewHolder) viewHolder).textView.setTextColor(isCustomTheme? textColor : currentTextColor);
                }
            } ,20);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_TextSelected evTextSelected) {
        final Resources resources = getActivity().getResources();
        int theme = AppConfigKt.getCurrentTheme();
        AppConfigKt.getCurrentTextColor(requireContext());
        final int textColor = AppConfigKt.getTextColor();
        resources.getColor(R.color.text_color_blue_orange);
        final int currentTextColor = resources.getColor(R.color.text_color_black_white);
        final boolean isCustomTheme = theme == CUSTOM_THEME_KEY;


        recyclerView.postDelayed(() ->
        {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(getPosOfSentenceInRecylerView(evTextSelected.getIndexPreviousSentence()));
            if ( viewHolder instanceof PageTextsAdapter.MyViewHolder) {
                int textColor1 = isCustomTheme ? textColor : currentTextColor;
                ((PageTextsAdapter.MyViewHolder) viewHolder).textView.setTextColor(textColor1); // Reset previous sentence
            }
        } ,20);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvProgressSeekbarChanged event) {
        final Resources resources = getActivity().getResources();
        int theme = AppConfigKt.getCurrentTheme();
        AppConfigKt.getCurrentTextColor(requireContext());
        final int textColor = AppConfigKt.getTextColor();
        resources.getColor(R.color.text_color_blue_orange);
        final int currentTextColor = resources.getColor(R.color.text_color_black_white);
        final boolean isCustomTheme = theme == CUSTOM_THEME_KEY;

        recyclerView.postDelayed(() ->
        {
            int posOfSentenceInRecylerView = getPosOfSentenceInRecylerView(event.getIndexPreviousCurrentPos());
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(posOfSentenceInRecylerView);
            if ( viewHolder instanceof PageTextsAdapter.MyViewHolder) {
                ((PageTextsAdapter.MyViewHolder) viewHolder).textView.setTextColor(isCustomTheme ? textColor : currentTextColor);
            }
        }, 20);
    }

    /**
     * Scans the rows in order for the DATA row whose index equals the phrase index; ADS rows are
     * skipped because their index is a list position. A phrase with no row gives 0, the top of the
     * list. Example: with an ad at position ITEMS_PER_AD, phrase ITEMS_PER_AD maps to position
     * ITEMS_PER_AD + 1.
     */
    public int getPosOfSentenceInRecylerView(int posSentenceInPage) {
        for (int i = 0; i < recyclerItems.size(); i++) {
            ObjectWithIndexAndType data = recyclerItems.get(i);
            if (data.getType().equals(EnumIndexObjectType.DATA)) {
                if (data.getIndex() == posSentenceInPage) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_UpdateViewFromMainAct evUpdateViewFromMainAct) {
        majRecyclerViewWithoutResetData(AppConfig.getInstance().getCurrentBookInDB());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_ReadTextSetting evReadTextSetting) {
        // Redraws every bound row so the adapter can apply the changed reading settings.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        // Each AdView is resumed and paused together with the fragment; only ADS rows hold one.
        for (ObjectWithIndexAndType item : recyclerItems) {
            if (item.getObject() instanceof AdView) {
                AdView adView = (AdView) item.getObject();
                adView.resume();
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        for (ObjectWithIndexAndType item : recyclerItems) {
            if (item.getObject() instanceof AdView) {
                AdView adView = (AdView) item.getObject();
                adView.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases every AdView still in the list when the fragment itself ends.
        destroyBannerAds();
        super.onDestroy();
    }

    private void destroyBannerAds() {
        for (ObjectWithIndexAndType item : recyclerItems) {
            if (item.getObject() instanceof AdView) {
                ((AdView) item.getObject()).destroy();
            }
        }
    }

    /**
     * The loop bound is read again after each insert because the list grows by one each time. Ads
     * land at positions ITEMS_PER_AD, 2*ITEMS_PER_AD and so on, so the first ad follows
     * ITEMS_PER_AD phrases and each later one ITEMS_PER_AD - 1. Because the test is <=, an ad can
     * also end the list. Each ADS row keeps its insertion position as its index.
     */
    private void addBannerAds() {
        // Loop through the items array and place a new banner ad in every ith position in
        // the items List.
        for (int i = ITEMS_PER_AD; i <= recyclerItems.size(); i += ITEMS_PER_AD) {
            final AdView adView = new AdView(requireActivity());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            recyclerItems.add(i, new ObjectWithIndexAndType(adView, i, EnumIndexObjectType.ADS));
        }
    }

    /**
     * Starts the chain at the first ADS row; each listener callback starts the next, so ads load
     * one at a time.
     */
    private void loadBannerAds() {
        loadBannerAd(getIndexOfNextAds(-1));
    }

    /**
     * Loads the AdView at index and, through its listener, the next ad after it. An index outside
     * the list, including the -1 that getIndexOfNextAds returns when no ad is left, or a row that
     * holds no AdView ends the chain.
     */
    private void loadBannerAd(final int index) {
        if (index >= recyclerItems.size() || index < 0) {
            return;
        }
        final ObjectWithIndexAndType objectWithIndexAndType = recyclerItems.get(index);
        Object                       value                  = objectWithIndexAndType.getObject();
        if (!(value instanceof AdView)) {
            return;
        }
        final     AdView adView = (AdView) value;
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                FragmentActivity activity = getActivity();
                // If the host activity was destroyed in the meantime, this ad is released and the
                // chain stops.
                if(activity!=null && activity.isDestroyed()){
                    adView.destroy();
                    return;
                }
                int indexOfAds = getIndexOfNextAds(index);
                loadBannerAd(indexOfAds);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The previous banner ad failed to load. Load the next ad in the items list
                // and drop the failed one.
                Log.e(LOG_TAG , "The previous banner ad failed to load. Attempting to" + " load the next banner ad in the items list.");
                int indexOfAds = getIndexOfNextAds(index);
                loadBannerAd(indexOfAds);
                // Removing the failed row shifts every later row up by one, so the adapter is
                // given the list again and the view scrolls back to the current phrase.
                recyclerItems.remove(objectWithIndexAndType);
                adView.destroy();
                adapter.setListData(recyclerItems);
                final Page currentPageInDB = AppConfig.getInstance().getCurrentPageInDB();
                if (currentPageInDB != null) {
                    final int posOfCurrentPhrase = currentPageInDB.getCurrentPhrase();
                    int posOfSentenceInRecylerView = getPosOfSentenceInRecylerView(posOfCurrentPhrase);
                    recyclerView.getLayoutManager().scrollToPosition(posOfSentenceInRecylerView);
                }
            }
        });
        // Load the banner ad.
        adView.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Scans forward from the row after indexOfPrevious and returns the first ADS row, or null when
     * none is left; passing -1 therefore starts at row 0.
     */
    public ObjectWithIndexAndType getNextAdsObject(int indexOfPrevious) {
        int currentIndex = indexOfPrevious;
        while (true) {
            currentIndex += 1;
            if (currentIndex >= recyclerItems.size()) {
                return null;
            }
            ObjectWithIndexAndType objectWithIndexAndType = recyclerItems.get(currentIndex);
            if (objectWithIndexAndType.getType().equals(EnumIndexObjectType.ADS)) {
                return objectWithIndexAndType;
            }
        }
    }
    /**
     * Position of the next ADS row after indexOfPrevious, found again with indexOf, or -1 when
     * none remains.
     */
    public int getIndexOfNextAds(int indexOfPrevious) {
        ObjectWithIndexAndType nextAdsObject = getNextAdsObject(indexOfPrevious);
        if (nextAdsObject == null) {
            return -1;
        }
        return recyclerItems.indexOf(nextAdsObject);
    }
}
