package com.almefen.uscitizenship;

import static com.almefen.uscitizenship.TestActivityTest.colour;
import static com.almefen.uscitizenship.TestActivityTest.text;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts TestActivity in Robolectric, its host, and prints what the screen shows:
 * mvn test -Dtest=Start -Dtopic=Questions [-Dtaps=next,opt2,gflag]
 * The taps are the ids of the views to click, in order; the screen is printed after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        TestActivity activity = TestActivityTest.start(System.getProperty("topic", "Questions"));
        print(activity, "start");
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
            print(activity, "tap " + tap);
        }
    }

    private static void print(TestActivity activity, String step) {
        System.out.println("=== " + step);
        System.out.println(text(activity, R.id.title));
        System.out.println(text(activity, R.id.count));
        int[] options = {R.id.opt1, R.id.opt2, R.id.opt3, R.id.opt4};
        for (int i = 0; i < 4; i++) {
            int colour = colour(activity, options[i]);
            System.out.println((i + 1) + ". " + text(activity, options[i]) + (colour == 0 ? "" : String.format(" [#%06X]", colour & 0xFFFFFF)));
        }
        System.out.println(activity.findViewById(R.id.rflag).getVisibility() == View.VISIBLE ? "flag: red (flagged)" : "flag: grey (not flagged)");
    }
}
