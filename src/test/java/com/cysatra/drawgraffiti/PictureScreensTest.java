/*
 * Drives the thirteen picture screens through their next and prev buttons and checks double-tap
 * zoom. Each SCREENS row gives three things: the activity class, a drawable name prefix and a
 * picture count. Picture n must show drawable prefix+n with the label "n/count".
 */
package com.cysatra.drawgraffiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureScreensTest {
    /**
     * For example, {Money2Activity.class, "money", 10} expects drawables money1 to money10 and
     * labels "1/10" to "10/10".
     */
    private static final Object[][] SCREENS = {
            {King2Activity.class, "king", 9}, {Love2Activity.class, "love", 9},
            {Money2Activity.class, "money", 10}, {Music2Activity.class, "music", 9},
            {Obey2Activity.class, "obey", 8}, {Peace2Activity.class, "peace", 9},
            {Risk2Activity.class, "risk", 8}, {Rock2Activity.class, "rock", 9},
            {Selfie2Activity.class, "selfie", 9}, {Style2Activity.class, "style", 9},
            {Swag2Activity.class, "swag", 8}, {Sweet2Activity.class, "sweet", 9},
            {Teamo2Activity.class, "teamo", 10}};

    private static Activity open(Object[] screen) {
        return Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class)).setup().get();
    }

    /**
     * The expected id is looked up by name. A missing drawable yields id 0, so the comparison
     * fails instead of passing by accident.
     */
    private static void assertShows(Activity activity, String set, int picture, int count) {
        ImageView image = activity.findViewById(R.id.idImageViewPic);
        TextView label = activity.findViewById(R.id.textview);
        assertEquals(set + picture, picture + "/" + count, label.getText().toString());
        assertEquals(set + picture,
                activity.getResources().getIdentifier(set + picture, "drawable", activity.getPackageName()),
                shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nextAndPrevStepPictureAndLabelTogether() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            String set = (String) screen[1];
            int count = (Integer) screen[2];
            View next = activity.findViewById(R.id.bnext);
            View prev = activity.findViewById(R.id.bprev);
            assertShows(activity, set, 1, count);
            assertEquals(set, View.INVISIBLE, prev.getVisibility());
            // Walks forward from picture 2: next must be visible before each click and prev
            // visible after it.
            for (int picture = 2; picture <= count; picture++) {
                assertEquals(set + picture, View.VISIBLE, next.getVisibility());
                next.performClick();
                assertShows(activity, set, picture, count);
                assertEquals(set + picture, View.VISIBLE, prev.getVisibility());
            }
            // At the last picture next is invisible, yet performClick still runs its listener. The
            // picture must therefore stay at count, e.g. "9/9" for king, which means the screen
            // itself must stop at the end.
            assertEquals(set, View.INVISIBLE, next.getVisibility());
            next.performClick();
            assertShows(activity, set, count, count);
            // Walks back to picture 1, with next visible again at each step.
            for (int picture = count - 1; picture >= 1; picture--) {
                prev.performClick();
                assertShows(activity, set, picture, count);
                assertEquals(set + picture, View.VISIBLE, next.getVisibility());
            }
            assertEquals(set, View.INVISIBLE, prev.getVisibility());
            // The same edge check at the first picture: a click on the hidden prev must leave
            // "1/count" in place.
            prev.performClick();
            assertShows(activity, set, 1, count);
        }
    }

    @Test
    public void doubleTapZoomsEachPicture() {
        for (Object[] screen : SCREENS) {
            ImageView image = open(screen).findViewById(R.id.idImageViewPic);
            float before = scale(image.getImageMatrix());
            // Two down/up pairs at (10,10), each up 10 ms after its down and the taps 100 ms
            // apart, form the double tap.
            long time = SystemClock.uptimeMillis();
            for (int tap = 0; tap < 2; tap++) {
                image.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
                image.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 10, 10, 0));
                time += 100;
            }
            // Advances the main looper by one second so any delayed or animated zoom finishes
            // before the matrix is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Needs more than a 1.5-fold change in scale. For example, a starting scale of 1.0
            // must end above 1.5.
            assertTrue(screen[1] + " zoomed", scale(image.getImageMatrix()) > before * 1.5f);
        }
    }

    /**
     * Reads only the horizontal scale from the 3×3 image matrix.
     */
    private static float scale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
