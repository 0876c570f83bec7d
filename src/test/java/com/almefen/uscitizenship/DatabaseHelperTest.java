/*
 * Checks DatabaseHelper under Robolectric against the database it copies from its asset. Each test
 * starts by deleting the on-device copy and opening a new helper, so every test sees all 46
 * questions and 100 flash cards with no flags set. Tests change flags or the correct option
 * through the helper's update methods, then read the changes back through its count and query
 * methods. One test opens a second helper to show that changes persist in the copy.
 */
package com.almefen.uscitizenship;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * These are the row counts of the questionstore and flash tables in the shipped data.
     * TestActivityTest reuses QUESTIONS in its expected count label.
     */
    static final int QUESTIONS = 46;
    static final int FLASH_CARDS = 100;

    /** Removes the copy of the database, so the next helper starts as on a first run. */
    static File freshDatabase() {
        // The path is the app's databases directory under Robolectric's data directory. When no
        // copy exists yet, delete returns false and nothing else happens, so this also works
        // before any helper has run.
        File copy = new File(Environment.getDataDirectory(), "data/com.almefen.uscitizenship/databases/usacitizenship.sqlite");
        copy.delete();
        return copy;
    }

    static DatabaseHelper open() {
        // Each call builds a new helper on the Robolectric application context, so two calls in
        // one test act like two separate app runs over the same file.
        Context context = RuntimeEnvironment.getApplication();
        return new DatabaseHelper(context, "usacitizenship.sqlite");
    }

    private File copy;
    private DatabaseHelper db;

    /**
     * Deleting before opening is the order that matters: the helper built afterwards finds no copy
     * and must create it, which the first test checks with copy.exists().
     */
    @Before
    public void setUp() {
        copy = freshDatabase();
        db = open();
    }

    @Test
    public void firstRunCopiesTheAssetAndLaterRunsKeepTheChanges() throws Exception {
        assertTrue(copy.exists());
        assertEquals(QUESTIONS, db.getNoQuestions());
        // This flags question 4 and closes the helper, so the second helper can only see the flag
        // if it was written to the file. setUp does not run between the two opens.
        db.updateFlag(4, 1);
        db.close();

        DatabaseHelper later = open();
        assertEquals(1, later.getNoQuestionsWithFlag());
        assertEquals(4, later.GetQuestionsFromDataBase(1)[0].id);
    }

    @Test
    public void questionCountsFollowTheFlags() throws Exception {
        // With no flags set, asking for flag 1 gives null rather than an empty array, while flag 0
        // returns every question.
        assertEquals(0, db.getNoQuestionsWithFlag());
        assertNull(db.GetQuestionsFromDataBase(1));
        assertEquals(QUESTIONS, db.GetQuestionsFromDataBase(0).length);

        db.updateFlag(5, 1);
        db.updateFlag(9, 1);
        assertEquals(2, db.getNoQuestionsWithFlag());
        // Clearing question 5 leaves only question 9 flagged, which shows that updateFlag stores
        // the value it is given instead of toggling.
        db.updateFlag(5, 0);
        QuestionData[] flagged = db.GetQuestionsFromDataBase(1);
        assertEquals(1, flagged.length);
        assertEquals(9, flagged[0].id);
        assertEquals(1, flagged[0].flag);
    }

    @Test
    public void updateCorrectChangesTheRightOption() throws Exception {
        // Question 1 starts with option 2 correct. updateCorrect returns 1 here, and the new value
        // 3 is read back on the same question.
        assertEquals(2, db.GetQuestionsFromDataBase(0)[0].correct);
        assertEquals(1, db.updateCorrect(1, 3));
        assertEquals(3, db.GetQuestionsFromDataBase(0)[0].correct);
    }

    @Test
    public void randomQuestionsFillAllTwentyEntriesWithDistinctQuestions() throws Exception {
        // This takes twenty entries out of 46 questions. The ids go into a set, so a repeated
        // question would shrink its size below 20.
        QuestionData[] random = db.GetRandomQuestionsFromDataBase();
        assertEquals(20, random.length);
        Set<Integer> ids = new HashSet<>();
        for (QuestionData q : random) ids.add(q.id);
        assertEquals(20, ids.size());
    }

    @Test
    public void flashCardsTopicsAndFlags() throws Exception {
        // There are three topics. The first card has one accepted answer, so its count is 1 and
        // answer2 stays null.
        assertEquals(FLASH_CARDS, db.getNoFlashCards());
        assertEquals(3, db.GetDistinctTopicCountForFlashCards());
        assertEquals(new HashSet<>(Arrays.asList("American Government", "American History", "Integrated Civics")),
                new HashSet<>(Arrays.asList(db.GetDistinctTopicForFlash())));

        FlashCard[] all = db.GetFlashFromDataBase(0);
        assertEquals(FLASH_CARDS, all.length);
        FlashCard first = all[0];
        assertEquals("What is the supreme law of the land?", first.question);
        assertEquals(1, first.count);
        assertEquals("the Constitution", first.answer1);
        assertNull(first.answer2);
        assertEquals("American Government", first.topic);

        // Flash cards follow the same rules as questions: flag 1 gives null until one card is
        // flagged, and updateFlagFlash returns 1 for the card it flags.
        assertNull(db.GetFlashFromDataBase(1));
        assertEquals(1, db.updateFlagFlash(7, 1));
        assertEquals(1, db.getNoFlashCardsWithFlag());
        assertEquals(7, db.GetFlashFromDataBase(1)[0].id);
        db.updateFlagFlash(7, 0);
        assertEquals(0, db.getNoFlashCardsWithFlag());
    }

    @Test
    public void randomFlashCardsFillAllTwentyEntriesWithDistinctCards() throws Exception {
        FlashCard[] random = db.GetRandomFlashFromDataBase();
        assertEquals(20, random.length);
        Set<Integer> ids = new HashSet<>();
        for (FlashCard card : random) ids.add(card.id);
        assertEquals(20, ids.size());
    }

    @Test
    public void afterCloseCallsAnswerZeroOrNull() throws Exception {
        // After close, counts read as 0, queries return null and updates return 0, rather than
        // throwing.
        db.close();
        assertEquals(0, db.getNoQuestions());
        assertEquals(0, db.getNoFlashCards());
        assertEquals(0, db.GetDistinctTopicCountForFlashCards());
        assertNull(db.GetQuestionsFromDataBase(0));
        assertNull(db.GetFlashFromDataBase(0));
        assertEquals(0, db.updateFlag(1, 1));
        assertEquals(0, db.updateFlagFlash(1, 1));
        assertEquals(0, db.updateCorrect(1, 1));
    }
}
