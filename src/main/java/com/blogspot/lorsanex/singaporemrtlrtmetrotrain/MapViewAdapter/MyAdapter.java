/*
 * Feeds the list of maps to a RecyclerView, sizing each row from the list's height, drawing title,
 * icon and color stripe, and opening MapViewActivity with the row's _id on tap. It opens its own
 * DBAdapter in the constructor to count maps, so closeDB must be called when the owning screen
 * ends. A long press stores the row position for later reading through getPositionContextMenu.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MapViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Constant;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Database.DBAdapter;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MapViewActivity;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.R;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Util.ItemClickListener;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyHolder> {
    Context context;
    ArrayList<MyMap> myMaps;
    private DBAdapter db;
    private int positionContextMenu;

    public MyAdapter(Context context, ArrayList<MyMap> myMaps) {
        this.context = context;
        this.myMaps = myMaps;
        this.db = new DBAdapter(this.context);
        db.openDB();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model, parent, false);
        // Uses the table's row count, not myMaps.size().
        final int totalMaps = (int) db.countTotalMaps();
        int setHeight;
        // Rows share the list's measured height among at most five: with a 1000 px list, 3 maps
        // give 333 px rows and 8 maps give 200 px rows, and the rest scroll.
        if (totalMaps <= 5) {
            setHeight = parent.getMeasuredHeight() / totalMaps;
        } else {
            setHeight = parent.getMeasuredHeight() / 5;
        }
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = setHeight;
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int i) {
        holder.itemTitle.setText(myMaps.get(i).getMapName());
        holder.mapIcon.setImageResource(Constant.getImageId(context, Constant.getRidOfFileExtension(myMaps.get(i).getMapIcon())));
        holder.colorStripe.setBackgroundColor(myMaps.get(i).getColorId());

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == getItemCount()-1) {
                    System.out.println("tran last item");
                }
                Intent openIntent = new Intent(context, MapViewActivity.class);
                // position is the holder's current layout position passed in by MyHolder.onClick,
                // not the bind-time index i.
                openIntent.putExtra("_id", myMaps.get(position).getId());
                context.startActivity(openIntent);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setPositionContextMenu(holder.getLayoutPosition());
                // Returning false leaves the long click unconsumed, so the view still shows the
                // context menu that MyHolder builds.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return myMaps.size();
    }


    public int getPositionContextMenu() {
        return positionContextMenu;
    }

    public void setPositionContextMenu(int positionContextMenu) {
        this.positionContextMenu = positionContextMenu;
    }

    //Close the adapter's database when its screen is destroyed
    public void closeDB() {
        db.closeDB();
    }

}
