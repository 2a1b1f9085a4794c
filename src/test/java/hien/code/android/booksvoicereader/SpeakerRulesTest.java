/*
 * Tests of the rules behind reading aloud, run with DeviceTts in place of the engine so that what
 * it is asked to say can be read back. Sentences longer than 500 characters are checked to be cut
 * into pieces the engine accepts, both through a book's phrases and by calling the split directly.
 * A third test checks that three languages stop playback and open the voice data dialog. open
 * writes and starts a one-page book, then resets the recorded speech so each check sees only what
 * followed.
 */
package hien.code.android.booksvoicereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.fragment.app.DialogFragment;

import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.util.TextUtil;
import hien.code.android.booksvoicereader.launcher.DeviceTts;
import hien.code.android.booksvoicereader.model.RealmDAO;
import hien.code.android.booksvoicereader.view.fragment.OpenVoiceDataSettingDialog;

import java.time.Duration;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The rules under reading aloud: sentences cut for the engine, and languages that need an engine app. */
@Config(shadows = DeviceTts.class)
public class SpeakerRulesTest extends AppTestBase {

    @Override
    protected String spoken() {
        // The shadow keeps the last text spoken in a static field, which open clears.
        return DeviceTts.said;
    }

    /** Opens a one-page txt book in the given language, with the engine bound. */
    private void open(String text, String languageCode) throws Exception {
        book("rules.txt", text);
        pastFirstStart();
        startWithCurrentBook("rules.txt");
        // Two virtual seconds let the engine bind before the language is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RealmDAO.getInstance().createOrUpdateLanguageOfBookInDB(AppConfig.getInstance().getCurrentBookInDB(), languageCode);
        DeviceTts.said = null;
    }

    @Test
    public void sentenceLongerThan500CharactersIsCutAtSpacesIntoPiecesTheEngineReads() throws Exception {
        StringBuilder sentence = new StringBuilder("Start");
        while (sentence.length() < 1200) sentence.append(" word").append(sentence.length());
        sentence.append('.');
        open(sentence + " Short one.\n", "en-US");

        List<String> phrases = AppConfig.getInstance().generatePhrasesForCurrentPage(AppConfig.getInstance().getCurrentBookInDB());
        // A sentence of about 1200 characters fills three pieces of at most 500; the short
        // sentence makes the fourth phrase.
        assertEquals(4, phrases.size());
        for (String piece : phrases.subList(0, 3)) {
            assertTrue(piece.length() <= 500);
            assertFalse(piece.startsWith(" ") || piece.endsWith(" "));
        }
        // Joining the pieces with single spaces gives back the sentence, so each cut drops exactly
        // the one space it was made at.
        assertEquals(sentence.toString(), String.join(" ", phrases.subList(0, 3)));
        assertEquals("Short one.", phrases.get(3));
        assertEquals(4, AppConfig.getInstance().getCurrentPageInDB().getTotalPhrases());

        click(R.id.play_pause_btn);
        // Playing speaks the first piece, not the whole sentence.
        assertEquals(phrases.get(0), spoken());
    }

    @Test
    public void aPieceIsCutAtTheLimitWhenItHasNoSpaceAndAPhraseOfTheLimitStaysWhole() {
        // 99 times "abcd " is 495 characters, and "abcde" brings it to exactly 500, which stays
        // one piece.
        String limit = StringUtils.repeat("abcd ", 99) + "abcde";
        assertEquals(List.of(limit), TextUtil.splitAPhraseToNewSubPhrases(limit, 500));
        String word = StringUtils.repeat('x', 1001);
        // 1001 characters without a space are cut hard at 500: pieces of 500, 500 and 1.
        assertEquals(List.of(word.substring(0, 500), word.substring(500, 1000), "x"), TextUtil.splitAPhraseToNewSubPhrases(word, 500));
    }

    @Test
    public void hebrewBurmeseAndTeluguWithoutTheirEngineAppGiveTheVoiceDataDialog() throws Exception {
        open("One sentence. Two sentence.\n", "en-US");
        for (String code : new String[] {"he-IL", "my-MM", "te-IN"}) {
            RealmDAO.getInstance().createOrUpdateLanguageOfBookInDB(AppConfig.getInstance().getCurrentBookInDB(), code);
            TextToSpeech engine = AppConfig.getInstance().getSpeaker().getTts();
            click(R.id.play_pause_btn);
            // The same engine stays in use: no other engine is bound for these languages.
            assertSame(engine, AppConfig.getInstance().getSpeaker().getTts());
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(OpenVoiceDataSettingDialog.LOG_TAG);
            assertNotNull(code, dialog);
            assertFalse(AppConfig.getInstance().isSpeaking());
            assertNull(spoken());
            // The dialog is dismissed and the looper idled before the next language is tried.
            dialog.dismiss();
            idle();
        }
    }
}
