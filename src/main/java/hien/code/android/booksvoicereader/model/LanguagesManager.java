package hien.code.android.booksvoicereader.model;

import android.speech.tts.Voice;
import android.util.Log;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.worker.helper.BookHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * This class manages the list of supported languages
 */

public class LanguagesManager implements IConstant {

    public static final String LOG_TAG = "LanguagesManager";

    /**
     * The instance is created eagerly when the class loads. The constructor reads and writes the
     * test-voice map through AppConfig, so AppConfig must already be usable the first time
     * LanguagesManager is touched.
     */
    private static final LanguagesManager instance = new LanguagesManager();
    private List<Language> languageList;



    /**
     * Private, so the only way to get the list is through getInstance(). That keeps one shared
     * list of languages.
     */
    private LanguagesManager() {
        initLanguages();
    }

    public static LanguagesManager getInstance() {
        return instance;
    }


    /**
     * Builds the fixed language list and then syncs the stored map from language code to
     * test-voice text. The codes here are the keys used by getLangByCode, by the prefs map and by
     * the voice matching in updateVoicesForEachLang. Changing a code therefore breaks all three
     * links for that language. The list keeps insertion order.
     */
    private void initLanguages() {
        languageList = new ArrayList<>();
        //English (Australia) = en-AU
        languageList.add(new Language("en-AU", "English (Australia)", new Locale("en", "AU"), R.drawable.ic_flag_australia, "Hello, how are you?"));
        //Português (Brasil [Brazil]) pt-BR
        languageList.add(new Language("pt-BR", "Português (Brasil [Brazil])", new Locale("pt", "BR"), R.drawable.ic_flag_brazil, "Ola, tudo bem?"));
        //English (India) en-IN
        languageList.add(new Language("en-IN", "English (India)", new Locale("en", "IN"),R.drawable.ic_flag_india, "Hello, how are you?"));
        //English (Generic) en
        languageList.add(new Language("en", "English (Generic)", Locale.ENGLISH, R.drawable.ic_flag_english_generic_2, "Hello, how are you?"));

        //English (US) en-US
        languageList.add(new Language("en-US", "English (US)", new Locale("en", "US"),R.drawable.ic_flag_us, "Hello, how are you?"));
        //English (UK) en-GB
        languageList.add(new Language("en-GB", "English (UK)", new Locale("en", "GB"), R.drawable.ic_flag_uk, "Hello, how are you?"));
        //Français (French) fr-FR
        languageList.add(new Language("fr-FR", "Français (French)", Locale.forLanguageTag("fr-FR"), R.drawable.ic_flag_france, "Bonjour, comment allez-vous ?"));
        //Français [French] (Generic) fr-Generic
        languageList.add(new Language("fr-Generic", "Français [French] (Generic)", Locale.FRENCH, R.drawable.ic_french_generic,"Bonjour, comment allez-vous ?"));
        //Français(Belgique [Belgium]) fr-BE
        languageList.add(new Language("fr-BE", "Français(Belgique [Belgium])",Locale.forLanguageTag("fr-BE"), R.drawable.ic_flag_belgium,"Bonjour, comment allez-vous ?"));
        //Tiếng Việt (Vietnamese) vi-VN
        languageList.add(new Language("vi-VN", "Ti\u1ebfng Vi\u1ec7t (Vietnamese)", Locale.forLanguageTag("vi-VN"),R.drawable.ic_flag_vietnam, "Xin ch\u00e0o, b\u1ea1n c\u00f3 kho\u1ebb kh\u00f4ng?"));

        //Pусский (Russian) ru-RU
        languageList.add(new Language("ru-RU", "P\u0443\u0441\u0441\u043a\u0438\u0439 (Russian)", Locale.forLanguageTag("ru-RU"), R.drawable.ic_flag_russia, "Привет, как дела?"));

        //Deutsch (Deutschland [Germany]) de-DE
        languageList.add(new Language("de-DE", "Deutsch (Deutschland [Germany])",Locale.forLanguageTag("de-DE"), R.drawable.ic_flag_germany,"Hallo, wie geht es dir?"));
        //Deutsch [German] (Generic) de-Generic
        languageList.add(new Language("de-Generic", "Deutsch [German] (Generic)",Locale.GERMAN,R.drawable.ic_german_generic,"Hallo, wie geht es dir?"));


        //Español (Spanish) es-ES
        languageList.add(new Language("es-ES", "Español (Spanish)", Locale.forLanguageTag("es-ES"), R.drawable.ic_flag_spain, "Hola, como estas ?"));
        //Español (Spanish [US]) es-US
        languageList.add(new Language("es-US", "Español (Spanish [US])", Locale.forLanguageTag("es-US"), R.drawable.ic_flag_us, "Hola, como estas ?"));
        //Português (Portuguese) pt-PT
        languageList.add(new Language("pt-PT", "Português (Portuguese)", Locale.forLanguageTag("pt-PT"), R.drawable.ic_flag_portugal, "Ola, tudo bem?"));


        //हिंदी(hindi)  hi-IN
        languageList.add(new Language("hi-IN", "हिंदी (Hindi)",Locale.forLanguageTag("hi-IN"), R.drawable.ic_flag_india,"हैलो, आप कैसे हैं?"));

        //Bahasa Indonesia (Indonesian) id-ID
        languageList.add(new Language("id-ID", "Bahasa Indonesia (Indonesian)",Locale.forLanguageTag("id-ID"), R.drawable.ic_flag_indonesia,"Halo, apa kabar?"));
        //Italiano (Italia [Italy]) it-IT
        languageList.add(new Language("it-IT", "Italiano (Italia [Italy])",Locale.forLanguageTag("it-IT"), R.drawable.ic_flag_italy,"Ciao, come stai ?"));
        //ไทย (ประเทศไทย [Thailand]) th-TH
        languageList.add(new Language("th-TH", "ไทย (ประเทศไทย [Thailand])",Locale.forLanguageTag("th-TH"), R.drawable.ic_flag_thailand,"\u0e2a\u0e27\u0e31\u0e2a\u0e14\u0e35\u0e04\u0e38\u0e13\u0e40\u0e1b\u0e47\u0e19\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e44\u0e23\u0e1a\u0e49\u0e32\u0e07"));
        //Türkçe (Türkiye [Turkey]) tr-TR
        languageList.add(new Language("tr-TR", "Türkçe (Türkiye [Turkey])",Locale.forLanguageTag("tr-TR"), R.drawable.ic_flag_turkey,"Merhaba nasılsın"));
        //English (South Africa) en-ZA
        languageList.add(new Language("en-ZA", "English (South Africa)",Locale.forLanguageTag("en-ZA"), R.drawable.ic_flag_south_africa,"Hello, how are you?"));
        //English (Nigeria) en-NG
        languageList.add(new Language("en-NG", "English (Nigeria)",Locale.forLanguageTag("en-NG"), R.drawable.ic_flag_nigeria,"Hello, how are you?"));
        //Svenska (Sverige [Sweden]) sv-SE
        languageList.add(new Language("sv-SE", "Svenska (Sverige [Sweden])",Locale.forLanguageTag("sv-SE"), R.drawable.ic_flag_sweden,"Hej, hur mår du?"));
        //Українська (Ukraine) uk-UA
        languageList.add(new Language("uk-UA", "\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430 (\u0423\u043a\u0440\u0430\u0458\u0438\u043d\u0430 [Ukraine])",Locale.forLanguageTag("uk-UA"), R.drawable.ic_flag_ukraine,"Привіт, як справи?"));
        //Polski (Polska [Poland]) pl-PL
        languageList.add(new Language("pl-PL", "Polski (Polska [Poland])",Locale.forLanguageTag("pl-PL"), R.drawable.ic_flag_poland,"Cześć, jak się masz?"));
        //한국의 (대한민국 [Korea]) ko-KR
        languageList.add(new Language("ko-KR", "한국의 (대한민국 [Korea])",Locale.forLanguageTag("ko-KR"), R.drawable.ic_flag_korea,"안녕하십니까?"));
        //ελληνικά (Ελλάδα [Greece]) el-GR
        languageList.add(new Language("el-GR", "\u03b5\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac (\u0395\u03bb\u03bb\u03ac\u03b4\u03b1 [Greece])",Locale.forLanguageTag("el-GR"), R.drawable.ic_flag_greece,"\u0393\u03b5\u03b9\u03b1 \u03c3\u03bf\u03c5, \u03c0\u03ce\u03c2 \u03b5\u03af\u03c3\u03b1\u03b9;"));
        //Español (Colombia) es-CO
        languageList.add(new Language("es-CO", "Español (Colombia)",Locale.forLanguageTag("es-CO"), R.drawable.ic_flag_colombia,"Hola, como estas ?"));
        //English (Canada) en-CA
        languageList.add(new Language("en-CA", "English (Canada)",Locale.forLanguageTag("en-CA"), R.drawable.ic_flag_canada,"Hello, how are you?"));
        //Čeština (Česká republika [Czech Rep]) cs-CZ
        languageList.add(new Language("cs-CZ", "Čeština (Česká republika [Czech Rep])",Locale.forLanguageTag("cs-CZ"), R.drawable.ic_flag_czech_rep,"Ahoj, jak se máš?"));
        //Suomi (Suomi [Finland]) fi-FI
        languageList.add(new Language("fi-FI", "Suomi (Suomi [Finland])",Locale.forLanguageTag("fi-FI"), R.drawable.ic_flag_finland,"Hei, miten voit?"));
        //Norsk bokmål (Norge [Norway]) nb-NO
        languageList.add(new Language("nb-NO", "Norsk bokmål (Norge [Norway])",Locale.forLanguageTag("nb-NO"), R.drawable.ic_flag_norway,"Hallo, hvordan har du det?"));
        //Dansk (Danmark [Denmark]) da-DK
        languageList.add(new Language("da-DK", "Dansk (Danmark [Denmark])",Locale.forLanguageTag("da-DK"), R.drawable.ic_flag_denmark,"Hej, hvordan har du det?"));
        //English (Pilipinas [Philippines]) en-PH
        languageList.add(new Language("en-PH", "English (Pilipinas [Philippines])", Locale.forLanguageTag("en-PH"), R.drawable.ic_flag_philipines,"Hello, how are you?"));
        //English (Ireland) en-IE
        languageList.add(new Language("en-IE", "English (Ireland)",Locale.forLanguageTag("en-IE"), R.drawable.ic_flag_ireland,"Hello, how are you?"));

        //English (New Zealand) en-NZ
        languageList.add(new Language("en-NZ", "English (New Zealand)",Locale.forLanguageTag("en-NZ"), R.drawable.ic_flag_new_zealand,"Hello, how are you?"));
        //Español (Argentina) es-AR
        languageList.add(new Language("es-AR", "Español (Argentina)",Locale.forLanguageTag("es-AR"), R.drawable.ic_flag_argentina,"Hola, como estas ?"));
        //Español (Chile) es-CL
        languageList.add(new Language("es-CL", "Español (Chile)",Locale.forLanguageTag("es-CL"), R.drawable.ic_flag_chile,"Hola, como estas ?"));
        //Español (Costa Rica) es-CR
        languageList.add(new Language("es-CR", "Español (Costa Rica)",Locale.forLanguageTag("es-CR"), R.drawable.ic_flag_costa_rica,"Hola, como estas ?"));
        //Español (Ecuador) es-EC
        languageList.add(new Language("es-EC", "Español (Ecuador)",Locale.forLanguageTag("es-EC"), R.drawable.ic_flag_ecuador,"Hola, como estas ?"));
        //Español (México [Mexico]) es-MX
        languageList.add(new Language("es-MX", "Español (México [Mexico])",Locale.forLanguageTag("es-MX"), R.drawable.ic_flag_mexico,"Hola, como estas ?"));
        //Español (El Salvador) es-SV
        languageList.add(new Language("es-SV", "Español (El Salvador)",Locale.forLanguageTag("es-SV"), R.drawable.ic_flag_el_salvador,"Hola, como estas ?"));
        //日本語 (Japanese) ja-JP
        languageList.add(new Language("ja-JP", "日本語 (Japanese)",Locale.forLanguageTag("ja-JP"), R.drawable.ic_flag_japan,"こんにちは、お元気ですか？"));
        //বাঙালি (বাংলাদেশ [Bangladesh]) bn-BD
        languageList.add(new Language("bn-BD", "বাঙালি (বাংলাদেশ [Bangladesh])",Locale.forLanguageTag("bn-BD"), R.drawable.ic_flag_bangladesh,"হ্যালো, কেমন আছেন?"));
        //  বাঙালি (ভারত [India]) bn-IN
        languageList.add(new Language("bn-IN", "বাঙালি (ভারত [India])",Locale.forLanguageTag("bn-IN"), R.drawable.ic_flag_india,"হ্যালো, কেমন আছেন?"));
        //Español (Guatemala) es-GT
        languageList.add(new Language("es-GT", "Español (Guatemala)",Locale.forLanguageTag("es-GT"), R.drawable.ic_flag_guatemala,"Hola, como estas ?"));
        //Español (Honduras) es-HN
        languageList.add(new Language("es-HN", "Español (Honduras)",Locale.forLanguageTag("es-HN"), R.drawable.ic_flag_honduras,"Hola, como estas ?"));
        //Español (Nicaragua) es-NI
        languageList.add(new Language("es-NI", "Español (Nicaragua)",Locale.forLanguageTag("es-NI"), R.drawable.ic_flag_nicaragua,"Hola, como estas ?"));
        //Español (Panama) es-PA
        languageList.add(new Language("es-PA", "Español (Panama)",Locale.forLanguageTag("es-PA"), R.drawable.ic_flag_panama,"Hola, como estas ?"));
        //Español (Paraguay) es-PY
        languageList.add(new Language("es-PY", "Español (Paraguay)",Locale.forLanguageTag("es-PY"), R.drawable.ic_flag_paraguay,"Hola, como estas ?"));
        //Español (Perú [Peru]) es-PE
        languageList.add(new Language("es-PE", "Español (Perú [Peru])",Locale.forLanguageTag("es-PE"), R.drawable.ic_flag_peru,"Hola, como estas ?"));
        //Español (Puerto Rico) es-PR
        languageList.add(new Language("es-PR", "Español (Puerto Rico)",Locale.forLanguageTag("es-PR"), R.drawable.ic_flag_puerto_rico,"Hola, como estas ?"));
        //Español (República Dominicana [Dominican Rep]) es-DO
        languageList.add(new Language("es-DO", "Español (República Dominicana [Dominican Rep])",Locale.forLanguageTag("es-DO"), R.drawable.ic_flag_dominican_rep,"Hola, como estas ?"));
        //Español (Uruguay) es-UY
        languageList.add(new Language("es-UY", "Español (Uruguay)",Locale.forLanguageTag("es-UY"), R.drawable.ic_flag_uruguay,"Hola, como estas ?"));
        //Español (Venezuela) es-VE
        languageList.add(new Language("es-VE", "Español (Venezuela)",Locale.forLanguageTag("es-VE"), R.drawable.ic_flag_venezuela,"Hola, como estas ?"));
        //Nederlands (Nederland [Netherlands]) nl-NL
        languageList.add(new Language("nl-NL", "Nederlands (Nederland [Netherlands])",Locale.forLanguageTag("nl-NL"), R.drawable.ic_flag_netherland,"Hallo, hoe gaat het?"));
        //Nederlands [Dutch] (Generic) nl
        languageList.add(new Language("nl", "Nederlands [Dutch] (Generic)",new Locale("nl"), R.drawable.ic_dutch_generic,"Hallo, hoe gaat het?"));
        //Magyar (Magyarország [Hungary]) hu-HU
        languageList.add(new Language("hu-HU", "Magyar (Magyarország [Hungary])",Locale.forLanguageTag("hu-HU"), R.drawable.ic_flag_hungary,"Helló, hogy vagy?"));
        //Khmer (Cambodia) km-KH
        languageList.add(new Language("km-KH", "\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a (\u1780\u1798\u17d2\u1796\u17bb\u1787\u17b6 [Cambodia])",Locale.forLanguageTag("km-KH"), R.drawable.ic_flag_cambodia,"សួស្តីតើអ្នកសុខសប្បាយជាទេ?"));
        //नेपाली (नेपाल [Nepal]) ne-NP
        languageList.add(new Language("ne-NP", "नेपाली (नेपाल [Nepal])",Locale.forLanguageTag("ne-NP"), R.drawable.ic_flag_nepal,"नमस्कार, कस्तो छ?"));
        //中文（中国[China]） zh-CN
        languageList.add(new Language("zh-CN", "中文（中国[China]）",Locale.forLanguageTag("zh-CN"), R.drawable.ic_flag_china,"你好！你好吗？"));
        //廣東話 (香港 [Hong Kong SAR]) yue-HK
        languageList.add(new Language("yue-HK", "廣東話 (香港 [Hong Kong SAR])",Locale.forLanguageTag("yue-HK"), R.drawable.ic_flag_hongkong,"你好！你好嗎？"));
        //中文 (澳門 [Macau SAR]) zh-MO
        languageList.add(new Language("zh-MO", "中文 (澳門 [Macau SAR])",Locale.forLanguageTag("zh-MO"), R.drawable.ic_flag_macau,"你好！你好嗎？"));
        //中文 (台灣 [Taiwan]) zh-TW
        languageList.add(new Language("zh-TW", "中文 (台灣 [Taiwan])",Locale.forLanguageTag("zh-TW"), R.drawable.ic_flag_taiwan,"你好！你好嗎？"));
        //中文 (新加坡 [Singapore]) zh-SG
        languageList.add(new Language("zh-SG", "中文 (新加坡 [Singapore])",Locale.forLanguageTag("zh-SG"), R.drawable.ic_flag_singapore,"你好！你好吗？"));
        //தமிழ் (Tamil [Singapore]) ta-SG
        languageList.add(new Language("ta-SG", "தமிழ் (Tamil [Singapore])",Locale.forLanguageTag("ta-SG"), R.drawable.ic_flag_singapore, "வணக்கம், நீங்கள் எப்படி இருக்கிறீர்கள்?"));
        //Español (Bolivia) es-BO
        languageList.add(new Language("es-BO", "Español (Bolivia)",Locale.forLanguageTag("es-BO"), R.drawable.ic_flag_bolivia, "Hola, como estas ?"));
        //Français(Canada) fr-CA
        languageList.add(new Language("fr-CA", "Français(Canada)",Locale.forLanguageTag("fr-CA"), R.drawable.ic_flag_canada, "Bonjour, comment allez-vous ?"));
        //Română (Romania [Romania]) ro-RO
        languageList.add(new Language("ro-RO", "Română (Romaania [Romania])",Locale.forLanguageTag("ro-RO"), R.drawable.ic_flag_romania, "Buna ziua, ce mai faci?"));
        //Slovenčina (Slovensko [Slovakia]) sk-SK
        languageList.add(new Language("sk-SK", "Slovenčina (Slovensko [Slovakia])",Locale.forLanguageTag("sk-SK"), R.drawable.ic_flag_slovakia, "Ahoj, ako sa máš?"));
        //Filipino (Pilipinas [Philippines]) fil-PH
        languageList.add(new Language("fil-PH", "Filipino (Pilipinas [Philippines])",Locale.forLanguageTag("fil-PH"), R.drawable.ic_flag_philipines, "Kumusta, kamusta ka?"));
        //Eesti keel (Estonian) et-EE
        languageList.add(new Language("et-EE", "Eesti keel (Estonian)",Locale.forLanguageTag("et-EE"), R.drawable.ic_flag_estonia, "Tere, kuidas sul läheb?"));
        //தமிழ் [Tamil] (Sri Lanka [Sri Lanka]) ta-LK
        languageList.add(new Language("ta-LK", "தமிழ் (Tamil [Sri Lanka])",Locale.forLanguageTag("ta-LK"), R.drawable.ic_flag_sri_lanka, "வணக்கம், நீங்கள் எப்படி இருக்கிறீர்கள்?"));
        //தமிழ் [Tamil] (India [India]) ta-IN
        languageList.add(new Language("ta-IN", "தமிழ் (Tamil [India])",Locale.forLanguageTag("ta-IN"), R.drawable.ic_flag_india, "வணக்கம், நீங்கள் எப்படி இருக்கிறீர்கள்?"));
        //தமிழ் [Tamil] (Generic) ta
        languageList.add(new Language("ta", "தமிழ் [Tamil] (Generic)",new Locale("ta"), R.drawable.ic_lang_tamil_generic, "வணக்கம், நீங்கள் எப்படி இருக்கிறீர்கள்?"));
        //සිංහල (Sinhala [Sri Lanka]) si-LK
        languageList.add(new Language("si-LK", "සිංහල (Sinhala [Sri Lanka])",Locale.forLanguageTag("si-LK"), R.drawable.ic_flag_sri_lanka, "හෙලෝ, ඔබට කොහොමද?"));
        //Hebrew (Israel) he-IL
        languageList.add(new Language("he-IL", "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea (\u05d9\u05b4\u05e9\u05c2\u05b0\u05e8\u05b8\u05d0\u05b5\u05dc [Israel])",Locale.forLanguageTag("he-IL"), R.drawable.ic_flag_israel, "\u05e9\u05dc\u05d5\u05dd, \u05de\u05d4 \u05e9\u05dc\u05d5\u05de\u05da"));
        //မြန်မာ (မြန်မာ [Myanmar]) my-MM
        languageList.add(new Language("my-MM", "မြန်မာ (မြန်မာ [Myanmar])",Locale.forLanguageTag("my-MM"), R.drawable.ic_flag_myanmar, "ဟယ်လိုနေကောင်းလား"));
        //తెలుగు [Telugu] (Indian [India]) te-IN
        languageList.add(new Language("te-IN", "తెలుగు (Telugu [India])",Locale.forLanguageTag("te-IN"), R.drawable.ic_flag_india, "హలో, మీరు ఎలా ఉన్నారు?"));
        //Bosanski (Bosnian) bs
        languageList.add(new Language("bs", "Bosanski (Bosnian)",new Locale("bs"), R.drawable.ic_flag_bosnia_herzegovina, "Zdravo, kako si?"));
        //Català (Catalan) ca
        languageList.add(new Language("ca", "Català (Catalan)",new Locale("ca"), R.drawable.ic_catalan,"Hola com estàs?"));
        //Cymraeg (Welsh) cy
        languageList.add(new Language("cy", "Cymraeg (Welsh)",new Locale("cy"), R.drawable.ic_flag_wales, "Helo sut wyt ti?"));
        //ગુજરાતી (Gujarati) gu-IN
        languageList.add(new Language("gu-IN", "ગુજરાતી (Gujarati)",Locale.forLanguageTag("gu-IN"), R.drawable.ic_flag_india, "હેલો, તમે કેમ છો?"));
        //Hrvatski (Croatian) hr
        languageList.add(new Language("hr", "Hrvatski (Croatian)",new Locale("hr"), R.drawable.ic_flag_croatia, "Bok, kako si?"));
        //Basa Jawa (Javanese) jv-ID
        languageList.add(new Language("jv-ID", "Basa Jawa (Javanese)",Locale.forLanguageTag("jv-ID"), R.drawable.ic_flag_indonesia, "Halo, piye kabare"));
        //ಕನ್ನಡ (Kannada) kn-IN
        languageList.add(new Language("kn-IN", "ಕನ್ನಡ (Kannada)",Locale.forLanguageTag("kn-IN"), R.drawable.ic_flag_india, "ಹಲೋ, ಹೇಗಿದ್ದೀರಾ?"));
        //Kurdî (Kurdish) ku
        languageList.add(new Language("ku", "Kurdî (Kurdish)",new Locale("ku"), R.drawable.ic_flag_kurdistan, "Hûn çawa ne?"));
        //മലയാളം (Malayalam) ml-IN
        languageList.add(new Language("ml-IN", "മലയാളം (Malayalam)",Locale.forLanguageTag("ml-IN"), R.drawable.ic_flag_india, "\u0d39\u0d32\u0d47\u0d3e, \u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d7e\u0d15\u0d4d\u0d15\u0d4d \u0d38\u0d41\u0d16\u0d2e\u0d3e\u0d23\u0d47\u0d3e?"));
        //मराठी (Marathi) mr-IN
        languageList.add(new Language("mr-IN", "मराठी (Marathi)",Locale.forLanguageTag("mr-IN"), R.drawable.ic_flag_india, "नमस्कार, कसे आहात"));
        //Shqiptar (Albanian) sq
        languageList.add(new Language("sq", "Shqiptar (Albanian)",new Locale("sq"),      R.drawable.ic_flag_albania, "Pershendetje si jeni?"));
        //Српски (Serbian) sr
        languageList.add(new Language("sr", "Српски (Serbian)",new Locale("sr"), R.drawable.ic_flag_serbia, "Здраво, како си?"));
        //Urang Sunda (Sundanese) su-ID
        languageList.add(new Language("su-ID", "Urang Sunda (Sundanese)",Locale.forLanguageTag("su-ID"), R.drawable.ic_flag_indonesia, "Halo kumaha kabarna?"));
        //Kiswahili (Swahili) sw
        languageList.add(new Language("sw", "Kiswahili (Swahili)",new Locale("sw"), R.drawable.ic_swahili, "Habari, wewe vipi?"));
        //اردو (Urdu) ur-PK
        languageList.add(new Language("ur-PK", "اردو (Urdu)",Locale.forLanguageTag("ur-PK"), R.drawable.ic_flag_pakistan, "\u06c1\u06cc\u0644\u0648 \u0622\u067e \u06a9\u06cc\u0633\u06d2 \u06c1\u06cc\u06ba\u061f"));
        //Latine (Latin) la
        languageList.add(new Language("la", "Latine (Latin)",new Locale("la"), R.drawable.ic_flag_vatican_city, "Salve, quam vos?"));
        //عربي (Arabic) ar
        languageList.add(new Language("ar", "\u0639\u0631\u0628\u064a (Arabic)",new Locale("ar"), R.drawable.ic_arabic_generic_44_4, "\u0645\u0631\u062d\u0628\u0627 \u0643\u064a\u0641 \u062d\u0627\u0644\u0643 \u061f"));




        //update map of lang code & text test voice stored in prefs
        Map<String, String> mapLang_testVoice = AppConfig.getInstance().getMap("Lang code and text test voice");
        // No map has been stored yet, for example on the first run, so an empty map is used. Every
        // language then receives its default text below.
        if(mapLang_testVoice == null){
            Log.d(LOG_TAG, "mapLangCodeAndTextTestVoice from prefs is null");
            mapLang_testVoice = new HashMap<>();
        }
        else{
            Log.d(LOG_TAG, "mapLangCodeAndTextTestVoice from prefs is exist, size : "+mapLang_testVoice.size());
        }

        // Every language code is checked against the stored map. A stored map can come from an
        // earlier list, so it may lack some of the current codes.
        for(Language language : languageList){
            String lang_code = language.getCode();
            String testVoice = mapLang_testVoice.get(lang_code);
            // Only codes with no stored text, or with a stored null, get the default. Text that is
            // already stored is never overwritten here. Entries for codes that are not in the list
            // stay in the map.
            if(testVoice == null){
                mapLang_testVoice.put(lang_code,language.getTextTestVoice());
            }
        }

        Log.d(LOG_TAG, "mapLangCodeAndTextTestVoice sau khi update va se duoc luu vao prefs, size : "+mapLang_testVoice.size());
        // The map is written back on every construction, even when nothing was added. It is stored
        // under the same key it was read from.
        AppConfig.getInstance().setMap("Lang code and text test voice", mapLang_testVoice);
    }





    /**
     * Returns the live internal list, not a copy. Changes made by a caller affect every other user
     * of this singleton.
     */
    public List<Language> getAllLanguages() {
        return languageList;
    }

    /**
     * Linear search in list order that returns the first entry whose displayed name matches
     * exactly, accents and brackets included. Returns null when nothing matches.
     */
    public Language getLangByName(String displayedName){
        for(Language language : languageList){
            if(language.getDisplayedName().equals(displayedName)){
                return language;
            }
        }
        return null;
    }

    /**
     * Linear search in list order that returns the first entry with exactly this code. Returns
     * null when nothing matches. A code such as "en_US" with an underscore does not match "en-US".
     */
    public Language getLangByCode(String code){
        for(Language language : languageList){
            if(language.getCode().equals(code)){
                return language;
            }
        }
        return null;
    }


    /**
     * Updates language list by existing Voice list
     * @param voices available TTS voices
     */
    public void updateVoicesForEachLang(Set<Voice> voices){
        // A null or empty set returns before anything changes. Languages keep the voices from the
        // last non-empty call, and the current book's voice is not reapplied.
        if(voices == null || voices.isEmpty())
            return;
        // This is the shared list from getAllLanguages(), so each Language's voice list is changed
        // in place and every holder of that list sees the new voices. The work is languages ×
        // voices comparisons on each call.
        List<Language> languages = getAllLanguages();
        for(Language language : languages){
            // Each language's voice list is emptied before it is refilled, so repeated calls
            // replace the voices instead of piling them up. A voice that is missing from the new
            // set disappears from every language.
            language.getVoices().clear();
            for(Voice voice : voices){
                Locale voiceLoc = voice.getLocale();
                // A voice joins a language only when its BCP 47 tag equals the language code, with
                // any "-Generic" suffix dropped, exactly, including case. For example, a voice with locale en_US gives the tag
                // "en-US", so it lands in the "en-US" entry and not in the generic "en" entry. The
                // "en" entry only receives voices whose tag is exactly "en". A code that no
                // language tag can produce never receives voices.
                if(language.getCode().replace("-Generic", "").equals(voiceLoc.toLanguageTag())){
                    language.getVoices().add(voice);
                }
            }
        }
        //after update voices for each language, set current voice of the current book's language
        Book book = AppConfig.getInstance().getCurrentBookInDB();
        // With no current book, the voice lists are still refreshed, but no language gets a
        // current voice name from here.
        if(book == null){
            return;
        }
        // Only the language of the current book gets its current voice name set. Every other
        // language keeps whatever current voice name it already had. This runs after the refill,
        // so the voice list of that language is already up to date.
        Language language = BookHelper.getLangOfBook(book);
        if(language != null){
            language.setCurrentVoiceName(book.getVoiceName());
        }
    }


    //Compares voices by language tag
    private static int compareVoicesByLanguageTag(Voice v1, Voice v2) {
        return v1.getLocale().toLanguageTag().compareTo(v2.getLocale().toLanguageTag());
    }
}
