/*
 * Shows a voice picker for one language: a searchable list of voices, a field holding the text
 * used for voice tests, and OK and Cancel buttons. The title and language code travel in the
 * argument bundle, while the voice list comes from setList and is saved to and restored from
 * instance state. Test text is kept per language code in a map stored in AppConfig; OK writes the
 * edited text back to that map and posts an event with the language code and the checked voice
 * name. While its view exists it subscribes to the event bus and speaks the stored test text when
 * the adapter reports a test-button click.
 */
package hien.code.android.booksvoicereader.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.speech.tts.Voice;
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
import hien.code.android.booksvoicereader.adapter.VoicesAdapter;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_BtnTestVoiceClicked;
import hien.code.android.booksvoicereader.events.EV_OkBtnClickedInVoiceListDialog;
import hien.code.android.booksvoicereader.model.Language;
import hien.code.android.booksvoicereader.model.LanguagesManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/******************************************************************************************
 *
 * <p>
 * Description	: Dialog used to show dialog dialog of voice list and a layout to
 * test selectd voice.
 *
 ******************************************************************************************/
public class VoicesListDialog extends DialogFragment implements DialogInterface.OnClickListener, IConstant {

    /**
     * These are argument-bundle keys. Values stored under them survive fragment recreation.
     */
    private static final String DIALOG_TITLE = "Dialog title";
    private static final String LANG_CODE = "Language code";
    /**
     * Used as the key for the voice list in saved instance state, not in the arguments.
     */
    private static final String VOICES_LIST = "Voices list";
    public final static String LOG_TAG = VoicesListDialog.class.getSimpleName();
    private EditText etSearch;
    /**
     * Built in onCreateView; both the text watcher and the OK button read from it.
     */
    private VoicesAdapter adapter = null;
    /**
     * Voices shown in the list: set through setList, or restored from saved state when still null
     * after recreation.
     */
    private List<Voice> objectsList;
    private EventBus bus = EventBus.getDefault();
    private RecyclerView recyclerView;
    /**
     * Resolved from the language code argument; the test-voice handler uses its code to find the
     * text to speak.
     */
    private Language language;

    /**
     * init dialog instance
     *
     * @param title dialog title
     * @param code  language code
     */
    public static VoicesListDialog newInstance(String title, String code) {
        // Only the title and code go into the arguments; the voice list has to be handed over
        // separately through setList.
        Bundle args = new Bundle(); // dialog's param
        args.putString(DIALOG_TITLE, title);
        args.putString(LANG_CODE, code);
        VoicesListDialog dialog = new VoicesListDialog();
        dialog.setArguments(args);
        return dialog;
    }

    // Let the dialog fill the width and wrap its content height.
    @Override
    public void onStart() {
        super.onStart();
        // The watcher is added here and removed in onStop, so a stop-start cycle never attaches it
        // twice.
        etSearch.addTextChangedListener(mTextWatcher);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Paired with unregister in onDestroyView; EventBus rejects a second registration of the
        // same subscriber, so the two calls must stay balanced.
        bus.register(this);

        Dialog dialog = getDialog();
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final View rootView = inflater.inflate(R.layout.dialog_search_voice, container, false);

        int currentTheme = AppConfigKt.getCurrentTheme();
        int appBackgroundColor = AppConfigKt.getAppBackgroundColor();
        int currentTextColor = AppConfigKt.getCurrentTextColor(requireContext());
        int textColor = AppConfigKt.getTextColor();
        int colorDialogHeader = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor);

        TextView dialogTitle = rootView.findViewById(R.id.title_tv);
        Bundle bundle = getArguments();
        // The arguments are assumed present, as newInstance sets them.
        dialogTitle.setText(bundle.getString(DIALOG_TITLE));

        recyclerView = rootView.findViewById(R.id.searchList);
        etSearch = rootView.findViewById(R.id.searchEdit);

        // setting for voice test layout
        TextView tv_text_test_voice_title = rootView.findViewById(R.id.tv_text_test_voice_title);
        tv_text_test_voice_title.setText(getString(R.string.text_for_voice_test) + getString(R.string.two_points));
        String langCode = bundle.getString(LANG_CODE);
        // Looked up once per view creation from the code argument.
        language = LanguagesManager.getInstance().getLangByCode(langCode);

        // A list given through setList takes precedence; saved state is used only when the field
        // is null, as after the fragment is recreated.
        if (objectsList == null && savedInstanceState != null) {
            objectsList = savedInstanceState.getParcelableArrayList(VOICES_LIST);
        }
        adapter = new VoicesAdapter(getContext(), language, objectsList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // position of the checked voice in the list, 0 if none.
        int checkedCurrentVoicePos = 0;
        Voice currentCheckedVoice = adapter.getCurrentCheckedVoice();
        if (currentCheckedVoice != null) {
            // contains is checked first, so a checked voice missing from the list leaves the
            // position at 0 and the list scrolls to the top instead of receiving -1.
            if (objectsList.contains(currentCheckedVoice)) {
                checkedCurrentVoicePos = objectsList.indexOf(currentCheckedVoice);
            }
        }

        EditText et_test_voice = rootView.findViewById(R.id.et_text_test_voice);
        // Map from language code to test text; if the code has no entry, map.get returns null and
        // the field starts empty.
        Map<String, String> map = AppConfig.getInstance().getMap("Lang code and text test voice");
        et_test_voice.setText(map.get(langCode));

        // Called after the adapter and layout manager are set, which scrollRecylerView relies on.
        scrollRecylerView(checkedCurrentVoicePos);

        final InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        Button btnCancel = rootView.findViewById(R.id.cancel_btn);
        btnCancel.setOnClickListener(view -> {
            // The keyboard is hidden through the search field's window token before the dialog
            // closes.
            inputManager.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            dismiss();
        });

        Button btnOk = rootView.findViewById(R.id.ok_btn);
        btnOk.setOnClickListener(view -> {
            inputManager.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Null when no voice is checked; the posted event then carries an empty name.
            Voice voice = adapter.getCurrentCheckedVoice();

            String customTestTxt = et_test_voice.getText().toString();
            // The edited test text is stored under the language code before the event is posted,
            // so later tests of this language speak it.
            map.put(langCode, customTestTxt);
            AppConfig.getInstance().setMap("Lang code and text test voice", map);

            // notify subscribers of the chosen voice.
            bus.post(new EV_OkBtnClickedInVoiceListDialog(langCode, voice == null ? "" : voice.getName()));
            dismiss();
        });

        // Custom theme only: header texts use the contrasting black or white, input texts use the
        // configured text colors, and both buttons share the complement of the background color.
        if (currentTheme == CUSTOM_THEME_KEY) {
            rootView.setBackgroundColor(appBackgroundColor);

            dialogTitle.setTextColor(colorDialogHeader);

            etSearch.setTextColor(textColor);
            etSearch.setHintTextColor(textColor);

            tv_text_test_voice_title.setTextColor(colorDialogHeader);
            et_test_voice.setHintTextColor(textColor);
            et_test_voice.setTextColor(currentTextColor);

            int plusColor = GraphicUtil.getComplimentColor(appBackgroundColor);
            int plusTextColor = GraphicUtil.getForegroundWhiteOrBlack(plusColor);
            btnOk.getBackground().setColorFilter(plusColor, PorterDuff.Mode.SRC_ATOP);
            rootView.findViewById(R.id.layout_ok_btn).getBackground().setColorFilter(plusTextColor, PorterDuff.Mode.SRC_ATOP);
            btnOk.setTextColor(plusTextColor);

            btnCancel.getBackground().setColorFilter(plusColor, PorterDuff.Mode.SRC_ATOP);
            rootView.findViewById(R.id.layout_cancel_btn).getBackground().setColorFilter(plusTextColor, PorterDuff.Mode.SRC_ATOP);
            btnCancel.setTextColor(plusTextColor);
        }

        // Wrapper whose 1 dp padding shows its background as a border around the inflated layout.
        LinearLayout linear = new LinearLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linear.setLayoutParams(lp);
        linear.setOrientation(LinearLayout.VERTICAL);

        int spaceMargin = GraphicUtil.dpToPx(1.f, getContext());
        linear.setPadding(spaceMargin, spaceMargin, spaceMargin, spaceMargin);

        if (currentTheme == CUSTOM_THEME_KEY) {
            linear.setBackgroundColor(colorDialogHeader);
        } else {
            linear.setBackgroundColor(getResources().getColor(R.color.background_black_white));
        }

        linear.addView(rootView);

        return linear;
    }

    public void setList(List<Voice> objects) {
        objectsList = objects;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (objectsList != null) {
            // Copied into an ArrayList because putParcelableArrayList takes only that type; Voice
            // is Parcelable, so onCreateView can read the list back.
            outState.putParcelableArrayList(VOICES_LIST, new ArrayList<>(objectsList));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the registration made in onStart.
        etSearch.removeTextChangedListener(mTextWatcher);
    }

    /**
     * Scrolls the voice list to the given position.
     */
    public void scrollRecylerView(int position) {
        // Relies on recyclerView and its layout manager from onCreateView, so it works only after
        // the view is created.
        recyclerView.getLayoutManager().scrollToPosition(position);
    }

    @Override
    public void onDestroyView() {
        bus.unregister(this);
        super.onDestroyView();
    }

    /* handle when tts voice test button was clicked from adapter */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_BtnTestVoiceClicked event) {
        // The stored rate and pitch are scaled down by SPEECH_SETTING_DIVISOR before being handed
        // to the speaker.
        float speechRate = AppConfig.getInstance().getSpeechRate() / SPEECH_SETTING_DIVISOR;
        float speechPitch = AppConfig.getInstance().getSpeechPitch() / SPEECH_SETTING_DIVISOR;
        Map<String, String> map = AppConfig.getInstance().getMap("Lang code and text test voice");
        // The text is read from the stored map, so text typed in the test field but not yet
        // confirmed with OK is not what gets spoken.
        String text = map.get(language.getCode());
        AppConfig.getInstance().getSpeaker().speakToTest(language, event.getVoiceName(), text, speechRate, speechPitch);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            // Each change passes the whole current search text to the adapter's filter.
            adapter.getFilter().filter(cs);
        }
    };


}
