/*
 * Taps the thumbnails ivRowa to ivRowz in order, and after each tap checks that the visor shows
 * drawable row_<letter>. Both the view ids and the drawables are looked up by built names. A
 * missing thumbnail id therefore leaves the lookup with nothing to click and the test errors,
 * while a missing drawable makes the comparison fail.
 */
package com.cysatra.drawgraffiti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RowActivityTest {
    @Test
    public void tappingAThumbnailShowsThatLetterInTheVisor() {
        RowActivity activity = Robolectric.buildActivity(RowActivity.class).setup().get();
        Resources res = activity.getResources();
        String pkg = activity.getPackageName();
        ImageView visor = activity.findViewById(R.id.ivVisor);
        // The bounds are inclusive, so all 26 letters are tapped.
        for (char letter = 'a'; letter <= 'z'; letter++) {
            activity.findViewById(res.getIdentifier("ivRow" + letter, "id", pkg)).performClick();
            assertEquals("row_" + letter, res.getIdentifier("row_" + letter, "drawable", pkg),
                    shadowOf(visor.getDrawable()).getCreatedFromResId());
        }
    }
}
