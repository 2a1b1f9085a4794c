/*
 * Keeps the app's settings in the main activity's default shared preferences, plus some in-memory
 * state (speaking flag, speech engine wrapper, a text scale factor) that is lost when the process
 * ends. Most members are getter and setter pairs over one key each, with a default applied on
 * read. The book and page lookups build database ids from the stored book path and name and fetch
 * them through RealmDAO. Phrase generation turns the current page's text into chunks small enough
 * for the speaker and records their count on the page. A separate pass filters those phrases
 * before they are read.
 */
package hien.code.android.booksvoicereader.common;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import hien.code.android.booksvoicereader.common.util.TextUtil;
import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.LanguagesManager;
import hien.code.android.booksvoicereader.model.Page;
import hien.code.android.booksvoicereader.model.RealmDAO;
import hien.code.android.booksvoicereader.worker.SpeakerFromText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements IConstant only so its key names and defaults can be used unqualified.
 */
public class AppConfig implements IConstant {
    public static final String LOG_TAG = "AppConfig";
    /**
     * Built eagerly when the class is first loaded, and the constructor reads AppContext's main
     * activity, so AppContext.setMainAct must run before anything touches AppConfig.
     */
    private final static AppConfig instance = new AppConfig();
    private final SharedPreferences preferences;
    private boolean isSpeaking;  //define le the app speak or not
    private SpeakerFromText speaker; //for speaking text
    private float scaleFactorCopiedTextsFragment = 1.0f; //gioi han do lon chu cua cac text trong CopiedTextsFragment

    private AppConfig() {
        // The default preferences file belongs to the whole app, so every key here, including keys
        // written through the generic setters, lives in one namespace.
        preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.getInstance().getMainAct());
    }

    public static synchronized AppConfig getInstance() {
        return instance;
    }

    public String getCurrentBookName() {
        return preferences.getString(CURRENT_BOOK_NAME_KEY, "");
    }

    public void setCurrentBookName(String name) {
        // Every setter follows this pattern: apply() updates the in-memory preferences at once and
        // writes to disk in the background, so a getter called right after already sees the new
        // value.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CURRENT_BOOK_NAME_KEY, name);
        editor.apply();
    }

    public String getCurrentBookPath() {
        return preferences.getString(CURRENT_BOOK_PATH_KEY, "");
    }

    public void setCurrentBookPath(String path) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CURRENT_BOOK_PATH_KEY, path);
        editor.apply();
    }

    public int getSpeechRate() {
        // Stored as an integer; 120 is returned until a rate has been saved, and pitch likewise
        // defaults to 100.
        return preferences.getInt(CURRENT_SPEECH_RATE_KEY, 120);
    }

    public void setSpeechRate(int rate) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(CURRENT_SPEECH_RATE_KEY, rate);
        editor.apply();
    }

    public int getSpeechPitch() {
        return preferences.getInt(CURRENT_SPEECH_LEVEL_PITCH_KEY, 100);
    }

    public void setSpeechPitch(int pitch) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(CURRENT_SPEECH_LEVEL_PITCH_KEY, pitch);
        editor.apply();
    }

    public boolean isShouldDisplayTourGuide() {
        // Defaults to true, so the guide is shown on a fresh install until this is set to false.
        return preferences.getBoolean(SHOULD_DISPLAY_TOUR_GUIDE_KEY, true);
    }

    public void setShouldDisplayTourGuide(boolean shouldDisplayTourGuide) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHOULD_DISPLAY_TOUR_GUIDE_KEY, shouldDisplayTourGuide);
        editor.apply();
    }

    public String getCurrentFolderName() {
        return preferences.getString(CURRENT_FOLDER_NAME_KEY, "");
    }

    public void setCurrentFolderName(String name) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CURRENT_FOLDER_NAME_KEY, name);
        editor.apply();
    }

    public String getCurrentFolderPath() {
        return preferences.getString(CURRENT_FOLDER_PATH_KEY, "");
    }

    public void setCurrentFolderPath(String path) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CURRENT_FOLDER_PATH_KEY, path);
        editor.apply();
    }

    public Book getCurrentBookInDB() {
        // The id is the stored path and name joined by a slash; for example, path "/books" and
        // name "a.pdf" give "/books/a.pdf".
        String bookId = getCurrentBookPath() + "/" + getCurrentBookName();
        return RealmDAO.getInstance().getBookById(bookId);
    }

    public Page getCurrentPageInDB() {
        // Uses the same id rule as getCurrentBookInDB, then builds the page id from the book's own
        // id and its current page number, e.g. "/books/a.pdf/3" when getId returns "/books/a.pdf"
        // and the page is 3. Returns null when no book matches.
        Book bookInDB = RealmDAO.getInstance().getBookById(getCurrentBookPath() + "/" + getCurrentBookName());
        if (bookInDB != null) {
            return RealmDAO.getInstance().getPageById(bookInDB.getId() + "/" + bookInDB.getCurrentPage());
        } else return null;
    }

    public boolean isSpeaking() {
        return isSpeaking;
    }

    /**
     * Kept only in memory, so it starts false after every process start and is not stored in
     * preferences.
     */
    public void setSpeaking(boolean speaking) {
        isSpeaking = speaking;
    }

    public SpeakerFromText getSpeaker() {
        // Null until initSpeaker has run; generatePhrasesForCurrentPage dereferences it, so
        // initSpeaker must be called first.
        return speaker;
    }

    public void initSpeaker(Activity mainAct) {
        // Each call builds a new speaker bound to the given activity and replaces the stored one.
        speaker = new SpeakerFromText(mainAct);
    }

    /**
     * Returns an empty list for a null book or a missing page, and writes no phrase count in those
     * cases.
     */
    public List<String> generatePhrasesForCurrentPage(Book book) {
        if (book == null)
            return new ArrayList<>();
        //Recuperer le texte de la page courante
        Page pageInDB = RealmDAO.getInstance().getPageById(book.getPath() + "/" + book.getName() + "/" + book.getCurrentPage());
        if (pageInDB == null)
            return new ArrayList<>();
        // The first pass splits the page text into phrases. The loop then breaks any phrase into
        // sub-phrases bounded by the speaker's maximum input length, keeping their order, so one
        // long phrase can yield several entries.
        List<String> phrases = TextUtil.splitToPhrasesFinal(pageInDB.getText());
        List<String> newSubPhrases = new ArrayList<>();
        //Rapper en boucle les texts qui depassent la limite du TTS google
        for (String phrase : phrases) {
            // getSpeaker() must be non-null here, which holds only after initSpeaker.
            List<String> newPhrases = TextUtil.splitAPhraseToNewSubPhrases(phrase, getInstance().getSpeaker().getMaxSpeechInputLength());
            newSubPhrases.addAll(newPhrases);
        }
        phrases = new ArrayList<>(newSubPhrases);

        // The stored total counts the final sub-phrases, not the first-pass phrases, so it matches
        // the size of the returned list.
        RealmDAO.getInstance().createOrUpdateTotalPhrasesOfPageInDB(pageInDB, phrases.size());
        return phrases;
    }

    /**
     * Each phrase passes through the two TextUtil removal helpers in order, and phrases starting
     * with "- " or a double quote skip the third helper. Phrases that are blank after this are
     * dropped, so the output can be shorter than the input and its indexes need not line up with
     * the input list.
     */
    public List<String> tienXuliCacCauCuaTrang(List<String> phrases) {
        List<String> newPhrases = new ArrayList<>();
        for (int i = 0; i < phrases.size(); i++) {
            String phrase = phrases.get(i);
            phrase = TextUtil.removeCrochetsEtSesContenus(phrase);
            phrase = TextUtil.removeParenthesesEtSesContenus(phrase);
            if (!phrase.startsWith("- ") && !phrase.startsWith("\""))
                phrase = TextUtil.removeDigitAndCharsNonWordsAtBeginningOfPhrase(phrase);
            if (StringUtils.isNotBlank(phrase))
                newPhrases.add(phrase);
        }
        return newPhrases;
    }

    /**
     * Start and stop times are plain strings under literal keys rather than IConstant keys. They
     * default to "7:00" and "0:00", and each has its own activation flag that defaults to false.
     */
    public void setTimeStartApp(String timeStartApp) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Time start app", timeStartApp);
        editor.apply();
    }

    public String getTimeStartApp() {
        return preferences.getString("Time start app", "7:00");
    }

    public boolean isTimeStartAppActivated() {
        return preferences.getBoolean("Time start app is activated ?", false);
    }

    public void setTimeStartAppActivated(boolean activated) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("Time start app is activated ?", activated);
        editor.apply();
    }

    public void setTimeStopApp(String timeStopApp) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Time stop app", timeStopApp);
        editor.apply();
    }

    public String getTimeStopApp() {
        return preferences.getString("Time stop app", "0:00");
    }

    public boolean isTimeStopAppActivated() {
        return preferences.getBoolean("Time stop app is activated ?", false);
    }

    public void setTimeStopAppActivated(boolean activated) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("Time stop app is activated ?", activated);
        editor.apply();
    }

    public String getCurrentTtsEngineName() {
        // Falls back to GOOGLE_TTS_NAME when no engine has been chosen.
        return preferences.getString("current Tts engine name", GOOGLE_TTS_NAME);
    }

    public void setCurrentTtsEngineName(String currentTtsEngineName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("current Tts engine name", currentTtsEngineName);
        editor.apply();
    }

    /**
     * True only when the current book exists in the database, has a non-blank language code, and
     * LanguagesManager finds a language for that code; every other case yields false.
     */
    public boolean isBookHaveLanguage() {
        Book book = getCurrentBookInDB();
        if (book != null) {
            String languageCode = book.getLanguageCode();
            if (StringUtils.isBlank(languageCode))
                return false;
            if (LanguagesManager.getInstance().getLangByCode(languageCode) != null)
                return true;
        }
        return false;
    }

    public boolean inFullScreen() {
        return preferences.getBoolean(IN_FULL_SCREEN, false);
    }

    public void setInFullScreen(boolean inFullScreen) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IN_FULL_SCREEN, inFullScreen);
        editor.apply();
    }

    public void setReadTextSize(int readTextSIze) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Read text size", readTextSIze);
        editor.apply();
    }

    public int getReadTextSize() {
        // Defaults to 16 when unset.
        return preferences.getInt("Read text size", 16);
    }

    public void setCurrentFont(String fontName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("current font for read text", fontName);
        editor.apply();
    }

    public String getCurrentFont() {
        return preferences.getString("current font for read text", DEFAULT_FONT);
    }

    public void setCurrentTypesForReadText(Set<String> currentTypesForReadText) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet("current type for read text", currentTypesForReadText);
        editor.apply();
    }

    public Set<String> getCurrentTypesForReadText() {
        // Returns a new empty HashSet when nothing is stored. A set read from preferences should
        // not be changed in place, so pass a new set to setCurrentTypesForReadText instead.
        return preferences.getStringSet("current type for read text", new HashSet<>());
    }

    public void setCountTimesBackButtonOfDevicePressed(long soLanPressed) {
        // Stored as a long under a key that lacks the "Book -> " prefix.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(SO_LAN_NHAP_BACK_CUA_THIET_BI, soLanPressed);
        editor.apply();
    }

    public long getCountTimesBackButtonOfDevicePressed() {
        return preferences.getLong(SO_LAN_NHAP_BACK_CUA_THIET_BI, 0);
    }

    /**
     * Serialises the map to a JSON object string with Jackson and stores it under the caller's
     * key; for example, a map of a to b is stored as {"a":"b"}. If serialising fails, the error is
     * logged and the previous value stays.
     */
    public void setMap(String key, Map<String, String> maMap) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            String mapAsString = objectMapper.writeValueAsString(maMap);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, mapAsString);
            editor.apply();
        } catch (Exception e) {
            Log.d(LOG_TAG, "Error to set map, key : " + key + ", msg : " + e.getMessage());
            e.printStackTrace();
        }
    }

    public Map<String, String> getMap(String key) {
        // A missing key, a blank stored string and a string Jackson cannot parse all give an empty
        // map, so callers cannot tell these cases apart from a stored empty map.
        String mapString = preferences.getString(key, "");
        if (StringUtils.isBlank(mapString)) {
            Log.d(LOG_TAG, "mapString is blank, return a empty map");
            return new HashMap<>();
        }
        ObjectMapper objectMapper = new ObjectMapper();
        // The anonymous TypeReference subclass keeps the generic type, so Jackson builds a HashMap
        // of string to string.
        TypeReference<HashMap<String, String>> typeRef
                = new TypeReference<HashMap<String, String>>() {
        };
        try {
            Map<String, String> maMap = objectMapper.readValue(mapString, typeRef);
            Log.d(LOG_TAG, "Return a map, size: " + maMap.size());
            return maMap;
        } catch (Exception e) {
            Log.d(LOG_TAG, "Error to get map, key: " + key + ", msg: " + e.getMessage());
            e.printStackTrace();
            Log.d(LOG_TAG, "Because of error so return a empty map");
            return new HashMap<>();
        }
    }

    /**
     * These generic accessors read and write the same file as the named ones, so
     * getBoolean(IN_FULL_SCREEN, false) returns the same value as inFullScreen().
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public boolean shouldDislayPromptInstallAppNoAdsDialog() {
        // Defaults to true until set to false.
        return preferences.getBoolean("display prompt install app no ads dialog", true);
    }

    public void setshouldDislayPromptInstallAppNoAdsDialog(boolean shouldDislayNow) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("display prompt install app no ads dialog", shouldDislayNow);
        editor.apply();
    }

    /**
     * An int defaulting to 0; it changes only when a caller passes a new count.
     */
    public void setCountTimesLaunchedApp(int count) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Times launched app", count);
        editor.apply();
    }

    public int getCountTimesLauchedApp() {
        return preferences.getInt("Times launched app", 0);
    }

    public float getScaleFactorCopiedTextsFragment() {
        // Like isSpeaking, this factor lives only in memory and returns to 1.0 after a process
        // restart.
        return scaleFactorCopiedTextsFragment;
    }

    public void setScaleFactorCopiedTextsFragment(float scaleFactorCopiedTextsFragment) {
        this.scaleFactorCopiedTextsFragment = scaleFactorCopiedTextsFragment;
    }

}
