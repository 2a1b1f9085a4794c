/*
 * Robolectric tests read a txt book of 102 sentences aloud, with DeviceTts standing in for
 * TextToSpeech. The engine's last spoken text is kept in DeviceTts.said, and it moves to the next
 * sentence only when utteranceDone calls the engine's progress listener. openBook lets two seconds
 * of main-looper time pass, picks a language through the language tab and then clears
 * DeviceTts.said, so each test starts at page 1, phrase 1, with nothing said. The helpers tab,
 * tapRow and chooseLanguage work through the real views. progress joins the two progress text
 * views so that page, phrase and percent are checked as one string.
 */
package hien.code.android.booksvoicereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.launcher.DeviceTts;
import hien.code.android.booksvoicereader.view.fragment.OpenVoiceDataSettingDialog;
import hien.code.android.booksvoicereader.view.fragment.VoicesListDialog;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Reading a txt book of three pages of 34 sentences aloud, on a device whose engine speaks only
 * when it has bound and finishes an utterance when the test says so.
 */
@Config(shadows = DeviceTts.class)
public class ReadAloudTest extends AppTestBase {

    @Override
    protected String spoken() {
        // Overrides the base lookup so that assertions read what the shadow engine last received.
        return DeviceTts.said;
    }

    @Override
    protected void utteranceDone() {
        // The listener is read from the framework TextToSpeech's private field
        // mUtteranceProgressListener and told that the utterance with id "BVR" is done; the idle
        // that follows lets the app move on to the next sentence.
        UtteranceProgressListener l = ReflectionHelpers.getField(AppConfig.getInstance().getSpeaker().getTts(), "mUtteranceProgressListener");
        l.onDone("BVR");
        idle();
    }

    /** Opens the book and lets the engine bind; the user gives the book its language. */
    private void openBook(String language) throws Exception {
        StringBuilder text = new StringBuilder();
        // Three pages of 34 numbered sentences each, so every sentence names its own page and
        // position, as in "Page 2 sentence 17.".
        for (int p = 1; p <= 3; p++)
            for (int s = 1; s <= 34; s++) text.append("Page ").append(p).append(" sentence ").append(s).append(".\n");
        book("story.txt", text.toString());
        pastFirstStart();
        startWithCurrentBook("story.txt");
        // Two seconds of looper time let DeviceTts bind before the language is chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        chooseLanguage(language);
        // Cleared so that a test's first spoken() shows only what its own actions caused, and
        // nothing said while opening.
        DeviceTts.said = null;
    }

    private Fragment tab(int i) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Once the pager has created page i, instantiateItem returns that existing fragment rather
        // than a new one.
        pager.setCurrentItem(i);
        idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, i);
    }

    /** Taps the row of the list whose text view {@code textId} reads {@code text}. */
    private void tapRow(RecyclerView list, int textId, String text) {
        // Scrolls through the adapter one screenful at a time, stepping by one less than the
        // visible child count so that consecutive screens share a row, and by at least 1 so a
        // window of one row still moves on; with 8 children it visits positions 0, 7, 14 and so
        // on.
        for (int i = 0; i < list.getAdapter().getItemCount(); i += Math.max(1, list.getChildCount() - 1)) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView view = list.getChildAt(c).findViewById(textId);
                if (view != null && view.getText().toString().equals(text)) {
                    (textId == R.id.text ? view : list.getChildAt(c)).performClick();
                    idle();
                    return;
                }
            }
        }
        // Reached when no window showed the text, which includes an empty adapter.
        fail("no row " + text);
    }

    private void chooseLanguage(String name) {
        chooseLanguage(name, null);
    }

    /** Checks the language row, picks {@code voice} in its voices dialog if given, then OK. */
    private void chooseLanguage(String name, String voice) {
        RecyclerView languages = tab(0).requireView().findViewById(R.id.searchList);
        tapRow(languages, R.id.name, name);
        if (voice != null) {
            // Clicks each edit button shown among the visible rows, and the voices dialog looked
            // up next is expected to have opened from one of them.
            for (int i = 0; i < languages.getChildCount(); i++) {
                View button = languages.getChildAt(i).findViewById(R.id.imgv_modif);
                if (button.isShown()) button.performClick();
            }
            idle();
            // The dialog is looked up by tag only after idle, once the fragment transaction has
            // run.
            View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(VoicesListDialog.LOG_TAG)).requireView();
            tapRow(dialog.findViewById(R.id.searchList), R.id.tv_voice_name, voice);
            dialog.findViewById(R.id.ok_btn).performClick();
            idle();
        }
        // OK on the language tab confirms the choice, and tab(0) moves the pager back to that page
        // before the button is found.
        tab(0).requireView().findViewById(R.id.ok_btn).performClick();
        idle();
    }

    /** The user drags the seek bar to {@code phrase} and lets it go. */
    private void seekTo(int phrase) {
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        seekBar.setProgress(phrase);
        // setProgress alone does not call the stop-tracking callback, so the test calls it by
        // hand, as lifting the thumb would.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        idle();
    }

    private String progress() {
        // Gives strings such as "Page 1/3 - phrase 2/34 0%".
        return ((TextView) activity.findViewById(R.id.tv_progress)).getText() + " " + ((TextView) activity.findViewById(R.id.tv_percent)).getText();
    }

    @Test
    public void playReadsSentenceAfterSentenceOntoTheNextPageAndPauseStops() throws Exception {
        openBook("English (US)");
        click(R.id.play_pause_btn);
        assertEquals("Page 1 sentence 1.", spoken());
        utteranceDone();
        assertEquals("Page 1 sentence 2.", spoken());
        // Every percent asserted in this class fits the rule 100 × (sentences before the current
        // one) ÷ 102, rounded down: phrase 2 has 1 before it, which gives 0%.
        assertEquals("Page 1/3 - phrase 2/34 0%", progress());
        // Runs 32 times, taking reading from sentence 2 to sentence 34.
        for (int i = 2; i < 34; i++) utteranceDone();
        assertEquals("Page 1 sentence 34.", spoken());
        utteranceDone();
        assertEquals("Page 2 sentence 1.", spoken());
        // The second page starts at 33%, since 34 of the 102 sentences lie before it.
        assertEquals("Page 2/3 - phrase 1/34 33%", progress());
        assertTrue(AppConfig.getInstance().getSpeaker().getTts().isSpeaking());

        click(R.id.play_pause_btn);
        assertFalse(AppConfig.getInstance().isSpeaking());
        assertFalse(AppConfig.getInstance().getSpeaker().getTts().isSpeaking());
        // Paused on the second page, which is stored as index 1.
        assertEquals(1, AppConfig.getInstance().getCurrentBookInDB().getCurrentPage());
    }

    @Test
    public void sentenceAndPageButtonsAndSeekBarMoveThePosition() throws Exception {
        openBook("English (US)");
        click(R.id.fast_forward_btn);
        click(R.id.fast_forward_btn);
        // Phrase 3 has 2 sentences before it, which gives 1%.
        assertEquals("Page 1/3 - phrase 3/34 1%", progress());
        click(R.id.fast_backward_btn);
        assertEquals("Page 1/3 - phrase 2/34 0%", progress());
        click(R.id.next_page_btn);
        click(R.id.next_page_btn);
        assertEquals("Page 3/3 - phrase 1/34 66%", progress());
        click(R.id.previous_page_btn);
        assertEquals("Page 2/3 - phrase 1/34 33%", progress());

        // The seek bar counts from zero, so value 16 is phrase 17, and the 50 sentences before it
        // give 49%.
        seekTo(16);
        assertEquals("Page 2/3 - phrase 17/34 49%", progress());
        click(R.id.play_pause_btn);
        assertEquals("Page 2 sentence 17.", spoken());
        // While reading, moving by a sentence or a page speaks the new sentence straight away.
        click(R.id.fast_forward_btn);
        assertEquals("Page 2 sentence 18.", spoken());
        click(R.id.next_page_btn);
        assertEquals("Page 3 sentence 1.", spoken());
    }

    @Test
    public void lastSentenceOfAPageGoesOnAtTheNextPagesFirstAndOfTheBookStops() throws Exception {
        openBook("English (US)");
        click(R.id.next_page_btn);
        click(R.id.fast_forward_btn);
        click(R.id.previous_page_btn);
        seekTo(33);
        click(R.id.play_pause_btn);
        assertEquals("Page 1 sentence 34.", spoken());
        utteranceDone();
        assertEquals("Page 2 sentence 1.", spoken());

        click(R.id.next_page_btn);
        // Seeking while reading speaks the chosen sentence straight away, here the last sentence
        // of the book.
        seekTo(33);
        assertEquals("Page 3 sentence 34.", spoken());
        utteranceDone();
        // When the book's last sentence is done, reading stops, end_of_book is shown and the
        // position stays at 34/34, where 101 of 102 sentences before it give 99%.
        assertFalse(AppConfig.getInstance().isSpeaking());
        assertEquals(activity.getString(R.string.end_of_book), ShadowToast.getTextOfLatestToast());
        assertEquals("Page 3/3 - phrase 34/34 99%", progress());
    }

    @Test
    public void sentenceTappedInTheDetailTabIsReadNext() throws Exception {
        openBook("English (US)");
        click(R.id.play_pause_btn);
        // Tab index 2 lists the page's sentences, and tapping one while reading moves reading to
        // it.
        tapRow(tab(2).requireView().findViewById(R.id.recycler_view_texts), R.id.text, "Page 1 sentence 6.");
        assertEquals("Page 1 sentence 6.", spoken());
        utteranceDone();
        assertEquals("Page 1 sentence 7.", spoken());
    }

    @Test
    public void languageChosenInTheLanguageTabIsSavedAndSpeaksTheNextSentence() throws Exception {
        openBook("English (US)");
        chooseLanguage("Français (French)", "fr-fr-x-network");
        // The book record keeps both the language code and the chosen voice name.
        assertEquals("fr-FR", AppConfig.getInstance().getCurrentBookInDB().getLanguageCode());
        assertEquals("fr-fr-x-network", AppConfig.getInstance().getCurrentBookInDB().getVoiceName());
        // Cleared so that only the speech started by play is checked.
        DeviceTts.said = null;
        click(R.id.play_pause_btn);
        assertEquals("Page 1 sentence 1.", spoken());
        // The engine that is speaking uses the voice stored on the book.
        assertEquals("fr-fr-x-network", AppConfig.getInstance().getSpeaker().getTts().getVoice().getName());
    }

    @Test
    public void languageWithoutVoiceShowsTheVoiceDataDialog() throws Exception {
        openBook("한국의 (대한민국 [Korea])");
        TextToSpeech engine = AppConfig.getInstance().getSpeaker().getTts();
        click(R.id.play_pause_btn);
        // Playing a language that has no voice replaces the TextToSpeech instance, which shows as
        // a different object.
        assertNotSame(engine, AppConfig.getInstance().getSpeaker().getTts());
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(OpenVoiceDataSettingDialog.LOG_TAG);
        assertFalse(AppConfig.getInstance().isSpeaking());
        assertNull(spoken());
        dialog.requireView().findViewById(R.id.ok_btn).performClick();
        // OK on the dialog starts the engine's voice-data install activity.
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(activity).getNextStartedActivity().getAction());

        // re-created while it shows, it still names the language and its button closes it
        click(R.id.play_pause_btn);
        // After recreation, the activity and the dialog fragment are new objects, so both are
        // looked up again rather than reused.
        controller.recreate();
        activity = controller.get();
        idle();
        View restored = dialog(OpenVoiceDataSettingDialog.LOG_TAG).requireView();
        // The remark text still names the chosen language after recreation.
        assertTrue(((TextView) restored.findViewById(R.id.tv_remark_content_2)).getText().toString().contains("한국의 (대한민국 [Korea])"));
        restored.findViewById(R.id.ok_btn).performClick();
        idle();
        assertNull(dialog(OpenVoiceDataSettingDialog.LOG_TAG));
    }

    @Test
    public void lostAudioFocusPausesAndRegainedFocusResumes() throws Exception {
        openBook("English (US)");
        click(R.id.play_pause_btn);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The listener is taken from the last focus request the app made, so focus changes reach
        // the app as the system would deliver them.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().audioFocusRequest.getOnAudioFocusChangeListener();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        idle();
        assertFalse(AppConfig.getInstance().isSpeaking());
        // Cleared so the resumed speech is seen on its own; reading resumes at sentence 1 because
        // no utterance had finished.
        DeviceTts.said = null;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        idle();
        assertEquals("Page 1 sentence 1.", spoken());
    }

    @Test
    public void deviceWithoutGoogleEngineGetsTheTtsStatusDialog() throws Exception {
        // Removing the Google TTS service from the package manager makes the device appear to lack
        // that engine.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .removeService(new ComponentName("com.google.android.tts", "com.google.android.tts.Service"));
        pastFirstStart();
        start();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TtsStatusDialog"));

        // re-created while it shows, its Accept button still closes it
        controller.recreate();
        activity = controller.get();
        idle();
        // The dialog is found again by tag because recreation replaced the earlier instance.
        dialog("TtsStatusDialog").getDialog().findViewById(R.id.ok_btn).performClick();
        idle();
        assertNull(dialog("TtsStatusDialog"));
    }
}
