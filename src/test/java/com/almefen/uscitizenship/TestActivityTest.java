/*
 * Drives TestActivity under Robolectric on a fresh database. The start helper builds the screen
 * from an intent carrying a topic such as Questions, QuestionsFlag or QuestionsRandom. Other
 * helpers read label text, option background colours and the flag state, or click a view a given
 * number of times. The tests step through questions, answer options, set and clear flags and
 * reopen the flagged list, and check the share, rate, email, info, menu and ad wiring. Start
 * reuses start, text and colour to print the screen.
 */
package com.almefen.uscitizenship;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    /**
     * These are fully opaque green and red in ARGB, the form ColorDrawable.getColor reports.
     */
    private static final int GREEN = 0xFF00FF00;
    private static final int RED = 0xFFFF0000;

    @Before
    public void setUp() {
        // Only the database copy is reset. Each test builds its own activity, so flags set in one
        // test cannot leak into another.
        DatabaseHelperTest.freshDatabase();
    }

    static TestActivity start(String topic) {
        // The topic travels in the EXTRA_MESSAGE0 extra. setup() runs the activity through its
        // lifecycle up to resume, so its views exist and the first entry is shown.
        Intent intent = new Intent().putExtra(TestActivity.EXTRA_MESSAGE0, topic);
        return Robolectric.buildActivity(TestActivity.class, intent).setup().get();
    }

    static String text(TestActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void tap(TestActivity screen, int id, int times) {
        for (int i = 0; i < times; i++) screen.findViewById(id).performClick();
    }

    /** The colour of an option, or 0 while it shows its plain button background. */
    static int colour(TestActivity screen, int id) {
        View option = screen.findViewById(id);
        // An answered option gets a ColorDrawable background. Anything else, such as the default
        // button drawable, counts as 0, so 0 means the option is uncoloured.
        return option.getBackground() instanceof ColorDrawable ? ((ColorDrawable) option.getBackground()).getColor() : 0;
    }

    private static boolean flagged(TestActivity screen) {
        // Flagged means the red flag is visible and the grey one is gone. Checking both catches a
        // state where both or neither show.
        return screen.findViewById(R.id.rflag).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.gflag).getVisibility() == View.GONE;
    }

    @Test
    public void questionsShowsTheFirstQuestionWithItsOptionsAndCount() {
        TestActivity screen = start("Questions");
        assertEquals("What is the supreme law of the land?", text(screen, R.id.title));
        assertEquals("Count: 1 / " + DatabaseHelperTest.QUESTIONS, text(screen, R.id.count));
        assertEquals("the Declaration of Independence", text(screen, R.id.opt1));
        assertEquals("the Constitution", text(screen, R.id.opt2));
        assertEquals("the Bill of Rights", text(screen, R.id.opt3));
        assertEquals("the Federalist Papers", text(screen, R.id.opt4));
        assertFalse(flagged(screen));
    }

    @Test
    public void prevAndNextStepOneQuestionAndStopAtTheEnds() {
        TestActivity screen = start("Questions");
        // Tapping prev on question 1 keeps the count at 1. Tapping next 46 times from question 1
        // reaches 46 after 45 taps, and the extra tap stays there, so both ends stop instead of
        // wrapping.
        tap(screen, R.id.prev, 1);
        assertEquals("Count: 1 / 46", text(screen, R.id.count));
        tap(screen, R.id.next, 1);
        assertEquals("What do we call the first ten amendments to the Constitution?", text(screen, R.id.title));
        tap(screen, R.id.prev, 1);
        assertEquals("Count: 1 / 46", text(screen, R.id.count));
        tap(screen, R.id.next, 46);
        assertEquals("Count: 46 / 46", text(screen, R.id.count));
        assertEquals("Why does the flag have 13 stripes?", text(screen, R.id.title));
    }

    @Test
    public void anAnswerColoursTheRightOptionGreenAndAWrongPickRed() {
        TestActivity screen = start("Questions");
        // Picking the right option, 2, turns it green. Then picking the wrong option, 4, turns
        // only that one red and keeps 2 green. Moving to another question brings back the plain
        // backgrounds.
        tap(screen, R.id.opt2, 1);
        assertEquals(GREEN, colour(screen, R.id.opt2));
        assertEquals(0, colour(screen, R.id.opt1));

        tap(screen, R.id.opt4, 1);
        assertEquals(RED, colour(screen, R.id.opt4));
        assertEquals(GREEN, colour(screen, R.id.opt2));
        assertEquals(0, colour(screen, R.id.opt1));
        assertEquals(0, colour(screen, R.id.opt3));

        tap(screen, R.id.prev, 1);
        assertEquals(0, colour(screen, R.id.opt4));
        assertEquals(0, colour(screen, R.id.opt2));
    }

    @Test
    public void aFlagIsSavedAndShowsUnderQuestionsFlag() {
        TestActivity screen = start("Questions");
        // This flags questions 1 and 3, then flags question 4 and at once clears it with the red
        // flag, so exactly two flags remain.
        tap(screen, R.id.gflag, 1);
        assertTrue(flagged(screen));
        tap(screen, R.id.next, 2);
        tap(screen, R.id.gflag, 1);
        tap(screen, R.id.next, 1);
        tap(screen, R.id.gflag, 1);
        tap(screen, R.id.rflag, 1);
        assertFalse(flagged(screen));

        // A new activity reads the flags again, so its count is 1 / 2 and its first entry is
        // question 1.
        TestActivity flags = start("QuestionsFlag");
        assertEquals("Count: 1 / 2", text(flags, R.id.count));
        assertEquals("What is the supreme law of the land?", text(flags, R.id.title));
        assertTrue(flagged(flags));
        tap(flags, R.id.next, 1);
        assertEquals("How many amendments does the Constitution have?", text(flags, R.id.title));
        // Both entries are unflagged from inside the flag list, so the next QuestionsFlag start
        // has nothing to show.
        tap(flags, R.id.rflag, 1);
        tap(flags, R.id.prev, 1);
        tap(flags, R.id.rflag, 1);

        TestActivity none = start("QuestionsFlag");
        // With an empty list, each control is tapped once to show that none of them fails, and
        // both labels stay empty.
        for (int id : new int[] {R.id.next, R.id.gflag, R.id.rflag, R.id.opt1}) tap(none, id, 1);
        assertEquals("", text(none, R.id.title));
        assertEquals("", text(none, R.id.count));
    }

    @Test
    public void questionsRandomReachesEveryEntryItCounts() {
        // Random mode offers 20 entries. Stepping to each one checks the count and that some
        // question text loaded.
        TestActivity screen = start("QuestionsRandom");
        assertEquals("Count: 1 / 20", text(screen, R.id.count));
        for (int i = 2; i <= 20; i++) {
            tap(screen, R.id.next, 1);
            assertEquals("Count: " + i + " / 20", text(screen, R.id.count));
            assertFalse(text(screen, R.id.title).isEmpty());
        }
    }

    @Test
    public void shareRateAndEmailStartTheirIntents() {
        TestActivity screen = start("Questions");
        // Each tap should start one activity. getNextStartedActivity returns them in the order
        // they started, so share, rate and email are checked one after another.
        tap(screen, R.id.share, 1);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://www.amazon.com/gp/mas/dl/android?p=com.apps1001.uscitizenship"));

        tap(screen, R.id.rate, 1);
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("amzn://apps/android?p=com.apps1001.uscitizenship", rate.getDataString());

        tap(screen, R.id.email, 1);
        // Email goes through a chooser. Its EXTRA_INTENT is a SENDTO intent with a mailto address
        // and a fixed subject.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("support@mail.example", email.getData().getSchemeSpecificPart());
        assertEquals("Regarding your US Citizenship App", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void infoOpensAPopupThatItsCloseButtonDismisses() {
        TestActivity screen = start("Questions");
        tap(screen, R.id.info, 1);
        // The popup is found through the application shadow rather than through the activity.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.closeinfo).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void theOptionsMenuHoldsTheHandledSettingsItem() {
        TestActivity screen = start("Questions");
        RoboMenu menu = new RoboMenu(screen);
        // onOptionsItemSelected returning true for the settings item means the activity handled
        // it.
        assertTrue(screen.onCreateOptionsMenu(menu));
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertTrue(screen.onOptionsItemSelected(settings));
    }

    @Test
    public void theScreenHandsAnAdRequestToItsAdView() {
        TestActivity screen = start("Questions");
        // The ad view keeps the last request it was handed as its tag, so the tag shows that the
        // activity built a request and called loadAd.
        assertTrue(screen.findViewById(R.id.adView).getTag() instanceof PublisherAdRequest);
    }
}
