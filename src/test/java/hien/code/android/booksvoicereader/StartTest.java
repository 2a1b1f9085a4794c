/*
 * Checks the first screen after the intro is past: with a text book set as current, the main
 * activity shows five tabs, the play button, the book's name as title and the pager that holds the
 * tabs.
 */
package hien.code.android.booksvoicereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hien.code.android.booksvoicereader.common.AppConfig;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void mainScreenShowsTheFiveTabsAndOpensTheCurrentBook() throws Exception {
        pastFirstStart();
        book("story.txt", "The first sentence. The second sentence.");
        startWithCurrentBook("story.txt");

        TabLayout tabs = activity.findViewById(R.id.sliding_tabs);
        assertEquals(5, tabs.getTabCount());
        assertTrue(shown(activity.findViewById(R.id.play_pause_btn)));
        assertEquals("story.txt", activity.getSupportActionBar().getTitle());
        assertEquals(R.id.viewpager, ((ViewPager) activity.findViewById(R.id.viewpager)).getId());
    }
}
