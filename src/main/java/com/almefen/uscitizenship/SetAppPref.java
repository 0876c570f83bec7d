/*
 * Persists game state and user settings in the app's default SharedPreferences, one key per
 * setting. Each getter fetches the preferences again and reads its key with a fixed default, and
 * most getters also cache the value in a private field. Each setter opens an editor, puts one
 * value and commits it synchronously. Scores are kept per game type under five keys plus one
 * overall high-score key, and storing a type score also passes it through the high-score check.
 * The constructor reads sound, gold, level and last login time once, so those cached fields start
 * filled.
 */
package com.almefen.uscitizenship;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

//Class To Save State of the game and user preferences
public class SetAppPref {

    /**
     * Used on every call to obtain the default preferences, and held for the lifetime of this
     * object.
     */
    public Context myContext;
    public String Mode = "MODE_PRIVATE";
    /**
     * Reassigned to the same default preferences at the start of every accessor, so the value set
     * in the constructor is never relied upon.
     */
    public SharedPreferences preferences;

    /**
     * Overwritten by both GetScoreHigh and GetScore, so it holds whichever score was read last.
     */
    private int HighScore;
    private int GameType;

    private String UserName;
    private String Country;
    private String SoundOnOff;
    private String Gold;
    private String Level;
    private String Last_Login_time;

    /**
     * Needs a non-null Context, because PreferenceManager resolves the default preferences file
     * from it. The four getter calls only fill the cached fields, and their return values are
     * dropped.
     */
    public SetAppPref(Context ctx) {
        this.myContext = ctx;

        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        GetSound();
        GetGold();
        GetLevel();
        GetLastTime();
    }


    /**
     * Writes Score under "ScoreHigh" only when it is strictly greater than the stored value (0 if
     * never set), so the key only grows. An equal or lower score commits nothing.
     */
    public void SetScoreHigh(int Score) {


        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SharedPreferences.Editor editor = preferences.edit();

        // GetScoreHigh reads from storage, so the comparison is against the committed value rather
        // than a cached one.
        if(GetScoreHigh() < Score)
        {
            editor.putInt("ScoreHigh", Score);
            // commit writes before returning, so a following GetScoreHigh sees the new value.
            editor.commit();
        }


        System.out.println("SetScoreHigh " + Score);
    }


    /**
     * Returns 0 when no high score has been saved.
     */
    public int GetScoreHigh() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        HighScore = preferences.getInt("ScoreHigh", 0);

        System.out.println("GetScoreHigh " + HighScore);

        return HighScore;
    }

    /**
     * Stores the larger of Score and the saved score for iType, then offers that value to the
     * overall high score. Example: saved "ScoreSub" is 12 and Score is 9, so Score becomes 12, 12
     * is rewritten, and SetScoreHigh(12) changes "ScoreHigh" only if it is below 12. For an iType
     * outside 1 to 5, GetScore gives 0 and no key is written, yet SetScoreHigh still receives
     * Score.
     */
    public void SetScore(int Score, int iType) {


        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SharedPreferences.Editor editor = preferences.edit();

        // GetScore is called twice here and reads storage each time.
        if(GetScore(iType) > Score) Score = GetScore(iType);

        switch (iType) {
            case 1:
                editor.putInt("ScoreAdd", Score);
                System.out.println("SetScoreAdd " + Score);
                break;
            case 2:
                editor.putInt("ScoreSub", Score);
                System.out.println("SetScoreSub " + Score);
                break;
            case 3:
                editor.putInt("ScoreMult", Score);
                System.out.println("SetScoreMult " + Score);
                break;
            case 4:
                editor.putInt("ScoreDiv", Score);
                System.out.println("SetScoreDiv " + Score);
                break;
            case 5:
                editor.putInt("ScoreMany", Score);
                System.out.println("SetScoreMany " + Score);
                break;
        }
        editor.commit();

        // Runs after the commit above, using the possibly raised Score.
        SetScoreHigh(Score);

    }

    /**
     * Maps iType 1 to 5 onto its key. Any other value leaves HighScore at 0, which is also the
     * result for a type never saved.
     */
    public int GetScore(int iType) {

        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        // Reset so that an unknown iType returns 0 instead of the last score read.
        HighScore = 0;

        switch (iType) {
            case 1:
                HighScore = preferences.getInt("ScoreAdd", 0);
                System.out.println("GetScoreAdd " + HighScore);
                break;
            case 2:
                HighScore = preferences.getInt("ScoreSub", 0);
                System.out.println("GetScoreSub " + HighScore);
                break;
            case 3:
                HighScore = preferences.getInt("ScoreMult", 0);
                System.out.println("GetScoreMult " + HighScore);
                break;
            case 4:
                HighScore = preferences.getInt("ScoreDiv", 0);
                System.out.println("GetScoreDiv " + HighScore);
                break;
            case 5:
                HighScore = preferences.getInt("ScoreMany", 0);
                System.out.println("GetScoreMany " + HighScore);
                break;
        }

        return HighScore;
    }

    public void SetGameType(int iType) {


        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SharedPreferences.Editor editor = preferences.edit();


        editor.putInt("GameType", iType);
        System.out.println("SetGameType " + iType);

        editor.commit();

    }

    /**
     * Falls back to 1 when no type has been saved, which matches the first case in the score
     * switches.
     */
    public int GetGameType() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        GameType = preferences.getInt("GameType", 1);
        System.out.println("GetGameType " + GameType);

        return GameType;
    }

    public void SetUserName(String Name) {


        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SharedPreferences.Editor editor = preferences.edit();


        editor.putString("UserName", Name);
        System.out.println("SetUserName " + Name);

        editor.commit();

    }

    /**
     * Returns an empty string when unset, and GetCountry does the same.
     */
    public String GetUserName() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        UserName = preferences.getString("UserName", "");
        System.out.println("GetUserName " + UserName);

        return UserName;
    }

    public void SetCountry(String CountryName) {


        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SharedPreferences.Editor editor = preferences.edit();


        editor.putString("Country", CountryName);
        System.out.println("SetCountry " + CountryName);

        editor.commit();

    }

    public String GetCountry() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        Country = preferences.getString("Country", "");
        System.out.println("GetCountry " + Country);

        return Country;
    }

    /**
     * Stored under the "Music" key that GetSound reads. Any string is accepted, while GetSound
     * defaults to "ON".
     */
    public void SetSound(String OnOff) {


        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("Music", OnOff);
        System.out.println("SetSound " + OnOff);

        editor.commit();

    }

    public String GetSound() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SoundOnOff = preferences.getString("Music", "ON"); //default sound on
        System.out.println("GetSound " + SoundOnOff);

        return SoundOnOff;
    }

    public void SetTimes(String TimesValue) {


        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("Times", TimesValue);
        System.out.println("SetTimes " + TimesValue);

        editor.commit();

    }

    /**
     * Returns the string stored by SetTimes, or "0" if none; the read value passes through the
     * SoundOnOff field.
     */
    public String GetTimes() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SoundOnOff = preferences.getString("Times", "0");
        System.out.println("GetTimes " + SoundOnOff);

        return SoundOnOff;
    }

    public void SetNever(String NeverValue) {


        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("Never", NeverValue);
        System.out.println("SetNever " + NeverValue);

        editor.commit();

    }

    /**
     * Defaults to "OFF" when never set, and like GetTimes it reuses the SoundOnOff field for the
     * read value.
     */
    public String GetNever() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SoundOnOff = preferences.getString("Never", "OFF");
        System.out.println("GetNever " + SoundOnOff);

        return SoundOnOff;
    }

    /**
     * Gold is kept as a string, so callers convert it to a number themselves.
     */
    public void SetGold(String GoldCount) {


        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("Gold", GoldCount);

        editor.commit();

    }

    /**
     * Defaults to "60" when no gold has been saved.
     */
    public String GetGold() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        Gold = preferences.getString("Gold", "60"); //default gold

        return Gold;
    }


    public void SetLevel(String CrntLevel) {


        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("Level", CrntLevel);

        editor.commit();

    }

    /**
     * Level is also stored as a string and defaults to "1".
     */
    public String GetLevel() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        Level = preferences.getString("Level", "1"); //default level 1

        return Level;
    }

    /**
     * Saved under "LoginTime", the key GetLastTime reads.
     */
    public void SetLastTime(String LoginTime) {


        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("LoginTime", LoginTime);

        editor.commit();

    }


    /**
     * Returns the literal "SETTING NOT SAVED" when no time was stored, so callers must check for
     * that text before parsing the value.
     */
    public String GetLastTime() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this.myContext);

        Last_Login_time = preferences.getString("LoginTime", "SETTING NOT SAVED");

        return Last_Login_time;
    }
}
