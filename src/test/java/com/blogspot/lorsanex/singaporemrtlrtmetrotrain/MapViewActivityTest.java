/*
 * Opens the second home row in MapViewActivity and types a note. It then closes and reopens the
 * screen to check the note was kept, and checks that after a resume the opened map has moved to
 * the top of the home list.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain;

import static com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MainActivityTest.ageMaps;
import static com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MainActivityTest.db;
import static com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MainActivityTest.rows;
import static com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MainActivityTest.titles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MapViewActivityTest {

    @Test
    public void openMapKeepsItsNoteAndRisesToTheTop() {
        ActivityController<MainActivity> homeController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = homeController.get();
        // The seeded rows share one second; make them older so the opened map is the newest.
        ageMaps();
        String title = titles(home).get(1);
        rows(home).getChildAt(1).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        int id = open.getIntExtra("_id", -1);

        ActivityController<MapViewActivity> map = Robolectric.buildActivity(MapViewActivity.class, open).setup();
        WebView webView = map.get().findViewById(R.id.map_view);
        // A seeded map's file isn't in the map folder, so it loads from the assets under its
        // stored name.
        assertEquals("file:///android_asset/" + db().getFileName(id), shadowOf(webView).getLastLoadedUrl());
        ((EditText) map.get().findViewById(R.id.editTextLayout)).setText("Change at Dhoby Ghaut");
        // The note is written during pause, so it is in the database after destroy.
        map.pause().stop().destroy();
        assertEquals("Change at Dhoby Ghaut", db().getNoteText(id));

        // A new screen built from the same intent reads the note back into the field.
        map = Robolectric.buildActivity(MapViewActivity.class, open).setup();
        assertEquals("Change at Dhoby Ghaut", ((EditText) map.get().findViewById(R.id.editTextLayout)).getText().toString());

        // Resuming reloads the list. Opening the map stamped it after ageMaps ran, so it now sorts
        // first.
        homeController.pause().resume();
        assertEquals(title, titles(home).get(0));
    }
}
