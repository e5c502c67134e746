package com.blogspot.lorsanex.singaporemrtlrtmetrotrain;

import static com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MainActivityTest.ageMaps;
import static com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MainActivityTest.db;
import static com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MainActivityTest.press;
import static com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MainActivityTest.rows;
import static com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MainActivityTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AddNewMapTest {

    /** Taps a file row of the add screen and answers the title dialog. */
    private static void addWithTitle(AddNewMap screen, int row, String title) {
        RecyclerView list = screen.findViewById(R.id.downloadedFileList);
        // Only rows already laid out are children of the RecyclerView; with two files, both are.
        list.getChildAt(row).performClick();
        // Tapping a row opens a dialog whose view is the title field.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(title);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void addMapFromTheMapFolder() throws IOException {
        // setup runs create, start and resume, so the three seeded maps are already in the table
        // before the files are written.
        ActivityController<MainActivity> homeController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = homeController.get();
        File folder = home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Sorted by path, "bus_map.html" is row 0 and "ferry_map.html" is row 1.
        for (String name : new String[]{"bus_map.html", "ferry_map.html"}) {
            try (FileWriter writer = new FileWriter(new File(folder, name))) {
                writer.write("<h1>" + name + "</h1>");
            }
        }

        shadowOf(home).clickMenuItem(R.id.addNewMap);
        Intent intent = shadowOf(home).getNextStartedActivity();
        AddNewMap screen = Robolectric.buildActivity(AddNewMap.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.downloadedFileList);
        assertEquals(2, list.getChildCount());
        // A row shows the file's absolute path, not only its name.
        assertEquals(new File(folder, "ferry_map.html").getAbsolutePath(),
                ((TextView) list.getChildAt(1).findViewById(R.id.fileNameInPath)).getText().toString());

        addWithTitle(screen, 1, "   ");
        assertEquals("Please add a name", ShadowToast.getTextOfLatestToast());
        // The refused add left the count at the three seeded maps.
        assertEquals(3, db().countTotalMaps());

        // Opening stamps in seconds, the unit of the column's default, so a map added later is newer.
        db().updateOnClick(1);
        // After ageing, every stored stamp is at least 100 s behind now, so the stamp the new row
        // gets by default is the largest.
        ageMaps();
        addWithTitle(screen, 1, "Ferries");
        Cursor cursor = db().getAllFileAndTitle();
        assertEquals(4, cursor.getCount());
        boolean found = false;
        while (cursor.moveToNext()) {
            // Column 1 holds the file name and column 2 the title. The loop reads all four rows,
            // and |= keeps any match it finds.
            found |= cursor.getString(1).equals("ferry_map.html") && cursor.getString(2).equals("Ferries");
        }
        assertTrue(found);

        // Pausing and resuming makes MainActivity reload its list from the database.
        homeController.pause().resume();
        assertEquals("Ferries", titles(home).get(0));
        rows(home).getChildAt(0).performClick();
        MapViewActivity map = Robolectric.buildActivity(MapViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("file://" + new File(folder, "ferry_map.html").getAbsolutePath(),
                shadowOf((WebView) map.findViewById(R.id.map_view)).getLastLoadedUrl());
    }
}
