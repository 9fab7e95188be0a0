/*
 * Reaches the launcher through the package manager's launch intent instead of naming MainActivity,
 * so the manifest's launcher entry is checked as well. For each row it checks three things: the
 * label, the class of the activity the tap starts, and that the manifest declares that class.
 */
package com.cysatra.drawgraffiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Each pair is the row label and the simple class name that row must open, in list order. For
     * example, row 12 must read "Te amo" and start Teamo2Activity.
     */
    private static final String[][] SCREENS = {
            {"King", "King2Activity"}, {"Love", "Love2Activity"}, {"Money", "Money2Activity"},
            {"Music", "Music2Activity"}, {"Obey", "Obey2Activity"}, {"Peace", "Peace2Activity"},
            {"Risk", "Risk2Activity"}, {"Rock", "Rock2Activity"}, {"Selfie", "Selfie2Activity"},
            {"Style", "Style2Activity"}, {"Swag", "Swag2Activity"}, {"Sweet", "Sweet2Activity"},
            {"Te amo", "Teamo2Activity"}, {"Letters", "RowActivity"}};

    @Test
    public void launcherListsEveryScreenAndOpensTheTappedOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so the list is filled before it is counted.
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        ListView list = launcher.findViewById(R.id.screens);
        assertEquals(SCREENS.length, list.getCount());
        for (int i = 0; i < SCREENS.length; i++) {
            assertEquals(SCREENS[i][0], list.getItemAtPosition(i));
            // The view argument is null and the id equals the position, which is enough because
            // the listener reads only the position.
            list.performItemClick(null, i, i);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent started = shadowOf(launcher).getNextStartedActivity();
            assertEquals(app.getPackageName() + "." + SCREENS[i][1], started.getComponent().getClassName());
            // resolveActivity returns null when no manifest entry matches the intent, so an
            // undeclared screen fails here.
            assertNotNull(SCREENS[i][1] + " is declared", app.getPackageManager().resolveActivity(started, 0));
        }
    }
}
