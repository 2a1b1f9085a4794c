package hien.code.android.booksvoicereader.events;

/**
 * The voice chosen for the language; the voice name is empty when none was chosen.
 */
public class EV_OkBtnClickedInVoiceListDialog {
    private String langCode;
    private String voiceName;

    public EV_OkBtnClickedInVoiceListDialog(String langCode, String voiceName) {
        this.langCode = langCode;
        this.voiceName = voiceName;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }
}
