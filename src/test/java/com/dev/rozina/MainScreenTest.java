/*
 * Opens the main screen with a bare Robolectric runner, outside Phone, and checks its starting
 * state: the map card hidden and the language label the test name calls Amharic.
 */
package com.dev.rozina;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void mainScreenOpensWithTheMapCardHiddenAndTheAmharicLabel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.cardView).getVisibility());
        assertEquals("አማርኛ", ((TextView) activity.findViewById(R.id.txtLanguage)).getText().toString());
    }
}
