/*
 * Checks SetAppPref under Robolectric: the score kept per game type, the overall high score, and
 * the default and saved value of each setting. Values written through one instance are read back
 * through a second instance built on the same application context. This shows they are stored in
 * preferences rather than only held in the first object.
 */
package com.almefen.uscitizenship;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetAppPrefTest {

    private SetAppPref pref;

    @Before
    public void setUp() {
        pref = new SetAppPref(RuntimeEnvironment.getApplication());
    }

    @Test
    public void scoresAreKeptPerTypeAndOnlyWhenHigher() {
        // Types 1 to 5 get scores of 10 to 50, and the high score follows the largest of them, 50.
        for (int type = 1; type <= 5; type++) pref.SetScore(type * 10, type);
        for (int type = 1; type <= 5; type++) assertEquals(type * 10, pref.GetScore(type));
        assertEquals(50, pref.GetScoreHigh());

        // A lower value leaves the stored one in place: 5 for type 1 keeps 10, and 40 as the high
        // score keeps 50.
        pref.SetScore(5, 1);
        assertEquals(10, pref.GetScore(1));
        pref.SetScoreHigh(40);
        assertEquals(50, pref.GetScoreHigh());

        // Type 9 has no slot of its own and reads back 0, yet its 70 still raises the high score
        // from 50 to 70.
        pref.SetScore(70, 9);
        assertEquals(0, pref.GetScore(9));
        assertEquals(70, pref.GetScoreHigh());
    }

    @Test
    public void settingsReadTheirDefaultsUntilSet() {
        // These are the defaults before any write. The last time reads as a "not saved" marker
        // until it is set.
        assertEquals(1, pref.GetGameType());
        assertEquals("", pref.GetUserName());
        assertEquals("", pref.GetCountry());
        assertEquals("ON", pref.GetSound());
        assertEquals("0", pref.GetTimes());
        assertEquals("OFF", pref.GetNever());
        assertEquals("60", pref.GetGold());
        assertEquals("1", pref.GetLevel());
        assertEquals("SETTING NOT SAVED", pref.GetLastTime());

        pref.SetGameType(3);
        pref.SetUserName("Ann");
        pref.SetCountry("Peru");
        pref.SetSound("OFF");
        pref.SetTimes("4");
        pref.SetNever("ON");
        pref.SetGold("75");
        pref.SetLevel("2");
        pref.SetLastTime("2026-12-18 10:00");

        // A fresh instance must see every value written above.
        SetAppPref later = new SetAppPref(RuntimeEnvironment.getApplication());
        assertEquals(3, later.GetGameType());
        assertEquals("Ann", later.GetUserName());
        assertEquals("Peru", later.GetCountry());
        assertEquals("OFF", later.GetSound());
        assertEquals("4", later.GetTimes());
        assertEquals("ON", later.GetNever());
        assertEquals("75", later.GetGold());
        assertEquals("2", later.GetLevel());
        assertEquals("2026-12-18 10:00", later.GetLastTime());
    }
}
