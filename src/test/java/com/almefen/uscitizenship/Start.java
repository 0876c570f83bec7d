package com.almefen.uscitizenship;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        Intent intent = new Intent().putExtra(TestActivity.EXTRA_MESSAGE0, System.getProperty("topic", "Questions"));
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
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
            View option = activity.findViewById(options[i]);
            String colour = option.getBackground() instanceof ColorDrawable
                    ? String.format(" [#%06X]", ((ColorDrawable) option.getBackground()).getColor() & 0xFFFFFF) : "";
            System.out.println((i + 1) + ". " + text(activity, options[i]) + colour);
        }
        System.out.println(activity.findViewById(R.id.rflag).getVisibility() == View.VISIBLE ? "flag: red (flagged)" : "flag: grey (not flagged)");
    }

    private static String text(TestActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
