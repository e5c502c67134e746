/*
 * Shows a list of map files as RecyclerView rows, each labelled with its full path, and lets the
 * user register one as a named map. Tapping a row opens a dialog with a text box. A non-blank
 * title leads to a row insert into "maintable" holding the short file name, the title and a random
 * opaque color. The database handle is opened once in the constructor and shared by every insert,
 * so closeDB should be called once the adapter is no longer used.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain.AddNewMapAdapter;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Database.DBAdapter;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.R;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Util.ItemClickListener;

import java.util.ArrayList;

public class MyAdapterNewMap extends RecyclerView.Adapter<MyHolderNewMap> {

    Context c ;
    ArrayList<MyMapFile> myMapFiles;
    private DBAdapter db;

    public MyAdapterNewMap(Context ctx, ArrayList<MyMapFile> myMapFiles) {
        this.c = ctx;
        this.myMapFiles = myMapFiles;

        // Opening here means every tap reuses this one open connection instead of opening a new
        // one per insert.
        db = new DBAdapter(c);
        db.openDB();
    }

    @NonNull
    @Override
    public MyHolderNewMap onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.addfilemodel,parent,false);

        return new MyHolderNewMap(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderNewMap holder, int position) {
        holder.fileName.setText(myMapFiles.get(position).getMapFileNameFullPath());

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int clickedPosition) {
                // Reads the item at the position given when the click happens and passes its short
                // file name, not the full path shown on the row.
                setupFileInDB(myMapFiles.get(clickedPosition).getMapFileName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return myMapFiles.size();
    }

    private void setupFileInDB(String mapFile) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("Set your map name");
        builder.setMessage("Choose a name for your map " + mapFile);

        final EditText edittext = new EditText(c);
        builder.setView(edittext);

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String mapTitle = edittext.getText().toString().trim();
                        // The title is trimmed first, so input of only spaces counts as empty: the
                        // toast shows, nothing is written, and the dialog still closes.
                        if (TextUtils.isEmpty(mapTitle)) {
                            Toast.makeText(c, "Please add a name", Toast.LENGTH_LONG).show();
                        } else {
                            insertToDB(mapFile, mapTitle);
                        }

                        System.out.println(mapTitle + "tranBD");
                    }
                }
        );
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    private void insertToDB(String mapFile, String mapTitle) {
        //Add new data into the database
        ContentValues contentValues = new ContentValues();
        // random RGB value with full alpha
        int color = (int) (Math.random() * 0xFFFFFF) | 0xff000000;
        // With Math.random() at 0.5 the product 8388607.5 truncates to 0x7FFFFF, and the OR above
        // gives 0xFF7FFFFF; the RGB part stays within 0 to 0xFFFFFE.
        contentValues.put("FILE_NAME", mapFile);
        contentValues.put("TITLE", mapTitle);
        contentValues.put("COLORID", color);

         long rowId = db.insert("maintable",  null, contentValues);
         // Only a non-negative row id brings the success toast; a negative result is just printed
         // below.
         if( rowId >= 0 ) {
             Toast.makeText(c, "Map was added. Go back to home screen to see!",Toast.LENGTH_LONG).show();
         }
        System.out.println(rowId + "tranInsertID");
    }

    //Close the adapter's database when its screen is destroyed
    public void closeDB() {
        db.closeDB();
    }
}
