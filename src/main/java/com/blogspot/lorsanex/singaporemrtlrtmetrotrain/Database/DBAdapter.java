/*
 * Wraps the single SQLite table "maintable" that lists the app's maps, giving screens reads of
 * titles, file names and notes, plus inserts, updates and deletes by row id. openDB must run
 * before any other method, because every query uses the handle it stores, and closeDB releases it
 * through the helper. The listing is sorted by DATETIMEINT, which updateNote and updateOnClick
 * refresh, so touching a map moves it up the list.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Constant;

public class DBAdapter {
    Context context;
    DBHelper helper;
    /**
     * Null until openDB succeeds; if getWritableDatabase throws, it stays unset.
     */
    SQLiteDatabase db;

    public DBAdapter(Context context) {
        this.context = context;
        this.helper = new DBHelper(context);
    }

    //Open the database
    public DBAdapter openDB() {
        try {
            this.db = helper.getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return this;
    }

    //Close the database
    public void closeDB() {
        try {
            helper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //Retrieve all maps
    public Cursor getAllFileAndTitle() {
        String[] columns = new String[]{"_id", "FILE_NAME", "TITLE", "MAPICON", "COLORID"};
        // Newest DATETIMEINT first, so the most recently opened or edited map heads the list; the
        // caller must close the returned cursor.
        return db.query("maintable", columns, null, null, null, null, "DATETIMEINT DESC");
    }

    //Get file name for the id supplied
    public String getFileName(int id) {
        String[] columns = new String[]{"FILE_NAME"};
        Cursor cursor = db.query("maintable", columns, "_id=" + id, null, null, null, null);
        try {
            // _id is the primary key, so at most one row matches; an unknown id yields an empty
            // string rather than null.
            if (cursor.getCount() == 1) {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndexOrThrow("FILE_NAME"));
            } else {
                return "";
            }
        } finally {
            cursor.close();
        }
    }

    //Get note text for the id supplied
    public String getNoteText(int id) {
        String[] columns = new String[]{"NOTE"};
        Cursor cursor = db.query("maintable", columns, "_id=" + id, null, null, null, null);
        try {
            if (cursor.getCount() == 1) {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndexOrThrow("NOTE"));
            } else {
                return "";
            }
        } finally {
            cursor.close();
        }
    }

    //Update title for a map
    public long updateName(int id, String title) {
        long affected = 0;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("TITLE", title);
            // Returns the number of rows changed: 1 for an existing id, 0 when the id is missing
            // or the update threw.
            affected = db.update("maintable", contentValues, "_id=" + id, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return affected;
    }

    public long insert(String table, Object o, ContentValues row) {
        // Hands the row straight to SQLiteDatabase.insert, which returns the new row id, or -1 on
        // failure; the Object argument is not read.
        return db.insert(table, null, row);
    }

    //Update note for a map
    public long updateNote(int id, String note) {
        long affected = 0;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("NOTE", note);
            // Editing a note also stamps the current time, which moves the map to the top of
            // getAllFileAndTitle.
            contentValues.put("DATETIMEINT", Constant.getCurrentTimeStamp());
            affected = db.update("maintable", contentValues, "_id=" + id, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return affected;
    }

    //Update opening datetimeint
    public long updateOnClick(int id) {
        long affected = 0;
        try {
            ContentValues contentValues = new ContentValues();
            // Only the timestamp changes; this is what reorders the list by last opening.
            contentValues.put("DATETIMEINT", Constant.getCurrentTimeStamp());
            affected = db.update("maintable", contentValues, "_id=" + id, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return affected;
    }

    //Count total maps
    public long countTotalMaps() {
        // Counts every row in the table, independent of any cursor already loaded.
        return DatabaseUtils.queryNumEntries(db, "maintable");

    }

    //Delete map
    public int delete(int id){
        // Returns the number of rows removed, 0 if the id does not exist.
        return  db.delete("maintable", "_id="+id,null);
    }
}
