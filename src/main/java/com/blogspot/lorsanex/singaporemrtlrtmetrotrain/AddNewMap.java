/*
 * Shows the path of the app's own Downloads folder in a hint and lists every file in that folder,
 * sorted by path, as rows of MyAdapterNewMap. Each row carries its index in the sorted array, its
 * absolute path and its bare name. The adapter keeps its own database connection, and onDestroy
 * closes it.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.AddNewMapAdapter.MyAdapterNewMap;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.AddNewMapAdapter.MyMapFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the files of the map folder; tapping one adds it as a map.
 */
public class AddNewMap extends AppCompatActivity {
    private MyAdapterNewMap adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_new_map);

        // MapViewActivity looks in this same folder by file name before it falls back to the
        // assets.
        File folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        TextView hintText = findViewById(R.id.hintText);
        hintText.setText(getString(R.string.plsDLaMap) + "\n" + folder.getAbsolutePath());

        ArrayList<MyMapFile> myMapFiles = new ArrayList<>();
        // listFiles gives null when the folder can't be read, which leaves the list empty. Sorting
        // by path keeps the row order stable, so "bus_map.html" always comes before
        // "ferry_map.html".
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                myMapFiles.add(new MyMapFile(i, files[i].getAbsolutePath(), files[i].getName()));
            }
        }

        RecyclerView recyclerView = findViewById(R.id.downloadedFileList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapterNewMap(this, myMapFiles);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        adapter.closeDB();
        super.onDestroy();
    }
}
