/*
 * Robolectric tests of the start-up prompts and the main screen's modes: the tour-guide offer and
 * its showcase steps, the ad-free prompt from the third launch, full screen kept across a restart,
 * and the counter behind rewarded ads. showcase finds the showcase view added to the window,
 * button finds a button by its text, and continueAll presses the continue button until no step is
 * left. The tests drive MainActivity only through dialogs, menus, Back and, for the ad counter,
 * its private mediator.
 */
package hien.code.android.booksvoicereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.navigation.NavigationView;

import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.ConstantKtKt;
import hien.code.android.booksvoicereader.view.activity.MainActivity;
import hien.code.android.booksvoicereader.view.activity.MainMediator;
import hien.code.android.booksvoicereader.view.fragment.PromptUserInstallAppNoAdsDialog;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class TourGuideTest extends AppTestBase {

    private MaterialShowcaseView showcase() {
        // One virtual second lets a step that is shown with a delay appear before the search.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // A showcase is added as a direct child of the decor view, so only the first level is
        // searched.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MaterialShowcaseView) return (MaterialShowcaseView) decor.getChildAt(i);
        }
        return null;
    }

    private Button button(View root, String text) {
        // Depth first, with an exact text match; null when no button has the text.
        if (root instanceof Button && ((Button) root).getText().toString().equals(text)) return (Button) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Continues through every step shown, and returns how many there were. */
    private int continueAll() {
        int steps = 0;
        for (MaterialShowcaseView step = showcase(); step != null; step = showcase()) {
            // Each press of the continue button moves on to the next step, or ends the chain,
            // which makes showcase return null.
            button(step, activity.getString(R.string.tieptuc)).performClick();
            steps++;
        }
        return steps;
    }

    @Test
    public void firstStartOffersTheTourWhichWalksToItsEndAndIsNotOfferedAgain() throws Exception {
        start();
        DialogFragment offer = dialog("OpenTourguideDialog");
        assertNotNull(offer);
        // Accepting the offer starts the tour.
        offer.getDialog().findViewById(R.id.ok_btn).performClick();
        idle();

        // the play controls, progress labels, seek bar, page buttons and tabs
        assertEquals(9, continueAll());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        int[] rows = {R.id.nav_recent_books, R.id.nav_search_book, R.id.nav_all_txt, R.id.nav_all_pdf, R.id.nav_all_docx, R.id.nav_all_epub};
        int steps = 0;
        for (int row : rows) {
            // Each drawer row starts its own chain of tooltips, which continueAll walks to its
            // end.
            nav.getMenu().performIdentifierAction(row, 0);
            steps += continueAll();
        }
        // one tooltip a row; the last row leads on to the full-screen and settings tooltips
        assertEquals(rows.length + 2, steps);
        assertFalse(AppConfig.getInstance().isShouldDisplayTourGuide());

        restart();
        // After the tour the offer is gone for good, even after a restart.
        assertNull(dialog("OpenTourguideDialog"));
    }

    @Test
    public void skippingTheTourEndsIt() {
        start();
        dialog("OpenTourguideDialog").getDialog().findViewById(R.id.ok_btn).performClick();
        idle();
        // The cancel button of the first step ends the whole tour and clears the flag.
        button(showcase(), activity.getString(R.string.cancel_tourguide)).performClick();
        assertNull(showcase());
        assertFalse(AppConfig.getInstance().isShouldDisplayTourGuide());
        // the offer left nothing behind to pop: Back leaves the app
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adFreePromptComesFromTheThirdLaunchAndItsButtonsAct() throws Exception {
        pastFirstStart();
        start();
        // No prompt on the first or second launch; the third restart shows it.
        assertNull(dialog(PromptUserInstallAppNoAdsDialog.LOG_TAG));
        restart();
        assertNull(dialog(PromptUserInstallAppNoAdsDialog.LOG_TAG));
        restart();
        DialogFragment prompt = dialog(PromptUserInstallAppNoAdsDialog.LOG_TAG);
        assertNotNull(prompt);

        prompt.getDialog().findViewById(R.id.ok_btn).performClick();
        idle();
        ShadowActivity.IntentForResult store = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("market://details?id=hien.code.android.booksvoicereader_no_ads", store.intent.getDataString());
        // The store page of the ad-free app opens for a result with request code 100.
        assertEquals(100, store.requestCode);

        // Cancel goes on to the tour guide
        AppConfig.getInstance().setShouldDisplayTourGuide(true);
        restart();
        // Cancel on the prompt opens the tour offer, since the flag was set again.
        dialog(PromptUserInstallAppNoAdsDialog.LOG_TAG).getDialog().findViewById(R.id.cancel_btn).performClick();
        idle();
        assertNotNull(dialog("OpenTourguideDialog"));
    }

    @Test
    public void fullScreenHidesTheBarsIsRememberedAndBackLeavesIt() throws Exception {
        pastFirstStart();
        start();
        View toolbar = activity.findViewById(R.id.toolbar);
        View tabs = activity.findViewById(R.id.sliding_tabs);
        // The full-screen item hides the toolbar and the tabs.
        activity.getMenu().performIdentifierAction(R.id.action_full_screen, 0);
        idle();
        assertFalse(toolbar.isShown());
        assertFalse(tabs.isShown());

        restart();
        // The mode is kept across a restart, and Back leaves it and shows the bars again.
        assertFalse(activity.findViewById(R.id.toolbar).isShown());
        activity.onBackPressed();
        idle();
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertTrue(activity.findViewById(R.id.sliding_tabs).isShown());
    }

    @Test
    public void aRewardedAdIsAskedForAtEveryTwentiethTickOfTheTimer() throws Exception {
        pastFirstStart();
        start();
        // The mediator is a private field of MainActivity and is read by reflection.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("mediator");
        field.setAccessible(true);
        MainMediator mediator = (MainMediator) field.get(activity);
        // Nineteen calls count up to 19 and show nothing.
        for (int tick = 1; tick < 20; tick++) mediator.displayRewardedAdsIfCan();
        assertEquals(19, AppConfig.getInstance().getInt(ConstantKtKt.COUNT_REWARDED_ADS_ON_MAIN_ACT, 0));
        // The twentieth call asks for the ad and sets the counter back to 0.
        mediator.displayRewardedAdsIfCan();
        idle();
        assertEquals(0, AppConfig.getInstance().getInt(ConstantKtKt.COUNT_REWARDED_ADS_ON_MAIN_ACT, 0));
    }
}
