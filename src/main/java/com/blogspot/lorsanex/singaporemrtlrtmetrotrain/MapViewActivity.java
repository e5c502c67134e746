/*
 * Reads the map's file name and note from the database by id, loads the file into a zoomable
 * WebView and puts the note in an editable field. Opening the map stamps it as used. Every pause
 * writes the field back, so the note is kept however the screen is left. The database connection
 * lives from onCreate to onDestroy.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain;

import android.os.Bundle;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Database.DBAdapter;

import java.io.File;

/**
 * Shows one map, chosen by the intent extra "_id", and the note kept for it.
 */
public class MapViewActivity extends AppCompatActivity {
    private DBAdapter db;
    private int id;
    private EditText noteText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_view_activity);

        // If the extra is missing, id is 0.
        id = getIntent().getIntExtra("_id", 0);
        db = new DBAdapter(this);
        db.openDB();
        // Opening counts as use, so the map moves to the top of the home list.
        db.updateOnClick(id);

        // A map the user added lies in the map folder; the seeded maps ship in the assets.
        String fileName = db.getFileName(id);
        File mapFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        // isFile is true only for an existing regular file. A name not found in the folder, such
        // as a seeded map's, loads from the assets instead.
        String url = mapFile.isFile() ? ("file://" + mapFile.getAbsolutePath()) : ("file:///android_asset/" + fileName);

        WebView webView = findViewById(R.id.map_view);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(url);

        noteText = findViewById(R.id.editTextLayout);
        noteText.setText(db.getNoteText(id));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause always runs before onDestroy, so saving here also covers closing the screen.
        db.updateNote(id, noteText.getText().toString());
    }

    @Override
    protected void onDestroy() {
        db.closeDB();
        super.onDestroy();
    }
}
