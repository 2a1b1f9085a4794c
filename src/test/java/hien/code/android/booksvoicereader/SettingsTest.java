/*
 * Robolectric tests that work the settings screen as a user would. Each test opens a book in the
 * main activity, opens settings and taps rows through the view bindings of whichever fragment is
 * on top. It then checks what the app stored in AppConfig, or what it shows once settings closes
 * and hands an action code back. openBook writes the book file before the app starts on it: a
 * two-sentence text, or a three-page PDF whose outline pdfWithOutline builds. The MP3 test also
 * runs espeak-ng, which writes the WAV the engine was asked for, and ffprobe, which measures the
 * result, so both tools must be on the path.
 */
package hien.code.android.booksvoicereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitWidthDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.ConstantKt;
import hien.code.android.booksvoicereader.databinding.*;
import hien.code.android.booksvoicereader.model.RealmDAO;

import java.io.File;
import java.util.Calendar;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class SettingsTest extends AppTestBase {
    /**
     * The binding type is inferred from the caller's return type, so the cast only holds while the
     * home settings fragment is the one on top.
     */
    private FragmentHomeSetttingBinding home() {
        return binding();
    }

    /**
     * A name ending in ".pdf" gets a generated PDF in storage; any other name gets a text book of
     * two sentences, which gives one page of two phrases. The file exists before
     * startWithCurrentBook opens it.
     */
    private File openBook(String name) throws Exception {
        File f = name.endsWith(".pdf") ? pdfWithOutline(new File(storage, name))
                : book(name, "The first sentence. The second sentence.");
        pastFirstStart();
        startWithCurrentBook(name);
        return f;
    }

    /** The first view under v, in layout order, that matches. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Predicate<View> matches) {
        // Walks the tree depth first with the root tested before its children, so the first match
        // in layout order wins; it gives null when nothing matches.
        if (matches.test(v)) return (T) v;
        // The instanceof test sits in the loop condition, so a leaf view ends the loop at once and
        // only its own test counts.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), matches);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void homeRowsAreFilteredBySearchAndBackReturnsToMainActivity() throws Exception {
        openBook("story.txt");
        openSettings();
        FragmentHomeSetttingBinding h = home();
        // The quit row's title confirms that the home settings list is bound before the search is
        // used.
        assertEquals(settings.getString(R.string.quit), h.layoutQuit.tvTitle.getText().toString());
        SearchView search = (SearchView) ((Toolbar) settings.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.menu_item_search).getActionView();
        // The query is set without submitting it; the theme row stays visible while the speech row
        // is hidden, and an empty query brings every row back.
        search.setQuery(settings.getString(R.string.themes), false);
        assertEquals(View.VISIBLE, h.layoutThemeWrapper.rootRelaLayout.getVisibility());
        assertEquals(View.GONE, h.layoutSpeechSettings.rootRelaLayout.getVisibility());
        search.setQuery("", false);
        assertEquals(View.VISIBLE, h.layoutSpeechSettings.rootRelaLayout.getVisibility());
        // Back from the home list closes settings with the back action, and the main activity
        // stays open.
        back();
        assertEquals(ConstantKt.ACTION_BACK_FROM_HOME_SETTING, closed());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void darkThemeIsSavedAndMainActivityIsCreatedAgainInIt() throws Exception {
        openBook("story.txt");
        openSettings();
        tap(home().layoutThemeWrapper.rootRelaLayout);
        tap(((FragmentThemeSelectionBinding) binding()).layoutDark.rootLayout);
        // The detail list is counted before the theme change, so the re-created activity can be
        // shown to list the same phrases.
        int rows = detailRows();
        // the ad-free prompt is due from the third launch: a re-creation is no launch and shows none
        AppConfig.getInstance().setCountTimesLaunchedApp(3);
        // Back from the theme screen ends settings with the theme action, and the app switches the
        // default night mode.
        back();
        assertEquals(ConstantKt.ACTION_THEME_SELECTION, closed());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The controller is read again because the night-mode change builds a new activity
        // instance.
        activity = controller.get();
        // The count still reads 3: the re-creation did not add a launch.
        assertEquals(3, AppConfig.getInstance().getCountTimesLauchedApp());
        assertEquals("story.txt", activity.getSupportActionBar().getTitle());
        // One page that holds two sentences, with the first phrase current.
        assertEquals("Page 1/1 - phrase 1/2", ((TextView) activity.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(rows, detailRows());
    }

    private int detailRows() {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view_texts)).getAdapter().getItemCount();
    }

    @Test
    public void customColourIsPickedByHexAndABadValueShowsTheError() throws Exception {
        openBook("story.txt");
        openSettings();
        tap(home().layoutThemeWrapper.rootRelaLayout);
        FragmentThemeSelectionBinding t = binding();
        tap(t.layoutCustom.rootLayout);
        tap(t.layoutCustomEdit.layoutAppBackgroundColor.btnChooseColor);
        FragmentPickColorBinding p = binding();
        p.radioHex.setChecked(true);
        tap(p.radioHex);
        // "12G" holds a character that is not hex, so the error line shows.
        p.linearLayoutHex.etColorValueRgb.setText("12G");
        assertEquals(View.VISIBLE, p.linearLayoutHex.tvMsgColorValueError.getVisibility());
        // With the valid RGB value "336699" the error line hides, and the ARGB field reads
        // "FF336699": a full-opacity alpha byte is put in front.
        p.linearLayoutHex.etColorValueRgb.setText("336699");
        assertEquals(View.GONE, p.linearLayoutHex.tvMsgColorValueError.getVisibility());
        assertEquals("FF336699", p.linearLayoutHex.etColorValueArgb.getText().toString());
        // Two backs: from the picker to the theme screen, then out of settings, which closes with
        // the theme action.
        back();
        back();
        assertEquals(ConstantKt.ACTION_THEME_SELECTION, closed());
        // The stored colour is the same ARGB value as an int, 0xFF336699.
        assertEquals(0xFF336699, AppConfig.getInstance().getInt("App background color", 0));
        assertEquals(1223334444, AppConfig.getInstance().getInt("Book -> Theme", 1));
    }

    @Test
    public void speechRateAndPitchAreSpokenInTheTestAndKeptAfterARestart() throws Exception {
        openBook("story.txt");
        // the user has chosen the book's language
        RealmDAO.getInstance().createOrUpdateLanguageOfBookInDB(AppConfig.getInstance().getCurrentBookInDB(), "en-US");
        openSettings();
        tap(home().layoutSpeechSettings.rootRelaLayout);
        FragmentSpeechSettingBinding s = binding();
        // The bars are set to 149 and 79, and the engine and the summary report 150 and 80, so
        // each shown value is the progress plus one.
        s.seekBarRate.setProgress(149);
        s.seekBarPitch.setProgress(79);
        s.layoutTest.etTest.setText("Testing the voice.");
        tap(s.layoutTest.imgBtn);
        assertEquals("Testing the voice.", spoken());
        assertRateAndPitch(150, 80);
        back();
        // The speech row's summary shows both values over 300, rate on the first line and pitch on
        // the second.
        assertTrue(home().layoutSpeechSettings.tvValue.getText().toString().startsWith("150/300\n80/300"));
        back();
        closed();
        // After a restart, playing the book uses the same rate and pitch, so the values were saved
        // and not only applied to the engine in memory.
        restart();
        click(R.id.play_pause_btn);
        assertEquals("The first sentence.", spoken());
        assertRateAndPitch(150, 80);
    }

    /**
     * Reads the engine's private parameter bundle by reflection. The framework keeps the speech
     * rate and pitch there as ints scaled by 100, so 150 is a rate of 1.5.
     */
    private void assertRateAndPitch(int rate, int pitch) {
        Bundle params = ReflectionHelpers.getField(AppConfig.getInstance().getSpeaker().getTts(), "mParams");
        assertEquals(rate, params.getInt("rate"));
        assertEquals(pitch, params.getInt("pitch"));
    }

    @Test
    public void textSizeFontAndStyleAreSavedAndShownInTheDetailTab() throws Exception {
        openBook("story.txt");
        openSettings();
        tap(home().layoutParamsTexteWrapper.rootRelaLayout);
        FragmentTextSizeFontTypeBinding f = binding();
        // Progress 20 gives a 30 sp example text on this screen.
        f.seekBar.setProgress(20);
        tap(f.cbBold);
        // getTextSize returns pixels, so the 30 sp are converted with the display metrics of the
        // settings screen before the comparison.
        float size30 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, settings.getResources().getDisplayMetrics());
        assertEquals(size30, f.tvExample.getTextSize(), 0.01f);
        tap(f.imgBtnModif);
        RecyclerView fonts = ((FragmentFontsToSelectBinding) binding()).rootLayout;
        // The second font row is taken, and its title is read before the tap so it can be compared
        // with the saved font.
        View second = fonts.getChildAt(1);
        String font = ((TextView) second.findViewById(R.id.tv_title)).getText().toString();
        tap(second);
        // Two backs return from the font list and then from the text screen to the home list; the
        // third back closes settings.
        back();
        back();
        assertEquals(font, AppConfig.getInstance().getCurrentFont());
        assertTrue(AppConfig.getInstance().getCurrentTypesForReadText().contains("Bold type"));
        back();
        assertEquals(ConstantKt.ACTION_BACK_FROM_HOME_SETTING, closed());

        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle();
        // The first text view with any text is a phrase of the book.
        TextView first = find(activity.findViewById(R.id.recycler_view_texts), v -> v instanceof TextView && ((TextView) v).length() > 0);
        assertEquals(size30, first.getTextSize(), 0.01f);
    }

    @Test
    public void alarmRowSetsTheTimeAndItsSwitchSchedulesTheAlarm() throws Exception {
        openBook("story.txt");
        openSettings();
        FragmentHomeSetttingBinding h = home();
        tap(h.layoutLectureAutoWrapper.rootLayout);
        // Tapping the auto-reading row opens a time picker, which is the latest dialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 5);
        tap(picker.getButton(TimePickerDialog.BUTTON_POSITIVE));
        // Switching the row on schedules the alarm at the chosen time.
        tap(h.layoutLectureAutoWrapper.swValue);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // Only the minute of the day is compared, 7 * 60 + 5 = 425, because the alarm may fall on
        // the next day.
        assertEquals(7 * 60 + 5, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
        back();
        // The saved time has no leading zero on the hour.
        assertEquals("7:05", AppConfig.getInstance().getTimeStartApp());
        assertTrue(AppConfig.getInstance().isTimeStartAppActivated());
    }

    @Test
    public void pdfOutlineIsListedAndATapShowsThatPage() throws Exception {
        openBook("guide.pdf");
        openSettings();
        tap(home().layoutTableContents.rootRelaLayout);
        FragmentBookMarkBinding b = binding();
        String page = settings.getString(R.string.page);
        // The outline's second item points at the third page, so its row reads "Chapter 2 (" + the
        // localized page word + " 3)".
        View chapter2 = find(b.container, v -> v.getId() == R.id.node_value
                && ((TextView) v).getText().toString().equals("Chapter 2 (" + page + " 3)"));
        while (!chapter2.hasOnClickListeners()) chapter2 = (View) chapter2.getParent();
        tap(chapter2);
        assertTrue(settings.isFinishing());
        // The saved page index counts from zero: the third page is stored as 2.
        assertEquals(2, AppConfig.getInstance().getCurrentBookInDB().getCurrentPage());
        assertTrue(activity.getDataBinding().appBarMain.contentMain.tvProgress.getText().toString().startsWith(page + " 3/3"));
    }

    /** Three pages; the outline names the first and the third. */
    static File pdfWithOutline(File file) throws Exception {
        // PDFBox on Android needs its resource loader set up with a context before a document can
        // use the standard fonts.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument doc = new PDDocument()) {
            PDDocumentOutline outline = new PDDocumentOutline();
            doc.getDocumentCatalog().setDocumentOutline(outline);
            for (int i = 1; i <= 3; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.beginText();
                    cs.setFont(PDType1Font.HELVETICA, 12);
                    cs.newLineAtOffset(50, 700);
                    cs.showText("This is the text of page " + i + ".");
                    cs.endText();
                }
                // Page 2 gets no outline item, so the outline holds two items.
                if (i == 2) continue;
                PDPageFitWidthDestination dest = new PDPageFitWidthDestination();
                dest.setPage(page);
                PDOutlineItem item = new PDOutlineItem();
                // Integer division numbers the items in turn: page 1 gives (1 + 1) / 2 = 1 and
                // page 3 gives (3 + 1) / 2 = 2.
                item.setTitle("Chapter " + (i + 1) / 2);
                item.setDestination(dest);
                outline.addLast(item);
            }
            doc.save(file);
        }
        return file;
    }

    @Test
    public void currentPageIsSavedToAnMp3AndAnEmptyFileNameIsRefused() throws Exception {
        openBook("story.txt");
        TextToSpeech tts = AppConfig.getInstance().getSpeaker().getTts();
        // The init callback is fired by hand, because the shadowed engine never calls it on its
        // own.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine binds
        openSettings();
        tap(home().layoutSaveToFile.rootRelaLayout);
        tap(((FragmentSaveToFileBinding) binding()).layoutMp3.rootLayout);
        FragmentDoSaveBinding d = binding();
        // The default file name is the localized page word plus the page number, here "_1.mp3".
        assertEquals(settings.getString(R.string.page) + "_1.mp3", d.layoutFile.tvValue.getText().toString());

        // With an empty name, saving shows the fill-in message and asks the engine for no file.
        rename(d, "");
        tap(d.btnSave);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith(settings.getString(R.string.please_fill_file_name)));
        assertNull(shadowOf(tts).getLastSynthesizeToFile());

        rename(d, "chapter_one");
        tap(d.btnSave);
        // the engine writes the sound of the paragraph and is done
        assertEquals(0, espeak(shadowOf(tts).getLastSynthesizeToFile(), shadowOf(tts).getLastSynthesizeToFileText()));
        // Ends the utterance, so the app goes on from the WAV written for it to the MP3 in the
        // book's folder.
        utteranceDone();
        File mp3 = new File(storage, "Book_Voice_Reader/story.txt/Mp3/chapter_one.mp3");
        // Half a second rules out an empty or header-only file.
        assertTrue(duration(mp3) > 0.5);
    }

    /** The user renames the file in the dialog of the pen button. */
    private void rename(FragmentDoSaveBinding d, String name) {
        tap(d.btnModifFileName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText(name);
        tap(dialog.findViewById(R.id.ok_btn));
    }

    static int espeak(File wav, String text) throws Exception {
        // Blocks until espeak-ng exits and returns its exit code, 0 on success. It writes the WAV
        // at the exact path the app gave the engine.
        return new ProcessBuilder("espeak-ng", "-w", wav.getPath(), text).start().waitFor();
    }

    /** The length in seconds that ffprobe reads. */
    static double duration(File file) throws Exception {
        // ffprobe prints nothing but the duration in seconds, for example "1.234000", which is
        // then parsed.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath()).start();
        // Output is read fully before waitFor, so the process cannot stall on a full pipe.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return Double.parseDouble(out);
    }

    @Test
    public void shareAndOtherAppsRowsSendTheirIntents() throws Exception {
        File book = openBook("story.txt");
        openSettings();
        tap(home().layoutBvrNoAds.rootRelaLayout);
        // The ad-free row starts an activity whose data names the ad-free package.
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().contains("booksvoicereader_no_ads"));
        tap(home().layoutShare.rootRelaLayout);
        FragmentShareBinding s = binding();
        tap(s.layoutShareApp.rootLayout);
        Intent app = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, app.getAction());
        // The app share sends text that ends with the app's store id.
        assertTrue(app.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=hien.code.android.booksvoicereader"));
        tap(s.layoutShareBook.rootLayout);
        Intent file = shadowOf(settings).getNextStartedActivity();
        assertEquals(book.getName(), file.getStringExtra(Intent.EXTRA_TEXT));
        // The book goes out as a content URI stream, and its name is the text.
        assertEquals("content", ((android.net.Uri) file.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void infosAndUserManualRows() throws Exception {
        // start() without pastFirstStart shows the tour offer, which is refused here.
        start();
        dialog("OpenTourguideDialog").getDialog().findViewById(R.id.cancel_btn).performClick();
        idle();
        openSettings();
        tap(home().layoutInfos.rootRelaLayout);
        FragmentDeviceAndAppInfosBinding i = binding();
        assertEquals(android.os.Build.MODEL, i.layoutModel.tvValue.getText().toString());
        assertFalse(i.layoutUpdateDate.tvValue.getText().toString().isEmpty());
        back();
        tap(home().layoutGuide.rootRelaLayout);
        FragmentUserManualBinding u = binding();
        tap(u.layoutVideo.rootLayout);
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        tap(u.layoutGuideVisite.rootLayout);
        // Choosing the guide tour closes settings with the tour action, and the main activity
        // offers the tour again.
        assertEquals(ConstantKt.ACTION_TOUR_GUIDE, closed());
        // the guide is offered again, though it was refused at the start
        assertTrue(dialog("OpenTourguideDialog").getDialog().isShowing());
        dialog("OpenTourguideDialog").getDialog().findViewById(R.id.cancel_btn).performClick();
        idle();
        // Refusing the offer clears the flag once more.
        assertFalse(AppConfig.getInstance().isShouldDisplayTourGuide());
    }

    @Test
    public void quitRowClosesTheApp() throws Exception {
        openBook("story.txt");
        openSettings();
        // The quit row closes settings with the quit action, and the main activity finishes.
        tap(home().layoutQuit.rootRelaLayout);
        assertEquals(ConstantKt.ACTION_QUIT_APP, closed());
        assertTrue(activity.isFinishing());
    }
}
