/*
 * Shows a searchable list of all languages, sorted by name, and reports the language and voice
 * checked in it over the default EventBus. onCreateView fills a LanguagesAdapter, scrolls to the
 * current book's language and sends search text to the adapter's filter. OK posts
 * EV_LanguageItemSelected with the adapter's checked name and voice. Cancel first reloads the
 * book's own language into the adapter, then posts EV_CancelBtnClickedLangFragment. From
 * onActivityCreated to onDestroy, bus events resync the checked language, hide the keyboard, open
 * a voice list or store the voice picked there, all through the adapter's checked state.
 */
package hien.code.android.booksvoicereader.view.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.Voice;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.adapter.LanguagesAdapter;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.CollectionUtil;
import hien.code.android.booksvoicereader.common.util.ConnectionDetector;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_CancelBtnClickedLangFragment;
import hien.code.android.booksvoicereader.events.EV_ImgBtnChooseVoiceClicked;
import hien.code.android.booksvoicereader.events.EV_LanguageItemSelected;
import hien.code.android.booksvoicereader.events.EV_OkBtnClickedInVoiceListDialog;
import hien.code.android.booksvoicereader.events.EV_UpdateLangFragment;
import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.Language;
import hien.code.android.booksvoicereader.model.LanguagesManager;
import hien.code.android.booksvoicereader.worker.helper.BookHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IConstant so that constants such as CUSTOM_THEME_KEY can be used without a prefix.
 */
public class LanguageFragment extends Fragment implements IConstant {
    public static final String LOG_TAG = LanguageFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    /**
     * Created again on each onCreateView; the bus handlers and the text watcher all act on it, so
     * they assume a view has been built.
     */
    private LanguagesAdapter adapter = null;
    private EditText mEditText;
    /**
     * Sends each edit of the search box to the adapter's filter.
     */
    private TextWatcher mTextWatcher = new MyTextWatcher();
    /**
     * Set in onCreateView and used by the EV_LanguageItemSelected handler to hide the soft
     * keyboard.
     */
    private InputMethodManager imm;
    /**
     * The default EventBus; this fragment both posts to it and, while registered, receives events
     * from it.
     */
    private EventBus bus = EventBus.getDefault();

    public LanguageFragment() {
        // Required empty public constructor
    }


    public static LanguageFragment newInstance() {
        LanguageFragment fragment = new LanguageFragment();
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_language, container, false);
        final int currentTheme = AppConfigKt.getCurrentTheme();
        final int appBackgroundColor = AppConfigKt.getAppBackgroundColor();
        final int currentTextColor = AppConfigKt.getCurrentTextColor(requireContext());
        final int remarkColor = AppConfigKt.getTextColor();
        final int foregroundBackgroundColor = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor);
        List<Language> langs = LanguagesManager.getInstance().getAllLanguages();
        // The list is sorted before the adapter gets it, so adapter positions match this list and
        // the indexOf lookup below.
        langs = CollectionUtil.sortLanguagesByName(langs);
        adapter = new LanguagesAdapter(getContext(), langs);
        recyclerView = rootView.findViewById(R.id.searchList);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //scroll to current checked lang position
        final Book b = AppConfig.getInstance().getCurrentBookInDB();
        Language lang = null;
        if(b != null) {
            final String langCode = b.getLanguageCode();
            lang = LanguagesManager.getInstance().getLangByCode(langCode);
        }
        // The scroll target is the index of the current book's language in the sorted list. It is
        // 0 when there is no current book, when its code maps to no language or when that language
        // is not in the list. For example, a sorted list [A, B, C] with the book in B gives
        // position 1.
        int position = 0;

        if(lang != null && langs.contains(lang)) {
            position = langs.indexOf(lang);
        }
        recyclerView.getLayoutManager().scrollToPosition(position);

        mEditText = rootView.findViewById(R.id.searchEdit);
        mEditText.addTextChangedListener(mTextWatcher);
        // Kept so the keyboard opened by the search box can be closed once a language is chosen.
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        final Button okBtn = rootView.findViewById(R.id.ok_btn);
        // Reports the adapter's checked language and voice, not the book's stored ones; this
        // fragment also receives the same event and hides the keyboard.
        okBtn.setOnClickListener(v -> {
            bus.post(new EV_LanguageItemSelected(
                    adapter.getNameOfCurrentCheckedLang(),
                    adapter.getVoiceNameOfCurrentCheckedLang()));
        });

        final Button cancelBtn = rootView.findViewById(R.id.cancel_btn);
        // Cancel discards any pick made in the list by reloading the book's language and voice
        // into the adapter before it announces the cancel.
        cancelBtn.setOnClickListener(v -> {
            updateCurrentCheckedLangAndVoice();
            bus.post(new EV_CancelBtnClickedLangFragment());
        });

        // dark theme
        if(AppConfigKt.getCurrentTheme() == CUSTOM_THEME_KEY) {

            rootView.setBackgroundColor(appBackgroundColor);
            mEditText.setTextColor(remarkColor);
            mEditText.setHintTextColor(foregroundBackgroundColor);
            // mutate() gives the edit text its own drawable state, so the tint does not spread to
            // other views that share this background.
            mEditText.getBackground().mutate().setColorFilter(foregroundBackgroundColor, PorterDuff.Mode.SRC_ATOP);
            // The scrollbar thumb getter exists only from API 29 (Q), so older devices keep the
            // default thumb.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final Drawable drawable1 = recyclerView.getVerticalScrollbarThumbDrawable();
                GraphicUtil.setColorFilter(drawable1, currentTextColor);
            }
            // Buttons take the complement of the background colour from GraphicUtil, and their
            // text and frames take the white or black that getForegroundWhiteOrBlack picks for
            // that complement.
            final int compliment = GraphicUtil.getComplimentColor(appBackgroundColor);
            final int colorTxtBtn = GraphicUtil.getForegroundWhiteOrBlack(compliment);
            okBtn.getBackground().setColorFilter(compliment, PorterDuff.Mode.SRC_ATOP);
            rootView.findViewById(R.id.layout_ok_btn).getBackground().setColorFilter(colorTxtBtn, PorterDuff.Mode.SRC_ATOP);
            okBtn.setTextColor(colorTxtBtn);
            cancelBtn.getBackground().setColorFilter(compliment, PorterDuff.Mode.SRC_ATOP);
            rootView.findViewById(R.id.layout_cancel_btn).getBackground().setColorFilter(colorTxtBtn, PorterDuff.Mode.SRC_ATOP);
            cancelBtn.setTextColor(colorTxtBtn);
        }

        // Wraps the inflated view in a vertical LinearLayout whose 1dp bottom padding lets the
        // wrapper's background show as a bottom border line.
        final LinearLayout root = new LinearLayout(getContext());
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.setOrientation(LinearLayout.VERTICAL);
        final int borderWidth = GraphicUtil.dpToPx(1.0F, getContext());
        root.setPadding(0, 0, 0, borderWidth);
        // The border colour follows the theme: the foreground white or black in the custom theme,
        // otherwise the background_black_white resource.
        if(currentTheme == CUSTOM_THEME_KEY) {
            root.setBackgroundColor(foregroundBackgroundColor);
        } else {
            root.setBackgroundColor(getResources().getColor(R.color.background_black_white));
        }

        root.addView(rootView);

        return root;
    }

    /**
     * Makes the list show the current book's stored language and voice again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_UpdateLangFragment e) {
        updateCurrentCheckedLangAndVoice();
    }

    /**
     * Gets the book's language through BookHelper.getLangOfBook and puts its displayed name and
     * current voice name into the adapter, then redraws the whole list. When there is no language,
     * both values become empty strings.
     */
    private void updateCurrentCheckedLangAndVoice() {
        final Book b = AppConfig.getInstance().getCurrentBookInDB();
        Language lang = BookHelper.getLangOfBook(b);

        adapter.setNameOfCurrentCheckedLang(lang == null ? "" : lang.getDisplayedName());
        adapter.setVoiceNameOfCurrentCheckedLang(lang != null ? lang.getCurrentVoiceName() : "");

        adapter.notifyDataSetChanged();
    }

    /**
     * Registration happens after onCreateView has set adapter, mEditText and imm, which the
     * handlers use. The isRegistered check matters because this can run again for the same
     * instance, which stays registered until onDestroy.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
    }

    /**
     * Unregisters only when the fragment itself is destroyed, so a fragment whose view is torn
     * down but kept alive still receives events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        bus.unregister(this);
    }

    /**
     * Hides the keyboard on any language pick, including the one this fragment posts from its own
     * OK button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_LanguageItemSelected event) {
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * With voices, a VoicesListDialog lists the language's voices sorted by name. Without voices,
     * an alert is shown instead. For codes outside the fixed list, the alert text depends on
     * whether the device is online.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_ImgBtnChooseVoiceClicked e) {

        final Language language = e.getLanguage();

        // Copied so the sort below reorders only this list, not the language's own voice list.
        List<Voice> voicesList = new ArrayList<>(language.getVoices());

        getActivity().getSupportFragmentManager();

        if(voicesList.isEmpty()) {

            // Languages whose code is in this list get the ungdung_se_sudung_giong_macdinh message
            // at once, without a connectivity check.
            final List<String> noTTSEnginesCode = Arrays.asList("en","fr-Generic","fr-BE","de-Generic","en-ZA","es-CO","en-CA","en-PH", "en-IE", "en-NZ","es-AR","es-CL","es-CR","es-EC","es-MX","es-SV","es-GT","es-HN","es-NI","es-PA","es-PY","es-PE","es-PR","es-DO","es-UY","es-VE","es-BO","nl", "zh-MO","zh-SG","ta","ta-LK","ta-SG","he-IL","my-MM","te-IN");

            if(noTTSEnginesCode.contains(language.getCode())) {
                String message = getString(R.string.ungdung_se_sudung_giong_macdinh) + getString(R.string.two_points) + " " + language.getDisplayedName() + ".";
                GraphicUtil.showAlertDialog(getActivity(), getString(R.string.ko_timthay_giongdoc_de_chon), message, -1, 0L, null);
            } else {

                // For other codes, an offline device gets the
                // hay_ketnoi_internet_tai_goi_dulieu_giongdoc message, and an online one gets the
                // same message as the listed codes.
                if(!ConnectionDetector.isConnectingToInternet(getContext())) {
                    String message = getString(R.string.hay_ketnoi_internet_tai_goi_dulieu_giongdoc) + ".";
                    GraphicUtil.showAlertDialog(getActivity(), getString(R.string.ko_timthay_giongdoc_de_chon), message, -1, 0L, null);
                } else {
                    String message = getString(R.string.ungdung_se_sudung_giong_macdinh) + getString(R.string.two_points) + " " + language.getDisplayedName() + ".";
                    GraphicUtil.showAlertDialog(getActivity(), getString(R.string.ko_timthay_giongdoc_de_chon), message, -1, 0L, null);
                }
            }

        } else {
            // The title is the displayed name, a line break, then the all_voices label with the
            // voice count; a language with 3 voices ends in " (3)".
            VoicesListDialog dialog = VoicesListDialog.newInstance(language.getDisplayedName() + "\n" + getString(R.string.all_voices) + " (" + language.getVoices().size() + ")", language.getCode());
            // String.compareTo orders by UTF-16 code units, so names starting with capitals sort
            // before those starting with lower-case letters.
            Collections.sort(voicesList, (v1,v2) -> v1.getName().compareTo(v2.getName()));
            dialog.setList(voicesList);
            dialog.show(getActivity().getSupportFragmentManager(), VoicesListDialog.LOG_TAG);
        }
    }

    /**
     * Only updates the adapter's checked voice name and redraws; OK later reports that name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_OkBtnClickedInVoiceListDialog e) {

        adapter.setVoiceNameOfCurrentCheckedLang(e.getVoiceName());
        adapter.notifyDataSetChanged();
    }


    /**
     * Only onTextChanged acts; the other two callbacks are required by TextWatcher and do nothing.
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // android.widget.Filter filters on a worker thread, so the list updates after this
            // call returns.
            adapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
