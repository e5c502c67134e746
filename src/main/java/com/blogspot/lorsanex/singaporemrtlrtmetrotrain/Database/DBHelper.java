/*
 * Creates and seeds the "maintable" store on first open, adding one row per map listed in the
 * app's string-array resources, each with a random opaque color. Any version change drops the
 * table and repeats the seeding, so user titles, notes and colors are lost on upgrade.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.R;

/**
 * Database helper
 */
public class DBHelper extends SQLiteOpenHelper {
    /**
     * A higher value than the one on the device makes SQLiteOpenHelper call onUpgrade on the next
     * open.
     */
    private static final int DATABASE_VERSION = 2007041608;
    private static final String DATABASE_NAME = "b_DB";
    private final Context context;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context= context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // DATETIMEINT defaults to seconds since the Unix epoch when an insert leaves it out,
            // as the seed rows do.
            db.execSQL(
                    "CREATE TABLE  IF NOT EXISTS maintable(_id INTEGER PRIMARY KEY AUTOINCREMENT, DATETIMEINT INTEGER NOT NULL DEFAULT (strftime('%s', 'now')) , FILE_NAME TEXT NOT NULL, TITLE TEXT NOT NULL, MAPICON TEXT, COLORID INTEGER,NOTE TEXT); "
            );

            int partColor;
            ContentValues values = new ContentValues();

            final String[] myMapFileName = context.getResources().getStringArray(R.array.myMapFileName);
            String[] myMapTitle = context.getResources().getStringArray(R.array.myMapTitle);
            String[] myMapIconFileName = context.getResources().getStringArray(R.array.myMapIconFileName);

            // The three arrays are read in parallel by index; the loop stops at the first blank
            // file name, so trailing empty entries add no rows.
            for (int i = 0; i < myMapFileName.length && !TextUtils.isEmpty(myMapFileName[i].trim()); i++) {
                // Random opaque color
                partColor = (int) (Math.random() * 0xFFFFFF) | 0xFF000000;
                values.put("FILE_NAME", myMapFileName[i]);
                values.put("TITLE", myMapTitle[i]);
                values.put("MAPICON", myMapIconFileName[i]);
                values.put("COLORID", partColor);
                db.insert("maintable", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS maintable");
        onCreate(db);
    }
}
