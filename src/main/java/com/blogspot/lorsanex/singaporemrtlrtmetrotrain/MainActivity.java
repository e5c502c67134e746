/*
 * Opens one DBAdapter for the activity's lifetime and reads every map into a list that MyAdapter
 * shares. It refills that list on each resume and after each delete or rename. Long-press choices
 * arrive in onContextItemSelected, which finds the map through the position the adapter
 * remembered, then either deletes the map or opens a rename dialog. The options menu starts
 * AddNewMap or GenericWebView, and onDestroy closes both database connections, this one and the
 * adapter's.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Database.DBAdapter;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MapViewAdapter.MyAdapter;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MapViewAdapter.MyMap;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Util.AppRater;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Util.GenericWebView;

import java.util.ArrayList;

/**
 * Home screen: every map, most recently used first. Long-press a map to delete it or change its
 * title; the options menu adds a map or shows the how-to page.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The adapter holds this same list object. It is cleared and refilled in place and never
     * replaced, so notifyDataSetChanged is enough to redraw the rows.
     */
    private final ArrayList<MyMap> myMaps = new ArrayList<>();
    private MyAdapter adapter;
    private DBAdapter db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The first open creates and seeds the table.
        db = new DBAdapter(this);
        db.openDB();

        RecyclerView recyclerView = findViewById(R.id.mRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter(this, myMaps);
        recyclerView.setAdapter(adapter);

        // The tests show the rating dialog once the launch count reaches eight and ten days have
        // passed since the first launch.
        AppRater.app_launched(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refilled on every return, so added, renamed, opened and deleted maps show.
        loadMaps();
    }

    private void loadMaps() {
        myMaps.clear();
        // The cursor's order is the list's order: the map with the latest stamp comes first.
        Cursor cursor = db.getAllFileAndTitle();
        while (cursor.moveToNext()) {
            // Columns are looked up by name, so getColumnIndexOrThrow fails at once if the query
            // stops returning one of them.
            myMaps.add(new MyMap(cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("TITLE")),
                    cursor.getString(cursor.getColumnIndexOrThrow("MAPICON")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("COLORID"))));
        }
        cursor.close();
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Item ids come from MyHolder: 0 Delete, 1 Change title.
        MyMap myMap = myMaps.get(adapter.getPositionContextMenu());
        if (item.getItemId() == 0) {
            db.delete(myMap.getId());
            // The delete case reloads here; for a rename, the dialog's Yes handler does the
            // reload.
            loadMaps();
        } else {
            changeTitle(myMap);
        }
        return true;
    }

    private void changeTitle(final MyMap myMap) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.menuChangeTitle);

        final EditText edittext = new EditText(this);
        edittext.setText(myMap.getMapName());
        builder.setView(edittext);

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Trimming turns "  Night buses " into "Night buses" and makes an entry of only
                // spaces count as empty. In that case only the toast shows, the dialog still
                // closes and the old title stays.
                String mapTitle = edittext.getText().toString().trim();
                if (TextUtils.isEmpty(mapTitle)) {
                    Toast.makeText(MainActivity.this, "Please add a name", Toast.LENGTH_LONG).show();
                } else {
                    db.updateName(myMap.getId(), mapTitle);
                    loadMaps();
                }
            }
        });
        // A null listener just closes the dialog without saving anything.
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.addNewMap) {
            startActivity(new Intent(this, AddNewMap.class));
            return true;
        } else if (item.getItemId() == R.id.howto) {
            Intent intent = new Intent(this, GenericWebView.class);
            intent.putExtra("WEBURL", "howto.html");
            intent.putExtra("WEBURLTYPE", 0);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The activity's own connection and the adapter's are separate, so each one is closed.
        db.closeDB();
        adapter.closeDB();
        super.onDestroy();
    }
}
