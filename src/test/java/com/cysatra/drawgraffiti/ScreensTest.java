/*
 * Each test builds every screen through its own controller. The banner tests take lifecycle steps
 * one at a time, because AdView only posts its load failure to the main looper and the result
 * depends on what runs before that post.
 */
package com.cysatra.drawgraffiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** What every one of the fourteen screens does alike: banner, back and keeping the screen on. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The same classes as the launcher's list, kept here so these checks do not depend on the
     * launcher.
     */
    private static final Class<?>[] SCREENS = {
            King2Activity.class, Love2Activity.class, Money2Activity.class, Music2Activity.class,
            Obey2Activity.class, Peace2Activity.class, Risk2Activity.class, Rock2Activity.class,
            Selfie2Activity.class, Style2Activity.class, Swag2Activity.class, Sweet2Activity.class,
            Teamo2Activity.class, RowActivity.class};

    /**
     * Returns the controller before any lifecycle step, so each test picks which steps to run.
     */
    private static ActivityController<? extends Activity> controller(Class<?> screen) {
        return Robolectric.buildActivity(screen.asSubclass(Activity.class));
    }

    @Test
    public void bannerIsGoneOnceItsLoadFails() {
        for (Class<?> screen : SCREENS) {
            ActivityController<? extends Activity> controller = controller(screen).create();
            View banner = controller.get().findViewById(R.id.adView);
            // Right after create the posted failure has not yet run, so the banner is still
            // visible.
            assertEquals(screen.getSimpleName(), View.VISIBLE, banner.getVisibility());
            controller.start().resume().visible();
            // The test expects the failure to be delivered by the time visible() returns. The
            // screen's listener must then set the banner to GONE.
            assertEquals(screen.getSimpleName(), View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void bannerIsDestroyedWithItsScreen() {
        for (Class<?> screen : SCREENS) {
            ActivityController<? extends Activity> controller = controller(screen).create();
            View banner = controller.get().findViewById(R.id.adView);
            // Destroying before the looper runs makes AdView.destroy drop the listener. When
            // idle() then runs the queued failure, nothing hears it, so the banner stays visible.
            // It would turn GONE only if the screen skipped calling destroy on it.
            controller.destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screen.getSimpleName(), View.VISIBLE, banner.getVisibility());
        }
    }

    @Test
    public void backFinishesThroughAdHelper() {
        for (Class<?> screen : SCREENS) {
            Activity activity = controller(screen).setup().get();
            assertFalse(screen.getSimpleName(), activity.isFinishing());
            // The interstitial load always reports failure, so no ad is ever held.
            // showInterstitial then runs its callback at once, and the screen is expected to
            // finish inside this same call.
            activity.onBackPressed();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void screenStaysOn() {
        for (Class<?> screen : SCREENS) {
            Activity activity = controller(screen).setup().get();
            // The window flag bit must be set after setup; nothing else in the flags is checked.
            assertTrue(screen.getSimpleName(), (activity.getWindow().getAttributes().flags
                    & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        }
    }
}
