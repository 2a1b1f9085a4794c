/*
 * Collects the app's shared constants: preference keys, fragment position indexes, speech engine
 * package names, folder names, numeric limits, language tags, action names and text style names.
 * Many preference keys are built by prefixing BOOK, so CURRENT_BOOK_NAME_KEY is "Book -> Current
 * book name". AppConfig implements the interface to use these names without qualification. Nothing
 * here holds state, and every member is a compile-time constant.
 */
package hien.code.android.booksvoicereader.common;

public interface IConstant {
    public static final String LOG_TAG_BOOK = "Book_Reader";
    public static final String LOG_TAG_MINUTEUR = "MinuteurBVR";
    public static final String BOOK_PREFIX = "Book_";
    /**
     * The two app ids differ only by the "_no_ads" suffix.
     */
    public static final String APP_ID = "hien.code.android.booksvoicereader";
    public static final String APP_NO_ADS_ID = "hien.code.android.booksvoicereader_no_ads";
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final int CUSTOM_THEME_KEY = 1223334444;

    /**
     * Four distinct positions from 0 to 3, with the language fragment at 0 and the PDF viewer at
     * 3.
     */
    public static final int PDF_VIEWER_FRAGMENT_POSITION_INDEX = 3;
    public static final int DETAIL_FRAGMENT_POSITION_INDEX = 2;
    public static final int PAGES_FRAGMENT_POSITION_INDEX = 1;
    public static final int LANGUAGE_FRAGMENT_POSITION_INDEX = 0;

    public static final int REQUEST_CODE_OPEN_APP_ON_PLAY_STORE = 100;
    public static final String CLE_DISPLAY_DIALOG_LOW_VOLUME = "DISPLAY ALERT DIALOG LOW VOLUME";
    public static final String CLE_LANG_CODE_AND_TEXT_TEST_VOICE = "Lang code and text test voice";

    /**
     * Prefix for most preference keys; changing it changes every derived key, so values saved
     * under the old keys would no longer be read.
     */
    public static final String BOOK = "Book -> ";
    public static final String CURRENT_SPEECH_RATE_KEY = BOOK + "Current speech rate";
    public static final String CURRENT_SPEECH_LEVEL_PITCH_KEY = BOOK + "Current speech level pitch";
    public static final String CURRENT_BOOK_NAME_KEY = BOOK + "Current book name";
    public static final String CURRENT_BOOK_PATH_KEY = BOOK + "Current book path";
    public static final String CURRENT_FOLDER_NAME_KEY = BOOK + "Current folder name";
    public static final String CURRENT_FOLDER_PATH_KEY = BOOK + "Current folder path";
    public static final String SHOULD_DISPLAY_TOUR_GUIDE_KEY = BOOK + "Should display tour guide ?";
    public static final String IN_FULL_SCREEN = BOOK + "In full screen ?";
    /**
     * This key does not start with BOOK, and neither do the literal keys that AppConfig uses
     * directly.
     */
    public static final String SO_LAN_NHAP_BACK_CUA_THIET_BI = "So lan nhap back cua thie bi";

    /**
     * Package names of speech engines; GOOGLE_TTS_NAME is the default that
     * AppConfig.getCurrentTtsEngineName returns when nothing is stored.
     */
    public static final String TELUGU_TTS_NAME = "org.hear2read.indic";
    public static final String GOOGLE_TTS_NAME = "com.google.android.tts";
    public static final String HEBREW_TTS_NAME = "il.co.aharontts.android";
    public static final String BURMESE_TTS_NAME = "org.saomaicenter.myanmartts";
    public static final String TELUGU_TTS_FEMALE_VOICE = "org.hear2read.Telugu";

    public static final String ROOT_FOLDER_NAME = "Root";
    public static final String DATA_FOLDER_APP = "Book_Voice_Reader";
    public static final int NOTIFICATION_ID = 1;

    public static final String DOT = ".";
    public static final int THOUSAND = 1000;
    /**
     * BILLION is 1,000,000,000, which still fits in an int, whose maximum is 2,147,483,647.
     */
    public static final int BILLION = 1000 * 1000 * 1000;
    /**
     * The 100L makes the multiplication long; in int arithmetic, 100 times 1,000,000,000 gives
     * 100,000,000,000, which would overflow.
     */
    public static final long HUNDRED_BILLION = 100L * BILLION;

    public static final int ITEMS_PER_AD = 1600;//number of list items between each App Install Ad

    /**
     * Language tags. Most pair a language with a region, as "en-US" does, while some, such as
     * "en", "sq" or "ar", carry only the language. "fr-Generic" and "de-Generic" use a suffix that
     * is not a region.
     */
    public static final String ALBANIAN = "sq";
    public static final String ARABIC_GENERIC = "ar";
    public static final String BENGALI = "bn-BD";
    public static final String BENGALI_INDIA = "bn-IN";
    public static final String BOSNIAN = "bs";
    public static final String BURMESE = "my-MM";
    public static final String CATALAN = "ca";
    public static final String CHINESE_CHINA = "zh-CN";
    public static final String CHINESE_MACAU = "zh-MO";
    public static final String CHINESE_SINGAPORE = "zh-SG";
    public static final String CHINESE_TAIWAN = "zh-TW";
    public static final String CROATIAN = "hr";
    public static final String CZECH = "cs-CZ";
    public static final String DANISH = "da-DK";
    public static final String DUTCH_GENERIC = "nl";
    public static final String DUTCH = "nl-NL";
    public static final String ENGLISH_GENERIC = "en";
    public static final String ENGLISH_US = "en-US";
    public static final String ENGLISH_UK = "en-GB";
    public static final String ENGLISH_AUSTRALIA = "en-AU";
    public static final String ENGLISH_CANADA = "en-CA";
    public static final String ENGLISH_IRELAND = "en-IE";
    public static final String ENGLISH_INDIAN = "en-IN";
    public static final String ENGLISH_NEW_ZEALAND = "en-NZ";
    public static final String ENGLISH_NIGERIA = "en-NG";
    public static final String ENGLISH_PHILIPPINES = "en-PH";
    public static final String ENGLISH_SOUTH_AFRICA = "en-ZA";
    public static final String ESTONIAN = "et-EE";
    public static final String FILIPINO = "fil-PH";
    public static final String FINNISH = "fi-FI";
    public static final String FRENCH = "fr-FR";
    public static final String FRENCH_GENERIC = "fr-Generic";
    public static final String FRENCH_CANADA = "fr-CA";
    public static final String FRENCH_BELGIUM = "fr-BE";
    public static final String GERMAN = "de-DE";
    public static final String GERMAN_GENERIC = "de-Generic";
    public static final String GREEK = "el-GR";
    public static final String GUJARATI = "gu-IN";
    public static final String HEBREW = "he-IL";
    public static final String HINDI = "hi-IN";//Hindi
    public static final String HUNGARIAN = "hu-HU";
    public static final String INDONESIAN = "id-ID";
    public static final String ITALIAN = "it-IT";
    public static final String JAPANESE = "ja-JP";
    public static final String JAVANESE = "jv-ID";
    public static final String KANNADA = "kn-IN";
    public static final String KHMER = "km-KH";
    public static final String KOREAN = "ko-KR";
    public static final String KURDISH = "ku";
    public static final String LATIN = "la";
    public static final String MALAYALAM = "ml-IN";
    public static final String MALAYSIAN = "ms-MY";
    public static final String MARATHI = "mr-IN";
    public static final String NEPALI = "ne-NP";
    public static final String NORWEGIAN = "nb-NO";
    public static final String POLISH = "pl-PL";
    public static final String PORTUGUESE = "pt-PT";
    public static final String PORTUGUESE_BRAZIL = "pt-BR";
    public static final String ROMANIAN = "ro-RO";
    public static final String RUSSIAN = "ru-RU";
    public static final String SERBIAN = "sr";
    public static final String SINHALA = "si-LK";
    public static final String SLOVAK = "sk-SK";
    public static final String SPANISH_SPAIN = "es-ES";
    public static final String SPANISH_US = "es-US";
    public static final String SPANISH_MEXICO = "es-MX";
    public static final String SPANISH_GUATEMALA = "es-GT";
    public static final String SPANISH_COLOMBIA = "es-CO";
    public static final String SPANISH_DOMINICAN_REP = "es-DO";
    public static final String SPANISH_ECUADOR = "es-EC";
    public static final String SPANISH_EL_SALVADOR = "es-SV";
    public static final String SPANISH_HONDURAS = "es-HN";
    public static final String SPANISH_NICARAGUA = "es-NI";
    public static final String SPANISH_PANAMA = "es-PA";
    public static final String SPANISH_PERU = "es-PE";
    public static final String SPANISH_PUERTO_RICO = "es-PR";
    public static final String SPANISH_ARGENTINA = "es-AR";
    public static final String SPANISH_BOLIVIA = "es-BO";
    public static final String SPANISH_COSTA_RICA = "es-CR";
    public static final String SPANISH_CHILE = "es-CL";
    public static final String SPANISH_PARAGUAY = "es-PY";
    public static final String SPANISH_URUGUAY = "es-UY";
    public static final String SPANISH_VENEZUELA = "es-VE";
    public static final String SUNDANESE = "su-ID";
    public static final String SWAHILI = "sw";
    public static final String SWEDISH = "sv-SE";
    public static final String TAMIL_GENERIC = "ta";
    public static final String TAMIL_INDIA = "ta-IN";
    public static final String TAMIL_SINGAPORE = "ta-SG";
    public static final String TAMIL_SRI_LANKA = "ta-LK";
    public static final String TELUGU = "te-IN";
    public static final String THAI = "th-TH";
    public static final String TURKISH = "tr-TR";
    public static final String UKRAINIAN = "uk-UA";
    public static final String URDU = "ur-PK";
    public static final String VIETNAMESE = "vi-VN";
    public static final String WELSH = "cy";
    public static final String CANTONESE = "yue-HK";
    /**
     * Dividing by it maps integer speech settings to floats; AppConfig's default rate of 120 and
     * pitch of 100 would become 1.2 and 1.0.
     */
    public static final float SPEECH_SETTING_DIVISOR = 100.0f;
    public static final String SOUND_FILE_NAME = "Sound file name";
    public static final String SOUND_FILE_TYPE = "Sound file type";

    //com nang them -------------------
    public static final String FAST_BACKWARD_ACTION = "Fast backward";
    /**
     * Action names are distinct strings, so comparing them with equals tells the actions apart.
     */
    public static final String FAST_FORWARD_ACTION = "Fast forward";
    public static final String PREVIOUS_PAGE_ACTION = "Previous page";
    public static final String NEXT_PAGE_ACTION = "Next page";
    public static final String QUIT_APP_ACTION = "Quit app";
    public static final String PLAY_PAUSE_ACTION = "Play/pause";
    public static final String BOLD_TYPE = "Bold type";
    public static final String ITALIC_TYPE = "Italic type";
    public static final String UNDERLINE_TYPE = "Underline type";
    /**
     * Fallback font name that AppConfig.getCurrentFont returns when no font is stored.
     */
    public static final String DEFAULT_FONT = "Default";
    public static final String APP_BACKGROUND_COLOR_KEY = "App background color";
    public static final String TEXT_COLOR_KEY = "Text color";
    public static final String CURRENT_TEXT_COLOR_KEY = "Current text color";
    /**
     * Written as a literal, but equal to BOOK + "Theme", so it shares the prefix of the other book
     * keys.
     */
    public static final String KEY_THEME = "Book -> Theme";
}
