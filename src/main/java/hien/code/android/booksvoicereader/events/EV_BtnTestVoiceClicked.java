package hien.code.android.booksvoicereader.events;

/**
 * Name of the voice to speak the test text with.
 */
public class EV_BtnTestVoiceClicked {
    private String voiceName;

    public EV_BtnTestVoiceClicked(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }
}
