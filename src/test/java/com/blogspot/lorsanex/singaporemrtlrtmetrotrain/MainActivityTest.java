/*
 * Drives MainActivity under Robolectric against the real app database, which a fresh setup seeds
 * with three maps. The tests check the seeded rows' titles, icons and stripe colours, deleting and
 * renaming from the long-press menu, and when AppRater shows its rating dialog. The static helpers
 * read the home list, press dialog buttons, age the stored time stamps and open database
 * connections; AddNewMapTest and MapViewActivityTest reuse them. The helpers that read rows idle
 * the main looper first, since list updates and dialog clicks are posted there.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Database.DBAdapter;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Database.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The home list's rows as laid out now. */
    static RecyclerView rows(MainActivity home) {
        // notifyDataSetChanged only schedules a layout. Idling the looper runs that layout, so the
        // children match the current list.
        shadowOf(Looper.getMainLooper()).idle();
        return home.findViewById(R.id.mRecycler);
    }

    /**
     * Returns the titles in on-screen order, read from the itemTitle of each laid-out row.
     */
    static List<String> titles(MainActivity home) {
        RecyclerView list = rows(home);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.itemTitle)).getText().toString());
        }
        return titles;
    }

    /** Makes every stored map older, so the next one stamped or added is the newest. */
    static void ageMaps() {
        // A separate DBHelper connection writes straight to the table. Subtracting 100 turns a
        // stamp of 500 into 400, while a row stamped afterwards gets the current second.
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("UPDATE maintable SET DATETIMEINT = DATETIMEINT - 100");
    }

    static DBAdapter db() {
        // openDB returns the adapter itself, so each call yields a newly opened connection.
        return new DBAdapter(RuntimeEnvironment.getApplication()).openDB();
    }

    @Test
    public void homeShowsSeededMapsWithIconAndStripe() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Order isn't checked, because the seeded rows can share one stamp.
        List<String> titles = titles(home);
        assertEquals(3, titles.size());
        assertTrue(titles.containsAll(Arrays.asList("MRT and LRT network", "Airport terminals", "Tourist attractions")));

        DBAdapter db = db();
        Cursor cursor = db.getAllFileAndTitle();
        while (cursor.moveToNext()) {
            // Rows are matched by title because their order isn't fixed. Cursor columns 2, 3 and 4
            // hold the title, the icon file and the colour.
            View row = rows(home).getChildAt(titles.indexOf(cursor.getString(2)));
            // The icon file name without its extension must name a drawable, and the row's
            // ImageView must have been built from that drawable.
            int icon = Constant.getImageId(home, Constant.getRidOfFileExtension(cursor.getString(3)));
            assertTrue(icon != 0);
            assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.mapIcon)).getDrawable()).getCreatedFromResId());
            // The stripe background must be a ColorDrawable of exactly the stored COLORID.
            assertEquals(cursor.getInt(4), ((ColorDrawable) row.findViewById(R.id.colorStripe).getBackground()).getColor());
        }
        cursor.close();
        db.closeDB();
    }

    /** Taps a dialog button; the dialog hands the tap on through the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog longPressAndChoose(MainActivity home, int row, int item) {
        // Under Robolectric, the long-press context menu appears as an AlertDialog; item 0 is
        // Delete and item 1 is Change title.
        rows(home).getChildAt(row).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // For Change title, this is the rename dialog that was just opened, not the menu.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void deleteFromLongPressMenu() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String deleted = titles(home).get(1);
        longPressAndChoose(home, 1, 0);
        assertEquals(2, titles(home).size());
        assertFalse(titles(home).contains(deleted));
        // The row left the table as well as the list: three seeded maps, two remaining.
        assertEquals(2, db().countTotalMaps());
    }

    @Test
    public void changeTitleFromLongPressMenu() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = longPressAndChoose(home, 1, 1);
        EditText title = (EditText) shadowOf(dialog).getView();
        // The rename field starts with the map's current title.
        assertEquals(titles(home).get(1), title.getText().toString());
        title.setText("  Night buses ");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Night buses", titles(home).get(1));

        // A blank title saves nothing.
        dialog = longPressAndChoose(home, 1, 1);
        ((EditText) shadowOf(dialog).getView()).setText("   ");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Please add a name", ShadowToast.getTextOfLatestToast());
        // Nothing was saved, so row 1 keeps the earlier title.
        assertEquals("Night buses", titles(home).get(1));
    }

    /**
     * Writes the "apprater" preferences as if the app had already launched this many times and
     * first launched that many days ago. For example, 11 days becomes 11 × 86,400,000 ms;
     * daysSinceFirst is a long, so the product is computed as a long.
     */
    private static SharedPreferences rater(long launches, long daysSinceFirst) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        prefs.edit().putLong("LAUNCH_COUNT", launches)
                .putLong("DATE_FIRSTLAUNCH", System.currentTimeMillis() - daysSinceFirst * 24 * 60 * 60 * 1000).commit();
        return prefs;
    }

    @Test
    public void rateDialogAfterEightLaunchesAndTenDays() {
        // Seven stored launches plus the launch in setup make eight, and eleven days is past ten.
        SharedPreferences prefs = rater(7, 11);
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rate_title), shadowOf(dialog).getTitle());
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        // Declining sets the wait to 30 days.
        assertEquals(30, prefs.getLong("DAYS_UNTIL_PROMPT", 0));

        // The stored wait is still 30 days, and 31 days is past it, so the dialog comes back.
        rater(7, 31);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // Accepting sets DONTSHOWAGAIN and starts an ACTION_VIEW whose URI ends with "id=" and the
        // package name.
        assertTrue(prefs.getBoolean("DONTSHOWAGAIN", false));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + home.getPackageName()));
    }

    @Test
    public void noRateDialogBeforeEightLaunchesOrTenDays() {
        // Six stored launches plus this one make only seven.
        rater(6, 11);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The launch count reaches eight, but zero days have passed since the first launch.
        rater(7, 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
