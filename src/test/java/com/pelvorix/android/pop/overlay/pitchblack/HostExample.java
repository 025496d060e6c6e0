/*
 * Each test name is split out of the "names" property and looked up as a colour first, then as a
 * drawable. Colours print as eight-digit ARGB hex, drawables print as their object, and unknown
 * names get a fixed message. main runs this single test through JUnitCore, prints each failure's
 * trace and exits with 0 on success or 1 otherwise.
 */
package com.pelvorix.android.pop.overlay.pitchblack;

import android.app.Application;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, run under Robolectric, which stands in for the file-manager app: for each name
 * in the system property "names" (comma-separated), prints what the theme package holds under it.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    public static void main(String[] args) {
        // Going through JUnitCore lets RobolectricTestRunner prepare the application that
        // RuntimeEnvironment returns inside the test.
        Result result = new JUnitCore().run(HostExample.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void lookUpNames() {
        Application theme = RuntimeEnvironment.getApplication();
        Resources resources = theme.getResources();
        // An unset property yields "", whose split is one empty name. Names are not trimmed, so
        // "a, b" looks up " b".
        for (String name : System.getProperty("names", "").split(",")) {
            // getIdentifier answers 0 for an absent resource, and the branches below test against
            // that.
            int color = resources.getIdentifier(name, "color", theme.getPackageName());
            int drawable = resources.getIdentifier(name, "drawable", theme.getPackageName());
            // A name present as both a colour and a drawable is reported only as a colour.
            if (color != 0) {
                // %08X prints the ARGB int padded to eight hex digits, so opaque black prints as
                // #FF000000.
                System.out.printf("%s color #%08X%n", name, resources.getColor(color, null));
            } else if (drawable != 0) {
                System.out.println(name + " drawable " + resources.getDrawable(drawable, null));
            } else {
                System.out.println(name + ": the theme has no resource of that name");
            }
        }
    }
}
