/*
 * Tests cover settings screen rules and the helpers behind them: keeping a theme, searching the
 * rows, the table of contents for epub and txt books, GraphicUtil's colour conversions, and
 * MyFFmpeg joining per-paragraph audio parts. Screen tests cast binding() to the binding of
 * whichever screen the last tap or back led to, so each cast must match the screen shown at that
 * moment. The ffmpeg test makes real mp3 parts with SettingsTest.espeak and compares lengths
 * measured by SettingsTest.duration.
 */
package hien.code.android.booksvoicereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.util.FileUtil;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.common.util.GraphicUtilKt;
import hien.code.android.booksvoicereader.databinding.FragmentBookMarkBinding;
import hien.code.android.booksvoicereader.databinding.FragmentHomeSetttingBinding;
import hien.code.android.booksvoicereader.databinding.FragmentThemeSelectionBinding;
import hien.code.android.booksvoicereader.worker.MyFFmpeg;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.epub.EpubWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingsRulesTest extends AppTestBase {
    @Test
    public void keepingTheSameThemeGoesBackToTheRowsWithoutAResult() {
        pastFirstStart();
        start();
        openSettings();
        tap(((FragmentHomeSetttingBinding) binding()).layoutThemeWrapper.rootRelaLayout);
        FragmentThemeSelectionBinding t = binding();
        assertTrue(t.layoutLight.checkbox.isChecked());
        // Switching to dark and back to light returns to the stored theme, so back leaves the rows
        // showing and the activity open.
        tap(t.layoutDark.rootLayout);
        tap(t.layoutLight.rootLayout);
        back();
        assertFalse(settings.isFinishing());
        assertTrue(binding() instanceof FragmentHomeSetttingBinding);
        // The value is read with a default of 1, so a key that was never written would pass too.
        assertEquals(1, AppConfig.getInstance().getInt("Book -> Theme", 1));
    }

    @Test
    public void hexValuesAndColoursConvert() {
        assertEquals(0xFF336699, GraphicUtil.hexColorValueRGBToInt("336699"));
        // A short hex string is padded on the right with zeros: "1a" becomes 1A0000, and alpha is
        // set to FF.
        assertEquals(0xFF1A0000, GraphicUtil.hexColorValueRGBToInt("1a"));
        assertEquals(0x80336699, GraphicUtil.hexColorValueARGBToInt("80336699"));
        assertThrows(IllegalArgumentException.class, () -> GraphicUtil.hexColorValueRGBToInt("12G"));
        // A non-hex digit, more than six RGB digits or more than eight ARGB digits all throw.
        assertThrows(IllegalArgumentException.class, () -> GraphicUtil.hexColorValueRGBToInt("1234567"));
        assertThrows(IllegalArgumentException.class, () -> GraphicUtil.hexColorValueARGBToInt("123456789"));
        // Converting to RGB drops the alpha byte 80, while the ARGB form keeps it.
        assertEquals("336699", GraphicUtilKt.INSTANCE.intColorToHexRGB(0x80336699));
        assertEquals("80336699", GraphicUtilKt.INSTANCE.intColorToHexARGB(0x80336699));
        // Each RGB channel is subtracted from FF (33→CC, 66→99, 99→66) and alpha 80 is kept.
        assertEquals(0x80CC9966, GraphicUtil.getComplimentColor(0x80336699));
        assertEquals(Color.BLACK, GraphicUtil.getForegroundWhiteOrBlack(Color.GREEN));
        assertEquals(Color.WHITE, GraphicUtil.getForegroundWhiteOrBlack(Color.RED));
    }

    @Test
    public void searchMatchesDescriptionsIgnoringCaseAndHidesEmptySections() {
        pastFirstStart();
        start();
        openSettings();
        FragmentHomeSetttingBinding h = binding();
        SearchView search = (SearchView) ((Toolbar) settings.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.menu_item_search).getActionView();
        // setQuery without submitting still fires the text-change filtering.
        search.setQuery("MP3", false);
        // Only the save-to-file row matches "MP3", whatever its case, while the other rows and
        // both section headers hide because their sections have no match.
        assertEquals(View.VISIBLE, h.layoutSaveToFile.rootRelaLayout.getVisibility());
        assertEquals(View.GONE, h.layoutShare.rootRelaLayout.getVisibility());
        assertEquals(View.GONE, h.layoutThemeWrapper.rootRelaLayout.getVisibility());
        assertEquals(View.GONE, h.tvSettings.getVisibility());
        assertEquals(View.GONE, h.tvFunctions.getVisibility());
    }

    @Test
    public void epubChaptersAreListedWithTheirPages() throws Exception {
        pastFirstStart();
        Book epub = new Book();
        epub.getMetadata().addTitle("Two chapters");
        // One epublib section per HTML resource, so each chapter has its own file.
        epub.addSection("Chapter A", new Resource(html("The beginning of the story."), "a.html"));
        epub.addSection("Chapter B", new Resource(html("The end of the story."), "b.html"));
        try (FileOutputStream out = new FileOutputStream(new File(storage, "two.epub"))) {
            new EpubWriter().write(epub, out);
        }
        startWithCurrentBook("two.epub");
        openSettings();
        tap(((FragmentHomeSetttingBinding) binding()).layoutTableContents.rootRelaLayout);
        FragmentBookMarkBinding b = binding();
        List<String> nodes = new ArrayList<>();
        // Walks the whole table tree, each parent before its children, collecting node_value texts
        // in the order they appear.
        collect(b.container, nodes);
        String page = settings.getString(R.string.page);
        // Each chapter is listed with the page it starts on, and here each chapter takes one page.
        assertEquals(List.of("Chapter A (" + page + " 1)", "Chapter B (" + page + " 2)"), nodes);
    }

    @Test
    public void txtBookHasNoTableOfContents() throws Exception {
        pastFirstStart();
        book("story.txt", "The first sentence. The second sentence.");
        startWithCurrentBook("story.txt");
        openSettings();
        tap(((FragmentHomeSetttingBinding) binding()).layoutTableContents.rootRelaLayout);
        FragmentBookMarkBinding b = binding();
        // A txt book gets the ko_co_mucluc message, made visible, instead of entries.
        assertEquals(settings.getString(R.string.ko_co_mucluc), b.tvMsg.getText().toString());
        assertEquals(View.VISIBLE, b.tvMsg.getVisibility());
    }

    private static byte[] html(String text) {
        return ("<html><head><title>t</title></head><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static void collect(View v, List<String> into) {
        // Checked before recursing so that a node's own text comes before its children's texts.
        if (v.getId() == R.id.node_value) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
        }
    }

    @Test
    public void ffmpegJoinsTheSavedPartsIntoOneFileOrLeavesThemWhenItFails() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // The book name chooses the story.txt/Mp3 folder that the parts are read from and the
        // joined file is written to.
        AppConfig.getInstance().setCurrentBookName("story.txt");
        List<String> paragraphs = List.of("First part.", "Second part.");
        File part1 = FileUtil.getFile(c, "story.txt/Mp3", "page_1_part_1.mp3", false, true);
        File part2 = FileUtil.getFile(c, "story.txt/Mp3", "page_1_part_2.mp3", false, true);
        File joined = FileUtil.getFile(c, "story.txt/Mp3", "page_1.mp3", false, true);

        SettingsTest.espeak(part1, "First part.");
        // The second part holds plain text rather than audio, so the join fails: no joined file is
        // made and both parts are left in place.
        java.nio.file.Files.write(part2.toPath(), "Second part.".getBytes(StandardCharsets.UTF_8));
        MyFFmpeg.getInstance().concatenateFilesOrReduce(c, "page_1", paragraphs, "mp3");
        assertFalse(joined.exists());
        assertTrue(part1.exists() && part2.exists());

        SettingsTest.espeak(part2, "Second part.");
        // The expected length is the sum of the two parts, measured before a successful join
        // deletes them.
        double both = SettingsTest.duration(part1) + SettingsTest.duration(part2);
        MyFFmpeg.getInstance().concatenateFilesOrReduce(c, "page_1", paragraphs, "mp3");
        assertEquals(both, SettingsTest.duration(joined), 0.1);
        assertFalse(part1.exists() || part2.exists());
        // After success the parts are gone and no output is left in the storage root.
        assertFalse(new File(storage, "page_1.mp3").exists());

        // a name with a space is one argument, whether parts are joined or one part is re-encoded
        SettingsTest.espeak(FileUtil.getFile(c, "story.txt/Mp3", "page 2_part_1.mp3", false, true), "First part.");
        SettingsTest.espeak(FileUtil.getFile(c, "story.txt/Mp3", "page 2_part_2.mp3", false, true), "Second part.");
        MyFFmpeg.getInstance().concatenateFilesOrReduce(c, "page 2", paragraphs, "mp3");
        assertEquals(both, SettingsTest.duration(FileUtil.getFile(c, "story.txt/Mp3", "page 2.mp3", false, true)), 0.1);
        SettingsTest.espeak(FileUtil.getFile(c, "story.txt/Mp3", "page 3.mp3", false, true), "Third part.");
        // With one paragraph, the existing page file is re-encoded, and neither a _copy file nor
        // the page file appears in the storage root.
        MyFFmpeg.getInstance().concatenateFilesOrReduce(c, "page 3", List.of("Third part."), "mp3");
        assertFalse(new File(storage, "page 3_copy.mp3").exists() || new File(storage, "page 3.mp3").exists());
    }
}
