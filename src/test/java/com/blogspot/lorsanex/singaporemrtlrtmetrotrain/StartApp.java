/*
 * A single test that builds MainActivity through create, start and resume and writes the screen
 * title, the map count and each row's title to standard output. It asserts nothing.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would, with Robolectric standing in for the device, and prints what
 * the home screen shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.mRecycler);
        // The count comes from the adapter, but the loop below reads only the rows laid out. With
        // more maps than fit on the screen, it prints fewer titles than the count.
        System.out.println(home.getTitle() + ": " + list.getAdapter().getItemCount() + " maps");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.itemTitle)).getText());
        }
    }
}
